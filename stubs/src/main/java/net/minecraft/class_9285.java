// Stand-in for Minecraft 1.21.1's class_9285 (AttributeModifiersComponent): plain working replacement, not Mojang's code.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public record class_9285(List<class_9285.class_9287> comp_2393) {
    public static final class_9285 field_49326 = new class_9285(List.of());

    /**
     * Reads only the bare list form and there is no tooltip flag, unlike Minecraft's component,
     * which also accepts an object with modifiers and show_in_tooltip.
     */
    public static final Codec<class_9285> CODEC = Codec.lazyInitialized(() -> class_9287.CODEC.listOf()
            .xmap(class_9285::new, class_9285::comp_2393));

    public class_9285 {
        comp_2393 = List.copyOf(comp_2393);
    }

    public static class_9286 method_57480() {
        return new class_9286();
    }

    public class_9285 method_57484(class_6880<class_1320> attribute, class_1322 modifier, class_9274 slot) {
        List<class_9287> list = new ArrayList<>();
        for (class_9287 e : comp_2393) {
            if (!(e.comp_2395().method_55838(attribute) && e.comp_2396().id().equals(modifier.id()))) list.add(e);
        }
        list.add(new class_9287(attribute, modifier, slot));
        return new class_9285(list);
    }

    public void applyModifiers(class_1304 slot, BiConsumer<class_6880<class_1320>, class_1322> consumer) {
        for (class_9287 e : comp_2393) {
            if (e.comp_2397().matches(slot)) consumer.accept(e.comp_2395(), e.comp_2396());
        }
    }

    public record class_9287(class_6880<class_1320> comp_2395, class_1322 comp_2396, class_9274 comp_2397) {
        public static final Codec<class_9287> CODEC = RecordCodecBuilder.create(i -> i.group(
                class_7923.ATTRIBUTE.getEntryCodec().fieldOf("type").forGetter(class_9287::comp_2395),
                class_2960.CODEC.fieldOf("id").forGetter(e -> e.comp_2396().id()),
                Codec.DOUBLE.fieldOf("amount").forGetter(e -> e.comp_2396().comp_2449()),
                class_1322.class_1323.CODEC.fieldOf("operation").forGetter(e -> e.comp_2396().operation()),
                class_9274.CODEC.optionalFieldOf("slot", class_9274.ANY).forGetter(class_9287::comp_2397)
        ).apply(i, (type, id, amount, op, slot) -> new class_9287(type, new class_1322(id, amount, op), slot)));
    }

    public static class class_9286 {
        private final List<class_9287> entries = new ArrayList<>();

        public class_9286 method_57487(class_6880<class_1320> attribute, class_1322 modifier, class_9274 slot) {
            entries.add(new class_9287(attribute, modifier, slot));
            return this;
        }

        public class_9285 method_57486() {
            return new class_9285(entries);
        }
    }
}
