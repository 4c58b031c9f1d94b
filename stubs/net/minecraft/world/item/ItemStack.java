// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.StringTag;

public record ItemStack(String item, CompoundTag tag)
{
    /**
     * This writes no Count key, unlike Minecraft's save, which stores the count.
     */
    public CompoundTag m_41739_(CompoundTag compound)
    {
        compound.m_128365_("id", new StringTag(item));
        if (tag != null) compound.m_128365_("tag", tag);
        return compound;
    }
}
