/*
 * Binds the children of a score panel built around a SeekBar, with texts, layouts, separators and
 * an action button, all under a RelativeLayout root. inflate builds the tree and hands its root to
 * bind. bind resolves twenty-five children by id in a fixed order and throws, naming the first one
 * not found. The root is stored as both rootView and contentLayout. npsScoreValueCircle is found
 * in the constructor with a plain findViewById and is the only field that can be null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import fi.velvotro.beat.ui.custom.PolarGlyphView;

/**
 * Represents a panel with a SeekBar and action button
 */
public final class SeekBarPanelBinding {
    
    /**
     * The same object as contentLayout; bind passes the cast root for both.
     */
    private final RelativeLayout rootView;
    
    /**
     * Plain View fields accept any view class at their ids, so changing the element type in the
     * layout does not affect these lookups.
     */
    public final View separatorTop;
    public final PolarGlyphView glyphView;
    /**
     * The root itself rather than a looked-up child.
     */
    public final RelativeLayout contentLayout;
    public final TextView title;
    public final TextView subtitle;
    public final TextView value;
    public final TextView label;
    public final TextView unit;
    public final TextView hint;
    public final TextView helpText;
    public final TextView errorText;
    public final TextView valueText;
    public final TextView minLabel;
    public final TextView maxLabel;
    public final LinearLayout footerLayout;
    public final RelativeLayout bottomLayout;
    /**
     * Located like every other child; this binding holds the reference but sets no listener or
     * range on it.
     */
    public final SeekBar seekBar;
    public final Button actionButton;
    public final TextView statusText;
    public final LinearLayout buttonRow;
    public final TextView summary;
    public final TextView description;
    public final View separatorBottom;
    public final View divider;
    public final RelativeLayout headerLayout;
    public final TextView caption;
    /**
     * Looked up in the constructor with findViewById on the root rather than in bind, so its
     * absence raises no error; the field is null when the layout has no view with that id.
     */
    public final View npsScoreValueCircle;
    
    /**
     * Private and reachable only from bind. Besides storing the checked arguments, it performs one
     * lookup of its own, for npsScoreValueCircle.
     */
    private SeekBarPanelBinding(
        @NonNull RelativeLayout rootView,
        @NonNull View separatorTop,
        @NonNull PolarGlyphView glyphView,
        @NonNull RelativeLayout contentLayout,
        @NonNull TextView title,
        @NonNull TextView subtitle,
        @NonNull TextView value,
        @NonNull TextView label,
        @NonNull TextView unit,
        @NonNull TextView hint,
        @NonNull TextView helpText,
        @NonNull TextView errorText,
        @NonNull TextView valueText,
        @NonNull TextView minLabel,
        @NonNull TextView maxLabel,
        @NonNull LinearLayout footerLayout,
        @NonNull RelativeLayout bottomLayout,
        @NonNull SeekBar seekBar,
        @NonNull Button actionButton,
        @NonNull TextView statusText,
        @NonNull LinearLayout buttonRow,
        @NonNull TextView summary,
        @NonNull TextView description,
        @NonNull View separatorBottom,
        @NonNull View divider,
        @NonNull RelativeLayout headerLayout,
        @NonNull TextView caption
    ) {
        this.rootView = rootView;
        this.separatorTop = separatorTop;
        this.glyphView = glyphView;
        this.contentLayout = contentLayout;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.label = label;
        this.unit = unit;
        this.hint = hint;
        this.helpText = helpText;
        this.errorText = errorText;
        this.valueText = valueText;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.seekBar = seekBar;
        this.actionButton = actionButton;
        this.statusText = statusText;
        this.buttonRow = buttonRow;
        this.summary = summary;
        this.description = description;
        this.separatorBottom = separatorBottom;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.caption = caption;
        // Does not depend on the assignments above it. findViewById searches the root itself and
        // all of its descendants.
        this.npsScoreValueCircle = rootView.findViewById(fi.velvotro.beat.R.id.nps_score_value_circle);
    }
    
    @NonNull
    public static SeekBarPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * With attachToParent true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static SeekBarPanelBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(fi.velvotro.beat.R.layout.nps_score_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    /**
     * Resolves each of the twenty-five checked ids in order, and the first null result leaves the
     * block with id still naming that lookup. For example, if every view through maxLabel exists
     * but footerLayout does not, the message names nps_panel_footer_layout and the SeekBar is
     * never looked up.
     */
    @NonNull
    public static SeekBarPanelBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so the failing id survives the break.
        int id;
        
        // The first view that is not found is reported by its resource name
        missingId: {
            // Lookup order follows the constructor's parameter order, with the root cast placed
            // third where contentLayout appears.
            id = fi.velvotro.beat.R.id.nps_panel_separator_top;
            View separatorTop = ViewBindings.findChildViewById(rootView, id);
            if (separatorTop == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.nps_panel_glyph_view;
            PolarGlyphView glyphView = ViewBindings.findChildViewById(rootView, id);
            if (glyphView == null) {
                break missingId;
            }
            
            // A root that is not a RelativeLayout throws ClassCastException here, after
            // separatorTop and glyphView were found but before any later view is checked.
            RelativeLayout contentLayout = (RelativeLayout) rootView;
            
            id = fi.velvotro.beat.R.id.nps_panel_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.nps_panel_subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.nps_panel_value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.nps_panel_label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.nps_panel_unit;
            TextView unit = ViewBindings.findChildViewById(rootView, id);
            if (unit == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.nps_panel_hint;
            TextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.nps_panel_help_text;
            TextView helpText = ViewBindings.findChildViewById(rootView, id);
            if (helpText == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.nps_panel_error_text;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.nps_panel_value_text;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.nps_panel_min_label;
            TextView minLabel = ViewBindings.findChildViewById(rootView, id);
            if (minLabel == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.nps_panel_max_label;
            TextView maxLabel = ViewBindings.findChildViewById(rootView, id);
            if (maxLabel == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.nps_panel_footer_layout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.nps_panel_bottom_layout;
            RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.nps_panel_seek_bar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.nps_panel_action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.nps_panel_status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.nps_panel_button_row;
            LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
            if (buttonRow == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.nps_panel_summary;
            TextView summary = ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.nps_panel_description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.nps_panel_separator_bottom;
            View separatorBottom = ViewBindings.findChildViewById(rootView, id);
            if (separatorBottom == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.nps_panel_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.nps_panel_header_layout;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.nps_panel_caption;
            TextView caption = ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }
            
            // contentLayout appears twice in the arguments, once for rootView and once for the
            // public contentLayout field, so both name the root.
            return new SeekBarPanelBinding(
                contentLayout,
                separatorTop,
                glyphView,
                contentLayout,
                title,
                subtitle,
                value,
                label,
                unit,
                hint,
                helpText,
                errorText,
                valueText,
                minLabel,
                maxLabel,
                footerLayout,
                bottomLayout,
                seekBar,
                actionButton,
                statusText,
                buttonRow,
                summary,
                description,
                separatorBottom,
                divider,
                headerLayout,
                caption
            );
        }
        // Reached only by a break; the failing id is turned into its package-qualified name for
        // the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    /**
     * Returns the root, the same instance as contentLayout.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
