// Stand-in for Forge's ModLoadingContext.
package net.minecraftforge.fml;

import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.IConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    public static ModLoadingContext get() {
        // A new context each call; Forge gives the thread's current one.
        return new ModLoadingContext();
    }

    public void registerConfig(ModConfig.Type pType, IConfigSpec<?> pSpec, String pFileName) {
        ConfigTracker.INSTANCE.configs.add(new ModConfig(pType, pSpec, pFileName));
    }
}
