package com.ixvaro.platform;

import java.util.function.Supplier;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_3609;

/** One molten metal: its source and flowing fluids, its block and its bucket. */
public record MoltenMetal(
        Supplier<? extends class_3609> source,
        Supplier<? extends class_3609> flowing,
        Supplier<? extends class_2248> block,
        Supplier<? extends class_1792> bucket
) {}
