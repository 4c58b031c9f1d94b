// Stand-in for Minecraft's LongArrayTag.
package net.minecraft.nbt;

public record LongArrayTag(long[] m_128851_) implements Tag
{
    public byte m_7060_() { return 12; }
}
