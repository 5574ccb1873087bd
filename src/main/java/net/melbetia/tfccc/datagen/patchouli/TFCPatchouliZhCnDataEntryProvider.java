/*
 * Generates the Simplified Chinese version of the crude crucible field guide entry. It uses the
 * same category, location, icon and page layout as the English provider, so the file mirrors the
 * English one under the zh_cn folder.
 */
package net.melbetia.tfccc.datagen.patchouli;

import java.util.function.Consumer;

import net.dries007.tfc.common.items.TFCItems;
import net.minecraft.ChatFormatting;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class TFCPatchouliZhCnDataEntryProvider extends PatchouliDataProvider {
    public TFCPatchouliZhCnDataEntryProvider(PackOutput output) {
        // Entries only, as in the English provider, since the category header is not written here.
        super(output, "field_guide", "zh_cn", true);
    }

    @Override
    protected void buildData(Consumer<FinishedPatchouliData> data) {
        // Keeping the location crude_crucible means the file name matches the other languages.
        data.accept(new PatchouliDataBuilder(ResourceLocation.fromNamespaceAndPath("tfc", "getting_started"))
            .addEntry(new PatchouliDataBuilder.EntriesBuilder(ResourceLocation.parse("crude_crucible"), "简陋坩埚", TFCItems.VESSEL.get())
                .addTextPage(PatchouliDataBuilder.Text.of()
                    .add("通过手持").addThing("小缸").addChatFormatting("潜行+右键", ChatFormatting.GOLD).add("放置在").addThing("木炭炉")
                    .add("上方，可以获得很大程度上的加热速度。")
                )
            )
        );
    }

    @NotNull
    @Override
    public String getName() {
        // The zh_cn suffix keeps this provider's name apart from the other three.
        return "tfc_patchouli/zh_cn";
    }
}
