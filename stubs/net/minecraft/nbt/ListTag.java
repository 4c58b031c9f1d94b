// Stand-in for Minecraft's ListTag.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * This accepts mixed element types, unlike Minecraft's ListTag, which rejects them.
 */
public class ListTag extends ArrayList<Tag> implements Tag
{
    public byte m_7060_() { return 9; }
}
