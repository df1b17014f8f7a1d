// Stand-in for Minecraft API: Language.
package net.minecraft.locale;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** The en_us table: every assets/<ns>/lang/en_us.json on the class path. */
public class Language {
    private static final Pattern LANG_FILE = Pattern.compile("assets/[^/]+/lang/en_us\\.json");
    private static Language instance;

    private final Map<String, String> table = new HashMap<>();

    /**
     * Loaded lazily from every namespace's en_us file; Minecraft's default instance holds only its
     * own en_us, and the client injects the selected language in its place.
     */
    public static synchronized Language getInstance() {
        if (instance == null) {
            instance = new Language();
            for (String name : findResources("assets", LANG_FILE))
                for (Map.Entry<String, JsonElement> e : readJson(name).entrySet()) instance.table.put(e.getKey(), e.getValue().getAsString());
        }
        return instance;
    }

    public String getOrDefault(String key, String fallback) { return table.getOrDefault(key, fallback); }
    public boolean has(String key) { return table.containsKey(key); }
    public Map<String, String> getTable() { return table; }

    /** Stand-in: names of the resources under top (in class path directories and jars) matching the pattern. */
    public static Set<String> findResources(String top, Pattern pattern) {
        Set<String> names = new TreeSet<>();
        try {
            for (URL u : Collections.list(Language.class.getClassLoader().getResources(top))) {
                String s = u.toString();
                if (s.startsWith("jar:")) {
                    try (JarFile jar = new JarFile(new File(URI.create(s.substring(4, s.indexOf("!/")))))) {
                        jar.stream().map(JarEntry::getName).filter(n -> pattern.matcher(n).matches()).forEach(names::add);
                    }
                } else {
                    Path dir = Path.of(u.toURI());
                    try (Stream<Path> walk = Files.walk(dir)) {
                        walk.map(p -> top + "/" + dir.relativize(p)).filter(n -> pattern.matcher(n).matches()).forEach(names::add);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return names;
    }

    /** Stand-in: a JSON object read from a class path resource (the first copy wins). */
    public static JsonObject readJson(String name) {
        try (Reader in = new InputStreamReader(Language.class.getClassLoader().getResourceAsStream(name), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
