// Fast Android Networking's ANError under the name neterror.ErrorInfo: an i2.a_2.
package neterror;

public class ErrorInfo extends i2.a_2 {
    public ErrorInfo(Throwable cause) {
        super(cause);
    }
}
