// NeoForge stand-in.
package net.neoforged.fml.config;

import net.neoforged.neoforge.common.*;

public record ModConfig(Type getType, ModConfigSpec getSpec, String getFileName) {
    public enum Type {
        COMMON
    }
}
