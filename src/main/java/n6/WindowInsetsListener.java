package n6;

/** The insets listener under the name the About, Auth, Favorites and History screens use. */
public class WindowInsetsListener extends InsetsListener {
    public WindowInsetsListener(int selector) {
        super(selector);
    }
}
