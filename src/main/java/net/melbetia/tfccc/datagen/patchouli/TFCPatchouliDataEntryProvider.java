/*
 * Generates the English field guide entry for the crude crucible in TFC's getting_started
 * category. It is a single text page telling players to Shift + Right-Click a vessel onto the top
 * of a charcoal forge for fast heating.
 */
package net.melbetia.tfccc.datagen.patchouli;

import java.util.function.Consumer;

import net.dries007.tfc.common.items.TFCItems;
import net.minecraft.ChatFormatting;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class TFCPatchouliDataEntryProvider extends PatchouliDataProvider {
    public TFCPatchouliDataEntryProvider(PackOutput output) {
        // onlyEntries is true, so no category file is written and the entry only refers to
        // tfc:getting_started by name.
        super(output, "field_guide", "en_us", true);
    }

    @Override
    protected void buildData(Consumer<FinishedPatchouliData> data) {
        // The location crude_crucible becomes the entry's file name, and the vessel item is its
        // icon.
        data.accept(new PatchouliDataBuilder(ResourceLocation.fromNamespaceAndPath("tfc", "getting_started"))
            .addEntry(new PatchouliDataBuilder.EntriesBuilder(ResourceLocation.parse("crude_crucible"), "Crude Crucible", TFCItems.VESSEL.get())
                .addTextPage(PatchouliDataBuilder.Text.of()
                    .add("By holding ").addThing("Vessel ").addChatFormatting("Shift + Right-Click ", ChatFormatting.GOLD)
                    .add("and placing it above ").addThing("Charcoal Forge, ").add("a high heating speed can be achieved.")
                )
            )
        );
    }

    @NotNull
    @Override
    public String getName() {
        // The name includes the language so that each registered Patchouli provider has its own
        // name.
        return "tfc_patchouli/en_us";
    }
}
