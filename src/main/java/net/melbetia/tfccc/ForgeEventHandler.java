package net.melbetia.tfccc;

import net.dries007.tfc.common.blocks.TFCBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.melbetia.tfccc.common.block.entity.CrudeCrucibleBlockEntity;
import net.melbetia.tfccc.common.registry.Blocks;

public class ForgeEventHandler {

    public static void init() {
        final IEventBus bus = MinecraftForge.EVENT_BUS;
        bus.addListener(ForgeEventHandler::placeCrudeCrucible);
    }

    public static void placeCrudeCrucible(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        Player player = event.getEntity();
        if (player == null || !player.m_6144_()) {
            return;
        }
        // The event fires once per hand, so this stops a second placement from the off hand.
        if(event.getHand() != InteractionHand.MAIN_HAND)
            return;

        Direction targetFace = event.getFace();
        if (targetFace == null) return;

        BlockPos targetPos = event.getPos();
        BlockState targetBlock = level.m_8055_(targetPos);
        // Either the clicked position itself or its neighbour on the clicked face, depending on
        // the clicked block's state.
        BlockPos placePos = targetBlock.m_247087_() ? targetPos : targetPos.m_121945_(targetFace);

        ItemStack stack = player.m_21120_(event.getHand());
        if (!CrudeCrucibleBlockEntity.isAllowItem(stack)) {
            return;
        }

        BlockState state = ((Block) Blocks.CRUDE_CRUCIBLE.get()).m_49966_();
        if (!level.m_45752_(state, placePos, CollisionContext.m_82750_(player))) {
            return;
        }
        if (!allowCrudeCruciblePlaceOn(level, placePos)) {
            return;
        }

        // One branch only plays the placement sound. The other places the block, hands the stack
        // to the crucible and cancels the event, so nothing else handles this click.
        if (level.m_5776_()) {
            SoundType soundtype = state.getSoundType(level, placePos, player);
            // Volume is raised halfway toward 1 and pitch is lowered: volume 1.0 stays 1.0, 0.5
            // becomes 0.75, and pitch 1.0 becomes 0.8.
            level.m_5594_(player, placePos, soundtype.m_56777_(), SoundSource.BLOCKS, (soundtype.m_56773_() + 1.0F) / 2.0F, soundtype.m_56774_() * 0.8F);
        } else {
            level.m_46597_(placePos, state);
            if (level.m_7702_(placePos) instanceof CrudeCrucibleBlockEntity crucibleBlockEntity) {
                crucibleBlockEntity.setStack(stack);
                if (!player.m_7500_()) {
                    stack.m_41774_(1);
                }
            }
            event.setCanceled(true);
        }
    }

    /**
     * The block below must be a charcoal forge or pass the upward-face check.
     */
    private static boolean allowCrudeCruciblePlaceOn(Level level, BlockPos cruciblePos) {
        BlockPos in = cruciblePos.m_7495_();
        BlockState inState = level.m_8055_(in);
        //允许放置于炭火堆上
        if (inState.m_60713_((Block) TFCBlocks.CHARCOAL_FORGE.get())) {
            return true;
        }
        //允许放于方块上表面
        return inState.m_60783_(level, in, Direction.UP);
    }

}
