// Stand-in for Minecraft 1.21.1's class_3300 (ResourceManager): plain working replacement, not Mojang's code.
package net.minecraft;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.stream.Stream;

public interface class_3300 extends class_5912 {
    Map<class_2960, List<class_3298>> findResources(String dir, String suffix);

    static class_3300 ofClasspath(String root) {
        return new Classpath(root);
    }

    final class Classpath implements class_3300 {
        private final String root;

        private final List<Path> packs = new ArrayList<>();

        public Classpath(String root) {
            this.root = root;
            try {
                for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
                    Path path = Paths.get(entry);
                    Path base = Files.isRegularFile(path) && entry.endsWith(".jar")
                            ? FileSystems.newFileSystem(path, (ClassLoader) null).getPath("/") : path;
                    if (Files.isDirectory(base.resolve(root))) packs.add(base);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        /**
         * The first classpath entry that holds the file wins. Minecraft instead picks the copy
         * from the highest-priority resource pack.
         */
        @Override
        public Optional<class_3298> method_14486(class_2960 id) {
            for (Path base : packs) {
                Path file = base.resolve(root).resolve(id.method_12836()).resolve(id.getPath());
                if (Files.isRegularFile(file)) return Optional.of(new class_3298(file));
            }
            return Optional.empty();
        }

        @Override
        public Map<class_2960, List<class_3298>> findResources(String dir, String suffix) {
            Map<class_2960, List<class_3298>> out = new TreeMap<>();
            for (Path base : packs) {
                try (Stream<Path> namespaces = Files.list(base.resolve(root))) {
                    for (Path nsDir : namespaces.toList()) {
                        Path start = nsDir.resolve(dir);
                        if (!Files.isDirectory(start)) continue;
                        String ns = nsDir.getFileName().toString().replace("/", "");
                        try (Stream<Path> files = Files.walk(start)) {
                            for (Path f : files.filter(Files::isRegularFile).toList()) {
                                String rel = nsDir.relativize(f).toString().replace(File.separatorChar, '/');
                                if (!rel.endsWith(suffix)) continue;
                                out.computeIfAbsent(class_2960.method_60655(ns, rel), k -> new ArrayList<>())
                                        .add(new class_3298(f));
                            }
                        }
                    }
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            return out;
        }
    }
}
