// Volley.newRequestQueue under the name setup.RequestQueueFactory: the forms of toolbox.RequestQueueFactory.
package setup;

public class RequestQueueFactory extends toolbox.RequestQueueFactory {
}
