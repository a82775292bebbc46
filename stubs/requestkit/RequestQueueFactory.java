// Volley.newRequestQueue under the name requestkit.RequestQueueFactory: the forms of toolbox.RequestQueueFactory.
package requestkit;

public class RequestQueueFactory extends toolbox.RequestQueueFactory {
}
