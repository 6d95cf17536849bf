// Stand-in for CameraX ImageAnalysisAbstractAnalyzer: holds the analyzer; i = setAnalyzer.
package F;

import java.util.concurrent.Executor;

public class AnalyzerHolder {
    public I_2 analyzer;

    /**
     * The executor is ignored here, while CameraX runs the analyzer on it.
     */
    public synchronized void i(Executor executor, I_2 analyzer) {
        this.analyzer = analyzer;
    }
}
