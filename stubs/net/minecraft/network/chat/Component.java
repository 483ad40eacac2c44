// Stand-in for Minecraft: chat text, plainly a key and what is appended to it.
package net.minecraft.network.chat;

public class Component {
    public static StringBuilder translatable(String key) { return new StringBuilder(key); }
}
