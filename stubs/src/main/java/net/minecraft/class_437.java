// Stand-in for Minecraft 1.21.1's class_437 (Screen): plain working replacement, not Mojang's code.
package net.minecraft;

public abstract class class_437 implements class_364, class_4068 {
    protected final class_2561 title;
    public class_310 field_22787;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public final void init(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        method_25426();
    }

    protected void method_25426() {
    }

    public boolean method_25421() {
        return true;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Rendering here only fills the screen with one translucent dark colour; Minecraft's
        // Screen also draws the widgets it holds.
        context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
    }

    public void tick() {
    }

    public void removed() {
    }
}
