// Stand-in for Minecraft 1.21.1's class_636 (ClientPlayerInteractionManager): plain working replacement, not Mojang's code.
package net.minecraft;

/**
 * Runs clicks and item or block use straight on the server-side menu and player, then syncs,
 * whereas Minecraft's manager sends packets to the server.
 */
public class class_636 {
    private final class_310 client;

    public class_636(class_310 client) {
        this.client = client;
    }

    public void method_2900(int syncId, int buttonId) {
        class_1703 menu = client.getServerMenu(syncId);
        if (menu == null) return;
        class_1657 player = client.getServerPlayer();
        if (menu.method_7597(player)) {
            menu.method_7604(player, buttonId);
        }
        client.syncMenu();
    }

    public void clickSlot(int syncId, int slotIndex, int button, boolean quickMove) {
        class_1703 menu = client.getServerMenu(syncId);
        if (menu == null) return;
        class_1657 player = client.getServerPlayer();
        if (menu.method_7597(player)) {
            menu.clickSlot(slotIndex, button, quickMove, player);
        }
        client.syncMenu();
    }

    public class_1269 interactItem(class_1268 hand) {
        client.syncPlayer();
        class_1657 clientPlayer = client.getPlayer();
        class_1799 clientStack = clientPlayer.method_5998(hand);
        if (!clientStack.method_7960()) {
            clientStack.method_7909().method_7836(client.field_1687, clientPlayer, hand);
        }
        class_3222 player = client.getServerPlayer();
        class_1799 stack = player.method_5998(hand);
        if (stack.method_7960()) return class_1269.field_5811;
        class_1271<class_1799> result = stack.method_7909().method_7836(player.method_37908(), player, hand);
        if (result.getValue() != stack || result.getValue().method_7947() != stack.method_7947()) {
            player.method_6122(hand, result.getValue());
        }
        client.syncPlayer();
        return result.getResult();
    }

    public class_1269 interactBlock(class_2338 pos, class_1268 hand) {
        class_3222 player = client.getServerPlayer();
        class_1937 world = player.method_37908();
        class_2680 state = world.method_8320(pos);
        // The hit is always the top face centre, while Minecraft takes the hit result from the
        // caller.
        class_3965 hit = new class_3965(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5),
                class_2350.field_11036, pos, false);
        class_1799 stack = player.method_5998(hand);
        class_9062 withItem = state.onUseWithItem(stack, world, player, hand, hit);
        class_1269 result;
        if (withItem == class_9062.field_47731 && hand == class_1268.field_5808) {
            result = state.onUse(world, player, hit);
        } else {
            result = withItem.toActionResult();
        }
        client.syncPlayer();
        return result;
    }
}
