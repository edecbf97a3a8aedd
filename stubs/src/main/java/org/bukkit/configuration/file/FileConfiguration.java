// Stand-in for the Bukkit API: settings as nested maps, read with dotted paths.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
    public final Map<String, Object> values;

    public FileConfiguration(Map<String, Object> values) {
        this.values = values;
    }

    public String getString(String path) {
        Object value = values;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value == null ? null : value.toString();
    }

    public Options options() {
        return new Options();
    }

    public class Options {
        /**
         * Ignores its argument here; Bukkit stores it so that defaults get copied.
         */
        public Options copyDefaults(boolean value) {
            return this;
        }
    }
}
