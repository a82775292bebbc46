// androidx.appcompat.app.AppCompatActivity under its R8 name f.h_2: u = setSupportActionBar, t = getSupportActionBar, p = getSupportFragmentManager.
package f;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

public class h_2 extends AppCompatActivity {
    public void u(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public ActionBar t() {
        return getSupportActionBar();
    }

    public FragmentManager p() {
        return getSupportFragmentManager();
    }
}
