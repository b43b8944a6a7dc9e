// The example, playing the game's part: a creative, then a survival player opens each container.
package net.minecraft;

import java.util.List;
import java.util.function.Consumer;

public class Example {
    // a container, and how a player opens it
    public record Container(String name, class_1277 inventory, Consumer<class_1657> use) {
    }

    public static List<Container> containers() {
        class_1492 donkey = new class_1492(new class_1299<>(), new class_1937());
        class_1694 chestMinecart = new class_1694();
        class_1700 hopperMinecart = new class_1700();
        return List.of(
                block("shulker box", new class_2480(), new class_2627()),
                block("hopper", new class_2377(), new class_2614()),
                block("dispenser", new class_2315(), new class_2601()),
                block("barrel", new class_3708(), new class_3719()),
                new Container("donkey", donkey.field_6962, player -> donkey.method_5992(player, null)),
                new Container("chest minecart", chestMinecart, player -> chestMinecart.method_5688(player, null)),
                new Container("hopper minecart", hopperMinecart, player -> hopperMinecart.method_5688(player, null)));
    }

    private static Container block(String name, class_2248 block, class_1277 blockEntity) {
        class_1937 world = new class_1937();
        class_2338 pos = new class_2338(0, 64, 0);
        world.addBlockEntity(pos, (class_2586) blockEntity);
        return new Container(name, blockEntity, player -> block.method_9534(null, world, pos, player, null, null));
    }

    // puts count of an item whose max is maxCount in the slot
    public static class_1799 put(class_1277 inventory, int slot, int count, int maxCount) {
        class_1799 stack = new class_1799(new class_1792(maxCount), count);
        inventory.setStack(slot, stack);
        return stack;
    }

    public static void main(String[] args) {
        for (Container container : containers()) {
            // over-stacked, an unstackable over-stacked, and a normal stack
            put(container.inventory(), 0, 100, 64);
            put(container.inventory(), 1, 5, 1);
            put(container.inventory(), 2, 10, 16);
            print(container, "before");
            container.use().accept(new class_1657(true));
            print(container, "creative");
            container.use().accept(new class_1657(false));
            print(container, "survival");
        }
    }

    private static void print(Container container, String when) {
        System.out.printf("%-16s %-9s", container.name(), when);
        for (int slot = 0; slot < 3; slot++) {
            class_1799 stack = container.inventory().method_5438(slot);
            System.out.print(" " + stack.method_7947() + "/" + stack.method_7909().method_7882());
        }
        System.out.println();
    }
}
