// Stand-in for Minecraft 1.21.1's class_4516 (TestContext): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_4516 {
    private final class_4517 state;

    public class_4516(class_4517 state) {
        this.state = state;
    }

    public class_3218 method_35943() {
        return state.getWorld();
    }

    public class_2338 method_36052(class_2338 relative) {
        // Relative positions are only offset from the origin here; Minecraft's TestContext also
        // turns them by the test's rotation.
        return state.getOrigin().method_10069(relative.method_10263(), relative.method_10264(), relative.method_10260());
    }

    public void method_35946(int x, int y, int z, class_2248 block) {
        method_35986(new class_2338(x, y, z), block.method_9564());
    }

    public void method_35984(class_2338 relative, class_2248 block) {
        method_35986(relative, block.method_9564());
    }

    public void method_35986(class_2338 relative, class_2680 blockState) {
        method_35943().method_8652(method_36052(relative), blockState, 3);
    }

    public class_2680 method_35980(class_2338 relative) {
        return method_35943().method_8320(method_36052(relative));
    }

    public class_2586 method_36014(class_2338 relative) {
        return method_35943().method_8321(method_36052(relative));
    }

    public class_1657 method_36021(class_1934 gameMode) {
        class_3218 world = method_35943();
        class_3222 player = new class_3222(world.method_8503(), world, "test-mock-player");
        player.setGameMode(gameMode);
        class_2338 at = state.getOrigin();
        player.setPosition(at.method_10263() + 0.5, at.method_10264() + 1, at.method_10260() + 0.5);
        return player;
    }

    public void method_36034(class_2338 relative, class_1657 player) {
        class_3218 world = method_35943();
        class_2338 pos = method_36052(relative);
        class_2680 blockState = world.method_8320(pos);
        class_3965 hit = new class_3965(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5,
                pos.method_10260() + 0.5), class_2350.field_11036, pos, true);
        class_1799 stack = player.method_6047();
        class_9062 result = blockState.onUseWithItem(stack, world, player, class_1268.field_5808, hit);
        if (result == class_9062.field_47731) {
            blockState.onUse(world, player, hit);
        }
    }

    public <E extends class_1297> E method_35964(class_1299<E> type, class_2338 relative) {
        class_3218 world = method_35943();
        class_2338 pos = method_36052(relative);
        E entity = type.create(world);
        entity.setPosition(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        world.spawnEntity(entity);
        return entity;
    }

    public void method_36036() {
        state.complete();
    }
}
