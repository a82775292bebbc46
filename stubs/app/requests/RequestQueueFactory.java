// Volley.newRequestQueue under the name app.requests.RequestQueueFactory: the forms of toolbox.RequestQueueFactory.
package app.requests;

public class RequestQueueFactory extends toolbox.RequestQueueFactory {
}
