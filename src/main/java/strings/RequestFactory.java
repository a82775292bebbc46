package strings;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class RequestFactory extends requests.RequestFactory {
}
