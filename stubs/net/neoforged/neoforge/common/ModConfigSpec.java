// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

import java.util.*;

public record ModConfigSpec(Map<String, BooleanValue> values) {
    public static class Builder {
        private final Map<String, BooleanValue> values = new LinkedHashMap<>();

        /**
         * Sections are ignored, so values are keyed by bare name, unlike NeoForge, which keys them
         * by full path.
         */
        public Builder push(String section) { return this; }
        public Builder pop() { return this; }
        public Builder comment(String comment) { return this; }
        public Builder translation(String key) { return this; }
        public ModConfigSpec build() { return new ModConfigSpec(values); }

        public BooleanValue define(String name, boolean defaultValue) {
            values.put(name, new BooleanValue(defaultValue));
            return values.get(name);
        }
    }

    public static class BooleanValue {
        private boolean value;

        BooleanValue(boolean value) { this.value = value; }
        public boolean get() { return value; }
        public void set(boolean value) { this.value = value; }
        public String toString() { return "" + value; }
    }
}
