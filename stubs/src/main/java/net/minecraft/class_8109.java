// Stand-in for Minecraft 1.21.1's class_8109 (DamageSources): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_8109 {
    private final class_1282 generic = new class_1282("generic");
    private final class_1282 lava = new class_1282("lava").setFire();
    private final class_1282 onFire = new class_1282("onFire").setFire().setBypassesArmor();

    /**
     * Takes no registries, unlike Minecraft, which builds its sources from the damage type
     * registry.
     */
    public class_8109() {
    }

    public class_1282 method_48830() {
        return generic;
    }

    public class_1282 method_48812(class_1309 attacker) {
        return new class_1282("mob", attacker, attacker);
    }

    public class_1282 lava() {
        return lava;
    }

    public class_1282 onFire() {
        return onFire;
    }
}
