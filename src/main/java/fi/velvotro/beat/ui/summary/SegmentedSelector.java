/*
 * A horizontal control of left, middle and right text items, where the middle one is shown only in
 * three-item mode; tapping an item stores it as the selection, swaps the background drawable and
 * reports the item's index to the listener. Callers configure it with setTwoItems or
 * setThreeItems, which set hasThreeItems before setItems applies labels, weights and selection;
 * the setSelectedItem overloads change only the selection afterwards. Indices and Selection values
 * convert through selectionForIndex and indexForSelection, and both depend on hasThreeItems.
 */
package fi.velvotro.beat.ui.summary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import fi.velvotro.beat.R;

import app.util.AppLog;

public class SegmentedSelector extends LinearLayout {

    /**
     * Receives the 0-based index of the tapped item.
     */
    public interface OnValueChangedListener {
        void onValueChanged(int index);
    }

    /**
     * Declaration order differs from on-screen order (MIDDLE is index 1 but the third constant),
     * so positions must go through indexForSelection and selectionForIndex rather than ordinal.
     */
    public enum Selection {
        LEFT,
        RIGHT,
        MIDDLE
    }

    private static final String TAG = SegmentedSelector.class.getSimpleName();
    private Selection selection = Selection.LEFT;
    private Context context;
    private TextView leftItem;
    private TextView middleItem;
    private TextView rightItem;
    private OnValueChangedListener valueChangedListener = null;
    /**
     * Keeps inflateItems from adding the three items more than once.
     */
    private boolean initialized = false;
    private boolean hasThreeItems = false;

