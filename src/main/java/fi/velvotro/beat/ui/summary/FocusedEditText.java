/*
 * An emoji-filtering text field that re-arms its focus state, both when resetFocus is called and
 * when the back key is released before the input method sees it.
 */
package fi.velvotro.beat.ui.summary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import fi.velvotro.beat.utils.EmojiFilteringEditText;

import app.util.AppLog;

public class FocusedEditText extends EmojiFilteringEditText {

    private static final String TAG = FocusedEditText.class.getSimpleName();

    public FocusedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void resetFocus() {
        String textBoxContent = getText().toString();

        AppLog.debug(TAG, "Reset focus (length of content: " + textBoxContent.length() + ")");
        // With content, turning focusable off and then on drops any focus the field holds; only an
        // empty field asks for focus again.
        if (textBoxContent.length() > 0) {
            setFocusable(false);
        }
        setFocusable(true);
        setFocusableInTouchMode(true);
        if (textBoxContent.length() == 0) {
            requestFocus();
        }
    }

    @Override
    public boolean onKeyPreIme(int KeyCode, KeyEvent keyEvent) {
        // Only the key-up of back triggers a reset, so it runs once per press, and the event still
        // goes to super for normal back handling.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            resetFocus();
        }

        return super.onKeyPreIme(KeyCode, keyEvent);
    }
}
