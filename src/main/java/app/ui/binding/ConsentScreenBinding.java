/*
 * Holds typed references to the views of the consent screen layout: nine ConsentLayout views, four
 * LinearLayout sections, texts, a button, a scroll view and a coordinator. inflate builds the
 * tree, optionally attaches it, and passes the root to bind. bind resolves each child id in a
 * fixed order and either builds the holder or throws, naming the first missing id. The root is
 * stored twice, as rootView and as contentLayout, so both fields and getRoot refer to one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import fi.velvotro.beat.ui.account.consent.view.ConsentLayout;
import fi.velvotro.beat.ui.custom.PolarGlyphView;

/**
 * Represents a consent screen with multiple consent options
 */
public final class ConsentScreenBinding {
    
    /**
     * Same object as contentLayout; bind casts the incoming view to RelativeLayout and passes it
     * for both.
     */
    private final RelativeLayout rootView;
    
    /**
     * Every public field is non-null after bind, because bind throws when any looked-up child is
     * absent.
     */
    public final PolarGlyphView glyphView;
    public final TextView titleText;
    public final LinearLayout firstSection;
    public final ConsentLayout firstConsent;
    public final ScrollView scrollView;
    public final LinearLayout secondSection;
    public final ConsentLayout secondConsent;
    public final Button actionButton;
    public final LinearLayout thirdSection;
    public final ConsentLayout thirdConsent;
    public final ConsentLayout fourthConsent;
    public final ConsentLayout fifthConsent;
    public final LinearLayout fourthSection;
    public final ConsentLayout sixthConsent;
    public final ConsentLayout seventhConsent;
    public final TextView footerText;
    public final ConsentLayout eighthConsent;
    public final ConsentLayout ninthConsent;
    /**
     * Not looked up by id. It is the root view itself, so it cannot be absent, only of the wrong
     * type.
     */
    public final RelativeLayout contentLayout;
    /**
     * Found as a descendant of the RelativeLayout root, so the coordinator sits inside that root
     * rather than wrapping it.
     */
    public final CoordinatorLayout coordinatorLayout;
    
    /**
     * Private; only bind creates instances, after checking each argument.
     */
    private ConsentScreenBinding(
        @NonNull RelativeLayout rootView,
        @NonNull PolarGlyphView glyphView,
        @NonNull TextView titleText,
        @NonNull LinearLayout firstSection,
        @NonNull ConsentLayout firstConsent,
        @NonNull ScrollView scrollView,
        @NonNull LinearLayout secondSection,
        @NonNull ConsentLayout secondConsent,
        @NonNull Button actionButton,
        @NonNull LinearLayout thirdSection,
        @NonNull ConsentLayout thirdConsent,
        @NonNull ConsentLayout fourthConsent,
        @NonNull ConsentLayout fifthConsent,
        @NonNull LinearLayout fourthSection,
        @NonNull ConsentLayout sixthConsent,
        @NonNull ConsentLayout seventhConsent,
        @NonNull TextView footerText,
        @NonNull ConsentLayout eighthConsent,
        @NonNull ConsentLayout ninthConsent,
        @NonNull RelativeLayout contentLayout,
        @NonNull CoordinatorLayout coordinatorLayout
    ) {
        this.rootView = rootView;
        this.glyphView = glyphView;
        this.titleText = titleText;
        this.firstSection = firstSection;
        this.firstConsent = firstConsent;
        this.scrollView = scrollView;
        this.secondSection = secondSection;
        this.secondConsent = secondConsent;
        this.actionButton = actionButton;
        this.thirdSection = thirdSection;
        this.thirdConsent = thirdConsent;
        this.fourthConsent = fourthConsent;
        this.fifthConsent = fifthConsent;
        this.fourthSection = fourthSection;
        this.sixthConsent = sixthConsent;
        this.seventhConsent = seventhConsent;
        this.footerText = footerText;
        this.eighthConsent = eighthConsent;
        this.ninthConsent = ninthConsent;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
    }
    
