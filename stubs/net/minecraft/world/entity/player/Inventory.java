// Stand-in for the game's Inventory: the 36 main slots.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class Inventory {
    public final NonNullList<ItemStack> f_35974_ = new NonNullList<>(36, () -> new ItemStack(Items.f_41852_, 0));
    public int selected;
}
