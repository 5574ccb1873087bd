// Minecraft stand-in.
package net.minecraft.world;

import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public final class Containers {
    public static void dropItemStack(Level level, double x, double y, double z, ItemStack stack) {
        // Only logs an event, while Minecraft spawns an item entity.
        if (!stack.isEmpty()) level.events.add("drop " + stack + " at " + x + " " + y + " " + z + " heat " + stack.heat);
    }
}
