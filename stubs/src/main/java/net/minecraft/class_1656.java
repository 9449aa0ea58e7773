// Stand-in for Minecraft 1.21.1's class_1656 (PlayerAbilities): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_1656 {
    public boolean invulnerable;
    public boolean allowFlying;
    public boolean field_7477;
    public boolean allowModifyWorld = true;
}
