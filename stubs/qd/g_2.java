// Stand-in: FirebaseApp under its R8 name (b = getInstance, a = checkNotDeleted, d.a(type) = a component).
package qd;

import java.util.HashMap;
import java.util.Map;

public final class g_2 {
    private static g_2 instance;

    public final Components d = new Components();

    public static synchronized g_2 b() {
        if (instance == null) {
            instance = new g_2();
        }
        return instance;
    }

    public final void a() {
    }

    /** The app's components; in-app messaging (he.u) is the one asked for. */
    public static final class Components {
        private final Map<Class<?>, Object> components = new HashMap<>();

        public Components() {
            components.put(he.u.class, new he.u());
        }

        public <T> T a(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
