// Stand-in for Minecraft 1.21.1's class_2262 (BlockPosArgumentType): plain working replacement, not Mojang's code.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2262 implements ArgumentType<class_2338> {
    public static class_2262 method_9698() {
        return new class_2262();
    }

    public static class_2338 method_9696(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        return context.getArgument(name, class_2338.class);
    }

    /**
     * Reads only three plain integers and yields the position itself; Minecraft also accepts ~
     * relative and ^ local coordinates and resolves them against the command source, so those fail
     * here.
     */
    @Override
    public class_2338 parse(StringReader reader) throws CommandSyntaxException {
        int x = reader.readInt();
        nextCoordinate(reader);
        int y = reader.readInt();
        nextCoordinate(reader);
        int z = reader.readInt();
        return new class_2338(x, y, z);
    }

    private static void nextCoordinate(StringReader reader) throws CommandSyntaxException {
        if (!reader.canRead() || reader.peek() != ' ' || reader.getCursor() + 1 >= reader.getString().length()) {
            throw new CommandSyntaxException("Incomplete (expected 3 coordinates)", reader.getString(), reader.getCursor());
        }
        reader.skip();
    }
}
