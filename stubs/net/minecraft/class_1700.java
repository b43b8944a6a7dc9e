// Stand-in for Minecraft's HopperMinecartEntity.
package net.minecraft;

public class class_1700 extends class_1693 {
    public int method_5439() {
        return 5;
    }
}
