/*
 * Declares one boolean mod config option for vessel heating in a charcoal forge, off by default,
 * and copies its current value into a public static field whenever a mod config event fires.
 */
package net.melbetia.tfccc;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

@EventBusSubscriber(modid = TFCCrudeCrucible.MODID, bus = EventBusSubscriber.Bus.MOD)
public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    private static final ModConfigSpec.BooleanValue IS_ALLOW_HEATING = BUILDER
        .comment(" ", "Is allow vessel heating in charcoal forge", "是否允许小缸在木炭炉中加热")
        .define("isAllowHeating", false);

    static final ModConfigSpec SPEC = BUILDER.build();

    /**
     * Holds the cached copy read by other code; it stays false until the first config event
     * reaches onLoad.
     */
    public static boolean isAllowHeating;

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        // Reading the spec value here keeps later readers off the config system and picks up
        // reloads as well as the first load.
        isAllowHeating = IS_ALLOW_HEATING.get();
    }
}
