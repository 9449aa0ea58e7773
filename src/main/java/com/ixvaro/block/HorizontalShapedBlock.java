package com.ixvaro.block;

import com.mojang.serialization.MapCodec;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * A block that faces the player who placed it. Its outline is given for a north-facing block and
 * turned about the block's centre for each other facing.
 */
public class HorizontalShapedBlock extends class_2383 {
	private final Map<class_2350, class_265> shapes = new EnumMap<>(class_2350.class);
	private final MapCodec<HorizontalShapedBlock> codec;

	public HorizontalShapedBlock(class_265 northShape, class_4970.class_2251 settings) {
		super(settings);
		// All four outlines are turned and simplified once here, so each outline query is a map
		// lookup.
		for (class_2350 facing : new class_2350[] {class_2350.field_11043, class_2350.field_11034,
				class_2350.field_11035, class_2350.field_11039}) {
			this.shapes.put(facing, turn(northShape, facing).method_1097());
		}
		// The codec captures the north shape as passed in, so a decoded block turns it again.
		this.codec = method_54094(s -> new HorizontalShapedBlock(northShape, s));
		method_9590(field_10647.method_11664().method_11657(field_11177, class_2350.field_11043));
	}

	@Override
	protected MapCodec<? extends class_2383> method_53969() {
		return this.codec;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_11177);
	}

	/** The block faces the player, so its front is the side the player looks at. */
	@Override
	public class_2680 method_9605(class_1750 context) {
		return method_9564().method_11657(field_11177, context.method_8042().method_10153());
	}

	@Override
	protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return this.shapes.get(state.method_11654(field_11177));
	}

	/**
	 * Turns a north-facing shape to the facing. The model's +X axis runs along +X for north, +Z for
	 * east, -X for south and -Z for west, the same turns RackBlock.slotAt undoes for a hit.
	 */
	static class_265 turn(class_265 north, class_2350 facing) {
		if (facing == class_2350.field_11043) return north;
		class_265[] turned = {class_259.method_1073()};
		north.method_1089((minX, minY, minZ, maxX, maxY, maxZ) -> {
			// Corners in block units, turned as points; createCuboidShape sorts each axis itself.
			double x1, z1, x2, z2;
			switch (facing) {
				case field_11034 -> { x1 = 1 - minZ; z1 = minX; x2 = 1 - maxZ; z2 = maxX; }
				case field_11035 -> { x1 = 1 - minX; z1 = 1 - minZ; x2 = 1 - maxX; z2 = 1 - maxZ; }
				default -> { x1 = minZ; z1 = 1 - minX; x2 = maxZ; z2 = 1 - maxX; }
			}
			turned[0] = class_259.method_17786(turned[0], class_2248.method_9541(
					Math.min(x1, x2) * 16, minY * 16, Math.min(z1, z2) * 16,
					Math.max(x1, x2) * 16, maxY * 16, Math.max(z1, z2) * 16));
		});
		return turned[0];
	}
}
