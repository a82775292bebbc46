// androidx.startup's Initializer under the name the in-tree copy app.startup.AppInitializer uses.
package app.startup;

public interface ComponentInitializer<T> extends androidx.startup.Initializer<T> {
}
