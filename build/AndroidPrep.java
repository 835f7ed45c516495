/*
 * Prepares an Android app's resources and library classes so that plain JVM tools and Robolectric
 * tests can build and run it. main reads key=value arguments and checks that aapt and the
 * framework APK exist. It then unpacks each listed AAR into its own work directory and copies the
 * jar classes into the main or test class directory. Each work directory keeps .stamp, .files and
 * .target, which main uses to skip unchanged AARs and which removeExtracted uses to delete their
 * classes again. Then main runs aapt only when its inputs or arguments changed, and writes
 * per-library R classes from R.txt files. Last, it writes the Robolectric properties file, but
 * only if its text would differ.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build helper run by Maven (exec-maven-plugin, `java build/AndroidPrep.java key=value...`,
 * a JDK 11+ single-file program: no compile step).
 *
 * 1. For every AAR listed in aars=FILE (maven-dependency-plugin's dependency:list output):
 *    unzips it to work=DIR/aar/x/, extracts classes.jar (and libs/*.jar) classes into
 *    classes=DIR (target/classes for compile/runtime scope) or testClasses=DIR
 *    (target/test-classes for test scope, e.g. androidx.test:monitor), so javac, kotlinc,
 *    surefire and exec:exec all see them. The AAR versions in the pom are ones whose res
 *    aapt v1 accepts unchanged.
 * 2. Runs aapt (v1) once over the app res + each AAR's res (--auto-add-overlay), writing
 *    R.java for the manifest package and extraPackages (e.g. common) into gen=DIR, plus small
 *    R classes for each AAR package from its R.txt, and the resource package (apk=FILE,
 *    with assets) that Robolectric loads. The manifest package's R and its nested classes are
 *    left non-final, so that the hand-written o.R can extend them (see README, "R rule").
 * 3. Writes testConfig=FILE (com/android/tools/test_config.properties) for Robolectric.
 */
public class AndroidPrep {
    /**
     * Scopes whose classes go to classes= and whose res, assets and R.txt feed aapt; any other
     * scope, such as test, only gets its classes copied to testClasses=.
     */
    static final Set<String> MAIN_SCOPES = Set.of("compile", "runtime", "provided", "system");

