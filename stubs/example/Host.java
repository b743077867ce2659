// Example start: plays the game's part on the stand-in and prints the tools and utilities tab.
package example;

import java.nio.file.Path;
import java.util.List;

import com.syvavik.quantumbags.Quantumbags;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class Host {
    static {
        // The game constructs the mod once, then fills the registries.
        new Quantumbags();
        // One bare RegisterEvent is posted here, whereas Forge fires a separate RegisterEvent for
        // each registry, carrying that registry's key.
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
    }

    public static void loadConfig(Path pDir) {
        ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.SERVER, pDir);
    }

    public static List<ItemStack> tab(ResourceKey<?> pKey) {
        var event = new BuildCreativeModeTabContentsEvent(pKey);
        FMLJavaModLoadingContext.get().getModEventBus().post(event);
        return event.stacks;
    }

    public static void main(String[] pArgs) {
        loadConfig(Path.of(pArgs.length > 0 ? pArgs[0] : "run/serverconfig"));
        for (ItemStack stack : tab(CreativeModeTabs.f_256869_))
            System.out.println(ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " " + stack.m_41784_());
    }
}
