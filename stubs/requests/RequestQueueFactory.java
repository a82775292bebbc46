// Volley.newRequestQueue under the name requests.RequestQueueFactory: the forms of toolbox.RequestQueueFactory.
package requests;

public class RequestQueueFactory extends toolbox.RequestQueueFactory {
}
