// Stand-in for the JEI API type of the same name: plain working replacement, not JEI's code.
package mezz.jei.api.gui.drawable;

public interface IDrawableStatic extends IDrawable {
}
