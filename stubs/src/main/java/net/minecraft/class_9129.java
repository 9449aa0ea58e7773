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
        if (registryManager != null) {
            java.util.Optional<class_2378<T>> own = registryManager.getOptional(key);
            if (own.isPresent()) return own.get();
        }
        class_2378<T> registry = class_7923.getRegistry(key);
        if (registry == null) throw new IllegalStateException("Missing registry: " + key);
        return registry;
    }

    public int readableBytes() {
        return writeIndex - readIndex;
    }

    public void writeBytes(byte[] bytes) {
        ensure(bytes.length);
        System.arraycopy(bytes, 0, data, writeIndex, bytes.length);
        writeIndex += bytes.length;
    }

    public byte[] readBytes(int length) {
        need(length);
        byte[] out = Arrays.copyOfRange(data, readIndex, readIndex + length);
        readIndex += length;
        return out;
    }

    private void ensure(int extra) {
        if (writeIndex + extra > data.length) data = Arrays.copyOf(data, Math.max(data.length * 2, writeIndex + extra));
    }

    private void need(int count) {
        if (readIndex + count > writeIndex) throw new IndexOutOfBoundsException("Buffer has " + readableBytes() + " bytes, need " + count);
    }

    public void writeByte(int value) {
        ensure(1);
        data[writeIndex++] = (byte) value;
    }

    public byte readByte() {
        need(1);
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

    public void writeLong(long value) {
        for (int shift = 56; shift >= 0; shift -= 8) writeByte((int) (value >>> shift));
    }

    public long readLong() {
        long value = 0;
        for (int i = 0; i < 8; i++) value = (value << 8) | (readByte() & 0xFF);
        return value;
    }

    public void writeFloat(float value) {
        writeInt(Float.floatToIntBits(value));
    }

    public float readFloat() {
        return Float.intBitsToFloat(readInt());
    }

    public void writeDouble(double value) {
        writeLong(Double.doubleToLongBits(value));
    }

    public double readDouble() {
        return Double.longBitsToDouble(readLong());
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
        for (int shift = 0; ; shift += 7) {
            if (shift >= 35) throw new IllegalStateException("VarInt too big");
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
        for (int shift = 0; ; shift += 7) {
            if (shift >= 70) throw new IllegalStateException("VarLong too big");
            byte b = readByte();
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }

    public void writeString(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeVarInt(bytes.length);
        writeBytes(bytes);
    }

    public String readString() {
        return new String(readBytes(readVarInt()), StandardCharsets.UTF_8);
    }

    public void writeIdentifier(class_2960 id) {
        writeString(id.toString());
    }

    public class_2960 readIdentifier() {
        return class_2960.method_60654(readString());
    }
}
