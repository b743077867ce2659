// Stand-in for the game's MutableComponent.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    public final String text;
    public ChatFormatting style;
    public final List<Component> siblings = new ArrayList<>();

    MutableComponent(String pText) {
        text = pText;
    }

    /**
     * Keeps only the last formatting, where the game merges each into the style.
     */
    public MutableComponent m_130940_(ChatFormatting pStyle) {
        style = pStyle;
        return this;
    }

    public MutableComponent m_7220_(Component pSibling) {
        siblings.add(pSibling);
        return this;
    }
}
