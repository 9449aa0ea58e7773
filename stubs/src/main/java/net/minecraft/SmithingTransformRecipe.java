// Stand-in for Minecraft 1.21.1's smithing transform recipe: plain working replacement, not Mojang's code.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public class SmithingTransformRecipe implements class_1860<class_9695> {
    private final class_1856 template;
    private final class_1856 base;
    private final class_1856 addition;
    private final class_1799 result;

    public SmithingTransformRecipe(class_1856 template, class_1856 base, class_1856 addition, class_1799 result) {
        this.template = template;
        this.base = base;
        this.addition = addition;
        this.result = result;
    }

    public class_1856 getTemplate() { return template; }
    public class_1856 getBase() { return base; }
    public class_1856 getAddition() { return addition; }
    public class_1799 getResult() { return result; }

    @Override
    public boolean method_8115(class_9695 input, class_1937 world) {
        return input.size() == 3
                && template.method_8093(input.getStack(0))
                && base.method_8093(input.getStack(1))
                && addition.method_8093(input.getStack(2));
    }

    @Override
    public class_1799 method_8116(class_9695 input, class_7225.class_7874 registries) {
        // Returns a plain copy of the result; Minecraft's transform builds the result from the
        // base stack, so its components, such as enchantments, carry over.
        return result.method_7972();
    }

    @Override
    public boolean method_8113(int width, int height) {
        return width * height >= 3;
    }

    @Override
    public class_1799 method_8110(class_7225.class_7874 registries) {
        return result;
    }

    @Override
    public class_2371<class_1856> method_8117() {
        return class_2371.method_10212(class_1856.field_9017, template, base, addition);
    }

    @Override
    public class_1865<?> method_8119() {
        return class_1865.SMITHING_TRANSFORM;
    }

    @Override
    public class_3956<?> method_17716() {
        return class_3956.SMITHING;
    }

    public static class Serializer implements class_1865<SmithingTransformRecipe> {
        private static final MapCodec<SmithingTransformRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
                class_1856.field_46096.fieldOf("template").forGetter(SmithingTransformRecipe::getTemplate),
                class_1856.field_46096.fieldOf("base").forGetter(SmithingTransformRecipe::getBase),
                class_1856.field_46096.fieldOf("addition").forGetter(SmithingTransformRecipe::getAddition),
                class_1799.field_51397.fieldOf("result").forGetter(SmithingTransformRecipe::getResult)
        ).apply(i, SmithingTransformRecipe::new));

        @Override
        public MapCodec<SmithingTransformRecipe> method_53736() {
            return CODEC;
        }
    }
}
