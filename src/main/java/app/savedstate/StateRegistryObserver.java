/*
 * Lifecycle observer bound to one SavedStateRegistry. It responds only to ON_START and ON_STOP,
 * where it reads the registry without changing it, and ignores every other event.
 */
package app.savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StateRegistryObserver implements LifecycleEventObserver {
    public final SavedStateRegistry registry;

    public StateRegistryObserver(SavedStateRegistry savedStateRegistry) {
        this.registry = savedStateRegistry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        SavedStateRegistry savedStateRegistry = registry;
        // Only a null check remains on start and stop.
        if (event == Lifecycle.Event.ON_START) {
            savedStateRegistry.getClass();
        } else if (event == Lifecycle.Event.ON_STOP) {
            savedStateRegistry.getClass();
        }
    }
}
