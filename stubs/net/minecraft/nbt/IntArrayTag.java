// Stand-in for Minecraft's IntArrayTag.
package net.minecraft.nbt;

public record IntArrayTag(int[] m_128648_) implements Tag
{
    public byte m_7060_() { return 11; }
}
