/*
 * Abstract data provider that asks subclasses for Patchouli category data through buildData and
 * saves the JSON into the resource pack under patchouli_books/<book>/<lang>. For each builder it
 * writes the category file unless onlyEntries is set, then one file per entry. It completes once
 * every save has finished.
 */
package net.melbetia.tfccc.datagen.patchouli;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public abstract class PatchouliDataProvider implements DataProvider {
    protected final PackOutput.PathProvider dataPath;
    /**
     * When true, only entry files are written, even if a builder has a category header.
     */
    private final boolean onlyEntries;

    public PatchouliDataProvider(PackOutput output, String bookName, String lang, boolean onlyEntries) {
        // Example: book field_guide, lang en_us and entry
        // tfc:entries/getting_started/crude_crucible land at
        // assets/tfc/patchouli_books/field_guide/en_us/entries/getting_started/crude_crucible.json.
        this.dataPath = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "patchouli_books/" + bookName + "/" + lang);
        this.onlyEntries = onlyEntries;
    }

    public PatchouliDataProvider(PackOutput output, String bookName, String lang) {
        this(output, bookName, lang, false);
    }

    public PatchouliDataProvider(PackOutput output, String bookName) {
        this(output, bookName, "en_us");
    }

    @NotNull
    @Override
    public CompletableFuture<?> run(@NotNull CachedOutput cacheOutput) {
        List<CompletableFuture<?>> list = new ArrayList<>();
        // Assumes buildData calls the consumer before it returns, since allOf is built from the
        // list right afterwards and a later save would not be awaited.
        buildData(data -> {
            if (!this.onlyEntries) {
                ResourceLocation categoriesID = ResourceLocation.fromNamespaceAndPath(data.getModId(), "categories/" + data.getCategoryName());
                list.add(DataProvider.saveStable(cacheOutput, data.serializeCategories(), this.dataPath.json(categoriesID)));
            }
            data.serializeEntries().forEach((name, json) -> {
                // Entry files go under entries/<category>/<name>, with the name taken from the
                // entry's location path.
                ResourceLocation entryID = ResourceLocation.fromNamespaceAndPath(data.getModId(), "entries/" + data.getCategoryName() + "/" + name);
                list.add(DataProvider.saveStable(cacheOutput, json, this.dataPath.json(entryID)));
            });
        });
        return CompletableFuture.allOf(list.toArray(CompletableFuture[]::new));
    }

    protected abstract void buildData(Consumer<FinishedPatchouliData> data);

    @NotNull
    @Override
    public abstract String getName();
}
