// Stand-in for CameraX ImageAnalysis (F.N_2): o = analyzer holder, p = analysis lock, q = subscribed analyzer.
package F;

public class N_2 extends z0_2 {
    public final AnalyzerHolder o = new AnalyzerHolder();
    public final Object p = new Object();
    public I_2 q;

    public N_2(H.Z_2 config) {
        super(config);
    }
}
