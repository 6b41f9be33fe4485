/*
 * Lets the user pick one sport from a list sorted by its shown name and returns the chosen sport
 * id to the calling activity. Sports come from the entity manager's single-sport list, or from
 * SportType's ids when that list is empty. They are sorted through a TreeMap keyed by display
 * name, then written back into the same list for the adapter. Tapping a row reads the sport id
 * from the row's tag and finishes with RESULT_OK and an "id" extra.
 */
package fi.velvotro.beat.ui.summary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import fi.velvotro.beat.R;
import fi.velvotro.beat.data.exercise.SportType;
import fi.velvotro.beat.ui.custom.PolarFont;
import fi.velvotro.beat.ui.custom.PolarGlyphView;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.sports.Sport;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.util.AppLog;

public class TrainingSummarySelectSportActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AppLog.debug("TrainingSummarySelectSportActivity", "onCreate");
        setContentView(R.layout.training_summary_select_sport_activity);

        // The status bar is made translucent, and the top and bottom inset padding below keeps the
        // content clear of the system bars.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        //Sort sports
        Map<String, Sport> sportsMap = new TreeMap<>();
        // Items are added to and cleared from this returned list in place, so it must be mutable.
        List<Sport> sports = EntityManager.getSportList().getSingleSports();

        if(sports.size() == 0)
        {
            // With no stored sports, bare Sport objects carrying only an id are built so the list
            // still has entries.
            for(Integer sportId : SportType.getSportIDs())
            {
                Sport sport = new Sport();
                sport.sportID = sportId;
                sports.add(sport);
            }
        }

        for (Sport sport : sports)
        {
            // Keying by display name sorts the sports by name. Two sports with the same name
            // collapse into one entry, and the later one wins.
            sportsMap.put(SportType.getNameForSport(sport.sportID, this), sport);
        }

        // The list is refilled in the TreeMap's key order, so the adapter shows the sports
        // alphabetically.
        sports.clear();

        for(Map.Entry<String, Sport> sport : sportsMap.entrySet())
        {
            sports.add(sport.getValue());
        }

        ListView sportList = findViewById(R.id.sport_list_view);
        SportAdapter adapter = new SportAdapter(this, R.layout.training_summary_select_sport_view, 0, sports);
        sportList.setAdapter(adapter);
        sportList.setOnItemClickListener((parent, view, position, id) -> onSportSelected(parent, view, position, id));

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.content_container),
                (v, windowInsets) -> applyWindowInsets(v, windowInsets));
    }

    private void onSportSelected(AdapterView<?> parent, View view, int position, long id){
        Intent returnIntent = new Intent();
        // getView stores the sport id as the row's tag, and toString plus parseInt turn it back
        // into an int.
        returnIntent.putExtra("id", Integer.parseInt(view.getTag().toString()));
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Any menu item, such as the up button, closes the picker without setting a result.
        finish();
        return false;
    }

    /**
     * Pads only the top and bottom with the system bar insets, matching the translucent status bar
     * set in onCreate.
     */
    private static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets safe = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Only pad the top and bottom insets.
        view.setPadding(0, safe.top, 0, safe.bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Keeps its own reference to the sorted list and builds each row from it, setting the title,
     * icon and tag.
     */
    private class SportAdapter extends ArrayAdapter
    {
        private Context context;
        private List sports;
        int layoutResId;

        SportAdapter(Context context, int resource, int textViewResourceId, List objects)
        {
            super(context, resource, textViewResourceId, objects);
            this.context = context;
            this.sports = objects;
            this.layoutResId = resource;
        }

        @Override
        public Context getContext()
        {
            return context;
        }

        @Override
        public int getCount()
        {
            return sports == null ? 0 : sports.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // Recycled rows are reused as they are, which works because the title, icon and tag
            // are all rewritten for every position.
            View row = convertView;
            if (row == null)
            {
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                row = inflater.inflate(layoutResId, parent, false);
            }

            Sport sport = (Sport) sports.get(position);

            TextView title = row.findViewById(R.id.sport_title);
            PolarGlyphView icon = row.findViewById(R.id.sport_icon);
            icon.setGlyph(PolarFont.glyphFor(sport.sportID));
            title.setText(SportType.getNameForSport(sport.sportID, TrainingSummarySelectSportActivity.this));
            // onSportSelected reads this tag back to tell the caller which sport was picked.
            row.setTag(sport.sportID);
            return row;
        }
    }
}
