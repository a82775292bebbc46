// jsoup's org.jsoup.helper.Validate under the name http.Validator (Server_Activity_CR's page
// connection): notNull, as http.Checks gives it.
package http;

public final class Validator {
    private Validator() {
    }

    public static void notNull(Object value, String message) {
        Checks.notNull(value, message);
    }
}
