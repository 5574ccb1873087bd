// TFC stand-in.
package net.dries007.tfc.common.blockentities;

import net.dries007.tfc.common.capabilities.*;
import net.dries007.tfc.common.component.heat.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class CharcoalForgeBlockEntity extends TFCBlockEntity {
    private static final BlockEntityType<CharcoalForgeBlockEntity> TYPE = BlockEntityType.Builder.of(CharcoalForgeBlockEntity::new).build(null);
    private static final TagKey<Block> INVISIBLE_WHITELIST = BlockTags.create(ResourceLocation.fromNamespaceAndPath("tfc", "forge_invisible_whitelist"));
    /**
     * In this stub the temperature is set only from outside, and no fuel is burned. In TFC's forge
     * the temperature comes from burning fuel and falls without it.
     */
    public float temperature;

    public CharcoalForgeBlockEntity(BlockPos pos, BlockState state) { super(TYPE, pos, state); }

    // Goes out unless the block above is air or whitelisted, else heats it.
    public static void serverTick(Level level, BlockPos pos, CharcoalForgeBlockEntity forge) {
        BlockState above = level.getBlockState(pos.above());
        if (!above.is(Blocks.AIR) && !above.is(INVISIBLE_WHITELIST)) forge.temperature = 0;
        IHeatConsumer consumer = level.getCapability(BlockCapabilities.HEAT, pos.above(), Direction.DOWN);
        if (forge.temperature > 0 && consumer != null) consumer.setTemperature(forge.temperature);
    }

    // Slots 0-4 fuel, 5-9 input, 10-13 extra.
    public boolean isItemValid(int slot, ItemStack stack) {
        if (slot < 5) return stack.getItem() == Items.CHARCOAL;
        if (slot < 10) return HeatCapability.has(stack);
        return true;
    }

    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider provider) { tag.putFloat("temperature", temperature); }
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider provider) { temperature = tag.getFloat("temperature"); }

    public static class ForgeBlock extends Block implements EntityBlock {
        public ForgeBlock() { super(Properties.of().forceSolidOff()); }

        public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new CharcoalForgeBlockEntity(pos, state); }

        public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
            return level.isClientSide() ? null : (ticked, pos, tickedState, forge) -> serverTick(ticked, pos, (CharcoalForgeBlockEntity) forge);
        }
    }
}
