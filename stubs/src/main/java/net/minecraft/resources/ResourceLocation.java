// Stand-in for Minecraft 1.18.1: a namespaced id "namespace:path" (namespace "minecraft" when left out).
package net.minecraft.resources;

/**
 * Parses and checks a namespaced id. A missing or empty namespace becomes minecraft, any character
 * outside the allowed sets throws, and ordering compares path before namespace.
 */
public class ResourceLocation implements Comparable<ResourceLocation> {
    public static final String DEFAULT_NAMESPACE = "minecraft";
    private final String namespace;
    private final String path;

    public ResourceLocation(String id) {
        this(split(id));
    }

    public ResourceLocation(String namespace, String path) {
        this(new String[] {namespace.isEmpty() ? DEFAULT_NAMESPACE : namespace, path});
    }

    private ResourceLocation(String[] parts) {
        this.namespace = parts[0];
        this.path = parts[1];
        // Both checks throw IllegalArgumentException here, where the game throws its own
        // ResourceLocationException.
        if (!validNamespace(this.namespace)) {
            throw new IllegalArgumentException("Non [a-z0-9_.-] character in namespace of location: " + this);
        }
        if (!validPath(this.path)) {
            throw new IllegalArgumentException("Non [a-z0-9/._-] character in path of location: " + this);
        }
    }

    private static String[] split(String id) {
        int i = id.indexOf(':');
        if (i < 0) {
            return new String[] {DEFAULT_NAMESPACE, id};
        }
        String ns = id.substring(0, i);
        return new String[] {ns.isEmpty() ? DEFAULT_NAMESPACE : ns, id.substring(i + 1)};
    }

    private static boolean validNamespace(String s) {
        for (char c : s.toCharArray()) {
            if (!(c == '_' || c == '-' || c == '.' || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9'))) {
                return false;
            }
        }
        return true;
    }

    private static boolean validPath(String s) {
        for (char c : s.toCharArray()) {
            if (!(c == '_' || c == '-' || c == '.' || c == '/' || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9'))) {
                return false;
            }
        }
        return true;
    }

    /** getNamespace */
    public String m_135827_() {
        return this.namespace;
    }

    /** getPath */
    public String m_135815_() {
        return this.path;
    }

    @Override
    public String toString() {
        return this.namespace + ":" + this.path;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof ResourceLocation r && this.namespace.equals(r.namespace) && this.path.equals(r.path));
    }

    @Override
    public int hashCode() {
        return 31 * this.namespace.hashCode() + this.path.hashCode();
    }

    @Override
    public int compareTo(ResourceLocation other) {
        int i = this.path.compareTo(other.path);
        return i != 0 ? i : this.namespace.compareTo(other.namespace);
    }
}
