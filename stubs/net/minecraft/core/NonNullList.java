// Stand-in for the game's NonNullList.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Objects;
import java.util.function.Supplier;

/**
 * Unlike the game's fixed-size list, this one can still grow.
 */
public class NonNullList<E> extends ArrayList<E> {
    public NonNullList(int pSize, Supplier<E> pEmpty) {
        while (size() < pSize)
            add(pEmpty.get());
    }

    public E set(int pIndex, E pValue) {
        return super.set(pIndex, Objects.requireNonNull(pValue));
    }
}
