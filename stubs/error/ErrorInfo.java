// Fast Android Networking's ANError under the name error.ErrorInfo: an i2.a_2.
package error;

public class ErrorInfo extends i2.a_2 {
    public ErrorInfo(Throwable cause) {
        super(cause);
    }
}
