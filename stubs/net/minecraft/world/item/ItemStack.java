// Stand-in for the game's ItemStack.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike pItem) {
        this(pItem, 1);
    }

    public ItemStack(ItemLike pItem, int pCount) {
        item = pItem.m_5456_();
        count = pCount;
    }

    public Item m_41720_() {
        return count <= 0 ? Items.f_41852_ : item;
    }

    public int m_41613_() {
        // Raw count, negative too; the game gives 0 for any empty stack.
        return count;
    }

    public void m_41764_(int pCount) {
        count = pCount;
    }

    public int m_41741_() {
        return item.properties.stacksTo;
    }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.copy();
        return copy;
    }

    public CompoundTag m_41784_() {
        if (tag == null)
            tag = new CompoundTag();
        return tag;
    }

    public void m_41751_(CompoundTag pTag) {
        tag = pTag;
    }

    public static ItemStack m_41712_(CompoundTag pTag) {
        Item item = ForgeRegistries.ITEMS.get(pTag.get("id"));
        ItemStack stack = new ItemStack(item == null ? Items.f_41852_ : item, pTag.m_128451_("Count"));
        if (pTag.m_128441_("tag"))
            stack.tag = pTag.m_128469_("tag").copy();
        return stack;
    }

    public String m_41778_() {
        // Built from the registry name, so stone gives item.minecraft.stone where the game gives
        // block.minecraft.stone.
        return "item." + ForgeRegistries.ITEMS.getKey(m_41720_()).replace(':', '.');
    }

    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        nbt.put("id", ForgeRegistries.ITEMS.getKey(m_41720_()));
        nbt.m_128405_("Count", count);
        if (tag != null)
            nbt.m_128365_("tag", tag.copy());
        return nbt;
    }
}
