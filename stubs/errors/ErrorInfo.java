// Fast Android Networking's ANError under the name errors.ErrorInfo: an i2.a_2.
package errors;

public class ErrorInfo extends i2.a_2 {
    public ErrorInfo(Throwable cause) {
        super(cause);
    }
}
