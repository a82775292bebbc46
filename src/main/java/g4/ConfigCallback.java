package g4;

/**
 * R8-merged callback (owner, selector) of the config (ConfigLoader) and the sites' data
 * (ServerLoader 18).
 * 13: Server_Activity_FS when the application had no config yet: the config is kept on the
 * application and applied to the screen; without one the retry layout shows.
 * 16: Info_Activity_HB when the application had no sites' data: the data is kept on the
 * application and the title is read (ShowContentTask 1); without data the retry layout shows.
 * Both cases are callbacks.ConfigCallback's.
 */
public final class ConfigCallback extends callbacks.ConfigCallback {
    public ConfigCallback(Object owner, int selector) {
        super(owner, selector);
    }
}
