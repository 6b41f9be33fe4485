/*
 * Builds a bottom bar from the app's own snackbar layout and lets callers fill in its icon,
 * message and action through chained setters. make inflates the layout and hands it to the base
 * class, which attaches it to the given parent and handles showing, timing and hiding. The setters
 * look up views by id in that inflated layout, so layout_snackbar must contain all three ids.
 */
package app.belnenia;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import fi.velvotro.beat.R;

public class CustomSnackbar extends BaseTransientBottomBar<CustomSnackbar> {
    /**
     * Passed as the content animation callback so the inner views get no animation of their own;
     * showing and hiding the bar stays with the base class.
     */
    private static class NoOpContentCallback implements com.google.android.material.snackbar.ContentViewCallback {
        @Override
        public void animateContentIn(int delay, int duration) {
            // no-op
        }

        @Override
        public void animateContentOut(int delay, int duration) {
            // no-op
        }
    }

    public static CustomSnackbar make(Context context, ViewGroup parent, int durationMs) {
        // Inflated against parent only to get its layout params; attachToRoot is false because the
        // base class adds the view.
        View content = LayoutInflater.from(context).inflate(R.layout.layout_snackbar, parent, false);
        final NoOpContentCallback callback = new NoOpContentCallback();
        CustomSnackbar customSnackbar = new CustomSnackbar(parent, content, callback);
        // Passed straight to setDuration, so the base class's LENGTH_ constants work here as well
        // as plain milliseconds.
        customSnackbar.setDuration(durationMs);
        customSnackbar.getView().setPadding(0, 0, 0, 0); // Disable default paddings
        return customSnackbar;
    }

    private CustomSnackbar(ViewGroup parent, View content, NoOpContentCallback callback) {
        super(parent, content, callback);
    }

    /**
     * Returns this so calls can chain, as in make(...).setIcon(...).setMessage(...); the drawable
     * is loaded with a null theme.
     */
    public CustomSnackbar setIcon(@DrawableRes int drawableRes) {
        ImageView imageView = getView().findViewById(R.id.snackbar_icon);
        Drawable drawable = ResourcesCompat.getDrawable(imageView.getContext().getResources(), drawableRes, null);
        imageView.setImageDrawable(drawable);
        return this;
    }

    public CustomSnackbar setMessage(@StringRes int stringRes) {
        TextView textView = getView().findViewById(R.id.snackbar_text);
        textView.setText(stringRes);
        return this;
    }

    public CustomSnackbar setAction(@StringRes int stringRes, View.OnClickListener onClickListener) {
        TextView textView = getView().findViewById(R.id.snackbar_action);
        textView.setText(stringRes);
        textView.setOnClickListener(onClickListener);
        return this;
    }
}
