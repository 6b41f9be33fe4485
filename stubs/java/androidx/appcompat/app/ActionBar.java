// Stand-in for androidx.appcompat.app.ActionBar: the activity's framework action bar under the support name.
package androidx.appcompat.app;

import android.graphics.drawable.Drawable;

/**
 * Forwards only these setters to the framework bar; the library's abstract ActionBar declares many
 * more, such as setTitle, show and hide.
 */
public class ActionBar {
    final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setBackgroundDrawable(Drawable d) {
        bar.setBackgroundDrawable(d);
    }

    public void setCustomView(int resId) {
        bar.setCustomView(resId);
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void setDisplayShowCustomEnabled(boolean enabled) {
        bar.setDisplayShowCustomEnabled(enabled);
    }

    public void setDisplayShowHomeEnabled(boolean enabled) {
        bar.setDisplayShowHomeEnabled(enabled);
    }

    public void setDisplayShowTitleEnabled(boolean enabled) {
        bar.setDisplayShowTitleEnabled(enabled);
    }

    public void setDisplayUseLogoEnabled(boolean enabled) {
        bar.setDisplayUseLogoEnabled(enabled);
    }

    public void setElevation(float elevation) {
        bar.setElevation(elevation);
    }

    public void setHomeButtonEnabled(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }
}
