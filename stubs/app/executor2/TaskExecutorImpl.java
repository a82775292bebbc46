// androidx.arch.core's DefaultTaskExecutor under the name the in-tree copy app.executor2.TaskExecutor delegates to.
package app.executor2;

public class TaskExecutorImpl extends androidx.arch.core.executor.DefaultTaskExecutor {
}
