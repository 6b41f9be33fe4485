/*
 * Abstract data-binding class for main_two_views_loading_layout, exposing a container, an icon and
 * two text views as final fields set by the constructor. The static methods route through the
 * library's ViewDataBinding bind using that layout's ID. ImageTextBindingImpl is the subclass that
 * fills the fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fi.velvotro.beat.R;

public abstract class ImageTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView titleText;

  /**
   * Takes titleText before subtitle, the reverse of the field order, so subclasses must pass
   * arguments in this parameter order.
   */
  protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView icon, TextView titleText, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitle = subtitle;
  }

  @NonNull
  public static ImageTextBinding inflate(@NonNull View root) {
    // The default component is looked up, but the view is bound without a component.
    DataBindingUtil.getDefaultComponent();
    return bind(root, null);
  }

  @NonNull
  public static ImageTextBinding bind(@NonNull View view) {
    // Uses the default component, whereas inflate(View) passes null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result comes from the library bind for this layout ID and may be null; any non-null result
   * is cast to ImageTextBinding.
   */
  @Nullable
  public static ImageTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageTextBinding)bind(component, view, R.layout.main_two_views_loading_layout);
  }
}
