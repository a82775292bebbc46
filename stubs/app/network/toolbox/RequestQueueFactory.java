// Volley.newRequestQueue under the name app.network.toolbox.RequestQueueFactory: the forms of toolbox.RequestQueueFactory.
package app.network.toolbox;

public class RequestQueueFactory extends toolbox.RequestQueueFactory {
}
