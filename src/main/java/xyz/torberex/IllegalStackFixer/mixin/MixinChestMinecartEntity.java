/*
 * Gives class_1694 the IMinecartEntitySize getter by shadowing its existing method_5439() and
 * returning that value unchanged.
 */
package xyz.torberex.IllegalStackFixer.mixin;

import net.minecraft.class_1694;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import xyz.torberex.IllegalStackFixer.IMinecartEntitySize;

@Mixin(class_1694.class)
public abstract class MixinChestMinecartEntity implements IMinecartEntitySize {
    @Shadow
    public abstract int method_5439();

    @Override
    public int getSize() {
        // MixinStorageMinecartEntity's loop bound reads this value.
        return method_5439();
    }
}
