// TFC stand-in.
package net.dries007.tfc.common.component.heat;

import net.minecraft.world.item.*;

public final class HeatCapability {
    public static IHeat get(ItemStack stack) {
        // A bare stored number with no heat capacity or cooling over time, unlike TFC's item heat.
        return !stack.getItem().heatable ? null : new IHeat() {
            public float getTemperature() { return stack.heat; }
            public void setTemperature(float temperature) { stack.heat = temperature; }
        };
    }

    public static boolean has(ItemStack stack) { return get(stack) != null; }
    public static float adjustTempTowards(float temperature, float target) { return adjustTempTowards(temperature, target, 1); }

    public static float adjustTempTowards(float temperature, float target, float delta) {
        return temperature < target ? Math.min(temperature + delta, target) : Math.max(temperature - delta, target);
    }

    public static void addTemp(IHeat heat, float target, float rate) {
        if (heat.getTemperature() < target) heat.setTemperature(adjustTempTowards(heat.getTemperature(), target, rate));
    }
}