    public SegmentedSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateItems();
    }

    /**
     * Two items: 0 gives LEFT and anything else RIGHT. Three items: 0 gives LEFT, 1 MIDDLE,
     * anything else RIGHT; callers range-check first.
     */
    private Selection selectionForIndex(int index) {
        if (index == 0) {
            return Selection.LEFT;
        } else if (hasThreeItems) {
            return index == 1 ? Selection.MIDDLE : Selection.RIGHT;
        } else {
            return Selection.RIGHT;
        }
    }

    /**
     * Three items map LEFT, MIDDLE, RIGHT to 0, 1, 2; with two items RIGHT maps to 1.
     */
    private int indexForSelection(Selection selection) {
        if (selection == Selection.LEFT) {
            return 0;
        } else if (hasThreeItems && selection != Selection.MIDDLE) {
            return 2;
        } else {
            return 1;
        }
    }

    private void updateLayoutWeights() {
        // Two items get 0.5 each; in three-item mode the middle keeps the 0.33 weight set in
        // inflateItems, so all three share the width.
        float layoutWeight = hasThreeItems ? 0.33f : 0.5f;
        ((LayoutParams) leftItem.getLayoutParams()).weight = layoutWeight;
        ((LayoutParams) rightItem.getLayoutParams()).weight = layoutWeight;
        leftItem.setVisibility(VISIBLE);
        rightItem.setVisibility(VISIBLE);

        if (hasThreeItems) {
            middleItem.setVisibility(VISIBLE);
            middleItem.setClickable(true);
        } else {
            middleItem.setVisibility(GONE);
            // A hidden middle item is also made unclickable so it cannot set MIDDLE in two-item
            // mode.
            middleItem.setClickable(false);
        }
    }

    private void inflateItems() {
        if (!initialized) {
            setOrientation(HORIZONTAL);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater != null) {
                // Inflating with this as root but attachToRoot false gives each item layout params
                // of this LinearLayout's type, which the weight casts rely on; the items are then
                // added in left, middle, right order.
                leftItem = (TextView) inflater.inflate(R.layout.segmented_selector_item, this, false);
                middleItem = (TextView) inflater.inflate(R.layout.segmented_selector_item, this, false);
                rightItem = (TextView) inflater.inflate(R.layout.segmented_selector_item, this, false);
                leftItem.setOnClickListener(leftClickListener);
                middleItem.setOnClickListener(middleClickListener);
                rightItem.setOnClickListener(rightClickListener);

                LayoutParams params = (LayoutParams) middleItem.getLayoutParams();
                params.weight = 0.33f;
                middleItem.setVisibility(GONE);
                addView(leftItem);
                addView(middleItem);
                addView(rightItem);
            }
            initialized = true;
        }
    }

    private void updateAppearance() {
        // Falls back to LEFT with an error log instead of throwing, since this also runs from
        // click handlers.
        if (!hasThreeItems && selection == Selection.MIDDLE) {
            AppLog.error(TAG, "Middle should not be selected if only two items exists");
            selection = Selection.LEFT;
        }

        switch (selection) {
            case LEFT:
                // Only the background drawable depends on the selection and item count; every
                // branch sets all three labels to white.
                if (hasThreeItems) {
                    setBackgroundResource(R.drawable.bg_selector_three_left_selected);
                } else {
                    setBackgroundResource(R.drawable.bg_selector_two_left_selected);
                }
                leftItem.setTextColor(Color.WHITE);
                middleItem.setTextColor(Color.WHITE);
                rightItem.setTextColor(Color.WHITE);
                break;

            case MIDDLE:
                setBackgroundResource(R.drawable.bg_selector_three_middle_selected);
                leftItem.setTextColor(Color.WHITE);
                middleItem.setTextColor(Color.WHITE);
                rightItem.setTextColor(Color.WHITE);
                break;

            case RIGHT:
                if (hasThreeItems) {
                    setBackgroundResource(R.drawable.bg_selector_three_right_selected);
                } else {
                    setBackgroundResource(R.drawable.bg_selector_two_right_selected);
                }
                leftItem.setTextColor(Color.WHITE);
                middleItem.setTextColor(Color.WHITE);
                rightItem.setTextColor(Color.WHITE);
                break;
        }
    }

    /**
     * Labels and weights are applied before the selection is stored and drawn; in two-item mode
     * the middle label keeps its old text.
     */
    private void setItems(String left, String middle, String right, Selection selection) {
        leftItem.setText(left);
        rightItem.setText(right);

        if (hasThreeItems) {
            middleItem.setText(middle);
        }

        updateLayoutWeights();
        this.selection = selection;
        updateAppearance();
    }

    /**
     * Listener fields are initialized before the constructor body runs, so inflateItems can attach
     * them.
     */
    private View.OnClickListener leftClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AppLog.debug(TAG, "Left selected");
            selection = Selection.LEFT;
            updateAppearance();
            if (valueChangedListener != null) {
                // The index comes from indexForSelection, so tapping right reports 1 with two
                // items and 2 with three.
                valueChangedListener.onValueChanged(indexForSelection(selection));
            }
        }
    };

    private View.OnClickListener middleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AppLog.debug(TAG, "Middle selected");
            selection = Selection.MIDDLE;
            updateAppearance();
            if (valueChangedListener != null) {
                valueChangedListener.onValueChanged(indexForSelection(selection));
            }
        }
    };

    private View.OnClickListener rightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AppLog.debug(TAG, "Right selected");
            selection = Selection.RIGHT;
            updateAppearance();
            if (valueChangedListener != null) {
                valueChangedListener.onValueChanged(indexForSelection(selection));
            }
        }
    };

    /**
     * Set two items and select one of them
     *
     * @param left      label for left item
     * @param right     Label for right item
     * @param selection index, zero counting, so first is zero, second 1 etc
     */
    public void setTwoItems(String left, String right, int selection) {
        // Only 0 (left) or 1 (right) are accepted.
        if (selection > 1 || selection < 0) {
            throw new IllegalArgumentException("Selection out of bounds: " + selection);
        }

        hasThreeItems = false;
        setItems(left, "", right, selection == 0 ? Selection.LEFT : Selection.RIGHT);
    }

    /**
     * Set three items and select one of them
     *
     * @param left      label for left item
     * @param middle    label for middle item
     * @param right     label for right item
     * @param selection index, zero counting, so first is zero, second 1, third is 2 etc
     */
    public void setThreeItems(String left, String middle, String right, int selection) {
        // Accepts 0, 1 or 2, mapped to left, middle, right.
        if (selection > 2 || selection < 0) {
            throw new IllegalArgumentException("Selection out of bounds: " + selection);
        }

        hasThreeItems = true;
        setItems(left, middle, right, selectionForIndex(selection));
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.valueChangedListener = listener;
    }

    /**
     * Set which item is selected
     *
     * @param selectedItem selected item, note that MIDDLE can not be selected if only two items exists
     */
    public void setSelectedItem(Selection selectedItem) {
        // Unlike the fallback in updateAppearance, an explicit request for MIDDLE in two-item mode
        // throws.
        if (!hasThreeItems && selectedItem == Selection.MIDDLE) {
            throw new IllegalArgumentException("Middle can not be selected if only two items exists");
        }

        this.selection = selectedItem;
        updateAppearance();
    }

    public void setSelectedItem(int selectedIndex) {
        // The allowed range follows the current mode: 0 to 1 with two items, 0 to 2 with three.
        int maxIndex = hasThreeItems ? 2 : 1;
        if (selectedIndex < 0 || selectedIndex > maxIndex) {
            throw new IllegalArgumentException("Selection out of bounds: " + selectedIndex);
        }
        selection = selectionForIndex(selectedIndex);
        updateAppearance();
    }

}
