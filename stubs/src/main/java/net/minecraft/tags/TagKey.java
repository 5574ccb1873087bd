// Minecraft stand-in.
package net.minecraft.tags;

import java.io.*;
import java.net.*;
import java.util.*;
import com.google.gson.*;
import net.minecraft.resources.*;

public record TagKey<T>(String registry, ResourceLocation location) {
    private static final Map<TagKey<?>, JsonArray> VALUES = new HashMap<>();

    public boolean contains(ResourceLocation id) { return VALUES.computeIfAbsent(this, TagKey::read).contains(new JsonPrimitive(id.toString())); }

    // Joins the tag files of all class path entries, once.
    private JsonArray read() {
        JsonArray values = new JsonArray();
        try {
            for (URL url : Collections.list(TagKey.class.getClassLoader().getResources("data/" + location.getNamespace() + "/tags/" + registry + "/" + location.getPath() + ".json"))) {
                try (Reader reader = new InputStreamReader(url.openStream())) {
                    // Entries are kept as written, and tag references with # or object entries are
                    // not resolved as Minecraft's tag loader does.
                    values.addAll(JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values"));
                }
            }
            return values;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
