/*
 * Lets a sneaking player place a crude crucible by right-clicking a block with an accepted item in
 * the main hand. init registers placeCrudeCrucible on the NeoForge event bus, and it must be
 * called for placement to work. The handler picks the target cell, then checks the item, the space
 * and the block below via allowCrudeCruciblePlaceOn. The client side only plays the place sound.
 * The server places the block, hands the held stack to the new block entity, and cancels the
 * event.
 */
package net.melbetia.tfccc;

import net.dries007.tfc.common.blocks.TFCBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.melbetia.tfccc.common.block.entity.CrudeCrucibleBlockEntity;
import net.melbetia.tfccc.common.registry.Blocks;

public class NeoForgeEventHandler {

    public static void init() {
        final IEventBus bus = NeoForge.EVENT_BUS;
        bus.addListener(NeoForgeEventHandler::placeCrudeCrucible);
    }

    /**
     * Returns without acting when the player is not sneaking, uses the off hand, gives no face,
     * holds an item the crucible rejects, or has no valid space.
     */
    public static void placeCrudeCrucible(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        Player player = event.getEntity();
        if (player == null || !player.isShiftKeyDown()) {
            return;
        }
        if(event.getHand() != InteractionHand.MAIN_HAND)
            return;

        Direction targetFace = event.getFace();
        if (targetFace == null) return;

        BlockPos targetPos = event.getPos();
        BlockState targetState = level.getBlockState(targetPos);
        // A replaceable clicked block is filled in place; any other block puts the crucible on the
        // neighbouring cell across the clicked face.
        BlockPos placePos = targetState.canBeReplaced() ? targetPos : targetPos.relative(targetFace);

        ItemStack stack = player.getItemInHand(event.getHand());
        if (!CrudeCrucibleBlockEntity.isAllowItem(stack)) {
            return;
        }

        BlockState state = Blocks.CRUDE_CRUCIBLE.get().defaultBlockState();
        if (!level.isUnobstructed(state, placePos, CollisionContext.of(player))) {
            return;
        }
        if (!allowCrudeCruciblePlaceOn(level, placePos)) {
            return;
        }

        if (level.isClientSide()) {
            SoundType soundtype = state.getSoundType(level, placePos, player);
            // The volume is the average of the sound's volume and 1, so 0.6 becomes 0.8; the pitch
            // is lowered to 80%.
            level.playSound(player, placePos, soundtype.getPlaceSound(), SoundSource.BLOCKS, (soundtype.getVolume() + 1.0F) / 2.0F, soundtype.getPitch() * 0.8F);
        } else {
            level.setBlockAndUpdate(placePos, state);
            if (level.getBlockEntity(placePos) instanceof CrudeCrucibleBlockEntity crucibleBlockEntity) {
                crucibleBlockEntity.setStack(stack);
                // The stack goes to the crucible before shrink, and creative players keep their
                // item.
                if (!player.isCreative()) {
                    stack.shrink(1);
                }
            }
            event.setCanceled(true);
        }
    }

    private static boolean allowCrudeCruciblePlaceOn(Level level, BlockPos cruciblePos) {
        BlockPos belowPos = cruciblePos.below();
        BlockState belowState = level.getBlockState(belowPos);
        //允许放置于炭火堆上
        if (belowState.is(TFCBlocks.CHARCOAL_FORGE.get())) {
            return true;
        }
        //允许放于方块上表面
        return belowState.isFaceSturdy(level, belowPos, Direction.UP);
    }

}
