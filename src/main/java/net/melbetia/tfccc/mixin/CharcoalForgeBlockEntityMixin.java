/*
 * Narrows the charcoal forge's slot check: when the heating config flag is off, items the crude
 * crucible accepts are kept out of the forge.
 */
package net.melbetia.tfccc.mixin;

import net.dries007.tfc.common.blockentities.CharcoalForgeBlockEntity;
import net.minecraft.world.item.ItemStack;
import net.melbetia.tfccc.Config;
import net.melbetia.tfccc.common.block.entity.CrudeCrucibleBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CharcoalForgeBlockEntity.class)
public class CharcoalForgeBlockEntityMixin {
    // When heating is disabled, items accepted by the crude crucible are rejected by the forge
    @Inject(at = @At(value = "RETURN", ordinal = 1), method = "isItemValid", cancellable = true)
    private void isItemValid(int slot, ItemStack stack, CallbackInfoReturnable<Boolean> cir) {
        // The injection only fires at the second return of isItemValid, so any earlier return
        // keeps the forge's own answer.
        if (!Config.isAllowHeating) {
            // The AND can only turn true into false: a forge-valid item the crucible accepts
            // becomes invalid, and items the forge already refused stay refused.
            cir.setReturnValue(cir.getReturnValue() && !CrudeCrucibleBlockEntity.isAllowItem(stack));
        }
    }
}
