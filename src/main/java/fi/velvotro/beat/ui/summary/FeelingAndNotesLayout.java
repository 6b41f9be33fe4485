/*
 * A vertical layout that inflates a heading, a notes text field and five glyph views into itself,
 * and lets the user mark at most one glyph as the feeling while typing free-text notes. Glyph
 * clicks, setFeelingValue and selectFeeling all end in toggleFeeling, which clears every glyph
 * before flipping the chosen one, so no more than one glyph is selected at any time. A glyph's
 * position in glyphViews is the feeling index that getSelectedFeeling returns and
 * getSelectedFeelingValue turns back into a value through TrainingAnalysisHelper. Making the
 * layout visible resets focus on the notes field.
 */
package fi.velvotro.beat.ui.summary;

import app.ui.binding.EditTextBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import fi.velvotro.beat.R;
import fi.velvotro.beat.ui.custom.PolarGlyphView;

import app.resources.StyleableAttrIds;

import java.util.ArrayList;
import java.util.List;

public class FeelingAndNotesLayout extends LinearLayout {

    /**
     * Assigned only when init finds both an inflater and attributes, and stays null otherwise.
     */
    private EditTextBinding binding;

    /**
     * Insertion order defines the feeling index: glyph1 is index 0 and glyph5 is index 4.
     */
    private final List<PolarGlyphView> glyphViews = new ArrayList<>();

    public FeelingAndNotesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A layout built without attributes inflates no children and sets no orientation.
        if (inflater != null && attrs != null) {
            setOrientation(LinearLayout.VERTICAL);

            binding = EditTextBinding.inflate(inflater, this);

            glyphViews.add(binding.glyph1);
            glyphViews.add(binding.glyph2);
            glyphViews.add(binding.glyph3);
            glyphViews.add(binding.glyph4);
            glyphViews.add(binding.glyph5);

            for (PolarGlyphView glyphView : glyphViews) {
                // Each lambda captures its own glyph, so a click toggles exactly the glyph that
                // was tapped.
                glyphView.setOnClickListener(v -> onGlyphClicked(glyphView, v));
            }

            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrIds.FeelingAndNotesLayoutAttrs, 0, 0);
            // Index 0 is the first attribute in the styleable set and defaults to false, so the
            // header is hidden unless the attribute says otherwise; recycle must come after the
            // read.
            boolean showHeader = typedArray.getBoolean(0, false);
            typedArray.recycle();

            // set the hidden option for header
            findViewById(R.id.feelingandnotes_header).setVisibility(showHeader ? View.VISIBLE : View.GONE);
        }
    }

    private void onGlyphClicked(PolarGlyphView glyphView, View v) {
        toggleFeeling(glyphView);
    }

    public void clearNotesFocus() {
        binding.input.clearFocus();
    }

    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(binding.input.getWindowToken(), 0);
    }

    public void resetNotesFocus() {
        binding.input.resetFocus();
    }

    /**
     * With clearOtherSelected the target is cleared first, so the toggle always leaves it
     * selected; without it, a value whose glyph is already selected deselects that glyph.
     */
    public void setFeelingValue(float value, boolean clearOtherSelected) {
        if (clearOtherSelected) {
            for (PolarGlyphView glyphView : glyphViews) {
                glyphView.setSelected(false);
            }
        }

        int feelingIndex = TrainingAnalysisHelper.getIndexForFactor(value);
        selectFeeling(feelingIndex);
    }

    public String getNotes() {
        return binding.input.getText().toString();
    }

    /**
     * Returns the index of the first selected glyph, or -1 when none is selected.
     */
    public int getSelectedFeeling() {
        for (PolarGlyphView glyphView : glyphViews) {
            if (glyphView.isSelected()) {
                return glyphViews.indexOf(glyphView);
            }
        }
        return -1;
    }

    public float getSelectedFeelingValue() {
        return TrainingAnalysisHelper.getFactorForIndex(getSelectedFeeling());
    }

    public void selectFeeling(int idx) {
        // 0 to 4 toggle a glyph, so selecting the current glyph again deselects it; -1 clears all
        // glyphs; any other index is ignored.
        if (idx >= 0 && idx <= 4) {
            toggleFeeling(glyphViews.get(idx));
        } else if (idx == -1) {
            for (PolarGlyphView glyphView : glyphViews) {
                glyphView.setSelected(false);
            }
        }
    }

    public void toggleFeeling(PolarGlyphView glyph) {
        // The previous state is read before clearing: with glyph 2 selected, toggling glyph 2
        // leaves none selected, while toggling glyph 3 leaves only glyph 3 selected.
        boolean isSelected = glyph.isSelected();
        for (PolarGlyphView glyphView : glyphViews) {
            glyphView.setSelected(false);
        }
        glyph.setSelected(!isSelected);
    }

    public void setFeelingHeaderText(String text) {
        binding.heading.setText(text);
    }

    public void setNotes(String notes) {
        binding.input.setText(notes);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Only a change to VISIBLE resets focus; GONE and INVISIBLE just pass through.
        if (visibility == VISIBLE) {
            resetNotesFocus();
        }
    }
}
