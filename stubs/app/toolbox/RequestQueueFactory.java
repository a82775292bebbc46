// Volley.newRequestQueue under the name app.toolbox.RequestQueueFactory: the forms of toolbox.RequestQueueFactory.
package app.toolbox;

public class RequestQueueFactory extends toolbox.RequestQueueFactory {
}
