/*
 * StubServer: one small HTTP server on 127.0.0.1 that stands in for every outside server the
 * app's Retrofit interfaces and legacy services call:
 * the Money backend and the privovio identity/profile/notification services (www.backend.example),
 * the e-invoice .NET API (einvoice.backend.example), MoneyLand prize files (land.backend.example),
 * the SMoney .NET API (backend.example), the SMoney money API (ledger.example) and the Taiwan
 * e-invoice platform (api.einvoice.nat.gov.tw). It serves only the endpoints the app names and
 * answers from what it is sent: uploaded databases are kept per user and handed back, the upload
 * history describes them (hash, size, row counts read from the SQLite file), shared ledgers keep
 * members, invites and events and serve a database merged from the members' uploads, verify codes
 * that were "sent" (see lastCode) are the ones checked, tokens are signed JWTs it issued itself,
 * and invoices, prizes, popups and articles come from stub-data.json filtered by the request.
 * State lives in memory and is reset by start().
 *
 * URLs: a request may start with the original host name, http://127.0.0.1:PORT/<host>/<path>;
 * the server then routes within that host. Without such a prefix it routes on the path alone
 * (Retrofit drops the base path for slash-prefixed paths), which is safe because no two hosts use
 * the same path. Start in-process with StubServer.start(0) / stop(), or by hand:
 *   java -cp gson-2.11.0.jar:sqlite-jdbc-3.54.1.0.jar:<classes> stubs.server.StubServer [port]
 * The data file is read from -Dstubserver.data=<file>, else the class path (stubs/server/
 * stub-data.json), else stubs/server/stubs/server/stub-data.json under the working directory.
 */
package stubs.server;

import com.google.gson.*;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.sqlite.SQLiteConnection;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

public final class StubServer {
    static final String W = "www.backend.example", E = "einvoice.backend.example", LAND = "land.backend.example",
        B = "backend.example", LG = "ledger.example", GOV = "api.einvoice.nat.gov.tw";
    static final ZoneId TW = ZoneId.of("Asia/Taipei");
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final SecureRandom RND = new SecureRandom();
    private static final Object LOCK = new Object();
    private static HttpServer http;
    private static ExecutorService pool;
    private static State st;

    // ---------------------------------------------------------------- lifecycle and test hooks

    /** Starts the server on 127.0.0.1 (port 0 = any free port) with fresh state; returns the port. */
    public static synchronized int start(int port) throws IOException {
        if (http != null) return http.getAddress().getPort();
        synchronized (LOCK) { st = new State(loadData()); }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", StubServer::serve);
        http.start();
        return http.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        pool.shutdownNow();
        http = null;
    }

    /** The last verify code "sent" to a cellphone, a carrier mobile, an e-mail or "user:<id>". */
    public static String lastCode(String to) { synchronized (LOCK) { return st == null ? null : st.codes.get(to); } }

    /** The link of the last shared-ledger invite made (the one its share text holds), or null. */
    public static String lastInviteLink() { synchronized (LOCK) { return st == null || st.invites.isEmpty() ? null
        : s(st.data, "inviteLinkBase") + "?code=" + List.copyOf(st.invites.keySet()).get(st.invites.size() - 1); } }

    /** Registers a store purchase (its receipt, the purchase JSON the app posts as data) as one the store
     *  confirms: the receipt check refuses every receipt but these, as it does one it can't verify. */
    public static void registerPurchase(String data) { synchronized (LOCK) { st.receipts.add(data); } }

    /** Makes the next request to PATH (as the app sends it, e.g. /einv/mobile-check) answer STATUS with
     *  {"statusCode": STATUS}, as a server fault would. */
    public static void failNext(String path, int status) { synchronized (LOCK) { st.faults.put(path, status); } }

