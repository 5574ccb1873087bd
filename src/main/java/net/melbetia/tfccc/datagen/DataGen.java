/*
 * Handles the data generation event by registering one block tag provider for server data and four
 * Patchouli field guide providers for client resources. There is one provider each for English and
 * Simplified Chinese, and one traditional Chinese class registered twice, for zh_hk and zh_tw.
 * Each provider is added with its side flag, so it only runs when the event includes that side.
 */
package net.melbetia.tfccc.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.melbetia.tfccc.TFCCrudeCrucible;
import net.melbetia.tfccc.datagen.patchouli.TFCPatchouliDataEntryProvider;
import net.melbetia.tfccc.datagen.patchouli.TFCPatchouliZhCnDataEntryProvider;
import net.melbetia.tfccc.datagen.patchouli.TFCPatchouliZhDataEntryProvider;

@EventBusSubscriber(modid = TFCCrudeCrucible.MODID, bus = EventBusSubscriber.Bus.MOD)
public class DataGen {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator gen = event.getGenerator();
        PackOutput output = gen.getPackOutput();

        CompletableFuture<HolderLookup.Provider> lookup = event.getLookupProvider();
        ExistingFileHelper helper = event.getExistingFileHelper();

        // The block tag provider needs the lookup future and the existing-file helper, while the
        // Patchouli providers only need the pack output.
        ModBlockTagsProvider blockTagsProvider = new ModBlockTagsProvider(output, lookup, helper);
        gen.addProvider(event.includeServer(), blockTagsProvider);

        gen.addProvider(event.includeClient(), new TFCPatchouliDataEntryProvider(output));
        gen.addProvider(event.includeClient(), new TFCPatchouliZhCnDataEntryProvider(output));
        // The same class writes identical traditional text under two locale folders, chosen by its
        // lang argument, which also keeps their provider names apart.
        gen.addProvider(event.includeClient(), new TFCPatchouliZhDataEntryProvider(output, "zh_hk"));
        gen.addProvider(event.includeClient(), new TFCPatchouliZhDataEntryProvider(output, "zh_tw"));
    }
}
