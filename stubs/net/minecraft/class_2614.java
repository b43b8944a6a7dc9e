// Stand-in for Minecraft's HopperBlockEntity.
package net.minecraft;

public class class_2614 extends class_1277 implements class_2586, class_3908 {
    public class_2614() {
        super(5);
    }
}
