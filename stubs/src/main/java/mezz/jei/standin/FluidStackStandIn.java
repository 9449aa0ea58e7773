// Stand-in for the JEI viewer (runtime side): plain working replacement, not JEI's code.
package mezz.jei.standin;

import net.minecraft.class_3611;
import net.minecraft.class_7923;

public record FluidStackStandIn(class_3611 fluid, long amount) {

    @Override
    public String toString() {
        return "FluidStack[" + class_7923.field_41173.method_10221(fluid) + " x" + amount + "]";
    }
}