    /** Requests served so far, as "METHOD /path -> status". */
    public static List<String> requests() { synchronized (LOCK) { return st == null ? List.of() : List.copyOf(st.log); } }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("StubServer listening on http://127.0.0.1:" + port + "/  (hosts: " + HOSTS + ")");
    }

    // ---------------------------------------------------------------- state

    static final class User {
        final String id;
        final boolean guest;
        String email = "", first = "", last = "", picture = "", uuid = "", verifyCode, latestMoney;
        int points;
        boolean autoEinvoice;
        byte[] avatar;
        final Map<String, Integer> bonusUsed = new HashMap<>();
        final Set<String> regained = new HashSet<>(), readArticles = new HashSet<>(), seenArticles = new HashSet<>();
        final List<JsonObject> purchases = new ArrayList<>(), uploadedInvoices = new ArrayList<>(), fcmEvents = new ArrayList<>();
        final List<String> fcmTokens = new ArrayList<>();
        final List<JsonObject> uploads = new ArrayList<>();   // meta, newest last
        final List<byte[]> uploadData = new ArrayList<>();
        final Map<String, List<JsonObject>> events = new HashMap<>();
        final long since = System.currentTimeMillis();
        User(String id, boolean guest) { this.id = id; this.guest = guest; }
        byte[] latestDb() { return uploadData.isEmpty() ? null : uploadData.get(uploadData.size() - 1); }
    }

    static final class Member {
        final String id;
        boolean guest;
        String cellphone = "", password = "", nickname = "", email = "";
        final JsonObject extra = new JsonObject();
        final List<String> pushTokens = new ArrayList<>();
        Member(String id, boolean guest) { this.id = id; this.guest = guest; }
    }

    static final class State {
        final JsonObject data;
        final byte[] secret = new byte[32];
        final Map<String, User> users = new HashMap<>();
        final Map<String, String> accounts = new HashMap<>(), guestByUuid = new HashMap<>(), codes = new HashMap<>(),
            latest = new HashMap<>(), joined = new HashMap<>();
        final Map<String, Map<String, Long>> ledgers = new HashMap<>();   // owner -> member -> joined at
        final Map<String, String[]> invites = new LinkedHashMap<>();       // code -> {owner, expiry}, oldest first
        final Set<String> revoked = new HashSet<>(), receipts = new HashSet<>();   // receipts: registered by a test
        final Map<String, JsonObject> carriers = new LinkedHashMap<>(), prizes = new HashMap<>(), authCodes = new HashMap<>();
        final List<JsonObject> invoices = new ArrayList<>(), cloud = new ArrayList<>(), mgm = new ArrayList<>();
        final Map<String, Member> members = new HashMap<>();
        final Map<String, String> memberByKey = new HashMap<>();
        final Map<String, Integer> pushStats = new HashMap<>();   // "arrived:<sn>" / "clicked:<sn>" -> count
        final Map<String, Integer> faults = new HashMap<>();      // path -> the status of its next answer (failNext)
        final List<String> log = new ArrayList<>();
        int seq = 1000, serial, sendFcm;

        State(JsonObject data) {
            this.data = data;
            RND.nextBytes(secret);
            for (JsonElement c : arr(data, "carriers")) carriers.put(s(c, "barcode"), c.getAsJsonObject().deepCopy());
            for (JsonElement e : arr(data, "invoices")) invoices.add(dated(e.getAsJsonObject().deepCopy()));
            for (JsonElement e : arr(data, "prizes")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                prizes.put(p.has("period") ? s(p, "period") : period(periodStart(num(p, "periodsAgo"))), p);
            }
            for (JsonElement e : arr(data, "cloudPrizes")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("_period", p.has("period") ? s(p, "period") : period(periodStart(num(p, "periodsAgo"))));
                cloud.add(p);
            }
        }

        String nextId() {
            while (users.containsKey(String.valueOf(++seq)) || members.containsKey(String.valueOf(seq))) { }
            return String.valueOf(seq);
        }

        User user(String id) { return users.computeIfAbsent(id, k -> new User(k, false)); }
    }

    // ---------------------------------------------------------------- routes

    interface Handler { Object on(Req r) throws Exception; }

    record Route(String host, String method, Pattern path, Handler h) {}

    static final List<Route> ROUTES = new ArrayList<>();
    static final Set<String> HOSTS = new LinkedHashSet<>();

    static void on(String host, String method, String path, Handler h) {
        StringBuilder rx = new StringBuilder();
        Matcher m = Pattern.compile("\\{\\w+}").matcher(path);
        int at = 0;
        while (m.find()) { rx.append(Pattern.quote(path.substring(at, m.start()))).append("([^/]+)"); at = m.end(); }
        rx.append(Pattern.quote(path.substring(at)));
        onRx(host, method, rx.toString(), h);
    }

    static void onRx(String host, String method, String rx, Handler h) {
        for (Route r : ROUTES)
            if (r.method.equals(method) && r.path.pattern().equals(rx)) throw new IllegalStateException("route collision: " + rx);
        HOSTS.add(host);
        ROUTES.add(new Route(host, method, Pattern.compile(rx), h));
    }

    static {
        // ===== Money backend, www.backend.example (backend/retrofit/RetrofitMoneyNetworkApi, legacy api/ApiService)
        on(W, "POST", "/a/auth", StubServer::moneyAuth);
        on(W, "GET", "/a/user-last", r -> {
            JsonObject c = claims(r.q("access_token"), "money");
            if (c == null) throw fail(401, o("statusCode", 401, "message", "invalid access_token"));
            boolean last = s(c, "jti").equals(st.latest.get("money:" + s(c, "sub")));
            return o("statusCode", 200, "user_id", Integer.parseInt(s(c, "sub")), "is_last", last);
        });
        on(W, "POST", "/smoney/ask-verify-code", r -> {
            User u = moneyUser(r, true);
            u.verifyCode = code(6);
            send("user:" + u.id, u.verifyCode);
            if (!u.email.isEmpty()) send(u.email, u.verifyCode);
            return o("statusCode", 200, "message", "verify code sent");
        });
        on(W, "POST", "/smoney/check-verify-code", r -> {
            User u = moneyUser(r, true);
            if (u.verifyCode == null || !u.verifyCode.equals(r.p("verify_code")))
                throw fail(400, o("statusCode", 400, "message", "wrong verify code"));
            u.verifyCode = null;
            return o("statusCode", 200, "message", "verified");
        });
        on(W, "POST", "/a/messagingtoken", r -> {
            User u = moneyUser(r, false);
            String owner = u != null ? u.id : "uuid:" + firstNonBlank(r.h("XU-MONEY"), r.p("uuid"), r.p("aaid"));
            st.user(owner).fcmTokens.add(r.p("token"));
            return o("statusCode", 200, "message", "token saved");
        });
        on(W, "GET", "/a/subscribe", r -> subscriptions(moneyUser(r, true)));
        on(W, "GET", "/a/wallet", r -> {
            User u = moneyUser(r, true);
            return o("statusCode", 200, "user_id", u.id, "point", u.points, "point_life", u.points, "diamond", 0, "diamond_life", 0,
                "envolope", 0, "event_left_point", 0, "event_modal_point", 0, "event_right_point", 0, "expired_diamond", 0,
                "expired_point", 0, "expired_time", 0, "friend_invoice", 0, "invoice", u.uploadedInvoices.size(), "m_coin", 0, "ticket", 0);
        });
        on(W, "POST", "/a/invraw-mnkeeper", StubServer::uploadInvoice);
        on(W, "GET", "/a/version", r -> o("statusCode", 200,
            "isNeedUpdate", compareVersions(r.q("ver"), s(obj(st.data, "appVersion"), "minimum")) < 0 ? 1 : 0,
            "latest", s(obj(st.data, "appVersion"), "latest")));
        on(W, "GET", "/a/bouns-list", r -> {
            User u = moneyUser(r, true);
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(st.data, "bonuses")) {
                JsonObject b = e.getAsJsonObject().deepCopy();
                if (!s(b, "agent").isEmpty() && !r.p("agent").startsWith(s(b, "agent"))) continue;
                b.addProperty("used_times", u.bonusUsed.getOrDefault(s(b, "id"), 0));
                b.addProperty("start_at", 0);
                b.addProperty("end_at", 0);
                list.add(b);
            }
            return o("statusCode", 200, "bouns", list, "Diamond", o("statusCode", 200, "bouns", new JsonArray()));
        });
        on(W, "POST", "/a/gain-bouns", r -> {
            User u = moneyUser(r, true);
            JsonObject b = bonus(r.p("bouns_id"));
            int used = u.bonusUsed.getOrDefault(s(b, "id"), 0);
            if (used >= num(b, "person_use_times"))
                throw fail(403, o("statusCode", 403, "bouns", null, "message", "bonus already used up"));
            u.bonusUsed.put(s(b, "id"), used + 1);
            u.points += num(b, "point");
            return o("statusCode", 200, "bouns", o("point", num(b, "point"), "title", s(b, "title"), "used_times", used + 1,
                "message", "gained " + num(b, "point") + " points"));
        });
        on(W, "POST", "/a/gain-bonus-by-period", r -> {
            User u = moneyUser(r, true);
            JsonObject b = bonus(r.p("bonus_id"));
            String period = r.p("period"), hex = hex(MessageDigest.getInstance("MD5").digest(period.getBytes(StandardCharsets.UTF_8)));
            String mac = "" + hex.charAt(1) + hex.charAt(3) + hex.charAt(5) + hex.charAt(7) + hex.charAt(9);
            if (!mac.equals(r.p("mac"))) throw fail(400, o("statusCode", 400, "message", "bad mac"));
            if (!u.regained.add(s(b, "id") + "@" + period)) throw fail(403, o("statusCode", 403, "message", "already regained"));
            u.points += num(b, "point");
            return o("statusCode", 200, "message", "regained");
        });
        on(W, "POST", "/app-buy/appbuycheck", r -> {
            JsonObject p = purchase(moneyUser(r, true), r.p("product_id"), r.p("data"));
            return o("statusCode", 200, "product_id", s(p, "product_id"), "is_lifetime", p.get("is_lifetime"));
        });
        on(W, "GET", "/a/no-crumbs", r -> {
            moneyUser(r, true);
            String guest = st.guestByUuid.remove(r.q("uuid"));
            if (guest == null) throw fail(404, o("statusCode", 404, "msg", "no guest token for this uuid"));
            String jti = st.latest.get("guest:" + guest);
            if (jti != null) st.revoked.add(jti);
            return o("statusCode", 200, "msg", "guest token disabled");
        });
        on(W, "GET", "/a/crumbs-picking", r -> {
            String uuid = r.q("uuid");
            if (uuid.isBlank()) throw fail(400, o("statusCode", 400, "message", "uuid required"));
            String id = st.guestByUuid.computeIfAbsent(uuid, k -> { String n = st.nextId(); st.users.put(n, new User(n, true)); return n; });
            st.users.get(id).uuid = uuid;
            return o("statusCode", 200, "access_token", issue("guest", id, 30 * 86400L), "user_id", Integer.parseInt(id));
        });
        on(W, "POST", "/a/change-avatar", r -> {
            User u = moneyUser(r, true);
            Part f = r.multipart().get("file");
            if (f == null || f.data.length == 0) throw fail(400, o("statusCode", 400, "message", "file part missing", "data", ""));
            u.avatar = f.data;
            u.picture = r.base() + "/a/avatar/" + u.id + "?v=" + sha256(f.data).substring(0, 8);
            return o("statusCode", 200, "message", "avatar changed", "data", u.picture);
        });
        on(W, "GET", "/a/avatar/{id}", r -> {   // serves the URLs change-avatar hands out
            User u = st.users.get(r.g(1));
            if (u == null || u.avatar == null) throw fail(404, o("statusCode", 404));
            return new Resp(200, "image/jpeg", u.avatar, Map.of());
        });
        on(W, "GET", "/smoney_notification_words_android", r -> obj(st.data, "notificationWords"));
        on(W, "GET", "/fisc/api/currency", r -> o("appRepBody", o("exchangeRates", arr(st.data, "rates"))));
        on(W, "GET", "/a/prize/{period}", r -> withETag(r, prizeBody(r.g(1))));
        on(W, "GET", "/api-referral/barcode-status-checking", r -> {
            JsonObject c = st.carriers.get(r.h("XB-MONEY"));
            if (c == null) throw fail(404, o("code", 404, "msg", "unknown barcode"));
            return o("code", 200, "msg", "ok", "is_update_required", false,
                "info", o("is_email_verified", bool(c, "emailVerified"), "email", s(c, "email"), "barcode", s(c, "barcode"), "user_id", null));
        });
        on(W, "POST", "/api-referral/inv-broker2", r -> {
            JsonObject c = carrier(r.p("cardNo"), r.p("cardEncrypt"));
            if (c == null) throw fail(403, o("statusCode", 403, "code", 403, "msg", "verify code error"));
            return invoicesResponse(c, date(r.p("startDate")), date(r.p("endDate")), "Y".equals(r.p("onlyWinningInv")), Set.of());
        });
        on(W, "POST", "/api-referral/inv-app", r -> invoiceDetail(r.p("invNum"), r.p("invDate"), r.p("randomNumber")));
        on(W, "POST", "/api-referral/inv-serv", r -> carrierInvChk(r));
        on(W, "POST", "/api-referral/carrier-aggregate", r -> {
            JsonObject c = carrier(r.p("cardNo"), r.p("cardEncrypt"));
            if (c == null) return o("code", 403, "msg", "verify code error", "cardNo", r.p("cardNo"), "cardType", r.p("cardType"), "v", r.p("version"), "hashSerial", "", "carriers", null);
            return o("code", 200, "msg", "ok", "cardNo", s(c, "barcode"), "cardType", r.p("cardType"), "v", r.p("version"),
                "hashSerial", sha256(r.p("serial").getBytes(StandardCharsets.UTF_8)), "carriers", arr(c, "carriers"));
        });
        on(W, "POST", "/einv/mobile-check", r -> {
            String mobile = r.p("mobile");
            if (!mobile.matches("09\\d{8}")) throw fail(400, o("statusCode", 400, "msg", "invalid mobile"));
            JsonObject c = carrierByMobile(mobile);
            if (c != null) return o("statusCode", 200, "msg", "mobile already registered");
            String barcode = "/" + randomBarcode();
            c = o("barcode", barcode, "verifyCode", code(4), "mobile", mobile, "email", "", "emailVerified", false,
                "createTime", now(), "carriers", new JsonArray());
            st.carriers.put(barcode, c);
            send(mobile, s(c, "verifyCode"));   // the platform texts the verify code (password)
            throw fail(404, o("statusCode", 404, "msg", "mobile not registered yet: verify code sent by SMS"));
        });
        on(W, "POST", "/einv/register-one", r -> {
            JsonObject c = carrierByMobile(r.p("mobile"));
            if (c == null) throw fail(404, o("statusCode", 404, "message", "mobile not registered"));
            // The app tells a malformed e-mail (405 with this message) from one another carrier holds (403).
            if (!r.p("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(405, o("statusCode", 405, "message", "Email格式錯誤"));
            for (JsonObject other : st.carriers.values())
                if (other != c && s(other, "email").equalsIgnoreCase(r.p("email"))) throw fail(403, o("statusCode", 403, "message", "email already used"));
            c.addProperty("email", r.p("email"));
            c.addProperty("emailVerified", false);
            send(r.p("email"), code(6));
            return o("statusCode", 200, "message", "email registered, verification mail sent");
        });
        on(W, "POST", "/einv/login", r -> {
            JsonObject c = carrierByMobile(r.p("mobile"));
            if (c == null || !s(c, "verifyCode").equals(r.p("verifyCode")))
                throw fail(403, o("statusCode", 403, "message", "mobile or verify code wrong", "name", "VerifyCodeError"));
            User u = moneyUser(r, false);
            return o("statusCode", 200, "access_token", issue("dotnet", s(c, "barcode"), 3600), "ttl", 3600,
                "barcode", s(c, "barcode"), "email", s(c, "email"), "is_email_verified", bool(c, "emailVerified") ? 1 : 0,
                "login_path", 1, "mobile", s(c, "mobile"), "public_carrier_id", s(c, "barcode"),
                "user_id", u == null ? 0 : Integer.parseInt(u.id));
        });

        // ===== privovio identity / profile / notification, also www.backend.example (paths built from globalDomainUrl)
        on(W, "GET", "/identity/authorize", StubServer::authorize);
        on(W, "GET", "/identity/authorize/silent_renew", StubServer::authorize);
        on(W, "POST", "/identity/token", StubServer::identityToken);
        on(W, "POST", "/identity/token/revoke", r -> {
            JsonObject c = claims(r.p("token"), "refresh", "access");
            if (c != null) st.revoked.add(s(c, "jti"));
            return o("token_type", c == null ? null : s(c, "typ") + "_token", "success", c != null);
        });
        on(W, "GET", "/identity/token/latest", r -> {
            JsonObject c = claims(r.bearer("Authorization"), "access");
            if (c == null) throw fail(401, o("error", "invalid_token"));
            return o("isLatest", s(c, "jti").equals(st.latest.get("access:" + s(c, "sub"))));
        });
        on(W, "POST", "/profile/verification/sms", r -> {
            String phone = r.p("Cellphone");
            if (!phone.matches("\\+?\\d{8,15}")) throw fail(400, o("error", "invalid cellphone"));
            send(phone, code(6));
            return new JsonObject();
        });
        on(W, "POST", "/profile/verification/code/Check/sms", r -> {
            if (!r.p("Code").equals(st.codes.get(r.p("Cellphone")))) throw fail(400, o("error", "invalid code"));
            return new JsonObject();
        });
        on(W, "POST", "/profile/account/link/cellphone", r -> linkCellphone(r, false));
        on(W, "POST", "/profile/account/convertGuest/cellphone", r -> linkCellphone(r, true));
        on(W, "POST", "/profile/graphql/query/member", r -> memberJson(member(r)));   // one flat profile, as RawMemberProfile reads it
        on(W, "POST", "/profile/graphql/mutation/member", r -> {
            Member m = member(r);
            JsonObject in = r.json().isJsonObject() ? r.json().getAsJsonObject() : new JsonObject();
            JsonObject vars = in.has("variables") && in.get("variables").isJsonObject() ? in.getAsJsonObject("variables") : in;
            for (Map.Entry<String, JsonElement> e : vars.entrySet()) {
                if (e.getKey().equals("query")) continue;
                if (e.getKey().equalsIgnoreCase("nickname")) m.nickname = e.getValue().getAsString();
                else m.extra.add(e.getKey(), e.getValue());
            }
            return memberJson(m);
        });
        on(W, "POST", "/NotificationService/DeviceToken/guest", r -> pushToken(r, true));
        on(W, "POST", "/NotificationService/DeviceToken/member", r -> pushToken(r, false));
        onRx(W, "POST", "/NotificationService/Statistics/(arrived|clicked)", r -> {   // a push's arrival or click on a device
            JsonObject b = r.json().isJsonObject() ? r.json().getAsJsonObject() : new JsonObject();
            if (s(b, "PushToken").isBlank()) throw fail(400, o("error", "PushToken required"));
            return o("count", st.pushStats.merge(r.g(1) + ":" + num(b, "Sn"), 1, Integer::sum));
        });

        // ===== e-invoice .NET API, einvoice.backend.example (backend/retrofit/RetrofitDotnetNetworkApi)
        on(E, "POST", "/api/token/v2/jwt", r -> {
            JsonObject c = carrier(URLDecoder.decode(r.p("barcode"), StandardCharsets.UTF_8), URLDecoder.decode(r.p("verifyCode"), StandardCharsets.UTF_8));
            if (c == null) throw fail(403, o("message", "barcode or verify code wrong"));
            return new JsonPrimitive(issue("dotnet", s(c, "barcode"), 3600, "agent", r.h("X-Agent-OS")));
        });
        on(E, "POST", "/api/inv/invoice/invoices", r -> {
            JsonObject c = dotnetCarrier(r);
            Set<String> existing = new HashSet<>();
            for (JsonElement p : arr(r.json().getAsJsonObject(), "existing"))
                for (JsonElement n : arr(p.getAsJsonObject(), "invoices")) existing.add(n.getAsString());
            return invoicesResponse(c, date(r.p("startDate")), date(r.p("endDate")), "Y".equals(r.p("onlyWinningInv")), existing);
        });
        on(E, "POST", "/api/inv/invoice/details", r -> { dotnetCarrier(r); return invoiceDetail(r.p("invNum"), r.p("invDate"), r.p("randomNumber")); });
        on(E, "POST", "/api/inv/invoice/donatedInvoices", r -> {
            JsonObject c = dotnetCarrier(r);
            int n = 0;
            for (JsonElement e : arr(r.json().getAsJsonObject(), "donatedInvoices"))
                for (JsonObject inv : st.invoices)
                    if (s(inv, "invNum").equals(s(e, "inv_num")) && s(inv, "cardNo").equals(s(c, "barcode"))) { inv.addProperty("donated", true); n++; }
            return o("updated", n);
        });
        on(E, "POST", "/api/inv/invoice/gc", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject inv : st.invoices)
                if (s(inv, "cardNo").equals(r.p("barcode")) && isVoid(inv)) out.add(o("number", s(inv, "invNum"), "period", s(inv, "_period")));
            return out;
        });
        on(E, "POST", "/api/mgm/InvitedRecord", r -> {
            dotnetCarrier(r);
            if (!st.carriers.containsKey(r.p("sharerBarcode"))) throw fail(404, o("message", "unknown sharer barcode"));
            for (JsonObject m : st.mgm)
                if (s(m, "inviteeBarcode").equals(r.p("inviteeBarcode")) && s(m, "eventId").equals(r.p("eventId")))
                    throw fail(409, o("message", "invitee already recorded"));
            st.mgm.add(o("inviteeBarcode", r.p("inviteeBarcode"), "sharerBarcode", r.p("sharerBarcode"), "eventId", r.p("eventId")));
            return o("recorded", st.mgm.size());
        });
        on(E, "GET", "/api/barcode/BarcodeStatus", r -> {
            JsonObject c = dotnetCarrier(r);
            return o("barcode", s(c, "barcode"), "createTime", num(c, "createTime"), "acceptPrivacyPolicyTime", num(c, "acceptPrivacyPolicyTime"));
        });
        on(E, "POST", "/api/barcode/AcceptPrivacyPolicyRecord", r -> {
            JsonObject c = dotnetCarrier(r);
            c.addProperty("acceptPrivacyPolicyTime", now());
            return o("acceptPrivacyPolicyTime", now());
        });
        on(E, "GET", "/api/lottery/prize/{period}/general/flat-format", r -> { dotnetCarrier(r); return prizeBody(r.g(1)); });
        on(E, "POST", "/api/lottery/prize/{period}/receipts", r -> {
            dotnetCarrier(r);
            String period = r.g(1);
            List<JsonObject> list = st.cloud.stream().filter(p -> s(p, "_period").equals(period)).toList();
            if (list.isEmpty()) throw fail(503, o("message", "cloud prize list of " + period + " not available"));
            Set<String> asked = new HashSet<>();
            for (JsonElement e : r.json().getAsJsonArray()) asked.add(e.getAsString());
            JsonArray out = new JsonArray();
            for (JsonObject p : list)
                if (asked.contains(s(p, "receiptNumber"))) out.add(o("receiptNumber", s(p, "receiptNumber"), "prizeValue", num(p, "prizeValue")));
            return out;
        });

        // ===== MoneyLand, land.backend.example (backend/retrofit/PrizeCloudApi)
        onRx(LAND, "GET", "/prize/prizecloud(\\d+)_([^_/]+)_per_50(\\.gz)?", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : st.cloud)
                if (s(p, "_period").equals(r.g(1)) && (r.g(2).equals("all") || s(p, "prizeValue").equals(r.g(2))))
                    out.add(o("receiptNumber", s(p, "receiptNumber"), "prizeValue", num(p, "prizeValue")));
            if (out.isEmpty()) throw fail(404, o("message", "no cloud prize file for " + r.g(1) + "_" + r.g(2)));
            byte[] body = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
            if (r.g(3) != null) {
                ByteArrayOutputStream bo = new ByteArrayOutputStream();
                try (GZIPOutputStream gz = new GZIPOutputStream(bo)) { gz.write(body); }
                body = bo.toByteArray();
            }
            return withETag(r, new Resp(200, r.g(3) != null ? "application/gzip" : "application/json; charset=utf-8", body, Map.of()));
        });

        // ===== SMoney .NET API, backend.example (core/network/api/RetrofitDotnetNetworkApi)
        on(B, "POST", "/api/token/jwt", r -> {
            Map<String, String> a = new HashMap<>();
            Matcher m = Pattern.compile("(\\w+)=\"([^\"]*)\"").matcher(r.h("Authorization"));
            while (m.find()) a.put(m.group(1), m.group(2));
            String expected = Base64.getEncoder().encodeToString(hmac(s(st.data, "hmacSecret").getBytes(StandardCharsets.UTF_8),
                ("x-date: " + r.h("X-Date")).getBytes(StandardCharsets.UTF_8)));
            if (!expected.equals(a.get("signature"))) throw fail(401, o("message", "bad HMAC signature"));
            String userId = a.getOrDefault("userId", "");
            if (userId.isBlank() || !r.json().isJsonPrimitive() || !userId.equals(r.json().getAsString()))
                throw fail(400, o("message", "userId in header and body differ"));
            st.user(userId);
            return new JsonPrimitive(issue("uid", userId, 3600));
        });
        on(B, "POST", "/api/Appbuy/CheckReceipt", r -> {
            User u = uidUser(r);
            JsonObject p = purchase(u, r.p("productId"), r.p("data"));
            long start = p.get("startTimeMillis").getAsLong(), end = p.get("expiryTimeMillis").getAsLong();
            return o("statusCode", 200, "product_id", s(p, "product_id"), "startTimeMillis", start, "startTime", Instant.ofEpochMilli(start).toString(),
                "expiryTimeMillis", end, "expiryTime", end == 0 ? "" : Instant.ofEpochMilli(end).toString(), "message", "receipt verified",
                "data", r.p("data"), "is_lifetime", p.get("is_lifetime"), "status", active(p) ? 1 : 0);
        });
        on(B, "GET", "/api/Subscribe/CheckLifetimePlan", r -> {
            User u = uidUser(r);
            boolean life = u.purchases.stream().anyMatch(p -> bool(p, "is_lifetime"));
            // The lifetime plan's limited offer is open to a user for 3 days from the server's first sight of them.
            long remain = (u.since + 3 * 86400_000L - System.currentTimeMillis()) / 1000;
            return o("statusCode", 200, "isHaveLifetimePlan", life, "message", life ? "lifetime plan" : "no lifetime plan", "remainSeconds", life ? 0 : Math.max(0, remain));
        });
        on(B, "POST", "/api/Subscribe/GetSubscribe", r -> subscriptions(uidUser(r)));
        on(B, "POST", "/api/popUpWindow/GetPopUpWindow", r -> {
            uidUser(r);
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(st.data, "popups")) {
                JsonObject p = e.getAsJsonObject();
                if (!listAllows(p, "agent", r.p("agent")) || !listAllows(p, "os", r.p("os"))) continue;
                if (compareVersions(r.p("version"), s(p, "minVersion")) < 0 || compareVersions(r.p("version"), s(p, "maxVersion")) > 0) continue;
                out.add(o("windowId", s(p, "windowId"), "imgUrl", s(p, "imgUrl"), "deepLink", s(p, "deepLink"), "freqType", s(p, "freqType"), "freqDuration", num(p, "freqDuration")));
            }
            return o("data", out, "msg", "success");
        });
        // A popup's image, which the app resolves against the backend's api path: a plain placeholder (one solid colour).
        on(B, "GET", "/api/popup/{file}", r -> {
            boolean named = false;
            for (JsonElement e : arr(st.data, "popups")) named |= s(e.getAsJsonObject(), "imgUrl").equals("/popup/" + r.g(1));
            if (!named) throw fail(404, o("msg", "no such image"));
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(240, 320, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(new java.awt.Color(0x1976D2));
            g.fillRect(0, 0, 240, 320);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", png);
            return new Resp(200, "image/png", png.toByteArray(), Map.of());
        });
        on(B, "POST", "/api/notification/User/Articles/List", r -> {
            User u = uidUser(r);
            List<JsonObject> hits = new ArrayList<>();
            for (JsonElement e : arr(st.data, "articles")) {
                JsonObject a = e.getAsJsonObject();
                if (s(a, "tab").equalsIgnoreCase(r.p("notificationTab")) && listAllows(a, "language", r.p("language"))
                    && listAllows(a, "agent", r.p("agent")) && listAllows(a, "os", r.p("os"))) hits.add(a);
            }
            hits.sort(Comparator.comparingLong(a -> num(a, "sort")));
            int off = Math.max(0, intOr(r.p("offset"), 0)), lim = Math.max(1, intOr(r.p("limit"), 20)), end = Math.min(hits.size(), off + lim);
            JsonArray list = new JsonArray();
            for (JsonObject a : hits.subList(Math.min(off, end), end)) list.add(article(a, u));
            return o("list", list, "hasNext", end < hits.size(), "nextOffset", end < hits.size() ? end : null);
        });
        on(B, "POST", "/api/notification/User/Articles/Notification", r -> {
            User u = uidUser(r);
            for (JsonElement e : arr(st.data, "articles"))
                if (s(e, "id").equals(r.p("notificationId"))) return article(e.getAsJsonObject(), u);
            throw fail(404, o("message", "no notification " + r.p("notificationId")));
        });
        on(B, "PATCH", "/api/notification/User/Articles/New", r -> {
            User u = uidUser(r);
            for (JsonElement e : r.json().getAsJsonArray()) u.seenArticles.add(e.getAsString());
            return new JsonObject();
        });
        on(B, "PATCH", "/api/notification/User/Articles/Read", r -> {
            User u = uidUser(r);
            for (JsonElement e : r.json().getAsJsonArray()) { u.readArticles.add(e.getAsString()); u.seenArticles.add(e.getAsString()); }
            return new JsonObject();
        });
        on(B, "POST", "/api/einvoiceAccount/EInvoiceAccountSettings", r -> {
            User u = uidUser(r);
            u.autoEinvoice = r.json().getAsJsonObject().get("isAutoEinvoiceToAccount").getAsBoolean();
            return o("isAutoEinvoiceToAccount", u.autoEinvoice);
        });
        on(B, "POST", "/api/fcm/Event", r -> {
            User u = uidUser(r);
            u.fcmEvents.add(r.json().getAsJsonObject());
            return o("logged", u.fcmEvents.size());
        });

        // ===== SMoney money API, ledger.example (core/network/api/RetrofitMoneyNetworkApi)
        on(LG, "GET", "/smoney_en_submit_type_android", r -> obj(st.data, "submitType"));
        on(LG, "POST", "/smoney/upload-db", StubServer::uploadDb);
        on(LG, "GET", "/smoney/upload-history", r -> {
            User u = moneyUser(r, true);
            if (u.uploads.isEmpty()) throw fail(404, o("statusCode", 404, "message", "no upload yet"));
            JsonArray list = new JsonArray();
            for (int i = u.uploads.size() - 1; i >= 0; i--) list.add(u.uploads.get(i));
            return o("statusCode", 200, "message", "ok", "data", o("userId", u.id, "uploadHistory", list));
        });
        on(LG, "GET", "/smoney/download-db", r -> {
            User u = moneyUser(r, true);
            if (u.latestDb() == null) throw fail(404, o("statusCode", 404, "message", "no upload yet"));
            return new Resp(200, "application/octet-stream", u.latestDb(), Map.of());
        });
        on(LG, "GET", "/app-buy/ask-tried", r -> {
            User u = moneyUser(r, true);
            return o("statusCode", 200, "message", "ok", "data", o("had_tried", !u.purchases.isEmpty()));
        });
        on(LG, "POST", "/smoney/sharebook-invite", r -> {
            User u = moneyUser(r, true);
            if (st.joined.containsKey(u.id))
                throw fail(403, o("statusCode", 403, "data", o("code", "", "expired_at", 0, "url", "", "error", "already_joined_other")));
            String code = randomCode(8);
            long exp = now() + 7 * 86400L;
            st.invites.put(code, new String[]{u.id, String.valueOf(exp)});
            st.ledgers.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
            return o("statusCode", 200, "data", o("code", code, "expired_at", exp, "url", s(st.data, "inviteLinkBase") + "?code=" + code, "error", ""));
        });
        on(LG, "POST", "/smoney/sharebook-accept", StubServer::acceptInvite);
        on(LG, "GET", "/smoney/sharebook-member", r -> {
            User u = moneyUser(r, true);
            JsonArray out = new JsonArray();
            for (String id : participants(u.id)) {
                User m = st.user(id);
                out.add(o("id", m.id, "email", m.email, "first_name", m.first, "last_name", m.last, "picture", m.picture));
            }
            return o("statusCode", 200, "data", out);
        });
        on(LG, "GET", "/smoney/sharebook-notify", r -> {
            User u = moneyUser(r, true);
            String type = r.q("type");
            List<JsonObject> ev = u.events.getOrDefault(type, new ArrayList<>());
            JsonArray out = new JsonArray();
            ev.forEach(out::add);
            if (!"1".equals(r.q("test"))) u.events.remove(type);
            return o("statusCode", 200, "data", o("type", type, "success", out));
        });
        on(LG, "POST", "/smoney/sharebook-cancel", StubServer::cancelMember);
        on(LG, "GET", "/smoney/sharebook-data", r -> {
            User u = moneyUser(r, true);
            List<String> who = participants(u.id);
            if (who.isEmpty()) who = List.of(u.id);
            byte[] base = null;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String id : who) {
                byte[] db = st.user(id).latestDb();
                List<Map<String, Object>> books = sqlite(db, c -> rows(c, "SELECT * FROM book_keep ORDER BY rowid"));
                if (books == null) continue;
                if (base == null) base = db;
                for (Map<String, Object> b : books) {
                    b.replace("bk_extra_int_0", Long.parseLong(id.replaceAll("\\D", "0")));
                    b.put("book_keep_id", rows.size() + 1);
                    rows.add(b);
                }
            }
            if (base == null) throw fail(404, o("statusCode", 404, "message", "no member of this ledger has uploaded a database"));
            return new Resp(200, "application/octet-stream", sqlite(base, c -> {
                c.createStatement().executeUpdate("DELETE FROM book_keep");
                for (Map<String, Object> b : rows)
                    try (PreparedStatement add = c.prepareStatement("INSERT INTO book_keep (" + String.join(", ", b.keySet())
                            + ") VALUES (" + "?, ".repeat(b.size() - 1) + "?)")) {
                        int i = 0;
                        for (Object v : b.values()) add.setObject(++i, v);
                        add.executeUpdate();
                    }
                return c.unwrap(SQLiteConnection.class).serialize("main");
            }), Map.of());
        });
        on(LG, "GET", "/a/sendfcm", r -> o("statusCode", 200, "message", "notified", "count", ++st.sendFcm));

        // ===== Taiwan e-invoice platform (api/GOVTInvoiceService)
        on(GOV, "POST", "/PB2CAPIVAN/invServ/InvServ", r -> carrierInvChk(r));
    }

    // ---------------------------------------------------------------- handlers with more steps

    static Object moneyAuth(Req r) {
        String authToken = r.p("auth_token");
        if (authToken.isBlank()) throw fail(400, o("statusCode", 400, "message", "auth_token required"));
        JsonObject peek = peekJwt(authToken);   // Google ID tokens and privovio access tokens are JWTs
        String email = firstNonBlank(r.p("email"), s(peek, "email"));
        String key = !email.isEmpty() ? "email:" + email : peek != null && peek.has("sub") ? "sub:" + s(peek, "iss") + "/" + s(peek, "sub")
            : "token:" + sha256(authToken.getBytes(StandardCharsets.UTF_8));
        boolean first = !st.accounts.containsKey(key);
        User u = st.user(st.accounts.computeIfAbsent(key, k -> st.nextId()));
        if (!email.isEmpty()) u.email = email;
        String name = firstNonBlank(r.p("name"), s(peek, "name"), s(peek, "nickname"));
        if (!name.isEmpty()) { int sp = name.indexOf(' '); u.first = sp < 0 ? name : name.substring(0, sp); u.last = sp < 0 ? "" : name.substring(sp + 1); }
        u.picture = firstNonBlank(r.p("avatar"), s(peek, "picture"), u.picture);
        u.uuid = firstNonBlank(r.h("XU-MONEY"), u.uuid);
        long ttl = 30 * 86400L;
        String token = issue("money", u.id, ttl);
        u.latestMoney = token;
        return o("statusCode", 200, "userId", Integer.parseInt(u.id), "id", token, "refresh_id", issue("money-refresh", u.id, 90 * 86400L),
            "money_token_expired", now() + ttl, "remaining_refresh_times", 5, "picture", u.picture, "is_first_login", first,
            "email", u.email, "name", (u.first + " " + u.last).trim());
    }

    static Object uploadInvoice(Req r) {
        User u = moneyUser(r, false);
        String raw = r.p("raw");
        if (raw.length() < 10) throw fail(400, o("statusCode", 400, "message", "raw invoice text required"));
        String text = raw + " " + r.p("details");
        JsonObject hit = null, fallback = null;
        for (JsonElement e : arr(st.data, "categories")) {
            JsonObject c = e.getAsJsonObject();
            if (arr(c, "keywords").isEmpty()) fallback = c;
            for (JsonElement k : arr(c, "keywords")) if (hit == null && text.contains(k.getAsString())) hit = c;
        }
        if (hit == null) hit = fallback;
        st.user(u != null ? u.id : "uuid:" + r.p("uuid")).uploadedInvoices.add(o("invNum", raw.substring(0, 10), "raw", raw,
            "barcode", r.p("barcode"), "carrier_no", r.p("carrier_no"), "details", r.p("details")));
        return o("statusCode", 200, "rev1", o("mainCate", s(hit, "mainCate"), "subCate", s(hit, "subCate"),
            "mainCode", num(hit, "mainCode"), "subCode", num(hit, "subCode")));
    }

    static Object uploadDb(Req r) throws Exception {
        User u = moneyUser(r, true);
        Map<String, Part> parts = r.multipart();
        Part f = parts.get("file");
        if (f == null || f.data.length == 0) throw fail(400, o("statusCode", 400, "message", "file part missing"));
        String os = parts.containsKey("os") ? new String(parts.get("os").data, StandardCharsets.UTF_8) : r.q("os");
        Map<String, Object> n = sqlite(f.data, c -> rows(c, "SELECT (SELECT COUNT(*) FROM book_keep) bk, (SELECT COUNT(*) FROM primary_category) pc, "
            + "(SELECT COUNT(*) FROM secondary_category) sc, (SELECT COUNT(*) FROM regular_income_expense) rie, (SELECT IFNULL(MIN(bk_book_date), 0) FROM book_keep) first_time, "
            + "(SELECT IFNULL(MAX(bk_book_date), 0) FROM book_keep) last_time, (SELECT st_value FROM setting WHERE st_key = ?) lang", "app_language_id").get(0));
        if (n == null) throw fail(400, o("statusCode", 400, "message", "file is not an SQLite database"));
        JsonObject meta = o("id", ++st.serial, "user_id", intOr(u.id, 0), "os", os, "file_path", "smoney/" + u.id + "/" + f.filename,
            "filesize", f.data.length, "bk_count", n.get("bk"), "pc_count", n.get("pc"), "sc_count", n.get("sc"), "rie_count", n.get("rie"),
            "bk_first_time", n.get("first_time"), "bk_last_time", n.get("last_time"),
            "lang_id", intOr(String.valueOf(n.get("lang")), 0), "hash", sha256(f.data), "created_at", now(), "remote_ip", r.remote);
        u.uploads.add(meta);
        u.uploadData.add(f.data);
        return o("statusCode", 200, "message", "uploaded", "data", meta);
    }

    interface Sql<T> { T on(Connection c) throws Exception; }

    /** Runs work on an uploaded SQLite database, a temporary copy opened with the SQLite JDBC driver;
     *  null if the bytes are no SQLite database. */
    static <T> T sqlite(byte[] db, Sql<T> work) throws Exception {
        if (db == null || db.length < 16 || !new String(db, 0, 16, StandardCharsets.ISO_8859_1).equals("SQLite format 3\0")) return null;
        File f = File.createTempFile("smoney", ".db");
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + Files.write(f.toPath(), db))) {
            return work.on(c);
        } finally {
            f.delete();
        }
    }

    /** The rows a query gives, each its values by column name. */
    static List<Map<String, Object>> rows(Connection c, String sql, Object... params) throws SQLException {
        List<Map<String, Object>> out = new ArrayList<>();
        try (PreparedStatement q = c.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) q.setObject(i + 1, params[i]);
            ResultSet r = q.executeQuery();
            while (r.next()) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (int i = 1; i <= r.getMetaData().getColumnCount(); i++) row.put(r.getMetaData().getColumnName(i), r.getObject(i));
                out.add(row);
            }
        }
        return out;
    }

    static Object acceptInvite(Req r) {
        User u = moneyUser(r, false);
        if (u == null) throw fail(403, acceptError("not_login"));
        String[] inv = st.invites.get(r.p("invite_code"));
        if (inv == null || Long.parseLong(inv[1]) < now()) throw fail(403, acceptError("unavailable_code"));
        String owner = inv[0];
        if (owner.equals(u.id) || owner.equals(st.joined.get(u.id))) throw fail(403, acceptError("already_shared"));
        if (st.joined.containsKey(u.id) || !st.ledgers.getOrDefault(u.id, Map.of()).isEmpty()) throw fail(403, acceptError("user_member_max"));
        Map<String, Long> l = st.ledgers.computeIfAbsent(owner, k -> new LinkedHashMap<>());
        if (1 + l.size() >= num(st.data, "sharedLedgerMaxMembers")) throw fail(403, acceptError("inviter_member_max"));
        l.put(u.id, now());
        st.joined.put(u.id, owner);
        event(owner, "be_accepted", u, u);
        return o("statusCode", 200, "data", o("inviter", st.user(owner).email, "error", ""));
    }

    static JsonObject acceptError(String error) { return o("statusCode", 403, "data", o("inviter", "", "error", error)); }

    static Object cancelMember(Req r) {
        User u = moneyUser(r, true);
        String target = r.p("user_id"), owner = st.joined.getOrDefault(u.id, u.id);
        Map<String, Long> l = st.ledgers.getOrDefault(owner, new LinkedHashMap<>());
        if (owner.equals(u.id)) {
            List<String> gone = target.equals(u.id) ? new ArrayList<>(l.keySet()) : l.containsKey(target) ? List.of(target) : List.of();
            if (gone.isEmpty()) throw fail(404, o("statusCode", 404, "message", "not a member of your shared ledger"));
            for (String m : gone) { l.remove(m); st.joined.remove(m); event(m, "be_canceled", st.user(m), u); }
        } else {
            if (!target.equals(u.id)) throw fail(403, o("statusCode", 403, "message", "only the owner can remove other members"));
            l.remove(u.id);
            st.joined.remove(u.id);
            event(owner, "be_canceled", u, u);
        }
        return o("statusCode", 200, "message", "removed");
    }

    /** Owner first, then members in joining order; empty when the user shares no ledger. */
    static List<String> participants(String userId) {
        String owner = st.joined.getOrDefault(userId, userId);
        Map<String, Long> l = st.ledgers.get(owner);
        if (l == null || l.isEmpty()) return new ArrayList<>();
        List<String> out = new ArrayList<>(List.of(owner));
        out.addAll(l.keySet());
        return out;
    }

    /** An event for user to about a member who joined or was removed, by the user who did it (user_id: the app skips its own). */
    static void event(String to, String type, User about, User by) {
        st.user(to).events.computeIfAbsent(type, k -> new ArrayList<>()).add(o("user_id", by.id, "email", about.email,
            "first_name", about.first, "last_name", about.last, "picture", about.picture, "time", now()));
    }

    static Object authorize(Req r) {
        if (!"code".equals(r.q("response_type")) || r.q("redirect_uri").isBlank()) throw fail(400, o("error", "invalid_request"));
        JsonObject c = claims(r.q("access_token"), "access");
        Member m = c != null ? st.members.get(s(c, "sub")) : null;
        String loc = r.q("redirect_uri") + (r.q("redirect_uri").contains("?") ? "&" : "?") + "state=" + enc(r.q("state"));
        if (m == null && !r.q("login_hint").isBlank()) m = memberBy("phone:" + r.q("login_hint"), false);
        if (m == null && "true".equals(r.q("anonymous_required"))) return redirect(loc + "&anonymous_required=true");
        if (m == null) m = memberBy("new:" + st.nextId(), false);
        String code = randomCode(24);
        st.authCodes.put(code, o("member", m.id, "challenge", r.q("code_challenge"), "method", firstNonBlank(r.q("code_challenge_method"), r.q("code_change_method"), "plain"),
            "redirect", r.q("redirect_uri"), "client", r.q("client_id"), "exp", now() + 300));
        loc += "&code=" + code + (r.q("target_uri").isBlank() ? "" : "&target_uri=" + enc(r.q("target_uri")));
        return redirect(loc);
    }

    static Object identityToken(Req r) throws Exception {
        String grant = r.p("grant_type"), client = r.p("client_id");
        Member m;
        switch (grant) {
            case "authorization_code" -> {
                JsonObject c = st.authCodes.remove(r.p("code"));
                if (c == null || num(c, "exp") < now() || !s(c, "redirect").equals(firstNonBlank(r.p("redirect_uri"), s(c, "redirect"))))
                    throw fail(400, o("error", "invalid_grant"));
                String v = r.p("code_verifier");
                String got = "S256".equalsIgnoreCase(s(c, "method"))
                    ? Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(v.getBytes(StandardCharsets.US_ASCII))) : v;
                if (!s(c, "challenge").isEmpty() && !s(c, "challenge").equals(got)) throw fail(400, o("error", "invalid_grant", "error_description", "PKCE check failed"));
                m = st.members.get(s(c, "member"));
                client = firstNonBlank(client, s(c, "client"));
            }
            case "refresh_token" -> {
                JsonObject c = claims(r.p("refresh_token"), "refresh");
                if (c == null) throw fail(400, o("error", "invalid_grant"));
                st.revoked.add(s(c, "jti"));
                m = st.members.get(s(c, "sub"));
                client = firstNonBlank(client, s(c, "client_id"));
            }
            case "firebase_anonymous", "anonymous" -> {
                String t = firstNonBlank(r.p("token"), r.p("anonymous_token"), r.p("firebase_token"));
                if (t.isBlank()) throw fail(400, o("error", "invalid_request", "error_description", "token required"));
                JsonObject peek = peekJwt(t);
                m = memberBy("anon:" + (peek != null && peek.has("sub") ? s(peek, "sub") : sha256(t.getBytes(StandardCharsets.UTF_8))), true);
            }
            default -> throw fail(400, o("error", "unsupported_grant_type"));
        }
        if (m == null) throw fail(400, o("error", "invalid_grant"));
        return tokens(m, client);
    }

    static JsonObject tokens(Member m, String client) {
        return o("access_token", issue("access", m.id, 3600, "client_id", client, "isGuest", m.guest, "role", m.guest ? "guest" : "member"),
            "id_token", issue("id", m.id, 3600, "aud", client, "nickname", m.nickname, "email", m.email, "phone_number", m.cellphone, "isGuest", m.guest),
            "refresh_token", issue("refresh", m.id, 30 * 86400L, "client_id", client), "expires_in", 3600, "token_type", "Bearer", "scope", "openid profile");
    }

    static Member memberBy(String key, boolean guest) {
        String id = st.memberByKey.computeIfAbsent(key, k -> st.nextId());
        return st.members.computeIfAbsent(id, k -> new Member(k, guest));
    }

    static Member member(Req r) {
        JsonObject c = claims(r.bearer("Authorization"), "access");
        Member m = c == null ? null : st.members.get(s(c, "sub"));
        if (m == null) throw fail(401, o("error", "invalid_token"));
        return m;
    }

    static Object linkCellphone(Req r, boolean convertGuest) {
        Member m = member(r);
        String phone = r.p("Cellphone");
        if (convertGuest != m.guest) throw fail(403, o("error", convertGuest ? "not a guest account" : "guest accounts must convert first"));
        if (phone.isBlank() || !r.p("Code").equals(st.codes.get(phone))) throw fail(400, o("error", "invalid code"));
        String taken = st.memberByKey.get("phone:" + phone);
        if (taken != null && !taken.equals(m.id)) throw fail(409, o("error", "cellphone already used"));
        st.codes.remove(phone);
        st.memberByKey.put("phone:" + phone, m.id);
        m.cellphone = phone;
        if (convertGuest) { m.guest = false; m.password = firstNonBlank(r.p("Password"), r.p("NewPassword")); }
        return new JsonObject();
    }

    static JsonObject memberJson(Member m) {
        JsonObject j = o("account", o("appleId", null, "email", m.email.isEmpty() ? null : m.email, "facebook", null,
                "guestId", m.guest ? m.id : null, "cellphone", m.cellphone.isEmpty() ? null : o("code", "+886", "number", m.cellphone)),
            "nickname", m.nickname, "isBindingCellphone", !m.cellphone.isEmpty());
        m.extra.entrySet().forEach(e -> j.add(e.getKey(), e.getValue()));
        return j;
    }

    static Object pushToken(Req r, boolean guestEndpoint) {
        Member m = member(r);
        if (m.guest != guestEndpoint) throw fail(403, o("error", guestEndpoint ? "not a guest token" : "not a member token"));
        String t = firstNonBlank(r.p("PushToken"), r.p("pushToken"), r.p("token"), r.json().isJsonPrimitive() ? r.json().getAsString() : "");
        if (t.isBlank()) throw fail(400, o("error", "push token required"));
        m.pushTokens.add(t);
        return new JsonObject();
    }

    // ---------------------------------------------------------------- invoices and prizes

    /** Carrier whose barcode and verify code both match, else null. */
    static JsonObject carrier(String barcode, String verifyCode) {
        JsonObject c = st.carriers.get(barcode);
        return c != null && s(c, "verifyCode").equals(verifyCode) ? c : null;
    }

    static JsonObject carrierByMobile(String mobile) {
        for (JsonObject c : st.carriers.values()) if (s(c, "mobile").equals(mobile)) return c;
        return null;
    }

    static JsonObject dotnetCarrier(Req r) {
        JsonObject c = claims(r.bearer("Authorization"), "dotnet");
        JsonObject carrier = c == null ? null : st.carriers.get(s(c, "sub"));
        if (carrier == null) throw fail(401, o("message", "invalid or expired token"));
        return carrier;
    }

    static Object carrierInvChk(Req r) {
        String action = firstNonBlank(r.p("action"), "carrierInvChk");
        if (!action.equals("carrierInvChk")) return o("v", r.p("version"), "code", 400, "msg", "unsupported action " + action, "onlyWinningInv", r.p("onlyWinningInv"), "details", null);
        JsonObject c = carrier(r.p("cardNo"), r.p("cardEncrypt"));
        if (c == null) return o("v", r.p("version"), "code", 919, "msg", "卡片驗證碼錯誤", "onlyWinningInv", r.p("onlyWinningInv"), "details", null);
        JsonArray details = new JsonArray();
        int row = 0;
        for (JsonObject inv : invoicesOf(c, date(r.p("startDate")), date(r.p("endDate")), "Y".equals(r.p("onlyWinningInv"))))
            details.add(header(inv, ++row));
        return o("v", r.p("version"), "code", 200, "msg", "執行成功", "onlyWinningInv", firstNonBlank(r.p("onlyWinningInv"), "N"), "details", details);
    }

    static JsonObject invoicesResponse(JsonObject c, LocalDate from, LocalDate to, boolean onlyWinning, Set<String> existing) {
        JsonArray details = new JsonArray();
        int row = 0;
        for (JsonObject inv : invoicesOf(c, from, to, onlyWinning)) {
            if (existing.contains(s(inv, "invNum"))) continue;   // the app already holds these with their items
            JsonObject h = header(inv, ++row);
            h.addProperty("sellerParentNickname", (String) null);
            h.add("details", detailJson(inv));
            details.add(h);
        }
        return o("statusCode", 200, "msg", "ok", "code", 200, "source", "stub-server",
            "response", o("v", "0.5", "code", "200", "msg", "執行成功", "onlyWinningInv", onlyWinning ? "Y" : "N", "details", details));
    }

    static List<JsonObject> invoicesOf(JsonObject c, LocalDate from, LocalDate to, boolean onlyWinning) {
        if (from == null || to == null) throw fail(400, o("code", 400, "msg", "startDate and endDate must be dates (yyyy/MM/dd)"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject inv : st.invoices) {
            if (inv.has("minutesAgo")) dated(inv);
            LocalDate d = Instant.ofEpochSecond(num(inv, "_ts")).atZone(TW).toLocalDate();
            if (!s(inv, "cardNo").equals(s(c, "barcode")) || d.isBefore(from) || d.isAfter(to)) continue;
            if (onlyWinning && prizeAmount(inv) == 0) continue;
            out.add(inv);
        }
        out.sort(Comparator.comparingLong(i -> num(i, "_ts")));
        return out;
    }

    static Object invoiceDetail(String invNum, String invDate, String random) {
        LocalDate d = date(invDate);
        for (JsonObject inv : st.invoices) {
            if (!s(inv, "invNum").equals(invNum)) continue;
            if (inv.has("minutesAgo")) dated(inv);
            if (d != null && !d.equals(Instant.ofEpochSecond(num(inv, "_ts")).atZone(TW).toLocalDate())) continue;
            if (!random.isBlank() && !s(inv, "randomNumber").isEmpty() && !s(inv, "randomNumber").equals(random)) continue;
            return detailJson(inv);
        }
        throw fail(404, o("code", "404", "msg", "查無此發票"));
    }

    /** Sets an invoice's time (_ts) and period: fixed (invDate), in a period (periodsAgo, day, time), or minutesAgo before now, the moment it is asked for. */
    static JsonObject dated(JsonObject inv) {
        ZonedDateTime z = inv.has("invDate")
            ? LocalDateTime.parse(s(inv, "invDate"), DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss")).atZone(TW)
            : inv.has("minutesAgo") ? Instant.ofEpochSecond(now() - num(inv, "minutesAgo") * 60).atZone(TW)
            : periodStart(num(inv, "periodsAgo")).plusDays(num(inv, "day"))
                .atTime(LocalTime.parse(inv.has("time") ? s(inv, "time") : "12:00:00")).atZone(TW);
        inv.addProperty("_ts", z.toEpochSecond());
        inv.addProperty("_period", period(z.toLocalDate()));
        return inv;
    }

    static JsonObject header(JsonObject inv, int row) {
        ZonedDateTime z = Instant.ofEpochSecond(num(inv, "_ts")).atZone(TW);
        return o("rowNum", row, "invNum", s(inv, "invNum"), "cardType", s(inv, "cardType"), "cardNo", s(inv, "cardNo"),
            "sellerName", s(inv, "sellerName"), "invStatus", s(inv, "invStatus"), "invDonatable", !bool(inv, "donated") && !isVoid(inv),
            "amount", amount(inv), "invPeriod", s(inv, "_period"), "donateMark", bool(inv, "donated") ? 1 : 0,
            "invDate", o("year", z.getYear() - 1900, "month", z.getMonthValue() - 1, "date", z.getDayOfMonth(), "day", z.getDayOfWeek().getValue() % 7,
                "hours", z.getHour(), "minutes", z.getMinute(), "seconds", z.getSecond(), "time", z.toEpochSecond() * 1000,
                "timezoneOffset", -480, "realTimestamp", z.toEpochSecond()),
            "sellerBan", s(inv, "sellerBan"), "sellerAddress", s(inv, "sellerAddress"), "invoiceTime", z.format(DateTimeFormatter.ofPattern("HH:mm:ss")),
            "buyerBan", s(inv, "buyerBan"), "currency", "");
    }

    static JsonObject detailJson(JsonObject inv) {
        ZonedDateTime z = Instant.ofEpochSecond(num(inv, "_ts")).atZone(TW);
        JsonArray items = new JsonArray();
        int row = 0;
        for (JsonElement e : arr(inv, "items")) {
            JsonObject i = e.getAsJsonObject();
            items.add(o("rowNum", String.valueOf(++row), "description", s(i, "description"), "quantity", s(i, "quantity"),
                "unitPrice", s(i, "unitPrice"), "amount", s(i, "amount")));
        }
        return o("v", "0.5", "code", "200", "msg", "執行成功", "invNum", s(inv, "invNum"), "invDate", z.format(DateTimeFormatter.ofPattern("yyyyMMdd")),
            "invPeriod", s(inv, "_period"), "invStatus", s(inv, "invStatus"), "invoiceTime", z.format(DateTimeFormatter.ofPattern("HH:mm:ss")),
            "sellerName", s(inv, "sellerName"), "sellerBan", s(inv, "sellerBan"), "sellerAddress", s(inv, "sellerAddress"),
            "buyerBan", s(inv, "buyerBan"), "currency", "", "amount", amount(inv), "details", items);
    }

    static String amount(JsonObject inv) {
        if (inv.has("amount")) return s(inv, "amount");
        long sum = 0;
        for (JsonElement e : arr(inv, "items")) sum += Math.round(Double.parseDouble(s(e, "amount")));
        return String.valueOf(sum);
    }

    static boolean isVoid(JsonObject inv) { return s(inv, "invStatus").contains("作廢"); }

    /** Prize the invoice number wins in its period by the common prize numbers, 0 if none. */
    static long prizeAmount(JsonObject inv) {
        JsonObject p = st.prizes.get(s(inv, "_period"));
        String n = s(inv, "invNum");
        if (p == null || isVoid(inv) || n.length() != 10) return 0;
        String d = n.substring(2);
        if (d.equals(s(p, "superPrizeNo"))) return lng(p, "super_prize_amt", 10_000_000);
        for (String k : List.of("spcPrizeNo", "spcPrizeNo2", "spcPrizeNo3")) if (d.equals(s(p, k))) return lng(p, "spc_prize_amt", 2_000_000);
        String[] tier = {"first_prize_amt", "second_prize_amt", "third_prize_amt", "fourth_prize_amt", "fifth_prize_amt", "sixth_prize_amt"};
        long[] dflt = {200_000, 40_000, 10_000, 4_000, 1_000, 200};
        for (int len = 8; len >= 3; len--)
            for (int i = 1; i <= 10; i++) {
                String f = s(p, "firstPrizeNo" + i);
                if (f.length() == 8 && d.endsWith(f.substring(8 - len))) return lng(p, tier[8 - len], dflt[8 - len]);
            }
        for (int i = 1; i <= 6; i++) if (!s(p, "sixthPrizeNo" + i).isEmpty() && d.endsWith(s(p, "sixthPrizeNo" + i))) return lng(p, "sixth_prize_amt", 200);
        return 0;
    }

    static JsonObject prizeBody(String period) {
        JsonObject p = st.prizes.get(period);
        if (p == null) throw fail(404, o("statusCode", 404, "msg", "no prize numbers for period " + period));
        JsonObject out = o("statusCode", 200, "v", "0.2", "msg", "執行成功", "invoYm", period, "cre_date", "", "cre_time", "");
        List<String> keys = new ArrayList<>(List.of("superPrizeNo", "spcPrizeNo", "spcPrizeNo2", "spcPrizeNo3", "super_prize_amt", "spc_prize_amt",
            "first_prize_amt", "second_prize_amt", "third_prize_amt", "fourth_prize_amt", "fifth_prize_amt", "sixth_prize_amt"));
        for (int i = 1; i <= 10; i++) keys.add("firstPrizeNo" + i);
        for (int i = 1; i <= 6; i++) keys.add("sixthPrizeNo" + i);
        for (String k : keys) out.addProperty(k, s(p, k));
        return out;
    }

    /** A two-month invoice period's first day, ago periods before the current one (Taipei time). */
    static LocalDate periodStart(long ago) {
        LocalDate t = LocalDate.now(TW);
        int m = t.getMonthValue();
        return LocalDate.of(t.getYear(), m % 2 == 1 ? m : m - 1, 1).minusMonths(2 * ago);
    }

    /** Period string as the app builds it: Minguo year and the period's even month, e.g. 11304. */
    static String period(LocalDate d) {
        int m = d.getMonthValue() + d.getMonthValue() % 2;
        return String.format("%d%02d", d.getYear() - 1911, m);
    }

    /** yyyy/MM/dd, yyyy-MM-dd, yyyyMMdd or Minguo yyyMMdd; null if none of those. */
    static LocalDate date(String s) {
        String d = s == null ? "" : s.replaceAll("\\D", "");
        try {
            if (d.length() == 8) return LocalDate.parse(d, DateTimeFormatter.BASIC_ISO_DATE);
            if (d.length() == 7) return LocalDate.of(Integer.parseInt(d.substring(0, 3)) + 1911, Integer.parseInt(d.substring(3, 5)), Integer.parseInt(d.substring(5)));
        } catch (DateTimeException ignored) { }
        return null;
    }

    // ---------------------------------------------------------------- subscriptions, bonuses, articles

    static JsonObject purchase(User u, String productId, String data) {
        if (productId.isBlank() || data.isBlank()) throw fail(400, o("statusCode", 400, "message", "product id and purchase data required"));
        if (!st.receipts.contains(data)) throw fail(400, o("statusCode", 400, "message", "receipt could not be verified"));
        JsonObject pd = new JsonObject();
        try { JsonElement e = JsonParser.parseString(data); if (e.isJsonObject()) pd = e.getAsJsonObject(); } catch (JsonParseException ignored) { }
        String token = firstNonBlank(s(pd, "purchaseToken"), s(pd, "orderId"), sha256(data.getBytes(StandardCharsets.UTF_8)));
        for (JsonObject p : u.purchases) if (s(p, "token").equals(token)) return p;
        long start = pd.has("purchaseTime") ? pd.get("purchaseTime").getAsLong() : System.currentTimeMillis();
        boolean life = productId.toLowerCase().contains("lifetime");
        long days = productId.toLowerCase().matches(".*(year|annual).*") ? 365 : 30;
        JsonObject p = o("product_id", productId, "token", token, "order_id", ++st.serial, "startTimeMillis", start,
            "expiryTimeMillis", life ? 0 : start + days * 86400_000L, "is_lifetime", life);
        u.purchases.add(p);
        return p;
    }

    static boolean active(JsonObject p) { return bool(p, "is_lifetime") || p.get("expiryTimeMillis").getAsLong() > System.currentTimeMillis(); }

    static JsonObject subscriptions(User u) {
        JsonArray live = new JsonArray(), expired = new JsonArray();
        for (JsonObject p : u.purchases) {
            long end = bool(p, "is_lifetime") ? 4102444800L : p.get("expiryTimeMillis").getAsLong() / 1000;
            (active(p) ? live : expired).add(o("coupon_code_id", null, "end_at", end, "order_id", p.get("order_id"), "serial_id", 29, "source", 2,
                "title", s(p, "product_id"), "in_app_product_id", s(p, "product_id"), "is_lifetime", p.get("is_lifetime")));
        }
        return o("statusCode", 200, "serials", live, "expiredSerials", expired);
    }

    static JsonObject bonus(String id) {
        for (JsonElement e : arr(st.data, "bonuses")) if (s(e, "id").equals(id)) return e.getAsJsonObject();
        throw fail(404, o("statusCode", 404, "message", "unknown bonus " + id));
    }

    static JsonObject article(JsonObject a, User u) {
        String id = s(a, "id");
        long started = now() - num(a, "startedDaysAgo") * 86400L;
        return o("id", id, "title", s(a, "title"), "content", s(a, "content"), "link", s(a, "link"), "category", s(a, "category"),
            "sort", num(a, "sort"), "started_at", started, "ended_at", null, "thumbnail", s(a, "thumbnail"), "editor_name", s(a, "editor_name"),
            "editor_thumbnail", s(a, "editor_thumbnail"), "badge", s(a, "badge"), "agent", arr(a, "agent"), "os", arr(a, "os"), "tag", arr(a, "tag"),
            "has_user_targets", false, "is_new", !u.seenArticles.contains(id), "unread", !u.readArticles.contains(id));
    }

    static boolean listAllows(JsonObject o, String key, String value) {
        JsonArray a = arr(o, key);
        if (a.isEmpty()) return true;
        for (JsonElement e : a) if (e.getAsString().equalsIgnoreCase(value)) return true;
        return false;
    }

    static int compareVersions(String a, String b) {
        String[] x = (a == null ? "" : a).split("[^0-9]+"), y = (b == null ? "" : b).split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0, q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    // ---------------------------------------------------------------- tokens

    static String issue(String typ, String sub, long ttl, Object... extra) {
        long now = now();
        String jti = UUID.randomUUID().toString();
        JsonObject c = o("iss", "https://stub-server", "sub", sub, "typ", typ, "jti", jti, "iat", now, "nbf", now, "exp", now + ttl);
        for (int i = 0; i + 1 < extra.length; i += 2) c.add((String) extra[i], GSON.toJsonTree(extra[i + 1]));
        st.latest.put(typ + ":" + sub, jti);
        Base64.Encoder b = Base64.getUrlEncoder().withoutPadding();
        String body = b.encodeToString(GSON.toJson(o("alg", "HS256", "typ", "JWT")).getBytes(StandardCharsets.UTF_8)) + "."
            + b.encodeToString(GSON.toJson(c).getBytes(StandardCharsets.UTF_8));
        return body + "." + b.encodeToString(hmac(st.secret, body.getBytes(StandardCharsets.US_ASCII)));
    }

    /** Claims of a token this server issued, if the signature holds, it is unexpired and unrevoked and its typ is one of typs. */
    static JsonObject claims(String token, String... typs) {
        if (token == null) return null;
        token = token.startsWith("Bearer ") ? token.substring(7).trim() : token.trim();
        String[] p = token.split("\\.");
        if (p.length != 3) return null;
        byte[] sig = hmac(st.secret, (p[0] + "." + p[1]).getBytes(StandardCharsets.US_ASCII));
        try { if (!MessageDigest.isEqual(sig, Base64.getUrlDecoder().decode(p[2]))) return null; }
        catch (IllegalArgumentException e) { return null; }
        JsonObject c = peekJwt(token);
        if (c == null || num(c, "exp") <= now() || st.revoked.contains(s(c, "jti")) || !Arrays.asList(typs).contains(s(c, "typ"))) return null;
        return c;
    }

    /** The payload of any JWT-shaped string, unverified; null if it is not one. */
    static JsonObject peekJwt(String token) {
        String[] p = token == null ? new String[0] : token.split("\\.");
        if (p.length != 3) return null;
        try {
            JsonElement e = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(p[1]), StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) { return null; }
    }

    /** The Money user of the X-MONEY header (or access_token query): member or guest token. */
    static User moneyUser(Req r, boolean required) {
        String t = firstNonBlank(r.bearer("X-MONEY"), r.q("access_token"));
        JsonObject c = claims(t, "money", "guest");
        if (c == null && required) throw fail(401, o("statusCode", 401, "message", t.isEmpty() ? "X-MONEY token required" : "invalid or expired token"));
        return c == null ? null : st.user(s(c, "sub"));
    }

    static User uidUser(Req r) {
        JsonObject c = claims(r.bearer("Authorization"), "uid");
        if (c == null) throw fail(401, o("message", "invalid or expired user id token"));
        return st.user(s(c, "sub"));
    }

    // ---------------------------------------------------------------- HTTP plumbing

    record Resp(int status, String type, byte[] body, Map<String, String> headers) {}

    record Part(String filename, byte[] data) {}

    @SuppressWarnings("serial")
    static final class Fail extends RuntimeException {
        final Resp resp;
        Fail(Resp resp) { super(null, null, false, false); this.resp = resp; }
    }

    static Fail fail(int status, Object body) { return new Fail(json(status, body)); }

    static Resp json(int status, Object body) {
        return new Resp(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8), Map.of());
    }

    static Resp redirect(String location) { return new Resp(302, "text/plain", new byte[0], Map.of("Location", location)); }

    static Resp withETag(Req r, Object body) {
        Resp resp = body instanceof Resp x ? x : json(200, body);
        String tag = "\"" + sha256(resp.body).substring(0, 16) + "\"";
        if (tag.equals(r.h("If-None-Match"))) return new Resp(304, resp.type, new byte[0], Map.of("ETag", tag));
        return new Resp(resp.status, resp.type, resp.body, Map.of("ETag", tag));
    }

    static final class Req {
        final String method, path, remote;
        String host;
        final Headers headers;
        final byte[] body;
        final Map<String, String> query;
        Matcher m;
        private Map<String, String> form;
        private JsonElement json;
        private final String hostHeader;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath();
            headers = ex.getRequestHeaders();
            body = ex.getRequestBody().readAllBytes();
            query = parsePairs(ex.getRequestURI().getRawQuery());
            remote = ex.getRemoteAddress().getAddress().getHostAddress();
            hostHeader = firstNonBlank(headers.getFirst("Host"), "127.0.0.1");
        }

        String g(int i) { return m.group(i); }

        String h(String name) { return firstNonBlank(headers.getFirst(name)); }

        String bearer(String name) { String v = h(name); return v.startsWith("Bearer ") ? v.substring(7).trim() : v; }

        String q(String name) { return query.getOrDefault(name, ""); }

        /** A form field, else a query parameter, else a top-level field of a JSON body. */
        String p(String name) {
            if (form().containsKey(name)) return form.get(name);
            if (query.containsKey(name)) return query.get(name);
            JsonElement j = json();
            if (j.isJsonObject() && j.getAsJsonObject().has(name) && !j.getAsJsonObject().get(name).isJsonNull()) {
                JsonElement v = j.getAsJsonObject().get(name);
                return v.isJsonPrimitive() ? v.getAsString() : v.toString();
            }
            return "";
        }

        Map<String, String> form() {
            if (form == null) form = h("Content-Type").startsWith("application/x-www-form-urlencoded")
                ? parsePairs(new String(body, StandardCharsets.UTF_8)) : Map.of();
            return form;
        }

        JsonElement json() {
            if (json == null) {
                try { json = body.length == 0 || !h("Content-Type").contains("json") ? JsonNull.INSTANCE : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)); }
                catch (JsonParseException e) { throw fail(400, o("message", "malformed JSON body")); }
            }
            return json;
        }

        Map<String, Part> multipart() {
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(h("Content-Type"));
            if (!h("Content-Type").startsWith("multipart/") || !bm.find()) throw fail(400, o("statusCode", 400, "message", "multipart body expected"));
            byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            Map<String, Part> parts = new LinkedHashMap<>();
            int at = indexOf(body, delim, 0);
            while (at >= 0) {
                int start = at + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF
                int next = indexOf(body, delim, start);
                if (next < 0) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(head), fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (n.find()) parts.put(n.group(1), new Part(fn.find() ? fn.group(1) : "", Arrays.copyOfRange(body, headEnd + 4, next - 2)));
                at = next;
            }
            return parts;
        }

        /** http://host:port[/original-host] for URLs this server hands out. */
        String base() { return "http://" + hostHeader + (host == null ? "" : "/" + host); }
    }

    static void serve(HttpExchange ex) {
        Resp resp;
        String line = ex.getRequestMethod() + " " + ex.getRequestURI().getRawPath();
        synchronized (LOCK) {
            try { resp = dispatch(new Req(ex)); }
            catch (Fail f) { resp = f.resp; }
            catch (Exception e) {
                e.printStackTrace();
                resp = json(500, o("statusCode", 500, "message", String.valueOf(e)));
            }
            st.log.add(line + " -> " + resp.status);
            if (Boolean.getBoolean("stubserver.verbose")) System.out.println("[stub-server] " + line + " -> " + resp.status);
        }
        try (ex) {
            resp.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
            ex.getResponseHeaders().add("Content-Type", resp.type);
            boolean empty = resp.body.length == 0 || resp.status == 304 || ex.getRequestMethod().equals("HEAD");
            ex.sendResponseHeaders(resp.status, empty ? -1 : resp.body.length);
            if (!empty) ex.getResponseBody().write(resp.body);
        } catch (IOException ignored) { }
    }

    static Resp dispatch(Req r) throws Exception {
        String path = r.path;
        String[] seg = path.split("/", 3);
        if (seg.length > 1 && HOSTS.contains(seg[1])) { r.host = seg[1]; path = "/" + (seg.length > 2 ? seg[2] : ""); }
        Integer fault = st.faults.remove(path);
        if (fault != null) return json(fault, o("statusCode", fault));
        boolean wrongMethod = false;
        for (Route rt : ROUTES) {
            if (r.host != null && !rt.host.equals(r.host)) continue;
            Matcher m = rt.path.matcher(path);
            if (!m.matches()) continue;
            if (!rt.method.equals(r.method)) { wrongMethod = true; continue; }
            r.m = m;
            Object out = rt.h.on(r);
            return out instanceof Resp resp ? resp : json(200, out == null ? new JsonObject() : out);
        }
        return json(wrongMethod ? 405 : 404, o("statusCode", wrongMethod ? 405 : 404, "message", "stub-server has no " + r.method + " "
            + (r.host == null ? "" : "/" + r.host) + path));
    }

    // ---------------------------------------------------------------- small helpers

    static JsonObject loadData() throws IOException {
        String file = System.getProperty("stubserver.data");
        InputStream in = file != null ? new FileInputStream(file) : StubServer.class.getResourceAsStream("stub-data.json");
        File fallback = new File("stubs/server/stubs/server/stub-data.json");
        if (in == null && !fallback.isFile())
            throw new FileNotFoundException("stub-data.json: not in -Dstubserver.data, on the class path next to StubServer, or at " + fallback.getAbsolutePath());
        if (in == null) in = new FileInputStream(fallback);
        try (Reader rd = new InputStreamReader(in, StandardCharsets.UTF_8)) { return JsonParser.parseReader(rd).getAsJsonObject(); }
    }

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) j.add((String) kv[i], kv[i + 1] == null ? JsonNull.INSTANCE : GSON.toJsonTree(kv[i + 1]));
        return j;
    }

    static String s(JsonElement o, String k) {
        if (o == null || !o.isJsonObject()) return "";
        JsonElement v = o.getAsJsonObject().get(k);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    static long num(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsLong() : 0; }

    static long lng(JsonObject o, String k, long dflt) { try { return Long.parseLong(s(o, k)); } catch (NumberFormatException e) { return dflt; } }

    static boolean bool(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean(); }

    static JsonObject obj(JsonObject o, String k) { return o.has(k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : new JsonObject(); }

    static JsonArray arr(JsonObject o, String k) { return o != null && o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray(); }

    static int intOr(String s, int dflt) { try { return Integer.parseInt(s.trim()); } catch (RuntimeException e) { return dflt; } }

    static String firstNonBlank(String... v) { for (String x : v) if (x != null && !x.isBlank()) return x; return ""; }

    static long now() { return System.currentTimeMillis() / 1000; }

    /** "Sends" a verify code: kept for lastCode() and printed when -Dstubserver.verbose=true. */
    static void send(String to, String code) {
        st.codes.put(to, code);
        if (Boolean.getBoolean("stubserver.verbose")) System.out.println("[stub-server] code for " + to + ": " + code);
    }

    static String code(int digits) { StringBuilder b = new StringBuilder(); for (int i = 0; i < digits; i++) b.append(RND.nextInt(10)); return b.toString(); }

    static String randomCode(int n) {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(abc.charAt(RND.nextInt(abc.length())));
        return b.toString();
    }

    /** A mobile barcode: "/" and seven of 0-9, A-Z, "+", "-", ".". */
    static String randomBarcode() {
        String abc = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ+-.";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 7; i++) b.append(abc.charAt(RND.nextInt(abc.length())));
        return b.toString();
    }

    static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }

    static Map<String, String> parsePairs(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            m.put(URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static byte[] hmac(byte[] key, byte[] msg) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(msg);
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static String sha256(byte[] data) {
        try { return hex(MessageDigest.getInstance("SHA-256").digest(data)); } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static String hex(byte[] b) { StringBuilder s = new StringBuilder(); for (byte x : b) s.append(String.format("%02x", x)); return s.toString(); }
}
