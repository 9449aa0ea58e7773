// Stand-in for Minecraft 1.21.1's class_1799 (ItemStack): plain working replacement, not Mojang's code.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;

public final class class_1799 implements class_9322 {
    public static final class_1799 field_8037 = new class_1799((Void) null);

    /**
     * Removed-component markers are dropped and air passes this codec; Minecraft saves removals as
     * entries prefixed with "!" and its item field itself rejects air.
     */
    public static final Codec<class_1799> CODEC = Codec.lazyInitialized(() -> RecordCodecBuilder.create(i -> i.group(
            class_7923.field_41178.method_39673().fieldOf("id").forGetter(class_1799::method_7909),
            Codec.intRange(1, 99).optionalFieldOf("count", 1).forGetter(class_1799::method_7947),
            class_9331.COMPONENTS_CODEC.optionalFieldOf("components", Map.of()).forGetter(class_1799::getSavedChanges)
    ).apply(i, (item, count, components) -> {
        class_1799 stack = new class_1799(item, count);
        components.forEach(stack::setUnchecked);
        return stack;
    })));

    public static final Codec<class_1799> field_51397 = Codec.lazyInitialized(() -> CODEC.validate(stack ->
            stack.method_7960() ? DataResult.error(() -> "Item must not be minecraft:air") : DataResult.success(stack)));

    /**
     * Writes the item as its identifier, where Minecraft writes the item's registry index, and
     * drops component removals, which Minecraft sends.
     */
    public static final class_9139<class_9129, class_1799> field_48349 = class_9139.of((buf, stack) -> {
        if (stack.method_7960()) {
            buf.writeVarInt(0);
            return;
        }
        buf.writeVarInt(stack.method_7947());
        buf.writeIdentifier(class_7923.field_41178.method_10221(stack.method_7909()));
        class_9135.codec(class_9331.COMPONENTS_CODEC).encode(buf, stack.getSavedChanges());
    }, buf -> {
        int count = buf.readVarInt();
        if (count <= 0) return field_8037;
        class_1799 stack = new class_1799(class_7923.field_41178.method_10223(buf.readIdentifier()), count);
        class_9135.codec(class_9331.COMPONENTS_CODEC).decode(buf).forEach(stack::setUnchecked);
        return stack;
    });

    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> changes = new LinkedHashMap<>();
    private static final Object REMOVED = new Object();

    private class_1799(Void empty) {
        this.item = null;
        this.count = 0;
    }

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1799(class_6880<class_1792> item, int count) {
        this(item.comp_349(), count);
    }

