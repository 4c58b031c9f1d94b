package com.caltedex.magicvalleyperf;

/** Kill switched exact-equality policy used by the direct AddonsLib mixins. */
public final class TabGuardPolicy
{
    /**
     * Defaults to on. Any value other than "true" in any case turns the guard off.
     */
    private static final boolean GUARD_ENABLED =
            Boolean.parseBoolean(System.getProperty("magicvalley.addonslibGuard.enabled", "true"));

    private TabGuardPolicy() {}

    public static boolean shouldGenerate(Object eventTab, Object targetTab)
    {
        // Reference identity: a different tab object with the same contents does not match. Two
        // nulls do match.
        return eventTab == targetTab;
    }

    public static boolean guardEnabled()
    {
        return GUARD_ENABLED;
    }
}
