// Stand-in for CameraX's ImageAnalysis use case: the analyzer and the executor it runs on.
package camera;

import java.util.concurrent.Executor;

public final class ImageAnalysis {

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    Executor executor;

    Analyzer analyzer;

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }
}
