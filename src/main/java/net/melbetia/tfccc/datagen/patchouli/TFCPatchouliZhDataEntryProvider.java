/*
 * Generates the traditional Chinese crude crucible field guide entry for whichever locale it is
 * built with, and DataGen registers it for zh_hk and zh_tw. Apart from the text, the entry matches
 * the other languages in category, location, icon and page layout.
 */
package net.melbetia.tfccc.datagen.patchouli;

import java.util.function.Consumer;

import net.dries007.tfc.common.items.TFCItems;
import net.minecraft.ChatFormatting;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class TFCPatchouliZhDataEntryProvider extends PatchouliDataProvider {
    /**
     * The stored locale is reused only in getName, so the zh_hk and zh_tw instances get different
     * provider names.
     */
    private final String lang;

    public TFCPatchouliZhDataEntryProvider(PackOutput output, String lang) {
        // The lang argument picks the output folder, so one class serves several locales with
        // identical text.
        super(output, "field_guide", lang, true);
        this.lang = lang;
    }

    @Override
    protected void buildData(Consumer<FinishedPatchouliData> data) {
        data.accept(new PatchouliDataBuilder(ResourceLocation.fromNamespaceAndPath("tfc", "getting_started"))
            .addEntry(new PatchouliDataBuilder.EntriesBuilder(ResourceLocation.parse("crude_crucible"), "簡陋坩堝", TFCItems.VESSEL.get())
                .addTextPage(PatchouliDataBuilder.Text.of()
                    .add("通過手持").addThing("小缸").addChatFormatting("潜行+右鍵", ChatFormatting.GOLD).add("放置在").addThing("木炭爐")
                    .add("上方，可以獲得很大程度上的加熱速度。")
                )
            )
        );
    }

    @NotNull
    @Override
    public String getName() {
        // For example, lang zh_tw gives the name tfc_patchouli/zh_tw.
        return "tfc_patchouli/" + this.lang;
    }
}
