package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * View lookup for the view bindings: finds a view by id among the descendants of a root view.
 */
public final class ViewLookup {
  private ViewLookup() {
  }

  /** Searches the root's children (and their descendants) for the id; null when it is absent. */
  public static View findChildViewById(View rootView, int id) {
    if (!(rootView instanceof ViewGroup)) {
      return null;
    }
    ViewGroup group = (ViewGroup) rootView;
    for (int i = 0; i < group.getChildCount(); i++) {
      View view = group.getChildAt(i).findViewById(id);
      if (view != null) {
        return view;
      }
    }
    return null;
  }
}
