/*
 * Block extending class_8923 that adds only a codec rebuilt through its own constructor, so
 * decoded instances stay SeeThroughBlocks with the decoded settings.
 */
package com.ixvaro.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_4970;
import net.minecraft.class_8923;

public class SeeThroughBlock extends class_8923 {
	public static final MapCodec<SeeThroughBlock> CODEC = method_54094(SeeThroughBlock::new);

	public SeeThroughBlock(class_4970.class_2251 settings) {
		super(settings);
	}

	@Override
	protected MapCodec<? extends class_8923> method_53969() {
		return CODEC;
	}
}
