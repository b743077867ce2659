// Stand-in for the game's Player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class Player extends Entity {
    private final Inventory inventory = new Inventory();
    public final List<ItemStack> dropped = new ArrayList<>();

    public Inventory m_150109_() {
        return inventory;
    }

    public ItemStack m_21120_(InteractionHand pHand) {
        // The off hand is always empty here.
        return pHand == InteractionHand.MAIN_HAND ? inventory.f_35974_.get(inventory.selected)
                : new ItemStack(Items.f_41852_, 0);
    }

    public ItemEntity m_7197_(ItemStack pStack, boolean pThrowRandomly, boolean pRetainOwnership) {
        // Records the stack instead of spawning it; the game returns null for an empty stack.
        dropped.add(pStack);
        return new ItemEntity(pStack);
    }
}
