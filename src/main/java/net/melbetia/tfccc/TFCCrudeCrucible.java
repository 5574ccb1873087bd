/*
 * Mod entry point that attaches the deferred block and block-entity registers to the mod event
 * bus, adds a listener for capability registration, calls NeoForgeEventHandler.init and registers
 * the common config. The capability listener exposes each crude crucible block entity as TFC's
 * heat capability.
 */
package net.melbetia.tfccc;

import net.dries007.tfc.common.capabilities.BlockCapabilities;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.melbetia.tfccc.common.registry.BlockEntities;
import net.melbetia.tfccc.common.registry.Blocks;

@Mod(TFCCrudeCrucible.MODID)
public class TFCCrudeCrucible {
    public static final String MODID = "tfc_crude_crucible";

    /**
     * The registers must be attached during construction so their entries exist when the bus fires
     * registry events. registerCapabilities calls CRUDE_CRUCIBLE.get(), which only resolves after
     * that registration.
     */
    public TFCCrudeCrucible(IEventBus modEventBus, ModContainer modContainer) {
        Blocks.BLOCKS.register(modEventBus);
        BlockEntities.BLOCK_ENTITY_TYPES.register(modEventBus);
        modEventBus.addListener(this::registerCapabilities);

        NeoForgeEventHandler.init();
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    public void registerCapabilities(RegisterCapabilitiesEvent event) {
        // The crucible block entity is itself the heat consumer, regardless of side
        event.registerBlockEntity(BlockCapabilities.HEAT, BlockEntities.CRUDE_CRUCIBLE.get(),
                (blockEntity, direction) -> blockEntity);
    }
}
