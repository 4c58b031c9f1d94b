// Stand-in for Forge's BuildCreativeModeTabContentsEvent.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTab.TabVisibility;
import net.minecraft.world.item.ItemStack;

public class BuildCreativeModeTabContentsEvent
{
    private final CreativeModeTab tab;
    private final List<Map.Entry<ItemStack, TabVisibility>> entries = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(CreativeModeTab tab) { this.tab = tab; }

    public CreativeModeTab getTab() { return tab; }

    /**
     * This keeps duplicates in a list, whereas Forge keys its entries by stack in a map.
     */
    public void accept(ItemStack stack, TabVisibility visibility) { entries.add(Map.entry(stack, visibility)); }

    public List<Map.Entry<ItemStack, TabVisibility>> getEntries() { return entries; }
}
