// NeoForge stand-in.
package net.neoforged.fml;

import java.util.*;
import net.neoforged.fml.config.*;
import net.neoforged.neoforge.common.*;

public class ModContainer {
    private final String modId;
    public final List<ModConfig> configs = new ArrayList<>();

    public ModContainer(String modId) { this.modId = modId; }

    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        configs.add(new ModConfig(type, spec, modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml"));
    }
}
