/*
 * Names the three things a casting surface can hold, each written into block state under its
 * lowercase name.
 */
package com.ixvaro.block;

import net.minecraft.class_3542;

public enum CastContent implements class_3542 {
    EMPTY("empty"), MOLTEN("molten"), CAST("cast");

    private final String name;

    CastContent(String name) {
        this.name = name;
    }

    @Override
    public String method_15434() {
        return name;
    }
}
