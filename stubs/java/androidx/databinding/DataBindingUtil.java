// Stand-in for androidx.databinding.DataBindingUtil: binds a view to the binding class of its
// layout by asking the app's DataBinderMapperImpl (<package>.DataBinderMapperImpl, as the build's
// generated mapper does) and the mappers it depends on.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {
    private static DataBindingComponent defaultComponent;
    private static List<DataBinderMapper> mappers;

    private DataBindingUtil() {
    }

    /**
     * No setter is shown, so this stays null in this stub, while the library returns whatever
     * setDefaultComponent last stored.
     */
    public static DataBindingComponent getDefaultComponent() {
        return defaultComponent;
    }

    private static synchronized List<DataBinderMapper> mappers(View view) {
        if (mappers == null) {
            List<DataBinderMapper> found = new ArrayList<>();
            String name = view.getContext().getPackageName() + ".DataBinderMapperImpl";
            try {
                add(found, (DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No data binding mapper " + name, e);
            }
            mappers = found;
        }
        return mappers;
    }

    private static void add(List<DataBinderMapper> found, DataBinderMapper mapper) {
        for (DataBinderMapper known : found) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        found.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            add(found, dependency);
        }
    }

    static ViewDataBinding bind(DataBindingComponent component, View root, int layoutId) {
        for (DataBinderMapper mapper : mappers(root)) {
            ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
