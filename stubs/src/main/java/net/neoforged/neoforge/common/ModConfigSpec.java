// NeoForge stand-in.
package net.neoforged.neoforge.common;

import java.util.*;
import com.electronwill.nightconfig.core.*;

public record ModConfigSpec(List<BooleanValue> values) {
    // Fills in missing values with their defaults and comments; true if any.
    public boolean acceptConfig(CommentedConfig config) {
        boolean corrected = false;
        for (BooleanValue value : values) {
            if (!(config.get(value.path) instanceof Boolean)) {
                config.set(value.path, value.defaultValue);
                config.setComment(value.path, value.comment);
                corrected = true;
            }
            value.config = config;
        }
        return corrected;
    }

    public static class Builder {
        private final List<BooleanValue> values = new ArrayList<>();
        private String comment;

        public Builder comment(String... lines) {
            // Here the comment carries over to each later define, while NeoForge clears it after
            // one.
            comment = String.join("\n", lines);
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            BooleanValue value = new BooleanValue();
            value.path = path;
            value.defaultValue = defaultValue;
            value.comment = comment;
            values.add(value);
            return value;
        }

        public ModConfigSpec build() { return new ModConfigSpec(values); }
    }

    public static class BooleanValue {
        private String path, comment;
        private boolean defaultValue;
        private CommentedConfig config;

        public Boolean get() { return config.get(path); }
    }
}
