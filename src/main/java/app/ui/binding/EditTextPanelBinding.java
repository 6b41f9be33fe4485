/*
 * Binds the five required children of a panel with an input field, title and message texts, a
 * confirm button and a glyph view, under a RelativeLayout root. inflate builds the tree from the
 * panel layout and forwards the root to bind, which resolves each child by id in order and throws
 * naming the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import fi.velvotro.beat.ui.custom.PolarGlyphView;

/**
 * Represents a panel for entering text input
 */
public final class EditTextPanelBinding {
    
    /**
     * Exposed through getRoot. bind casts the given view to RelativeLayout only when it builds the
     * binding, after all lookups succeed.
     */
    private final RelativeLayout rootView;
    
    public final PolarGlyphView glyphView;
    public final EditText inputField;
    public final TextView titleText;
    public final TextView messageText;
    public final Button confirmButton;
    
    private EditTextPanelBinding(
        @NonNull RelativeLayout rootView,
        @NonNull PolarGlyphView glyphView,
        @NonNull EditText inputField,
        @NonNull TextView titleText,
        @NonNull TextView messageText,
        @NonNull Button confirmButton
    ) {
        this.rootView = rootView;
        this.glyphView = glyphView;
        this.inputField = inputField;
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
    }
    
    @NonNull
    public static EditTextPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * A non-null parent is required when attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static EditTextPanelBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(fi.velvotro.beat.R.layout.nps_feedback_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    /**
     * Looks up the glyph view, input field, title, message and confirm button in that order. The
     * first null result breaks out with id still set to that lookup; for example, if the title is
     * absent the message names feedback_panel_title_text, and the later views are never checked.
     */
    @NonNull
    public static EditTextPanelBinding bind(@NonNull View rootView) {
        int id;
        
        // The first view that is not found is reported by its resource name
        missingId: {
            id = fi.velvotro.beat.R.id.feedback_panel_glyph_view;
            PolarGlyphView glyphView = ViewBindings.findChildViewById(rootView, id);
            if (glyphView == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.feedback_panel_input_field;
            EditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.feedback_panel_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.feedback_panel_message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.feedback_panel_confirm_button;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            
            return new EditTextPanelBinding(
                (RelativeLayout) rootView,
                glyphView,
                inputField,
                titleText,
                messageText,
                confirmButton
            );
        }
        // Converts the failing id into its package-qualified resource name for the exception text.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
