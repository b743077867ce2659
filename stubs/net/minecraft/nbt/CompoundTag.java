// Stand-in for the game's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;

/**
 * Prints as {key=value}, the HashMap form, where the game's tag prints {key:value}.
 */
public class CompoundTag extends HashMap<String, Object> implements Tag {
    public CompoundTag m_128469_(String pKey) {
        return get(pKey) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    public int m_128451_(String pKey) {
        return get(pKey) instanceof Integer i ? i : 0;
    }

    public Tag m_128365_(String pKey, Tag pValue) {
        return (Tag) put(pKey, pValue);
    }

    public void m_128405_(String pKey, int pValue) {
        put(pKey, pValue);
    }

    public boolean m_128441_(String pKey) {
        return containsKey(pKey);
    }

    // A deep copy, so that no two stacks share a tag.
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        forEach((k, v) -> copy.put(k, v instanceof CompoundTag tag ? tag.copy() : v));
        return copy;
    }
}
