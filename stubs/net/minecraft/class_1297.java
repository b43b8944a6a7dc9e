// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    public class_1297 method_5642() {
        return null;
    }
}
