// Stand-in for Brigadier's CommandDispatcher: plain working replacement, not Mojang's code.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new LinkedHashMap<>();
        Command<S> command = parseFrom(root, new StringReader(input), source, arguments);
        return command.run(new CommandContext<>(source, arguments));
    }

    private Command<S> parseFrom(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments)
            throws CommandSyntaxException {
        if (!reader.canRead()) {
            if (node.getCommand() == null) {
                throw new CommandSyntaxException("Unknown or incomplete command", reader.getString(), reader.getCursor());
            }
            return node.getCommand();
        }
        if (node != root) {
            // A missing separator reports "Expected ' '", not Brigadier's own trailing-data
            // message.
            reader.expect(' ');
            if (!reader.canRead()) {
                throw new CommandSyntaxException("Unknown or incomplete command", reader.getString(), reader.getCursor());
            }
        }
        int start = reader.getCursor();
        CommandSyntaxException best = null;
        // The first child in insertion order that parses through to a command wins; Brigadier
        // prefers an exactly matching literal over argument children.
        for (CommandNode<S> child : node.getChildren()) {
            if (!child.canUse(source)) continue;
            reader.setCursor(start);
            Map<String, Object> childArguments = new LinkedHashMap<>(arguments);
            try {
                if (child instanceof LiteralCommandNode<S> literal) {
                    if (!reader.readUnquotedString().equals(literal.getName())) continue;
                } else if (child instanceof ArgumentCommandNode<S, ?> argument) {
                    childArguments.put(argument.getName(), argument.getType().parse(reader));
                }
                Command<S> command = parseFrom(child, reader, source, childArguments);
                arguments.putAll(childArguments);
                return command;
            } catch (CommandSyntaxException e) {
                if (best == null || e.getCursor() > best.getCursor()) best = e;
            }
        }
        if (best != null) throw best;
        if (node == root) {
            throw new CommandSyntaxException("Unknown or incomplete command", reader.getString(), reader.getString().length());
        }
        throw new CommandSyntaxException("Incorrect argument for command", reader.getString(), start);
    }
}
