// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /**
     * Takes the position as an argument, where Minecraft's World reads it from the block entity.
     */
    public void addBlockEntity(class_2338 pos, class_2586 blockEntity) {
        blockEntities.put(pos, blockEntity);
    }
}
