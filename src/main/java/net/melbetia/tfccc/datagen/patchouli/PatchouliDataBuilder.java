/*
 * Fluent builder that collects an optional category header and a list of entries for one Patchouli
 * category, then writes them as JSON when PatchouliDataProvider asks for them. The category
 * location gives both the mod id and the category name. Each EntriesBuilder adds pages to its own
 * JSON array, and Text builds page strings with Patchouli's $(...) formatting codes. Nothing is
 * turned into JSON until serialization, so builder calls made before the provider runs all take
 * effect.
 */
package net.melbetia.tfccc.datagen.patchouli;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.arguments.blocks.BlockStateParser;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

public class PatchouliDataBuilder implements FinishedPatchouliData {
    private final String modid;
    private final String categoryName;
    /**
     * Stays null unless category is called; serializeCategoriesData then leaves the object empty.
     */
    private CategoryBuilder categoryBuilder = null;
    private final List<EntriesBuilder> listOfEntries = new ArrayList<>();

    public PatchouliDataBuilder(ResourceLocation category) {
        this.modid = category.getNamespace();
        this.categoryName = category.getPath();
    }

    /**
     * A second call replaces the earlier header instead of adding another.
     */
    public PatchouliDataBuilder category(String name, String description, ItemLike icon, int sortnum) {
        this.categoryBuilder = new CategoryBuilder(name, description, icon, sortnum);
        return this;
    }

    /**
     * Entries keep insertion order here, but they are serialized into a map keyed by location
     * name, so two entries with the same path leave only the last one.
     */
    public PatchouliDataBuilder addEntry(EntriesBuilder builder) {
        this.listOfEntries.add(builder);
        return this;
    }

    @Override
    public void serializeCategoriesData(JsonObject json) {
        if (this.categoryBuilder != null) {
            json.addProperty("name", this.categoryBuilder.name);
            json.addProperty("description", this.categoryBuilder.description);
            // Icons are written as the item's registry id string, reached through asItem().
            json.addProperty("icon", BuiltInRegistries.ITEM.getKey(this.categoryBuilder.icon.asItem()).toString());
            json.addProperty("sortnum", this.categoryBuilder.sortnum);
        }
    }

    @Override
    public void serializeEntriesData(Map<String, JsonObject> map) {
        if (!listOfEntries.isEmpty()) {
            for (EntriesBuilder entriesBuilder : listOfEntries) {
                JsonObject json = new JsonObject();
                // Every entry points back at this builder's category as namespace:path, for
                // example tfc:getting_started.
                json.addProperty("category", this.modid + ":" + this.categoryName);
                // getName returns the display title, so the JSON name is the title while the map
                // key below is the location path.
                json.addProperty("name", entriesBuilder.getName());
                json.addProperty("icon", BuiltInRegistries.ITEM.getKey(entriesBuilder.icon.asItem()).toString());
                json.add("pages", entriesBuilder.getPages());
                json.addProperty("read_by_default", entriesBuilder.isReadByDefault());
                map.put(entriesBuilder.getLocationName(), json);
            }
        }
    }

    @Override
    public String getModId() {
        return this.modid;
    }

    @Override
    public String getCategoryName() {
        return this.categoryName;
    }

    public record CategoryBuilder(String name, String description, ItemLike icon, int sortnum) {
    }

    /**
     * Builds one entry from a location path used as its file name, a display title and an icon.
     * Its pages are kept in call order, and each page method returns this for chaining.
     */
    public static class EntriesBuilder {
        private final String name;
        private final String title;
        private final ItemLike icon;
        private String category;
        private final JsonArray pages;
        /**
         * Entries count as read unless setReadByDefault(false) is called.
         */
        private boolean readByDefault = true;

        /**
         * Only the path is kept and the namespace is dropped, so
         * ResourceLocation.parse("crude_crucible") gives the name crude_crucible.
         */
        public EntriesBuilder(ResourceLocation name, String title, ItemLike icon) {
            this.pages = new JsonArray();
            this.name = name.getPath();
            this.title = title;
            this.icon = icon;
        }

        public String getName() {
            return this.title;
        }

        public String getLocationName() {
            return this.name;
        }

        public ItemLike getIcon() {
            return this.icon;
        }

        public String getCategory() {
            return this.category;
        }

        public EntriesBuilder setCategory(String category) {
            this.category = category;
            return this;
        }

