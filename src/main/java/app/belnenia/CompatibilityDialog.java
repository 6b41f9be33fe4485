/*
 * Shows a frameless notice dialog whose texts, image and buttons depend on the public contentType
 * string. Callers must set contentType before the view is created, because onCreateView and
 * onActivityCreated both read it. onCreateView inflates the layout, caches its views and fills in
 * the texts for the sensor and intercompatibility types. onActivityCreated then replaces the hint
 * with a four-page ViewPager, but only for "HeartRateTraining". PageAdapter sizes the pager from
 * pageCount through getPageCount, and PageChangeListener marks the current page on the four dot
 * views through the static accessors.
 */
package app.belnenia;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.beat.util.DebugUtils;
import app.beat.util.UIUtils;
import app.infopopup.InfoFragment;
import app.util.AppLog;
import fi.velvotro.beat.R;

public class CompatibilityDialog extends DialogFragment {
    /**
     * Shared by all instances. newInstance stores the new value and writes it into the arguments.
     */
    public static int pageIndex = 0;
    /**
     * Set to the dialog most recently built by newInstance.
     */
    static CompatibilityDialog instance;
    private final static String TAG = "X1.C";
    ViewPager pager;

    public TextView warningText;
    public TextView titleText;
    public TextView subtitleText;
    public TextView learnMoreText;
    public ImageView deviceImage;
    public Button dismissButton;
    /**
     * Compared with String.matches, so each check is a whole-string match; the literals used
     * contain no regex metacharacters, so it behaves as equality. The empty default matches none
     * of the branches.
     */
    public String contentType = "";
    private Button actionButton;
    private View pagerContainer;
    private View hintView;
    private ImageView dot0;
    private ImageView dot1;
    private ImageView dot2;
    private ImageView dot3;
    /**
     * Stays 1 unless onActivityCreated sees "HeartRateTraining", which sets it to 4 before the
     * adapter is attached, so getCount reports four pages.
     */
    private int pageCount = 1;

    /**
     * Bound to the dismiss button in onCreateView for every content type.
     */
    private void onDismissClick(View view) {
        dismiss();
    }

    /**
     * Hands the support page to whatever activity handles a VIEW intent; only attached when the
     * sensor type finds a problematic phone model.
     */
    private void onLearnMoreClick(View view) {
        Intent myWebLink = new Intent(Intent.ACTION_VIEW);
        myWebLink.setData(Uri.parse("https://support.acme.example/en/android-compatibility-notice?blredir"));
        startActivity(myWebLink);

    }

    /**
     * Example: newInstance(1) then newInstance(2) gives the second dialog an "index" of 2 and
     * leaves pageIndex at 2.
     */
    public static CompatibilityDialog newInstance(int pageIndex) {
        instance = new CompatibilityDialog();
        Bundle args = new Bundle();
        // Stores the requested index; the shared field is updated afterwards
        args.putInt("index", pageIndex);
        instance.setArguments(args);
        CompatibilityDialog.pageIndex = pageIndex;
        return instance;
    }

