// Minecraft stand-in.
package net.minecraft.tags;

import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public final class BlockTags {
    public static TagKey<Block> create(ResourceLocation id) { return new TagKey<>("block", id); }
}
