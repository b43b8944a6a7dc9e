/*
 * Mod entry point that keeps itself in a static field and provides the stack and player checks
 * every mixin calls.
 */
package xyz.torberex.IllegalStackFixer;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class IllegalStackFixer implements ModInitializer {

    private static IllegalStackFixer instance;

    public IllegalStackFixer() {
    }

    @Override
    public void onInitialize() {
        // getInstance() returns null until this runs, so any mixin call before initialization
        // throws NullPointerException.
        instance = this;
    }

    public static IllegalStackFixer getInstance() {
        return instance;
    }

    public boolean shouldReduceStackSize(class_1799 stack) {
        // Strictly greater: with method_7947() at 64 and method_7882() at 64 this is false, and at
        // 65 it is true.
        return stack.method_7947() > stack.method_7909().method_7882();
    }

    public boolean shouldIgnorePlayer(class_1657 player) {
        return player.method_7337();
    }
}
