/*
 * Data binding mapper that turns one layout resource into its binding class, after checking the
 * inflated view's tag, and defers other layouts to the base adapters mapper.
 */
package fi.velvotro.beat;

import app.ui.binding.ImageTextBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout resource ids to a local case number; SparseIntArray.get returns 0 for any id not
     * put here.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(1);
    static {
        layoutIds.put(R.layout.main_two_views_loading_layout, 1);
    }

    @Override
    public List collectDependencies() {
        ArrayList result = new ArrayList(1);
        // The base adapters mapper is listed as a dependency so the data binding runtime can
        // consult it as well.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Example: main_two_views_loading_layout maps to 1 and is handled below; any other layout
        // id maps to 0, skips this block and yields null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag must equal this exact string; any other non-null tag throws, so a
                    // binding is never built for a view with a different tag.
                    if ("layout/blog_list_item_0".equals(tag)) {
                        return new ImageTextBindingImpl(bindingComponent, view);
                    } else {
                        throw new IllegalArgumentException("The tag for blog_list_item is invalid. Received: " + tag);
                    }
                }
            }
        }
        return null;
    }
}
