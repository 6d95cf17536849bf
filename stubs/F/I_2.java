// Stand-in for CameraX ImageAnalysis.Analyzer (F.I_2).
package F;

public interface I_2 {
    void analyze(cameracore.ImageFrame image);
}
