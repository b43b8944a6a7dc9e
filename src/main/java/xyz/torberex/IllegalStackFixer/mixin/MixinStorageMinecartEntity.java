/*
 * At the start of interact on class_1693, walks every minecart slot up to getSize(). Any stack
 * whose method_7947() exceeds method_7882() is set to that limit. getSize() is not implemented
 * here; MixinChestMinecartEntity and MixinHopperMinecartEntity supply it for class_1694 and
 * class_1700.
 */
package xyz.torberex.IllegalStackFixer.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1693;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.torberex.IllegalStackFixer.IMinecartEntitySize;
import xyz.torberex.IllegalStackFixer.IllegalStackFixer;

@Mixin(class_1693.class)
public abstract class MixinStorageMinecartEntity implements IMinecartEntitySize {
    @Shadow
    public abstract class_1799 method_5438(int index);

    /**
     * HEAD runs before any of interact's own logic, whatever result that method later returns.
     */
    @Inject(method = "interact", at = @At("HEAD"))
    public void wrapInteract(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        // don't do anything if ignore player
        if (IllegalStackFixer.getInstance().shouldIgnorePlayer(player)) return;

        // iterate over all items in minecart inventory
        for (int i = 0; i < getSize(); i++) {
            class_1799 stack = method_5438(i);

            // only fix stack size if allowed
            if (IllegalStackFixer.getInstance().shouldReduceStackSize(stack)) {
                // With method_7947() at 90 and method_7882() at 64, method_7939 receives 64.
                stack.method_7939(stack.method_7909().method_7882());
            }
        }
    }
}
