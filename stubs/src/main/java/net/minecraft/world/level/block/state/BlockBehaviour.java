// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public abstract class BlockBehaviour {
    final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    /**
     * Empty here, while Minecraft's version removes the block entity once the block is replaced.
     */
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
    }

    public static class Properties {
        boolean replaceable, solid = true;

        public static Properties of() { return new Properties(); }

        public Properties replaceable() {
            replaceable = true;
            return this;
        }

        public Properties forceSolidOff() {
            solid = false;
            return this;
        }
    }
}
