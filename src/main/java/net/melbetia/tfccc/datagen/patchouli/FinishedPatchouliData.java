/*
 * Contract for one Patchouli category's generated data. Implementers fill a fresh JSON object for
 * the category header and a map from entry name to entry JSON, which the default methods create
 * and return. The mod id and category name decide where the provider writes the files.
 */
package net.melbetia.tfccc.datagen.patchouli;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public interface FinishedPatchouliData {
    void serializeCategoriesData(JsonObject json);

    void serializeEntriesData(Map<String, JsonObject> map);

    default JsonObject serializeCategories() {
        JsonObject json = new JsonObject();
        serializeCategoriesData(json);
        return json;
    }

    default Map<String, JsonObject> serializeEntries() {
        Map<String, JsonObject> map = new HashMap<>();
        serializeEntriesData(map);
        return map;
    }

    String getModId();

    String getCategoryName();
}
