// Stand-in for the JEI viewer (runtime side): plain working replacement, not JEI's code.
package mezz.jei.standin;

import net.minecraft.class_3611;

public record FluidStackStandIn(class_3611 fluid, long amount) {
}
