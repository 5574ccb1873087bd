/*
 * Jade tooltip provider, used through its single enum instance, that adds one heat line for the
 * vessel held in a crude crucible block. The line uses TFC's client heat tooltip style, and any
 * other block entity gets nothing.
 */
package net.melbetia.tfccc.compat.jade;

import net.dries007.tfc.config.TFCConfig;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.melbetia.tfccc.TFCCrudeCrucible;
import net.melbetia.tfccc.common.block.entity.CrudeCrucibleBlockEntity;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.config.IPluginConfig;

public enum CrudeCrucibleComponentProvider implements IBlockComponentProvider {
    INSTANCE;

    @Override
    public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
        BlockEntity blockEntity = accessor.getBlockEntity();
        if (blockEntity instanceof CrudeCrucibleBlockEntity crudeCrucible) {
            float temperature = crudeCrucible.getVesselTemperature();
            // Readings of 2 or below add no line, so a cold vessel shows nothing; the float is cut
            // to an int before formatting.
            if (temperature > 2) tooltip.add(TFCConfig.CLIENT.heatTooltipStyle.get().formatColored((int) temperature));
        }
    }

    @Override
    public ResourceLocation getUid() {
        // The uid combines this mod's id with crude_crucible.
        return ResourceLocation.fromNamespaceAndPath(TFCCrudeCrucible.MODID, "crude_crucible");
    }
}
