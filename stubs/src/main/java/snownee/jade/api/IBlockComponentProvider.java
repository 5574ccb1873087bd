// Jade stand-in.
package snownee.jade.api;

import net.minecraft.resources.*;
import snownee.jade.api.config.*;

public interface IBlockComponentProvider {
    void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config);

    ResourceLocation getUid();
}
