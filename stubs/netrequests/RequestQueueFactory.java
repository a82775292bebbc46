// Volley.newRequestQueue under the name netrequests.RequestQueueFactory: the forms of toolbox.RequestQueueFactory.
package netrequests;

public class RequestQueueFactory extends toolbox.RequestQueueFactory {
}
