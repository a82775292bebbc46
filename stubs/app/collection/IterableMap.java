// androidx.arch.core's SafeIterableMap under the name the in-tree copy app.savedstate.SavedStateRegistry uses.
package app.collection;

public class IterableMap<K, V> extends androidx.arch.core.internal.SafeIterableMap<K, V> {
}
