/*
 * Builds one informational page: a header image, one or two glyph panels, each with a title and
 * body text, and a button that opens a link in an in-app web view. The static factories pack every
 * resource id and flag into the fragment's arguments Bundle. onCreateView reads them back to
 * inflate and bind the layout, so the arguments are the only state carried from creation to
 * display. Whether the second-glyph keys are present decides the constraint layout and which
 * panels are bound. Pressing the button records analytics from the stored event before the link
 * page starts.
 */
package app.velvalix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.ui.custom.PolarGlyphView;
import fi.velvotro.beat.ui.velvalix.WebViewActivity;
import fi.velvotro.beat.utils.analytics.AnalyticsEvent;

public class InfoPageFragment extends Fragment {

    /**
     * Argument keys: the factories write them, and onCreateView, bindGlyphPanel and openLink read
     * them back. Only newInstanceWithSecondGlyph writes the _2 keys, and EXTRA_GLYPH_2 also marks
     * the two-panel layout.
     */
    private static final String EXTRA_GLYPH_2 = "EXTRA_GLYPH_2";
    private static final String EXTRA_GLYPH_2_COLOR = "EXTRA_GLYPH_2_COLOR";
    private static final String EXTRA_SHOW_DEFAULT_ICON_2 = "EXTRA_SHOW_DEFAULT_ICON_2";
    private static final String EXTRA_TITLE_2 = "EXTRA_TITLE_2";
    private static final String EXTRA_TEXT_2 = "EXTRA_TEXT_2";
    private static final String EXTRA_BUTTON_TEXT = "EXTRA_BUTTON_TEXT";
    private static final String EXTRA_LINK = "EXTRA_LINK";
    private static final String EXTRA_FINAL_PAGE = "EXTRA_FINAL_PAGE";
    private static final String EXTRA_GLYPH_1 = "EXTRA_GLYPH_1";
    private static final String EXTRA_GLYPH_1_COLOR = "EXTRA_GLYPH_1_COLOR";
    private static final String EXTRA_IMAGE = "EXTRA_IMAGE";
    private static final String EXTRA_SHOW_DEFAULT_ICON_1 = "EXTRA_SHOW_DEFAULT_ICON_1";
    private static final String EXTRA_TITLE_1 = "EXTRA_TITLE_1";
    private static final String EXTRA_TEXT_1 = "EXTRA_TEXT_1";

    private static final String EXTRA_ANALYTICS_EVENT = "EXTRA_ANALYTICS_EVENT";

    /**
     * Creates a single-panel page. A Bundle returns 0 for an int it never stored, and
     * bindGlyphPanel treats a glyph or glyph color of 0 as absent, so pass 0 to hide the glyph. A
     * null analytics event makes a click track nothing.
     */
    public static InfoPageFragment newInstance(int drawableResourceId,
                                                int glyphResId,
                                                int glyphColorResId,
                                                boolean showDefaultIcon1,
                                                int titleResId,
                                                int bodyResId,
                                                int buttonResId,
                                                int linkResId,
                                                boolean isLastPage,
                                                AnalyticsEvent analyticsEvent) {
        InfoPageFragment f = new InfoPageFragment();

        Bundle args = new Bundle();
        args.putInt(EXTRA_IMAGE, drawableResourceId);
        args.putInt(EXTRA_GLYPH_1, glyphResId);
        args.putInt(EXTRA_GLYPH_1_COLOR, glyphColorResId);
        args.putBoolean(EXTRA_SHOW_DEFAULT_ICON_1, showDefaultIcon1);
        args.putInt(EXTRA_TITLE_1, titleResId);
        args.putInt(EXTRA_TEXT_1, bodyResId);
        args.putInt(EXTRA_BUTTON_TEXT, buttonResId);
        args.putInt(EXTRA_LINK, linkResId);
        args.putBoolean(EXTRA_FINAL_PAGE, isLastPage);
        args.putSerializable(EXTRA_ANALYTICS_EVENT, analyticsEvent);
        f.setArguments(args);
        return f;
    }

