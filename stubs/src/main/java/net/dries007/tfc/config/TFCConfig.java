// TFC stand-in.
package net.dries007.tfc.config;

import java.util.function.*;

public final class TFCConfig {
    public static final ClientConfig CLIENT = new ClientConfig();

    public static final class ClientConfig {
        /**
         * Fixed here, while TFC reads it from its client config.
         */
        public final Supplier<ItemTemperatureDisplayStyle> heatTooltipStyle = () -> ItemTemperatureDisplayStyle.CELSIUS;
    }
}
