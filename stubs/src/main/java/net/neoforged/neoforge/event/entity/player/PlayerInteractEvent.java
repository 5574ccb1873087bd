// NeoForge stand-in.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;

public abstract class PlayerInteractEvent extends Event {
    public static class RightClickBlock extends PlayerInteractEvent implements ICancellableEvent {
        private final Level level;
        private final Player player;
        private final InteractionHand hand;
        private final BlockPos pos;
        private final Direction face;

        /**
         * Unlike NeoForge, this stub takes no hit result and keeps no use-block, use-item or
         * cancellation-result settings.
         */
        public RightClickBlock(Level level, Player player, InteractionHand hand, BlockPos pos, Direction face) {
            this.level = level;
            this.player = player;
            this.hand = hand;
            this.pos = pos;
            this.face = face;
        }

        public Level getLevel() { return level; }
        public Player getEntity() { return player; }
        public InteractionHand getHand() { return hand; }
        public BlockPos getPos() { return pos; }
        public Direction getFace() { return face; }
    }
}
