// Stand-in for the JEI API type of the same name: plain working replacement, not JEI's code.
package mezz.jei.api.recipe;

/** What the player is looking up (an ingredient in a role); the stand-in viewer only lays out unfocused. */
public interface IFocusGroup {
    boolean isEmpty();
}
