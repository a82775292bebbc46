// Fast Android Networking's ANError under the name app.network.error.ErrorInfo: an i2.a_2.
package app.network.error;

public class ErrorInfo extends i2.a_2 {
    public ErrorInfo(Throwable cause) {
        super(cause);
    }
}
