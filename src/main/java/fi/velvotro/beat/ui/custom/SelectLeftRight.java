/*
 * Shows a two-option switch made of a left and a right label inside a selector layout, with the
 * selected side held as a boolean. Tapping the unselected side flips the state, swaps the selector
 * background and notifies the listener; tapping the selected side does nothing. setValues and
 * setLeftSelected change the state and the background without notifying.
 */
package fi.velvotro.beat.ui.custom;

import fi.velvotro.beat.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SelectLeftRight extends LinearLayout {
    private Context context;
    private View rootView;
    private LinearLayout selector;
    private TextView leftLabel;
    private TextView rightLabel;
    /**
     * true means left is selected, which is the default until setValues or setLeftSelected changes
     * it.
     */
    private boolean leftSelected = true;
    private OnValueChangedListener valueChangedListener = null;
    /**
     * Fires only on a change, so the listener never receives the same value twice in a row from
     * taps.
     */
    private android.view.View.OnClickListener leftClickListener = new android.view.View.OnClickListener() {
        public void onClick(View v) {
            if(!leftSelected) {
                leftSelected = true;
                updateBackground();
                if(valueChangedListener != null) {
                    valueChangedListener.onValueChanged(leftSelected);
                }
            }

        }
    };
    private android.view.View.OnClickListener rightClickListener = new android.view.View.OnClickListener() {
        public void onClick(View v) {
            if(leftSelected) {
                leftSelected = false;
                updateBackground();
                if(valueChangedListener != null) {
                    valueChangedListener.onValueChanged(leftSelected);
                }
            }

        }
    };

    public SelectLeftRight(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.init();
    }

    /**
     * Inflates the layout into this view and attaches each label's click listener.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(inflater != null) {
            this.rootView = inflater.inflate(R.layout.select_left_right, this, true);
        }

        this.selector = (LinearLayout)this.rootView.findViewById(R.id.select_lr_selector);
        this.leftLabel = ((TextView)this.selector.findViewById(R.id.select_lr_left_label));
        this.rightLabel = ((TextView)this.selector.findViewById(R.id.select_lr_right_label));
        this.leftLabel.setOnClickListener(this.leftClickListener);
        this.rightLabel.setOnClickListener(this.rightClickListener);
    }

    /**
     * Only the selector background differs between the two sides; both labels are white either
     * way.
     */
    private void updateBackground() {
        if(this.leftSelected) {
            this.selector.setBackgroundResource(2131231221);
            this.leftLabel.setTextColor(-1);
            this.rightLabel.setTextColor(-1);
        } else {
            this.selector.setBackgroundResource(2131231222);
            this.leftLabel.setTextColor(-1);
            this.rightLabel.setTextColor(-1);
        }
    }

    /**
     * Takes string resource ids for the two labels.
     */
    public void setValues(int resourceLeft, int resourceRight, boolean leftSelected) {
        this.leftLabel.setText(resourceLeft);
        this.rightLabel.setText(resourceRight);
        this.leftSelected = leftSelected;
        this.updateBackground();
    }

    public void setLeftSelected(boolean leftSelected) {
        this.leftSelected = leftSelected;
        this.updateBackground();
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.valueChangedListener = listener;
    }

    public interface OnValueChangedListener {
        void onValueChanged(boolean leftSelected);
    }
}
