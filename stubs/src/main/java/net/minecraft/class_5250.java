// Stand-in for Minecraft 1.21.1's class_5250 (MutableText): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class class_5250 implements class_2561 {
    private final String literal;
    private final String key;
    private final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();
    private final List<class_124> formattings = new ArrayList<>();

    private class_5250(String literal, String key, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    public static class_5250 literal(String text) {
        return new class_5250(text == null ? "" : text, null, new Object[0]);
    }

    public static class_5250 translatable(String key, Object... args) {
        return new class_5250(null, key, args == null ? new Object[0] : args.clone());
    }

    public class_5250 method_27692(class_124 formatting) {
        formattings.add(formatting);
        return this;
    }

    @Override
    public class_124 getFormatting() {
        class_124 color = null;
        for (class_124 f : formattings) if (f.isColor() || f == class_124.RESET) color = f == class_124.RESET ? null : f;
        return color;
    }

    @Override
    public String getTranslationKey() {
        return key;
    }

    public String getOwnString() {
        return key == null ? literal : format(class_2477.getInstance().get(key), args);
    }

    @Override
    public String getString() {
        StringBuilder b = new StringBuilder(getOwnString());
        for (class_2561 sibling : siblings) b.append(sibling.getString());
        return b.toString();
    }

    static String format(String pattern, Object[] args) {
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if (c != '%' || i + 1 >= pattern.length()) {
                out.append(c);
                continue;
            }
            char d = pattern.charAt(i + 1);
            if (d == '%') {
                out.append('%');
                i++;
            } else if (d == 's') {
                out.append(argString(args, next++));
                i++;
            } else {
                int j = i + 1;
                while (j < pattern.length() && Character.isDigit(pattern.charAt(j))) j++;
                if (j > i + 1 && j + 1 < pattern.length() && pattern.charAt(j) == '$' && pattern.charAt(j + 1) == 's') {
                    out.append(argString(args, Integer.parseInt(pattern.substring(i + 1, j)) - 1));
                    i = j + 1;
                } else {
                    out.append(c);
                }
            }
        }
        return out.toString();
    }

    private static String argString(Object[] args, int index) {
        if (index < 0 || index >= args.length) return "";
        Object arg = args[index];
        return arg instanceof class_5348 text ? text.getString() : String.valueOf(arg);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof class_5250 other && Objects.equals(literal, other.literal)
                && Objects.equals(key, other.key) && Arrays.equals(args, other.args)
                && siblings.equals(other.siblings) && formattings.equals(other.formattings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(literal, key, Arrays.hashCode(args), siblings, formattings);
    }

    @Override
    public String toString() {
        return getString();
    }
}
