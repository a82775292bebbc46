// jsoup's org.jsoup.helper.Validate.notNull under the name util.Checks.checkNotNull
// (Server_Activity_CR's page connection).
package util;

public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value, String message) {
        http.Checks.notNull(value, message);
    }
}
