// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.OptionalInt;

public class class_1657 {
    private final boolean creative;

    public class_1657(boolean creative) {
        this.creative = creative;
    }

    /**
     * Returns the flag fixed at construction, where Minecraft reads the player's game mode.
     */
    public boolean method_7337() {
        return creative;
    }

    public OptionalInt method_17355(class_3908 factory) {
        return OptionalInt.empty();
    }
}
