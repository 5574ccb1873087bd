/*
 * Holds the mod's deferred block register under the mod ID, which the mod constructor attaches to
 * the event bus.
 */
package net.melbetia.tfccc.common.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.melbetia.tfccc.TFCCrudeCrucible;
import net.melbetia.tfccc.common.block.CrudeCrucibleBlock;

public class Blocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK,
            TFCCrudeCrucible.MODID);

    /**
     * BlockEntities reads this holder when building the crude crucible block-entity type.
     */
    public static final DeferredHolder<Block, CrudeCrucibleBlock> CRUDE_CRUCIBLE = BLOCKS.register("crude_crucible",
            CrudeCrucibleBlock::new);
}
