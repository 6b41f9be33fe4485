/*
 * Provides typed references to the views of the sensor_sync_dialog layout, whose root must be a
 * RelativeLayout. inflate builds the layout without attaching it, adds it to the parent on request
 * and passes the root to bind. bind retrieves nine required children one after another and
 * constructs the binding only if every lookup succeeds. The first null result ends the search and
 * is reported in the error. Several fields are named differently from the IDs they are bound from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import fi.velvotro.beat.R;

import views.ViewLookup;

public final class ScrollFormBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.form_container.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Bound from R.id.remember_checkbox.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  /**
   * A TextView bound from R.id.description_footer, separate from description.
   */
  @NonNull
  public final TextView footer;

  @NonNull
  public final ScrollView scrollView;

  private ScrollFormBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout container,
      @NonNull CheckBox checkBox, @NonNull TextView title, @NonNull TextView description,
      @NonNull ImageButton actionButton, @NonNull Button leftButton, @NonNull Button rightButton,
      @NonNull TextView footer, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.container = container;
    this.checkBox = checkBox;
    this.title = title;
    this.description = description;
    this.actionButton = actionButton;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.footer = footer;
    this.scrollView = scrollView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent leaves the root without layout params from a container, so its layout_
   * attributes are not applied.
   */
  @NonNull
  public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and then added with addView; attachToParent true with a null
   * parent throws a NullPointerException at that call.
   */
  @NonNull
  public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sensor_sync_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollFormBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is updated before each lookup, so when a lookup returns null the break exits the block
      // with id naming that view.
      id = R.id.form_container;
      ConstraintLayout container = (ConstraintLayout) ViewLookup.findChildViewById(rootView,
          R.id.form_container);
      if (container == null) {
        break missingId;
      }

      id = R.id.remember_checkbox;
      CheckBox checkBox = (CheckBox) ViewLookup.findChildViewById(rootView, R.id.remember_checkbox);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.form_title;
      TextView title = (TextView) ViewLookup.findChildViewById(rootView, R.id.form_title);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewLookup.findChildViewById(rootView, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.action_button;
      ImageButton actionButton = (ImageButton) ViewLookup.findChildViewById(rootView,
          R.id.action_button);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.left_button;
      Button leftButton = (Button) ViewLookup.findChildViewById(rootView, R.id.left_button);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.right_button;
      Button rightButton = (Button) ViewLookup.findChildViewById(rootView, R.id.right_button);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.description_footer;
      TextView footer = (TextView) ViewLookup.findChildViewById(rootView, R.id.description_footer);
      if (footer == null) {
        break missingId;
      }

      id = R.id.form_scroll_view;
      ScrollView scrollView = (ScrollView) ViewLookup.findChildViewById(rootView,
          R.id.form_scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ScrollFormBinding((RelativeLayout) rootView, container, checkBox, title,
          description, actionButton, leftButton, rightButton, footer, scrollView);
    }
    // For example, with right_button absent the first six lookups succeed, id is R.id.right_button
    // when the break runs, and getResourceName turns it into the text that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
