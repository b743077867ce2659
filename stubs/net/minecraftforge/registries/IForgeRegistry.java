// Stand-in for Forge's IForgeRegistry: names to objects, and back with getKey.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

public interface IForgeRegistry<V> extends Map<String, V> {
    default String getKey(V pValue) {
        for (var entry : entrySet())
            if (entry.getValue() == pValue)
                return entry.getKey();
        return null;
    }

    class Names<V> extends HashMap<String, V> implements IForgeRegistry<V> {
    }
}
