/*
 * Each position gets a CrudeCrucibleBlockEntity, which holds the vessel stack. The ticker passes
 * each server tick to that entity's static serverTick, and onRemove reads the stack back out
 * before the entity is discarded.
 */
package net.melbetia.tfccc.common.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.melbetia.tfccc.common.block.entity.CrudeCrucibleBlockEntity;

import org.jetbrains.annotations.Nullable;

/**
 * A placed fired vessel, heated on the server only; it drops the vessel when broken or replaced.
 */
public class CrudeCrucibleBlock extends Block implements EntityBlock {
    public CrudeCrucibleBlock() {
        // No settings are given, so the block keeps the default properties, including the stone
        // sound type that the placement sound in the tests reports.
        super(Properties.of());
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CrudeCrucibleBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // The cast assumes a CrudeCrucibleBlockEntity, which newBlockEntity guarantees for this
        // block.
        return level.isClientSide() ? null : (tickerLevel, pos, tickerState, blockEntity) -> CrudeCrucibleBlockEntity.serverTick(tickerLevel, pos, tickerState, (CrudeCrucibleBlockEntity) blockEntity);
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // This is skipped while the new state is still this block, so a state change keeps the
        // vessel. It must run before super.onRemove, which removes the block entity and its stack.
        if (!newState.is(this) && level.getBlockEntity(pos) instanceof CrudeCrucibleBlockEntity crudeCrucible) {
            Containers.dropItemStack(level, pos.getX(), pos.getY(), pos.getZ(), crudeCrucible.getStack());
        }
        super.onRemove(state, level, pos, newState, movedByPiston);
    }
}
