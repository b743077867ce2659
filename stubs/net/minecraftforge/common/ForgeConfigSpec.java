// Stand-in for Forge's ForgeConfigSpec: values with defaults, read from the loaded file.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import com.electronwill.nightconfig.core.Config;

import net.minecraftforge.fml.config.IConfigSpec;

public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec> {
    public final Map<String, Object> defaults = new HashMap<>();
    public Config config;

    public boolean isLoaded() {
        return config != null;
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        public <T> ConfigValue<T> define(String pPath, T pDefault) {
            spec.defaults.put(pPath, pDefault);
            return new ConfigValue<>(spec, pPath, pDefault);
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }

    public record ConfigValue<T>(ForgeConfigSpec spec, String path, T defaultValue) {
        public T get() {
            // Gives the default before loading, where Forge's get throws.
            return spec.isLoaded() ? spec.config.get(path) : defaultValue;
        }
    }
}
