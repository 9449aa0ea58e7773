/*
 * Registers the op-only faw_debug command tree, whose three subcommands each read a block position
 * and look up the block entity there in the executing player's level. open_forge and open open a
 * menu for that block entity, and strike strikes an anvil for the player. Each returns 1 on
 * success, or sends an error naming the position and returns 0.
 */
package com.ixvaro.metalforge;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2262;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_3222;
import net.minecraft.class_3908;

/** {@code /faw_debug open|open_forge|strike <pos>} — op-only commands that open a forge or any
 *  menu block entity, or strike an anvil, at the given position. */
public final class DebugCommands {

    /**
     * Private constructor, since the class only holds the static register method.
     */
    private DebugCommands() {}

    /**
     * Must be given the server's command dispatcher so that the literal and its subcommands become
     * runnable.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // The permission check on the root literal applies to every subcommand beneath it, so none
        // of them needs its own check.
        dispatcher.register(class_2170.<class_2168>method_9247("faw_debug").requires(s -> s.method_9259(2))
                // Open the forge through its block-entity menu.
                .then(class_2170.method_9247("open_forge")
                        .then(class_2170.method_9244("pos", class_2262.method_9698())
                                .executes(ctx -> {
                                    // The source must be a player, because the player supplies
                                    // both the level to search and the menu's viewer.
                                    class_3222 p = ctx.getSource().method_9207();
                                    class_2338 at = class_2262.method_9696(ctx, "pos");
                                    class_2586 be = p.method_37908().method_8321(at);
                                    // A pattern match against null fails, so an empty position
                                    // falls to the error branch just like a non-forge block entity
                                    // does.
                                    if (be instanceof MetalForgeBlockEntity forge) {
                                        // Re-check the structure before opening the menu.
                                        forge.refreshStructure();
                                        p.method_17355(forge);
                                        return 1;
                                    }
                                    ctx.getSource().method_9213(class_2561.method_43470(
                                            "No metal forge at " + at.method_23854()));
                                    return 0;
                                })))
                .then(class_2170.method_9247("open")
                        .then(class_2170.method_9244("pos", class_2262.method_9698())
                                .executes(ctx -> {
                                    class_3222 p = ctx.getSource().method_9207();
                                    class_2338 at = class_2262.method_9696(ctx, "pos");
                                    class_2586 be = p.method_37908().method_8321(at);
                                    // Any block entity that provides a menu qualifies, including
                                    // the forge, but here its structure is not re-checked first.
                                    if (be instanceof class_3908 provider) {
                                        p.method_17355(provider);
                                        return 1;
                                    }
                                    ctx.getSource().method_9213(class_2561.method_43470(
                                            "No menu at " + at.method_23854()));
                                    return 0;
                                })))
                .then(class_2170.method_9247("strike")
                        .then(class_2170.method_9244("pos", class_2262.method_9698())
                                .executes(ctx -> {
                                    class_3222 p = ctx.getSource().method_9207();
                                    class_2338 at = class_2262.method_9696(ctx, "pos");
                                    class_2586 be = p.method_37908().method_8321(at);
                                    // The && short-circuits, so strike runs only on an anvil; a
                                    // strike that returns false reports the same error as a
                                    // missing anvil.
                                    if (be instanceof SmithingAnvilBlockEntity anvil && anvil.strike(p)) {
                                        return 1;
                                    }
                                    ctx.getSource().method_9213(class_2561.method_43470(
                                            "Cannot strike at " + at.method_23854()));
                                    // Returning 0 gives the dispatcher a failed result after the
                                    // error message has been sent.
                                    return 0;
                                }))));
    }
}
