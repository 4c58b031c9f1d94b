/*
 * Turns the guard's enabled property off, then expects initAllLeave to run even though its target
 * is not the event's tab.
 */
package com.caltedex.magicvalleyperf;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;

import org.junit.jupiter.api.Test;

class KillSwitchTest
{
    static
    {
        // The value is JVM-wide, so it also affects any test class that runs after this one in the
        // same JVM.
        System.setProperty("magicvalley.addonslibGuard.enabled", "off");
    }

    @Test
    void guardOffRunsCallsForAnotherTab() throws Exception
    {
        ForgeHostExample.loadMod();
        var event = new BuildCreativeModeTabContentsEvent(new CreativeModeTab());
        assertTrue(ForgeHostExample.call("initAllLeave", event, "a", List.of("oak"), "a", new CreativeModeTab()));
    }
}
