/*
 * Drives the quantum bag items through the item hooks the game calls and checks counts, modes,
 * tags and texts. Host builds the mod and fills the registries once per run, while each test
 * reloads the server config into its own temporary folder and gets a fresh small bag in slot 0.
 * Each helper wraps one hook or reads the stored count and mode back from the bag's tag.
 */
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
    /**
     * JUnit makes a new instance per test, so each test gets a fresh player and inventory.
     */
    final Player player = new Player();
    final List<ItemStack> slots = player.m_150109_().f_35974_;
    final ItemStack air = new ItemStack(Items.f_41852_, 0);
    Item item;
    ItemStack bag;

    @BeforeEach
    void load() {
        // Keys missing from the file are written with their defaults, so the small bag holds 512
        // unless a test rewrites the file.
        Host.loadConfig(dir);
        item = items.QUANTUM_BAG_SMALL.get();
        bag = item.m_7968_();
        slots.set(0, bag);
    }

    static ItemStack stone(int pCount) {
        return new ItemStack(Items.STONE, pCount);
    }

    /**
     * Tests expect a primary click with this tagged stone to be refused and a secondary click to
     * be accepted without storing it.
     */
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
        // A missing key reads as 0, so an untouched bag counts as empty and in mode 0.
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
        // Only size_small is left; the reload writes the other keys back, and a 64 stack then
        // loses just 3.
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

    @Test
    void primaryClickMovesWhatFitsAndLeavesOtherStacksAlone() {
        // 500 of 512 fit; 12 of the next 64 follow, leaving 52, and a secondary click on the full
        // bag returns true but moves nothing.
        assertTrue(click(stone(500), PRIMARY));
        ItemStack held = stone(64);
        assertTrue(click(held, PRIMARY));
        assertTrue(click(held, SECONDARY));
        assertEquals(List.of(52, 512), List.of(held.m_41613_(), stored()));
        for (ItemStack other : List.of(taggedStone(), air, item.m_7968_()))
            assertFalse(click(other, PRIMARY));
    }

    @Test
    void otherClickStoresOneOrCyclesTheMode() {
        ItemStack held = stone(64);
        assertTrue(click(held, SECONDARY));
        assertTrue(click(taggedStone(), SECONDARY));
        assertEquals(63, held.m_41613_());
        assertEquals(1, stored());
        // Each secondary click with an empty hand or another bag advances the mode modulo 3: 1, 2,
        // then back to 0.
        int expected = 0;
        for (ItemStack hand : List.of(air, item.m_7968_(), air)) {
            assertTrue(click(hand, SECONDARY));
            assertEquals(++expected % 3, mode());
        }
    }

    @Test
    void dropGivesOneStoredItemThenTheEmptiedBagWhichTakesAnyItem() {
        click(stone(2), PRIMARY);
        // A drop with stone stored hands out one and returns false, keeping the bag; only the
        // third, with nothing left, returns true.
        assertFalse(drop());
        ItemStack dropped = player.dropped.get(0);
        assertEquals(List.of(Items.STONE, 1, 1), List.of(dropped.m_41720_(), dropped.m_41613_(), stored()));
        assertFalse(drop());
        assertTrue(drop());
        assertTrue(click(items.QUANTUM_BAG_MEDIUM.get().m_7968_(), PRIMARY));
        assertEquals(1, stored());
    }

    @Test
    void tickHandsOutInModeOneAndPullsInModeTwo() {
        click(stone(40), PRIMARY);
        slots.set(1, stone(60));
        slots.set(2, stone(1));
        tick();
        assertEquals(40, stored());
        use();
        // Mode 1 tops up matching stacks: slot 1 takes 4 to reach 64 and slot 2 the other 36,
        // emptying the bag.
        tick();
        assertEquals(List.of(0, 64, 37), List.of(stored(), slots.get(1).m_41613_(), slots.get(2).m_41613_()));
        click(stone(500), PRIMARY);
        use();
        // Mode 2 pulls matching stone until full: 12 from slot 1 take 500 to 512, so slot 2 keeps
        // its 37.
        tick();
        assertEquals(List.of(512, 52, 37), List.of(stored(), slots.get(1).m_41613_(), slots.get(2).m_41613_()));
    }

    @Test
    void useCyclesTheModeOfTheHeldBag() {
        assertSame(bag, use());
        assertEquals(1, mode());
    }

    @Test
    void damageBarShowsTheFreeShare() {
        assertEquals(100, item.getDamage(bag));
        // 128 of 512 stored leaves 384 free, 75 percent of the durability of 100.
        click(stone(128), PRIMARY);
        assertEquals(75, item.getDamage(bag));
        click(stone(384), PRIMARY);
        assertEquals(1, item.getDamage(bag));
    }

    @Test
    void tooltipShowsCountCapacityAndName() {
        List<Component> lines = new ArrayList<>();
        item.m_7373_(bag, null, lines, null);
        assertEquals(List.of(), lines);
        click(stone(12), PRIMARY);
        item.m_7373_(bag, null, lines, null);
        // One gray count/capacity text with the item's name as a white sibling; with no language
        // loaded the name shows as its translation key.
        MutableComponent line = (MutableComponent) lines.get(0);
        MutableComponent name = (MutableComponent) line.siblings.get(0);
        assertEquals(List.of("12/512 ", ChatFormatting.GRAY, "item.minecraft.stone", ChatFormatting.WHITE),
                List.of(line.text, line.style, name.text, name.style));
    }
}
