// androidx.savedstate's SavedStateRegistryOwner under the name the in-tree copy
// app.savedstate.SavedStateRegistry's recreate listener takes.
package app.savedstate;

public interface HostFragment extends androidx.savedstate.SavedStateRegistryOwner {
}
