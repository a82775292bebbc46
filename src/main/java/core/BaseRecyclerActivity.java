package core;

/** The list and search screens' base under this name (core.BaseActivity). */
public abstract class BaseRecyclerActivity extends core.BaseActivity {
}
