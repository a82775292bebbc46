// Fast Android Networking's ANError under the name app.network.ErrorInfo: an i2.a_2.
package app.network;

public class ErrorInfo extends i2.a_2 {
    public ErrorInfo(Throwable cause) {
        super(cause);
    }
}
