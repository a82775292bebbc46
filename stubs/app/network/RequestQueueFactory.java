// Volley.newRequestQueue under the name app.network.RequestQueueFactory: the forms of toolbox.RequestQueueFactory.
package app.network;

public class RequestQueueFactory extends toolbox.RequestQueueFactory {
}
