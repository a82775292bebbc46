// Volley.newRequestQueue under the name netutil.RequestQueueFactory: the forms of toolbox.RequestQueueFactory.
package netutil;

public class RequestQueueFactory extends toolbox.RequestQueueFactory {
}
