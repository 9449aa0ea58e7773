// Stand-in for Minecraft 1.21.1's class_5819 (Random): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.Random;

public interface class_5819 {
    static class_5819 method_43049(long seed) {
        return new JavaRandom(seed);
    }

    float method_43057();

    int nextInt(int bound);

    final class JavaRandom implements class_5819 {
        private final Random random;

        public JavaRandom(long seed) {
            this.random = new Random(seed);
        }

        @Override public float method_43057() { return random.nextFloat(); }
        @Override public int nextInt(int bound) { return random.nextInt(bound); }
    }
}
