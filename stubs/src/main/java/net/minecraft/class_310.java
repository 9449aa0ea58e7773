// Stand-in for Minecraft 1.21.1's class_310 (MinecraftClient): plain working replacement, not Mojang's code.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.function.Function;

import javax.imageio.ImageIO;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.client.ClientPlayer;
import net.minecraft.client.Textures;
import net.minecraft.server.MinecraftServer;

/**
 * Unlike Minecraft's client, which opens a window and talks to a server over a connection, this
 * stub runs headless. On each tick it copies world, inventory and menu state straight from a local
 * server's objects, and it renders screens only into images.
 */
public class class_310 implements Executor {
    private static class_310 instance;

    static {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
    }

    public class_638 field_1687;
    public class_636 field_1761;
    public final class_327 field_1772 = new class_327();

    private final class_918 itemRenderer = new class_918();
    private final class_1144 soundManager = new class_1144();
    private final class_1076 languageManager = new class_1076(this, "en_us");
    private final class_3300 resourceManager = class_3300.ofClasspath("assets");
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final Set<class_2338> changedBlocks = new LinkedHashSet<>();

    private MinecraftServer server;
    private class_3222 serverPlayer;
    private ClientPlayer player;
    private class_437 screen;
    private class_332 lastFrame;
    private final int width = 480;
    private final int height = 270;
    private int mouseX;
    private int mouseY;

    public class_310() {
        instance = this;
        loadLanguage();
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void joinServer(MinecraftServer server, class_3222 serverPlayer) {
        this.server = server;
        this.serverPlayer = serverPlayer;
        class_3218 overworld = server.method_30002();
        this.field_1687 = new class_638(overworld);
        this.player = new ClientPlayer(field_1687, serverPlayer.getNameString());
        this.field_1761 = new class_636(this);
        overworld.addBlockListener(changedBlocks::add);
        class_1657.screenListener = (p, menu, title) -> {
            if (p == this.serverPlayer) openMenu(menu, title);
        };
        field_1687.copyAllFrom(overworld);
        syncPlayer();
    }

    public MinecraftServer getServer() {
        return server;
    }

    public class_3222 getServerPlayer() {
        return serverPlayer;
    }

    public ClientPlayer getPlayer() {
        return player;
    }

    @Override
    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void tick() {
        Runnable task;
        while ((task = tasks.poll()) != null) task.run();
        server.tick();
        syncWorld();
        field_1687.tickBlockEntities();
        syncPlayer();
        syncMenu();
        if (screen != null) screen.tick();
    }

    public void runTicks(int n) {
        for (int i = 0; i < n; i++) tick();
    }

    private void syncWorld() {
        class_3218 overworld = server.method_30002();
        field_1687.setTime(overworld.method_8510());
        for (class_2338 pos : changedBlocks) field_1687.copyBlockFrom(overworld, pos);
        changedBlocks.clear();
    }

    public void syncPlayer() {
        class_1661 from = serverPlayer.method_31548();
        class_1661 to = player.method_31548();
        for (int i = 0; i < from.method_5439() && i < to.method_5439(); i++) {
            class_1799 stack = from.method_5438(i);
            if (!class_1799.method_31577(stack, to.method_5438(i)) || stack.method_7947() != to.method_5438(i).method_7947()) {
                to.method_5447(i, stack.method_7972());
            }
        }
        to.selectedSlot = from.selectedSlot;
        class_243 pos = serverPlayer.getPos();
        player.setPosition(pos.field_1352, pos.y, pos.field_1350);
    }

    public void syncMenu() {
        class_1703 clientMenu = player.currentScreenHandler;
        if (clientMenu == player.playerScreenHandler) return;
        class_1703 serverMenu = getServerMenu(clientMenu.field_7763);
        if (serverMenu == null) {
            player.currentScreenHandler = player.playerScreenHandler;
            if (screen instanceof class_3936<?> shown && shown.getHandler() == clientMenu) screen = null;
            return;
        }
        serverMenu.copyStateTo(clientMenu);
    }

    public class_1703 getServerMenu(int syncId) {
        class_1703 menu = serverPlayer.currentScreenHandler;
        return menu != serverPlayer.playerScreenHandler && menu.field_7763 == syncId ? menu : null;
    }

    private void openMenu(class_1703 serverMenu, class_2561 title) {
        class_3917<?> type = serverMenu.getType();
        class_1703 clientMenu = type.create(serverMenu.field_7763, player.method_31548());
        serverMenu.copyStateTo(clientMenu);
        player.currentScreenHandler = clientMenu;
        if (class_3929.open(type, this, clientMenu, title) == null) {
            player.currentScreenHandler = player.playerScreenHandler;
        }
    }

    public void closeHandledScreen(class_1703 clientMenu) {
        if (player.currentScreenHandler == clientMenu) player.currentScreenHandler = player.playerScreenHandler;
        if (getServerMenu(clientMenu.field_7763) != null) serverPlayer.closeHandledScreen();
    }

    /**
     * A null screen simply clears the current one here. Minecraft's setScreen puts up the title or
     * death screen instead in some states.
     */
    public void method_1507(class_437 newScreen) {
        class_437 old = this.screen;
        this.screen = newScreen;
        if (old != null && old != newScreen) old.removed();
        if (newScreen != null) newScreen.init(this, width, height);
    }

    public class_437 getScreen() {
        return screen;
    }

    public void mouseMove(int x, int y) {
        this.mouseX = x;
        this.mouseY = y;
    }

    public boolean click(int x, int y, int button) {
        mouseMove(x, y);
        return screen != null && screen.method_25402(x, y, button);
    }

    public class_1269 useItem(class_1268 hand) {
        return field_1761.interactItem(hand);
    }

    public class_1269 useBlock(class_2338 pos, class_1268 hand) {
        return field_1761.interactBlock(pos, hand);
    }

    public BufferedImage saveScreenshot(Path file) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        lastFrame = new class_332(image);
        lastFrame.method_25294(0, 0, width, height, 0xFF5A7FB0);
        if (screen != null) screen.method_25394(lastFrame, mouseX, mouseY, 0f);
        lastFrame.dispose();
        ImageIO.write(image, "png", file.toFile());
        return image;
    }

    public class_332 getLastFrame() {
        return lastFrame;
    }

    public static List<class_2561> tooltipOf(class_1799 stack) {
        List<class_2561> lines = new ArrayList<>();
        lines.add(stack.method_7964());
        ItemTooltipCallback.EVENT.invoker().getTooltip(stack, null, "normal", lines);
        return lines;
    }

    public class_3300 method_1478() {
        return resourceManager;
    }

    public class_918 method_1480() {
        return itemRenderer;
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    public class_1076 method_1526() {
        return languageManager;
    }

    public Function<class_2960, class_1058> method_1549(class_2960 atlas) {
        return id -> Textures.sprite(atlas, id);
    }

    private void loadLanguage() {
        Map<String, String> map = new LinkedHashMap<>();
        for (Map.Entry<class_2960, List<class_3298>> e : resourceManager.findResources("lang", ".json").entrySet()) {
            // Only en_us files are read here, and the language code given to the manager is never
            // used. Minecraft also loads the selected language on top of en_us.
            if (!e.getKey().getPath().equals("lang/en_us.json")) continue;
            for (class_3298 resource : e.getValue()) {
                try (Reader reader = resource.method_43039()) {
                    for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                        map.put(entry.getKey(), entry.getValue().getAsString());
                    }
                } catch (IOException ex) {
                    throw new UncheckedIOException(ex);
                }
            }
        }
        class_2477.getInstance().clear();
        class_2477.getInstance().load(map);
    }
}
