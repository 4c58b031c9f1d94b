// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.Map;

public class Registry<T>
{
    private final Map<T, String> names = new IdentityHashMap<>();

    public void register(String name, T value) { names.put(value, name); }

    public String m_7981_(T value) { return names.get(value); }
}
