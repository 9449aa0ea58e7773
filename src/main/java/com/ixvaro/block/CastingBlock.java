/*
 * Casting surface block whose state records what lies on it (CONTENT) and which metal (METAL). A
 * server-only ticker drives the CastingBlockEntity, and a player can take the result only while
 * CONTENT is CAST. The entity does the pouring and taking, and its inventory is scattered when the
 * block is replaced by a different block.
 */
package com.ixvaro.block;

import com.ixvaro.content.Metal;
import com.ixvaro.metalforge.CastingBlockEntity;
import com.ixvaro.registry.ModBlockEntities;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1264;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2754;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

/**
 * A casting surface — pour molten metal onto it, let it set, take the object.
 */
public class CastingBlock extends class_2248 implements class_2343 {

    /**
     * Both properties are added to the state in method_9515; the default state is EMPTY with
     * STEEL, so METAL always has a value even while nothing is on the surface.
     */
    public static final class_2754<CastContent> CONTENT = class_2754.method_11850("content", CastContent.class);
    public static final class_2754<Metal> METAL = class_2754.method_11850("metal", Metal.class);

    private final class_265 shape;
    private final MapCodec<CastingBlock> codec;

    public CastingBlock(class_265 shape, class_4970.class_2251 properties) {
        // Light follows the state: level 10 while CONTENT is MOLTEN, 0 for EMPTY and CAST. It is
        // set on the properties before the superclass receives them.
        super(properties.method_9631(state -> state.method_11654(CONTENT) == CastContent.MOLTEN ? 10 : 0));
        // The shape is simplified once here, so each outline query returns the prepared shape
        // without merging boxes again.
        this.shape = shape.method_1097();
        // The codec rebuilds the block with this same shape, since the shape is not part of the
        // properties the codec carries.
        this.codec = method_54094(p -> new CastingBlock(shape, p));
        method_9590(field_10647.method_11664().method_11657(CONTENT, CastContent.EMPTY).method_11657(METAL, Metal.STEEL));
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        return codec;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(CONTENT, METAL);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return shape;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new CastingBlockEntity(pos, state);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 state, class_2591<T> type) {
        // Only the server gets a ticker, and only for the casting entity type; any other type or
        // the client gets null, so the entity's timed work runs server-side.
        return !level.field_9236 && type == ModBlockEntities.CASTING.get()
                ? (l, p, s, be) -> ((CastingBlockEntity) be).serverTick()
                : null;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        // Any content other than CAST passes, so the click falls through. On CAST the client
        // reports success and only the server calls take.
        if (state.method_11654(CONTENT) != CastContent.CAST) return class_1269.field_5811;
        if (!level.field_9236 && level.method_8321(pos) instanceof CastingBlockEntity casting) {
            casting.take(player);
        }
        return class_1269.method_29236(level.field_9236);
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean moved) {
        // Contents are scattered only when the block itself changes. A state change on the same
        // block, such as MOLTEN to CAST, keeps the entity and its items.
        if (!state.method_27852(newState.method_26204()) && level.method_8321(pos) instanceof CastingBlockEntity casting)
            class_1264.method_5451(level, pos, casting);
        super.method_9536(state, level, pos, newState, moved);
    }
}
