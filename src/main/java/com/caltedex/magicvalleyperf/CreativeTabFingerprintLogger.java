/*
 * Computes a SHA-256 hash of each creative tab's contents as the tab is built and logs it with the
 * tab's registry key and entry count, but only when a system property turns this on. For each
 * entry, the handler hashes the item stack's tag through canonicalTag, which walks nested tags in
 * a fixed order, and then the entry's visibility name. Every string goes through the
 * zero-terminated update helper, so the same contents always give the same hash.
 */
package com.caltedex.magicvalleyperf;

import com.mojang.logging.LogUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HexFormat;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.ByteArrayTag;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntArrayTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.LongArrayTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

/** Optional SHA-256 fingerprint of each creative tab's entries (item NBT and visibility), enabled by system property. */
@Mod.EventBusSubscriber(modid = MagicValleyAddonsLibGuard.MOD_ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class CreativeTabFingerprintLogger
{
    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Read once when the class loads. Boolean.getBoolean is true only when the property equals
     * "true", ignoring case, so the logger is off by default.
     */
    private static final boolean ENABLED = Boolean.getBoolean("magicvalley.addonslibGuard.fingerprint");

    private CreativeTabFingerprintLogger() {}

    /**
     * LOWEST priority makes this run after the other listeners for the tab event, so the hash also
     * covers the entries they add.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void afterTabContents(BuildCreativeModeTabContentsEvent event)
    {
        if (!ENABLED) return;
        MessageDigest digest = sha256();
        // A one-element array is used because the lambda cannot assign to a captured local.
        final int[] count = {0};
        event.getEntries().forEach(entry -> {
            update(digest, entry.getKey());
            update(digest, entry.getValue().name());
            count[0]++;
        });
        String tab = String.valueOf(BuiltInRegistries.f_279662_.m_7981_(event.getTab()));
        LOGGER.info("[MV-TAB-FINGERPRINT] tab={} entries={} sha256={}", tab, count[0],
                HexFormat.of().formatHex(digest.digest()));
    }

    private static void update(MessageDigest digest, ItemStack stack)
    {
        // Hashes the tag that m_41739_ returns when it is given a new, empty compound.
        canonicalTag(digest, stack.m_41739_(new CompoundTag()));
    }

    /** Hashes a tag in a stable order: compound keys sorted, lists and arrays prefixed by their length. */
    private static void canonicalTag(MessageDigest digest, Tag tag)
    {
        // A null tag is hashed as the literal string "null" rather than throwing.
        if (tag == null) { update(digest, "null"); return; }
        digest.update(tag.m_7060_());
        if (tag instanceof CompoundTag compound)
        {
            // The keys are copied and sorted so the hash does not depend on the compound's
            // iteration order.
            List<String> keys = new ArrayList<>(compound.m_128431_());
            Collections.sort(keys);
            for (String key : keys) { update(digest, key); canonicalTag(digest, compound.m_128423_(key)); }
        }
        else if (tag instanceof ListTag list)
        {
            // The length prefix marks where one list ends and the next value begins.
            update(digest, Integer.toString(list.size()));
            for (Tag element : list) canonicalTag(digest, element);
        }
        else if (tag instanceof ByteArrayTag bytes)
        {
            byte[] data = bytes.m_128227_();
            update(digest, Integer.toString(data.length));
            digest.update(data);
        }
        else if (tag instanceof IntArrayTag ints)
        {
            int[] data = ints.m_128648_(); update(digest, Integer.toString(data.length));
            for (int value : data) update(digest, Integer.toString(value));
        }
        else if (tag instanceof LongArrayTag longs)
        {
            long[] data = longs.m_128851_(); update(digest, Integer.toString(data.length));
            for (long value : data) update(digest, Long.toString(value));
        }
        else update(digest, tag.m_7916_());
    }

    private static void update(MessageDigest digest, String value)
    {
        digest.update(value.getBytes(StandardCharsets.UTF_8));
        // The zero byte ends each string, so "ab" followed by "c" hashes differently from "a"
        // followed by "bc".
        digest.update((byte) 0);
    }

    private static MessageDigest sha256()
    {
        // A new digest is created for each event, so each tab's hash is independent. SHA-256 is
        // required on every Java platform, so the catch only wraps a checked exception.
        try { return MessageDigest.getInstance("SHA-256"); }
        catch (NoSuchAlgorithmException impossible) { throw new IllegalStateException(impossible); }
    }
}
