// Minecraft stand-in.
package net.minecraft.commands.arguments.blocks;

import net.minecraft.world.level.block.state.*;

public class BlockStateParser {
    /**
     * Block id only, while Minecraft also appends the state's properties.
     */
    public static String serialize(BlockState state) { return state.getBlock().toString(); }
}
