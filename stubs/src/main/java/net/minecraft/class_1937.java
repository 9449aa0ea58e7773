// Stand-in for Minecraft 1.21.1's class_1937 (World): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1936 {
    public final class_5819 field_9229;

    public final boolean field_9236;

    private final Map<Long, class_2680> blockStates = new HashMap<>();
    private final Map<Long, class_2586> blockEntities = new LinkedHashMap<>();
    private final Map<Long, class_5558<class_2586>> tickers = new LinkedHashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final List<DroppedStack> droppedStacks = new ArrayList<>();
    private final List<Consumer<class_2338>> blockListeners = new ArrayList<>();
    private final Map<Long, Long> fluidTicks = new LinkedHashMap<>();
    private long time;
    private final class_2338 spawnPos = new class_2338(0, 64, 0);
    private final class_8109 damageSources = new class_8109();

    public record DroppedStack(class_243 pos, class_1799 stack) {}

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
        this.field_9229 = class_5819.method_43049(new Random().nextLong());
    }

    public abstract class_1863 method_8433();

    /**
     * Always null here unless a subclass overrides it; Minecraft's server worlds return their
     * server.
     */
    @Override
    public MinecraftServer method_8503() {
        return null;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blockStates.get(pos.method_10063());
        return state != null ? state : class_2246.field_10124.method_9564();
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos.method_10063());
    }

    /**
     * The flags are ignored and no neighbor updates are sent; in Minecraft the flags choose
     * neighbor updates, client sync and redraw.
     */
    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        // The height range is fixed at -64 to 319 here; Minecraft takes it from the world's
        // dimension type.
        if (pos.method_10264() < -64 || pos.method_10264() >= 320) return false;
        class_2680 old = method_8320(pos);
        if (old == state) return false;
        long key = pos.method_10063();
        if (state.method_26215()) blockStates.remove(key);
        else blockStates.put(key, state);

        boolean sameBlock = old.method_27852(state.method_26204());
        if (!field_9236) {
            old.onStateReplaced(this, pos, state, false);
        }
        class_2586 existing = blockEntities.get(key);
        if (existing != null && (!sameBlock || !(state.method_26204() instanceof class_2343))) {
            removeBlockEntity(pos);
            existing = null;
        }
        if (state.method_26204() instanceof class_2343 provider) {
            if (existing == null) {
                addBlockEntity(provider.method_10123(pos, state));
            } else {
                existing.setCachedState(state);
                updateTicker(existing);
            }
        }
        if (!field_9236) {
            scheduleFluidTicksAround(pos);
        }
        notifyBlockListeners(pos);
        return true;
    }

    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
        notifyBlockListeners(pos);
    }

    public void addBlockListener(Consumer<class_2338> listener) {
        blockListeners.add(listener);
    }

    private void notifyBlockListeners(class_2338 pos) {
        for (Consumer<class_2338> listener : blockListeners) {
            listener.accept(pos);
        }
    }

    public void forEachBlockState(BiConsumer<class_2338, class_2680> action) {
        blockStates.forEach((key, state) -> action.accept(class_2338.method_10092(key), state));
    }

    private void scheduleFluidTicksAround(class_2338 pos) {
        scheduleFluidTick(pos);
        for (class_2350 dir : class_2350.values()) {
            scheduleFluidTick(pos.method_10093(dir));
        }
    }

    private void scheduleFluidTick(class_2338 pos) {
        class_3610 fluid = method_8320(pos).method_26227();
        if (fluid.isEmpty()) return;
        fluidTicks.putIfAbsent(pos.method_10063(), time + Math.max(1, fluid.method_15772().method_15789(this)));
    }

    public void tickFluids() {
        List<Long> due = new ArrayList<>();
        for (Map.Entry<Long, Long> e : fluidTicks.entrySet()) {
            if (e.getValue() <= time) due.add(e.getKey());
        }
        for (Long key : due) {
            fluidTicks.remove(key);
            class_2338 pos = class_2338.method_10092(key);
            class_3610 fluid = method_8320(pos).method_26227();
            if (fluid.method_15772() instanceof class_3609 flowable) {
                flowable.flow(this, pos, fluid);
            }
        }
    }

    private void addBlockEntity(class_2586 blockEntity) {
        blockEntities.put(blockEntity.method_11016().method_10063(), blockEntity);
        blockEntity.setWorld(this);
        updateTicker(blockEntity);
    }

    public void removeBlockEntity(class_2338 pos) {
        long key = pos.method_10063();
        class_2586 old = blockEntities.remove(key);
        tickers.remove(key);
        if (old != null) old.markRemoved();
    }

    public Collection<class_2586> getBlockEntities() {
        return Collections.unmodifiableCollection(blockEntities.values());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void updateTicker(class_2586 blockEntity) {
        long key = blockEntity.method_11016().method_10063();
        class_5558 ticker = null;
        if (blockEntity.method_11010().method_26204() instanceof class_2343 provider) {
            ticker = provider.method_31645(this, blockEntity.method_11010(), (class_2591) blockEntity.getType());
        }
        if (ticker != null) tickers.put(key, ticker);
        else tickers.remove(key);
    }

    public void markBlockEntityDirty(class_2338 pos) {
    }

    public void tickBlockEntities() {
        for (Map.Entry<Long, class_5558<class_2586>> e : new ArrayList<>(tickers.entrySet())) {
            class_2586 be = blockEntities.get(e.getKey());
            if (be == null || be.isRemoved() || tickers.get(e.getKey()) != e.getValue()) continue;
            e.getValue().tick(this, be.method_11016(), be.method_11010(), be);
        }
    }

    /**
     * Always returns true; Minecraft's server world refuses an entity whose UUID is already
     * loaded.
     */
    @Override
    public boolean spawnEntity(class_1297 entity) {
        entity.setWorld(this);
        if (!entities.contains(entity)) entities.add(entity);
        return true;
    }

    public void tickEntities() {
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (entity.isRemoved()) continue;
            entity.method_5773();
            class_2338 at = entity.getBlockPos();
            method_8320(at).onEntityCollision(this, at, entity);
        }
        entities.removeIf(class_1297::isRemoved);
    }

    public void dropStack(class_2338 pos, class_1799 stack) {
        if (!stack.method_7960()) droppedStacks.add(new DroppedStack(pos.toCenter(), stack));
    }

    public List<DroppedStack> getDroppedStacks() {
        return droppedStacks;
    }

    public long method_8510() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void tickTime() {
        time++;
    }

    /**
     * Fixed at 0, 64, 0 here; Minecraft reads the spawn point from the world's saved properties.
     */
    public class_2338 method_43126() {
        return spawnPos;
    }

    public class_8109 method_48963() {
        return damageSources;
    }
}
