// Stand-in for the AddonsLib mod's APICreativeTab.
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
        accept(event, sourceModId, materials, targetTab);
    }

    public static void initAllLeave(BuildCreativeModeTabContentsEvent event, String sourceModId, List<String> materials,
            String requiredModId, CreativeModeTab targetTab)
    {
        accept(event, sourceModId, materials, targetTab);
    }

    public static void initAllStone(BuildCreativeModeTabContentsEvent event, String sourceModId, List<String> materials,
            String requiredModId, CreativeModeTab targetTab, ModType... types)
    {
        accept(event, sourceModId, materials, targetTab);
    }

    private static void accept(BuildCreativeModeTabContentsEvent event, String modId, List<String> materials, CreativeModeTab targetTab)
    {
        if (event.getTab() != targetTab) return;
        for (String material : materials)
            event.accept(new ItemStack(modId + ":" + material, null), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
    }
}
