// Minecraft stand-in.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.entity.player.*;

public record CollisionContext(Player player) {
    public static CollisionContext of(Player player) { return new CollisionContext(player); }
}
