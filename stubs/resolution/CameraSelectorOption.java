// Stand-in for CameraX ResolutionSelector (resolution.CameraSelectorOption).
package resolution;

public class CameraSelectorOption {
    public final SizeStrategy strategy;

    public CameraSelectorOption(SizeStrategy strategy) {
        this.strategy = strategy;
    }
}
