// Stand-in for Minecraft 1.21.1's class_7833 (RotationAxis): plain working replacement, not Mojang's code.
package net.minecraft;

import org.joml.Quaternionf;
import org.joml.Vector3f;

@FunctionalInterface
public interface class_7833 {
    class_7833 field_40716 = radians -> new Quaternionf().rotationAxis(radians, new Vector3f(0, 1, 0));
    class_7833 field_40718 = radians -> new Quaternionf().rotationAxis(radians, new Vector3f(0, 0, 1));

    Quaternionf rotation(float radians);

    default Quaternionf rotationDegrees(float degrees) {
        return rotation((float) Math.toRadians(degrees));
    }
}
