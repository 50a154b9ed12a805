// Stand-in for CameraX's executor type (CameraXExecutors): an Executor.
package base;

import java.util.concurrent.Executor;

public interface SimpleExecutor extends Executor {
}
