// Stand-in for Minecraft API: Language.
package net.minecraft.locale;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/** The en_us table: every assets/<ns>/lang/en_us.json found on the classpath (directories and jars). */
public class Language {
    private static final Pattern LANG_FILE = Pattern.compile("assets/[^/]+/lang/en_us\\.json");
    private static volatile Language instance;

    private final Map<String, String> table;

    protected Language(Map<String, String> table) { this.table = Collections.unmodifiableMap(table); }

    public static Language getInstance() {
        if (instance == null) {
            synchronized (Language.class) {
                if (instance == null) instance = load();
            }
        }
        return instance;
    }

    /** Stand-in: replace the table (tests); null reloads from the classpath on next use. */
    public static void inject(Language language) { instance = language; }

    public String getOrDefault(String key, String fallback) { return table.getOrDefault(key, fallback); }
    public String getOrDefault(String key) { return getOrDefault(key, key); }
    public boolean has(String key) { return table.containsKey(key); }
    public Map<String, String> getTable() { return table; }

    private static Language load() {
        Map<String, String> map = new HashMap<>();
        for (String name : findResources(LANG_FILE)) {
            try (InputStream in = Language.class.getClassLoader().getResourceAsStream(name)) {
                if (in != null) parseFlat(new String(in.readAllBytes(), StandardCharsets.UTF_8), map);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        // Several copies of the same path (dirs and jars) all load: getResources covers duplicates.
        return new Language(map);
    }

    /** Resource names on the classpath (dirs, jars, manifest Class-Path of surefire-style jars) matching the pattern. */
    public static Set<String> findResources(Pattern pattern) {
        Set<String> names = new LinkedHashSet<>();
        Set<File> roots = new LinkedHashSet<>();
        for (String e : System.getProperty("java.class.path", "").split(File.pathSeparator))
            if (!e.isEmpty()) roots.add(new File(e).getAbsoluteFile());
        try {
            for (String probe : new String[]{"assets", "data", "META-INF"}) {
                Enumeration<URL> urls = Language.class.getClassLoader().getResources(probe);
                while (urls.hasMoreElements()) {
                    URL u = urls.nextElement();
                    String s = u.toString();
                    if (s.startsWith("file:")) roots.add(new File(u.toURI()).getParentFile());
                    else if (s.startsWith("jar:file:")) roots.add(new File(new URL(s.substring(4, s.indexOf("!/"))).toURI()));
                }
            }
        } catch (Exception ignored) {
            // best effort: the java.class.path entries are still scanned
        }
        Set<File> seen = new LinkedHashSet<>();
        for (File root : roots) scan(root, pattern, names, seen);
        return names;
    }

    private static void scan(File root, Pattern pattern, Set<String> out, Set<File> seen) {
        if (!seen.add(root) || !root.exists()) return;
        if (root.isDirectory()) {
            Path base = root.toPath();
            try (Stream<Path> walk = Files.walk(base)) {
                walk.filter(Files::isRegularFile).map(p -> base.relativize(p).toString().replace(File.separatorChar, '/'))
                    .filter(n -> pattern.matcher(n).matches()).forEach(out::add);
            } catch (IOException ignored) {
            }
            return;
        }
        try (JarFile jar = new JarFile(root)) {
            for (Enumeration<JarEntry> en = jar.entries(); en.hasMoreElements(); ) {
                String n = en.nextElement().getName();
                if (pattern.matcher(n).matches()) out.add(n);
            }
            Manifest mf = jar.getManifest();
            String cp = mf == null ? null : mf.getMainAttributes().getValue("Class-Path");
            if (cp != null) {
                for (String entry : cp.trim().split("\\s+")) {
                    try {
                        URL u = new URL(root.toURI().toURL(), entry);
                        if (u.getProtocol().equals("file")) scan(new File(u.toURI()), pattern, out, seen);
                    } catch (Exception ignored) {
                    }
                }
            }
        } catch (IOException ignored) {
        }
    }

    /** Parses a flat JSON object of string values (the lang file format). */
    static void parseFlat(String json, Map<String, String> out) {
        int[] pos = {0};
        skipWs(json, pos);
        expect(json, pos, '{');
        skipWs(json, pos);
        if (json.charAt(pos[0]) == '}') return;
        while (true) {
            skipWs(json, pos);
            String k = readString(json, pos);
            skipWs(json, pos);
            expect(json, pos, ':');
            skipWs(json, pos);
            String v = readString(json, pos);
            out.put(k, v);
            skipWs(json, pos);
            char c = json.charAt(pos[0]++);
            if (c == '}') return;
            if (c != ',') throw new IllegalArgumentException("Bad lang json at " + pos[0]);
        }
    }

    private static void skipWs(String s, int[] p) { while (p[0] < s.length() && Character.isWhitespace(s.charAt(p[0]))) p[0]++; }

    private static void expect(String s, int[] p, char c) {
        if (s.charAt(p[0]++) != c) throw new IllegalArgumentException("Expected '" + c + "' at " + (p[0] - 1));
    }

    private static String readString(String s, int[] p) {
        expect(s, p, '"');
        StringBuilder sb = new StringBuilder();
        while (true) {
            char c = s.charAt(p[0]++);
            if (c == '"') return sb.toString();
            if (c != '\\') { sb.append(c); continue; }
            char e = s.charAt(p[0]++);
            switch (e) {
                case 'n' -> sb.append('\n');
                case 't' -> sb.append('\t');
                case 'r' -> sb.append('\r');
                case 'b' -> sb.append('\b');
                case 'f' -> sb.append('\f');
                case 'u' -> { sb.append((char) Integer.parseInt(s.substring(p[0], p[0] + 4), 16)); p[0] += 4; }
                default -> sb.append(e);
            }
        }
    }
}
