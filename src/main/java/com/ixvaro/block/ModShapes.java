/*
 * Fixed outline shapes built once when the class loads. Each is the union of an empty shape with
 * cuboids given in sixteenths of a block, 0 to 16 per axis, where fractions such as 2.5 are
 * allowed. Block classes receive one of them as their shape, e.g. QuenchBucketBlock passes
 * QUENCH_BUCKET to its ShapedBlock parent. Every mold shares a 14 by 14 base plate (x and z 1 to
 * 15, y 0 to 2) under a rim two pixels high (y 2 to 4), and the gaps in the rim form the cavity.
 * For the ingot mold this leaves one 8 by 6 pocket at x 4 to 12, z 5 to 11.
 */
package com.ixvaro.block;

import net.minecraft.class_2248;
import net.minecraft.class_259;
import net.minecraft.class_265;

/**
 * Voxel shapes for the mod's shaped blocks, each a union of boxes.
 */
public final class ModShapes {

    /** Foundry: four legs, a floor and four walls. */
    public static final class_265 FOUNDRY = class_259.method_17786(class_259.method_1073(),
            class_2248.method_9541(0, 0, 0, 3, 5, 3),
            class_2248.method_9541(13, 0, 0, 16, 5, 3),
            class_2248.method_9541(0, 0, 13, 3, 5, 16),
            class_2248.method_9541(13, 0, 13, 16, 5, 16),
            class_2248.method_9541(0, 5, 0, 16, 7, 16),
            class_2248.method_9541(0, 7, 0, 16, 16, 2),
            class_2248.method_9541(0, 7, 14, 16, 16, 16),
            class_2248.method_9541(0, 7, 2, 2, 16, 14),
            class_2248.method_9541(14, 7, 2, 16, 16, 14));

    /** Quench bucket: floor, walls, two hoops and the filling. */
    public static final class_265 QUENCH_BUCKET = class_259.method_17786(class_259.method_1073(),
            class_2248.method_9541(3, 0, 3, 13, 1, 13),
            class_2248.method_9541(3, 1, 3, 13, 10, 4),
            class_2248.method_9541(3, 1, 12, 13, 10, 13),
            class_2248.method_9541(3, 1, 4, 4, 10, 12),
            class_2248.method_9541(12, 1, 4, 13, 10, 12),
            class_2248.method_9541(2.5, 2, 2.5, 13.5, 3, 3),
            class_2248.method_9541(2.5, 2, 13, 13.5, 3, 13.5),
            class_2248.method_9541(2.5, 2, 3, 3, 3, 13),
            class_2248.method_9541(13, 2, 3, 13.5, 3, 13),
            class_2248.method_9541(2.5, 7, 2.5, 13.5, 8, 3),
            class_2248.method_9541(2.5, 7, 13, 13.5, 8, 13.5),
            class_2248.method_9541(2.5, 7, 3, 3, 8, 13),
            class_2248.method_9541(13, 7, 3, 13.5, 8, 13),
            class_2248.method_9541(4, 1, 4, 12, 8.5, 12));

    /** Smithing anvil: base, step, waist and face. */
    public static final class_265 SMITHING_ANVIL = class_259.method_17786(class_259.method_1073(),
            class_2248.method_9541(2, 0, 2, 14, 4, 14),
            class_2248.method_9541(4, 4, 3, 12, 5, 13),
            class_2248.method_9541(6, 5, 4, 10, 10, 12),
            class_2248.method_9541(3, 10, 0, 13, 16, 16));

    /** Ingot pile: three crossed layers of ingots. */
    public static final class_265 INGOT_PILE = class_259.method_17786(class_259.method_1073(),
            class_2248.method_9541(1.5, 0, 1, 7.5, 4, 15),
            class_2248.method_9541(8.5, 0, 1, 14.5, 4, 15),
            class_2248.method_9541(1, 4, 2, 15, 8, 8),
            class_2248.method_9541(1, 4, 9, 15, 8, 15),
            class_2248.method_9541(5, 8, 1, 11, 12, 15));

    /** Scrap crate: a crate with a rim and scrap sticking out on top. */
    public static final class_265 SCRAP_CRATE = class_259.method_17786(class_259.method_1073(),
            class_2248.method_9541(1, 0, 1, 15, 10, 15),
            class_2248.method_9541(1, 10, 1, 15, 13, 2.5),
            class_2248.method_9541(1, 10, 13.5, 15, 13, 15),
            class_2248.method_9541(1, 10, 2.5, 2.5, 13, 13.5),
            class_2248.method_9541(13.5, 10, 2.5, 15, 13, 13.5),
            class_2248.method_9541(2.5, 10, 2.5, 13.5, 11.5, 13.5),
            class_2248.method_9541(3, 11.5, 3, 8, 13.5, 6.5),
            class_2248.method_9541(8.5, 11.5, 3.5, 12.5, 13, 8),
            class_2248.method_9541(4, 11.5, 8, 6, 16, 10),
            class_2248.method_9541(9, 11.5, 9, 13, 14, 11.5),
            class_2248.method_9541(6.5, 11.5, 10.5, 9, 13, 13),
            class_2248.method_9541(10.5, 11.5, 5, 12, 15.5, 6.5),
            class_2248.method_9541(3, 11.5, 10.5, 5.5, 12.5, 13));

