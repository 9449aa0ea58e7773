// Stand-in for Minecraft 1.21.1's class_2960 (Identifier): plain working replacement, not Mojang's code.
package net.minecraft;

import com.mojang.serialization.Codec;

/**
 * Unlike Minecraft's Identifier, no characters are checked here, so bad namespaces or paths never
 * throw and CODEC never reports an error.
 */
public final class class_2960 implements Comparable<class_2960> {
    public static final Codec<class_2960> CODEC = Codec.STRING.xmap(class_2960::method_60654, class_2960::toString);

    private final String namespace;
    private final String path;

    private class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public static class_2960 method_60654(String id) {
        int colon = id.indexOf(':');
        // An id such as ":path" keeps an empty namespace here, while Minecraft reads it as
        // minecraft.
        if (colon < 0) return method_60656(id);
        return new class_2960(id.substring(0, colon), id.substring(colon + 1));
    }

    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }

    public static class_2960 method_60656(String path) {
        return new class_2960("minecraft", path);
    }

    public String method_12836() {
        return namespace;
    }

    public String getPath() {
        return path;
    }

    public String toTranslationKey() {
        return namespace + "." + path.replace('/', '.');
    }

    public String toTranslationKey(String prefix) {
        return prefix + "." + toTranslationKey();
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof class_2960 other && namespace.equals(other.namespace) && path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public int compareTo(class_2960 other) {
        int c = path.compareTo(other.path);
        return c != 0 ? c : namespace.compareTo(other.namespace);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
