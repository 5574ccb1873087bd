// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.resources.*;

public record SoundType(float getVolume, float getPitch, ResourceLocation getPlaceSound) {
    public static final SoundType STONE = new SoundType(1.0F, 1.0F, ResourceLocation.withDefaultNamespace("block.stone.place"));
}
