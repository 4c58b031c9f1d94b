// Stand-in for Minecraft's Tag.
package net.minecraft.nbt;

public interface Tag
{
    byte m_7060_();

    /**
     * Tags other than strings give toString here rather than Minecraft's SNBT text.
     */
    default String m_7916_() { return toString(); }
}
