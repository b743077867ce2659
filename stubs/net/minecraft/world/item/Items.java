// Stand-in for the game's Items, with stone as a plain item.
package net.minecraft.world.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = add("minecraft:air"), STONE = add("minecraft:stone");

    private static Item add(String pName) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.put(pName, item);
        return item;
    }
}
