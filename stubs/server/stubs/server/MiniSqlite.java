/*
 * MiniSqlite: just enough of the SQLite file format (https://sqlite.org/fileformat.html) for
 * StubServer to look inside the databases the app uploads and to build the shared-ledger database,
 * with the JDK only. It reads table and index b-trees (overflow pages included), decodes and
 * encodes records, and writes a fresh, compact file (no freelist, no auto-vacuum) from a base file
 * whose tables may be given new rows. Indexes are copied as they are, so only tables without an
 * index (book_keep has none) may be changed.
 */
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class MiniSqlite {
    /** One table row: its rowid and its column values (Long, Double, String, byte[] or null). */
    record Row(long rowid, List<Object> values) {}

    private final byte[] db;
    private final int pageSize, usable;

    MiniSqlite(byte[] db) {
        if (!isSqlite(db)) throw new IllegalArgumentException("not an SQLite 3 database");
        this.db = db;
        int ps = u16(db, 16);
        pageSize = ps == 1 ? 65536 : ps;
        usable = pageSize - (db[20] & 0xff);
    }

    static boolean isSqlite(byte[] b) {
        return b != null && b.length >= 512
            && new String(b, 0, 16, StandardCharsets.ISO_8859_1).equals("SQLite format 3\0");
    }

    /** sqlite_master rows: type, name, tbl_name, rootpage, sql. */
    List<Row> schema() { return rows(1); }

    /** Name to root page of every table. */
    Map<String, Integer> tables() {
        Map<String, Integer> m = new LinkedHashMap<>();
        for (Row r : schema())
            if ("table".equals(r.values().get(0))) m.put((String) r.values().get(1), ((Long) r.values().get(3)).intValue());
        return m;
    }

    /** All rows of a table, or an empty list if the table does not exist. */
    List<Row> rows(String table) {
        Integer root = tables().get(table);
        return root == null ? List.of() : rows(root);
    }

    /** Column names of a table, read from its CREATE TABLE statement (Room quotes them with `). */
    List<String> columns(String table) {
        for (Row r : schema())
            if ("table".equals(r.values().get(0)) && table.equals(r.values().get(1))) return columnsOf((String) r.values().get(4));
        return List.of();
    }

    static List<String> columnsOf(String sql) {
        List<String> cols = new ArrayList<>();
        Matcher m = Pattern.compile("[(,]\\s*[`\"]?(\\w+)[`\"]?\\s+(INTEGER|TEXT|REAL|BLOB|NUMERIC)", Pattern.CASE_INSENSITIVE).matcher(sql);
        while (m.find()) cols.add(m.group(1));
        return cols;
    }

    List<Row> rows(int root) {
        List<Row> out = new ArrayList<>();
        walk(root, out, null);
        return out;
    }

    private List<byte[]> indexEntries(int root) {
        List<byte[]> out = new ArrayList<>();
        walk(root, null, out);
        return out;
    }

    /** In-order walk of a b-tree page: table rows go to rows, index entries (payloads) to keys. */
    private void walk(int page, List<Row> rows, List<byte[]> keys) {
        int base = (page - 1) * pageSize, h = base + (page == 1 ? 100 : 0);
        int type = db[h] & 0xff, n = u16(db, h + 3);
        boolean interior = type == 2 || type == 5;
        for (int i = 0; i < n; i++) {
            int[] p = {base + u16(db, h + (interior ? 12 : 8) + 2 * i)};
            if (interior) { walk(u32(db, p[0]), rows, keys); p[0] += 4; }
            if (type == 5) continue; // table interior cell: child pointer and key only
            long len = varint(db, p);
            long rowid = type == 13 ? varint(db, p) : 0;
            byte[] payload = payload(p[0], (int) len, type == 13);
            if (type == 13) rows.add(new Row(rowid, decode(payload)));
            else keys.add(payload);
        }
        if (interior) walk(u32(db, h + 8), rows, keys);
    }

    private byte[] payload(int at, int len, boolean tableLeaf) {
        int local = localSize(len, tableLeaf);
        byte[] out = new byte[len];
        System.arraycopy(db, at, out, 0, local);
        int done = local, next = local < len ? u32(db, at + local) : 0;
        while (done < len && next != 0) {
            int pb = (next - 1) * pageSize, take = Math.min(len - done, usable - 4);
            System.arraycopy(db, pb + 4, out, done, take);
            done += take;
            next = u32(db, pb);
        }
        return out;
    }

    private int localSize(int p, boolean tableLeaf) { return localSize(p, tableLeaf, usable); }

    private static int localSize(int p, boolean tableLeaf, int u) {
        int x = tableLeaf ? u - 35 : ((u - 12) * 64 / 255) - 23;
        if (p <= x) return p;
        int m = ((u - 12) * 32 / 255) - 23, k = m + ((p - m) % (u - 4));
        return k <= x ? k : m;
    }

    // ---- records

    static List<Object> decode(byte[] rec) {
        int[] p = {0};
        int hdr = (int) varint(rec, p);
        List<Long> types = new ArrayList<>();
        while (p[0] < hdr) types.add(varint(rec, p));
        List<Object> vals = new ArrayList<>();
        int at = hdr;
        for (long t : types) {
            if (t == 0) vals.add(null);
            else if (t >= 1 && t <= 6) {
                int n = new int[]{0, 1, 2, 3, 4, 6, 8}[(int) t];
                long v = rec[at]; // sign-extended first byte
                for (int i = 1; i < n; i++) v = (v << 8) | (rec[at + i] & 0xff);
                vals.add(v);
                at += n;
            } else if (t == 7) {
                long v = 0;
                for (int i = 0; i < 8; i++) v = (v << 8) | (rec[at + i] & 0xff);
                vals.add(Double.longBitsToDouble(v));
                at += 8;
            } else if (t == 8 || t == 9) vals.add(t - 8);
            else {
                int n = (int) ((t - (t % 2 == 0 ? 12 : 13)) / 2);
                vals.add(t % 2 == 0 ? Arrays.copyOfRange(rec, at, at + n) : new String(rec, at, n, StandardCharsets.UTF_8));
                at += n;
            }
        }
        return vals;
    }

    static byte[] encode(List<Object> vals) {
        ByteArrayOutputStream types = new ByteArrayOutputStream(), body = new ByteArrayOutputStream();
        for (Object v : vals) {
            if (v == null) putVarint(types, 0);
            else if (v instanceof Number num && !(v instanceof Double || v instanceof Float)) {
                long x = num.longValue();
                if (x == 0 || x == 1) { putVarint(types, 8 + x); continue; }
                int t = x >= -128 && x < 128 ? 1 : x >= -32768 && x < 32768 ? 2 : x >= -8388608 && x < 8388608 ? 3
                    : x >= Integer.MIN_VALUE && x <= Integer.MAX_VALUE ? 4 : x >= -(1L << 47) && x < (1L << 47) ? 5 : 6;
                int n = new int[]{0, 1, 2, 3, 4, 6, 8}[t];
                putVarint(types, t);
                for (int i = n - 1; i >= 0; i--) body.write((int) (x >>> (8 * i)));
            } else if (v instanceof Number d) {
                putVarint(types, 7);
                long bits = Double.doubleToLongBits(d.doubleValue());
                for (int i = 7; i >= 0; i--) body.write((int) (bits >>> (8 * i)));
            } else {
                byte[] b = v instanceof byte[] raw ? raw : v.toString().getBytes(StandardCharsets.UTF_8);
                putVarint(types, b.length * 2L + (v instanceof byte[] ? 12 : 13));
                body.writeBytes(b);
            }
        }
        int hdr = types.size() + 1;
        if (varintSize(hdr) > 1) hdr = types.size() + varintSize(types.size() + 2);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        putVarint(out, hdr);
        out.writeBytes(types.toByteArray());
        out.writeBytes(body.toByteArray());
        return out.toByteArray();
    }

    // ---- writing a fresh file

    /**
     * Writes a new database with this file's schema, header settings (page size, user_version,
     * encoding) and content, except that each table named in replace gets the given rows.
     */
    byte[] rewrite(Map<String, List<Row>> replace) {
        Writer w = new Writer();
        List<Row> master = new ArrayList<>();
        for (Row r : schema()) {
            List<Object> v = new ArrayList<>(r.values());
            int root = ((Long) v.get(3)).intValue();
            if (root != 0) {
                String name = (String) v.get(1);
                int newRoot = w.alloc();
                if ("table".equals(v.get(0))) {
                    List<Row> rows = replace.containsKey(name) ? replace.get(name) : rows(root);
                    w.tree(newRoot, cells(rows, w), true);
                } else {
                    if (replace.containsKey(v.get(2))) throw new IllegalStateException("index on replaced table " + v.get(2));
                    List<byte[]> cells = new ArrayList<>();
                    for (byte[] k : indexEntries(root)) cells.add(w.spill(k, false, new byte[0]));
                    w.tree(newRoot, cells, false);
                }
                v.set(3, (long) newRoot);
            }
            master.add(new Row(r.rowid(), v));
        }
        w.tree(1, cells(master, w), true);
        byte[] out = w.bytes();
        System.arraycopy(db, 0, out, 0, 100);
        put32(out, 24, u32(db, 24) + 1);          // file change counter
        put32(out, 28, out.length / pageSize);     // size in pages
        put32(out, 32, 0);                         // no freelist
        put32(out, 36, 0);
        put32(out, 40, u32(db, 40) + 1);          // schema cookie
        put32(out, 52, 0);                         // no auto-vacuum
        put32(out, 64, 0);
        put32(out, 92, u32(db, 24) + 1);          // version-valid-for
        return out;
    }

    private List<byte[]> cells(List<Row> rows, Writer w) {
        List<Row> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparingLong(Row::rowid));
        List<byte[]> cells = new ArrayList<>();
        for (Row r : sorted) cells.add(w.spill(encode(r.values()), true, varintBytes(r.rowid())));
        return cells;
    }

    /** Lays out b-trees page by page; page 1 keeps 100 bytes for the file header. */
    private final class Writer {
        final List<byte[]> pages = new ArrayList<>();

        int alloc() { pages.add(new byte[pageSize]); return pages.size(); }

        /** A leaf cell: length, key (the rowid of a table row), local part of the payload and, if it
         *  does not fit, the first of the overflow pages written here for the rest. */
        byte[] spill(byte[] payload, boolean table, byte[] key) {
            int local = localSize(payload.length, table, usable);
            byte[] head = concat(varintBytes(payload.length), key, Arrays.copyOf(payload, local));
            if (local == payload.length) return head;
            int first = alloc(), pg = first;
            for (int at = local; at < payload.length; ) {
                int take = Math.min(usable - 4, payload.length - at);
                System.arraycopy(payload, at, pages.get(pg - 1), 4, take);
                at += take;
                int next = at < payload.length ? alloc() : 0;
                put32(pages.get(pg - 1), 0, next);
                pg = next;
            }
            byte[] ptr = new byte[4];
            put32(ptr, 0, first);
            return concat(head, ptr);
        }

        Writer() { pages.add(new byte[pageSize]); }   // page 1

        byte[] bytes() {
            byte[] out = new byte[pages.size() * pageSize];
            for (int i = 0; i < pages.size(); i++) System.arraycopy(pages.get(i), 0, out, i * pageSize, pageSize);
            return out;
        }

        /**
         * Writes a tree whose root is the given page. Table cells are complete leaf cells; the key
         * of a table child is its last rowid. Index cells are (length, payload); an index keeps
         * the entry that ends each leaf in the parent instead (SQLite indexes are B-trees).
         */
        void tree(int root, List<byte[]> cells, boolean table) {
            if (fits(cells, root, 8)) { page(root, table ? 13 : 10, cells, 0); return; }
            List<List<byte[]>> leaves = new ArrayList<>();
            List<byte[]> seps = new ArrayList<>();
            List<byte[]> cur = new ArrayList<>();
            int size = 8;
            for (byte[] c : cells) {
                if (!cur.isEmpty() && size + c.length + 2 > usable) {
                    leaves.add(cur);
                    cur = new ArrayList<>();
                    size = 8;
                    if (table) seps.add(varintBytes(rowidOf(leaves.get(leaves.size() - 1).get(leaves.get(leaves.size() - 1).size() - 1))));
                    else { seps.add(c); continue; }
                }
                cur.add(c);
                size += c.length + 2;
            }
            if (cur.isEmpty()) { // index only: the last entry became a separator; move one back down
                List<byte[]> prev = leaves.get(leaves.size() - 1);
                cur.add(seps.get(seps.size() - 1));
                seps.set(seps.size() - 1, prev.remove(prev.size() - 1));
            }
            leaves.add(cur);
            List<Integer> children = new ArrayList<>();
            for (List<byte[]> leaf : leaves) {
                int pg = alloc();
                page(pg, table ? 13 : 10, leaf, 0);
                children.add(pg);
            }
            while (true) {
                List<byte[]> all = interiorCells(children, seps, 0, children.size() - 1);
                if (fits(all, root, 12)) { page(root, table ? 5 : 2, all, children.get(children.size() - 1)); return; }
                List<Integer> up = new ArrayList<>();
                List<byte[]> upSeps = new ArrayList<>();
                int from = 0;
                while (from < children.size()) {
                    int to = from;
                    while (to + 1 < children.size() && fits(interiorCells(children, seps, from, to + 1), 0, 12)) to++;
                    int pg = alloc();
                    page(pg, table ? 5 : 2, interiorCells(children, seps, from, to), children.get(to));
                    up.add(pg);
                    if (to < seps.size()) upSeps.add(seps.get(to));
                    from = to + 1;
                }
                children = up;
                seps = upSeps;
            }
        }

        /** Cells pointing at children[from..to-1]; children[to] becomes the right-most pointer. */
        List<byte[]> interiorCells(List<Integer> children, List<byte[]> seps, int from, int to) {
            List<byte[]> out = new ArrayList<>();
            for (int i = from; i < to; i++) {
                byte[] c = new byte[4 + seps.get(i).length];
                put32(c, 0, children.get(i));
                System.arraycopy(seps.get(i), 0, c, 4, seps.get(i).length);
                out.add(c);
            }
            return out;
        }

        boolean fits(List<byte[]> cells, int pageNo, int hdr) {
            int need = (pageNo == 1 ? 100 : 0) + hdr;
            for (byte[] c : cells) need += c.length + 2;
            return need <= usable;
        }

        void page(int pageNo, int type, List<byte[]> cells, int right) {
            byte[] p = pages.get(pageNo - 1);
            int h = pageNo == 1 ? 100 : 0, hdr = type == 2 || type == 5 ? 12 : 8, end = usable;
            p[h] = (byte) type;
            put16(p, h + 3, cells.size());
            for (int i = 0; i < cells.size(); i++) {
                byte[] c = cells.get(i);
                end -= c.length;
                System.arraycopy(c, 0, p, end, c.length);
                put16(p, h + hdr + 2 * i, end);
            }
            put16(p, h + 5, end == 65536 ? 0 : end);
            if (hdr == 12) put32(p, h + 8, right);
        }
    }

    private static long rowidOf(byte[] leafCell) {
        int[] p = {0};
        varint(leafCell, p);
        return varint(leafCell, p);
    }

    // ---- bytes and varints

    static long varint(byte[] b, int[] p) {
        long v = 0;
        for (int i = 0; i < 8; i++) {
            int x = b[p[0]++] & 0xff;
            v = (v << 7) | (x & 0x7f);
            if ((x & 0x80) == 0) return v;
        }
        return (v << 8) | (b[p[0]++] & 0xff);
    }

    static int varintSize(long v) { return varintBytes(v).length; }

    static byte[] varintBytes(long v) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        putVarint(o, v);
        return o.toByteArray();
    }

    static void putVarint(ByteArrayOutputStream o, long v) {
        if ((v & (0xff00000000000000L)) != 0) {
            byte[] b = new byte[9];
            b[8] = (byte) v;
            v >>>= 8;
            for (int i = 7; i >= 0; i--) { b[i] = (byte) ((v & 0x7f) | 0x80); v >>>= 7; }
            o.writeBytes(b);
            return;
        }
        byte[] tmp = new byte[10];
        int n = 0;
        do { tmp[n++] = (byte) ((v & 0x7f) | 0x80); v >>>= 7; } while (v != 0);
        tmp[0] &= 0x7f;
        for (int i = n - 1; i >= 0; i--) o.write(tmp[i]);
    }

    static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        for (byte[] p : parts) o.writeBytes(p);
        return o.toByteArray();
    }

    static int u16(byte[] b, int at) { return ((b[at] & 0xff) << 8) | (b[at + 1] & 0xff); }

    static int u32(byte[] b, int at) { return ((b[at] & 0xff) << 24) | ((b[at + 1] & 0xff) << 16) | ((b[at + 2] & 0xff) << 8) | (b[at + 3] & 0xff); }

    static void put16(byte[] b, int at, int v) { b[at] = (byte) (v >>> 8); b[at + 1] = (byte) v; }

    static void put32(byte[] b, int at, int v) { put16(b, at, v >>> 16); put16(b, at + 2, v); }
}
