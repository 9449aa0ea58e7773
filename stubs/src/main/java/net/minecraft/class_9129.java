// Stand-in for Minecraft 1.21.1's class_9129 (RegistryByteBuf): plain working replacement, not Mojang's code.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class class_9129 {
    private final class_5455 registryManager;
    private byte[] data = new byte[64];
    private int writeIndex;
    private int readIndex;

    public class_9129(class_5455 registryManager) {
        this.registryManager = registryManager;
    }

    public <T> class_2378<T> getRegistry(class_5321<? extends class_2378<T>> key) {
        return registryManager.getOptional(key).orElseGet(() -> class_7923.getRegistry(key));
    }

    public void writeByte(int value) {
        if (writeIndex == data.length) data = Arrays.copyOf(data, data.length * 2);
        data[writeIndex++] = (byte) value;
    }

    public byte readByte() {
        if (readIndex == writeIndex) throw new IndexOutOfBoundsException("No bytes left to read");
        return data[readIndex++];
    }

    public void writeBoolean(boolean value) {
        writeByte(value ? 1 : 0);
    }

    public boolean readBoolean() {
        return readByte() != 0;
    }

    public void writeInt(int value) {
        for (int shift = 24; shift >= 0; shift -= 8) writeByte(value >>> shift);
    }

    public int readInt() {
        int value = 0;
        for (int i = 0; i < 4; i++) value = (value << 8) | (readByte() & 0xFF);
        return value;
    }

    public void writeFloat(float value) {
        writeInt(Float.floatToIntBits(value));
    }

    public float readFloat() {
        return Float.intBitsToFloat(readInt());
    }

    public void writeVarInt(int value) {
        while ((value & ~0x7F) != 0) {
            writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeByte(value);
    }

    public int readVarInt() {
        int value = 0;
        // The loop has no length cap here, unlike Minecraft, which rejects a VarInt longer than
        // five bytes.
        for (int shift = 0; ; shift += 7) {
            byte b = readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }

    public void writeVarLong(long value) {
        while ((value & ~0x7FL) != 0) {
            writeByte((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeByte((int) value);
    }

    public long readVarLong() {
        long value = 0;
        // This loop is unbounded too, where Minecraft rejects a VarLong longer than ten bytes.
        for (int shift = 0; ; shift += 7) {
            byte b = readByte();
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }

    /**
     * No length limit is checked, unlike Minecraft, whose strings are capped at 32767 characters.
     */
    public void writeString(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeVarInt(bytes.length);
        for (byte b : bytes) writeByte(b);
    }

    public String readString() {
        byte[] bytes = new byte[readVarInt()];
        for (int i = 0; i < bytes.length; i++) bytes[i] = readByte();
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public void writeIdentifier(class_2960 id) {
        writeString(id.toString());
    }

    public class_2960 readIdentifier() {
        return class_2960.method_60654(readString());
    }
}
