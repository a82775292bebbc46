// Fast Android Networking's ANError under the name networkerror.ErrorInfo: an i2.a_2.
package networkerror;

public class ErrorInfo extends i2.a_2 {
    public ErrorInfo(Throwable cause) {
        super(cause);
    }
}
