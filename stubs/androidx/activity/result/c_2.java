// androidx.arch.core's TaskExecutor under the R8 name the in-tree copy app.executor2.TaskExecutor extends.
package androidx.activity.result;

public abstract class c_2 extends androidx.arch.core.executor.TaskExecutor {
}
