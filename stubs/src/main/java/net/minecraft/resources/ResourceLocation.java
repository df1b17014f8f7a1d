// Stand-in for Minecraft API: ResourceLocation.
package net.minecraft.resources;

import org.jetbrains.annotations.Nullable;

public final class ResourceLocation implements Comparable<ResourceLocation> {
    private final String namespace;
    private final String path;

    private ResourceLocation(String namespace, String path) {
        if (!validNamespace(namespace) || !validPath(path))
            throw new IllegalArgumentException("Non [a-z0-9_.-] character in resource location: " + namespace + ":" + path);
        this.namespace = namespace;
        this.path = path;
    }

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
    public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }

    public static ResourceLocation parse(String id) {
        int i = id.indexOf(':');
        return i < 0 ? withDefaultNamespace(id) : new ResourceLocation(i == 0 ? "minecraft" : id.substring(0, i), id.substring(i + 1));
    }

    public static @Nullable ResourceLocation tryParse(@Nullable String id) {
        if (id == null) return null;
        try { return parse(id); } catch (IllegalArgumentException e) { return null; }
    }

    static boolean validNamespace(String s) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (!(c == '_' || c == '-' || c == '.' || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9'))) return false;
        }
        return !s.isEmpty();
    }

    static boolean validPath(String s) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (!(c == '_' || c == '-' || c == '.' || c == '/' || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9'))) return false;
        }
        return true;
    }

    public String getNamespace() { return namespace; }
    public String getPath() { return path; }
    public ResourceLocation withPath(String path) { return new ResourceLocation(namespace, path); }
    public ResourceLocation withPrefix(String prefix) { return new ResourceLocation(namespace, prefix + path); }
    public ResourceLocation withSuffix(String suffix) { return new ResourceLocation(namespace, path + suffix); }

    @Override public boolean equals(Object o) {
        return this == o || (o instanceof ResourceLocation r && namespace.equals(r.namespace) && path.equals(r.path));
    }
    @Override public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }
    @Override public String toString() { return namespace + ":" + path; }
    @Override public int compareTo(ResourceLocation o) {
        int c = path.compareTo(o.path);
        return c != 0 ? c : namespace.compareTo(o.namespace);
    }
}
