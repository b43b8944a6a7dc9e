/*
 * Checks with JUnit that, once the launcher has woven the mod's mixins into the game classes,
 * opening one of the example's containers brings stacks above their item's max count down to that
 * max for a survival player and leaves a creative player's stacks alone. Each test fills slots
 * with put and then runs the container's use action with a player. Example.containers() builds new
 * objects on every call, so no test sees another's stacks.
 */
package xyz.torberex.IllegalStackFixer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static net.minecraft.Example.put;

import java.util.List;
import net.minecraft.Example;
import net.minecraft.Example.Container;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

// runs under the Fabric Loader stand-in, which weaves in the mod's mixins
class IllegalStackFixerTest {
    @Test
    void loaderInitializesTheMod() {
        assertInstanceOf(IllegalStackFixer.class, IllegalStackFixer.getInstance());
    }

    @ParameterizedTest
    @MethodSource("net.minecraft.Example#containers")
    void survivalPlayerCutsOnlyOverStackedSlots(Container container) {
        class_1277 inventory = container.inventory();
        class_1799 first = put(inventory, 0, 100, 64);
        class_1799 underMax = put(inventory, 1, 10, 64);
        // The slot index comes from the reported size, so the last counted slot is checked too:
        // for the chest minecart this is slot 26 of the 36 it holds.
        class_1799 last = put(inventory, inventory.method_5439() - 1, 5, 1);
        container.use().accept(new class_1657(false));
        assertEquals(List.of(64, 10, 1), List.of(first.method_7947(), underMax.method_7947(), last.method_7947()));
    }

    @ParameterizedTest
    @MethodSource("net.minecraft.Example#containers")
    void creativePlayerChangesNothing(Container container) {
        class_1799 stack = put(container.inventory(), 0, 100, 64);
        container.use().accept(new class_1657(true));
        assertEquals(100, stack.method_7947());
    }

    @Test
    void minecartChecksOnlyItsOwnSize() {
        // the chest and the hopper minecart, whose slots go on past their size
        for (Container minecart : Example.containers().subList(5, 7)) {
            // This index equals the reported size (27 or 5) yet lies inside the 36-slot array, so
            // the count stays 100 only if slots past the size are skipped.
            class_1799 beyond = put(minecart.inventory(), minecart.inventory().method_5439(), 100, 64);
            minecart.use().accept(new class_1657(false));
            assertEquals(100, beyond.method_7947());
        }
    }
}
