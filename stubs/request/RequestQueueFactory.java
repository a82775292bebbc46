// Volley.newRequestQueue under the name request.RequestQueueFactory: the forms of toolbox.RequestQueueFactory.
package request;

public class RequestQueueFactory extends toolbox.RequestQueueFactory {
}
