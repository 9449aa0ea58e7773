// Stand-in for Minecraft 1.21.1's class_3298 (Resource): plain working replacement, not Mojang's code.
package net.minecraft;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class class_3298 {
    private final String packName;
    private final URL url;

    public class_3298(String packName, URL url) {
        this.packName = packName;
        this.url = url;
    }

    public InputStream open() throws IOException {
        return url.openStream();
    }

    public BufferedReader method_43039() throws IOException {
        return new BufferedReader(new InputStreamReader(open(), StandardCharsets.UTF_8));
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
