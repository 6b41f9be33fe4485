/*
 * Shows every sport and the user's favorite sports as two three-column grids, fills in their names
 * on a background task, and returns the chosen sport id to the calling activity. Each
 * LoadSportNamesTask resolves names off the main thread, merges them into sportNames or
 * favoriteNames, and fills its grid's adapter. A search query rebuilds both adapters from those
 * two maps through refreshGrids, with a short delay while typing. A tap stores the sport as the
 * user's last sport, then finishes with result code 1 and the id under "selected_sport".
 */
package fi.velvotro.beat.ui.homeview;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.MenuItemCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.util.AppLog;
import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.exercise.SportType;
import fi.velvotro.beat.ui.custom.PolarGlyphView;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SportSelectionActivity extends AppCompatActivity {
    /**
     * Orders items by String.compareTo on the name, so ordering is case-sensitive and follows
     * character values, not the locale.
     */
    private Comparator<SportItem> sportComparator = (sportItem, t1) -> sportItem.name.compareTo(t1.name);

    /**
     * Raw list of Integer sport ids from SportType.getSportIDs(); the casts to Integer and int
     * elsewhere rely on that element type.
     */
    private List sportIds = new ArrayList<>();
    private SportListAdapter sportsAdapter;
    private GridView sportsGrid;
    private SportListAdapter favoritesAdapter;
    private GridView favoritesGrid;
    private TextView favoritesHeader;
    /**
     * Maps sport id to display name; each starts empty in onCreate and is filled only by a
     * LoadSportNamesTask, then read by refreshGrids.
     */
    private HashMap sportNames;
    private HashMap favoriteNames;
    /**
     * Static because the static GridHeightHelper reads it; set in onCreate before any grid height
     * is adjusted.
     */
    private static int verticalSpacing;
    /**
     * Handler and refreshTask together let search callbacks cancel a pending refreshGrids before
     * posting a new one.
     */
    private Handler handler;
    private Runnable refreshTask;

    /**
     * An empty query makes addMatchingSports accept every sport.
     */
    private String searchQuery = "";

    /**
     * Resolves names for one id list on a background thread, then updates the grid and adapter on
     * the main thread.
     */
    private class LoadSportNamesTask extends AsyncTask<Void, Void, Void> {
        List sportIds;
        GridView grid;
        SportListAdapter adapter;
        Map names;
        /**
         * Kept separate from names so the shared map is changed only in onPostExecute, on the main
         * thread.
         */
        Map loaded = new HashMap<Integer,String>();

        LoadSportNamesTask(@NonNull List sportIds, @NonNull GridView grid, @NonNull SportListAdapter adapter, @NonNull Map names) {
            this.sportIds = sportIds;
            this.grid = grid;
            this.adapter = adapter;
            this.names = names;
        }

        @Override
        protected Void doInBackground(Void... params) {
            Iterator iter = sportIds.iterator();
            while (iter.hasNext()) {
                int sportId = (Integer)iter.next();
                String sportName = SportType.getNameForSport(sportId , SportSelectionActivity.this, 2);
                // Copied in onPostExecute into the map later searched by refreshGrids, so search
                // results only cover names whose task has finished.
                loaded.put(sportId, sportName);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Adds every entry of names after the merge, not only those just loaded; each map gets
            // one task in onCreate, so its entries are added once.
            names.putAll(loaded);
            Iterator iter = names.keySet().iterator();
            while (iter.hasNext()) {
                Integer sportId = (Integer)iter.next();
                adapter.add(new SportItem((String)names.get(sportId), sportId));
            }
            // HashMap iteration order is arbitrary, so sorting here gives the alphabetical order
            // shown.
            adapter.sort(sportComparator);
            adapter.notifyDataSetChanged();
            // Runs after the items are added, because the height depends on the item count.
            GridHeightHelper.adjustHeight(grid);
        }
    }

    /**
     * The rows list is also ArrayAdapter's backing list, so add() and sort() change what getCount
     * and getView read.
     */
    private class SportListAdapter extends ArrayAdapter<SportItem> {
        private List rows;

        /**
         * Callers pass resource 0; getView inflates its own layout, so the resource is not used
         * for rows.
         */
        SportListAdapter(Context context, int resource, List rows) {
            super(context, resource, rows);
            this.rows = rows;
        }

        @Override
        public int getCount() {
            // With a null list the grid shows no items.
            if(this.rows != null) {
                return this.rows.size();
            }
            return 0;
        }

        @Override
        @NonNull
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates and caches the child views only for a new cell; a recycled cell reuses the
            // holder stored in its tag.
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated without a parent, so the layout's own root layout parameters are not
                // applied here.
                convertView = vi.inflate(R.layout.list_card_for_sport, null);

                holder = new ViewHolder();
                holder.nameView = convertView.findViewById(R.id.card_text1);
                holder.descriptionView = convertView.findViewById(R.id.card_text2);
                holder.glyphView = convertView.findViewById(R.id.card_icon_sport);

                convertView.setTag(holder);
            }
            else {
                holder = (ViewHolder)convertView.getTag();
            }

            SportItem item = (SportItem)rows.get(position);
            holder.glyphView.setGlyph(SportType.getSportIcon(item.sportId));

            // The else branch clears the text, so a recycled cell never keeps the "GPS
            // unavailable" line of an earlier sport.
            if(!SportType.getDefaultGPSAvailability(item.sportId)) {
                holder.descriptionView.setText(getResources().getText(R.string.gps_unavailable));
            }
            else {
                holder.descriptionView.setText("");
            }
            holder.nameView.setText(item.name);

            return convertView;
        }
    }

    private static class ViewHolder {
        PolarGlyphView glyphView;
        TextView nameView;
        TextView descriptionView;
    }

    static class SportItem {
        String name;
        Integer sportId;

        SportItem(String name, Integer id) {
            this.name = name;
            sportId = id;
        }
    }

    private abstract static class GridHeightHelper {
        /**
         * Adjusts GridView height according the number of views it holds, based on it's width
         */
        static void adjustHeight(GridView gridView) {
            Adapter adapter = gridView.getAdapter();
            if (adapter == null)
                return;
            // Uses the grid's current width with an UNSPECIFIED mode, so the measured item is not
            // constrained to it.
            int desiredWidth = View.MeasureSpec.makeMeasureSpec(gridView.getWidth(), View.MeasureSpec.UNSPECIFIED);

            // Resize height to fit content inside grid
            View view = adapter.getView(0, null, gridView);
            // Gives the detached view layout parameters before measuring it.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(0, 0);
            view.setLayoutParams(layoutParams);
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

            // Assumes three columns; for example, 7 items of 100 px with 10 px spacing give ceil(7
            // / 3) = 3 rows and a height of 3 × 110 = 330 px.
            int itemHeight = view.getMeasuredHeight() + verticalSpacing;
            float numberRows = ((float)adapter.getCount() / (float)3);
            int newHeight = (int)Math.ceil(numberRows) * itemHeight;
            ViewGroup.LayoutParams params = gridView.getLayoutParams();
            params.height = newHeight;
            gridView.setLayoutParams(params);
            gridView.requestLayout();
        }
    }

    /**
     * Appends one item to target for each id in sportNames that is not already in source and whose
     * name contains the query, ignoring case. A null source excludes nothing.
     */
    private void addMatchingSports(SportListAdapter target, SportListAdapter source, Map sportNames, String query) {
        Iterator iter = sportNames.keySet().iterator();
        while (iter.hasNext()) {
            Integer sportId = (Integer)iter.next();

            boolean excluded = false;
            if(source != null) {
                for (int idx = 0; idx < source.getCount(); idx++) {
                    SportSelectionActivity.SportItem item = source.getItem(idx);
                    // Compares int values because separate Integer objects need not be the same
                    // reference.
                    if (item.sportId.intValue() == sportId.intValue()) {
                        excluded = true;
                    }
                }
            }
            if(excluded) {
                continue;
            }

            // For example, the query "RUN" matches a name "Trail running", since both sides are
            // lowercased.
            if(query.length() >= 1) {
                if(((String)sportNames.get(sportId)).toLowerCase().contains(query.toLowerCase())) {
                    target.add(new SportItem((String)sportNames.get(sportId), sportId));
                }
            }
            else {
                target.add(new SportItem((String)sportNames.get(sportId), sportId));
            }
        }
    }

    /**
     * Builds both grids again from the loaded name maps and searchQuery, hiding a grid, and for
     * favorites its header too, when nothing matches.
     */
    private void refreshGrids() {
        sportsGrid.setVisibility(View.VISIBLE);
        // A new adapter is built on each refresh, and the click handlers read the field, so tap
        // positions match the adapter the grid shows.
        sportsAdapter = new SportListAdapter(this, 0, new ArrayList<>());
        addMatchingSports(sportsAdapter, null, sportNames, searchQuery);

        if (sportsAdapter.getCount() != 0) {
            sportsAdapter.sort(sportComparator);
            sportsGrid.setAdapter(sportsAdapter);
            sportsGrid.invalidate();

            GridHeightHelper.adjustHeight(sportsGrid);
        }
        else {
            sportsGrid.setVisibility(View.GONE);
        }


        favoritesGrid.setVisibility(View.VISIBLE);
        favoritesHeader.setVisibility(View.VISIBLE);
        favoritesAdapter = new SportListAdapter(this, 0, new ArrayList<>());
        // Runs after the sports grid is built, because a favorite is left out when the filtered
        // sports grid already shows its id.
        addMatchingSports(favoritesAdapter, sportsAdapter, favoriteNames, searchQuery);

        if (favoritesAdapter.getCount() != 0) {
            favoritesAdapter.sort(sportComparator);
            favoritesGrid.setAdapter(favoritesAdapter);
            favoritesGrid.invalidate();
            GridHeightHelper.adjustHeight(favoritesGrid);
        }
        else {
            favoritesGrid.setVisibility(View.GONE);
            favoritesHeader.setVisibility(View.GONE);
        }
    }

    /**
     * Saves the tapped sport as the last sport before returning it, so the setting is written even
     * though the activity finishes right away.
     */
    private void onSportsItemClick(AdapterView<?> parent, View view, int position, long id) {
        SportItem item = sportsAdapter.getItem(position);

        BeatApp.getAppComponent().getUserSettings().setLastSport(item.sportId);

        Intent returnIntent = new Intent();
        returnIntent.putExtra("selected_sport", item.sportId);
        // The caller reads the id from the "selected_sport" extra when the result code is 1.
        setResult(1, returnIntent);
        finish();
    }

    private void onFavoriteItemClick(AdapterView<?> parent, View view, int position, long id) {
        SportItem item = favoritesAdapter.getItem(position);

        BeatApp.getAppComponent().getUserSettings().setLastSport(item.sportId);

        Intent returnIntent = new Intent();
        returnIntent.putExtra("selected_sport", item.sportId);
        setResult(1, returnIntent);
        finish();
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.debug("SportSelectionActivity", "onCreate");

        setContentView(R.layout.sports_select_activity);

        Toolbar toolbar = findViewById(R.id.top_toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setTitle(getResources().getString(R.string.sport_selection));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(view -> onBackClicked(view));

        sportsGrid = findViewById(R.id.sport_list);
        favoritesGrid = findViewById(R.id.favorites_list);
        favoritesHeader = findViewById(R.id.favorites_header);
        // Must be set before a task's onPostExecute calls adjustHeight; tasks start later in this
        // method.
        verticalSpacing = getResources().getDimensionPixelSize(R.dimen.dimen_5dp);
        sportNames = new HashMap<Integer,String>();
        favoriteNames = new HashMap<Integer,String>();

        sportsGrid.setOnItemClickListener((parent, view, position, id) -> onSportsItemClick(parent, view, position, id));
        favoritesGrid.setOnItemClickListener((parent, view, position, id) -> onFavoriteItemClick(parent, view, position, id));

        // Insert all sports to the grids
        sportIds.addAll(SportType.getSportIDs());

        // With no current user the favorites list stays empty, and its grid and header are hidden.
        User u = EntityManager.getCurrentUser();
        List favoriteSports = new ArrayList();
        if (u != null) {
            favoriteSports = u.getFavoriteSportsList().getRemoteSports();
        }

        // Cleanup favorites
        for (int idx = 0; idx < sportIds.size(); idx++) {
            int sportId = (int)sportIds.get(idx);

            // For each id in the full sport list, the last matching entry in favoriteSports is
            // found and removed. A favorite listed twice keeps one copy, and ids not in the full
            // list stay as favorites.
            int deleteTarget = -1;
            for (int fidx = 0; fidx < favoriteSports.size(); fidx++) {
                int fSportId = (int)favoriteSports.get(fidx);
                if(fSportId == sportId) {
                    deleteTarget = fidx;
                }
            }
            if(deleteTarget != -1) {
                // deleteTarget is an int, so this removes by index rather than by value.
                favoriteSports.remove(deleteTarget);
            }
        }

        // The adapter is attached empty at once; the task fills it when it finishes.
        sportsAdapter = new SportListAdapter(this, 0, new ArrayList<SportItem>());
        sportsGrid.setAdapter(sportsAdapter);
        new LoadSportNamesTask(sportIds, sportsGrid, sportsAdapter, sportNames).execute();

        // The favorites task runs only when favorites remain after the cleanup, so favoriteNames
        // stays empty otherwise.
        if(favoriteSports.isEmpty()) {
            favoritesHeader.setVisibility(View.GONE);
            favoritesGrid.setVisibility(View.GONE);
        }
        else {
            favoritesGrid.setVisibility(View.VISIBLE);
            favoritesHeader.setVisibility(View.VISIBLE);
            favoritesAdapter = new SportListAdapter(this, 0, new ArrayList<SportItem>());
            favoritesGrid.setAdapter(favoritesAdapter);
            new LoadSportNamesTask(favoriteSports, favoritesGrid, favoritesAdapter, favoriteNames).execute();
        }

        handler = new Handler();
        refreshTask = () -> refreshGrids();

        View content = findViewById(R.id.layout);
        // Pads the root layout by the system bar heights at the top and bottom, and consumes the
        // insets so child views do not apply them again.
        ViewCompat.setOnApplyWindowInsetsListener(content, (v, insets) -> {
            Insets i = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, i.top, 0, i.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sportsearch, menu);

        MenuItem myActionMenuItem = menu.findItem(R.id.action_search);
        final SearchView searchView = (SearchView)MenuItemCompat.getActionView(myActionMenuItem);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                AppLog.debug("SportSelectionActivity", "onQueryTextSubmit:" + query);
                searchQuery = query;

                searchView.clearFocus();

                // Removing the pending refresh first means a submit refreshes once and at once,
                // not again after a typing delay.
                handler.removeCallbacks(refreshTask);
                handler.post(refreshTask);
                return true;
            }
            @Override
            public boolean onQueryTextChange(String queryText) {
                AppLog.debug("SportSelectionActivity", "onQueryTextChange:" + queryText);
                searchQuery = queryText;

                handler.removeCallbacks(refreshTask);
                // Each keystroke cancels the previous pending refresh, so refreshGrids runs only
                // 100 ms after typing stops.
                handler.postDelayed(refreshTask, 100);
                // Returning false lets the SearchView do its default handling of the text change;
                // the submit handler returns true to mark the query as handled.
                return false;
            }

        });

        return super.onCreateOptionsMenu(menu);
    }
}
