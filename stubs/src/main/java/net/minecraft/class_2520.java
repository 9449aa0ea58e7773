// Stand-in for Minecraft 1.21.1's class_2520 (NbtElement): plain working replacement, not Mojang's code.
package net.minecraft;

public interface class_2520 {
    byte END_TYPE = 0;
    byte BYTE_TYPE = 1;
    byte SHORT_TYPE = 2;
    byte INT_TYPE = 3;
    byte LONG_TYPE = 4;
    byte FLOAT_TYPE = 5;
    byte DOUBLE_TYPE = 6;
    byte STRING_TYPE = 8;
    byte LIST_TYPE = 9;
    byte COMPOUND_TYPE = 10;
    byte INT_ARRAY_TYPE = 11;

    byte getType();

    class_2520 copy();

    String asString();
}
