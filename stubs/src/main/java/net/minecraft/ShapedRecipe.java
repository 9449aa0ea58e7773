// Stand-in for Minecraft 1.21.1's shaped crafting recipe: plain working replacement, not Mojang's code.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Map;

public class ShapedRecipe implements CraftingRecipe {
    private final Map<String, class_1856> key;
    private final List<String> pattern;
    private final class_1799 result;
    private final int width;
    private final int height;

    private final class_2371<class_1856> ingredients;

    /**
     * Patterns are not validated or trimmed here; the game rejects unequal row widths and
     * undefined or unused key symbols, and strips blank padding rows and columns.
     */
    public ShapedRecipe(Map<String, class_1856> key, List<String> pattern, class_1799 result) {
        this.key = key;
        this.pattern = pattern;
        this.result = result;
        this.height = pattern.size();
        this.width = pattern.get(0).length();
        this.ingredients = class_2371.method_10213(width * height, class_1856.field_9017);
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                char symbol = pattern.get(row).charAt(col);
                if (symbol != ' ') ingredients.set(row * width + col, key.get(String.valueOf(symbol)));
            }
        }
    }

    public Map<String, class_1856> getKey() { return key; }
    public List<String> getPattern() { return pattern; }
    public class_1799 getResult() { return result; }

    @Override
    public boolean method_8115(class_9695 input, class_1937 world) {
        // The grid is assumed square from its size; the game's input carries its own width and
        // height.
        int side = (int) Math.round(Math.sqrt(input.size()));
        for (int dx = 0; dx + width <= side; dx++) {
            for (int dy = 0; dy + height <= side; dy++) {
                if (matchesAt(input, side, dx, dy, false) || matchesAt(input, side, dx, dy, true)) return true;
            }
        }
        return false;
    }

    private boolean matchesAt(class_9695 input, int side, int dx, int dy, boolean mirrored) {
        for (int x = 0; x < side; x++) {
            for (int y = 0; y < side; y++) {
                class_1799 stack = input.getStack(y * side + x);
                int px = x - dx;
                int py = y - dy;
                class_1856 want = class_1856.field_9017;
                if (px >= 0 && py >= 0 && px < width && py < height) {
                    want = ingredients.get(py * width + (mirrored ? width - 1 - px : px));
                }
                if (want == class_1856.field_9017 ? !stack.method_7960() : !want.method_8093(stack)) return false;
            }
        }
        return true;
    }

    @Override
    public class_1799 method_8116(class_9695 input, class_7225.class_7874 registries) {
        return result.method_7972();
    }

    @Override
    public boolean method_8113(int gridWidth, int gridHeight) {
        return gridWidth >= width && gridHeight >= height;
    }

    @Override
    public class_1799 method_8110(class_7225.class_7874 registries) {
        return result;
    }

    @Override
    public class_2371<class_1856> method_8117() {
        return ingredients;
    }

    @Override
    public class_1865<?> method_8119() {
        return class_1865.SHAPED;
    }

    public static class Serializer implements class_1865<ShapedRecipe> {
        /**
         * Reads only key, pattern and result; the game also reads group, category and
         * show_notification.
         */
        private static final MapCodec<ShapedRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
                Codec.unboundedMap(Codec.STRING, class_1856.field_46096).fieldOf("key").forGetter(ShapedRecipe::getKey),
                Codec.STRING.listOf().fieldOf("pattern").forGetter(ShapedRecipe::getPattern),
                class_1799.field_51397.fieldOf("result").forGetter(ShapedRecipe::getResult)
        ).apply(i, ShapedRecipe::new));

        @Override
        public MapCodec<ShapedRecipe> method_53736() {
            return CODEC;
        }
    }
}
