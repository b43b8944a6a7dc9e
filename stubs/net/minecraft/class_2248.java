// Stand-in for Minecraft's Block.
package net.minecraft;

public abstract class class_2248 {
    /**
     * Abstract here, where Minecraft's AbstractBlock gives a default result.
     */
    public abstract class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit);
}
