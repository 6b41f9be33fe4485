// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl, the mapper of the
// data-binding library's own module: it has no layouts.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.d_2;
import androidx.databinding.e_2;
import androidx.databinding.g_2;

public class DataBinderMapperImpl extends d_2 {
    @Override
    public g_2 b(e_2 bindingComponent, View view, int layoutId) {
        return null;
    }
}
