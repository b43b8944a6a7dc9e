// Stand-in for Minecraft's BarrelBlockEntity.
package net.minecraft;

public class class_3719 extends class_1277 implements class_2586, class_3908 {
    public class_3719() {
        super(27);
    }
}
