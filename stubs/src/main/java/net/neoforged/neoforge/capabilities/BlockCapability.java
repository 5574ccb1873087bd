// NeoForge stand-in.
package net.neoforged.neoforge.capabilities;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.level.block.entity.*;

public final class BlockCapability<T, C> {
    final Map<BlockEntityType<?>, BiFunction<BlockEntity, C, T>> providers = new HashMap<>();

    public T getCapability(BlockEntity blockEntity, C context) {
        BiFunction<BlockEntity, C, T> provider = providers.get(blockEntity.getType());
        return provider == null ? null : provider.apply(blockEntity, context);
    }
}
