/*
 * Immutable holder for a single channel name, set once at construction.
 */
package rendering;

public class ChannelEntry {
    public final String name;

    public ChannelEntry(String name) {
        this.name = name;
    }
}
