package common;

/** The list and search screens' base under this name (core.BaseActivity). */
public abstract class BaseActivity extends core.BaseActivity {
}
