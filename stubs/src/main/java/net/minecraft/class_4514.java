// Stand-in for Minecraft 1.21.1's class_4514 (GameTestBatch): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.List;

public record class_4514(String id, List<class_4517> states) {
}
