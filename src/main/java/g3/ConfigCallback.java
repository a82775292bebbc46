package g3;

/**
 * R8-merged listener (owner, selector) of the sites' data (ServerLoader 18), when the application
 * had none. 27 Info_Activity_BN: the data is kept on the application and the title is loaded from
 * BN's site (as androidx.appcompat.widget.j_2 19 does with the cached data); without data the
 * retry layout shows. The case is callbacks.ConfigCallback's.
 */
public class ConfigCallback extends callbacks.ConfigCallback {
    public ConfigCallback(Object owner, int selector) {
        super(owner, selector);
    }
}
