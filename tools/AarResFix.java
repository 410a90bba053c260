import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Rewrites the res/ folders of unpacked AARs (never the app's own res) so that Debian's aapt (v1,
 * Android 10) accepts resources written for aapt2, and writes the sources of a tiny "android"
 * package holding the framework attributes newer than API 29 that the libraries use, with their
 * real ids read from android-all's android.R$attr.
 *
 * usage: java AarResFix.java AARS_DIR FRAMEWORK_ATTRS_TXT ANDROID_ALL_JAR SHIM_DIR [APP_RES_DIR]
 *
 * Rewrites (each is what aapt2 does implicitly):
 *  1. <id name="x"/>                          -> <item type="id" name="x"/>
 *  2. <macro name="m">v</macro> + @macro/m     -> v inlined, macro removed
 *  3. <attr format=".." name="android:x"/> in a declare-styleable -> format dropped; duplicate
 *     attrs inside one declare-styleable dropped
 *  4. forward references @id/x in layouts/menus/xml -> @+id/x
 *  5. <dimen name="x">30%</dimen>            -> <item type="dimen" format="fraction" ...>
 *  6. android:x attributes unknown to framework-res.apk: known to android-all -> shim attr with the
 *     real id; unknown to both -> the reference is removed (listed on stdout)
 */
public class AarResFix {
    /**
     * Only an id tag whose single attribute is name is matched; ID_TAG2 covers the empty
     * open-and-close form such as <id name="a"></id>.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    static final Pattern ID_TAG2 = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>");
    /**
     * The lazy body with DOTALL makes a multi-line macro end at its own closing tag, and the
     * trailing whitespace is consumed so that removing the definition leaves no blank line.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * Group 2 is the body of one declare-styleable, kept apart from its open and close tags so
     * dedupeStyleables can put them back around the filtered body.
     */
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    /**
     * Matches either a self-closing attr or one with children up to the first </attr>, plus
     * trailing whitespace; group 1 is the attr's name.
     */
    static final Pattern STYLEABLE_ATTR = Pattern.compile("<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)\\s*", Pattern.DOTALL);
    /**
     * Together with FORMAT_ANDROID2 this covers both attribute orders, and it applies to any such
     * attr in a values file, not only inside declare-styleable: <attr format="color"
     * name="android:textColor"/> becomes <attr name="android:textColor"/>.
     */
    static final Pattern FORMAT_ANDROID = Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"");
    static final Pattern FORMAT_ANDROID2 = Pattern.compile("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"");
    /**
     * Digits and dots followed by % or %p, such as 30% or 50%p; a dimen like 16dp is left alone.
     */
    static final Pattern DIMEN_PERCENT = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([0-9.]+%p?)\\s*</dimen>");
    static final Pattern ID_REF = Pattern.compile("\"@id/");
    /**
     * Group 1 is the type and group 2 the name; they are joined as type/name, the same shape as
     * the framework list lines they are compared with.
     */
    static final Pattern ANDROID_REF = Pattern.compile("@android:(color|dimen|string|style|drawable|integer|bool|layout|anim|interpolator|array)/([A-Za-z0-9_.]+)");
    /**
     * Four alternatives with one group each: an android:x= attribute, name="android:x",
     * ?android:attr/x and ?android:x; the third is tried before the fourth, so ?android:attr/x
     * yields x, not attr.
     */
    static final Pattern ANDROID_USE = Pattern.compile("(?:\\bandroid:([A-Za-z0-9_]+)\\s*=)|(?:name=\"android:([A-Za-z0-9_]+)\")|(?:\\?android:attr/([A-Za-z0-9_]+))|(?:\\?android:([A-Za-z0-9_]+))");

    /**
     * At least four arguments are required, and with fewer the array access throws before any file
     * is touched.
     */
    public static void main(String[] args) throws Exception {
        Path aars = Paths.get(args[0]);
        // lines of FRAMEWORK_LIST are "type/name" for every resource framework-res.apk defines
        Set<String> frameworkAll = new HashSet<>(Files.readAllLines(Paths.get(args[1])));
        // Only attribute names are kept, so the line attr/textColor gives textColor, the same form
        // ANDROID_USE captures.
        Set<String> framework = new HashSet<>();
        for (String l : frameworkAll) if (l.startsWith("attr/")) framework.add(l.substring(5));
        Path androidAll = Paths.get(args[2]);
        Path shim = Paths.get(args[3]);
        List<Path> resDirs;
        try (Stream<Path> s = Files.list(aars)) {
            // Each direct child of AARS_DIR is treated as one unpacked AAR; children without a res
            // folder are skipped.
            resDirs = s.map(p -> p.resolve("res")).filter(Files::isDirectory).sorted().collect(Collectors.toList());
        }
        List<Path> xmls = new ArrayList<>();
        for (Path r : resDirs) {
            try (Stream<Path> s = Files.walk(r)) {
                s.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add);
            }
        }
        // pass 1: collect macros
        Map<String, String> macros = new HashMap<>();
        // All macros go into one shared map, so a macro defined in one AAR is inlined in any
        // other; on a repeated name the definition read last wins.
        for (Path p : xmls) {
            if (!isValues(p)) continue;
            Matcher m = MACRO.matcher(read(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        int changed = 0;
        Set<String> androidAttrs = new TreeSet<>();
        Set<String> androidRefs = new TreeSet<>();
        for (Path p : xmls) {
            // in keeps the original text so only files whose text changed are written back.
            String in = read(p), s = in;
            if (isValues(p)) {
                s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
                s = ID_TAG2.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
                // Definitions are dropped here; their values were saved in pass 1 and are inlined
                // below.
                s = MACRO.matcher(s).replaceAll("");
                s = FORMAT_ANDROID.matcher(s).replaceAll("<attr name=\"$1\"");
                s = FORMAT_ANDROID2.matcher(s).replaceAll("<attr name=\"$1\"");
                // Keeps the first attr of each name within each declare-styleable, so two
                // android:textColor entries leave one.
                s = dedupeStyleables(s);
                s = DIMEN_PERCENT.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            } else {
                // Every @id/ reference outside values becomes @+id/, which declares the id where
                // it is used instead of relying on an earlier declaration.
                s = ID_REF.matcher(s).replaceAll("\"@+id/");
            }
            // Runs on every file, not only values, so layouts using @macro/ get the value as well.
            if (!macros.isEmpty()) s = inlineMacros(s, macros);
            // Collected from the rewritten text, so names brought in by an inlined macro are
            // counted too.
            collectAndroidAttrs(s, androidAttrs);
            Matcher rm = ANDROID_REF.matcher(s);
            while (rm.find()) androidRefs.add(rm.group(1) + "/" + rm.group(2));
            // changed counts only files written here, not those edited later by the
            // unknown-attribute pass.
            if (!s.equals(in)) { Files.writeString(p, s, StandardCharsets.UTF_8); changed++; }
        }
        // The app's own resources are only scanned, never rewritten, so the shim also covers
        // attributes the app uses.
        if (args.length > 4) {
            try (Stream<Path> s = Files.walk(Paths.get(args[4]))) {
                for (Path p : s.filter(q -> q.toString().endsWith(".xml")).collect(Collectors.toList()))
                    collectAndroidAttrs(read(p), androidAttrs);
            }
        }
        androidAttrs.removeAll(framework);
        // ids of the missing ones, from android-all's android.R$attr
        Map<String, Integer> ids = new TreeMap<>();
        Set<String> unknown = new TreeSet<>();
        // With a null parent only bootstrap classes sit above the jar, so android.R$attr can come
        // only from android-all.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            Class<?> r = Class.forName("android.R$attr", false, cl);
            for (String a : androidAttrs) {
                try {
                    Field f = r.getField(a);
                    // A field that exists but is not static is skipped and not reported as
                    // unknown.
                    if (Modifier.isStatic(f.getModifiers())) ids.put(a, f.getInt(null));
                } catch (NoSuchFieldException e) { unknown.add(a); }
            }
        }
        // Compared as full type/name lines, so color/foo is removed only when the framework list
        // holds color/foo.
        androidRefs.removeAll(frameworkAll);
        Map<String, Integer> refIds = new TreeMap<>();
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String tn : androidRefs) {
                String[] t = tn.split("/");
                try {
                    // A dotted name maps to an underscored R field, so style/Theme.Material reads
                    // R$style.Theme_Material, while the shim keeps the dotted name.
                    refIds.put(tn, Class.forName("android.R$" + t[0], false, cl).getField(t[1].replace('.', '_')).getInt(null));
                } catch (ReflectiveOperationException e) { System.out.println("AarResFix: unknown framework resource @android:" + tn); }
            }
        }
        // Files are read again from disk, so this pass sees the text pass 2 already wrote.
        if (!unknown.isEmpty()) {
            // attributes newer than android-all too: drop every use so aapt can go on
            for (Path p : xmls) {
                String in = read(p), s = in;
                for (String a : unknown) {
                    // Three forms are removed: a self-closing attr declaration, a style item
                    // setting the attribute, and the attribute on an element with its leading
                    // whitespace; the name goes into the pattern unescaped, which works because
                    // ANDROID_USE only captures letters, digits and underscores.
                    s = s.replaceAll("<attr\\s+name=\"android:" + a + "\"\\s*/>\\s*", "");
                    s = s.replaceAll("<item\\s+name=\"android:" + a + "\"[^>]*>[^<]*</item>\\s*", "");
                    s = s.replaceAll("\\s+android:" + a + "\\s*=\\s*\"[^\"]*\"", "");
                }
                if (!s.equals(in)) Files.writeString(p, s, StandardCharsets.UTF_8);
            }
        }
        // The shim is a manifest declaring package android plus res/values holding attrs.xml and
        // public.xml.
        Files.createDirectories(shim.resolve("res/values"));
        StringBuilder attrs = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        for (Map.Entry<String, Integer> e : ids.entrySet()) {
            // Each attribute is declared with the format from format(), and public.xml pins it to
            // the id from android-all written in hex, so 16843008 is written as 0x1010100.
            attrs.append("  <attr name=\"").append(e.getKey()).append("\" format=\"").append(format(e.getKey())).append("\"/>\n");
            pub.append("  <public type=\"attr\" name=\"").append(e.getKey()).append("\" id=\"0x")
               .append(Integer.toHexString(e.getValue())).append("\"/>\n");
        }
        for (Map.Entry<String, Integer> e : refIds.entrySet()) {
            String[] t = e.getKey().split("/");
            // Only the id in public.xml comes from android-all; the value is a placeholder from
            // dummy().
            attrs.append("  ").append(dummy(t[0], t[1])).append("\n");
            pub.append("  <public type=\"").append(t[0]).append("\" name=\"").append(t[1]).append("\" id=\"0x")
               .append(Integer.toHexString(e.getValue())).append("\"/>\n");
        }
        Files.writeString(shim.resolve("res/values/attrs.xml"), attrs.append("</resources>\n").toString());
        Files.writeString(shim.resolve("res/values/public.xml"), pub.append("</resources>\n").toString());
        Files.writeString(shim.resolve("AndroidManifest.xml"),
            "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        System.out.println("AarResFix: rewrote " + changed + " files, inlined " + macros.size() + " macros; shim attrs "
            + ids.keySet() + ", shim resources " + refIds.keySet() + (unknown.isEmpty() ? "" : "; removed uses of attrs unknown to android-all " + unknown));
    }

    /** Formats of the newer framework attributes; anything else gets a permissive union. */
    static String format(String name) {
        // An attribute of any other name accepts every listed value kind, while lStar accepts only
        // a float.
        switch (name) {
            case "lStar": return "float";
            default: return "reference|string|integer|boolean|color|float|dimension|fraction";
        }
    }

    static String dummy(String type, String name) {
        switch (type) {
            case "color": return "<color name=\"" + name + "\">#00000000</color>";
            case "dimen": return "<dimen name=\"" + name + "\">0dp</dimen>";
            case "string": return "<string name=\"" + name + "\">" + name + "</string>";
            case "style": return "<style name=\"" + name + "\"/>";
            case "drawable": return "<drawable name=\"" + name + "\">#00000000</drawable>";
            case "integer": return "<integer name=\"" + name + "\">0</integer>";
            case "bool": return "<bool name=\"" + name + "\">false</bool>";
            default: return "<item type=\"" + type + "\" name=\"" + name + "\" format=\"reference\">@null</item>";
        }
    }

    /**
     * Decided by the parent folder name alone, so values-v21 or values-night count as values
     * folders, while layout or xml folders do not.
     */
    static boolean isValues(Path p) {
        return p.getParent().getFileName().toString().startsWith("values");
    }

    static String read(Path p) throws IOException {
        return Files.readString(p, StandardCharsets.UTF_8);
    }

    static void collectAndroidAttrs(String s, Set<String> out) {
        Matcher m = ANDROID_USE.matcher(s);
        while (m.find()) {
            for (int g = 1; g <= 4; g++) if (m.group(g) != null) out.add(m.group(g));
        }
    }

    static String inlineMacros(String s, Map<String, String> macros) {
        for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
            Matcher m = MACRO_REF.matcher(s);
            StringBuilder b = new StringBuilder();
            while (m.find()) {
                String v = macros.get(m.group(1));
                // quoteReplacement makes a $ or backslash in a macro value copy literally instead
                // of being read as a group reference.
                m.appendReplacement(b, Matcher.quoteReplacement(v != null ? v : m.group()));
            }
            m.appendTail(b);
            s = b.toString();
        }
        return s;
    }

    /**
     * Text outside every declare-styleable is copied unchanged by appendReplacement and
     * appendTail; each styleable is rebuilt from its open tag, filtered body and close tag.
     */
    static String dedupeStyleables(String s) {
        Matcher m = STYLEABLE.matcher(s);
        StringBuilder b = new StringBuilder();
        while (m.find()) {
            String body = m.group(2);
            Set<String> seen = new HashSet<>();
            Matcher a = STYLEABLE_ATTR.matcher(body);
            StringBuilder nb = new StringBuilder();
            while (a.find()) {
                // seen.add is false for a name already seen, which replaces that attr and its
                // trailing whitespace with nothing.
                a.appendReplacement(nb, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group() : ""));
            }
            a.appendTail(nb);
            m.appendReplacement(b, Matcher.quoteReplacement(m.group(1) + nb + m.group(3)));
        }
        m.appendTail(b);
        return b.toString();
    }
}
