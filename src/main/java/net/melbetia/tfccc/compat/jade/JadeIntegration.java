/*
 * Jade client plugin, found through the @WailaPlugin annotation, that adds a tooltip component to
 * crude crucible blocks.
 */
package net.melbetia.tfccc.compat.jade;

import net.melbetia.tfccc.common.block.CrudeCrucibleBlock;

import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

@WailaPlugin
public class JadeIntegration implements IWailaPlugin {
    @Override
    public void registerClient(IWailaClientRegistration reg) {
        // The shared provider instance is attached by block class, not per placed block.
        reg.registerBlockComponent(CrudeCrucibleComponentProvider.INSTANCE, CrudeCrucibleBlock.class);
    }
}
