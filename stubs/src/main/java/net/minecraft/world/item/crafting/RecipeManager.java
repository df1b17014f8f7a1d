// Stand-in for Minecraft API: RecipeManager (loads data/<ns>/recipe/**.json from every classpath entry).
package net.minecraft.world.item.crafting;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import net.minecraft.resources.ResourceLocation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RecipeManager {
    private static final Logger LOGGER = LoggerFactory.getLogger(RecipeManager.class);
    private static final Pattern RECIPE_PATH = Pattern.compile("data/([a-z0-9_.-]+)/recipe/([a-z0-9_./-]+)\\.json");
    private static final RecipeManager INSTANCE = new RecipeManager();

    // Sorted by id, so which recipe is tried first does not depend on the classpath order.
    private final Map<ResourceLocation, RecipeHolder<?>> recipes = new TreeMap<>();
    private final List<String> errors = new ArrayList<>();

    public static RecipeManager get() {
        return INSTANCE;
    }

    /** Re-reads every recipe file; recipes of unknown types are skipped, broken ones are logged and skipped. */
    public synchronized void reload() {
        Map<ResourceLocation, String> files = new TreeMap<>();
        for (Path root : classpathRoots())
            collect(root, files);
        recipes.clear();
        errors.clear();
        files.forEach((id, text) -> {
            try {
                Map<String, Object> json = RecipeJson.object(RecipeJson.parse(text), "recipe");
                RecipeSerializer<?> serializer = RecipeSerializer.byId(ResourceLocation.parse(RecipeJson.string(json, "type")));
                if (serializer != null)
                    recipes.put(id, new RecipeHolder<>(id, serializer.fromJson(id, json)));
            } catch (RuntimeException e) {
                errors.add(id + ": " + e.getMessage());
                LOGGER.warn("Skipping recipe {}: {}", id, e.getMessage());
            }
        });
    }

    public synchronized List<RecipeHolder<?>> getRecipes() {
        return List.copyOf(recipes.values());
    }

    public synchronized Optional<RecipeHolder<?>> byKey(ResourceLocation id) {
        return Optional.ofNullable(recipes.get(id));
    }

    /** The recipes (values, in id order) of one type. */
    @SuppressWarnings("unchecked")
    public synchronized <R> List<R> getAllRecipesFor(RecipeType<?> type) {
        List<R> out = new ArrayList<>();
        for (RecipeHolder<?> holder : recipes.values())
            if (holder.value().getType() == type)
                out.add((R) holder.value());
        return out;
    }

    // Stand-in getter: why recipes were skipped in the last reload.
    public synchronized List<String> getErrors() {
        return Collections.unmodifiableList(new ArrayList<>(errors));
    }

    private static Set<Path> classpathRoots() {
        Set<Path> roots = new LinkedHashSet<>();
        for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator))
            if (!entry.isEmpty())
                roots.add(Paths.get(entry).toAbsolutePath().normalize());
        try {
            // Entries added by other means (e.g. a test runner's loader) still list their data directory.
            Enumeration<URL> urls = RecipeManager.class.getClassLoader().getResources("data");
            while (urls.hasMoreElements()) {
                String url = urls.nextElement().toString();
                if (url.startsWith("file:"))
                    roots.add(Paths.get(java.net.URI.create(url)).getParent().toAbsolutePath().normalize());
                else if (url.startsWith("jar:file:"))
                    roots.add(Paths.get(java.net.URI.create(url.substring(4, url.indexOf("!/")))).toAbsolutePath().normalize());
            }
        } catch (IOException | RuntimeException e) {
            LOGGER.debug("Could not list data roots", e);
        }
        return roots;
    }

    private static void collect(Path root, Map<ResourceLocation, String> files) {
        try {
            if (Files.isDirectory(root)) {
                Path data = root.resolve("data");
                if (!Files.isDirectory(data))
                    return;
                try (Stream<Path> walk = Files.walk(data)) {
                    for (Path file : (Iterable<Path>) walk::iterator) {
                        String rel = root.relativize(file).toString().replace(File.separatorChar, '/');
                        add(rel, () -> Files.readString(file, StandardCharsets.UTF_8), files);
                    }
                }
            } else if (Files.isRegularFile(root) && (root.toString().endsWith(".jar") || root.toString().endsWith(".zip"))) {
                try (ZipFile zip = new ZipFile(root.toFile())) {
                    for (ZipEntry entry : Collections.list(zip.entries()))
                        add(entry.getName(), () -> {
                            try (InputStream in = zip.getInputStream(entry)) {
                                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
                            }
                        }, files);
                }
            }
        } catch (IOException e) {
            LOGGER.warn("Could not read recipes from {}", root, e);
        }
    }

    private interface Reader {
        String read() throws IOException;
    }

    private static void add(String path, Reader reader, Map<ResourceLocation, String> files) throws IOException {
        Matcher m = RECIPE_PATH.matcher(path);
        if (!m.matches())
            return;
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(m.group(1), m.group(2));
        // The first classpath entry holding an id wins.
        if (!files.containsKey(id))
            files.put(id, reader.read());
    }
}
