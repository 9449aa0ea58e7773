package com.ixvaro.metalforge;

import com.ixvaro.registry.ModBlocks;
import com.ixvaro.registry.ModFluids;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2680;

/**
 * Validates the multiblock shape around a forge controller.
 *
 * <p>In the controller's local frame, {@code u} runs sideways, {@code v} runs backwards from the
 * controller and {@code dy} upwards. The footprint is u -1..2 × v 0..3:</p>
 * <ul>
 *   <li>a floor of forge bricks at dy -1;</li>
 *   <li>a 2×2 interior (u 0..1, v 1..2) of air or forge fluids, {@link #WALL_HEIGHT} high;</li>
 *   <li>perimeter walls {@link #WALL_HEIGHT} high: corner columns must be bricks, other wall cells
 *       may be bricks, glass or drains. The controller itself sits in the front wall at u 0, v 0.</li>
 * </ul>
 */
public final class ForgeStructure {

    /** Height of the walls and interior. */
    public static final int WALL_HEIGHT = 3;

    /**
     * Each constant's key becomes the last segment of the status translation key.
     */
    public enum Problem {
        NONE("formed"),
        INTERIOR("interior"),
        FLOOR("floor"),
        WALL("wall"),
        CORNER("corner"),
        CONTROLLER("controller");

        public final String key;

        Problem(String key) {
            this.key = key;
        }

        public String translationKey() {
            return "gui.ixvaro.metal_forge.status." + key;
        }
    }

    /**
     * Structure check result.
     *
     * @param problem       the first defect found, or {@link Problem#NONE}
     * @param problemPos    where {@code problem} sits, or {@code null}
     * @param correctBlocks correctly placed interior, floor and wall cells
     */
    public record Result(Problem problem, class_2338 problemPos, int correctBlocks,
            class_2338 min, class_2338 max, List<class_2338> drains) {

        public boolean formed() {
            return problem == Problem.NONE;
        }

        /**
         * This is always false for an unformed result, whatever the bounds; the bounds are
         * inclusive on every axis.
         */
        public boolean contains(class_2338 pos) {
            return formed() && pos.method_10263() >= min.method_10263() && pos.method_10263() <= max.method_10263()
                    && pos.method_10264() >= min.method_10264() && pos.method_10264() <= max.method_10264()
                    && pos.method_10260() >= min.method_10260() && pos.method_10260() <= max.method_10260();
        }

        /** The whole structure volume. */
        public class_238 bounds() {
            return class_238.method_54784(min, max);
        }
    }

    private ForgeStructure() {}

    /**
     * The loop runs exactly twice, so the returned result is never null.
     */
    public static Result check(class_1937 level, class_2338 controller, class_2350 facing) {
        class_2350 back = facing.method_10153();
        Result best = null;
        // The structure may extend to either horizontal side of the controller; take the first
        // formed reading, else the one with the most correct blocks.
        for (class_2350 side : new class_2350[] {back.method_10170(), back.method_10160()}) {
            Result r = checkCandidate(level, controller, back, side);
            if (r.formed()) {
                return r;
            }
            // The comparison is strict, so when both sides tie, the first side tried is kept.
            if (best == null || r.correctBlocks() > best.correctBlocks()) {
                best = r;
            }
        }
        return best;
    }

    /** World position of local (u, v, dy): u steps along {@code side}, v along {@code back}. */
    private static class_2338 at(class_2338 controller, class_2350 back, class_2350 side, int u, int v, int dy) {
        // For example, u 2, v 3, dy -1 is two blocks along side, three along back, then one down.
        return controller.method_10079(side, u).method_10079(back, v).method_10086(dy);
    }

