// Stand-in: the game's ResourceLocation.
package net.minecraft.resources;

/**
 * Accepts any characters here; the game's ResourceLocation rejects invalid ones.
 */
public record ResourceLocation(String getNamespace, String getPath) {
    @Override
    public String toString() { return getNamespace + ":" + getPath; }
}
