/*
 * Binds the views of the summary_editor layout, which is inflated straight into a parent supplied
 * by the caller instead of under a root of its own. inflate adds the layout's views to that parent
 * and then calls bind on the parent itself, so the parent becomes the binding's root. bind then
 * checks each required child under it in a fixed order and throws on the first one that is absent.
 * There is no getRoot, so the stored root is not exposed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.percentlayout.widget.PercentRelativeLayout;

import fi.velvotro.beat.R;
import fi.velvotro.beat.ui.custom.PolarGlyphView;
import fi.velvotro.beat.ui.summary.FocusedEditText;

import views.ViewLookup;

public final class EditTextBinding {
  /**
   * Typed only as View because inflate passes the caller's parent, and bind stores whatever view
   * it is given without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final PolarGlyphView glyph1;

  @NonNull
  public final PolarGlyphView glyph2;

  @NonNull
  public final PolarGlyphView glyph3;

  @NonNull
  public final PolarGlyphView glyph4;

  @NonNull
  public final PolarGlyphView glyph5;

  @NonNull
  public final TextView heading;

  @NonNull
  public final PercentRelativeLayout container;

  @NonNull
  public final LinearLayout options;

  @NonNull
  public final FocusedEditText input;

  @NonNull
  public final TextView caption;

  private EditTextBinding(@NonNull View rootView, @NonNull PolarGlyphView glyph1,
      @NonNull PolarGlyphView glyph2, @NonNull PolarGlyphView glyph3,
      @NonNull PolarGlyphView glyph4, @NonNull PolarGlyphView glyph5, @NonNull TextView heading,
      @NonNull PercentRelativeLayout container, @NonNull LinearLayout options,
      @NonNull FocusedEditText input, @NonNull TextView caption) {
    this.rootView = rootView;
    this.glyph1 = glyph1;
    this.glyph2 = glyph2;
    this.glyph3 = glyph3;
    this.glyph4 = glyph4;
    this.glyph5 = glyph5;
    this.heading = heading;
    this.container = container;
    this.options = options;
    this.input = input;
    this.caption = caption;
  }

  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the parameter name because the NonNull annotation is not enforced at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to the non-null parent, so its return value
    // is not kept and bind works on parent instead.
    inflater.inflate(R.layout.summary_editor, parent);
    return bind(parent);
  }

  @NonNull
  public static EditTextBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id tracks the view being looked up, so a break leaves it on the first missing ID for the
      // message built after the block.
      id = R.id.glyph1;
      // The five glyphs are checked in numeric order, so if several are missing the error names
      // the lowest one; for example, with glyph2 and glyph4 both absent it reports glyph2.
      PolarGlyphView glyph1 = (PolarGlyphView) ViewLookup.findChildViewById(rootView, R.id.glyph1);
      if (glyph1 == null) {
        break missingId;
      }

      id = R.id.glyph2;
      PolarGlyphView glyph2 = (PolarGlyphView) ViewLookup.findChildViewById(rootView, R.id.glyph2);
      if (glyph2 == null) {
        break missingId;
      }

      id = R.id.glyph3;
      PolarGlyphView glyph3 = (PolarGlyphView) ViewLookup.findChildViewById(rootView, R.id.glyph3);
      if (glyph3 == null) {
        break missingId;
      }

      id = R.id.glyph4;
      PolarGlyphView glyph4 = (PolarGlyphView) ViewLookup.findChildViewById(rootView, R.id.glyph4);
      if (glyph4 == null) {
        break missingId;
      }

      id = R.id.glyph5;
      PolarGlyphView glyph5 = (PolarGlyphView) ViewLookup.findChildViewById(rootView, R.id.glyph5);
      if (glyph5 == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = (TextView) ViewLookup.findChildViewById(rootView, R.id.heading);
      if (heading == null) {
        break missingId;
      }

      id = R.id.container;
      PercentRelativeLayout container = (PercentRelativeLayout) ViewLookup.findChildViewById(
          rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.options;
      LinearLayout options = (LinearLayout) ViewLookup.findChildViewById(rootView, R.id.options);
      if (options == null) {
        break missingId;
      }

      id = R.id.input;
      FocusedEditText input = (FocusedEditText) ViewLookup.findChildViewById(rootView, R.id.input);
      if (input == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = (TextView) ViewLookup.findChildViewById(rootView, R.id.caption);
      if (caption == null) {
        break missingId;
      }

      return new EditTextBinding(rootView, glyph1, glyph2, glyph3, glyph4, glyph5, heading,
          container, options, input, caption);
    }
    // Turns the int ID back into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
