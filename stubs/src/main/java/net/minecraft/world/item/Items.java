// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Items {
    public static final Item AIR = register("air");
    public static final Item STICK = register("stick");
    public static final Item CHARCOAL = register("charcoal");

    private static Item register(String path) { return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(path), new Item(false)); }
}
