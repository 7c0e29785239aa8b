/*
 * The list file aar-extracted.txt ties successive runs together: main first deletes the classes
 * that the last run unpacked, then takes the AARs in sorted order. For each AAR, unpackJar copies
 * its jars into target/classes and records every path, and the res folder and manifest are copied
 * under target/aar. Those res folders pass through fixRes and fixStyleables, and their manifest
 * packages are gathered. Then main writes the new list, builds one aapt command from the app's res
 * folder and theirs, and writes the test config, but only after aapt exits with 0.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step (run by Maven in generate-sources): unpacks the classes of every AAR that Maven copied to
 * target/aars into target/classes, unpacks their res/ folders, rewrites what Debian's aapt (v1) can't read,
 * runs aapt over the app's res and theirs to generate the R classes, and writes Robolectric's
 * test_config.properties. Arguments: the project folder and framework-res.apk.
 */
public class AarPrep {
    /**
     * The same name goes to aapt as --custom-package and into the test config as
     * android_custom_package, so the generated R class and Robolectric agree.
     */
    static final String APP_R_PACKAGE = "unnamed";

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path frameworkRes = Paths.get(args[1]);
        Path target = base.resolve("target");
        Path aars = target.resolve("aars");
        Path classes = target.resolve("classes");
        Path aarRes = target.resolve("aar");
        Path listFile = target.resolve("aar-extracted.txt");
        Files.createDirectories(classes);

        // Only the paths listed by the previous run are deleted, so the project's own compiled
        // classes in the same folder stay, and classes that an AAR no longer has do not linger;
        // emptied folders are left in place.
        if (Files.exists(listFile)) {
            for (String line : Files.readAllLines(listFile)) Files.deleteIfExists(classes.resolve(line));
        }
        deleteTree(aarRes);
        List<String> extracted = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        Path assets = base.resolve("src/main/assets");
        if (!Files.exists(assets)) {
            assets = aarRes.resolve("empty-assets");
        }
        List<Path> aarFiles = new ArrayList<>();
        if (Files.isDirectory(aars)) {
            try (Stream<Path> s = Files.list(aars)) {
                // Sorting fixes the order for every run: later AARs overwrite same-named classes
                // of earlier ones (REPLACE_EXISTING), and their res folders follow in that order
                // as -S arguments.
                s.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(aarFiles::add);
            }
        }
        for (Path aar : aarFiles) {
            // Only a trailing ".aar" is stripped, e.g. core-1.0.aar unpacks to
            // target/aar/core-1.0.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = aarRes.resolve(name);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // classes.jar and any jar under libs/ all land in the one classes folder;
                    // where two hold the same entry, the one unpacked last wins.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) {
                            unpackJar(in, classes, extracted);
                        }
                    } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml")) {
                        Path dest = out.resolve(n);
                        Files.createDirectories(dest.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
            Path res = out.resolve("res");
            // An AAR is given to aapt only when its res tree holds at least one regular file; a
            // tree of empty folders is skipped.
            if (Files.isDirectory(res) && hasFiles(res)) {
                fixRes(res);
                resDirs.add(res);
                String manifest = Files.readString(out.resolve("AndroidManifest.xml"));
                // The first package="..." attribute in the manifest names the library; the TreeSet
                // drops repeats and sorts them, so --extra-packages is the same from run to run.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                if (m.find()) packages.add(m.group(1));
            }
        }
        Files.write(listFile, extracted);
        // The copied AARs are consumed here, so running again without a fresh copy into
        // target/aars deletes the previous run's classes and extracts none.
        deleteTree(aars);
        Files.createDirectories(assets);

        Path gen = target.resolve("generated-sources/aapt");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = target.resolve("resources.ap_");
        // -m makes package folders under the -J output, and --auto-add-overlay lets the later -S
        // folders add resources that the first one lacks instead of failing.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Path r : resDirs) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        cmd.addAll(List.of("-A", assets.toString(), "-I", frameworkRes.toString(), "-J", gen.toString(),
                "--custom-package", APP_R_PACKAGE, "-F", apk.toString()));
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            // Joined with ':', e.g. "a.b:c.d", so aapt also writes an R class in each library
            // package.
            cmd.add(String.join(":", packages));
        }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build before the test config is written, so a stale config is
        // never paired with a failed resource APK.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Path cfg = target.resolve("generated-test-resources/aapt/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Every path here is absolute, because base was made absolute from the first argument.
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_custom_package=" + APP_R_PACKAGE + "\n");
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    /**
     * The stream is not closed here, since closing it would close the caller's entry stream, which
     * the caller's try block owns. Files.copy reads only to the end of the current entry. Each
     * written path is recorded in jar form, e.g. "a/b/C.class", so main can delete it on the next
     * run.
     */
    static void unpackJar(InputStream in, Path classes, List<String> extracted) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Signature and manifest files under META-INF, and module-info.class, are kept out of
            // target/classes.
            if (e.isDirectory() || n.startsWith("META-INF/") || n.equals("module-info.class")) continue;
            Path dest = classes.resolve(n);
            Files.createDirectories(dest.getParent());
            Files.copy(zin, dest, StandardCopyOption.REPLACE_EXISTING);
            extracted.add(n);
        }
    }

    /** Rewrites the aapt2 forms that aapt v1 rejects. */
    static void fixRes(Path res) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path f : files) {
            String text = Files.readString(f, StandardCharsets.UTF_8);
            String fixed = text;
            // Any folder whose name starts with "values", such as values-v21 or values-night, is
            // treated as a values folder.
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                // A self-closing <id name="x"/> becomes <item type="id" name="x"/>; an id element
                // with a body is left as it is.
                fixed = fixed.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                fixed = fixStyleables(fixed);
            } else {
                // Outside values folders every "@id/ reference becomes "@+id/, so the id is
                // declared where it is used.
                fixed = fixed.replace("\"@id/", "\"@+id/");
            }
            if (!fixed.equals(text)) Files.writeString(f, fixed, StandardCharsets.UTF_8);
        }
    }

    /**
     * Within each declare-styleable block, a second attr with the same name is dropped and the
     * first one kept; an android: attr loses its format attribute. For example, two <attr
     * name="foo" format="color"/> entries become one, and <attr name="android:text"
     * format="string"/> becomes <attr name="android:text"/>. The seen set is reset per block, so
     * the same name in different blocks is kept.
     */
    static String fixStyleables(String text) {
        Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String block = m.group();
            Set<String> seen = new HashSet<>();
            // This matches either a self-closing attr or one whose body ends at the first </attr>,
            // for example one that holds enum or flag children.
            Matcher a = Pattern.compile("(?s)<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(block);
            StringBuilder nb = new StringBuilder();
            while (a.find()) {
                String attr = a.group();
                String name = a.group(1);
                if (!seen.add(name)) {
                    attr = "";
                } else if (name.startsWith("android:")) {
                    attr = attr.replaceAll("\\s+format=\"[^\"]*\"", "");
                }
                // quoteReplacement keeps any '$' or '\' in the XML literal instead of reading it
                // as a group reference.
                a.appendReplacement(nb, Matcher.quoteReplacement(attr));
            }
            a.appendTail(nb);
            m.appendReplacement(sb, Matcher.quoteReplacement(nb.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children ahead of their parents, so each folder is empty by the
            // time it is deleted; the walk includes dir itself.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
