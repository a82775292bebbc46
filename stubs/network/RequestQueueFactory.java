// Volley.newRequestQueue under the name network.RequestQueueFactory: the forms of toolbox.RequestQueueFactory.
package network;

public class RequestQueueFactory extends toolbox.RequestQueueFactory {
}
