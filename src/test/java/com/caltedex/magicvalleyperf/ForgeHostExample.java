/*
 * Runs the mod outside the game. loadMod checks mods.toml for the @Mod id, constructs the mod
 * class, and collects every @Inject method of the listed mixin classes into HANDLERS. call then
 * acts like a woven HEAD injection: each handler whose target descriptor matches runs with a
 * CallbackInfo appended, and the APICreativeTab body runs unless one of them cancelled. main
 * builds one event per registered tab, makes the three calls, runs the fingerprint logger and
 * prints the entries. loadMod must run first, or HANDLERS is empty and every body runs.
 */
package com.caltedex.magicvalleyperf;

import com.google.gson.JsonParser;

import fr.addonslib.api.data.ModType;
import fr.samlegamer.addonslib.tab.APICreativeTab;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.common.Mod;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Example host: plays Forge, Mixin and the game for the mod. Args: wood materials. */
public final class ForgeHostExample
{
    /**
     * loadMod appends to this list and never clears it, so two loadMod calls in one JVM make each
     * matching handler run twice per call.
     */
    private static final List<Method> HANDLERS = new ArrayList<>();

    public static void main(String[] args) throws Exception
    {
        loadMod();
        CreativeModeTab first = new CreativeModeTab(), second = new CreativeModeTab();
        BuiltInRegistries.f_279662_.register("minecraft:building_blocks", first);
        BuiltInRegistries.f_279662_.register("minecraft:natural_blocks", second);
        for (CreativeModeTab tab : List.of(first, second))
        {
            var event = new BuildCreativeModeTabContentsEvent(tab);
            // ModType.values() goes in as one ModType[] element because Method.invoke does not
            // spread varargs; for the first tab, wood and stone target it while leaves target the
            // second tab.
            call("initAllWood", event, "woodsmod", List.of(args), "woodsmod", first, ModType.values());
            call("initAllLeave", event, "leavesmod", List.of(args), "woodsmod", second);
            call("initAllStone", event, "stonesmod", List.of("granite"), "stonesmod", first, ModType.values());
            CreativeTabFingerprintLogger.afterTabContents(event);
            event.getEntries().forEach(entry -> System.out.println("  " + entry.getKey().item() + " " + entry.getValue()));
        }
    }

    /** As Forge, finds the @Mod id in mods.toml and constructs the mod; as Mixin, loads the configured mixins. */
    static void loadMod() throws Exception
    {
        String modId = MagicValleyAddonsLibGuard.class.getAnnotation(Mod.class).value();
        // This is a plain substring test, so it only passes on the exact text modId="<id>" with no
        // spaces around the equals sign.
        if (!resource("META-INF/mods.toml").contains("modId=\"" + modId + "\"")) throw new IllegalStateException("no mod " + modId);
        MagicValleyAddonsLibGuard.class.getConstructor().newInstance();
        var config = new JsonParser().parse(resource("magic_valley_addonslib_guard.mixins.json")).getAsJsonObject();
        for (var mixin : config.getAsJsonArray("mixins"))
            for (Method method : Class.forName(config.get("package").getAsString() + "." + mixin.getAsString()).getDeclaredMethods())
                if (method.isAnnotationPresent(Inject.class)) { method.setAccessible(true); HANDLERS.add(method); }
    }

    /** Calls APICreativeTab's method as woven: the HEAD handlers, then the body unless one cancelled. */
    static boolean call(String name, Object... args) throws Exception
    {
        Method target = Arrays.stream(APICreativeTab.class.getMethods()).filter(m -> m.getName().equals(name)).findFirst().get();
        // For initAllLeave the key is
        // initAllLeave(Lnet/minecraftforge/event/BuildCreativeModeTabContentsEvent;Ljava/lang/String;Ljava/util/List;Ljava/lang/String;Lnet/minecraft/world/item/CreativeModeTab;)V,
        // and an @Inject method entry must equal it exactly, so a bare method name never matches.
        String key = name + MethodType.methodType(target.getReturnType(), target.getParameterTypes()).toMethodDescriptorString();
        CallbackInfo ci = new CallbackInfo(name, true);
        Object[] handlerArgs = Arrays.copyOf(args, args.length + 1);
        handlerArgs[args.length] = ci;
        for (Method handler : HANDLERS)
            if (Arrays.asList(handler.getAnnotation(Inject.class).method()).contains(key)) handler.invoke(null, handlerArgs);
        // Every matching handler still runs after one cancels; cancelling only skips the body.
        if (!ci.isCancelled()) target.invoke(null, args);
        System.out.println(name + (ci.isCancelled() ? " skipped" : " ran"));
        return !ci.isCancelled();
    }

    private static String resource(String name) throws Exception
    {
        return new String(ForgeHostExample.class.getResourceAsStream("/" + name).readAllBytes());
    }
}
