/*
 * Concrete binding for main_two_views_loading_layout, a layout with no variables and no observed
 * fields. The constructor maps the layout's views into an array, hands them to ImageTextBinding
 * and marks the binding dirty. executeBindings only clears that dirty state and writes nothing to
 * the views. mDirtyFlags is read and written under synchronized(this) and is what
 * hasPendingBindings reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import fi.velvotro.beat.R;

public class ImageTextBindingImpl extends ImageTextBinding {
  private static final SparseIntArray viewIdMap;

  static {
    // Gives each listed view ID a slot in the four-entry array that mapBindings fills; slot 0 is
    // not in the map and is passed on as container.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.subtitle_loading_text, 1);
    viewIdMap.put(R.id.img_loading, 2);
    viewIdMap.put(R.id.text_loading, 3);
  }

  /**
   * Starts at -1, so every bit is set until invalidateAll runs in the constructor; any non-zero
   * value counts as pending.
   */
  private long mDirtyFlags = -1;

  public ImageTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }
  private ImageTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout declares no variables.
    return false;
  }

  /**
   * Returning false reports that no field change needs a rebind, consistent with the local field
   * count of 0 passed to the superclass.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
