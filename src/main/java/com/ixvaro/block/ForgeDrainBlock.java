/*
 * Drain block that moves metal between a nearby forge's tank and either the player or a mold. Both
 * interactions first locate the forge with findForge, which scans nearby blocks for a forge whose
 * formed structure includes this drain. The item path exchanges exactly one bucket with the tank.
 * The empty-hand path hands the tank to the mold found by castingTarget. A successful transfer is
 * followed by forge.tankChanged().
 */
package com.ixvaro.block;

import com.ixvaro.content.Metal;
import com.ixvaro.metalforge.CastingBlockEntity;
import com.ixvaro.metalforge.MetalForgeBlockEntity;
import com.ixvaro.metalforge.MetalTank;
import com.ixvaro.registry.ModFluids;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2561;
import net.minecraft.class_259;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5328;
import net.minecraft.class_9062;

/**
 * The drain of a formed forge. Right-clicked with an <b>empty bucket</b> it takes one bucket of
 * metal out of the tank; with a <b>molten bucket</b> it pours one bucket in. Right-clicked with
 * an empty hand it drains the tank into a casting mold in front of it.
 */
public class ForgeDrainBlock extends HorizontalShapedBlock {

    /**
     * The codec rebuilds the drain from its properties alone, because the constructor always
     * supplies the full-cube shape.
     */
    public static final MapCodec<ForgeDrainBlock> CODEC = method_54094(ForgeDrainBlock::new);

    public ForgeDrainBlock(class_4970.class_2251 properties) {
        super(class_259.method_1077(), properties);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos,
                                      class_1657 player, class_1268 hand, class_3965 hit) {
        // Only an empty bucket or a bucket that ModFluids maps to a metal is handled. Anything
        // else returns the pass result, so the empty-hand interaction below runs instead.
        boolean empty = stack.method_31574(class_1802.field_8550);
        Metal bucketMetal = ModFluids.metalOfBucket(stack.method_7909());
        if (!empty && bucketMetal == null) return class_9062.field_47731;

        // The forge lookup runs on both sides so the client can report success when no forge is
        // found, while only the server sends the message.
        MetalForgeBlockEntity forge = findForge(level, pos);
        if (forge == null) {
            if (!level.field_9236)
                player.method_7353(class_2561.method_43471("message.ixvaro.drain.no_forge"), true);
            return class_9062.method_55644(level.field_9236);
        }
        // Past this point only the server touches the tank; the client just reports success.
        if (level.field_9236) return class_9062.field_47728;

        MetalTank tank = forge.tank();
        if (empty) {
            Metal metal = tank.metal();
            // Draining needs a metal in the tank and at least one full BUCKET. A tank short by
            // even one unit refuses with not_enough and changes nothing.
            if (metal == null || tank.amount() < MetalTank.BUCKET) {
                player.method_7353(class_2561.method_43471("message.ixvaro.drain.not_enough"), true);
                return class_9062.field_47729;
            }
            tank.drain(MetalTank.BUCKET);
            class_1799 filled = new class_1799(ModFluids.MOLTEN.get(metal).bucket().get());
            // The filled bucket is the one registered for the tank's metal, swapped with the held
            // empty bucket in the player's hand.
            player.method_6122(hand, class_5328.method_30012(stack, player, filled));
            level.method_8396(null, pos, class_3417.field_15202, class_3419.field_15245, 1f, 1f);
        } else {
            // canFill is asked first, so a refused pour leaves both the held bucket and the tank
            // as they were.
            if (!tank.canFill(ModFluids.source(bucketMetal), MetalTank.BUCKET)) {
                player.method_7353(class_2561.method_43471("message.ixvaro.drain.no_space"), true);
                return class_9062.field_47729;
            }
            tank.fill(ModFluids.source(bucketMetal), MetalTank.BUCKET);
            // Creative players keep the molten bucket; all others get an empty bucket back.
            if (!player.method_31549().field_7477) player.method_6122(hand, new class_1799(class_1802.field_8550));
            level.method_8396(null, pos, class_3417.field_15010, class_3419.field_15245, 1f, 1f);
        }
        // Only the two successful bucket branches reach this call; refused transfers returned
        // earlier.
        forge.tankChanged();
        return class_9062.field_47729;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        // The client returns success at once; the lookups and the pour run only on the server.
        if (level.field_9236) return class_1269.field_5812;
        MetalForgeBlockEntity forge = findForge(level, pos);
        if (forge == null) {
            player.method_7353(class_2561.method_43471("message.ixvaro.drain.no_forge"), true);
            return class_1269.field_21466;
        }
        CastingBlockEntity target = castingTarget(level, pos, state.method_11654(field_11177));
        if (target == null) {
            player.method_7353(class_2561.method_43471("message.ixvaro.drain.no_mold"), true);
            return class_1269.field_21466;
        }
        MetalTank tank = forge.tank();
        // need is read before pour. A NOT_ENOUGH message then shows the mold's requirement beside
        // the tank's current amount, e.g. 144 needed against 90 held.
        int need = target.amountFor(tank);
        switch (target.pour(tank)) {
            case OK -> forge.tankChanged();
            case BUSY -> player.method_7353(class_2561.method_43471("message.ixvaro.drain.mold_busy"), true);
            // NO_RECIPE is split by the tank's state: an empty tank reports empty, otherwise
            // no_recipe.
            case NO_RECIPE -> player.method_7353(class_2561.method_43471(
                    tank.isEmpty() ? "message.ixvaro.drain.empty" : "message.ixvaro.drain.no_recipe"), true);
            case NOT_ENOUGH -> player.method_7353(class_2561.method_43469(
                    "message.ixvaro.drain.need", need, tank.amount()), true);
            // Any other result sends no message; every case still returns the consume result.
            default -> { }
        }
        return class_1269.field_21466;
    }

    /** A mold standing on the drain's facing side, at drain height or one block below. */
    public static CastingBlockEntity castingTarget(class_1937 level, class_2338 drain, class_2350 facing) {
        class_2338 front = drain.method_10093(facing);
        // The block in front is checked before the one below it, so a mold at drain height wins
        // when both exist.
        for (class_2338 p : new class_2338[] { front, front.method_10074() })
            if (level.method_8321(p) instanceof CastingBlockEntity c) return c;
        return null;
    }

    /** The forge whose formed structure this drain is part of, if any. */
    public static MetalForgeBlockEntity findForge(class_1937 level, class_2338 drain) {
        // Scans a box 7 by 7 wide and 3 high, from two blocks below up to drain height and three
        // blocks out on x and z (147 positions). The first forge whose structure contains this
        // drain is returned, so a forge next to a drain that is not part of it is skipped.
        for (class_2338 p : class_2338.method_10097(drain.method_10069(-3, -2, -3), drain.method_10069(3, 0, 3)))
            if (level.method_8321(p) instanceof MetalForgeBlockEntity forge && forge.structure().contains(drain))
                return forge;
        return null;
    }
}
