/*
 * Holds a renderer and a registry of channel entries keyed by RequestKey, whose keys match only by
 * object identity.
 */
package host;

import java.util.HashMap;
import model.RequestKey;
import rendering.ChannelEntry;
import rendering.Renderer;

public class RenderHost {
    public Renderer renderer;
    public final Registry registry = new Registry();

    public static class Registry {
        public final HashMap<RequestKey, ChannelEntry> entries = new HashMap<>();
    }
}