    /**
     * Builds the single-panel arguments first, then adds the second panel's keys to that same
     * Bundle. The presence of EXTRA_GLYPH_2 makes onCreateView choose the two-panel layout, even
     * when its value is 0.
     */
    static public InfoPageFragment newInstanceWithSecondGlyph(int drawableResourceId,
                                                              int glyphResId1,
                                                              int glyphColorResId1,
                                                              boolean showDefaultIcon1,
                                                              int titleResId1,
                                                              int bodyResId1,
                                                              int glyphResId2,
                                                              int glyphColorResId2,
                                                              boolean showDefaultIcon2,
                                                              int titleResId2,
                                                              int bodyResId2,
                                                              int buttonResId,
                                                              int linkResId,
                                                              boolean isLastPage,
                                                              AnalyticsEvent analyticsEvent) {
        InfoPageFragment f = newInstance(drawableResourceId,
                glyphResId1,
                glyphColorResId1,
                showDefaultIcon1,
                titleResId1,
                bodyResId1,
                buttonResId,
                linkResId,
                isLastPage,
                analyticsEvent);
        // getArguments returns the Bundle just set, so these puts reach the fragment without
        // calling setArguments again.
        Bundle args = f.getArguments();
        args.putInt(EXTRA_GLYPH_2, glyphResId2);
        args.putInt(EXTRA_GLYPH_2_COLOR, glyphColorResId2);
        args.putBoolean(EXTRA_SHOW_DEFAULT_ICON_2, showDefaultIcon2);
        args.putInt(EXTRA_TITLE_2, titleResId2);
        args.putInt(EXTRA_TEXT_2, bodyResId2);
        args.putSerializable(EXTRA_ANALYTICS_EVENT, analyticsEvent);
        return f;
    }

    /**
     * Click handler: it tracks analytics first, then resolves the stored link string resource and
     * opens it in WebViewActivity from the host activity.
     */
    private void openLink(Bundle param, View view) {
        trackUpgradeEvent((AnalyticsEvent)param.getSerializable(EXTRA_ANALYTICS_EVENT));
        String url = getString(param.getInt(EXTRA_LINK));
        WebViewActivity.start(getActivity(), url);
    }

    /**
     * Logs the page's own event, then one product-page event chosen by the event's kind. H10 card
     * events add the H10 event, OH1 card events add the OH1 event, and any other non-null event
     * adds the H9 event. A null event logs nothing.
     */
    private void trackUpgradeEvent(AnalyticsEvent analyticsEvent) {
        if(analyticsEvent != null) {
            BeatApp.getInstance().getAnalytics().trackEvent(analyticsEvent);
            if(analyticsEvent.isH10GetNowCard()) {
                BeatApp.getInstance().getAnalytics().trackEvent(AnalyticsEvent.EVENT_UPGRADES_H10_GO_PRODUCT_PAGE);
            } else if(analyticsEvent.isOh1GetNowCard()) {
                BeatApp.getInstance().getAnalytics().trackEvent(AnalyticsEvent.EVENT_UPGRADES_OH1_GO_PRODUCT_PAGE);
            } else {
                BeatApp.getInstance().getAnalytics().trackEvent(AnalyticsEvent.EVENT_UPGRADES_H9_GO_PRODUCT_PAGE);
            }
        }
    }

