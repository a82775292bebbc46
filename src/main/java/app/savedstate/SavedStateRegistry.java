/*
 * Holds named state providers and a restored bundle, each of whose entries can be taken only once.
 */
package app.savedstate;

import android.os.Bundle;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.savedstate.SavedStateRegistryOwner;

public final class SavedStateRegistry {
    public Bundle restoredState;
    public boolean restored;

    public final SafeIterableMap<String, SavedStateProvider> providers =
        new SafeIterableMap<String, SavedStateProvider>();

    public boolean attached;

    public final void registerSavedStateProvider(
        String key,
        SavedStateProvider provider
    ) {
        // putIfAbsent returns the existing provider when the key is taken, so a second
        // registration throws and the first provider stays.
        if (providers.putIfAbsent(key, provider) == null ? false : true) {
            throw new IllegalArgumentException(
                "SavedStateProvider with the given key is already registered"
                    .toString()
            );
        }
    }

    public final Bundle consumeRestoredStateForKey(String key) {
        // restored must be set before any read; otherwise this throws even when a bundle exists.
        if (!restored) {
            throw new IllegalStateException(
                "You can consumeRestoredStateForKey only after super.onCreate of corresponding component"
                    .toString()
            );
        }
        Bundle bundle = null;
        if (restoredState != null) {
            Bundle bundle2 = restoredState.getBundle(key);
            if (restoredState != null) {
                // Taking a key removes it. With keys a and b, consuming a returns its bundle, a
                // second call for a returns null, and once b is also taken restoredState becomes
                // null.
                restoredState.remove(key);
            }
            if (restoredState == null || restoredState.isEmpty()) {
                restoredState = null;
            }
            bundle = bundle2;
        }
        return bundle;
    }

    public static interface SavedStateProvider {
        Bundle saveState();
    }

    public static interface SavedStateRecreateListener {
        void onRecreated(SavedStateRegistryOwner hostFragment);
    }
}