    /**
     * Inflates with no parent and no attachment, so the inflated root gets no layout parameters
     * from a container and the caller must add it somewhere itself.
     */
    @NonNull
    public static ConsentScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * Passes the parent to the inflater only for layout parameters, with attach false, then
     * attaches through addView if asked. A null parent with attachToParent true fails at addView.
     */
    @NonNull
    public static ConsentScreenBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(fi.velvotro.beat.R.layout.consent_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    /**
     * Checks nineteen id lookups in order and stops at the first that returns null; the root cast
     * and the coordinator lookup come last.
     */
    @NonNull
    public static ConsentScreenBinding bind(@NonNull View rootView) {
        // Holds the id most recently attempted, which after a break is the one that was not found.
        int id;
        
        // The first view that is not found is reported by its resource name
        missingId: {
            // Lookup order decides which id is reported. Reordering these blocks changes the error
            // message when views are absent, but not the result when all are present.
            id = fi.velvotro.beat.R.id.consent_screen_glyph_view;
            PolarGlyphView glyphView = ViewBindings.findChildViewById(rootView, id);
            if (glyphView == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.consent_screen_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.consent_screen_first_section;
            LinearLayout firstSection = ViewBindings.findChildViewById(rootView, id);
            if (firstSection == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.consent_screen_first_consent;
            ConsentLayout firstConsent = ViewBindings.findChildViewById(rootView, id);
            if (firstConsent == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.consent_screen_scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.consent_screen_second_section;
            LinearLayout secondSection = ViewBindings.findChildViewById(rootView, id);
            if (secondSection == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.consent_screen_second_consent;
            ConsentLayout secondConsent = ViewBindings.findChildViewById(rootView, id);
            if (secondConsent == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.consent_screen_action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.consent_screen_third_section;
            LinearLayout thirdSection = ViewBindings.findChildViewById(rootView, id);
            if (thirdSection == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.consent_screen_third_consent;
            ConsentLayout thirdConsent = ViewBindings.findChildViewById(rootView, id);
            if (thirdConsent == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.consent_screen_fourth_consent;
            ConsentLayout fourthConsent = ViewBindings.findChildViewById(rootView, id);
            if (fourthConsent == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.consent_screen_fifth_consent;
            ConsentLayout fifthConsent = ViewBindings.findChildViewById(rootView, id);
            if (fifthConsent == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.consent_screen_fourth_section;
            LinearLayout fourthSection = ViewBindings.findChildViewById(rootView, id);
            if (fourthSection == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.consent_screen_sixth_consent;
            ConsentLayout sixthConsent = ViewBindings.findChildViewById(rootView, id);
            if (sixthConsent == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.consent_screen_seventh_consent;
            ConsentLayout seventhConsent = ViewBindings.findChildViewById(rootView, id);
            if (seventhConsent == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.consent_screen_footer_text;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.consent_screen_eighth_consent;
            ConsentLayout eighthConsent = ViewBindings.findChildViewById(rootView, id);
            if (eighthConsent == null) {
                break missingId;
            }
            
            id = fi.velvotro.beat.R.id.consent_screen_ninth_consent;
            ConsentLayout ninthConsent = ViewBindings.findChildViewById(rootView, id);
            if (ninthConsent == null) {
                break missingId;
            }
            
            // The cast happens before the coordinator lookup, so a root of the wrong type raises
            // ClassCastException even when the coordinator is also absent; that case is not
            // reported through id.
            RelativeLayout contentLayout = (RelativeLayout) rootView;
            
            // The only id lookup after the root cast; a miss here still reports through the same
            // break and message.
            id = fi.velvotro.beat.R.id.consent_screen_coordinator_layout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }
            
            // contentLayout is passed twice, filling both the private rootView and the public
            // contentLayout field.
            return new ConsentScreenBinding(
                contentLayout,
                glyphView,
                titleText,
                firstSection,
                firstConsent,
                scrollView,
                secondSection,
                secondConsent,
                actionButton,
                thirdSection,
                thirdConsent,
                fourthConsent,
                fifthConsent,
                fourthSection,
                sixthConsent,
                seventhConsent,
                footerText,
                eighthConsent,
                ninthConsent,
                contentLayout,
                coordinatorLayout
            );
        }
        // Reached only by a break. The message gives the id's full resource name, for example the
        // consent_screen_ninth_consent entry when every earlier lookup succeeded and that one
        // returned null.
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
