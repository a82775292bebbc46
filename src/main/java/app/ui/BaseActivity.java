package app.ui;

/** A screen base: the AppCompatActivity with the member names of ui.BaseActivity. */
public class BaseActivity extends ui.BaseActivity {
}
