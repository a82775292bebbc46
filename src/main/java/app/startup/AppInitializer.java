package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import com.dravinor.day.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Runs Initializer classes listed in manifest metadata. Each runs at most once,
 * dependencies run before dependents, and each created component is cached by its class.
 */
public final class AppInitializer {
    public static final Object LOCK = new Object();
    public static volatile AppInitializer instance;

    public final Context appContext;
    public final HashSet discoveredInitializers;
    public final HashMap initialized;


    /**
     * Returns the cached component for clazz, creating its dependencies first and then clazz
     * itself. The set holds the classes being initialized on the current call chain. Meeting one
     * of them again means a cycle, for example A needs B and B needs A. Any failure during
     * creation is wrapped in StartupException, including a cycle found deeper down.
     */
    public final Object doInitialize(Class clazz, HashSet set) {
        boolean tracing = androidx.tracing.Trace.isEnabled();
        try {
            if (tracing)
                Trace.beginSection(clazz.getSimpleName());
            if (set.contains(clazz)) {
                String format = String.format("Cannot initialize %s. Cycle detected.", new Object[]{clazz.getName()});

                throw new IllegalStateException(format);
            }
            Object component;
            if (!this.initialized.containsKey(clazz)) {
                set.add(clazz);
                try {
                    Initializer initializer = (Initializer) clazz.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();
                    // Dependencies are initialized first
                    if (!dependencies.isEmpty())
                        for (Class dependency : (List<Class>) dependencies) {
                            if (!this.initialized.containsKey(dependency))
                                doInitialize(dependency, set);
                        }
                    component = initializer.create(this.appContext);
                    // Removed as soon as create returns, so two siblings that share a dependency
                    // are not reported as a cycle.
                    set.remove(clazz);
                    this.initialized.put(clazz, component);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            } else {
                component = this.initialized.get(clazz);
            }
            return component;
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Double-checked locking on LOCK. Later calls ignore their context argument and return the
     * first instance.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null)
                    instance = new AppInitializer(context);
            }
        }
        return instance;
    }

    public AppInitializer(Context context) {
        // The singleton keeps the application context rather than the caller's context.
        this.appContext = context.getApplicationContext();
        this.discoveredInitializers = new HashSet();
        this.initialized = new HashMap();
    }

    /**
     * Only entries whose value equals the androidx_startup string count. Keys naming classes that
     * are not initializers are skipped. Null metadata does nothing. A key whose class cannot be
     * loaded aborts with StartupException.
     */
    public final void discoverAndInitialize(Bundle metadata) {
        String startup = appContext.getString(R.string.androidx_startup);
        try {
            if (metadata != null) {
                HashSet<Class<?>> initializing = new HashSet<>();
                Set<String> keys = metadata.keySet();
                for (String key : keys) {
                    String value = metadata.getString(key, null);
                    if (startup.equals(value)) {
                        Class clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            discoveredInitializers.add(clazz);

                        }
                    }
                }

                // One set is shared for the whole pass; it is empty again between top-level calls
                // that succeed.
                for (Class clazz : (HashSet<Class>) discoveredInitializers) {
                    doInitialize(clazz, initializing);
                }
            }
        } catch (ClassNotFoundException cause) {
            throw new StartupException(cause);
        }
    }
}
