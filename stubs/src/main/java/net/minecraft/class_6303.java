// Stand-in for Minecraft 1.21.1's class_6303 (CustomTestProvider): plain working replacement, not Mojang's code.
package net.minecraft;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface class_6303 {
}
