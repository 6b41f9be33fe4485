// Stand-in for androidx.databinding.DataBinderMapper (obfuscated d_2): a = collectDependencies,
// b = getDataBinder (layout id to binding).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class d_2 {
    public List<d_2> a() {
        return Collections.emptyList();
    }

    public abstract g_2 b(e_2 bindingComponent, View view, int layoutId);
}
