// TFC stand-in.
package net.dries007.tfc.common.blocks;

import java.util.function.*;
import net.dries007.tfc.common.blockentities.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public final class TFCBlocks {
    private static final Block FORGE = BuiltInRegistries.BLOCK.register(ResourceLocation.fromNamespaceAndPath("tfc", "charcoal_forge"), new CharcoalForgeBlock());
    public static final Supplier<Block> CHARCOAL_FORGE = () -> FORGE;

    // Its top face is not sturdy.
    static class CharcoalForgeBlock extends Block implements EntityBlock {
        CharcoalForgeBlock() { super(Properties.of().forceSolidOff()); }
        public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new CharcoalForgeBlockEntity(pos, state); }

        public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
            return level.isClientSide() ? null : (ticked, pos, tickedState, forge) -> CharcoalForgeBlockEntity.serverTick(ticked, pos, (CharcoalForgeBlockEntity) forge);
        }
    }
}
