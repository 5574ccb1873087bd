// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;
import net.neoforged.neoforge.capabilities.*;

public class Level {
    private final boolean clientSide;
    private final Map<BlockPos, BlockState> states;
    private final Map<BlockPos, BlockEntity> blockEntities;
    public final List<String> events;

    public Level() { this(false, new HashMap<>(), new LinkedHashMap<>(), new ArrayList<>()); }

    private Level(boolean clientSide, Map<BlockPos, BlockState> states, Map<BlockPos, BlockEntity> blockEntities, List<String> events) {
        this.clientSide = clientSide;
        this.states = states;
        this.blockEntities = blockEntities;
        this.events = events;
    }

    public Level clientView() { return new Level(true, states, blockEntities, events); }
    public boolean isClientSide() { return clientSide; }
    public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public List<BlockEntity> blockEntities() { return List.copyOf(blockEntities.values()); }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        getBlockState(pos).onRemove(this, pos, state, false);
        states.put(pos, state);
        blockEntities.remove(pos);
        if (state.getBlock() instanceof EntityBlock block) setBlockEntity(block.newBlockEntity(pos, state));
        events.add("set " + state.getBlock() + " at " + pos);
        // Always true, even for an unchanged state, while Minecraft returns false then.
        return true;
    }

    public void setBlockEntity(BlockEntity blockEntity) {
        blockEntity.setLevel(this);
        blockEntities.put(blockEntity.getBlockPos(), blockEntity);
    }

    public boolean isUnobstructed(BlockState state, BlockPos pos, CollisionContext context) {
        // Only the player's feet and head blocks count here, while Minecraft tests each entity's
        // collision shape against the block's shape.
        return !pos.equals(context.player().position) && !pos.equals(context.player().position.above());
    }

    public void playSound(Player player, BlockPos pos, ResourceLocation sound, SoundSource source, float volume, float pitch) {
        events.add(String.format("sound %s at %s volume %.2f pitch %.2f", sound, pos, volume, pitch));
    }

    public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
        // Only block entities are asked here, while NeoForge also queries providers registered for
        // plain blocks.
        return blockEntities.containsKey(pos) ? capability.getCapability(blockEntities.get(pos), context) : null;
    }

    public void tickBlockEntities() {
        for (BlockEntity blockEntity : blockEntities()) {
            BlockState state = getBlockState(blockEntity.getBlockPos());
            BlockEntityTicker ticker = ((EntityBlock) state.getBlock()).getTicker(this, state, (BlockEntityType) blockEntity.getType());
            if (ticker != null) ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
        }
    }
}
