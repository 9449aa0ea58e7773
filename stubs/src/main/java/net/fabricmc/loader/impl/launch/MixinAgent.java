// Stand-in loader's Java agent that applies the mods' mixins: plain working code, not Fabric's.
package net.fabricmc.loader.impl.launch;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

import net.fabricmc.loader.impl.ModMetadata;

public final class MixinAgent {
    private static volatile boolean active;
    private static final List<String> failures = Collections.synchronizedList(new ArrayList<>());

    private MixinAgent() {
    }

    public static void premain(String args, Instrumentation instrumentation) {
        start(args, instrumentation);
    }

    public static void agentmain(String args, Instrumentation instrumentation) {
        start(args, instrumentation);
    }

    public static boolean isActive() {
        return active;
    }

    public static List<String> getFailures() {
        synchronized (failures) {
            return List.copyOf(failures);
        }
    }

    private static synchronized void start(String args, Instrumentation instrumentation) {
        if (active) return;
        // Side comes only from the agent argument, defaulting to server; Fabric takes it from the
        // launch environment.
        if ("client".equalsIgnoreCase(args)) StandInPlatformAgent.side = "CLIENT";
        MixinBootstrap.init();
        for (ModMetadata mod : ModMetadata.readAll(ClassLoader.getSystemClassLoader())) {
            for (String config : mod.getMixinConfigs()) {
                Mixins.addConfiguration(config);
            }
        }
        StandInMixinService service = StandInMixinService.get();
        service.gotoPhase(MixinEnvironment.Phase.INIT);
        service.gotoPhase(MixinEnvironment.Phase.DEFAULT);
        instrumentation.addTransformer(new Transformer(service.makeTransformer()));
        active = true;
    }

    private static final class Transformer implements ClassFileTransformer {
        private static final String[] SKIPPED = {
            "java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/", "org/objectweb/asm/",
            "com/google/", "org/slf4j/", "net/fabricmc/loader/impl/launch/"
        };
        private final IMixinTransformer mixin;
        private final ThreadLocal<Boolean> busy = ThreadLocal.withInitial(() -> false);

        Transformer(IMixinTransformer mixin) {
            this.mixin = mixin;
        }

        @Override
        public byte[] transform(ClassLoader loader, String className, Class<?> redefined,
                                ProtectionDomain domain, byte[] bytes) {
            if (loader == null || className == null || redefined != null) return null;
            for (String prefix : SKIPPED) {
                if (className.startsWith(prefix)) return null;
            }

            if (busy.get()) return null;
            busy.set(true);
            try {
                String name = className.replace('/', '.');
                byte[] result = mixin.transformClassBytes(name, name, bytes);
                return result == bytes ? null : result;
            } catch (Throwable t) {
                System.err.println("[loader] Mixin failed to transform " + className + ": " + t);
                t.printStackTrace();
                // The class then loads untransformed; Fabric's loader fails the class load on a
                // mixin error.
                failures.add(className.replace('/', '.') + ": " + t);
                return null;
            } finally {
                busy.set(false);
            }
        }
    }
}
