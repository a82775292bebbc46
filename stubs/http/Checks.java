// jsoup's org.jsoup.helper.Validate under the name http.Checks (Server_Activity_HD's page
// connection): notNull, and checkState = isTrue with the message first.
package http;

import org.jsoup.helper.Validate;

public final class Checks {
    private Checks() {
    }

    public static void notNull(Object value, String message) {
        Validate.notNull(value, message);
    }

    public static void checkState(String message, boolean state) {
        Validate.isTrue(state, message);
    }
}
