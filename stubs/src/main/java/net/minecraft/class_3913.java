// Stand-in for Minecraft 1.21.1's class_3913 (PropertyDelegate): plain working replacement, not Mojang's code.
package net.minecraft;

/** A few numbered int values a menu shows and syncs. */
public interface class_3913 {
    /** get */
    int method_17390(int index);

    /** set */
    void method_17391(int index, int value);

    /** size */
    int method_17389();
}
