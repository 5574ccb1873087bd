// Minecraft stand-in.
package net.minecraft.tags;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public final class ItemTags {
    public static TagKey<Item> create(ResourceLocation id) { return new TagKey<>("item", id); }
}
