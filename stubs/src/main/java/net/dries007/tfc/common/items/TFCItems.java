// TFC stand-in.
package net.dries007.tfc.common.items;

import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public final class TFCItems {
    public static final Supplier<Item> VESSEL = register("ceramic/vessel");
    public static final Supplier<Item> UNFIRED_VESSEL = register("ceramic/unfired_vessel");

    private static Supplier<Item> register(String path) {
        Item item = BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath("tfc", path), new Item(true));
        return () -> item;
    }
}
