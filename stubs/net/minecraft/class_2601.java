// Stand-in for Minecraft's DispenserBlockEntity.
package net.minecraft;

public class class_2601 extends class_1277 implements class_2586, class_3908 {
    public class_2601() {
        super(9);
    }
}
