// Stand-in for Minecraft's AbstractDonkeyEntity.
package net.minecraft;

public class class_1492 extends class_1496 {
    public class_1492(class_1299<? extends class_1492> type, class_1937 world) {
        super(type, world);
    }

    protected int method_6750() {
        // saddle, armor and the chest's 15 slots
        return 17;
    }

    /**
     * This always opens the inventory, unlike the game, where taming and the player's sneaking
     * decide.
     */
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        this.method_6722(player);
        return class_1269.field_5812;
    }
}
