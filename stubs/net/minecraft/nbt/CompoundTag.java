// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag
{
    /**
     * This keeps insertion order, unlike Minecraft's CompoundTag, which uses a HashMap.
     */
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public Tag m_128365_(String key, Tag tag) { return tags.put(key, tag); }

    public Tag m_128423_(String key) { return tags.get(key); }

    public Set<String> m_128431_() { return tags.keySet(); }

    public byte m_7060_() { return 10; }
}
