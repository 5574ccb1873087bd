// NeoForge stand-in.
package net.neoforged.neoforge.common.data;

import java.util.*;
import java.util.concurrent.*;
import com.google.gson.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;

public abstract class BlockTagsProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<ResourceLocation, JsonArray> tags = new LinkedHashMap<>();

    /**
     * modId and existingFileHelper go unused here, while NeoForge's provider uses them for its
     * existing-file checks.
     */
    protected BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "tags/block");
        this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender tag(TagKey<Block> tag) { return new TagAppender(tags.computeIfAbsent(tag.location(), id -> new JsonArray())); }

    public CompletableFuture<?> run(CachedOutput output) {
        addTags(lookupProvider.join());
        return CompletableFuture.allOf(tags.entrySet().stream().map(tag -> {
            JsonObject json = new JsonObject();
            json.add("values", tag.getValue());
            return DataProvider.saveStable(output, json, pathProvider.json(tag.getKey()));
        }).toArray(CompletableFuture[]::new));
    }

    public String getName() { return "Block Tags"; }

    public record TagAppender(JsonArray values) {
        public TagAppender add(Block... blocks) {
            for (Block block : blocks) values.add(BuiltInRegistries.BLOCK.getKey(block).toString());
            return this;
        }
    }
}
