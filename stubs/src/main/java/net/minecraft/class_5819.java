// Stand-in for Minecraft 1.21.1's class_5819 (Random): plain working replacement, not Mojang's code.
package net.minecraft;

public interface class_5819 {
    static class_5819 method_43049(long seed) {
        return new JavaRandom(seed);
    }

    float method_43057();

    int nextInt();

    int nextInt(int bound);

    long nextLong();

    double nextDouble();

    boolean nextBoolean();

    double nextGaussian();

    void setSeed(long seed);

    final class JavaRandom implements class_5819 {
        private final java.util.Random random;

        public JavaRandom(long seed) {
            this.random = new java.util.Random(seed);
        }

        @Override public float method_43057() { return random.nextFloat(); }
        @Override public int nextInt() { return random.nextInt(); }
        @Override public int nextInt(int bound) { return random.nextInt(bound); }
        @Override public long nextLong() { return random.nextLong(); }
        @Override public double nextDouble() { return random.nextDouble(); }
        @Override public boolean nextBoolean() { return random.nextBoolean(); }
        @Override public double nextGaussian() { return random.nextGaussian(); }
        @Override public void setSeed(long seed) { random.setSeed(seed); }
    }
}
