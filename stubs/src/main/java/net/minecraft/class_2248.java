// Stand-in for Minecraft 1.21.1's class_2248 (Block): plain working replacement, not Mojang's code.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.List;

public class class_2248 extends class_4970 implements class_1935 {
    public static final MapCodec<class_2248> CODEC = method_54094(class_2248::new);

    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        this.field_10647 = builder.build(class_2680::new);
        method_9590(field_10647.method_11664());
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        return CODEC;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    protected final void method_9590(class_2680 state) {
        this.defaultState = state;
    }

    public class_2680 method_9605(class_1750 context) {
        return method_9564();
    }

    @Override
    public class_1792 method_8389() {
        class_2960 id = getId();
        return id == null ? class_1802.field_8162 : class_7923.field_41178.method_10223(id);
    }

    public class_6880<class_2248> getRegistryEntry() {
        return class_7923.field_41175.getEntry(this);
    }

    public class_2960 getId() {
        return class_7923.field_41175.getKey(this).map(class_5321::method_29177).orElse(null);
    }

    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return class_259.cuboid(minX / 16.0, minY / 16.0, minZ / 16.0, maxX / 16.0, maxY / 16.0, maxZ / 16.0);
    }

    /**
     * The position, block entity and entity are ignored; Minecraft passes them to the loot
     * context.
     */
    public static List<class_1799> method_9609(class_2680 state, class_3218 world, class_2338 pos,
                                               class_2586 blockEntity, class_1297 entity, class_1799 tool) {
        class_52 table = world.method_8503().method_58576().method_58295(state.method_26204().method_26162());
        return table.dropsFor(world, state, tool == null ? class_1799.field_8037 : tool);
    }

    /**
     * Minecraft follows the drops with onStacksDropped on the state, which can drop experience;
     * that call is absent here.
     */
    public static void method_9610(class_2680 state, class_1936 world, class_2338 pos, class_2586 blockEntity) {
        if (world instanceof class_3218 server) {
            for (class_1799 stack : method_9609(state, server, pos, blockEntity, null, class_1799.field_8037)) {
                server.dropStack(pos, stack);
            }
        }
    }

    @Override
    public String toString() {
        class_2960 id = getId();
        return "Block{" + (id == null ? getClass().getSimpleName() : id.toString()) + "}";
    }
}