    public static void main(String[] args) throws Exception {
        // Insertion order is kept; a key given twice keeps its last value.
        Map<String, String> o = new LinkedHashMap<>();
        for (String a : args) {
            // Splits at the first '=', so a value may itself contain '=', e.g.
            // aaptArgs=--min-sdk-version=21 gives key aaptArgs and value --min-sdk-version=21.
            int i = a.indexOf('=');
            if (i < 0) throw new IllegalArgumentException("expected key=value, got " + a);
            o.put(a.substring(0, i), a.substring(i + 1));
        }
        // req throws for a missing or empty value, so every required key must be present before
        // any work starts.
        Path aars = Paths.get(req(o, "aars"));
        Path work = Paths.get(req(o, "work"));
        Path manifest = Paths.get(req(o, "manifest"));
        Path res = Paths.get(req(o, "res"));
        String assetsOpt = o.getOrDefault("assets", "");
        // An empty or absent assets= turns into null, which leaves assets out of aapt's inputs,
        // its -A flags and the test config.
        Path assets = assetsOpt.isEmpty() ? null : Paths.get(assetsOpt);
        Path gen = Paths.get(req(o, "gen"));
        Path apk = Paths.get(req(o, "apk"));
        Path classes = Paths.get(req(o, "classes"));
        Path testClasses = Paths.get(req(o, "testClasses"));
        Path testConfig = Paths.get(req(o, "testConfig"));
        String aapt = o.getOrDefault("aapt", "aapt");
        String framework = o.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
        // Package names may be separated by commas, colons or whitespace.
        List<String> extra = split(o.getOrDefault("extraPackages", ""));
        // skipRes=g:a,g:a (or artifactIds): AARs whose res/ (and assets/) are left out of aapt
        List<String> skipRes = Arrays.stream(o.getOrDefault("skipRes", "").split("[,\\s]+"))
                .filter(x -> !x.isEmpty()).collect(Collectors.toList());
        List<String> aaptArgs = split(o.getOrDefault("aaptArgs", ""));
        boolean verbose = Boolean.parseBoolean(o.getOrDefault("verbose", "false"));

        // Exits with status 2 before anything is written if the framework APK is missing or aapt
        // is neither an executable path nor found on PATH.
        if (!Files.exists(Paths.get(framework)) || !onPath(aapt)) {
            System.err.println("[android-prep] needs Debian's aapt and framework-res.apk (" + framework + "): "
                    + "apt-get install -y aapt android-framework-res");
            System.exit(2);
        }
        Files.createDirectories(work);
        // This package decides which R.java gets its final modifiers stripped and which package
        // the test config names.
        String appPackage = manifestPackage(Files.readString(manifest));

        // ---- 1. AARs ----
        // aars=FILE: output of `dependency:list -DincludeTypes=aar -DoutputAbsoluteArtifactFilename=true`
        // lines: "   group:artifact:aar[:classifier]:version:scope:/abs/path.aar"
        Map<Path, String[]> aarFiles = new java.util.TreeMap<>();
        // Example line "   com.x:lib:aar:1.0:compile:/m2/lib-1.0.aar -- module lib" becomes coords
        // [com.x, lib, aar, 1.0, compile] with key path /m2/lib-1.0.aar; header lines without ":/"
        // or not ending in .aar are skipped.
        for (String line : Files.readAllLines(aars)) {
            line = line.trim().replaceFirst(" -- .*$", "");
            int i = line.indexOf(":/");
            if (i < 0 || !line.endsWith(".aar")) continue;
            // Everything before ":/" is the coordinates; with a classifier there is one more
            // field, so the scope is read from the end, not by position.
            String[] c = line.substring(0, i).split(":");
            // The TreeMap orders AARs by path, which keeps the order of the -S and -A flags, and
            // so argsKey, stable between runs.
            aarFiles.put(Paths.get(line.substring(i + 1)), c);
        }
        List<Path> libResDirs = new ArrayList<>();
        List<Path> libAssetDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>(extra);
        Map<String, List<Path>> libSymbols = new LinkedHashMap<>(); // AAR package -> its R.txt files
        List<Path> inputs = new ArrayList<>(List.of(manifest, res));
        if (assets != null && Files.isDirectory(assets)) inputs.add(assets);
        // Names of the AARs seen in this run; any other directory under work/aar is later treated
        // as stale.
        Set<String> current = new java.util.HashSet<>();
        for (Map.Entry<Path, String[]> ae : aarFiles.entrySet()) {
            Path aar = ae.getKey();
            String[] coords = ae.getValue();
            String scope = coords[coords.length - 1];
            // Example: group com.x with file lib-1.0.aar gives the work directory name
            // com.x_lib-1.0.
            String name = coords[0] + "_" + aar.getFileName().toString().replaceFirst("\\.aar$", "");
            current.add(name);
            boolean main = MAIN_SCOPES.contains(scope);
            Path dir = work.resolve("aar").resolve(name);
            Path stamp = dir.resolve(".stamp");
            Path target = main ? classes : testClasses;
            // Any change to the AAR's size or time, its scope, its target directory or the self=
            // script's time forces a fresh extraction.
            String key = aar + ":" + Files.size(aar) + ":" + Files.getLastModifiedTime(aar).toMillis() + ":" + scope
                    + ":" + target + ":" + Files.getLastModifiedTime(Paths.get(req(o, "self"))).toMillis();
            // First recorded class file; null when .files is absent or empty, and then only the
            // stamp decides.
            Path marker = Files.exists(dir.resolve(".files")) ? firstLine(dir.resolve(".files")) : null;
            // Extracts again when the marker file is gone from the target, e.g. after the class
            // directory alone was cleaned.
            if (!Files.exists(stamp) || !Files.readString(stamp).equals(key)
                    || (marker != null && !Files.exists(target.resolve(marker.toString())))) {
                // Files from the previous extraction are deleted from their recorded target before
                // the work directory and its .files list are wiped, so a scope change leaves no
                // copies behind.
                removeExtracted(dir, classes, testClasses);
                deleteTree(dir);
                unzip(aar, dir, e -> true);
                List<String> extracted = new ArrayList<>();
                Files.createDirectories(target);
                List<Path> jars = new ArrayList<>();
                if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                if (Files.isDirectory(dir.resolve("libs"))) {
                    try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                        s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                    }
                }
                for (Path jar : jars) {
                    unzip(jar, target, e -> {
                        // Directory entries are created but not recorded, so .files lists only
                        // files, and removeExtracted leaves the empty directories in place.
                        boolean ok = !e.startsWith("META-INF/") && !e.endsWith("module-info.class");
                        if (ok && !e.endsWith("/")) extracted.add(e);
                        return ok;
                    });
                }
                // Runs after all jars are unpacked, so each recorded class file is checked once,
                // in its final copy.
                for (String e : extracted) if (e.endsWith(".class")) unframe51(target.resolve(e));
                Files.write(dir.resolve(".files"), extracted);
                Files.writeString(dir.resolve(".target"), target.toString());
                // The stamp is written last; if anything before it throws, no stamp is left, and
                // the next run extracts again.
                Files.writeString(stamp, key);
                if (verbose) System.out.println("[android-prep] unpacked " + name + " (" + scope + ") -> " + target);
            }
            if (!main) continue; // test-only AARs (androidx.test:monitor ...): classes only
            Path libManifest = dir.resolve("AndroidManifest.xml");
            // Without a manifest or a package attribute, pkg is null and the AAR gets no R class
            // of its own.
            String pkg = Files.exists(libManifest) ? manifestPackage(Files.readString(libManifest)) : null;
            Path libRes = dir.resolve("res");
            // A res tree holding only empty directories counts as no res.
            boolean hasRes = Files.isDirectory(libRes) && !isEmptyTree(libRes);
            // Matches either "group:artifact" or the bare artifactId; a skipped AAR also loses its
            // assets.
            boolean skipped = skipRes.contains(coords[0] + ":" + coords[1]) || skipRes.contains(coords[1]);
            if (hasRes && !skipped) {
                libResDirs.add(libRes);
                inputs.add(libRes);
            } else if (hasRes) {
                System.out.println("[android-prep] res of " + name + " left out (skipRes)");
            }
            Path rtxt = dir.resolve("R.txt");
            boolean hasSymbols = Files.exists(rtxt) && Files.size(rtxt) > 0;
            // Several AARs may declare the same package; their R.txt files are merged into one R
            // class.
            if (pkg != null && hasSymbols) libSymbols.computeIfAbsent(pkg, k -> new ArrayList<>()).add(rtxt);
            if (Files.isDirectory(dir.resolve("assets")) && !skipped) {
                libAssetDirs.add(dir.resolve("assets"));
                inputs.add(dir.resolve("assets"));
            }
        }
        // AARs no longer in the dependency list: remove their extracted classes
        Path aarWork = work.resolve("aar");
        // Clears classes of AARs dropped from the list since the last run, using their recorded
        // .files and .target before deleting the work directory.
        if (Files.isDirectory(aarWork)) {
            try (Stream<Path> st = Files.list(aarWork)) {
                for (Path old : st.collect(Collectors.toList())) {
                    if (current.contains(old.getFileName().toString())) continue;
                    removeExtracted(old, classes, testClasses);
                    deleteTree(old);
                    System.out.println("[android-prep] removed stale " + old.getFileName());
                }
            }
        }
        // The app's own R comes from aapt anyway, so it is never passed as an extra package.
        packages.remove(appPackage);
        // Packages that aapt already writes, either listed as extras or the app package itself,
        // are dropped here so no second R.java is generated for them.
        libSymbols.keySet().removeAll(packages);
        libSymbols.remove(appPackage);

