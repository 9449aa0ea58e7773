package com.ixvaro.platform;

import java.util.function.Supplier;

import net.minecraft.class_2960;
import net.minecraft.class_6880;

/**
 * A registered object whose identity is known at construction time but whose
 * value may not be available until registration completes.
 *
 * @param <T> the registered type
 */
public interface RegEntry<T> extends Supplier<T> {

    /** The resource location the object is registered under. */
    class_2960 id();

    /** The registered object. */
    @Override
    T get();

    /** The registry holder of the object. */
    class_6880<T> holder();
}