    /**
     * Only the first defect is kept, in the order interior, floor, walls. Counting continues past
     * it, so correctBlocks scores the whole shape: at most 12 interior + 16 floor + 36 wall cells
     * = 64.
     */
    private static Result checkCandidate(class_1937 level, class_2338 controller, class_2350 back, class_2350 side) {
        int correct = 0;
        List<class_2338> drains = new ArrayList<>();
        Problem problem = Problem.NONE;
        class_2338 problemPos = null;

        // Interior: forge fluids or air.
        for (int dy = 0; dy < WALL_HEIGHT; dy++) {
            for (int u = 0; u <= 1; u++) {
                for (int v = 1; v <= 2; v++) {
                    class_2338 p = at(controller, back, side, u, v, dy);
                    class_2680 s = level.method_8320(p);
                    // A cell passes when it is air or its fluid maps to a forge metal; anything
                    // else is an interior defect.
                    boolean ok = s.method_26215()
                            || ModFluids.metalOf(s.method_26227().method_15772()) != null;
                    if (ok) {
                        correct++;
                    } else if (problem == Problem.NONE) {
                        problem = Problem.INTERIOR;
                        problemPos = p;
                    }
                }
            }
        }

        // Floor: u -1..2 × v 0..3 at dy -1.
        for (int u = -1; u <= 2; u++) {
            for (int v = 0; v <= 3; v++) {
                class_2338 p = at(controller, back, side, u, v, -1);
                if (level.method_8320(p).method_27852(ModBlocks.get("forge_bricks"))) {
                    correct++;
                } else if (problem == Problem.NONE) {
                    problem = Problem.FLOOR;
                    problemPos = p;
                }
            }
        }

        // Walls: the perimeter of the u -1..2 / v 0..3 rectangle on every layer.
        for (int dy = 0; dy < WALL_HEIGHT; dy++) {
            for (int u = -1; u <= 2; u++) {
                for (int v = 0; v <= 3; v++) {
                    // A cell is on the perimeter when it lies on either edge; that gives 12 cells
                    // per layer and 36 over three layers.
                    boolean edgeU = u == -1 || u == 2;
                    boolean edgeV = v == 0 || v == 3;
                    if (!edgeU && !edgeV) {
                        continue;
                    }
                    class_2338 p = at(controller, back, side, u, v, dy);
                    class_2680 s = level.method_8320(p);
                    Problem wallProblem = null;
                    // The controller's own cell (u 0, v 0, dy 0) counts as correct whatever its
                    // state.
                    if (p.equals(controller)) {
                        correct++;
                    } else if (s.method_27852(ModBlocks.get("forge_bricks"))) {
                        correct++;
                    } else if (edgeU && edgeV) {
                            wallProblem = Problem.CORNER;
                    } else if (s.method_27852(ModBlocks.get("forge_glass"))) {
                        correct++;
                    } else if (s.method_27852(ModBlocks.get("forge_drain"))) {
                        correct++;
                        // Drains are recorded only from non-corner wall cells.
                        drains.add(p);
                    } else if (s.method_27852(ModBlocks.get("forge_controller"))) {
                        // Another controller block in the wall is reported separately from an
                        // ordinary wrong block.
                        wallProblem = Problem.CONTROLLER;
                    } else {
                        wallProblem = Problem.WALL;
                    }
                    // A wall problem is recorded only if the interior and floor had no defect.
                    if (wallProblem != null && problem == Problem.NONE) {
                        problem = wallProblem;
                        problemPos = p;
                    }
                }
            }
        }

        class_2338 a = at(controller, back, side, -1, 0, -1);
        class_2338 b = at(controller, back, side, 2, 3, WALL_HEIGHT - 1);
        // x and z are ordered per axis because side and back may point in negative directions. y
        // needs no ordering: a sits at dy -1 and b at dy 2, so min.y is the controller's y minus 1
        // and max.y is its y plus 2.
        class_2338 min = new class_2338(Math.min(a.method_10263(), b.method_10263()), a.method_10264(), Math.min(a.method_10260(), b.method_10260()));
        class_2338 max = new class_2338(Math.max(a.method_10263(), b.method_10263()), b.method_10264(), Math.max(a.method_10260(), b.method_10260()));
        return new Result(problem, problemPos, correct, min, max, drains);
    }
}
