// Stand-in for Minecraft 1.21.1's class_638 (ClientWorld): plain working replacement, not Mojang's code.
package net.minecraft;

/**
 * Copies states and block entity data straight from a server world, while Minecraft's client world
 * is filled from network packets.
 */
public class class_638 extends class_1937 {
    private final class_3218 serverWorld;

    public class_638(class_3218 serverWorld) {
        super(true);
        this.serverWorld = serverWorld;
    }

    @Override
    public class_1863 method_8433() {
        return serverWorld.method_8433();
    }

    @Override
    public class_5455 method_30349() {
        return serverWorld.method_30349();
    }

    public void copyAllFrom(class_1937 server) {
        setTime(server.method_8510());
        server.forEachBlockState((pos, state) -> method_8652(pos, state, 3));
        for (class_2586 be : server.getBlockEntities()) {
            class_2586 mine = method_8321(be.method_11016());
            if (mine != null) mine.read(be.method_16887(method_30349()), method_30349());
        }
    }

    public void copyBlockFrom(class_1937 server, class_2338 pos) {
        class_2680 state = server.method_8320(pos);
        if (method_8320(pos) != state) method_8652(pos, state, 3);
        class_2586 be = server.method_8321(pos);
        if (be == null) return;
        class_2596<class_2602> packet = be.method_38235();
        if (packet instanceof class_2622 update) {
            class_2586 mine = method_8321(update.getPos());
            if (mine != null && mine.getType() == be.getType()) {
                mine.read(update.getNbt(), method_30349());
            }
        }
    }
}
