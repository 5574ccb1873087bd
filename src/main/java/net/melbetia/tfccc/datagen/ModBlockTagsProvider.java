/*
 * Writes one block tag during datagen: TFC's forge_invisible_whitelist, with the crude crucible as
 * its only entry.
 */
package net.melbetia.tfccc.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.melbetia.tfccc.TFCCrudeCrucible;
import net.melbetia.tfccc.common.registry.Blocks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ModBlockTagsProvider extends BlockTagsProvider {
    public ModBlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, TFCCrudeCrucible.MODID, existingFileHelper);
    }

    /**
     * TFC's charcoal forge stays lit with the blocks of this tag on top of it.
     */
    @Override
    protected void addTags(HolderLookup.@NotNull Provider provider) {
        // The tag id is in the tfc namespace, so the file goes to
        // data/tfc/tags/block/forge_invisible_whitelist.json even though this provider runs under
        // this mod's id. The crucible must already be registered, because get() resolves it here.
        tag(BlockTags.create(ResourceLocation.fromNamespaceAndPath("tfc", "forge_invisible_whitelist"))).add(Blocks.CRUDE_CRUCIBLE.get());
    }
}
