// Stand-in for Minecraft 1.21.1's class_5348 (StringVisitable): plain working replacement, not Mojang's code.
package net.minecraft;

/** A piece of text that can be read as a plain string. */
public interface class_5348 {
    /** The text as shown (translated). */
    String getString();

    static class_5348 plain(String text) {
        return () -> text;
    }
}
