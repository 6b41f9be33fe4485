/*
 * Holds typed references to the views of the checkbox_preference_detailed layout, whose root must
 * be a RelativeLayout. inflate creates the layout and hands the new root to bind. bind looks up
 * each required child in a fixed order, then either builds an instance holding every reference or
 * throws naming the first absent view. The checkbox_glyph child is wrapped in its own
 * GlyphViewBinding instead of being stored as a plain view. All fields are final and set once in
 * the private constructor, so an instance does not change after bind returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fi.velvotro.beat.R;
import fi.velvotro.beat.ui.custom.PolarGlyphView;

import views.ViewLookup;

public final class CheckBoxBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both fields; with no getRoot
   * here, this is the public handle on the root.
   */
  @NonNull
  public final RelativeLayout row;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView summary;

  /**
   * Wrapper returned by GlyphViewBinding.bind; the underlying PolarGlyphView is reached through
   * glyph.getRoot().
   */
  @NonNull
  public final GlyphViewBinding glyph;

  @NonNull
  public final RelativeLayout detailsRow;

  @NonNull
  public final PolarGlyphView icon;

  @NonNull
  public final LinearLayout extras;

  @NonNull
  public final TextView hint;

  private CheckBoxBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout row,
      @NonNull CheckBox checkBox, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull TextView summary, @NonNull GlyphViewBinding glyph,
      @NonNull RelativeLayout detailsRow, @NonNull PolarGlyphView icon, @NonNull LinearLayout extras,
      @NonNull TextView hint) {
    this.rootView = rootView;
    this.row = row;
    this.checkBox = checkBox;
    this.title = title;
    this.subtitle = subtitle;
    this.summary = summary;
    this.glyph = glyph;
    this.detailsRow = detailsRow;
    this.icon = icon;
    this.extras = extras;
    this.hint = hint;
  }

  /**
   * Inflates detached, so the parent only supplies layout params, then adds the root by hand when
   * attachToParent is true; in that case a null parent makes addView fail with a
   * NullPointerException.
   */
  @NonNull
  public static CheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkbox_preference_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckBoxBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Casting the root first means a root of any other type fails with ClassCastException before
      // any child lookup.
      RelativeLayout row = (RelativeLayout) rootView;

      // id is set before each lookup, so when a break leaves the block it still holds the ID of
      // the view that came back null.
      id = R.id.checkbox;
      CheckBox checkBox = (CheckBox) ViewLookup.findChildViewById(rootView, R.id.checkbox);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkbox_title;
      TextView title = (TextView) ViewLookup.findChildViewById(rootView, R.id.checkbox_title);
      if (title == null) {
        break missingId;
      }

      id = R.id.checkbox_subtitle;
      TextView subtitle = (TextView) ViewLookup.findChildViewById(rootView, R.id.checkbox_subtitle);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = (TextView) ViewLookup.findChildViewById(rootView, R.id.summary);
      if (summary == null) {
        break missingId;
      }

      id = R.id.checkbox_glyph;
      View glyph = ViewLookup.findChildViewById(rootView, R.id.checkbox_glyph);
      if (glyph == null) {
        break missingId;
      }
      // Runs only after the null check above, so GlyphViewBinding.bind never receives null here,
      // though it still casts the view to PolarGlyphView.
      GlyphViewBinding binding_glyph = GlyphViewBinding.bind(glyph);

      id = R.id.details_row;
      RelativeLayout detailsRow = (RelativeLayout) ViewLookup.findChildViewById(rootView,
          R.id.details_row);
      if (detailsRow == null) {
        break missingId;
      }

      id = R.id.info_button;
      PolarGlyphView icon = (PolarGlyphView) ViewLookup.findChildViewById(rootView,
          R.id.info_button);
      if (icon == null) {
        break missingId;
      }

      id = R.id.details;
      LinearLayout extras = (LinearLayout) ViewLookup.findChildViewById(rootView, R.id.details);
      if (extras == null) {
        break missingId;
      }

      id = R.id.details_hint;
      TextView hint = (TextView) ViewLookup.findChildViewById(rootView, R.id.details_hint);
      if (hint == null) {
        break missingId;
      }

      return new CheckBoxBinding((RelativeLayout) rootView, row, checkBox, title, subtitle, summary,
          binding_glyph, detailsRow, icon, extras, hint);
    }
    // Reached only through a break. For example, a missing details_row leaves id at
    // R.id.details_row, and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
