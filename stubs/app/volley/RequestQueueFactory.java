// Volley.newRequestQueue under the name app.volley.RequestQueueFactory: the forms of toolbox.RequestQueueFactory.
package app.volley;

public class RequestQueueFactory extends toolbox.RequestQueueFactory {
}
