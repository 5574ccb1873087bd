// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    final ResourceLocation id;
    T value;

    DeferredHolder(ResourceLocation id) { this.id = id; }

    /**
     * Unlike NeoForge, never queries the registry.
     */
    public T get() {
        if (value == null) throw new IllegalStateException("Registry object not present: " + id);
        return value;
    }
}
