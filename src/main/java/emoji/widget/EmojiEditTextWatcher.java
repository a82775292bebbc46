/*
 * Applies EmojiCompat processing to one EditText's text as the user types. When emoji metadata is
 * ready, onTextChanged processes only the changed range. While the metadata is loading or not yet
 * loaded, it registers a single, lazily created WeakInitCallback, and once loading finishes the
 * callback's onInitialized runs applyEmojiSpans over the whole text. The callback holds the
 * EditText only weakly, so a pending registration does not keep the view from being collected.
 * applyEmojiSpans returns early if the view is gone or detached.
 */
package emoji.widget;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiEditTextWatcher implements TextWatcher {
    public final EditText editText;

    public final boolean skipEmojiCompat;
    public boolean enabled;
    public WeakInitCallback callback;

    public EmojiEditTextWatcher(@NonNull EditText editText) {
        this.editText = editText;
        this.enabled = true;
        this.skipEmojiCompat = false;
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start,
            final int count, final int after) {
        //Nothing to do here.
    }

    @SuppressLint("UnknownNullness")
    @Override
    public void onTextChanged(final CharSequence charSequence, final int start,
            final int before, final int after) {
        // isInEditMode is true while the view is rendered in the layout editor
        if (editText.isInEditMode()) {
            return;
        }
        // afterCount passes only when at least as many characters were added as removed. Typing
        // one character (before 0, after 1) is processed, while a backspace (before 1, after 0) is
        // skipped.
        final boolean shouldProcess = isEnabled() && afterCount(before, after);
        if (!shouldProcess) {
            return;
        }
        // Spans can only be set on Spannable text, so plain CharSequence input is left alone.
        if (!(charSequence instanceof Spannable)) {
            return;
        }

        // The changed range ends at start plus the inserted count, so inserting 2 characters at
        // index 3 gives the range 3 to 5.
        final int length = after + start;

        final int metadataLoadState = EmojiCompat.get().b();
        switch (metadataLoadState) {
            case 1: // loaded
                EmojiCompat.get().f(start, length, (Spannable) charSequence);
                break;
            case 0: // loading
            case 3: // not loaded yet
                // getInitCallback returns the same instance every time, so repeated edits during
                // loading pass the same callback object.
                EmojiCompat.get().registerInitCallback(getInitCallback());
                break;
            default:
                // do nothing
                break;
        }
    }

    WeakInitCallback getInitCallback() {
        return (callback == null) ? callback = new WeakInitCallback(editText)
                : callback;
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        //Nothing to do here.
    }

    private boolean afterCount(final int lengthBefore, final int lengthAfter) {
        return lengthBefore <= lengthAfter;
    }

    private boolean isEnabled() {
        return enabled
                && (skipEmojiCompat || EmojiCompat.j != null);
    }

    public static void applyEmojiSpans(final EditText editText, int reason) {
        // 1: emoji metadata loaded
        if (reason != 1 || editText == null
                || !editText.isAttachedToWindow()) {
            return;
        }
        // The selection is read before processing and written back afterwards. A value of -1 from
        // getSelectionStart or getSelectionEnd means that end is absent, so only the non-negative
        // ends are restored.
        final Editable editable = editText.getEditableText();
        final int selectionStart = Selection.getSelectionStart(editable);
        final int selectionEnd = Selection.getSelectionEnd(editable);
        EmojiCompat emojiCompat = EmojiCompat.get();
        // A null editable gives a length of 0.
        int length = (editable == null) ? 0 : editable.length();
        emojiCompat.f(0, length, editable);
        if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(editable, selectionStart, selectionEnd);
        } else if (selectionStart >= 0) {
            Selection.setSelection(editable, selectionStart);
        } else if (selectionEnd >= 0) {
            Selection.setSelection(editable, selectionEnd);
        }
    }

    public static final class WeakInitCallback extends EmojiCompat.InitCallback {
        public final WeakReference<EditText> editTextRef;

        public WeakInitCallback(EditText editText) {
            this.editTextRef = new WeakReference<>(editText);
        }

        @Override
        public void onInitialized() {
            EmojiEditTextWatcher.applyEmojiSpans(editTextRef.get(), 1);
        }
    }
}
