// Stand-in for Minecraft 1.21.1's class_5481 (OrderedText): plain working replacement, not Mojang's code.
package net.minecraft;

public interface class_5481 {
    class_5481 field_26385 = of("", null);

    String getString();

    Integer getColor();

    static class_5481 of(String text, Integer color) {
        return new class_5481() {
            @Override public String getString() { return text; }
            @Override public Integer getColor() { return color; }
            @Override public String toString() { return text; }
        };
    }
}
