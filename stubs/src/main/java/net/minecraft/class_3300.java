// Stand-in for Minecraft 1.21.1's class_3300 (ResourceManager): plain working replacement, not Mojang's code.
package net.minecraft;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.stream.Stream;

public interface class_3300 extends class_5912 {
    List<class_3298> getAllResources(class_2960 id);

    Map<class_2960, List<class_3298>> findResources(String dir, String suffix);

    static class_3300 ofClasspath(String root) {
        return new Classpath(root, Thread.currentThread().getContextClassLoader() != null
                ? Thread.currentThread().getContextClassLoader() : class_3300.class.getClassLoader());
    }

    final class Classpath implements class_3300 {
        private static final Map<Path, FileSystem> JARS = new LinkedHashMap<>();

        private final String root;

        private final Map<String, Path> packs = new LinkedHashMap<>();

        public Classpath(String root, ClassLoader loader) {
            this.root = root;
            try {
                Enumeration<URL> urls = loader.getResources(root);
                while (urls.hasMoreElements()) addUrl(urls.nextElement());
                for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
                    if (!entry.isEmpty()) addEntry(Paths.get(entry).toAbsolutePath().normalize());
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        private void addUrl(URL url) throws IOException {
            try {
                if (url.getProtocol().equals("file")) {
                    addEntry(Paths.get(url.toURI()).getParent().toAbsolutePath().normalize());
                } else if (url.getProtocol().equals("jar")) {
                    String s = url.toString();
                    addEntry(Paths.get(new URI(s.substring(4, s.indexOf("!/")))).toAbsolutePath().normalize());
                }
            } catch (URISyntaxException | IllegalArgumentException e) {
            }
        }

        private void addEntry(Path entry) throws IOException {
            String name = entry.toString();
            if (packs.containsKey(name)) return;
            Path base;
            if (Files.isDirectory(entry)) {
                base = entry;
            } else if (Files.isRegularFile(entry) && name.endsWith(".jar")) {
                base = jar(entry).getPath("/");
            } else {
                return;
            }
            if (Files.isDirectory(base.resolve(root))) packs.put(name, base);
        }

        private static synchronized FileSystem jar(Path jar) throws IOException {
            FileSystem fs = JARS.get(jar);
            if (fs == null) {
                fs = FileSystems.newFileSystem(jar, (ClassLoader) null);
                JARS.put(jar, fs);
            }
            return fs;
        }

        private Path file(Path base, class_2960 id) {
            return base.resolve(root).resolve(id.method_12836()).resolve(id.getPath());
        }

        private static class_3298 resource(String pack, Path file) {
            try {
                return new class_3298(pack, file.toUri().toURL());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        @Override
        public Optional<class_3298> method_14486(class_2960 id) {
            List<class_3298> all = getAllResources(id);
            return all.isEmpty() ? Optional.empty() : Optional.of(all.get(0));
        }

        @Override
        public List<class_3298> getAllResources(class_2960 id) {
            List<class_3298> out = new ArrayList<>();
            for (Map.Entry<String, Path> pack : packs.entrySet()) {
                Path file = file(pack.getValue(), id);
                if (Files.isRegularFile(file)) out.add(resource(pack.getKey(), file));
            }
            return out;
        }

        @Override
        public Map<class_2960, List<class_3298>> findResources(String dir, String suffix) {
            Map<class_2960, List<class_3298>> out = new TreeMap<>();
            for (Map.Entry<String, Path> pack : packs.entrySet()) {
                Path top = pack.getValue().resolve(root);
                List<Path> namespaces;
                try (Stream<Path> s = Files.list(top)) {
                    namespaces = s.filter(Files::isDirectory).sorted().toList();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                for (Path nsDir : namespaces) {
                    String ns = nsDir.getFileName().toString().replace("/", "");
                    Path start = nsDir.resolve(dir);
                    if (!Files.isDirectory(start)) continue;
                    try (Stream<Path> files = Files.walk(start)) {
                        for (Path f : files.filter(Files::isRegularFile).sorted().toList()) {
                            String rel = nsDir.relativize(f).toString().replace(File.separatorChar, '/');
                            if (!rel.endsWith(suffix)) continue;
                            out.computeIfAbsent(class_2960.method_60655(ns, rel), k -> new ArrayList<>())
                                    .add(resource(pack.getKey(), f));
                        }
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                }
            }
            return Collections.unmodifiableMap(out);
        }
    }
}
