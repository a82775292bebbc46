package search;

import android.widget.EditText;

/**
 * A search bar's text field, as anime.list.DialogClickListener's clear button uses it: after the text
 * is cleared, reset() takes the focus off the field. Nothing in the tree builds one yet.
 */
public class SearchBarHolder {
    public EditText editText;

    public void reset() {
        editText.clearFocus();
    }
}
