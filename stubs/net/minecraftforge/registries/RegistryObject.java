// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
    final String name;
    final Supplier<? extends T> supplier;
    T value;

    RegistryObject(String pName, Supplier<? extends T> pSupplier) {
        name = pName;
        supplier = pSupplier;
    }

    /**
     * Null before registration, where Forge's get throws.
     */
    public T get() {
        return value;
    }
}
