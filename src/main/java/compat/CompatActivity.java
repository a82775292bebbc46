package compat;

/** A screen base: the AppCompatActivity with the member names of ui.BaseActivity. */
public class CompatActivity extends ui.BaseActivity {
}
