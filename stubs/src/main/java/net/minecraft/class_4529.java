// Stand-in for Minecraft 1.21.1's class_4529 (TestFunction): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.function.Consumer;

/**
 * One game test: its batch, its name ({@code templatePath}, e.g. "ixvaro.recipes"), the structure it
 * is placed in ({@code templateName}, e.g. "ixvaro:empty"), its tick limit, the ticks to wait before
 * starting, whether it is required, and the body.
 */
public record class_4529(String batchId, String templatePath, String templateName, int tickLimit,
                         long setupTicks, boolean required, Consumer<class_4516> starter) {
}