    public boolean method_7960() {
        return this == field_8037 || item == null || item == class_1802.field_8162 || count <= 0;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void setCount(int count) {
        if (this != field_8037) this.count = count;
    }

    public void method_7933(int amount) {
        setCount(count + amount);
    }

    public void method_7934(int amount) {
        setCount(count - amount);
    }

    public void method_57008(int amount, class_1309 entity) {
        if (!(entity instanceof class_1657 player && player.method_31549().field_7477)) method_7934(amount);
    }

    public int method_7914() {
        return method_57825(class_9334.MAX_STACK_SIZE, 1);
    }

    public boolean isStackable() {
        return method_7914() > 1 && !method_7963();
    }

    public boolean method_31574(class_1792 other) {
        return method_7909() == other;
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return class_7923.field_41178.getEntry(method_7909()).isIn(tag);
    }

    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, method_7947());
        class_1799 part = method_46651(taken);
        method_7934(taken);
        return part;
    }

    public class_1799 method_7972() {
        return method_46651(method_7947());
    }

    public class_1799 method_46651(int count) {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.changes.putAll(changes);
        return copy;
    }

    public static boolean method_7984(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909();
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        if (a.method_7960() || b.method_7960()) return a.method_7960() && b.method_7960();
        return a.method_7909() == b.method_7909() && a.componentsEqual(b);
    }

    public static boolean areEqual(class_1799 a, class_1799 b) {
        return a.method_7947() == b.method_7947() && method_31577(a, b);
    }

    private boolean componentsEqual(class_1799 other) {
        java.util.Set<class_9331<?>> types = new java.util.HashSet<>(changes.keySet());
        types.addAll(other.changes.keySet());
        for (class_9331<?> type : types) {
            if (!Objects.equals(method_57824(type), other.method_57824(type))) return false;
        }
        return true;
    }

    public class_2561 method_7964() {
        return method_7909().getName(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) {
        if (method_7960()) return null;
        if (changes.containsKey(type)) {
            Object value = changes.get(type);
            return value == REMOVED ? null : (T) value;
        }
        return (T) item.getComponents().get(type);
    }

    @Override
    public <T> T method_57825(class_9331<? extends T> type, T fallback) {
        T value = method_57824(type);
        return value == null ? fallback : value;
    }

    @Override
    public boolean method_57826(class_9331<?> type) {
        return method_57824(type) != null;
    }

    public <T> T method_57379(class_9331<? super T> type, T value) {
        if (this == field_8037) return null;
        @SuppressWarnings("unchecked") T old = (T) method_57824(type);
        if (value == null) {
            method_57381(type);
        } else if (Objects.equals(value, item.getComponents().get(type))) {
            changes.remove(type);
        } else {
            changes.put(type, value);
        }
        return old;
    }

    public <T> T method_57381(class_9331<? extends T> type) {
        if (this == field_8037) return null;
        T old = method_57824(type);
        if (item.getComponents().containsKey(type)) changes.put(type, REMOVED);
        else changes.remove(type);
        return old;
    }

    private Map<class_9331<?>, Object> getSavedChanges() {
        Map<class_9331<?>, Object> out = new LinkedHashMap<>();
        changes.forEach((type, value) -> {
            if (value != REMOVED) out.put(type, value);
        });
        return out;
    }

    @SuppressWarnings("unchecked")
    private void setUnchecked(class_9331<?> type, Object value) {
        method_57379((class_9331<Object>) type, value);
    }

    public boolean method_7963() {
        return !method_7960() && method_57825(class_9334.field_50072, 0) > 0
                && !method_57826(class_9334.UNBREAKABLE) && method_57826(class_9334.DAMAGE);
    }

    public int method_7936() {
        return method_57825(class_9334.field_50072, 0);
    }

    public int method_7919() {
        return Math.max(0, Math.min(method_57825(class_9334.DAMAGE, 0), method_7936()));
    }

    public void method_7974(int damage) {
        method_57379(class_9334.DAMAGE, Math.max(0, Math.min(damage, method_7936())));
    }

    public boolean method_7986() {
        return method_7963() && method_7919() > 0;
    }

    /**
     * Unbreaking is rolled once per point, keeping each with chance 1/(level+1), and no
     * durability-change advancement fires; Minecraft applies the enchantment's item-damage effects
     * and triggers that criterion.
     */
    public void method_7956(int amount, class_3218 world, class_3222 player, Consumer<class_1792> breakCallback) {
        if (!method_7963() || amount <= 0) return;
        if (player != null && player.method_31549().field_7477) return;
        int unbreaking = getEnchantmentLevel(class_1893.UNBREAKING);
        int applied = 0;
        for (int i = 0; i < amount; i++) {
            if (unbreaking <= 0 || world == null || world.field_9229.nextInt(unbreaking + 1) == 0) applied++;
        }
        if (applied <= 0) return;
        int damage = method_7919() + applied;
        method_7974(damage);
        if (damage >= method_7936()) {
            class_1792 broken = method_7909();
            method_7934(1);
            method_7974(0);
            breakCallback.accept(broken);
        }
    }

    /**
     * Ignores the slot, passes a break callback that does nothing and also runs with a null world;
     * Minecraft runs only on a server world and sends the break status for that slot.
     */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        class_1937 world = entity.method_37908();
        if (world == null || world instanceof class_3218) {
            method_7956(amount, (class_3218) world, entity instanceof class_3222 player ? player : null, item -> { });
        }
    }

    private int getEnchantmentLevel(class_5321<class_1887> key) {
        for (Map.Entry<class_6880<class_1887>, Integer> e : method_58657().getLevels().entrySet()) {
            if (e.getKey().method_40225(key)) return e.getValue();
        }
        return 0;
    }

    public class_9304 method_58657() {
        return method_57825(class_9334.ENCHANTMENTS, class_9304.EMPTY);
    }

    public void method_7978(class_6880<class_1887> enchantment, int level) {
        method_57379(class_9334.ENCHANTMENTS, method_58657().with(enchantment, level));
    }

    public boolean method_7951(class_2680 state) {
        return !method_7960() && method_7909().isCorrectForDrops(this, state);
    }

    /**
     * Ignores the registries and returns an empty compound for an empty stack, where Minecraft
     * throws and encodes with registry-aware ops.
     */
    public class_2520 method_57358(class_7225.class_7874 registries) {
        if (method_7960()) return new class_2487();
        return CODEC.encodeStart(class_2509.INSTANCE, this).getOrThrow();
    }

    /**
     * Ignores the registries and drops parse errors silently; Minecraft parses with registry-aware
     * ops and logs the error.
     */
    public static Optional<class_1799> method_57360(class_7225.class_7874 registries, class_2520 nbt) {
        return CODEC.parse(class_2509.INSTANCE, nbt).result();
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909();
    }
}
