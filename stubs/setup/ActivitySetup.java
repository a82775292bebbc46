// Volley.newRequestQueue under the name setup.ActivitySetup (Info_Activity_BM calls init(this) where the other Info screens call RequestQueueFactory.init): the forms of toolbox.RequestQueueFactory.
package setup;

public class ActivitySetup extends toolbox.RequestQueueFactory {
}
