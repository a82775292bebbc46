package app.network.callback;

import errors.ErrorInfo;

/**
 * Callback with separate paths for an error and a raw string response.
 * The listeners name the two paths in several ways (onResult/onError for the error,
 * onResponse/onSuccess/onResult for the string); each path is delivered through its first name
 * and reaches whichever name a listener writes.
 */
public interface ResultListener  {
    default void onResult(ErrorInfo error) {
        onError(error);
    }

    default void onError(ErrorInfo error) {
    }

    default void onResponse(String result) {
        onSuccess(result);
    }

    default void onSuccess(String result) {
        onResult(result);
    }

    default void onResult(String result) {
    }
}
