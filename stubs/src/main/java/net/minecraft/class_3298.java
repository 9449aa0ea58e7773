// Stand-in for Minecraft 1.21.1's class_3298 (Resource): plain working replacement, not Mojang's code.
package net.minecraft;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Opens a plain file path here, while Minecraft's Resource wraps a pack and an input supplier.
 */
public class class_3298 {
    private final Path path;

    public class_3298(Path path) {
        this.path = path;
    }

    public InputStream open() throws IOException {
        return Files.newInputStream(path);
    }

    public BufferedReader method_43039() throws IOException {
        return Files.newBufferedReader(path);
    }

    @Override
    public String toString() {
        return path.toUri().toString();
    }
}
