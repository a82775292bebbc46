// Stand-in: the app-protection Application base that MyApplication extends; a plain Application here.
package unnamed;

import android.app.Application;

public class TheInvisibleMaan extends Application {
    public TheInvisibleMaan(int mode) {
        super();
    }
}
