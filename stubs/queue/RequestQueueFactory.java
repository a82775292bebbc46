// Volley.newRequestQueue under the name queue.RequestQueueFactory: the forms of toolbox.RequestQueueFactory.
package queue;

public class RequestQueueFactory extends toolbox.RequestQueueFactory {
}
