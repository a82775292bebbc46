// Volley.newRequestQueue under the name f2.RequestQueueFactory: the forms of toolbox.RequestQueueFactory.
package f2;

public class RequestQueueFactory extends toolbox.RequestQueueFactory {
}
