// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public final class Blocks {
    public static final Block AIR = register("air", Properties.of().replaceable().forceSolidOff());
    public static final Block STONE = register("stone", Properties.of());
    public static final Block SHORT_GRASS = register("short_grass", Properties.of().replaceable().forceSolidOff());

    private static Block register(String path, Properties properties) { return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(path), new Block(properties)); }
}
