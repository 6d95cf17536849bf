// Stand-in for CameraX ResolutionStrategy (resolution.SizeStrategy); DEFAULT = HIGHEST_AVAILABLE_STRATEGY.
package resolution;

import android.util.Size;

public class SizeStrategy {
    public static final SizeStrategy DEFAULT = new SizeStrategy(null, 0);
    public final Size boundSize;
    public final int fallbackRule;

    public SizeStrategy(Size boundSize, int fallbackRule) {
        this.boundSize = boundSize;
        this.fallbackRule = fallbackRule;
    }
}
