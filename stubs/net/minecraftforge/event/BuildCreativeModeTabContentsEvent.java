// Stand-in for Forge's BuildCreativeModeTabContentsEvent.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;

public class BuildCreativeModeTabContentsEvent {
    private final ResourceKey<?> tabKey;
    /**
     * A public list the host reads back; Forge's event keeps entries in an ordered map behind
     * getEntries instead.
     */
    public final List<ItemStack> stacks = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(ResourceKey<?> pTabKey) {
        tabKey = pTabKey;
    }

    public ResourceKey<?> getTabKey() {
        return tabKey;
    }

    public void m_246342_(ItemStack pStack) {
        stacks.add(pStack);
    }
}
