package com.syvavik.quantumbags;

import static net.minecraft.world.inventory.ClickAction.PRIMARY;
import static net.minecraft.world.inventory.ClickAction.SECONDARY;
import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import example.Host;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

// Loads the mod through the example's start; hooks are called as the game does.
class QuantumbagsTest {
    @TempDir
    Path dir;
    final Player player = new Player();
    final List<ItemStack> slots = player.m_150109_().f_35974_;
    final ItemStack air = new ItemStack(Items.f_41852_, 0);
    Item item;
    ItemStack bag;

    @BeforeEach
    void load() {
        Host.loadConfig(dir);
        item = items.QUANTUM_BAG_SMALL.get();
        bag = item.m_7968_();
        slots.set(0, bag);
    }

    static ItemStack stone(int pCount) {
        return new ItemStack(Items.STONE, pCount);
    }

    static ItemStack taggedStone() {
        ItemStack stack = stone(64);
        stack.m_41784_().m_128405_("Damage", 1);
        return stack;
    }

    boolean click(ItemStack pOther, ClickAction pAction) {
        return item.m_142305_(bag, pOther, new Slot(), pAction, player, null);
    }

    void tick() {
        item.m_6883_(bag, null, player, 0, true);
    }

    ItemStack use() {
        return item.m_7203_(null, player, InteractionHand.MAIN_HAND).object();
    }

    boolean drop() {
        return item.onDroppedByPlayer(bag, player);
    }

    int stored() {
        return bag.m_41784_().m_128451_("stored_item_count");
    }

    int mode() {
        return bag.m_41784_().m_128451_("CustomModelData");
    }

    @Test
    void loadingRegistersTheFourBags() {
        for (String size : List.of("small", "medium", "large", "huge")) {
            Item bag = ForgeRegistries.ITEMS.get("quantumbags:quantum_bag_" + size);
            assertInstanceOf(QuantumBag.class, bag);
            assertEquals(List.of(1, 100), List.of(bag.properties.stacksTo, bag.properties.durability));
        }
    }

    @Test
    void configIsWrittenWithDefaultsAndItsSizeIsTheCapacity() throws IOException {
        Path file = dir.resolve("quantumbags-server.toml");
        String toml = Files.readString(file);
        for (String line : List.of("size_small = 512", "size_medium = 4096", "size_large = 32768", "size_huge = 262144"))
            assertTrue(toml.contains(line), toml);
        Files.writeString(file, "size_small = 3\n");
        Host.loadConfig(dir);
        ItemStack held = stone(64);
        click(held, PRIMARY);
        assertEquals(61, held.m_41613_());
    }

    @Test
    void toolsTabGetsTheFourBagsInModeZero() {
        List<ItemStack> tab = Host.tab(CreativeModeTabs.f_256869_);
        assertEquals(items.ITEMS.getEntries().stream().map(e -> e.get()).toList(),
                tab.stream().map(ItemStack::m_41720_).toList());
        tab.forEach(s -> assertEquals("{CustomModelData=0}", s.m_41784_().toString()));
        assertEquals(List.of(), Host.tab(new ResourceKey<>()));
    }
}