        // ---- 2. aapt ----
        Path rtxtOut = work.resolve("R.txt");
        // Newest modification time over all aapt inputs, including every file under the res and
        // asset trees.
        long newestInput = 0;
        for (Path p : inputs) newestInput = Math.max(newestInput, newest(p));
        // A newer build script also counts as a changed input.
        newestInput = Math.max(newestInput, Files.getLastModifiedTime(Paths.get(req(o, "self"))).toMillis());
        Path argsStamp = work.resolve("aapt.args");
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework, "-S", res.toString()));
        for (Path d : libResDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        if (assets != null && Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        for (Path d : libAssetDirs) { cmd.add("-A"); cmd.add(d.toString()); } // aapt v1 takes several -A
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        cmd.addAll(aaptArgs);
        cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString(), "--output-text-symbols", work.toString()));
        // Any change in the command, such as an added AAR, a skipped res or a new flag, reruns
        // aapt even when no file is newer.
        String argsKey = String.join("\n", cmd);
        // Skips aapt only when the APK, R.txt and gen all exist, the APK is at least as new as
        // every input, and the stored arguments match.
        boolean upToDate = Files.exists(apk) && Files.exists(rtxtOut) && Files.isDirectory(gen)
                && Files.getLastModifiedTime(apk).toMillis() >= newestInput
                && Files.exists(argsStamp) && Files.readString(argsStamp).equals(argsKey);
        if (upToDate) {
            System.out.println("[android-prep] resources up to date (" + apk + ")");
        } else {
            // gen is wiped so that R files of packages no longer generated do not linger.
            deleteTree(gen);
            Files.createDirectories(gen);
            Files.createDirectories(apk.getParent());
            // The old APK is removed first, so a failed run cannot leave an APK whose time passes
            // the freshness check.
            Files.deleteIfExists(apk);
            if (verbose) System.out.println("[android-prep] " + String.join(" ", cmd));
            long t0 = System.nanoTime();
            Process pr = new ProcessBuilder(cmd).inheritIO().start();
            int rc = pr.waitFor();
            if (rc != 0) {
                // The argument stamp is dropped on failure, so the next run cannot treat a
                // half-written output as current.
                Files.deleteIfExists(argsStamp);
                System.err.println("[android-prep] aapt failed (exit " + rc + "): " + String.join(" ", cmd));
                System.exit(rc);
            }
            Files.writeString(argsStamp, argsKey);
            System.out.printf("[android-prep] aapt: %d res dirs, R for %s + %d packages, %d ms%n",
                    1 + libResDirs.size(), appPackage, packages.size(), (System.nanoTime() - t0) / 1_000_000);
            // Library R classes are written only after a real aapt run; when resources are up to
            // date, the earlier ones stay in gen.
            libraryRClasses(rtxtOut, libSymbols, gen);
            Path appR = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");
            // This is a plain text replacement in the generated source: the outer class and every
            // nested static class lose "final".
            Files.writeString(appR, Files.readString(appR).replace("public final class R", "public class R")
                    .replace("public static final class ", "public static class "));
        }

        // ---- 3. Robolectric build-system config ----
        Files.createDirectories(testConfig.getParent());
        String props = "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + (assets != null && Files.isDirectory(assets) ? "android_merged_assets=" + assets.toAbsolutePath() + "\n" : "")
                + "android_custom_package=" + appPackage + "\n";
        if (!Files.exists(testConfig) || !Files.readString(testConfig).equals(props)) {
            Files.writeString(testConfig, props);
        }
    }

    /**
     * R classes for AAR packages, holding only the symbols of each AAR's own R.txt, with the final
     * ids from the app's R.txt (as the Android Gradle plugin does) instead of aapt --extra-packages,
     * which writes a full copy of every resource into each package (~3 MB of source per package).
     */
    static void libraryRClasses(Path appRtxt, Map<String, List<Path>> libSymbols, Path gen) throws IOException {
        // The app's R.txt lines look like "int string app_name 0x7f0b0001"; this maps "string
        // app_name" to "int 0x7f0b0001". The limit of 4 keeps an int[] value such as "{ 0x1, 0x2
        // }" in one piece.
        Map<String, String> fin = new java.util.HashMap<>();
        for (String line : Files.readAllLines(appRtxt)) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) fin.put(f[1] + " " + f[2], f[0] + " " + f[3]);
        }
        int missing = 0, fields = 0;
        List<String> missingNames = new ArrayList<>();
        for (Map.Entry<String, List<Path>> e : libSymbols.entrySet()) {
            // TreeMaps sort types and field names, so the output is the same from run to run, and
            // a symbol listed in two R.txt files of one package is written once.
            Map<String, Map<String, String>> byType = new java.util.TreeMap<>();
            for (Path rtxt : e.getValue()) {
                for (String line : Files.readAllLines(rtxt)) {
                    String[] f = line.split(" ", 4);
                    if (f.length < 4) continue;
                    String v = fin.get(f[1] + " " + f[2]);
                    // Fallback for styleable names: "Foo_android_text" is looked up again as
                    // "Foo_aapt1_android_text".
                    if (v == null && f[1].equals("styleable") && f[2].contains("_android_")) {
                        v = fin.get(f[1] + " " + f[2].replaceFirst("_android_", "_aapt1_android_"));
                    }
                    // Symbols without a final id are left out and counted; the first 20 names are
                    // kept, and the summary prints up to three.
                    if (v == null) { missing++; if (missingNames.size() < 20) missingNames.add(f[1] + "/" + f[2]); continue; }
                    byType.computeIfAbsent(f[1], k -> new java.util.TreeMap<>()).put(f[2], v);
                }
            }
            StringBuilder sb = new StringBuilder("/* generated by AndroidPrep from the AAR's R.txt and the app's final ids */\n");
            sb.append("package ").append(e.getKey()).append(";\n\npublic final class R {\n");
            for (Map.Entry<String, Map<String, String>> t : byType.entrySet()) {
                sb.append("    public static final class ").append(t.getKey()).append(" {\n");
                for (Map.Entry<String, String> fld : t.getValue().entrySet()) {
                    // For "int[] { 0x1, 0x2 }" the field becomes "int[] name = new int[] { 0x1,
                    // 0x2 };", and for "int 0x7f0b0001" it becomes "int name = 0x7f0b0001;".
                    String[] tv = fld.getValue().split(" ", 2);
                    sb.append("        public static final ").append(tv[0]).append(' ').append(fld.getKey()).append(" = ")
                      .append(tv[0].equals("int[]") ? "new int[] " + tv[1] : tv[1]).append(";\n");
                    fields++;
                }
                sb.append("    }\n");
            }
            sb.append("}\n");
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb);
        }
        System.out.printf("[android-prep] library R classes: %d packages, %d fields%s%n", libSymbols.size(), fields,
                missing == 0 ? "" : ", " + missing + " symbols not in the final table (left out), e.g. "
                        + missingNames.subList(0, Math.min(3, missingNames.size())));
    }

    static void removeExtracted(Path dir, Path classes, Path testClasses) throws IOException {
        Path files = dir.resolve(".files"), tgt = dir.resolve(".target");
        // Does nothing unless both bookkeeping files exist.
        if (!Files.exists(files) || !Files.exists(tgt)) return;
        Path target = Paths.get(Files.readString(tgt).trim());
        // Deletes only when the recorded target is one of the current class directories, so a path
        // left over from other arguments is never touched.
        if (!target.equals(classes) && !target.equals(testClasses)) return;
        for (String f : Files.readAllLines(files)) Files.deleteIfExists(target.resolve(f));
    }

    /** first extracted entry: if it is gone (mvn clean of target/classes only), extract again. */
    static Path firstLine(Path f) throws IOException {
        List<String> l = Files.readAllLines(f);
        // Returns null for an empty list, which makes main rely on the stamp alone.
        return l.isEmpty() ? null : Paths.get(l.get(0));
    }

    static boolean onPath(String exe) {
        // A name containing '/' is checked as a path; otherwise each non-empty PATH entry is tried
        // in turn.
        if (exe.contains("/")) return Files.isExecutable(Paths.get(exe));
        for (String d : System.getenv().getOrDefault("PATH", "").split(java.io.File.pathSeparator)) {
            if (!d.isEmpty() && Files.isExecutable(Paths.get(d, exe))) return true;
        }
        return false;
    }

    static String req(Map<String, String> o, String k) {
        String v = o.get(k);
        if (v == null || v.isEmpty()) throw new IllegalArgumentException("missing " + k + "=...");
        return v;
    }

    /**
     * Splits on commas, colons or whitespace and drops empty pieces; an empty string gives an
     * empty list.
     */
    static List<String> split(String s) {
        return Arrays.stream(s.split("[,:\\s]+")).map(String::trim).filter(x -> !x.isEmpty())
                .collect(Collectors.toList());
    }

    static String manifestPackage(String xml) {
        // Takes the double-quoted package attribute of the first <manifest tag; DOTALL lets the
        // tag span lines. Returns null when there is none.
        Matcher m = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL).matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    /**
     * Decides for each entry name whether unzip writes it; main's filter also records the accepted
     * file names as it goes.
     */
    interface EntryFilter { boolean accept(String name); }

    static void unzip(Path zip, Path to, EntryFilter f) throws IOException {
        try (InputStream in = Files.newInputStream(zip); ZipInputStream z = new ZipInputStream(in)) {
            ZipEntry e;
            while ((e = z.getNextEntry()) != null) {
                String n = e.getName();
                if (!f.accept(n)) continue;
                // After normalizing, an entry name like "../x" would resolve outside the
                // destination directory and is refused with an IOException.
                Path out = to.resolve(n).normalize();
                if (!out.startsWith(to)) throw new IOException("bad zip entry " + n);
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                // Copies only the current entry's bytes from the shared stream and overwrites any
                // existing file.
                Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * A class file of version 51 (Java 7) without stack map frames (card.io's classes) runs on
     * Android but fails the JVM's verifier under Robolectric; as version 50 the JVM verifies it by
     * type inference instead. Nothing else in the file changes.
     */
    static void unframe51(Path cls) throws IOException {
        byte[] b = Files.readAllBytes(cls);
        // Bytes 6 and 7 of a class file are the major version, so 0 and 51 mean version 51. The
        // whole file is scanned as ISO-8859-1 text for the StackMapTable attribute name.
        if (b.length > 8 && b[6] == 0 && b[7] == 51
                && !new String(b, java.nio.charset.StandardCharsets.ISO_8859_1).contains("StackMapTable")) {
            // Only the low version byte changes, and the file is rewritten only in this case.
            b[7] = 50;
            Files.write(cls, b);
        }
    }

    static boolean isEmptyTree(Path p) throws IOException {
        try (Stream<Path> s = Files.walk(p)) {
            // True when the tree holds no regular file at any depth.
            return s.noneMatch(Files::isRegularFile);
        }
    }

    static long newest(Path p) throws IOException {
        // A missing path counts as time 0, and so does any entry whose time cannot be read.
        if (!Files.exists(p)) return 0;
        try (Stream<Path> s = Files.walk(p)) {
            return s.mapToLong(x -> {
                try { return Files.getLastModifiedTime(x).toMillis(); } catch (IOException e) { return 0; }
            }).max().orElse(0);
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Files are deleted as they are visited, and each directory after its contents; a missing
        // path is left alone.
        Files.walkFileTree(p, new SimpleFileVisitor<>() {
            @Override public FileVisitResult visitFile(Path f, BasicFileAttributes a) throws IOException {
                Files.delete(f); return FileVisitResult.CONTINUE;
            }
            @Override public FileVisitResult postVisitDirectory(Path d, IOException e) throws IOException {
                Files.delete(d); return FileVisitResult.CONTINUE;
            }
        });
    }
}
