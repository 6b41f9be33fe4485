/*
 * Shows every ISO country code as a localized display name in a sorted list, scrolls to the
 * current country, and returns the chosen code. onCreate fills a name-to-code map, then sorts the
 * map's keys into the list that the adapter shows. A tap maps the row back through that list and
 * the map, and returns the code as "resultCountryCode" with RESULT_OK. This screen extends the
 * platform Activity and uses its ActionBar.
 */
package fi.velvotro.beat.ui.homeview;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import fi.velvotro.beat.R;
import app.beat.util.UIUtils;
import app.util.AppLog;

public class CountrySelectionActivity extends Activity {

    /**
     * Display name to ISO code. If two codes produce the same name, the later put in
     * getISOCountries order overwrites the earlier one, so only one row appears.
     */
    private HashMap countryCodes = new HashMap();
    /**
     * The map's keys in sorted order. Row positions index into this list, and the adapter holds
     * the same list.
     */
    private ArrayList countryNames = new ArrayList();

    /**
     * Builds a locale from the current language and the given country code, then takes its country
     * display name. UIUtils.formatRegionName may adjust that name, and the result must match the
     * map keys exactly.
     */
    private String getCountryName(String countryCode) {
        Locale locale = new Locale(Locale.getDefault().getLanguage(), countryCode);
        String country = locale.getDisplayCountry();
        country = UIUtils.formatRegionName(countryCode, country, this);
        return country;
    }

    private void onCancelClick(View view) {
        new Intent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Position to name to code. This works only because the adapter rows and countryNames share
     * the same order.
     */
    private void onCountrySelected(AdapterView parent, View view, int position, long id) {
        Intent intent = new Intent();

        String countryName = (String)countryNames.get(position);
        String resultCountryCode = (String)countryCodes.get(countryName);

        intent.putExtra("resultCountryCode", resultCountryCode);

        setResult(RESULT_OK, intent);

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppLog.debug("CountrySelectionActivity", "onCreate");

        setContentView(R.layout.activity_country_selection);

        ActionBar actionBar = getActionBar();

        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.gray8)));
        actionBar.setCustomView(R.layout.activity_actionbar_layout);

        TextView actionBarTitle = (TextView) findViewById(R.id.actionBarTitle);
        actionBarTitle.setText(getResources().getString(R.string.PLAIN_SETTINGS_COUNTRY));

        ImageButton cancelButton = (ImageButton) findViewById(R.id.actionBarCancelButton);
        cancelButton.setOnClickListener(view -> onCancelClick(view));

        String currentCountryName = "";
        // The extra holds a country code. It is turned into a display name so it can be compared
        // with the list entries.
        if (getIntent().hasExtra("currentCountry")) {
            currentCountryName = getCountryName(getIntent().getStringExtra("currentCountry"));
        }
        //If no country name was resolved, use country from locale.
        if (currentCountryName.length() < 1) {
            currentCountryName = getCountryName(Locale.getDefault().getCountry());
        }

        String countries[] = Locale.getISOCountries();
        for (int i = 0; i < countries.length; i++) {
            String country = getCountryName(countries[i]);
            countryCodes.put(country, countries[i]);
        }

        // Collections.sort uses String.compareTo, so the order follows character codes rather than
        // locale-aware collation.
        countryNames = new ArrayList(countryCodes.keySet());
        Collections.sort(countryNames);

        int count = this.countryNames.size();
        int defaultPosition = 0;

        // Linear search for the current name. If it is not found, the default stays at position 0,
        // the first row.
        for(int i = 0; i < count; ++i) {
            if(((String)this.countryNames.get(i)).equals(currentCountryName)) {
                defaultPosition = i;
                break;
            }
        }

        ListView listView = (ListView) findViewById(R.id.countryList);
        listView.setAdapter(new CountryAdapter(this, 0, countryNames));
        // Scrolls so the current country's row is visible when the list opens.
        listView.setSelection(defaultPosition);

        listView.setOnItemClickListener((parent, view, position, id) -> onCountrySelected(parent, view, position, id));
    }

    /**
     * Renders only the country name. The description line in the shared row layout is hidden.
     */
    private class CountryAdapter extends ArrayAdapter {

        List items;

        CountryAdapter(Context context, int layoutId, List objects) {
            super(context, layoutId, objects);
            this.items = objects;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.country_selection_list_item, null);
            }

            TextView header = (TextView) view.findViewById(R.id.country_selection_header_text);
            TextView description = (TextView) view.findViewById(R.id.country_selection_description_text);
            header.setText((String)items.get(position));
            description.setVisibility(View.GONE);

            return view;
        }
    }
}
