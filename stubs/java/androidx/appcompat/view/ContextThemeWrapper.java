// Stand-in for androidx.appcompat.view.ContextThemeWrapper: a context wrapper whose theme is a copy of the given one.
package androidx.appcompat.view;

import android.content.Context;
import android.content.res.Resources;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
    private final Resources.Theme source;

    public ContextThemeWrapper(Context base, Resources.Theme theme) {
        super(base, 0);
        source = theme;
    }

    @Override
    protected void onApplyThemeResource(Resources.Theme theme, int resId, boolean first) {
        if (source != null) theme.setTo(source);
        else super.onApplyThemeResource(theme, resId, first);
    }
}
