/*
 * Collects typed references to the views of warning_builder_dialog_item, a layout whose root must
 * be a LinearLayout. Either inflate overload creates the layout detached, optionally adds it to a
 * parent and passes the root to bind. bind fetches ten required children in a fixed order,
 * recording each ID before its lookup, and returns an instance only when all of them exist.
 * Otherwise it throws an exception naming the first absent view. getRoot returns the root that
 * bind cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import fi.velvotro.beat.R;
import fi.velvotro.beat.ui.custom.PolarGlyphView;

import views.ViewLookup;

public final class LinearLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Stored as the PolarGlyphView itself, not wrapped in a GlyphViewBinding as in CheckBoxBinding.
   */
  @NonNull
  public final PolarGlyphView glyph;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout row1;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView label;

  @NonNull
  public final RelativeLayout row2;

  @NonNull
  public final RelativeLayout row3;

  @NonNull
  public final SwitchCompat toggle;

  private LinearLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull PolarGlyphView glyph, @NonNull TextView title, @NonNull RelativeLayout row1,
      @NonNull TextView subtitle, @NonNull TextView value, @NonNull TextView label,
      @NonNull RelativeLayout row2, @NonNull RelativeLayout row3, @NonNull SwitchCompat toggle) {
    this.rootView = rootView;
    this.button = button;
    this.glyph = glyph;
    this.title = title;
    this.row1 = row1;
    this.subtitle = subtitle;
    this.value = value;
    this.label = label;
    this.row2 = row2;
    this.row3 = row3;
    this.toggle = toggle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes get no layout params from a container, and
   * the view is left unattached.
   */
  @NonNull
  public static LinearLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens through addView after inflation, so when attachToParent is true the parent
   * must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static LinearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.warning_builder_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearLayoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // A view found under the right ID but of another class makes the cast throw
      // ClassCastException rather than producing the missing-view error.
      id = R.id.button;
      Button button = (Button) ViewLookup.findChildViewById(rootView, R.id.button);
      if (button == null) {
        break missingId;
      }

      id = R.id.glyph;
      PolarGlyphView glyph = (PolarGlyphView) ViewLookup.findChildViewById(rootView, R.id.glyph);
      if (glyph == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewLookup.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.row1;
      RelativeLayout row1 = (RelativeLayout) ViewLookup.findChildViewById(rootView, R.id.row1);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewLookup.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = (TextView) ViewLookup.findChildViewById(rootView, R.id.value);
      if (value == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewLookup.findChildViewById(rootView, R.id.label);
      if (label == null) {
        break missingId;
      }

      id = R.id.row2;
      RelativeLayout row2 = (RelativeLayout) ViewLookup.findChildViewById(rootView, R.id.row2);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row3;
      RelativeLayout row3 = (RelativeLayout) ViewLookup.findChildViewById(rootView, R.id.row3);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchCompat toggle = (SwitchCompat) ViewLookup.findChildViewById(rootView, R.id.toggle);
      if (toggle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout fails only after all ten
      // children were found.
      return new LinearLayoutBinding((LinearLayout) rootView, button, glyph, title, row1, subtitle,
          value, label, row2, row3, toggle);
    }
    // For example, a layout lacking R.id.row2 passes the first seven checks and breaks with id
    // equal to R.id.row2, so the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
