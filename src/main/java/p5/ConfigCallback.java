package p5;

/**
 * R8-merged config callback (owner, selector). 14: Server_Activity_SO when the application had no
 * config yet: the loaded config is kept on the application and applied to the screen; without
 * one the retry panel shows. The case is callbacks.ConfigCallback's.
 */
public final class ConfigCallback extends callbacks.ConfigCallback {
    public ConfigCallback(Object owner, int selector) {
        super(owner, selector);
    }
}
