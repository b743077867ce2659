/*
 * Registers four bag items under Quantumbags.MODID through one deferred register. Each is built
 * with properties m_41487_(1) and tied to its matching ServerConfig capacity. Each supplier
 * creates a new QuantumBag only when the registry runs it, so register must first attach the
 * register to the mod event bus.
 */
package com.syvavik.quantumbags;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class items {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, Quantumbags.MODID);

    public static final RegistryObject<Item> QUANTUM_BAG_SMALL = ITEMS.register("quantum_bag_small",
            () -> new QuantumBag(new Item.Properties().m_41487_(1), ServerConfig.C_SIZE_SMALL));
    public static final RegistryObject<Item> QUANTUM_BAG_MEDIUM = ITEMS.register("quantum_bag_medium",
            () -> new QuantumBag(new Item.Properties().m_41487_(1), ServerConfig.C_SIZE_MEDIUM));
    public static final RegistryObject<Item> QUANTUM_BAG_LARGE = ITEMS.register("quantum_bag_large",
            () -> new QuantumBag(new Item.Properties().m_41487_(1), ServerConfig.C_SIZE_LARGE));
    public static final RegistryObject<Item> QUANTUM_BAG_HUGE = ITEMS.register("quantum_bag_huge",
            () -> new QuantumBag(new Item.Properties().m_41487_(1), ServerConfig.C_SIZE_HUGE));

    /**
     * Hooks the deferred register onto the given bus; without this call none of the four items are
     * registered.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
