// Stand-in for CameraX ImageAnalysisAbstractAnalyzer: holds the analyzer and its executor; i = setAnalyzer.
package F;

import java.util.concurrent.Executor;

public class AnalyzerHolder {
    public Executor executor;
    public I_2 analyzer;

    public synchronized void i(Executor executor, I_2 analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }
}
