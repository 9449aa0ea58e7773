/*
 * Models a rack block whose Kind fixes both its slot layout and which stacks it accepts. slotAt
 * turns a hit position into a slot, and both interaction handlers start from that slot. Placing
 * fills the aimed slot or else the first empty one, while taking empties the aimed slot or else
 * the last filled one. The stacks themselves live in a RackBlockEntity created for each block, and
 * rack.items() is handed to class_1264.method_17349 when the state at the position changes to
 * another block.
 */
package com.ixvaro.block;

import com.ixvaro.IxvaRo;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2383;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3489;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9062;

/**
 * A rack holding swords or hammers in fixed slots. Slot X coordinates are given in
 * model pixels along the un-rotated model's +X axis.
 */
public class RackBlock extends HorizontalShapedBlock implements class_2343 {
	/** Item tag of the hammers the hammer rack accepts. */
	public static final class_6862<class_1792> HAMMERS = class_6862.method_40092(class_7924.field_41197, IxvaRo.id("smithing_hammers"));

	public enum Kind { SWORDS, HAMMERS }

	private final Kind kind;
	/**
	 * Model-pixel X of each slot centre; its length is the slot count, so valid slot indices run
	 * from 0 to length - 1.
	 */
	private final float[] slotX;
	/**
	 * Built per instance so that a decoded rack keeps this rack's northShape and kind, with only
	 * the settings coming from the codec.
	 */
	private final MapCodec<RackBlock> codec;

	public RackBlock(class_265 northShape, Kind kind, class_4970.class_2251 settings) {
		super(northShape, settings);
		this.kind = kind;
		// Swords get three slots at 4, 8 and 12 pixels, and hammers get two at 4 and 12.
		this.slotX = kind == Kind.SWORDS ? new float[] {4, 8, 12} : new float[] {4, 12};
		this.codec = method_54094(s -> new RackBlock(northShape, kind, s));
	}

	@Override
	protected MapCodec<? extends class_2383> method_53969() {
		return this.codec;
	}

	public Kind kind() {
		return this.kind;
	}

	public int slots() {
		return this.slotX.length;
	}

	/**
	 * Has no bounds check, so a slot outside 0 to slots() - 1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public float slotX(int slot) {
		return this.slotX[slot];
	}

	/**
	 * A sword rack tests one item tag; a hammer rack accepts the HAMMERS tag or the single item
	 * registered under the tungsten_warhammer id.
	 */
	public boolean accepts(class_1799 stack) {
		return this.kind == Kind.SWORDS
				? stack.method_31573(class_3489.field_42611)
				: stack.method_31573(HAMMERS) || stack.method_31574(class_7923.field_41178.method_10223(IxvaRo.id("tungsten_warhammer")));
	}

	/** Which slot a hit landed on, mapped to the un-rotated model's +X axis. */
	private int slotAt(class_2680 state, class_2338 pos, class_243 hit) {
		// Offsets of the hit inside the block, each from 0 to 1 for a hit on the block.
		double dx = hit.field_1352 - pos.method_10263();
		double dz = hit.field_1350 - pos.method_10260();
		// Each facing maps the block-local offset onto the model's own +X axis, so a slot keeps
		// its model position whatever the rotation; the default branch uses dx as is.
		double axis = switch (state.method_11654(field_11177)) {
			case field_11034 -> dz;
			case field_11035 -> 1.0 - dx;
			case field_11039 -> 1.0 - dz;
			default -> dx;
		};
		// Converts to model pixels; for example, axis 0.3 gives x = 4.8.
		double x = axis * 16.0;
		int best = 0;
		// The nearest slot wins, and a tie keeps the lower index because the comparison is strict.
		// For swords at x = 4.8 the distances are 0.8, 3.2 and 7.2, giving slot 0; at x = 6, slots
		// 0 and 1 tie at 2, giving slot 0.
		for (int i = 1; i < this.slotX.length; i++) {
			if (Math.abs(this.slotX[i] - x) < Math.abs(this.slotX[best] - x)) {
				best = i;
			}
		}
		return best;
	}

	@Override
	protected class_9062 method_55765(class_1799 held, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		// Stacks the rack does not accept return field_47731 before the block entity is looked up.
		if (!this.accepts(held)) {
			return class_9062.field_47731;
		}

		if (world.method_8321(pos) instanceof RackBlockEntity rack) {
			int slot = this.slotAt(state, pos, hit.method_17784());
			// If the aimed slot is taken, slots are scanned from 0 upward for the first empty one;
			// -1 means the rack is full.
			if (!rack.get(slot).method_7960()) {
				slot = -1;
				for (int i = 0; i < this.slots(); i++) {
					if (rack.get(i).method_7960()) {
						slot = i;
						break;
					}
				}
				if (slot < 0) {
					return class_9062.field_47731;
				}
			}

			// The rack, the held stack and the sound change only when world.field_9236 is false,
			// but the result is built from the same flag on both sides.
			if (!world.field_9236) {
				// The stored stack is derived from held before method_57008 changes held, so this
				// order matters.
				rack.set(slot, held.method_46651(1));
				held.method_57008(1, player);
				world.method_8396(null, pos, class_3417.field_14862.comp_349(), class_3419.field_15245, 0.8f, 1.2f);
			}
			return class_9062.method_55644(world.field_9236);
		}
		return class_9062.field_47731;
	}

	@Override
	protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
		// Taking has no accepts check, so whatever is in a slot can be removed.
		if (world.method_8321(pos) instanceof RackBlockEntity rack) {
			int slot = this.slotAt(state, pos, hit.method_17784());
			// If the aimed slot is empty, the scan runs from the last slot downward, so the
			// highest filled index is taken.
			if (rack.get(slot).method_7960()) {
				slot = -1;
				for (int i = this.slots() - 1; i >= 0; i--) {
					if (!rack.get(i).method_7960()) {
						slot = i;
						break;
					}
				}
				if (slot < 0) {
					return class_1269.field_5811;
				}
			}

			if (!world.field_9236) {
				// The stack is read and given to the inventory before the slot is overwritten with
				// field_8037.
				player.method_31548().method_7398(rack.get(slot));
				rack.set(slot, class_1799.field_8037);
				world.method_8396(null, pos, class_3417.field_15197, class_3419.field_15245, 0.6f, 1.0f);
			}
			return class_1269.method_29236(world.field_9236);
		}
		return class_1269.field_5811;
	}

	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return new RackBlockEntity(pos, state);
	}

	@Override
	protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
		// Contents are passed out only when the new state fails the method_27852 test for this
		// state's block and a RackBlockEntity is present; the super call below runs in every case.
		if (!state.method_27852(newState.method_26204()) && world.method_8321(pos) instanceof RackBlockEntity rack) {
			class_1264.method_17349(world, pos, rack.items());
		}
		super.method_9536(state, world, pos, newState, moved);
	}
}