    /**
     * Picks the web page from contentType at click time. Any type without a page, including the
     * empty default, shows a not-implemented dialog instead. The heart-rate training type never
     * reaches here through the button, because onActivityCreated hides it.
     */
    private void onActionClick(View view) {

        if (contentType.matches("SensorInfo")) {
            Intent myWebLink = new Intent(Intent.ACTION_VIEW);
            myWebLink.setData(Uri.parse("https://www.acme.example/en/products/accessories/oh1-optical-heart-rate-sensor"));
            startActivity(myWebLink);

        } else if (contentType.matches("PolarFlow")) {
            Intent myWebLink = new Intent(Intent.ACTION_VIEW);
            myWebLink.setData(Uri.parse("https://www.acme.example/flow"));
            startActivity(myWebLink);
        } else {
            DebugUtils.showNotImplementedDialog(view.getContext());
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppLog.debug(TAG, "onActivityCreated dialog");
        // Runs after onCreateView, so pagerContainer, hintView and actionButton are already bound;
        // for any other type this method changes nothing in the layout.
        if (contentType.matches("HeartRateTraining")) {

            this.pageCount = 4;
            pagerContainer.setVisibility(View.VISIBLE);
            hintView.setVisibility(View.GONE);



            actionButton.setVisibility(View.GONE);


            if (getView() != null) {
                pager = getView().findViewById(R.id.pager);
                pager.setVisibility(View.VISIBLE);
                // Keeps one neighbouring page on each side of the current one laid out.
                pager.setOffscreenPageLimit(1);

                // Uses the child fragment manager so the page fragments belong to this dialog
                // rather than to its activity.
                CompatibilityDialog.PageAdapter fa = new CompatibilityDialog.PageAdapter(getChildFragmentManager());
                pager.setAdapter(fa);
                // The dots are only repainted from page-change events; this method does not set
                // their initial state.
                pager.addOnPageChangeListener(new CompatibilityDialog.PageChangeListener());
                AppLog.debug(TAG, "pager on dialog is OK ");
                pager.getAdapter().notifyDataSetChanged();


            }
        }


    }

    /**
     * Gives PageAdapter access to pageCount; it is read again on each getCount call.
     */
    static int getPageCount(CompatibilityDialog d) {
        return d.pageCount;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Set here because DialogFragment applies the style when it builds the dialog, which
        // happens after onCreate.
        setStyle(STYLE_NO_FRAME, R.style.CompatibilityDialogStyle);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        View v = inflater.inflate(R.layout.layout_phone_compatibility,
                container, false);

        warningText = v.findViewById(R.id.warning_text);
        titleText = v.findViewById(R.id.title_text);
        subtitleText = v.findViewById(R.id.subtitle_text);
        learnMoreText = v.findViewById(R.id.learn_more_text);
        deviceImage = v.findViewById(R.id.picture_image);
        pagerContainer = v.findViewById(R.id.pager_container);
        dot0 = v.findViewById(R.id.dot_0);
        dot1 = v.findViewById(R.id.dot_1);
        dot2 = v.findViewById(R.id.dot_2);
        dot3 = v.findViewById(R.id.dot_3);

        hintView = v.findViewById(R.id.hint_view);


        actionButton = v.findViewById(R.id.action_button);
        // Listeners are bound for every content type; what the action button does is decided later
        // from contentType.
        actionButton.setOnClickListener(actionView -> onActionClick(actionView));
        dismissButton = v.findViewById(R.id.dismiss_button);
        dismissButton.setOnClickListener(dismissView -> onDismissClick(dismissView));

        // Only these two types change the texts here; for "HeartRateTraining" the action button is
        // hidden later, in onActivityCreated.
        if (contentType.matches("PolarFlow")) {
            titleText.setText(R.string.bluetooth_android_intercompatibility_title);
            subtitleText.setText(R.string.bluetooth_android_intercompatibility_subtitle2);
            actionButton.setText(R.string.learn_more_button);
            warningText.setVisibility(View.GONE);
            deviceImage.setImageResource(R.drawable.polar_logo_2019);
        } else if (contentType.matches("SensorInfo")) {
            titleText.setText(R.string.bluetooth_android_steps_title);
            subtitleText.setText(R.string.bluetooth_android_steps_subtitle);
            // The learn-more link appears only when a problematic phone model is reported;
            // otherwise learnMoreText keeps the layout's own visibility.
            if (UIUtils.getProblematicPhoneModel() != null) {
                learnMoreText.setVisibility(View.VISIBLE);

                // The string resource is formatted with the accessory name and then parsed as
                // HTML, so markup inside the resource is rendered as styled text.
                learnMoreText.setText(Html.fromHtml(getString(R.string.bluetooth_android_steps_help, "Acme OH1")));

                learnMoreText.setOnClickListener(learnMoreView -> onLearnMoreClick(learnMoreView));
            }

            actionButton.setText(R.string.buy_acessory_button);
            warningText.setVisibility(View.GONE);
            deviceImage.setImageResource(R.drawable.image_oh1);
        }

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        final Dialog d = getDialog();
        // Widens the window to the full width while the height follows the content; skipped when
        // the dialog has no window.
        if (d.getWindow() != null) {
            d.getWindow()
                    .setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Every dot is reset to the plain drawable first, which clears the previous selection, and
     * then the dot at position gets the selected drawable. A position above 3 leaves every dot
     * plain.
     */
    private class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            AppLog.debug(CompatibilityDialog.getLogTag(), "pageCHANge");
            getDot0(CompatibilityDialog.this).setImageDrawable(ContextCompat.getDrawable(CompatibilityDialog.this.getActivity(), R.drawable.ic_dot));
            getDot1(CompatibilityDialog.this).setImageDrawable(ContextCompat.getDrawable(CompatibilityDialog.this.getActivity(), R.drawable.ic_dot));
            getDot2(CompatibilityDialog.this).setImageDrawable(ContextCompat.getDrawable(CompatibilityDialog.this.getActivity(), R.drawable.ic_dot));
            getDot3(CompatibilityDialog.this).setImageDrawable(ContextCompat.getDrawable(CompatibilityDialog.this.getActivity(), R.drawable.ic_dot));
            if (position == 0) {
                getDot0(CompatibilityDialog.this).setImageDrawable(ContextCompat.getDrawable(CompatibilityDialog.this.getActivity(), R.drawable.ic_dot_selected));
            } else if (position == 1) {
                getDot1(CompatibilityDialog.this).setImageDrawable(ContextCompat.getDrawable(CompatibilityDialog.this.getActivity(), R.drawable.ic_dot_selected));
            } else if (position == 2) {
                getDot2(CompatibilityDialog.this).setImageDrawable(ContextCompat.getDrawable(CompatibilityDialog.this.getActivity(), R.drawable.ic_dot_selected));

            } else if (position == 3) {
                getDot3(CompatibilityDialog.this).setImageDrawable(ContextCompat.getDrawable(CompatibilityDialog.this.getActivity(), R.drawable.ic_dot_selected));
            }
        }
    }


    /**
     * These static accessors let the inner listener reach the dot views of a given dialog.
     */
    static ImageView getDot0(CompatibilityDialog d) {
        return d.dot0;

    }

    static ImageView getDot1(CompatibilityDialog d) {
        return d.dot1;

    }

    static ImageView getDot2(CompatibilityDialog d) {
        return d.dot2;

    }


    static ImageView getDot3(CompatibilityDialog d) {
        return d.dot3;

    }

    static String getLogTag() {
        return TAG;
    }

    private class PageAdapter extends FragmentPagerAdapter {
        PageAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public int getCount() {
            // Re-read on each call, so it is 1 unless onActivityCreated has set 4.
            int count = getPageCount(CompatibilityDialog.this);

            return count;
        }


        @Override
        public Fragment getItem(int position) {
            // Each page is an InfoFragment built from its position, 0 to pageCount - 1.
            return InfoFragment.newInstance(position);

        }
    }
}
