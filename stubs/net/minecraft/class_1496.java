// Stand-in for Minecraft's AbstractHorseEntity.
package net.minecraft;

public abstract class class_1496 extends class_1297 {
    public final class_1277 field_6962;

    protected class_1496(class_1299<? extends class_1496> type, class_1937 world) {
        field_6962 = new class_1277(method_6750());
    }

    protected abstract int method_6750();

    protected class_1297 method_42167() {
        return null;
    }

    /**
     * Does nothing here, where Minecraft opens the horse's inventory screen for the player.
     */
    public void method_6722(class_1657 player) {
    }
}
