// Stand-in for the AddonsLib mod's ModType.
package fr.addonslib.api.data;

public enum ModType
{
    BLOCKS, ITEMS
}
