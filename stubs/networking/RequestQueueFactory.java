// Volley.newRequestQueue under the name networking.RequestQueueFactory: the forms of toolbox.RequestQueueFactory.
package networking;

public class RequestQueueFactory extends toolbox.RequestQueueFactory {
}
