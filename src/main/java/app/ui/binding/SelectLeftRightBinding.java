/*
 * Binds a RelativeLayout holding a LinearLayout button group, four buttons, a SelectLeftRight
 * control and a text label. inflate builds the tree from the reminder layout and forwards the root
 * to bind. bind resolves seven children by id in order, then casts the root and builds the holder,
 * or throws naming the first id not found. The root fills both rootView and the public container
 * field.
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
import androidx.viewbinding.ViewBindings;

import fi.velvotro.beat.ui.custom.SelectLeftRight;

/**
 * Represents a selector with a group of buttons
 */
public final class SelectLeftRightBinding {
    
    /**
     * Same instance as container.
     */
    private final RelativeLayout rootView;
    
    public final LinearLayout buttonGroup;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    /**
     * A custom control found by id like the buttons; the binding only holds the reference.
     */
    public final SelectLeftRight selector;
    public final Button fourthButton;
    public final TextView label;
    /**
     * The root view itself, not a child, so it is never looked up by id.
     */
    public final RelativeLayout container;
    
    private SelectLeftRightBinding(
        @NonNull RelativeLayout rootView,
        @NonNull LinearLayout buttonGroup,
        @NonNull Button firstButton,
        @NonNull Button secondButton,
        @NonNull Button thirdButton,
        @NonNull SelectLeftRight selector,
        @NonNull Button fourthButton,
        @NonNull TextView label,
        @NonNull RelativeLayout container
    ) {
        this.rootView = rootView;
        this.buttonGroup = buttonGroup;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.selector = selector;
        this.fourthButton = fourthButton;
        this.label = label;
        this.container = container;
    }
    
    @NonNull
    public static SelectLeftRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * parent must be non-null when attachToParent is true, since addView is called on it without a
     * check.
     */
    @NonNull
    public static SelectLeftRightBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(fi.velvotro.beat.R.layout.physical_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    /**
     * Looks up the button group, the first three buttons, the selector, the fourth button and the
     * label in that order. For example, if the selector is absent, the message names
     * reminder_selector and the fourth button and label are not checked.
     */
    @NonNull
    public static SelectLeftRightBinding bind(@NonNull View rootView) {
        int id;
        
        // The first view that is not found is reported by its resource name
        missingId: {
            id = fi.velvotro.beat.R.id.reminder_button_group;
            LinearLayout buttonGroup = ViewBindings.findChildViewById(rootView, id);
            if (buttonGroup == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.reminder_first_button;
            Button firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.reminder_second_button;
            Button secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.reminder_third_button;
            Button thirdButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.reminder_selector;
            SelectLeftRight selector = ViewBindings.findChildViewById(rootView, id);
            if (selector == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.reminder_fourth_button;
            Button fourthButton = ViewBindings.findChildViewById(rootView, id);
            if (fourthButton == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.reminder_label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            
            // The cast comes only after all seven lookups succeed, so an absent child is reported
            // before a wrong root type would be.
            RelativeLayout container = (RelativeLayout) rootView;
            
            // container is passed twice, filling both rootView and the container field.
            return new SelectLeftRightBinding(
                container,
                buttonGroup,
                firstButton,
                secondButton,
                thirdButton,
                selector,
                fourthButton,
                label,
                container
            );
        }
        // Reached only by a break; id still holds the failing lookup, which is turned into its
        // full resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
