// Stand-in for Minecraft 1.21.1's class_5250 (MutableText): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.Arrays;
import java.util.Objects;

public class class_5250 implements class_2561 {
    private final String literal;
    private final String key;
    private final Object[] args;
    private class_124 formatting;

    private class_5250(String literal, String key, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    public static class_5250 literal(String text) {
        return new class_5250(text, null, new Object[0]);
    }

    public static class_5250 translatable(String key, Object... args) {
        return new class_5250(null, key, args);
    }

    public class_5250 method_27692(class_124 formatting) {
        // Replaces the whole formatting, whereas Minecraft adds the formatting to the existing
        // style.
        this.formatting = formatting;
        return this;
    }

    @Override
    public Integer getColor() {
        return formatting == null ? null : formatting.getColorValue();
    }

    @Override
    public String getString() {
        if (key == null) return literal;
        // Only plain %s placeholders are filled, in order; Minecraft also fills positional ones
        // such as %1$s.
        String[] parts = class_2477.getInstance().get(key).split("%s", -1);
        StringBuilder out = new StringBuilder(parts[0]);
        for (int i = 1; i < parts.length; i++) out.append(argString(i - 1)).append(parts[i]);
        return out.toString();
    }

    private String argString(int index) {
        if (index >= args.length) return "";
        return args[index] instanceof class_5348 text ? text.getString() : String.valueOf(args[index]);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof class_5250 other && Objects.equals(literal, other.literal)
                && Objects.equals(key, other.key) && Arrays.equals(args, other.args) && formatting == other.formatting;
    }

    @Override
    public int hashCode() {
        return Objects.hash(literal, key, Arrays.hashCode(args), formatting);
    }

    @Override
    public String toString() {
        return getString();
    }
}
