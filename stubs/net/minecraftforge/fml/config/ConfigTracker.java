// Stand-in for Forge's ConfigTracker (host side): loads the registered config files.
package net.minecraftforge.fml.config;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.file.FileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraftforge.common.ForgeConfigSpec;

public class ConfigTracker {
    public static final ConfigTracker INSTANCE = new ConfigTracker();
    public final List<ModConfig> configs = new ArrayList<>();

    public void loadConfigs(ModConfig.Type pType, Path pDir) {
        pDir.toFile().mkdirs();
        for (ModConfig modConfig : configs) {
            if (modConfig.type() != pType)
                continue;
            ForgeConfigSpec spec = (ForgeConfigSpec) modConfig.spec();
            FileConfig file = FileConfig.builder(pDir.resolve(modConfig.fileName()), TomlFormat.instance()).sync().build();
            file.load();
            // Values missing from the file get their defaults.
            spec.defaults.forEach(file::add);
            // Values of the wrong type stay as written; Forge's spec corrects them.
            file.save();
            spec.config = file;
        }
    }
}
