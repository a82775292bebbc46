package ads;

/**
 * R8-outlined OkHttp helpers: a request for a URL, and its call on a client.
 */
public final class HttpRequests extends core.HttpRequests {
}
