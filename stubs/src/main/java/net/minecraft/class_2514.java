// Stand-in for Minecraft 1.21.1's class_2514 (AbstractNbtNumber): plain working replacement, not Mojang's code.
package net.minecraft;

public abstract class class_2514 implements class_2520 {
    public abstract Number numberValue();

    public long longValue() { return numberValue().longValue(); }
    public int intValue() { return numberValue().intValue(); }
    public byte byteValue() { return numberValue().byteValue(); }

    @Override public class_2520 copy() { return this; }
    @Override public String asString() { return String.valueOf(numberValue()); }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((class_2514) o).numberValue().equals(numberValue());
    }

    @Override
    public int hashCode() {
        return numberValue().hashCode();
    }
}
