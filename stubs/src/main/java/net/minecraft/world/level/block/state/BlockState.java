// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class BlockState {
    private final Block block;

    public BlockState(Block block) { this.block = block; }
    public Block getBlock() { return block; }
    public boolean is(Block other) { return block == other; }
    public boolean is(TagKey<Block> tag) { return tag.contains(BuiltInRegistries.BLOCK.getKey(block)); }
    public boolean canBeReplaced() { return properties().replaceable; }
    public boolean isFaceSturdy(Level level, BlockPos pos, Direction face) { return properties().solid; }
    public SoundType getSoundType(Level level, BlockPos pos, Player player) { return SoundType.STONE; }
    public void onRemove(Level level, BlockPos pos, BlockState newState, boolean movedByPiston) { block.onRemove(this, level, pos, newState, movedByPiston); }
    private BlockBehaviour.Properties properties() { return ((BlockBehaviour) block).properties; }
    public String toString() { return String.valueOf(BuiltInRegistries.BLOCK.getKey(block)); }
}
