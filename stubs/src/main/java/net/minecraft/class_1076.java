// Stand-in for Minecraft 1.21.1's class_1076 (LanguageManager): plain working replacement, not Mojang's code.
package net.minecraft;

/** Knows the client's language code; changing it reloads the translations. */
public class class_1076 {
    private final class_310 client;
    private String language;

    public class_1076(class_310 client, String language) {
        this.client = client;
        this.language = language;
    }

    public String method_4669() {
        return language;
    }

    /** Switches the language (e.g. "en_us") and reloads the translation map from assets/. */
    public void setLanguage(String code) {
        this.language = code;
        client.reloadLanguage();
    }
}
