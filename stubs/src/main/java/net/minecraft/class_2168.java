// Stand-in for Minecraft 1.21.1's class_2168 (ServerCommandSource): plain working replacement, not Mojang's code.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_2168 implements class_2172 {
    private final class_3222 player;
    private final int permissionLevel;
    private final List<class_2561> errors = new ArrayList<>();

    public class_2168(class_3222 player, int permissionLevel) {
        this.player = player;
        this.permissionLevel = permissionLevel;
    }

    public class_3222 method_9207() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }

    /**
     * Errors are only collected here; Minecraft sends them to the command output as red text.
     */
    public void method_9213(class_2561 message) {
        errors.add(message);
    }

    @Override
    public boolean method_9259(int level) {
        return permissionLevel >= level;
    }

    public List<class_2561> getErrors() {
        return Collections.unmodifiableList(errors);
    }
}
