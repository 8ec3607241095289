/*
 * Marker interface that adds no methods to ExecutorService.
 */
package app.player;

import java.util.concurrent.ExecutorService;

public interface TaskExecutor extends ExecutorService {
}