    /**
     * Fills one glyph panel from the arguments. The key names choose which content to use, which
     * lets onCreateView bind the first content into either panel view.
     */
    private void bindGlyphPanel(View panel,
                                Bundle param,
                                String glyphKey,
                                String glyphColorKey,
                                String showDefaultIcon,
                                String titleKey,
                                String descriptionKey) {
        int glyphResId = param.getInt(glyphKey);
        int glyphColorResId = param.getInt(glyphColorKey);
        int titleResId = param.getInt(titleKey);
        int bodyResId = param.getInt(descriptionKey);
        boolean showDefaultGlyph = param.getBoolean(showDefaultIcon);

        PolarGlyphView glyph = panel.findViewById(R.id.info_glyph);
        // The stored glyph int is a character code, not a resource id: it is cast to a char and
        // shown as a one-character string, so 65 would display "A". A color of 0 leaves the view's
        // color unchanged.
        if (glyphResId != 0) {
            glyph.setGlyph(Character.toString((char)glyphResId));
            if (glyphColorResId != 0)
                glyph.setGlyphTextColor(glyphColorResId);
        }
        else {
            // With no glyph, the glyph view is removed from layout, and the default icon is made
            // visible only when the show-default flag is true.
            glyph.setVisibility(View.GONE);
            if (showDefaultGlyph)
                ((ImageView)panel.findViewById(R.id.default_icon)).setVisibility(View.VISIBLE);
        }

        TextView title = panel.findViewById(R.id.info_title);
        // Title and body ids go to setText(int), so they must be valid string resource ids.
        title.setText(titleResId);

        TextView body = panel.findViewById(R.id.info_text);
        body.setText(bodyResId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_info_page, container, false);

        // Used without a null check, so the fragment must be created through a factory; both
        // factories set arguments.
        final Bundle param = getArguments();

        ImageView imageView = v.findViewById(R.id.image);
        int res = param.getInt(EXTRA_IMAGE);
        imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), res, null));

        // The image's bottom edge is attached to an anchor that differs between the two layouts,
        // and the cloned set is applied back before the panels are bound.
        ConstraintLayout layout = v.findViewById(R.id.layout);
        ConstraintSet set = new ConstraintSet();
        set.clone(layout);

        // Only the key's presence matters, not its value. Anchoring the image above panel 1 lets
        // both panels stack beneath it.
        if (param.containsKey(EXTRA_GLYPH_2)) {
            // Align glyph panels under image.
            set.connect(R.id.image, ConstraintSet.BOTTOM, R.id.glyph_panel_1_anchor, ConstraintSet.TOP, 0);
            set.applyTo(layout);

            View glyphPanel1 = v.findViewById(R.id.glyph_panel_1);
            glyphPanel1.setVisibility(View.VISIBLE);
            bindGlyphPanel(glyphPanel1,
                    param,
                    EXTRA_GLYPH_1,
                    EXTRA_GLYPH_1_COLOR,
                    EXTRA_SHOW_DEFAULT_ICON_1,
                    EXTRA_TITLE_1,
                    EXTRA_TEXT_1);

            // Show second glyph panel.
            v.findViewById(R.id.glyph_panel_2_wrapper).setVisibility(View.VISIBLE);

            // Here panel 2 receives the second set of keys; in the single-panel branch it receives
            // the first set.
            View glyphPanel2 = v.findViewById(R.id.glyph_panel_2);
            bindGlyphPanel(glyphPanel2,
                    param,
                    EXTRA_GLYPH_2,
                    EXTRA_GLYPH_2_COLOR,
                    EXTRA_SHOW_DEFAULT_ICON_2,
                    EXTRA_TITLE_2,
                    EXTRA_TEXT_2);
        }
        else {
            // Align only glyph panel under image.
            set.connect(R.id.image, ConstraintSet.BOTTOM, R.id.glyph_panel_2_anchor, ConstraintSet.TOP, 0);
            set.applyTo(layout);

            // With one panel, the first content is bound into panel 2's view, and this branch
            // neither shows nor binds panel 1.
            bindGlyphPanel(v.findViewById(R.id.glyph_panel_2),
                    param,
                    EXTRA_GLYPH_1,
                    EXTRA_GLYPH_1_COLOR,
                    EXTRA_SHOW_DEFAULT_ICON_1,
                    EXTRA_TITLE_1,
                    EXTRA_TEXT_1);
        }

        // Read with a literal key and a false default, so a Bundle without it gets the normal
        // button and an unchanged title.
        boolean showHeartIcon = param.getBoolean("EXTRA_SHOW_HEART_BEAT", false);
        if (showHeartIcon) {
            // Panel 2 holds the last title in both layouts: the second title with two panels, the
            // only title with one.
            View gp2 = v.findViewById(R.id.glyph_panel_2);
            TextView tv = gp2.findViewById(R.id.info_title);
            tv.append(" ❤️ BEAT");
        }

        // Exactly one of the two buttons is made visible, and only that button gets the text and
        // the click listener.
        Button button = showHeartIcon ? v.findViewById(R.id.link_button_heart) : v.findViewById(R.id.link_button_normal);
        button.setVisibility(View.VISIBLE);
        button.setText(param.getInt(EXTRA_BUTTON_TEXT));
        // The lambda captures the arguments Bundle, so the link and event used at click time come
        // from the Bundle the page was built with.
        button.setOnClickListener(v1 -> InfoPageFragment.this.openLink(param, v1));

        return v;
    }
}
