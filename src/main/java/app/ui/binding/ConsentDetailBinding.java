/*
 * Holds typed references to the views of the consent detail layout so callers can reach them
 * without repeated lookups. inflate builds the view tree from that layout, optionally adds it to a
 * parent, and hands the root to bind. bind looks up each required child by id in a fixed order and
 * either builds the holder or throws, naming the first id it could not find. All references are
 * set once in the private constructor and never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import fi.velvotro.beat.ui.account.consent.view.ConsentLayout;
import fi.velvotro.beat.ui.custom.PolarGlyphView;

/**
 * Represents the consent detail screen showing consent details
 */
public final class ConsentDetailBinding {
    
    /**
     * The view the binding was created from. bind casts it to RelativeLayout, so a layout whose
     * top element has another type fails at that cast with a ClassCastException.
     */
    private final RelativeLayout rootView;
    
    /**
     * Each public field is non-null once bind returns, because bind throws rather than build a
     * binding with any view absent; the five ConsentLayout fields each come from a distinct id.
     */
    public final ImageView imageView;
    public final Button actionButton;
    public final ConsentLayout firstConsent;
    public final ConsentLayout secondConsent;
    public final LinearLayout firstSection;
    public final ConsentLayout thirdConsent;
    public final ScrollView scrollView;
    public final ConsentLayout fourthConsent;
    public final ConsentLayout fifthConsent;
    public final PolarGlyphView glyphView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;
    public final LinearLayout footerSection;
    
    /**
     * Private, so instances come only from bind, which has already checked every argument; the
     * constructor only stores references and does no lookups.
     */
    private ConsentDetailBinding(
        @NonNull RelativeLayout rootView,
        @NonNull ImageView imageView,
        @NonNull Button actionButton,
        @NonNull ConsentLayout firstConsent,
        @NonNull ConsentLayout secondConsent,
        @NonNull LinearLayout firstSection,
        @NonNull ConsentLayout thirdConsent,
        @NonNull ScrollView scrollView,
        @NonNull ConsentLayout fourthConsent,
        @NonNull ConsentLayout fifthConsent,
        @NonNull PolarGlyphView glyphView,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText,
        @NonNull TextView footerText,
        @NonNull LinearLayout footerSection
    ) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.firstConsent = firstConsent;
        this.secondConsent = secondConsent;
        this.firstSection = firstSection;
        this.thirdConsent = thirdConsent;
        this.scrollView = scrollView;
        this.fourthConsent = fourthConsent;
        this.fifthConsent = fifthConsent;
        this.glyphView = glyphView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.footerSection = footerSection;
    }
    
    /**
     * Passes the parent to the inflater with attach set to false, so layout parameters can be
     * resolved against the parent without attaching; attachment, if asked for, happens afterwards
     * through addView. This class has no one-argument overload, so callers always state the parent
     * and attachment.
     */
    @NonNull
    public static ConsentDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(fi.velvotro.beat.R.layout.consent_detail, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    /**
     * Lookups run in declaration order and stop at the first miss, so the reported id depends on
     * that order. For example, if the first six views exist but the scroll view does not, id still
     * holds the scroll view's id when the block is left, and later views are never checked.
     */
    @NonNull
    public static ConsentDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the id of the
        // lookup that failed, which the error message then reports.
        int id;
        
        // The first view that is not found is reported by its resource name
        missingId: {
            id = fi.velvotro.beat.R.id.consent_detail_image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.consent_detail_action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.consent_detail_first_consent;
            ConsentLayout firstConsent = ViewBindings.findChildViewById(rootView, id);
            if (firstConsent == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.consent_detail_second_consent;
            ConsentLayout secondConsent = ViewBindings.findChildViewById(rootView, id);
            if (secondConsent == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.consent_detail_first_section;
            LinearLayout firstSection = ViewBindings.findChildViewById(rootView, id);
            if (firstSection == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.consent_detail_third_consent;
            ConsentLayout thirdConsent = ViewBindings.findChildViewById(rootView, id);
            if (thirdConsent == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.consent_detail_scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.consent_detail_fourth_consent;
            ConsentLayout fourthConsent = ViewBindings.findChildViewById(rootView, id);
            if (fourthConsent == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.consent_detail_fifth_consent;
            ConsentLayout fifthConsent = ViewBindings.findChildViewById(rootView, id);
            if (fifthConsent == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.consent_detail_glyph_view;
            PolarGlyphView glyphView = ViewBindings.findChildViewById(rootView, id);
            if (glyphView == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.consent_detail_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.consent_detail_subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.consent_detail_footer_text;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.consent_detail_footer_section;
            LinearLayout footerSection = ViewBindings.findChildViewById(rootView, id);
            if (footerSection == null) {
                break missingId;
            }
            
            // The root cast happens only here, after all fourteen lookups have succeeded.
            return new ConsentDetailBinding(
                (RelativeLayout) rootView,
                imageView,
                actionButton,
                firstConsent,
                secondConsent,
                firstSection,
                thirdConsent,
                scrollView,
                fourthConsent,
                fifthConsent,
                glyphView,
                titleText,
                subtitleText,
                footerText,
                footerSection
            );
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry form, so the message ends with the qualified name of, for example,
        // consent_detail_title_text.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    /**
     * Returns the same root view bind received, typed as RelativeLayout.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
