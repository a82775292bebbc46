// okhttp3.Callback under the name http.HttpCallback: http.Callback (the Call argument dropped: onFailure(IOException), onResponse(HttpResponse)).
package http;

public interface HttpCallback extends Callback {
}
