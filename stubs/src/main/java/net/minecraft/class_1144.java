// Stand-in for Minecraft 1.21.1's class_1144 (SoundManager): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1144 {
    private final List<class_1113> played = new ArrayList<>();

    public void method_4873(class_1113 sound) {
        played.add(sound);
    }

}
