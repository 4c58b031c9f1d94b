// Stand-in for the AddonsLib mod's APICreativeTab: one item a material, only into its target tab.
package fr.samlegamer.addonslib.tab;

import fr.addonslib.api.data.ModType;

import java.util.List;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;

public final class APICreativeTab
{
    public static void initAllWood(BuildCreativeModeTabContentsEvent event, String sourceModId, List<String> materials,
            String requiredModId, CreativeModeTab targetTab, ModType... types)
    {
        accept(event, sourceModId, materials, targetTab, "_planks");
    }

    public static void initAllLeave(BuildCreativeModeTabContentsEvent event, String sourceModId, List<String> materials,
            String requiredModId, CreativeModeTab targetTab)
    {
        accept(event, sourceModId, materials, targetTab, "_leaves");
    }

    public static void initAllStone(BuildCreativeModeTabContentsEvent event, String sourceModId, List<String> materials,
            String requiredModId, CreativeModeTab targetTab, ModType... types)
    {
        accept(event, sourceModId, materials, targetTab, "_bricks");
    }

    private static void accept(BuildCreativeModeTabContentsEvent event, String modId, List<String> materials,
            CreativeModeTab targetTab, String suffix)
    {
        if (event.getTab() != targetTab) return;
        for (String material : materials)
            event.accept(new ItemStack(modId + ":" + material + suffix, null), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
    }
}
