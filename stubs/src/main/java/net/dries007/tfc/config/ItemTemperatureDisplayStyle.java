// TFC stand-in.
package net.dries007.tfc.config;

import net.minecraft.network.chat.*;

public enum ItemTemperatureDisplayStyle {
    CELSIUS;

    public Component formatColored(float temperature) { return Component.literal(String.format("%.0f°C", temperature)); }
}