        /**
         * Returns the live array, so serializeEntriesData embeds the same object the page methods
         * fill.
         */
        public JsonArray getPages() {
            return this.pages;
        }

        public EntriesBuilder setReadByDefault(boolean readByDefault) {
            this.readByDefault = readByDefault;
            return this;
        }

        public boolean isReadByDefault() {
            return this.readByDefault;
        }

        /**
         * A text page carries only the type and the accumulated string; the overload below also
         * sets a title.
         */
        public EntriesBuilder addTextPage(Text text) {
            JsonObject json = new JsonObject();
            json.addProperty("type", "patchouli:text");
            json.addProperty("text", text.getText());
            this.pages.add(json);
            return this;
        }

        public EntriesBuilder addTextPage(String title, Text text) {
            JsonObject json = new JsonObject();
            json.addProperty("type", "patchouli:text");
            json.addProperty("title", title);
            json.addProperty("text", text.getText());
            this.pages.add(json);
            return this;
        }

        /**
         * Images are written as location strings in list order; an empty list gives an empty
         * images array.
         */
        public EntriesBuilder addImagePage(String text, List<ResourceLocation> images, boolean border) {
            JsonObject json = new JsonObject();
            json.addProperty("type", "patchouli:image");
            json.addProperty("text", text);
            json.addProperty("border", border);
            JsonArray imagesJson = new JsonArray();
            for (ResourceLocation image : images) {
                imagesJson.add(image.toString());
            }
            json.add("images", imagesJson);
            this.pages.add(json);
            return this;
        }

        /**
         * The pattern is a list of layers, each a list of row strings. Mapping values use
         * BlockStateParser.serialize().
         */
        public EntriesBuilder addMultiblockPage(String name, String text, List<List<String>> pattern, Map<Character, BlockState> map) {
            // Layers and rows are copied in order into nested arrays, so the pattern's shape is
            // kept exactly.
            JsonObject json = new JsonObject();
            json.addProperty("type", "patchouli:multiblock");
            json.addProperty("name", name);
            json.addProperty("text", text);

            JsonObject multiblockJson = new JsonObject();
            JsonArray patternJson = new JsonArray();
            for (List<String> list : pattern) {
                JsonArray listJson = new JsonArray();
                for (String s : list) {
                    listJson.add(s);
                }
                patternJson.add(listJson);
            }
            multiblockJson.add("pattern", patternJson);

            JsonObject mappingJson = new JsonObject();
            // Each key becomes a one-character string and each state its parser string form; the
            // key order follows the map's own iteration order.
            for (Map.Entry<Character, BlockState> entry : map.entrySet()) {
                mappingJson.addProperty(String.valueOf(entry.getKey()), BlockStateParser.serialize(entry.getValue()));
            }
            multiblockJson.add("mapping", mappingJson);
            json.add("multiblock", multiblockJson);
            this.pages.add(json);
            return this;
        }
    }

    /**
     * Mutable accumulator for page text: each call appends to the end and returns this, so calls
     * must follow reading order.
     */
    public static class Text {
        private String text;

        public Text() {
            this.text = "";
        }

        public static Text of() {
            return new Text();
        }

        public static Text of(String text) {
            // Starts from an empty string, so of(s) gives exactly s until more is appended.
            return Text.of().add(text);
        }

        public Text add(String string) {
            this.text = this.text + string;
            return this;
        }

        /**
         * Wraps the string in the thing style, for example addThing("Vessel ") appends
         * $(thing)Vessel $().
         */
        public Text addThing(String string) {
            this.text = this.text + format(string, "thing");
            return this;
        }

        /**
         * Uses the ChatFormatting character as the code; GOLD's character is 6, so "Shift +
         * Right-Click " becomes $(6)Shift + Right-Click $().
         */
        public Text addChatFormatting(String string, ChatFormatting chatFormat) {
            this.text = this.text + format(string, String.valueOf(chatFormat.getChar()));
            return this;
        }

        /**
         * $(br) is a Patchouli line break and $(br2) a paragraph break.
         */
        public Text br() {
            this.text = this.text + "$(br)";
            return this;
        }

        public Text br2() {
            this.text = this.text + "$(br2)";
            return this;
        }

        /**
         * The closing $() resets styling, so a style never spills into the text that follows.
         */
        private String format(String text, String format) {
            return "$(" + format + ")" + text + "$()";
        }

        public String getText() {
            return this.text;
        }
    }
}
