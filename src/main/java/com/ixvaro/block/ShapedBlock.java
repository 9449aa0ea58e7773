/*
 * Block that gives one outline for every state and position, simplified once with method_1097 when
 * constructed rather than on each query. The codec rebuilds through the constructor from the
 * unsimplified shape passed in, so a decoded block simplifies it again and differs only in its
 * settings.
 */
package com.ixvaro.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * A block whose outline is a fixed shape, simplified once at construction.
 */
public class ShapedBlock extends class_2248 {
	private final class_265 shape;
	private final MapCodec<ShapedBlock> codec;

	public ShapedBlock(class_265 shape, class_4970.class_2251 settings) {
		super(settings);
		this.shape = shape.method_1097();
		this.codec = method_54094(s -> new ShapedBlock(shape, s));
	}

	@Override
	protected MapCodec<? extends class_2248> method_53969() {
		return this.codec;
	}

	@Override
	protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return this.shape;
	}
}
