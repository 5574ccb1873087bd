// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
    public final boolean heatable;

    public Item(boolean heatable) { this.heatable = heatable; }
    public Item asItem() { return this; }
    public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }
}
