// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public record BlockState(Block getBlock) {
    public boolean is(Block other) { return getBlock == other; }
    public boolean is(TagKey<Block> tag) { return tag.contains(BuiltInRegistries.BLOCK.getKey(getBlock)); }
    public boolean canBeReplaced() { return properties().replaceable; }
    /**
     * Gives the same answer for every face, from the solid flag alone, while Minecraft checks the
     * face's shape.
     */
    public boolean isFaceSturdy(Level level, BlockPos pos, Direction face) { return properties().solid; }
    public SoundType getSoundType(Level level, BlockPos pos, Player player) { return SoundType.STONE; }
    public void onRemove(Level level, BlockPos pos, BlockState newState, boolean movedByPiston) { getBlock.onRemove(this, level, pos, newState, movedByPiston); }
    private BlockBehaviour.Properties properties() { return ((BlockBehaviour) getBlock).properties; }
}
