// Stand-in for Minecraft's ByteArrayTag.
package net.minecraft.nbt;

public record ByteArrayTag(byte[] m_128227_) implements Tag
{
    public byte m_7060_() { return 7; }
}
