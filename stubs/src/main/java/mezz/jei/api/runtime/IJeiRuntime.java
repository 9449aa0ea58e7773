// Stand-in for the JEI API type of the same name: plain working replacement, not JEI's code.
package mezz.jei.api.runtime;

/** Handed to plugins once the viewer runs. */
public interface IJeiRuntime {
    IRecipesGui getRecipesGui();
}
