// Stand-in for Minecraft 1.21.1's class_4529 (TestFunction): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.function.Consumer;

public record class_4529(String batchId, String templatePath, String templateName, int tickLimit,
                         long setupTicks, boolean required, Consumer<class_4516> starter) {
}
