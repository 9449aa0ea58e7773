// Stand-in for Minecraft 1.21.1's class_1076 (LanguageManager): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_1076 {
    private final String language;

    public class_1076(class_310 client, String language) {
        this.language = language;
    }

    public String method_4669() {
        return language;
    }
}