    /** Hammer rack: back board, foot and two hooks. */
    public static final class_265 HAMMER_RACK = class_259.method_17786(class_259.method_1073(),
            class_2248.method_9541(1, 0, 13, 15, 16, 16),
            class_2248.method_9541(1, 0, 9, 15, 2, 16),
            class_2248.method_9541(2, 11, 10, 6, 13, 13),
            class_2248.method_9541(10, 11, 10, 14, 13, 13));

    /** Sword rack: base, back rail and three holders. */
    public static final class_265 SWORD_RACK = class_259.method_17786(class_259.method_1073(),
            class_2248.method_9541(1, 0, 3, 15, 4, 13),
            class_2248.method_9541(1, 4, 10, 15, 7, 13),
            class_2248.method_9541(2, 4, 6, 6, 4.5, 9),
            class_2248.method_9541(6, 4, 6, 10, 4.5, 9),
            class_2248.method_9541(10, 4, 6, 14, 4.5, 9));

    // ---- casting molds: a base plate with a raised rim around the cavity -------------------

    public static final class_265 MOLD_INGOT = class_259.method_17786(class_259.method_1073(),
            class_2248.method_9541(1, 0, 1, 15, 2, 15),
            class_2248.method_9541(1, 2, 1, 15, 4, 5),
            class_2248.method_9541(1, 2, 5, 4, 4, 11),
            class_2248.method_9541(12, 2, 5, 15, 4, 11),
            class_2248.method_9541(1, 2, 11, 15, 4, 15));

    /**
     * Nugget mold: the rim rows at z 4 to 6 and z 9 to 11 each leave three 2-pixel gaps (x 3 to 5,
     * 7 to 9 and 11 to 13). A full strip at z 6 to 9 separates the two rows. The result is six 2
     * by 2 pockets, two pixels deep, in two rows of three.
     */
    public static final class_265 MOLD_NUGGET = class_259.method_17786(class_259.method_1073(),
            class_2248.method_9541(1, 0, 1, 15, 2, 15),
            class_2248.method_9541(1, 2, 1, 15, 4, 4),
            class_2248.method_9541(9, 2, 4, 11, 4, 6),
            class_2248.method_9541(13, 2, 4, 15, 4, 6),
            class_2248.method_9541(1, 2, 4, 3, 4, 6),
            class_2248.method_9541(5, 2, 4, 7, 4, 6),
            class_2248.method_9541(1, 2, 6, 15, 4, 9),
            class_2248.method_9541(9, 2, 9, 11, 4, 11),
            class_2248.method_9541(13, 2, 9, 15, 4, 11),
            class_2248.method_9541(1, 2, 9, 3, 4, 11),
            class_2248.method_9541(5, 2, 9, 7, 4, 11),
            class_2248.method_9541(1, 2, 11, 15, 4, 15));

    /**
     * Blade mold: full rows close the ends at z 1 to 2 and z 14 to 15. A single channel three
     * pixels wide (x 7 to 10) runs from z 3 to 12. It narrows to one pixel (x 8 to 9) at z 2 to 3
     * and again at z 12 to 14, so the cavity spans z 2 to 14.
     */
    public static final class_265 MOLD_BLADE = class_259.method_17786(class_259.method_1073(),
            class_2248.method_9541(1, 0, 1, 15, 2, 15),
            class_2248.method_9541(1, 2, 1, 15, 4, 2),
            class_2248.method_9541(1, 2, 2, 8, 4, 3),
            class_2248.method_9541(9, 2, 2, 15, 4, 3),
            class_2248.method_9541(10, 2, 3, 15, 4, 12),
            class_2248.method_9541(1, 2, 3, 7, 4, 12),
            class_2248.method_9541(1, 2, 12, 8, 4, 14),
            class_2248.method_9541(9, 2, 12, 15, 4, 14),
            class_2248.method_9541(1, 2, 14, 15, 4, 15));

    /**
     * Pickaxe-head mold: the cavity is an arc. It opens six pixels wide at z 4 to 5 (x 5 to 11)
     * and ten wide at z 5 to 6 (x 3 to 13). It then splits into two arms that curve down along the
     * side walls to one-pixel ends at x 2 to 3 and 13 to 14 on z 8 to 9. A centre slot at x 7 to 9
     * runs from z 6 to 8. Full plate covers z 1 to 4 and z 9 to 15.
     */
    public static final class_265 MOLD_PICKAXE_HEAD = class_259.method_17786(class_259.method_1073(),
            class_2248.method_9541(1, 0, 1, 15, 2, 15),
            class_2248.method_9541(1, 2, 1, 15, 4, 4),
            class_2248.method_9541(11, 2, 4, 15, 4, 5),
            class_2248.method_9541(1, 2, 4, 5, 4, 5),
            class_2248.method_9541(13, 2, 5, 15, 4, 6),
            class_2248.method_9541(1, 2, 5, 3, 4, 6),
            class_2248.method_9541(9, 2, 6, 11, 4, 7),
            class_2248.method_9541(5, 2, 6, 7, 4, 7),
            class_2248.method_9541(4, 2, 7, 7, 4, 8),
            class_2248.method_9541(9, 2, 7, 12, 4, 8),
            class_2248.method_9541(1, 2, 6, 2, 4, 9),
            class_2248.method_9541(14, 2, 6, 15, 4, 9),
            class_2248.method_9541(3, 2, 8, 13, 4, 9),
            class_2248.method_9541(1, 2, 9, 15, 4, 15));

    /**
     * The private constructor keeps the class from being instantiated; it only holds the shape
     * constants.
     */
    private ModShapes() {}
}
