package a4;

/**
 * R8-merged config callback (owner, selector). 7: Server_Activity_DS when the application had no
 * config yet: the loaded config is kept on the application and applied to the screen; without one
 * the retry layout shows. The case is callbacks.ConfigCallback's.
 */
public final class ConfigCallback extends callbacks.ConfigCallback {
    public ConfigCallback(Object owner, int selector) {
        super(owner, selector);
    }
}
