// Stand-in for Minecraft 1.21.1's shaped crafting recipe: plain working replacement, not Mojang's code.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Map;

public class ShapedRecipe implements CraftingRecipe {
    private final String group;
    private final String category;
    private final Map<String, class_1856> key;
    private final List<String> pattern;
    private final class_1799 result;
    private final boolean showNotification;
    private final int width;
    private final int height;

    private final class_2371<class_1856> ingredients;

    public ShapedRecipe(String group, String category, Map<String, class_1856> key, List<String> pattern,
                        class_1799 result, boolean showNotification) {
        this.group = group;
        this.category = category;
        this.key = key;
        this.pattern = pattern;
        this.result = result;
        this.showNotification = showNotification;
        if (pattern.isEmpty() || pattern.size() > 3) throw new IllegalArgumentException("pattern needs 1 to 3 rows");
        this.height = pattern.size();
        this.width = pattern.get(0).length();
        if (width == 0 || width > 3) throw new IllegalArgumentException("pattern rows need 1 to 3 columns");
        this.ingredients = class_2371.method_10213(width * height, class_1856.field_9017);
        for (int row = 0; row < height; row++) {
            String line = pattern.get(row);
            if (line.length() != width) throw new IllegalArgumentException("pattern rows differ in width");
            for (int col = 0; col < width; col++) {
                String symbol = String.valueOf(line.charAt(col));
                if (symbol.equals(" ")) continue;
                class_1856 ingredient = key.get(symbol);
                if (ingredient == null) throw new IllegalArgumentException("pattern symbol '" + symbol + "' has no key");
                ingredients.set(row * width + col, ingredient);
            }
        }
    }

    @Override public String getGroup() { return group; }
    @Override public String getCategory() { return category; }
    public Map<String, class_1856> getKey() { return key; }
    public List<String> getPattern() { return pattern; }
    public class_1799 getResult() { return result; }
    public boolean showNotification() { return showNotification; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }

    @Override
    public boolean method_8115(class_9695 input, class_1937 world) {
        int side = CraftingRecipe.gridSide(input);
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
        private static final MapCodec<ShapedRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
                Codec.STRING.optionalFieldOf("group", "").forGetter(ShapedRecipe::getGroup),
                Codec.STRING.optionalFieldOf("category", "misc").forGetter(ShapedRecipe::getCategory),
                Codec.unboundedMap(Codec.STRING, class_1856.field_46096).fieldOf("key").forGetter(ShapedRecipe::getKey),
                Codec.STRING.listOf().fieldOf("pattern").forGetter(ShapedRecipe::getPattern),
                class_1799.field_51397.fieldOf("result").forGetter(ShapedRecipe::getResult),
                Codec.BOOL.optionalFieldOf("show_notification", true).forGetter(ShapedRecipe::showNotification)
        ).apply(i, ShapedRecipe::new));

        private static final class_9139<class_9129, ShapedRecipe> PACKET_CODEC = class_9139.method_58025(
                class_9135.STRING, ShapedRecipe::getGroup,
                class_9135.STRING, ShapedRecipe::getCategory,
                class_9135.map(class_9135.STRING, class_1856.field_48355), ShapedRecipe::getKey,
                class_9135.STRING.method_56433(class_9135.method_56363()), ShapedRecipe::getPattern,
                class_1799.field_48349, ShapedRecipe::getResult,
                class_9135.BOOL, ShapedRecipe::showNotification,
                ShapedRecipe::new);

        @Override
        public MapCodec<ShapedRecipe> method_53736() {
            return CODEC;
        }

        @Override
        public class_9139<class_9129, ShapedRecipe> method_56104() {
            return PACKET_CODEC;
        }
    }
}
