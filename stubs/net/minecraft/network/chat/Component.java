// Stand-in for the game's Component.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237113_(String pText) {
        return new MutableComponent(pText);
    }

    // No language is loaded here, so a translatable text shows its key.
    static MutableComponent m_237115_(String pKey) {
        return new MutableComponent(pKey);
    }
}
