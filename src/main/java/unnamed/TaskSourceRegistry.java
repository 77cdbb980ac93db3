/* Keeps the task sources whose tasks are still pending. */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class TaskSourceRegistry {
    public final Set<TaskSource> pendingSources = new HashSet<>();
}
