// Stand-in for androidx.databinding.DataBindingUtil: binds a view to the binding class of its
// layout by asking the app's DataBinderMapperImpl (<package>.DataBinderMapperImpl, as the build's
// generated mapper does) and the mappers it depends on.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {
    private static DataBindingComponent defaultComponent;
    private static List<d_2> mappers;

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return defaultComponent;
    }

    private static synchronized List<d_2> mappers(View view) {
        if (mappers == null) {
            List<d_2> found = new ArrayList<>();
            String name = view.getContext().getPackageName() + ".DataBinderMapperImpl";
            try {
                add(found, (d_2) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No data binding mapper " + name, e);
            }
            mappers = found;
        }
        return mappers;
    }

    private static void add(List<d_2> found, d_2 mapper) {
        for (d_2 known : found) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        found.add(mapper);
        for (d_2 dependency : mapper.a()) {
            add(found, dependency);
        }
    }

    static ViewDataBinding bind(DataBindingComponent component, View root, int layoutId) {
        for (d_2 mapper : mappers(root)) {
            g_2 binding = mapper.b((e_2) component, root, layoutId);
            if (binding != null) {
                return (ViewDataBinding) binding;
            }
        }
        return null;
    }
}
