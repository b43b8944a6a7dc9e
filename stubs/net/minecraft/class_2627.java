// Stand-in for Minecraft's ShulkerBoxBlockEntity.
package net.minecraft;

public class class_2627 extends class_1277 implements class_2586, class_3908 {
    public class_2627() {
        super(27);
    }
}
