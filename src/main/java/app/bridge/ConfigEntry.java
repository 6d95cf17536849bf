package app.bridge;

// A configuration sent on flutter/settings, numbered by generation.
public class ConfigEntry {
    static int next;
    /**
     * Shared across all entries: the first gets 0 and each later one gets one more.
     */
    public final int generation = next++;
}
