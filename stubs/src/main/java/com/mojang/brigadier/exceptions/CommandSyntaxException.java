// Stand-in for Brigadier's CommandSyntaxException: plain working replacement, not Mojang's code.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    private final String input;
    private final int cursor;

    public CommandSyntaxException(String message) {
        this(message, null, -1);
    }

    public CommandSyntaxException(String message, String input, int cursor) {
        super(message, null, false, false);
        this.input = input;
        this.cursor = cursor;
    }

    public int getCursor() {
        return cursor;
    }

    @Override
    public String getMessage() {
        if (input == null || cursor < 0) return super.getMessage();
        int at = Math.min(cursor, input.length());
        // Shows all input before the cursor; Brigadier keeps only the last ten characters.
        return super.getMessage() + " at position " + at + ": " + input.substring(0, at) + "<--[HERE]";
    }
}
