// TFC stand-in.
package net.dries007.tfc.common.blocks;

import java.util.function.*;
import net.dries007.tfc.common.blockentities.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public final class TFCBlocks {
    private static final Block FORGE = BuiltInRegistries.BLOCK.register(ResourceLocation.fromNamespaceAndPath("tfc", "charcoal_forge"), new CharcoalForgeBlockEntity.ForgeBlock());
    public static final Supplier<Block> CHARCOAL_FORGE = () -> FORGE;
}
