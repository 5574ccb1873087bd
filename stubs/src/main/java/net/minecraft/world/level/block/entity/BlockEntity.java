// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    private final BlockPos worldPosition;
    protected Level level;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        // The state argument is dropped here, while Minecraft keeps it for getBlockState.
        this.worldPosition = pos;
    }

    public BlockEntityType<?> getType() { return type; }
    public BlockPos getBlockPos() { return worldPosition; }
    public void setLevel(Level level) { this.level = level; }

    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider provider) {}
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider provider) {}

    public final CompoundTag saveWithoutMetadata(HolderLookup.Provider provider) {
        CompoundTag tag = new CompoundTag();
        saveAdditional(tag, provider);
        return tag;
    }

    public final void loadWithComponents(CompoundTag tag, HolderLookup.Provider provider) { loadAdditional(tag, provider); }
}
