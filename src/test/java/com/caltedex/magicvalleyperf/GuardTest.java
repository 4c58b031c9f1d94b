/*
 * Checks that, once the mod is loaded, each of the three APICreativeTab calls runs only when its
 * target is the event's own tab.
 */
package com.caltedex.magicvalleyperf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;

import org.junit.jupiter.api.Test;

class GuardTest
{
    @Test
    void callsRunOnlyForTheEventsTab() throws Exception
    {
        ForgeHostExample.loadMod();
        CreativeModeTab tab = new CreativeModeTab(), other = new CreativeModeTab();
        var event = new BuildCreativeModeTabContentsEvent(tab);
        var oak = List.of("oak");
        assertTrue(ForgeHostExample.call("initAllWood", event, "a", oak, "a", tab, null));
        assertEquals(1, event.getEntries().size());
        // The stub would add nothing for another tab anyway, so only the false return shows that a
        // handler cancelled the call.
        assertFalse(ForgeHostExample.call("initAllWood", event, "a", oak, "a", other, null));
        assertFalse(ForgeHostExample.call("initAllLeave", event, "a", oak, "a", other));
        assertFalse(ForgeHostExample.call("initAllStone", event, "a", oak, "a", other, null));
    }
}
