// The Android part of the Maven build, run by exec-maven-plugin before compiling:
//  0. the sources of the build into <target>/src: stubs/src, and src/main/java less the files
//     that the exclude list (excludes.txt: one glob a line, relative to src/main/java; "!glob" keeps
//     what an earlier glob leaves out) leaves out; the tests into <target>/test-src, less those that
//     it names by their path from the project's root (src/test/java/...);
//  1. each AAR under <target>/aar: its classes (classes.jar, libs/*.jar) into <target>/classes,
//     its res/ into <target>/aar-res/<name>, its package into aapt's --extra-packages;
//  2. a --stable-ids file keeping every resource at the id that the given R.java files give it;
//  3. Debian's aapt2 builds the resource table <target>/resources.ap_ and the R classes of the
//     packages that have no R.java of their own (the libraries') into <target>/generated-sources/r;
//  4. Robolectric's test_config.properties, naming the manifest and the resource table.
// Usage: java tools/AndroidResources.java <basedir> <target> <framework-res.apk> <excludes.txt> <android-all.jar>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidResources {
    static Path base, target;
    static Set<String> frameworkAttrs = new HashSet<>();
    // declare-styleable -> the android: attributes newer than framework-res.apk that were left out of it
    static Map<String, Set<String>> dropped = new TreeMap<>();

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        String framework = args[2];
        Path androidAll = Paths.get(args[4]);
        copySources(Paths.get(args[3]));
        Path classes = Files.createDirectories(target.resolve("classes"));
        Process dump = new ProcessBuilder("aapt", "dump", "resources", framework).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        Matcher fa = Pattern.compile("spec resource 0x\\w+ android:attr/(\\w+)").matcher(new String(dump.getInputStream().readAllBytes()));
        while (fa.find()) frameworkAttrs.add(fa.group(1));
        Path aarRes = Files.createDirectories(target.resolve("aar-res"));
        Set<String> packages = new TreeSet<>();
        List<Path> resDirs = new ArrayList<>();
        List<Path> aars;
        try (Stream<Path> s = Files.list(target.resolve("aar"))) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path out = aarRes.resolve(name);
            Path stamp = out.resolve(".unpacked");
            if (!Files.exists(stamp)) unpackAar(aar, out, classes);
            packages.add(Files.readString(out.resolve("package")).trim());
            for (String line : Files.readAllLines(out.resolve("dropped-attrs")))
                dropped.computeIfAbsent(line.split(" ")[0], k -> new TreeSet<>()).add(line.split(" ")[1]);
            if (Files.isDirectory(out.resolve("res"))) resDirs.add(out.resolve("res"));
        }
        Path res = copyAppResources();
        Map<String, String> ids = givenIds();
        Set<String> given = givenRPackages();
        packages.removeAll(given);
        packages.remove("com.zentetec.smoney_android");
        packages.addAll(List.of("com.privovio", "com.syleza.qg"));
        packages.removeIf(p -> p.isEmpty() || given.contains(p));

        List<String> cmd = new ArrayList<>(List.of("aapt2", "link", "--auto-add-overlay", "--no-version-vectors",
                "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework,
                "-o", target.resolve("resources.ap_").toString(), "--java", target.resolve("r-gen").toString(),
                "--extra-packages", String.join(":", packages),
                "--stable-ids", writeStableIds(concat(res, resDirs), ids).toString()));
        for (Path d : resDirs) { cmd.add("-R"); cmd.add(compile(d, d.resolveSibling("res.flata")).toString()); }
        cmd.add("-R");
        cmd.add(compile(res, target.resolve("res.flata")).toString());
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Path rGen = target.resolve("r-gen");
        deleteTree(rGen);
        Files.createDirectories(rGen);
        run(cmd);

        // R classes: the libraries' from aapt; the app's own R.java files stay the source of their ids
        Path rOut = target.resolve("generated-sources/r");
        deleteTree(rOut);
        try (Stream<Path> s = Files.walk(rGen)) {
            for (Path r : s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
                String pkg = rGen.relativize(r.getParent()).toString().replace(File.separatorChar, '.');
                if (!packages.contains(pkg)) continue;
                Path dest = rOut.resolve(rGen.relativize(r));
                Files.createDirectories(dest.getParent());
                Files.writeString(dest, withNewerAttrs(Files.readString(r), androidAll));
            }
        }
        checkGivenIds(rGen.resolve("com/zentetec/smoney_android/R.java"), ids);

        Path config = Files.createDirectories(classes.resolve("com/android/tools")).resolve("test_config.properties");
        Properties props = new Properties();
        props.setProperty("android_merged_manifest", base.resolve("src/main/AndroidManifest.xml").toString());
        props.setProperty("android_resource_apk", target.resolve("resources.ap_").toString());
        props.setProperty("android_custom_package", "com.zentetec.smoney_android");
        if (Files.isDirectory(assets)) props.setProperty("android_merged_assets", assets.toString());
        try (Writer w = Files.newBufferedWriter(config)) { props.store(w, null); }
    }

    static void unpackAar(Path aar, Path out, Path classes) throws IOException {
        deleteTree(out);
        Files.createDirectories(out);
        String pkg = "";
        Map<String, String> xmls = new TreeMap<>(), macros = new HashMap<>();
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                try (InputStream in = zip.getInputStream(e)) {
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unzipClasses(in, classes);
                    } else if (n.startsWith("res/") && !newerThanAapt(n)) {
                        Path dest = out.resolve(n);
                        Files.createDirectories(dest.getParent());
                        if (!n.endsWith(".xml")) Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
                        else xmls.put(n, new String(in.readAllBytes(), "UTF-8"));
                    } else if (n.equals("AndroidManifest.xml")) {
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(in.readAllBytes(), "UTF-8"));
                        if (m.find()) pkg = m.group(1);
                    }
                }
            }
        }
        for (String xml : xmls.values()) {
            Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(xml);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Map.Entry<String, String> x : xmls.entrySet()) {
            String xml = x.getValue();
            for (int i = 0; i < 3 && xml.contains("@macro/"); i++) {
                Matcher m = Pattern.compile("@macro/(\\w+)").matcher(xml);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(sb);
                xml = sb.toString();
            }
            if (!x.getKey().startsWith("res/values")) xml = xml.replace("\"@id/", "\"@+id/");
            Files.writeString(out.resolve(x.getKey()), forAapt(xml));
        }
        Files.writeString(out.resolve("package"), pkg);
        StringBuilder d = new StringBuilder();
        dropped.forEach((k, v) -> v.forEach(a -> d.append(k).append(' ').append(a).append('\n')));
        Files.writeString(out.resolve("dropped-attrs"), d);
        Files.writeString(out.resolve(".unpacked"), "");
    }

    static void unzipClasses(InputStream jar, Path classes) throws IOException {
        ZipInputStream in = new ZipInputStream(jar);
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.startsWith("META-INF/") && (n.endsWith(".SF") || n.endsWith(".RSA")
                    || n.endsWith("MANIFEST.MF"))) continue;
            Path dest = classes.resolve(n);
            Files.createDirectories(dest.getParent());
            Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // res/*-v30 and later name attributes that Debian's framework-res.apk (API 29) lacks; the layouts
    // (glance-appwidget's only copies of its layouts) name none
    static boolean newerThanAapt(String entry) {
        Matcher v = Pattern.compile("^res/(?!layout-)[^/]*-v(\\d+)[/-]").matcher(entry);
        return v.find() && Integer.parseInt(v.group(1)) >= 30;
    }

    // What Debian's aapt (version 1) can't read in the libraries' res/, left out.
    static String forAapt(String xml) {
        Matcher styleable = Pattern.compile("(?s)<declare-styleable\\b.*?</declare-styleable>").matcher(xml);
        StringBuilder out = new StringBuilder();
        while (styleable.find()) {
            Set<String> attrs = new HashSet<>();
            Matcher sn = Pattern.compile("name=\"([^\"]+)\"").matcher(styleable.group());
            String sName = sn.find() ? sn.group(1).replace('.', '_') : "";
            Matcher attr = Pattern.compile("(?s)\\s*<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(styleable.group());
            StringBuilder sb = new StringBuilder();
            while (attr.find()) {
                String name = attr.group(1);
                boolean newer = name.startsWith("android:") && !frameworkAttrs.contains(name.substring(8));
                if (newer) dropped.computeIfAbsent(sName, k -> new TreeSet<>()).add(name.substring(8));
                boolean keep = attrs.add(name) && !newer;
                attr.appendReplacement(sb, keep ? Matcher.quoteReplacement(attr.group()) : "");
            }
            attr.appendTail(sb);
            styleable.appendReplacement(out, Matcher.quoteReplacement(sb.toString()));
        }
        styleable.appendTail(out);
        xml = out.toString().replaceAll("<attr format=\"\\w+\" name=\"(android:\\w+)\"", "<attr name=\"$1\"")
                .replaceAll("<dimen name=\"(\\w+)\">([\\d.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        xml = xml.replaceAll("(?s)<macro\\b.*?</macro>", "");
        xml = xml.replaceAll("(?s)<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        Matcher tag = Pattern.compile("(?s)<[A-Za-z][^<>]*>").matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (tag.find()) tag.appendReplacement(sb, Matcher.quoteReplacement(dropRepeatedAttributes(tag.group())));
        tag.appendTail(sb);
        return sb.toString();
    }

    static String dropRepeatedAttributes(String tag) {
        Matcher a = Pattern.compile("\\s+([\\w:.-]+)\\s*=\\s*\"[^\"]*\"").matcher(tag);
        Set<String> seen = new HashSet<>();
        StringBuilder sb = new StringBuilder();
        while (a.find()) a.appendReplacement(sb, seen.add(a.group(1)) ? Matcher.quoteReplacement(a.group()) : "");
        a.appendTail(sb);
        return sb.toString();
    }

    static void copySources(Path excludes) throws IOException {
        List<PathMatcher> out = new ArrayList<>(), in = new ArrayList<>();
        for (String line : Files.readAllLines(excludes)) {
            line = line.replaceFirst("#.*", "").trim();
            if (line.startsWith("!")) in.add(FileSystems.getDefault().getPathMatcher("glob:" + line.substring(1)));
            else if (!line.isEmpty()) out.add(FileSystems.getDefault().getPathMatcher("glob:" + line));
        }
        for (String dir : List.of("src", "test-src")) deleteTree(target.resolve(dir));
        for (Path root : List.of(base.resolve("stubs/src"), base.resolve("src/main/java"), base.resolve("src/test/java"))) {
            if (!Files.isDirectory(root)) continue;
            Path src = target.resolve(root.endsWith("src/test/java") ? "test-src" : "src");
            try (Stream<Path> s = Files.walk(root)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    Path rel = root.endsWith("src/test/java") ? base.relativize(f) : root.relativize(f);
                    if (!root.endsWith("stubs/src") && out.stream().anyMatch(m -> m.matches(rel))
                            && in.stream().noneMatch(m -> m.matches(rel))) continue;
                    Path dest = src.resolve(root.relativize(f));
                    Files.createDirectories(dest.getParent());
                    Files.copy(f, dest);
                }
            }
        }
    }

    static Path copyAppResources() throws IOException {
        Path res = target.resolve("res");
        deleteTree(res);
        Path src = base.resolve("src/main/res");
        Files.createDirectories(res);
        if (!Files.isDirectory(src)) return res;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path dest = res.resolve(src.relativize(f));
                Files.createDirectories(dest.getParent());
                Files.copy(f, dest);
            }
        }
        return res;
    }

    static List<Path> givenRFiles() throws IOException {
        Path src = target.resolve("src");
        try (Stream<Path> s = Files.walk(src)) {
            return s.filter(f -> f.getFileName().toString().equals("R.java")).sorted().collect(Collectors.toList());
        }
    }

    static Set<String> givenRPackages() throws IOException {
        Set<String> out = new TreeSet<>();
        for (Path r : givenRFiles()) {
            Matcher m = Pattern.compile("package\\s+([\\w.]+)").matcher(Files.readString(r));
            if (m.find()) out.add(m.group(1));
        }
        return out;
    }

    // type/name -> id, from the given R.java files (all of them agree on every shared name)
    static Map<String, String> givenIds() throws IOException {
        Map<String, String> ids = new TreeMap<>();
        Pattern cls = Pattern.compile("class\\s+(\\w+)\\s*\\{");
        Pattern field = Pattern.compile("static\\s+final\\s+int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
        for (Path r : givenRFiles()) {
            String type = null;
            for (String line : Files.readAllLines(r)) {
                Matcher c = cls.matcher(line);
                if (c.find() && !c.group(1).equals("R")) type = c.group(1);
                Matcher f = field.matcher(line);
                if (type != null && !type.equals("styleable") && f.find())
                    ids.put(type + "/" + f.group(1), String.format("0x%08x", Long.decode(f.group(2))));
            }
        }
        return ids;
    }

    // aapt2's --stable-ids: type/name = id for every name of the given R files; a dotted name (a style,
    // a library's setting) is the one its values file declares (R writes its dots as underscores).
    static Path writeStableIds(List<Path> resDirs, Map<String, String> ids) throws IOException {
        Map<String, String> styles = new HashMap<>();
        Pattern style = Pattern.compile("<(\\w+)\\s+name=\"([^\"]+\\.[^\"]+)\"");
        for (Path dir : resDirs)
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path f : s.filter(f -> f.getParent().getFileName().toString().startsWith("values")
                        && f.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    Matcher m = style.matcher(Files.readString(f));
                    while (m.find()) styles.put(m.group(1) + "/" + m.group(2).replace('.', '_'), m.group(2));
                }
            }
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, String> e : ids.entrySet()) {
            String[] tn = e.getKey().split("/");
            String name = styles.getOrDefault(e.getKey(), tn[1]);
            out.append("com.zentetec.smoney_android:").append(tn[0]).append('/').append(name)
                    .append(" = ").append(e.getValue()).append('\n');
        }
        Path file = target.resolve("stable-ids.txt");
        Files.writeString(file, out);
        return file;
    }

    // aapt2 compile of a res/ folder into a .flata archive, kept while the folder is unchanged
    static Path compile(Path res, Path flata) throws IOException, InterruptedException {
        if (Files.exists(flata) && !res.startsWith(target.resolve("res"))) return flata;
        Files.deleteIfExists(flata);
        run(List.of("aapt2", "compile", "--dir", res.toString(), "-o", flata.toString()));
        return flata;
    }

    // The styleables keep the attributes that framework-res.apk lacks: their ids (from android-all, which
    // Robolectric runs) go into the arrays in id order, and each index field follows, as aapt2 writes them.
    static Map<String, Integer> newerIds;
    static String withNewerAttrs(String r, Path androidAll) throws Exception {
        if (newerIds == null) {
            newerIds = new HashMap<>();
            try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[]{androidAll.toUri().toURL()}, null)) {
                Class<?> attr = cl.loadClass("android.R$attr");
                for (Set<String> names : dropped.values())
                    for (String n : names)
                        try { newerIds.put(n, attr.getField(n).getInt(null)); } catch (NoSuchFieldException e) { }
            }
        }
        for (Map.Entry<String, Set<String>> e : dropped.entrySet()) {
            String st = e.getKey();
            Matcher a = Pattern.compile("public static final int\\[\\] " + st + "=\\{([^}]*)\\};").matcher(r);
            if (!a.find()) continue;
            List<Integer> old = new ArrayList<>();
            for (String v : a.group(1).split(",")) if (!v.isBlank()) old.add(Integer.decode(v.trim()));
            List<Integer> added = new ArrayList<>();
            for (String n : e.getValue()) if (newerIds.containsKey(n)) added.add(newerIds.get(n));
            List<Integer> all = new ArrayList<>(old);
            all.addAll(added);
            Collections.sort(all);
            StringBuilder arr = new StringBuilder();
            for (int id : all) arr.append(arr.length() == 0 ? "" : ", ").append(String.format("0x%08x", id));
            StringBuilder fields = new StringBuilder();
            for (String n : e.getValue())
                if (newerIds.containsKey(n))
                    fields.append("\n    public static final int ").append(st).append("_android_").append(n).append('=')
                            .append(all.indexOf(newerIds.get(n))).append(';');
            r = r.substring(0, a.start()) + "public static final int[] " + st + "={\n      " + arr + "\n    };" + fields + r.substring(a.end());
            Matcher f = Pattern.compile("(public static final int " + st + "_\\w+=)(\\d+);").matcher(r);
            StringBuilder sb = new StringBuilder();
            while (f.find()) {
                int i = Integer.parseInt(f.group(2));
                int moved = i < old.size() ? all.indexOf(old.get(i)) : i;
                f.appendReplacement(sb, f.group(1) + (fields.indexOf(f.group(1)) >= 0 ? i : moved) + ";");
            }
            f.appendTail(sb);
            r = sb.toString();
        }
        return r;
    }

    static void run(List<String> cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException(cmd.get(0) + " " + cmd.get(1) + " failed");
    }

    // Every name the app's R gives an id that aapt built must carry the same id.
    static void checkGivenIds(Path generated, Map<String, String> ids) throws IOException {
        if (!Files.exists(generated)) return;
        Map<String, String> built = new HashMap<>();
        String type = null;
        Pattern cls = Pattern.compile("class\\s+(\\w+)\\s*\\{");
        Pattern field = Pattern.compile("static\\s+final\\s+int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+)");
        for (String line : Files.readAllLines(generated)) {
            Matcher c = cls.matcher(line);
            if (c.find() && !c.group(1).equals("R")) type = c.group(1);
            Matcher f = field.matcher(line);
            if (f.find()) built.put(type + "/" + f.group(1), f.group(2).toLowerCase());
        }
        List<String> wrong = new ArrayList<>();
        for (Map.Entry<String, String> e : ids.entrySet()) {
            String b = built.get(e.getKey());
            if (b != null && !b.equals(e.getValue())) wrong.add(e.getKey() + " " + e.getValue() + " built as " + b);
        }
        if (!wrong.isEmpty()) throw new IllegalStateException("resource ids differ from the given R.java:\n" + String.join("\n", wrong));
    }

    static List<Path> concat(Path first, List<Path> rest) {
        List<Path> all = new ArrayList<>(List.of(first));
        all.addAll(rest);
        return all;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
