package app.network2;

import java.io.Serializable;

import app.network.error.ErrorInfo;
import app.stream.DataError;
import app.stream.DataSource;

/**
 * Model class to deliver the result.
 */
public final class Response {

    /**
     * The result.
     */
    public final Object payload;

    /**
     * The error.
     */
    public final Serializable error;

    /**
     * Set only by the DataSource constructor; stays null otherwise.
     */
    public Object data;
    /**
     * Construct response from request error.
     */
    public Response(ErrorInfo info) {
        this.payload = null;
        this.error = info;
    }

    /**
     * Construct response from a result object.
     *
     * @param headline the result.
     */
    public Response(Object headline) {
        this.payload = headline;
        this.error = null;
    }

    /**
     * Keeps the source itself as payload and its content as data. Unlike the other constructors,
     * this one fills both payload and error.
     */
    public Response(DataSource body) {
        payload = body;
        data = body.content();
        error = new DataError();
    }
}
