// Stand-in: appcompat's AppCompatActivity under its R8 name (s = setSupportActionBar, q = getSupportActionBar, n = getSupportFragmentManager).
package g;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

public class l_2 extends AppCompatActivity {
    public final void s(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public final ActionBar q() {
        return getSupportActionBar();
    }

    public final FragmentManager n() {
        return getSupportFragmentManager();
    }
}
