// Stand-in for Minecraft's NBT Tag: its type id and text form.
package net.minecraft.nbt;

public interface Tag
{
    byte m_7060_();

    default String m_7916_() { return toString(); }
}
