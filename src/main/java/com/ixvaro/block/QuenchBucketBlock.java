package com.ixvaro.block;

import com.ixvaro.metalforge.Quenching;
import com.mojang.serialization.MapCodec;

import java.util.Locale;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_9062;

/**
 * Dipping a forged item into the bucket quenches it. The outcome is shown as an action-bar
 * message; a good or excellent quench also hisses and steams.
 */
public class QuenchBucketBlock extends ShapedBlock {

    public static final MapCodec<QuenchBucketBlock> CODEC = method_54094(QuenchBucketBlock::new);

    public QuenchBucketBlock(class_4970.class_2251 properties) {
        super(ModShapes.QUENCH_BUCKET, properties);
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        return CODEC;
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos,
                                      class_1657 player, class_1268 hand, class_3965 hit) {
        // Unforged items return field_47731 before the side check, so both sides agree to skip
        // them.
        if (!Quenching.wasForged(stack)) return class_9062.field_47731;
        if (level.field_9236) return class_9062.field_47728;

        // The message key is the lowercased result name, e.g. GOOD gives
        // message.ixvaro.quench.good, so every Result value needs a matching translation.
        Quenching.Result result = Quenching.quench(stack, level);
        player.method_7353(class_2561.method_43471(
                "message.ixvaro.quench." + result.name().toLowerCase(Locale.ROOT)), true);
        // Only GOOD and EXCELLENT hiss and steam; every other result is reported by the message
        // alone.
        if (result == Quenching.Result.GOOD || result == Quenching.Result.EXCELLENT) {
            level.method_8396(null, pos, class_3417.field_19198, class_3419.field_15245, 0.8f, 1f);
            if (level instanceof class_3218 server) {
                // Particles start at the block's centre on x and z, 0.7 above its base.
                server.method_14199(class_2398.field_11204, pos.method_10263() + 0.5, pos.method_10264() + 0.7,
                        pos.method_10260() + 0.5, 12, 0.15, 0.1, 0.15, 0.02);
            }
        }
        return class_9062.field_47729;
    }
}
