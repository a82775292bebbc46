package core;

/** A screen base: the AppCompatActivity with the member names of ui.BaseActivity. */
public class ServerBaseActivity extends ui.BaseActivity {
}
