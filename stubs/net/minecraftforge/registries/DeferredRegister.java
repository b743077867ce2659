// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final List<RegistryObject<T>> entries = new ArrayList<>();

    private DeferredRegister(IForgeRegistry<T> pRegistry, String pModid) {
        registry = pRegistry;
        modid = pModid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> pRegistry, String pModid) {
        return new DeferredRegister<>(pRegistry, pModid);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String pName, Supplier<? extends I> pSupplier) {
        RegistryObject<I> entry = new RegistryObject<>(modid + ":" + pName, pSupplier);
        entries.add((RegistryObject<T>) entry);
        return entry;
    }

    public void register(IEventBus pBus) {
        // Every RegisterEvent fills all entries; Forge fires one per registry and registers only
        // on the matching one.
        pBus.addListener((RegisterEvent pEvent) -> entries.forEach(e -> registry.put(e.name, e.value = e.supplier.get())));
    }

    public Collection<RegistryObject<T>> getEntries() {
        return entries;
    }
}
