// Stand-in: the game's Component: literal text, or a key that the language resolves.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public record Component(String text, boolean translatable) {
    public static Component m_237115_(String key) { return new Component(key, true); }

    public static Component m_237119_() { return new Component("", false); }

    public static Component m_237113_(String text) { return new Component(text, false); }

    public String getString() {
        return translatable ? Language.getInstance().getOrDefault(text) : text;
    }
}
