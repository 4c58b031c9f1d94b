/*
 * Checks that the digest CreativeTabFingerprintLogger writes to System.err ignores the order in
 * which tag keys were added, but changes with visibility and with list nesting. Each case builds
 * an event holding one stone stack, captures System.err while afterTabContents runs, and reads the
 * value that follows sha256=.
 */
package com.caltedex.magicvalleyperf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTab.TabVisibility;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;

import org.junit.jupiter.api.Test;

class FingerprintTest
{
    static
    {
        // This is set in the static initializer, so it is in place before any test runs; system
        // properties are JVM-wide and stay set for later test classes.
        System.setProperty("magicvalley.addonslibGuard.fingerprint", "true");
    }

    private static final TabVisibility BOTH = TabVisibility.PARENT_AND_SEARCH_TABS;
    private static final StringTag A = new StringTag("a"), B = new StringTag("b");

    @Test
    void hashSortsKeysAndHashesVisibilityAndNesting()
    {
        // The CompoundTag stub keeps insertion order, so only sorting the keys can make x,y and
        // y,x hash equal.
        assertEquals(sha256(BOTH, A, "x", "y"), sha256(BOTH, A, "y", "x"));
        assertNotEquals(sha256(BOTH, A, "x"), sha256(TabVisibility.PARENT_TAB_ONLY, A, "x"));
        // Both lists hold a then b, as [[a], b] against [[a, b]], so only the list boundaries
        // differ.
        assertNotEquals(sha256(BOTH, list(list(A), B), "x"), sha256(BOTH, list(list(A, B)), "x"));
    }

    private static ListTag list(Tag... elements)
    {
        ListTag list = new ListTag();
        Collections.addAll(list, elements);
        return list;
    }

    /** The sha256 logged to System.err for one stack whose tag has value under each key. */
    private static String sha256(TabVisibility visibility, Tag value, String... keys)
    {
        CompoundTag tag = new CompoundTag();
        for (String key : keys) tag.m_128365_(key, value);
        var event = new BuildCreativeModeTabContentsEvent(new CreativeModeTab());
        event.accept(new ItemStack("stone", tag), visibility);
        PrintStream err = System.err;
        var out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out));
        CreativeTabFingerprintLogger.afterTabContents(event);
        System.setErr(err);
        // If the output has no sha256=, replaceAll returns the whole captured text unchanged.
        return out.toString().replaceAll("(?s).*sha256=(\\w+).*", "$1");
    }
}
