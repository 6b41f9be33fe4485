/*
 * Wraps a view that is itself a PolarGlyphView, with no child lookups; bind throws
 * NullPointerException for a null view and ClassCastException for any other view type.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import fi.velvotro.beat.ui.custom.PolarGlyphView;

public final class GlyphViewBinding {
  @NonNull
  private final PolarGlyphView rootView;

  private GlyphViewBinding(@NonNull PolarGlyphView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public PolarGlyphView getRoot() {
    return rootView;
  }

  @NonNull
  public static GlyphViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GlyphViewBinding((PolarGlyphView) rootView);
  }
}
