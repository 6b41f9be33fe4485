/*
 * Gives typed access to the views of the wizard_not_supported_dialog layout, whose root must be a
 * RelativeLayout. Both inflate overloads create the layout and pass its root to bind. bind finds
 * each required child in turn and builds an instance only if all are present; otherwise it throws
 * an exception naming the first view it could not find. The root is kept twice, as the private
 * rootView returned by getRoot and as the public content field, and nothing changes after
 * construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import fi.velvotro.beat.R;

import views.ViewLookup;

public final class CoordinatorBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final RelativeLayout panel;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Bound from R.id.sensor_sync_summary_message, not from an ID named after this field.
   */
  @NonNull
  public final TextView message;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout list;

  /**
   * A LinearLayout, found under R.id.footer_message.
   */
  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final Button confirmButton;

  /**
   * The root view itself, the same object getRoot returns, rather than a child found by lookup.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final CoordinatorLayout coordinator;

  private CoordinatorBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout header,
      @NonNull Button saveButton, @NonNull RelativeLayout panel, @NonNull ScrollView scrollView,
      @NonNull TextView message, @NonNull Button cancelButton, @NonNull LinearLayout list,
      @NonNull LinearLayout footer, @NonNull Button confirmButton, @NonNull RelativeLayout content,
      @NonNull CoordinatorLayout coordinator) {
    this.rootView = rootView;
    this.header = header;
    this.saveButton = saveButton;
    this.panel = panel;
    this.scrollView = scrollView;
    this.message = message;
    this.cancelButton = cancelButton;
    this.list = list;
    this.footer = footer;
    this.confirmButton = confirmButton;
    this.content = content;
    this.coordinator = coordinator;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so layout_
   * attributes on the layout's root are not applied and the root stays unattached.
   */
  @NonNull
  public static CoordinatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached, and attaching is done by addView, which needs a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static CoordinatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wizard_not_supported_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinatorBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Assigning id ahead of every lookup keeps it pointing at the view being searched, which is
      // the ID the error path reports after a break.
      id = R.id.header;
      LinearLayout header = (LinearLayout) ViewLookup.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = (Button) ViewLookup.findChildViewById(rootView, R.id.save_button);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.panel;
      RelativeLayout panel = (RelativeLayout) ViewLookup.findChildViewById(rootView, R.id.panel);
      if (panel == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewLookup.findChildViewById(rootView, R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sensor_sync_summary_message;
      TextView message = (TextView) ViewLookup.findChildViewById(rootView,
          R.id.sensor_sync_summary_message);
      if (message == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = (Button) ViewLookup.findChildViewById(rootView, R.id.cancel_button);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.list;
      LinearLayout list = (LinearLayout) ViewLookup.findChildViewById(rootView, R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.footer_message;
      LinearLayout footer = (LinearLayout) ViewLookup.findChildViewById(rootView,
          R.id.footer_message);
      if (footer == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = (Button) ViewLookup.findChildViewById(rootView, R.id.confirm_button);
      if (confirmButton == null) {
        break missingId;
      }

      // Cast between the confirm_button and coordinator lookups, so a root that is not a
      // RelativeLayout throws ClassCastException here only after nine children were already found.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.coordinator;
      CoordinatorLayout coordinator = (CoordinatorLayout) ViewLookup.findChildViewById(rootView,
          R.id.coordinator);
      if (coordinator == null) {
        break missingId;
      }

      return new CoordinatorBinding((RelativeLayout) rootView, header, saveButton, panel,
          scrollView, message, cancelButton, list, footer, confirmButton, content, coordinator);
    }
    // For example, a layout without R.id.coordinator passes every earlier check and throws here
    // with id still equal to R.id.coordinator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
