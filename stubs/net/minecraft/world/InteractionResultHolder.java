// Stand-in for the game's InteractionResultHolder.
package net.minecraft.world;

public record InteractionResultHolder<T>(T object) {
    public static <T> InteractionResultHolder<T> m_19090_(T pObject) {
        return new InteractionResultHolder<>(pObject);
    }
}
