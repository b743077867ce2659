package com.syvavik.quantumbags;

import com.mojang.logging.LogUtils;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;

@Mod(Quantumbags.MODID)
public class Quantumbags {
    public static final String MODID = "quantumbags";
    private static final Logger LOGGER = LogUtils.getLogger();

    public Quantumbags() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Must run in the constructor, before registry events fire on the mod bus, or the deferred
        // items are never registered.
        items.register(modEventBus); // Register the deferred items

        // Register this instance on the Forge event bus
        MinecraftForge.EVENT_BUS.register(this);

        // Register the config with the ModLoadingContext
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, ServerConfig.SPEC, "quantumbags-server.toml");

        // Add listener for creative tabs
        modEventBus.addListener(this::addCreative);
    }

    /**
     * Listens on the mod bus, not the Forge bus; any other tab is left untouched.
     */
    private void addCreative(@NotNull BuildCreativeModeTabContentsEvent event) {
        // Add items to the creative tab
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            // get() works here because registration has finished before tab contents are built.
            items.ITEMS.getEntries().forEach(e -> event.m_246342_(e.get().m_7968_()));
        }
    }
}
