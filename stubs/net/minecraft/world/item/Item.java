// Stand-in for the game's Item, with the game's default hooks.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
    public final Properties properties;

    public Item(Properties pProperties) {
        properties = pProperties;
    }

    public Item m_5456_() {
        return this;
    }

    public boolean m_142305_(ItemStack pStack, ItemStack pOther, Slot pSlot, ClickAction pAction,
            Player pPlayer, SlotAccess pAccess) {
        return false;
    }

    public void m_6883_(ItemStack pStack, Level pLevel, Entity pEntity, int pSlotId, boolean pIsSelected) {
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        return InteractionResultHolder.m_19090_(pPlayer.m_21120_(pUsedHand));
    }

    public boolean onDroppedByPlayer(ItemStack pItem, Player pPlayer) {
        return true;
    }

    /**
     * Always 0 here; Forge's default reads the stack's Damage tag.
     */
    public int getDamage(ItemStack pStack) {
        return 0;
    }

    public void m_7373_(ItemStack pStack, Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
    }

    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    public static class Properties {
        public int stacksTo = 64, durability;

        /**
         * No check here, where the game's stacksTo throws once a durability is set.
         */
        public Properties m_41487_(int pMaxStackSize) {
            stacksTo = pMaxStackSize;
            return this;
        }

        public Properties m_41503_(int pMaxDamage) {
            durability = pMaxDamage;
            stacksTo = 1;
            return this;
        }
    }
}
