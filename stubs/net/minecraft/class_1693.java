// Stand-in for Minecraft's StorageMinecartEntity: 36 slots, of which each kind uses some.
package net.minecraft;

public abstract class class_1693 extends class_1277 implements class_3908 {
    protected class_1693() {
        super(36);
    }

    public class_1799 method_5438(int slot) {
        return super.method_5438(slot);
    }

    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        player.method_17355(this);
        return class_1269.field_5812;
    }
}
