// Stand-in for Minecraft 1.21.1's class_9120 (TestStructurePlacer): plain working replacement, not Mojang's code.
package net.minecraft;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.zip.GZIPInputStream;

import net.minecraft.server.MinecraftServer;

public class class_9120 implements class_4520.class_9117 {
    private static final int GAP = 3;

    private final class_2338 origin;
    private final int testsPerRow;
    private int inRow;
    private int x;
    private int z;
    private int rowDepth;

    /**
     * The clearBetweenBatches flag is ignored, so earlier structures are never cleared, unlike
     * Minecraft's placer, which can clear between batches.
     */
    public class_9120(class_2338 origin, int testsPerRow, boolean clearBetweenBatches) {
        this.origin = origin;
        this.testsPerRow = testsPerRow;
    }

    @Override
    public Optional<class_4517> spawnStructure(class_4517 state) {
        class_3218 world = state.getWorld();
        String name = state.getFunction().templateName();
        Map<String, Object> structure;
        try {
            structure = readStructure(world.method_8503(), class_2960.method_60654(name));
        } catch (IOException e) {
            state.fail(new class_4512("Missing test structure: " + name + " (" + e.getMessage() + ")"));
            return Optional.empty();
        }
        List<?> sizeList = (List<?>) structure.get("size");
        class_2382 size = new class_2382(((Number) sizeList.get(0)).intValue(),
                ((Number) sizeList.get(1)).intValue(), ((Number) sizeList.get(2)).intValue());
        if (inRow == testsPerRow) {
            z += rowDepth + GAP;
            x = 0;
            rowDepth = 0;
            inRow = 0;
        }
        class_2338 boxOrigin = origin.method_10069(x, 0, z);
        x += size.method_10263() + GAP;
        rowDepth = Math.max(rowDepth, size.method_10260());
        inRow++;

        fill(world, boxOrigin, size);
        placeBlocks(world, boxOrigin, structure);
        state.setOrigin(boxOrigin);
        return Optional.of(state);
    }

    private static void fill(class_3218 world, class_2338 from, class_2382 size) {
        for (int dx = 0; dx < size.method_10263(); dx++) {
            for (int dy = 0; dy < size.method_10264(); dy++) {
                for (int dz = 0; dz < size.method_10260(); dz++) {
                    world.method_8652(from.method_10069(dx, dy, dz), class_2246.field_10124.method_9564(), 2);
                }
            }
        }
    }

    private static void placeBlocks(class_3218 world, class_2338 at, Map<String, Object> structure) {
        List<class_2680> states = new ArrayList<>();
        for (Object entry : (List<?>) structure.get("palette")) {
            String blockName = (String) ((Map<?, ?>) entry).get("Name");
            // Each palette entry becomes its block's default state, and any Properties are
            // dropped, whereas Minecraft's structure loading applies them.
            class_2248 block = class_7923.field_41175.method_10223(class_2960.method_60654(blockName));
            states.add(block.method_9564());
        }
        for (Object entry : (List<?>) structure.get("blocks")) {
            Map<?, ?> block = (Map<?, ?>) entry;
            List<?> pos = (List<?>) block.get("pos");
            class_2680 state = states.get(((Number) block.get("state")).intValue());
            world.method_8652(at.method_10069(((Number) pos.get(0)).intValue(), ((Number) pos.get(1)).intValue(),
                    ((Number) pos.get(2)).intValue()), state, 2);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> readStructure(MinecraftServer server, class_2960 id) throws IOException {
        class_2960 file = class_2960.method_60655(id.method_12836(), "structure/" + id.getPath() + ".nbt");
        Optional<class_3298> resource = server.getResourceManager().method_14486(file);
        if (resource.isEmpty()) throw new IOException("no data/" + file.method_12836() + "/" + file.getPath());
        try (DataInputStream data = new DataInputStream(new GZIPInputStream(resource.get().open()))) {
            int type = data.readByte();
            data.readUTF();
            return (Map<String, Object>) readTag(data, type);
        }
    }

    /**
     * Reads only int, string, list and compound tags and throws on any other type, whereas
     * Minecraft's NBT reader handles every tag type.
     */
    private static Object readTag(DataInputStream in, int type) throws IOException {
        switch (type) {
            case 3: return in.readInt();
            case 8: return in.readUTF();
            case 9: {
                int elementType = in.readByte();
                int n = in.readInt();
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < n; i++) list.add(readTag(in, elementType));
                return list;
            }
            case 10: {
                Map<String, Object> map = new LinkedHashMap<>();
                for (int t = in.readByte(); t != 0; t = in.readByte()) {
                    String key = in.readUTF();
                    map.put(key, readTag(in, t));
                }
                return map;
            }
            default: throw new IOException("bad NBT tag type " + type);
        }
    }
}
