// Stand-in for Minecraft 1.21.1's class_4517 (GameTestState): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_4517 {
    private final class_4529 function;
    private final class_3218 world;
    private class_2338 origin;
    private boolean started;
    private boolean completed;
    private Throwable throwable;

    public class_4517(class_4529 function, class_3218 world) {
        this.function = function;
        this.world = world;
    }

    public String method_22169() {
        return function.templatePath();
    }

    public Throwable method_22182() {
        return throwable;
    }

    public class_4529 getFunction() {
        return function;
    }

    public class_3218 getWorld() {
        return world;
    }

    public class_2338 getOrigin() {
        return origin;
    }

    public void setOrigin(class_2338 origin) {
        this.origin = origin;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isFailed() {
        return completed && throwable != null;
    }

    public void complete() {
        completed = true;
    }

    public void fail(Throwable cause) {
        throwable = cause;
        completed = true;
    }

    /**
     * Here the starter runs once on the first tick, and neither setup ticks nor the tick limit
     * apply; Minecraft's GameTestState waits out setup and fails tests that run too long.
     */
    public void tick() {
        if (started) return;
        started = true;
        try {
            function.starter().accept(new class_4516(this));
        } catch (Throwable t) {
            fail(t);
        }
    }
}
