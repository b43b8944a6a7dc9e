/*
 * Runs when onUse on class_2480 is about to open a handled screen. It looks up the block entity at
 * the position and, if it is a class_2627, checks every slot. Any stack above its method_7882()
 * limit is set back to that limit. Players that shouldIgnorePlayer accepts are skipped.
 */
package xyz.torberex.IllegalStackFixer.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2480;
import net.minecraft.class_2586;
import net.minecraft.class_2627;
import net.minecraft.class_2680;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.torberex.IllegalStackFixer.IllegalStackFixer;

@Mixin(class_2480.class)
public abstract class MixinShulkerBoxBlock {
    /**
     * Injects before the first openHandledScreen call in onUse, so oversized stacks are trimmed
     * before the screen is built.
     */
    @Inject(method = "onUse", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/player/PlayerEntity;openHandledScreen(Lnet/minecraft/screen/NamedScreenHandlerFactory;)Ljava/util/OptionalInt;", ordinal = 0))
    private void wrapOnUse(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit, CallbackInfoReturnable<class_1269> cir) {
        // don't do anything if should ignore player
        if (IllegalStackFixer.getInstance().shouldIgnorePlayer(player)) return;

        // get block entity at this position
        class_2586 blockEntity = world.method_8321(pos);

        // only proceed if is a shulker box block entity
        if (blockEntity instanceof class_2627) {
            class_2627 shulkerBoxBlockEntity = (class_2627) blockEntity;
            // The slot count is read once before the loop.
            int size = shulkerBoxBlockEntity.method_5439();

            // iterate over all items in inventory
            for (int i = 0; i < size; i++) {
                class_1799 stack = shulkerBoxBlockEntity.method_5438(i);

                // only fix stack size if allowed
                if (IllegalStackFixer.getInstance().shouldReduceStackSize(stack)) {
                    // A stack at method_7947() 128 with method_7882() 64 gets method_7939(64);
                    // stacks at or under 64 are skipped.
                    stack.method_7939(stack.method_7909().method_7882());
                }
            }
        }
    }
}
