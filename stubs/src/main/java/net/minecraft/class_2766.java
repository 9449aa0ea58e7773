// Stand-in for Minecraft 1.21.1's class_2766 (NoteBlockInstrument): plain working replacement, not Mojang's code.
package net.minecraft;

public enum class_2766 implements class_3542 {
    HARP("harp"),
    field_12653("basedrum"),
    field_12645("hat"),
    field_12651("bass");

    private final String name;

    class_2766(String name) {
        this.name = name;
    }

    @Override
    public String method_15434() {
        return name;
    }
}
