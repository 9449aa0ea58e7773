package com.ixvaro.gametest;

import com.ixvaro.IxvaRo;

import java.util.Collection;
import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_4514;
import net.minecraft.class_4517;
import net.minecraft.class_4520;
import net.minecraft.class_4521;
import net.minecraft.class_4524;
import net.minecraft.class_4529;
import net.minecraft.class_9113;
import net.minecraft.class_9120;
import net.minecraft.server.MinecraftServer;

/**
 * The GameTest self-test driver, enabled by the {@code ixvaro.selftest} system property:
 * {@link #start} runs every registered GameTest, {@link #tick} waits for them to finish (or time
 * out), logs the failures and a summary, and then stops the server.
 *
 * <p>When the loader does not tick GameTests itself, {@link #tick} drives
 * {@link class_4521#field_20574} by hand.</p>
 */
public final class SelfTest {

    /** Ticks to wait for the tests before reporting a timeout. */
    private static final int MAX_WAIT_TICKS = 20 * 120; // two minutes

    /**
     * Non-null only from start until the final report; while it is null, tick returns at once.
     */
    private static class_4524 tracker;
    private static boolean tickManually;
    private static int waitTicks;

    private SelfTest() {
    }

    /** Whether this JVM was launched as the self-test (system property). */
    public static boolean enabled() {
        return Boolean.getBoolean("ixvaro.selftest");
    }

    public static void start(MinecraftServer server) {
        class_3218 level = server.method_30002();

        List<class_4529> tests = ModGameTests.tests();
        Collection<class_4514> batches = class_9113.method_56194(tests, level);

        // Test structures are laid out 200 blocks above the spawn position.
        class_2338 origin = level.method_43126().method_33096(200);
        class_4520 runner = class_4520.class_9115.method_56236(batches, level)
                .method_56237(new class_9120(origin, 8, false))
                .method_56235();
        tracker = new class_4524(runner.method_56219());
        // Read once per run; tick only advances the shared test ticker itself when the loader does
        // not.
        tickManually = !IxvaRo.platform().gameTestsTickedByLoader();
        IxvaRo.LOGGER.info("SELFTEST starting {} tests on {}", tests.size(), IxvaRo.platform().loaderName());
        runner.method_56226();
    }

    public static void tick(MinecraftServer server) {
        if (tracker == null) {
            return;
        }
        if (tickManually) {
            class_4521.field_20574.method_22228();
        }
        // The counter only advances while tests are unfinished, so the report comes when all
        // finish or after 2400 ticks (20 × 120).
        if (!tracker.method_22239() && ++waitTicks < MAX_WAIT_TICKS) {
            return;
        }
        for (class_4517 failed : tracker.method_36103()) {
            IxvaRo.LOGGER.error("SELFTEST FAILED {}: {}",
                    failed.method_22169(),
                    failed.method_22182() == null ? "?" : failed.method_22182().getMessage());
        }
        IxvaRo.LOGGER.info("SELFTEST done: {} of {} finished, {} failed{}",
                tracker.method_22235(),
                tracker.method_22238(),
                tracker.method_22229(),
                tracker.method_22239() ? "" : " (timeout)");
        // Cleared before the stop request so any later tick returns early and the report is logged
        // only once.
        tracker = null;
        server.method_3747(false);
    }
}
