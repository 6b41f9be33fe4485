/*
 * Builds one of four info pages, picked by an integer index passed in through the fragment
 * arguments. newInstance stores the index, onCreateView reads it into the shared index field and
 * fills in the title, description, image and button label for that page, and the button's click
 * handler later reads the same field to pick which web page to open. Any index outside 0 to 3
 * keeps the layout's defaults, and its button does nothing.
 */
package app.infopopup;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.beat.util.UIUtils;
import app.util.AppLog;

public class InfoFragment extends Fragment {

    /**
     * Set in onCreateView from the arguments and read again on each button click, so the page
     * content and the opened address always use the same index.
     */
    public int index = 0;
    private static final String TAG = "e2.p0";
    public TextView titleView, descriptionView, linkView, extraView;
    public ImageView imageView;


    /**
     * Opens the web address for the current index with an ACTION_VIEW intent, so the system picks
     * the app that handles it. Each branch logs its own index first, and an index other than 0 to
     * 3 opens nothing.
     */
    private void onButtonClick(View v) {
        if(index == 0) {
            AppLog.debug(TAG, "0");
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.vendor.example/en/products/accessories/hr-sensor")));
        } else if(index == 1) {
            AppLog.debug(TAG,"1");
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://www.vendor.example/en/smart_coaching")));
        } else if(index == 2) {
            AppLog.debug(TAG, "2");
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://www.youtube.com/watch?feature=player_embedded&v=5_27KZr-Biw")));
        } else if(index == 3) {
            AppLog.debug(TAG,"3");
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://www.youtube.com/watch?feature=player_embedded&v=1zPpQHdJrow")));
        }
    }

    /**
     * Opens the compatibility notice page. It is attached only on page 0, and only when a
     * problematic phone model is found.
     */
    private void openCompatibilityNotice(View v){
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://support.vendor.example/en/android-compatibility-notice?blredir")));
    }

    /**
     * Stores the index under the key "index", which onCreateView reads back with getInt. For
     * example, newInstance(2) gives the get-ready page with a Watch button that opens a video.
     */
    public static InfoFragment newInstance(int index) {
        InfoFragment fragment = new InfoFragment();

        // Get index value and put it in bundle
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        AppLog.debug(TAG, "fragment in infopopup "+fragment.getArguments());

        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_info, container, false);

        // This extra is only logged. It has no effect on which page is shown.
        String tag_value = requireActivity().getIntent().getStringExtra("titleResId");
        AppLog.debug(TAG, "gettag: "+tag_value);
        // getInt returns 0 when the key is absent, which picks the first page.
        index = getArguments().getInt("index");


        extraView = (TextView) view.findViewById(R.id.extra_info);
        titleView = (TextView) view.findViewById(R.id.info_title);
        descriptionView = (TextView)view.findViewById(R.id.info_content);
        linkView = (TextView) view.findViewById(R.id.extra_link);
        imageView = (ImageView) view.findViewById(R.id.icon);
        ImageView separator = (ImageView) view.findViewById(R.id.separator);
        // The single separator is always hidden. Page 1 shows its own five separators instead.
        separator.setVisibility(View.GONE);

        Button mButton = (Button) view.findViewById(R.id.button);
        // The handler reads index when the button is clicked, so it sees the value set above.
        mButton.setOnClickListener(v -> onButtonClick(v));

        if(index == 0) {
            titleView.setText(R.string.WORKOUT_INVISIBLE_SENSOR_TITLE);
            descriptionView.setText(R.string.WORKOUT_INVISIBLE_SENSOR_TEXT);

            // A non-null model means this device is flagged. The link row is then shown, the
            // description and link text drop to 14 sp, and tapping the link opens the notice.
            // Html.fromHtml renders the markup in the formatted string, with the sensor name
            // filled in as its argument.
            if(UIUtils.getProblematicPhoneModel() != null){
                linkView.setVisibility(View.VISIBLE);
                descriptionView.setTextSize(14.0F);
                linkView.setTextSize(14.0F);
                linkView.setText(Html.fromHtml(getString(R.string.WORKOUT_INVISIBLE_SENSOR_ANDROID_LINK, "Example HR Sensor")));
                linkView.setOnClickListener(v -> openCompatibilityNotice(v));
            }
            mButton.setText(R.string.WEBHOME_TITLE);
            imageView.setImageResource(R.drawable.ic_illu_info_device);
        } else if(index == 1) {
            titleView.setText(R.string.WHAT_IS_SMARTCOACHING);
            descriptionView.setText(R.string.WHAT_IS_SMARTCOACHING_TEXT);
            mButton.setText(R.string.CTR_READMORE);
            imageView.setImageResource(R.drawable.ic_illu_info_coach);
            view.findViewById(R.id.separator_1).setVisibility(View.VISIBLE);
            view.findViewById(R.id.separator_2).setVisibility(View.VISIBLE);
            view.findViewById(R.id.separator_3).setVisibility(View.VISIBLE);
            view.findViewById(R.id.separator_4).setVisibility(View.VISIBLE);
            view.findViewById(R.id.separator_5).setVisibility(View.VISIBLE);
        } else if(index == 2) {
            titleView.setText(R.string.INFO_WORKOUT_GETREADY_TITLE);
            descriptionView.setText(R.string.INFO_WORKOUT_GETREADY_TEXT);
            mButton.setText(R.string.CTR_Watch);
            imageView.setImageResource(R.drawable.ic_illu_info_getready);
        } else if(index == 3) {
            titleView.setText(R.string.INFO_HOW_TO_EXPERIENCE_TEXT);
            descriptionView.setText(R.string.INFO_HOW_TO_EXPERIENCE_PARAGRAPH_1);
            mButton.setText(R.string.CTR_Sign);
            imageView.setImageResource(R.drawable.ic_illu_info_goals);
            // Only page 3 shows the extra info text.
            extraView.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
