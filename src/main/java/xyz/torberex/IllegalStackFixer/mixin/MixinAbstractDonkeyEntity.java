/*
 * Before the inventory-opening call inside interactMob on class_1492, walks every slot of the
 * inherited field_6962 inventory. Any stack whose method_7947() exceeds method_7882() gets
 * method_7939 with that limit. Players for whom shouldIgnorePlayer is true are skipped entirely.
 * The mod singleton must already be set for either check to run.
 */
package xyz.torberex.IllegalStackFixer.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1492;
import net.minecraft.class_1496;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.torberex.IllegalStackFixer.IllegalStackFixer;

@Mixin(class_1492.class)
public abstract class MixinAbstractDonkeyEntity extends class_1496 {
    protected MixinAbstractDonkeyEntity(class_1299<? extends class_1496> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Shadow
    protected abstract int method_6750();

    /**
     * Injects immediately before the openInventory call, so the stacks are adjusted before the
     * screen is opened; interactions that never reach that call are left alone.
     */
    @Inject(method = "interactMob", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/passive/AbstractDonkeyEntity;openInventory(Lnet/minecraft/entity/player/PlayerEntity;)V"))
    public void wrapInteract(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        // don't do anything if ignore player
        if (IllegalStackFixer.getInstance().shouldIgnorePlayer(player)) return;

        // iterate over all items in donkey inventory
        for (int i = 0; i < field_6962.method_5439(); i++) {
            // field_6962 is reachable only because this mixin extends class_1496; the slot count
            // is reread on every loop pass.
            class_1799 stack = field_6962.method_5438(i);

            // only fix stack size if allowed
            if (IllegalStackFixer.getInstance().shouldReduceStackSize(stack)) {
                // With method_7947() at 100 and method_7882() at 64, the stack is passed 64; a
                // stack already at or under its limit never reaches this line.
                stack.method_7939(stack.method_7909().method_7882());
            }
        }
    }

    @Nullable
    @Override
    public class_1297 method_5642() {
        return super.method_42167();
    }
}
