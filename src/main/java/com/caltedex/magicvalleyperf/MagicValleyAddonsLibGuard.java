/*
 * Registers the mod under MOD_ID, which the fingerprint logger's subscriber annotation also uses.
 */
package com.caltedex.magicvalleyperf;

import net.minecraftforge.fml.common.Mod;

@Mod(MagicValleyAddonsLibGuard.MOD_ID)
public final class MagicValleyAddonsLibGuard
{
    public static final String MOD_ID = "magic_valley_addonslib_guard";
}
