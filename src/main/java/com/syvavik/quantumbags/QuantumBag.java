/*
 * Implements a bag item that holds any number of one kind of item, up to a configured capacity.
 * The stored kind and its count live in the bag's own CompoundTag, under stored_item_stack and
 * stored_item_count. Every read goes through getStoredStack and every write through
 * setStoredStack, so the click, drop and inventory handlers all share that one tag state. A mode
 * value kept in CustomModelData, cycled by rotateMode, decides what m_6883_ does: mode 1 feeds
 * matching player stacks from the bag, mode 2 pulls them in, and mode 0 does nothing. The damage
 * bar and tooltip compare the same stored count with the capacity.
 */
package com.syvavik.quantumbags;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeConfigSpec;

import org.jetbrains.annotations.NotNull;

public class QuantumBag extends Item {

    /**
     * Capacity setting, read with get() on every use, so each bag follows its own config entry.
     */
    ForgeConfigSpec.ConfigValue<Integer> size;

    public QuantumBag(Properties pProperties, ForgeConfigSpec.ConfigValue<Integer> size) {
        super(
                pProperties.m_41503_(100) // max damage of 100 lets getDamage report a percentage
        );
        this.size = size;
    }

    @Override
    public boolean m_142305_(ItemStack pStack, ItemStack pOther, Slot pSlot, ClickAction pAction,
            Player pPlayer, SlotAccess pAccess) {
        // Only two cases make canBeStored false: the Items.f_41852_ item and stacks of this same
        // bag item.
        boolean canBeStored = !pOther.m_41720_().equals(Items.f_41852_)
                && !pOther.m_41720_().equals(this);
        // A primary click only acts when the clicked item can go in and matches the stored kind,
        // and it returns false in every other case.
        if (pAction.equals(ClickAction.PRIMARY)) {
            if (canBeStored && matchesStored(pStack, pOther)) {
                this.addItems(pStack, pOther);
                return true;
            }
            return false;
        } else {
            // Any other click returns true. A storable matching item adds one, a storable
            // non-matching item changes nothing, and an unstorable one such as the Items.f_41852_
            // item cycles the mode.
            if (canBeStored) {
                if (matchesStored(pStack, pOther)) {
                    this.addOne(pStack, pOther);
                }
            } else {
                rotateMode(pStack);
            }
            return true;
        }
    }

    @Override
    public void m_6883_(
            @NotNull ItemStack pStack, @NotNull Level pLevel, @NotNull Entity pEntity, int pSlotId,
            boolean pIsSelected) {
        // Only players are handled. The bag's state is copied out once, adjusted across the whole
        // f_35974_ list, then written back once after the loop.
        if (pEntity instanceof Player pPlayer) {
            ItemStack stored;

            if (mode(pStack) == 1) {
                stored = getStoredStack(pStack);
                for (ItemStack itemStack : pPlayer.m_150109_().f_35974_) {
                    if (stored.m_41613_() <= 0)
                        break;
                    if (itemStackSame(stored, itemStack)) {
                        // Fills each matching slot up to its m_41741_ limit without taking more
                        // than the bag holds; e.g. a slot of 50 with limit 64 and 30 stored moves
                        // 14, leaving 16 in the bag.
                        int removeAmount = Math.min(
                                itemStack.m_41741_() - itemStack.m_41613_(), stored.m_41613_());
                        stored.m_41764_(stored.m_41613_() - removeAmount);
                        itemStack.m_41764_(itemStack.m_41613_() + removeAmount);
                    }
                }
                setStoredStack(pStack, stored);
            } else if (mode(pStack) == 2) {
                stored = getStoredStack(pStack);
                for (ItemStack itemStack : pPlayer.m_150109_().f_35974_) {
                    if (stored.m_41613_() >= this.size.get())
                        break;
                    if (itemStackSame(stored, itemStack)) {
                        // Takes only the room left in the bag; e.g. capacity 512, 500 stored and a
                        // slot of 64 moves 12, leaving 52 in the slot and a full bag, so the loop
                        // stops.
                        int removeAmount = Math.min(
                                this.size.get() - stored.m_41613_(),
                                itemStack.m_41613_());
                        stored.m_41764_(stored.m_41613_() + removeAmount);
                        itemStack.m_41764_(itemStack.m_41613_() - removeAmount);
                    }
                }
                setStoredStack(pStack, stored);
            }
        }
    }

    // cycle the mode on use
    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(
            @NotNull Level pLevel, @NotNull Player pPlayer, @NotNull InteractionHand pUsedHand) {
        ItemStack itemStack = pPlayer.m_21120_(pUsedHand);
        rotateMode(itemStack);
        return InteractionResultHolder.m_19090_(itemStack);
    }

    // allow dropping single items
    @Override
    public boolean onDroppedByPlayer(ItemStack item, Player player) {
        var stored = getStoredStack(item);
        // An empty bag returns true and is handled as a whole item.
        if (stored.m_41613_() <= 0)
            return true;
        // The copy keeps the stored item's data for the dropped single item, while the bag's count
        // goes down by one; returning false keeps the bag itself with the player.
        ItemStack drop = stored.m_41777_();
        stored.m_41764_(stored.m_41613_() - 1);
        setStoredStack(item, stored);
        drop.m_41764_(1);
        player.m_7197_(drop, false, true);
        return false;
    }

    // util

