package com.ixvaro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * Runs the README's server start with -Dixvaro.selftest=true in its own JVM, as a user would, and
 * fails when any of the 26 game tests fails.
 */
class SelfTestRunTest {

    @Test
    void everyGameTestPasses() throws Exception {
        List<String> command = new ArrayList<>();
        command.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
        // The same Mixin agent this JVM was started with.
        ManagementFactory.getRuntimeMXBean().getInputArguments().stream()
                .filter(a -> a.startsWith("-javaagent:")).forEach(command::add);
        command.addAll(List.of("-Dixvaro.selftest=true", "-cp", System.getProperty("java.class.path"),
                "net.minecraft.server.Main"));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(process.waitFor(5, TimeUnit.MINUTES));

        assertTrue(output.contains("Forge And Works initialised on Fabric"), output);
        List<String> failed = output.lines().filter(l -> l.contains("SELFTEST FAILED")).toList();
        assertEquals(List.of(), failed);
        assertTrue(output.contains("SELFTEST done: 26 of 26 finished, 0 failed"), output);
    }
}
