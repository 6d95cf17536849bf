package rendering;

import java.util.HashSet;
import java.util.Set;

/**
 * A HashSet holds each active name once, in no particular order.
 */
public class Renderer {
    // Names of the entries this renderer has active.
    public final Set<String> spellCheckDictionary = new HashSet<>();
}
