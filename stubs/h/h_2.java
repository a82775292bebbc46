// androidx.appcompat.app.AppCompatActivity under the older R8 name h.h_2: u = setSupportActionBar, s = getSupportActionBar, o = getSupportFragmentManager.
package h;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

public class h_2 extends AppCompatActivity {
    public void u(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public ActionBar s() {
        return getSupportActionBar();
    }

    public FragmentManager o() {
        return getSupportFragmentManager();
    }
}
