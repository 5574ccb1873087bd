// TFC stand-in.
package net.dries007.tfc.common.capabilities;

import net.dries007.tfc.common.component.heat.*;
import net.minecraft.core.*;
import net.neoforged.neoforge.capabilities.*;

public final class BlockCapabilities {
    /**
     * Unnamed here, while NeoForge creates each block capability under an id.
     */
    public static final BlockCapability<IHeatConsumer, Direction> HEAT = new BlockCapability<>();
}
