/*
 * Shows a collapsible section: a clickable header inflated from a toggle layout, a content view
 * inflated from a given layout, and an optional divider below it. A click on the header flips
 * expanded. updateViews then switches the header glyph and title, shows or hides the content and
 * divider, and sets elevations before the listener hears the new state. setContent builds the
 * children from the current settings, so setFooter, setUseElevation, setToggleLayoutResource and
 * setFooterBackgroundColor only take effect when called before it.
 */
package fi.velvotro.beat.ui.custom;

import fi.velvotro.beat.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.util.AppLog;

public class MoreLessToggleView extends LinearLayout {
    private static final String TAG = MoreLessToggleView.class.getSimpleName();
    private View toggleView;
    private TextView titleView;
    private PolarGlyphView glyphView;
    private View contentView;
    private int footerBackgroundColor;
    private View divider;

    private MoreLessToggleClickListener clickListener = null;
    /**
     * Starts expanded; setInitialSelection changes this without touching the views.
     */
    private boolean expanded = true;
    /**
     * Divider height in pixels; it stays 1 unless setFooter changes it.
     */
    private int footerHeight;

    private boolean useElevation;
    private boolean footerEnabled;
    private float expandedElevation;
    private float collapsedElevation;
    private int toggleBackgroundColor;
    /**
     * -1 means unset; setContent falls back to the default toggle layout for any value <= 0.
     */
    private int toggleLayoutResource = -1;
    private String expandedGlyph;
    private String collapsedGlyph;

    /**
     * A footer colour of -1 is opaque white as a colour int.
     */
    public MoreLessToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.footerBackgroundColor = -1;
        this.footerHeight = 1;
        this.useElevation = true;
        this.footerEnabled = false;
        this.expandedElevation = 0.0F;
        this.collapsedElevation = 0.0F;
        this.init();
    }

    public View getToggleView() {
        return this.toggleView;
    }

    private void onToggleClick(View view) {
        this.toggle();
    }

    /**
     * The views update before the listener runs, so the listener sees the new layout.
     */
    private void toggle() {
        this.expanded = !this.expanded;
        this.updateViews();
        if(this.clickListener != null) {
            this.clickListener.onToggled(this.expanded);
        }

    }

    /**
     * Does nothing when elevation is disabled. The toggle is null until setContent, but the
     * divider exists from init on.
     */
    private void applyElevation(float toggleElevation, float dividerElevation) {
        if(this.useElevation) {
            AppLog.debug(TAG,"Use elevation to make shadows");
            if(this.toggleView != null) {
                this.toggleView.setElevation(toggleElevation);
            }

            this.divider.setElevation(dividerElevation);
        }

    }

    /**
     * useElevation is still true from the constructor at this point, so both elevation dimensions
     * are always loaded.
     */
    private void init() {
        this.setOrientation(LinearLayout.VERTICAL);
        this.expandedGlyph = this.getContext().getString(2131886484);
        this.collapsedGlyph = this.getContext().getString(2131886483);
        this.divider = new View(this.getContext());
        this.toggleBackgroundColor = ContextCompat.getColor(this.getContext(), 2131100560);
        if(this.useElevation) {
            this.expandedElevation = this.getContext().getResources().getDimension(2131165933);
            this.collapsedElevation = this.getContext().getResources().getDimension(2131165930);
        }

    }

    /**
     * Each part updates only if it exists: the header parts after setContent, and the content and
     * divider after setContentView.
     */
    private void updateViews() {
        AppLog.debug(TAG,"setViews: " + this.expanded);
        if(this.glyphView != null) {
            String st = this.expanded ? this.expandedGlyph : this.collapsedGlyph;
            this.glyphView.setGlyph(st);
        }

        if(this.titleView != null) {
            this.titleView.setText(this.expanded ? 2131887106 : 2131887107);
        }

        if(this.contentView != null) {
            this.contentView.setVisibility(this.expanded ? VISIBLE : GONE);
            // With a footer the divider stays visible when collapsed; without one it shows only
            // while expanded.
            this.divider.setVisibility(this.footerEnabled || this.expanded ? VISIBLE : GONE);
            // When expanded, the toggle gets expandedElevation and the divider gets
            // collapsedElevation; when collapsed, both go to 0.
            this.applyElevation(this.expanded ? this.expandedElevation : 0.0F, this.expanded ? this.collapsedElevation : 0.0F);
        }

    }

    /**
     * Keeps the toggle at child 0 and appends the content, then the divider. When called from
     * setContent only the toggle is present, so the removal loop does nothing.
     */
    private void setContentView(View view) {
        if(this.getChildCount() > 1) {
            for(int i = 1; i < this.getChildCount(); ++i) {
                this.removeViewAt(i);
            }
        }

        this.contentView = view;
        this.addView(view);
        if(this.footerEnabled || this.useElevation) {
            this.addView(this.divider);
        }

        // Applies the current expanded state to the newly added views.
        this.updateViews();
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    /**
     * Turns on the footer divider; its colour and height are applied at the next setContent.
     */
    public void setFooter(int footerBackgroundColor, int footerHeight) {
        this.footerBackgroundColor = footerBackgroundColor;
        this.footerHeight = footerHeight;
        this.footerEnabled = true;
    }

    public View getContentView() {
        return this.contentView;
    }

    /**
     * Rebuilds all children in order: header, then content, then divider. Inflating with this as
     * parent but not attached gives each view LinearLayout params, while addView controls the
     * order.
     */
    public void setContent(int layoutId) {
        this.removeAllViews();
        if(this.toggleLayoutResource <= 0) {
            this.toggleLayoutResource = R.layout.more_less_toggle;
        }

        this.toggleView = LayoutInflater.from(this.getContext()).inflate(this.toggleLayoutResource, this, false);
        this.glyphView = ((PolarGlyphView)this.toggleView.findViewById(R.id.more_less_glyph_view));
        this.titleView = ((TextView)this.toggleView.findViewById(R.id.more_less_title_view));
        // The whole header is the click target.
        this.toggleView.setOnClickListener(this::onToggleClick);
        this.addView(this.toggleView);
        this.toggleView.setBackgroundColor(this.toggleBackgroundColor);
        this.divider.setBackgroundColor(this.footerBackgroundColor);
        this.divider.setLayoutParams(new ViewGroup.LayoutParams(-1, this.footerHeight));
        this.setContentView(LayoutInflater.from(this.getContext()).inflate(layoutId, this, false));
    }

    public void setFooterBackgroundColor(int footerBackgroundColor) {
        this.footerBackgroundColor = footerBackgroundColor;
    }

    /**
     * Only shows on screen after the next updateViews, e.g. the one setContent triggers.
     */
    public void setInitialSelection(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Updates the views but does not notify the listener.
     */
    public void setInitialSelectionAndUpdate(boolean expanded) {
        this.expanded = expanded;
        this.updateViews();
    }

    public void setMoreLessToggleClickListener(MoreLessToggleClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setToggleLayoutResource(int toggleLayoutResource) {
        this.toggleLayoutResource = toggleLayoutResource;
    }

    public void setUseElevation(boolean enable) {
        this.useElevation = enable;
    }

    public interface MoreLessToggleClickListener {
        void onToggled(boolean expanded);
    }
}
