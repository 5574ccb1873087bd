/*
 * Declares the mod's block-entity types in a deferred register under the mod ID, which the mod
 * constructor attaches to the event bus.
 */
package net.melbetia.tfccc.common.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.melbetia.tfccc.TFCCrudeCrucible;
import net.melbetia.tfccc.common.block.entity.CrudeCrucibleBlockEntity;

public class BlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister
            .create(Registries.BLOCK_ENTITY_TYPE, TFCCrudeCrucible.MODID);

    /**
     * The supplier runs at registration time, so Blocks.CRUDE_CRUCIBLE.get() resolves there rather
     * than when the class loads. Passing null to build attaches no data-fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CrudeCrucibleBlockEntity>> CRUDE_CRUCIBLE = BLOCK_ENTITY_TYPES
            .register("crude_crucible",
                    () -> BlockEntityType.Builder.of(CrudeCrucibleBlockEntity::new, Blocks.CRUDE_CRUCIBLE.get())
                            .build(null));
}
