// Stand-in for the game's ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class ItemEntity extends Entity {
    public final ItemStack stack;

    /**
     * Takes no level or position, unlike the game's.
     */
    public ItemEntity(ItemStack pStack) {
        stack = pStack;
    }
}
