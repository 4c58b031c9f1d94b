/*
 * Cancels three AddonsLib creative-tab fill methods (wood, leaves and stone) at their start
 * whenever the event is building a different tab from the one the call targets. Each injector
 * passes the event and the target tab to one shared helper. The helper asks TabGuardPolicy whether
 * the guard is on and whether the two tabs are the same object.
 */
package com.caltedex.magicvalleyperf.mixin;

import com.caltedex.magicvalleyperf.TabGuardPolicy;

import fr.addonslib.api.data.ModType;

import java.util.List;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Remapping is off because the target class belongs to AddonsLib, whose names are not mapped.
 */
@Mixin(targets = "fr.samlegamer.addonslib.tab.APICreativeTab", remap = false)
public abstract class AddonsLibCreativeTabGuardMixin
{
    /**
     * The descriptor must match the target's signature exactly. The handler's parameters copy that
     * signature and end with the CallbackInfo.
     */
    @Inject(
            method = "initAllWood(Lnet/minecraftforge/event/BuildCreativeModeTabContentsEvent;Ljava/lang/String;Ljava/util/List;Ljava/lang/String;Lnet/minecraft/world/item/CreativeModeTab;[Lfr/addonslib/api/data/ModType;)V",
            at = @At("HEAD"), cancellable = true, remap = false)
    private static void magicValley$guardWood(BuildCreativeModeTabContentsEvent event, String sourceModId,
            List<String> materials, String requiredModId, CreativeModeTab targetTab, ModType[] types, CallbackInfo ci)
    {
        magicValley$cancelIfIrrelevant(event, targetTab, ci);
    }

    /**
     * The leaves method takes no ModType array, so its descriptor and parameters stop at the tab.
     */
    @Inject(
            method = "initAllLeave(Lnet/minecraftforge/event/BuildCreativeModeTabContentsEvent;Ljava/lang/String;Ljava/util/List;Ljava/lang/String;Lnet/minecraft/world/item/CreativeModeTab;)V",
            at = @At("HEAD"), cancellable = true, remap = false)
    private static void magicValley$guardLeaves(BuildCreativeModeTabContentsEvent event, String sourceModId,
            List<String> materials, String requiredModId, CreativeModeTab targetTab, CallbackInfo ci)
    {
        magicValley$cancelIfIrrelevant(event, targetTab, ci);
    }

    @Inject(
            method = "initAllStone(Lnet/minecraftforge/event/BuildCreativeModeTabContentsEvent;Ljava/lang/String;Ljava/util/List;Ljava/lang/String;Lnet/minecraft/world/item/CreativeModeTab;[Lfr/addonslib/api/data/ModType;)V",
            at = @At("HEAD"), cancellable = true, remap = false)
    private static void magicValley$guardStone(BuildCreativeModeTabContentsEvent event, String sourceModId,
            List<String> materials, String requiredModId, CreativeModeTab targetTab, ModType[] types, CallbackInfo ci)
    {
        magicValley$cancelIfIrrelevant(event, targetTab, ci);
    }

    private static void magicValley$cancelIfIrrelevant(BuildCreativeModeTabContentsEvent event, CreativeModeTab targetTab,
            CallbackInfo ci)
    {
        // Tabs are compared by identity. Cancelling at HEAD skips the whole body, so with the
        // guard on nothing is added for other tabs. Setting the enabled property to anything but
        // true lets every call run.
        if (TabGuardPolicy.guardEnabled() && !TabGuardPolicy.shouldGenerate(event.getTab(), targetTab)) ci.cancel();
    }
}
