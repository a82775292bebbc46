// Fast Android Networking's ANRequest under its R8 name g2.c_2 (not served): a small replacement that runs the request with OkHttp and calls the listener on the main thread through app.executor; c_2.a_2 = GetRequestBuilder. The invented request names extend them.
package g2;

import app.executor.MainThreadExecutor;

import java.io.IOException;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class c_2<T extends c_2> {
    private static OkHttpClient client;
    private static MainThreadExecutor main;

    public final a_2<?> builder;

    public c_2(a_2<?> builder) {
        this.builder = builder;
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
            main = new MainThreadExecutor();
        }
        return client;
    }

    /** Runs the request; body or failure goes to the main thread. */
    protected void run(Consumer<String> onResponse, Consumer<Exception> onError) {
        client().newCall(request()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.execute(() -> onError.accept(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    String body = r.body() == null ? "" : r.body().string();
                    if (r.isSuccessful()) {
                        main.execute(() -> onResponse.accept(body));
                    } else {
                        IOException e = new IOException("HTTP " + r.code());
                        main.execute(() -> onError.accept(e));
                    }
                } catch (IOException e) {
                    main.execute(() -> onError.accept(e));
                }
            }
        });
    }

    /** The OkHttp request of the builder: its URL and headers. */
    private Request request() {
        Request.Builder request = new Request.Builder().url(builder.url);
        for (int i = 0; i < builder.headers.length; i += 2) {
            request.addHeader(builder.headers[i], builder.headers[i + 1]);
        }
        if (builder.userAgent != null) {
            request.header("User-Agent", builder.userAgent);
        } else if (builder.f != null) {
            request.header("User-Agent", builder.f);
        } else if (builder.fieldTag != null) {
            request.header("User-Agent", builder.fieldTag);
        } else if (builder.headerValue != null) {
            request.header("User-Agent", builder.headerValue);
        }
        if (builder.referer != null) {
            request.header("Referer", builder.referer);
        }
        if (builder.accept != null) {
            request.header("Accept", builder.accept);
        }
        return request.build();
    }

    /** Runs the request and hands the whole response to an OkHttp callback, as two merged callers do (send(ServerJsonCallback), c(ResponseCallback)). */
    private void raw(Callback callback) {
        client().newCall(request()).enqueue(callback);
    }

    public void send(app.scrape.ServerJsonCallback callback) {
        raw(callback);
    }

    public void c(app.anime.loader2.ResponseCallback callback) {
        raw(callback);
    }

    /** the listeners of the request under way (ANRequest's string and JSON listeners), dropped by complete() */
    public app.network.callback.JsonCallback jsonCallback;
    public app.network.callback.ResultListener resultListener;

    /** finish: the listeners are dropped, and a JSON listener gets its completion notice */
    public void complete() {
        app.network.callback.JsonCallback json = jsonCallback;
        jsonCallback = null;
        resultListener = null;
        if (json != null) {
            json.onComplete();
        }
    }

    /** A body goes to the listener through the in-tree app.network2.DeliverResultTask, which then completes the request. */
    private void asString(app.network.callback.ResultListener listener) {
        resultListener = listener;
        run(body -> new app.network2.DeliverResultTask(this, new app.network2.Response((Object) body)).run(),
                e -> {
                    listener.onResult(new errors.ErrorInfo(e));
                    complete();
                });
    }

    private void asJson(app.network.callback.JsonCallback listener) {
        jsonCallback = listener;
        run(body -> {
            org.json.JSONObject json;
            try {
                json = new org.json.JSONObject(body);
            } catch (org.json.JSONException e) {
                // not JSON: only completion is reported
                complete();
                return;
            }
            new app.network2.DeliverResultTask(this, new app.network2.Response(json)).run();
        }, e -> complete());
    }

    /** getAsString under the names the invented request names use */
    public void send(app.network.callback.ResultListener listener) {
        asString(listener);
    }

    public void execute(app.network.callback.ResultListener listener) {
        asString(listener);
    }

    public void enqueue(app.network.callback.ResultListener listener) {
        asString(listener);
    }

    public void getAsString(app.network.callback.ResultListener listener) {
        asString(listener);
    }

    public void send(k2.b_2 listener) {
        c(listener);
    }

    public void execute(k2.b_2 listener) {
        c(listener);
    }

    public void enqueue(k2.b_2 listener) {
        c(listener);
    }

    /** getAsJSONObject under the names the invented request names use */
    public void execute(app.network.callback.JsonCallback listener) {
        asJson(listener);
    }

    public void getAsJson(app.network.callback.JsonCallback listener) {
        asJson(listener);
    }

    public void enqueueJson(app.network.callback.JsonCallback listener) {
        asJson(listener);
    }

    /** getAsString(StringRequestListener) */
    public void c(k2.b_2 listener) {
        run(listener::f, e -> listener.b(new i2.a_2(e)));
    }

    public void getAsString(k2.b_2 listener) {
        c(listener);
    }

    /** getAsString with the invented listener name, in the R8 form c */
    public void c(app.network.callback.ResultListener listener) {
        asString(listener);
    }

    /** getAsJSONObject(JSONObjectRequestListener) */
    public void b(k2.a_2 listener) {
        run(body -> {
            try {
                listener.a(new org.json.JSONObject(body));
            } catch (org.json.JSONException e) {
                listener.b();
            }
        }, e -> listener.b());
    }

    /** GetRequestBuilder: a(k, v) = addHeaders; fields f / userAgent (fieldTag, headerValue as Server_HD and Server_XS name it) = user agent, referer, accept, a = priority (maxRetries, retries as Server_TO and Server_XS name it; the requests here are not ranked). */
    public static class a_2<T extends a_2> {
        public String url;
        String[] headers = new String[0];
        public String f, fieldTag, headerValue;
        public int a, maxRetries, retries;
        public String userAgent;
        public String referer;
        public String accept;

        public a_2(String url) {
            this.url = url;
        }

        public a_2() {
        }

        @SuppressWarnings("unchecked")
        public T path(String url) {
            this.url = url;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T a(String name, String value) {
            String[] more = java.util.Arrays.copyOf(headers, headers.length + 2);
            more[headers.length] = name;
            more[headers.length + 1] = value;
            headers = more;
            return (T) this;
        }

        public T addHeader(String name, String value) {
            return a(name, value);
        }
    }
}
