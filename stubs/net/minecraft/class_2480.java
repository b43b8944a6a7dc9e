// Stand-in for Minecraft's ShulkerBoxBlock.
package net.minecraft;

public class class_2480 extends class_2248 {
    /**
     * Always opens here; Minecraft's ShulkerBoxBlock also counts a statistic and refuses when the
     * box is blocked.
     */
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (world.method_8321(pos) instanceof class_2627 blockEntity) {
            player.method_17355(blockEntity);
        }
        return class_1269.field_5812;
    }
}
