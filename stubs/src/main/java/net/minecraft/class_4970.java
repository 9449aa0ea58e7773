// Stand-in for Minecraft 1.21.1's class_4970 (AbstractBlock): plain working replacement, not Mojang's code.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.Map;
import java.util.function.Function;
import java.util.function.ToIntFunction;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public class_2251 getSettings() {
        return settings;
    }

    protected abstract MapCodec<? extends class_2248> method_53969();

    protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) {
        return MapCodec.unit(() -> factory.apply(class_2251.method_9637()));
    }

    public abstract class_1792 method_8389();

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    protected class_3610 getFluidState(class_2680 state) {
        return class_3612.field_15906.method_15785();
    }

    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (state.method_31709() && !state.method_27852(newState.method_26204())) {
            world.removeBlockEntity(pos);
        }
    }

    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
    }

    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos,
                                      class_1657 player, class_1268 hand, class_3965 hit) {
        return class_9062.field_47731;
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    public final class_5321<class_52> method_26162() {
        class_2960 id = ((class_2248) this).getId();
        return class_5321.method_29179(class_7924.LOOT_TABLE, class_2960.method_60655(id.method_12836(), "blocks/" + id.getPath()));
    }

    public static class class_2251 {
        private float hardness;
        private boolean toolRequired;
        private boolean opaque = true;
        private boolean air;

        private class_2251() {}

        public static class_2251 method_9637() {
            return new class_2251();
        }

        /**
         * The sound group is ignored here, whereas Minecraft stores it on the settings.
         */
        public class_2251 method_9626(class_2498 group) {
            return this;
        }

        public class_2251 method_9629(float hardness, float resistance) {
            // Only hardness is kept and resistance is dropped, whereas Minecraft's settings also
            // store the blast resistance.
            this.hardness = hardness;
            return this;
        }

        public class_2251 method_9632(float strength) {
            return method_9629(strength, strength);
        }

        /**
         * The luminance function is ignored here, whereas Minecraft keeps it to give each state
         * its light level.
         */
        public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            return this;
        }

        public class_2251 method_22488() {
            this.opaque = false;
            return this;
        }

        /**
         * This setter and the three predicate setters after it ignore their argument, whereas
         * Minecraft keeps each predicate on the settings.
         */
        public class_2251 method_26235(class_4972<class_1299<?>> predicate) {
            return this;
        }

        public class_2251 method_26236(class_4973 predicate) {
            return this;
        }

        public class_2251 method_26243(class_4973 predicate) {
            return this;
        }

        public class_2251 method_26245(class_4973 predicate) {
            return this;
        }

        public class_2251 method_29292() {
            this.toolRequired = true;
            return this;
        }

        /**
         * The map color is ignored here, whereas Minecraft stores it on the settings.
         */
        public class_2251 method_31710(class_3620 color) {
            return this;
        }

        public class_2251 method_50013() {
            return this;
        }

        /**
         * The instrument is ignored here, whereas Minecraft stores it on the settings.
         */
        public class_2251 method_51368(class_2766 instrument) {
            return this;
        }

        public class_2251 air() {
            this.air = true;
            return this;
        }

        public float getHardness() { return hardness; }
        public boolean isToolRequired() { return toolRequired; }
        public boolean isOpaque() { return opaque; }
        public boolean isAir() { return air; }
    }

    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
            super(block, entries);
        }

        protected abstract class_2680 asBlockState();

        public class_2248 method_26204() {
            return owner;
        }

        public boolean method_27852(class_2248 block) {
            return owner == block;
        }

        public boolean method_26164(class_6862<class_2248> tag) {
            return owner.getRegistryEntry().isIn(tag);
        }

        public boolean method_26215() {
            return owner.getSettings().isAir();
        }

        public class_3610 method_26227() {
            return owner.getFluidState(asBlockState());
        }

        public boolean method_31709() {
            return owner instanceof class_2343;
        }

        public float getHardness() {
            return owner.getSettings().getHardness();
        }

        public boolean isToolRequired() {
            return owner.getSettings().isToolRequired();
        }

        public boolean isOpaque() {
            return owner.getSettings().isOpaque();
        }

        public class_9062 onUseWithItem(class_1799 stack, class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
            return owner.method_55765(stack, asBlockState(), world, hit.getBlockPos(), player, hand, hit);
        }

        public class_1269 onUse(class_1937 world, class_1657 player, class_3965 hit) {
            return owner.method_55766(asBlockState(), world, hit.getBlockPos(), player, hit);
        }

        public void onStateReplaced(class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
            owner.method_9536(asBlockState(), world, pos, newState, moved);
        }

        public void onEntityCollision(class_1937 world, class_2338 pos, class_1297 entity) {
            owner.method_9548(asBlockState(), world, pos, entity);
        }
    }

    @FunctionalInterface
    public interface class_4972<A> {
        boolean test(class_2680 state, class_1922 world, class_2338 pos, A type);
    }

    @FunctionalInterface
    public interface class_4973 {
        boolean test(class_2680 state, class_1922 world, class_2338 pos);
    }
}
