// Minecraft stand-in.
package net.minecraft.core.registries;

// The game names its registries by key; here the key is the registry itself.
public final class Registries extends BuiltInRegistries {
}
