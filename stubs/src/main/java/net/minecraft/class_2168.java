// Stand-in for Minecraft 1.21.1's class_2168 (ServerCommandSource): plain working replacement, not Mojang's code.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Who runs a command: a player (or none, for the console) with a permission level; keeps the errors sent back. */
public class class_2168 implements class_2172 {
    private final class_3222 player;
    private final int permissionLevel;
    private final List<class_2561> errors = new ArrayList<>();

    /** @param player the player running the command, or null for the server console */
    public class_2168(class_3222 player, int permissionLevel) {
        this.player = player;
        this.permissionLevel = permissionLevel;
    }

    /** getPlayerOrThrow */
    public class_3222 method_9207() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }

    /** sendError: kept in {@link #getErrors()}. */
    public void method_9213(class_2561 message) {
        errors.add(message);
    }

    /** hasPermissionLevel */
    @Override
    public boolean method_9259(int level) {
        return permissionLevel >= level;
    }

    /** Every error sent to this source, oldest first. */
    public List<class_2561> getErrors() {
        return Collections.unmodifiableList(errors);
    }
}
