// Volley.newRequestQueue under the name app.queue.RequestQueueFactory: the forms of toolbox.RequestQueueFactory.
package app.queue;

public class RequestQueueFactory extends toolbox.RequestQueueFactory {
}
