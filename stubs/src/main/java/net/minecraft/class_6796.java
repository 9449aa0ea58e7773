// Stand-in for Minecraft 1.21.1's class_6796 (PlacedFeature): plain working replacement, not Mojang's code.
package net.minecraft;

import com.google.gson.JsonElement;

import java.util.List;

public class class_6796 {
    public class_6796(class_6880<class_2975<?, ?>> feature, List<JsonElement> placement) {
    }
}
