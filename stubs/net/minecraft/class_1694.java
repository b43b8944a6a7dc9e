// Stand-in for Minecraft's ChestMinecartEntity.
package net.minecraft;

public class class_1694 extends class_1693 {
    public int method_5439() {
        return 27;
    }
}
