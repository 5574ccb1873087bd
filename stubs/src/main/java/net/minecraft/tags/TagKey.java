// Minecraft stand-in.
package net.minecraft.tags;

import java.io.*;
import java.net.*;
import java.util.*;
import com.google.gson.*;
import net.minecraft.resources.*;

public record TagKey<T>(String registry, ResourceLocation location) {
    // Joins the tag files of every class path entry, as the game joins data packs.
    public boolean contains(ResourceLocation id) {
        try {
            for (URL url : Collections.list(TagKey.class.getClassLoader().getResources("data/" + location.getNamespace() + "/tags/" + registry + "/" + location.getPath() + ".json"))) {
                try (Reader reader = new InputStreamReader(url.openStream())) {
                    if (JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values").contains(new JsonPrimitive(id.toString()))) return true;
                }
            }
            return false;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