    private void addItems(@NotNull ItemStack bag, @NotNull ItemStack itemStack) {
        // Moves as much of the held stack as fits; e.g. capacity 512, 500 stored and 64 held moves
        // 12, leaving 52 held. A full bag gives zero or less and nothing changes.
        int removeAmount = Math.min(this.size.get() - storedItemCount(bag),
                itemStack.m_41613_());
        if (removeAmount > 0) {
            // The stored entry is rebuilt from a copy of the incoming stack, so its item data
            // becomes the template, with the count set to old plus added.
            ItemStack stored = itemStack.m_41777_();
            stored.m_41764_(removeAmount + storedItemCount(bag));
            setStoredStack(bag, stored);
            itemStack.m_41764_(itemStack.m_41613_() - removeAmount);
        }
    }

    private void addOne(@NotNull ItemStack bag, @NotNull ItemStack itemStack) {
        // Same as addItems but capped at one item per click.
        int removeAmount = Math.min(this.size.get() - storedItemCount(bag), 1);
        if (removeAmount > 0) {
            ItemStack stored = itemStack.m_41777_();
            stored.m_41764_(removeAmount + storedItemCount(bag));
            setStoredStack(bag, stored);
            itemStack.m_41764_(itemStack.m_41613_() - removeAmount);
        }
    }

    /**
     * Compares both stacks at count 1 by serialized form, so any difference in item or tag data
     * fails. A bag with no stored tag, or whose stored item is Items.f_41852_, accepts anything.
     */
    private static boolean matchesStored(ItemStack bag, @NotNull ItemStack itemStack) {
        var stored = getStoredStack(bag).m_41777_();
        stored.m_41764_(1);
        itemStack = itemStack.m_41777_();
        itemStack.m_41764_(1);
        return stored.serializeNBT().equals(itemStack.serializeNBT())
                || (!hasStoredItem(bag) || stored.m_41720_().equals(Items.f_41852_));

    }

    /**
     * Same count-neutral serialized comparison, without the empty-bag allowance.
     */
    private static boolean itemStackSame(ItemStack stack1, ItemStack stack2) {
        var s1 = stack1.m_41777_();
        s1.m_41764_(1);
        var s2 = stack2.m_41777_();
        s2.m_41764_(1);
        return s1.serializeNBT().equals(s2.serializeNBT());
    }

    private static int storedItemCount(ItemStack bag) {
        return getStoredStack(bag).m_41613_();
    }

    private static @NotNull ItemStack getStoredStack(@NotNull ItemStack bag) {
        // The saved stored_item_count overrides whatever count the serialized stack carries.
        CompoundTag compoundTag = bag.m_41784_();
        ItemStack stored = ItemStack.m_41712_(compoundTag.m_128469_("stored_item_stack"));
        stored.m_41764_(compoundTag.m_128451_("stored_item_count"));
        return stored;
    }

    private static void setStoredStack(@NotNull ItemStack bag, @NotNull ItemStack itemStack) {
        CompoundTag compoundTag = bag.m_41784_();
        // The separate count entry is the value getStoredStack applies when reading back.
        compoundTag.m_128365_("stored_item_stack", itemStack.serializeNBT());
        compoundTag.m_128405_("stored_item_count", itemStack.m_41613_());
        bag.m_41751_(compoundTag);
    }

    private static boolean hasStoredItem(@NotNull ItemStack bag) {
        // True once any stored entry has been written, even if the count has since dropped to 0.
        return bag.m_41784_().m_128441_("stored_item_stack");
    }

    private static int mode(@NotNull ItemStack bag) {
        CompoundTag compoundTag = bag.m_41784_();
        // rotateMode keeps this value within 0 to 2.
        return compoundTag.m_128451_("CustomModelData");
    }

    private static void rotateMode(@NotNull ItemStack bag) {
        CompoundTag compoundTag = bag.m_41784_();
        // Cycles 0, 1, 2 and back to 0 through modulo 3.
        compoundTag.m_128405_("CustomModelData", (compoundTag.m_128451_("CustomModelData") + 1) % 3);
    }

    /*
     * Default stack starts in mode 0 */
    @Override
    public ItemStack m_7968_() {
        ItemStack itemStack = new ItemStack(this);
        CompoundTag compoundTag = itemStack.m_41784_();
        compoundTag.m_128405_("CustomModelData", 0);
        itemStack.m_41751_(compoundTag);
        return itemStack;
    }

    /*
     * display stuff
     */

    /* get damage bar percentage */
    public int getDamage(ItemStack stack) {
        // Before the spec loads the divisor is 1, so any stored count of 1 or more gives a
        // percentage of at least 1.
        int maxDamage = ServerConfig.SPEC.isLoaded() ? this.size.get() : 1; // this might be early loaded
        float percentage = (float) storedItemCount(stack) / maxDamage;
        // Damage falls as the bag fills: capacity 512 with 128 stored gives ceil(100 - 25) = 75
        // and empty gives 100, while exactly full returns 1 instead of 0.
        if (percentage != 1.0f)
            return (int) Math.ceil(100.0f - 100.0f * percentage);
        return 1;
    }

    /* item text */
    @Override
    public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel,
            @NotNull List<Component> pTooltipComponents, @NotNull TooltipFlag pIsAdvanced) {
        if (hasStoredItem(pStack)) {
            var stored = getStoredStack(pStack);
            // Adds a line like "500/512 " in gray followed by the stored item's name in white. It
            // is skipped when the stored item is Items.f_41852_.
            if (!stored.m_41720_().equals(Items.f_41852_))
                pTooltipComponents.add(Component
                        .m_237113_(stored.m_41613_() + "/" + this.size.get() + " ")
                        .m_130940_(ChatFormatting.GRAY).m_7220_(
                                Component.m_237115_(stored.m_41778_())
                                        .m_130940_(ChatFormatting.WHITE)));
        }
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
}
