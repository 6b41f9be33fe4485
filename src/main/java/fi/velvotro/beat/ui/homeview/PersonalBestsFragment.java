/*
 * Shows the current user's per-sport personal bests as three expandable groups (distance, speed,
 * calories) below a header of lifetime totals, or shows the date of the most recent exercise while
 * an update is pending. The per-sport list is read on an RxJava io thread, stored in
 * personalBests, and then walked by PersonalBestLoadTask, which looks up each record's exercises
 * in the background and builds list items on the main thread. onPostExecute attaches the three
 * groups and a fresh adapter. A local broadcast for the completed personal-best update repeats
 * this path, and cancelLoading plus onResume use reloadNeeded to restart a load that was cut
 * short.
 */
package fi.velvotro.beat.ui.homeview;


import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.belnenia.LabeledValue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.beat.util.TimeFormatter;
import app.beat.util.UnitUtils;
import app.util.AppLog;
import app.util.DateTimeFormatting;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.BeatPrefs;
import fi.velvotro.beat.data.SugarHelper;
import fi.velvotro.beat.data.exercise.SportType;
import fi.velvotro.beat.service.ExerciseDataHelper;
import fi.velvotro.beat.ui.custom.PolarGlyphView;
import fi.velvotro.beat.ui.summary.TrainingAnalysisNew;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.SportPersonalBest;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.data.trainingsession.exercise.Exercise;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

/**
 * The static instance field lets getInstance hand back one fragment, so it can outlive its views;
 * onCreateView then tells a first show from a return by whether adapter is already set.
 */
public class PersonalBestsFragment extends Fragment
{
    private static final String TAG = "fi.velvotro.beat.ui.homeview.j";

    /**
     * Set by createInstance and returned by getInstance; once set, getInstance never replaces it.
     */
    private static PersonalBestsFragment instance;
    private CompositeDisposable disposables;
    private ExpandableListView listView;
    /**
     * Each of these three vectors holds sport names in the same order as the items of the matching
     * group, so a name's index is also the index of that sport's item; both sides are appended
     * together and cleared together.
     */
    private Vector speedSports = new Vector();
    private Vector distanceSports = new Vector();
    private Vector caloriesSports = new Vector();
    Context context;
    /**
     * Rebuilt in every onPostExecute; it stays null until the first load finishes, and
     * onCreateView uses that null to choose between a first load and restoreAdapter.
     */
    PersonalBestAdapter adapter;
    private PersonalBestLoadTask loadTask = null;
    private List personalBests;
    private ArrayList sportNames = new ArrayList();
    private View emptyView;
    private View totalsHeader;
    private TextView lastTrainingText;
    /**
     * Read from the app preferences once per onCreateView; 1 selects miles and mph, any other
     * value kilometres. The header code reads the preference again on each bind instead of using
     * this copy.
     */
    private int units;
    /**
     * True from the start of doInBackground; cancelLoading acts only while it is set.
     */
    private boolean loading = false;
    /**
     * Set when cancelLoading stops a running load; onResume then calls reloadPersonalBests, and
     * onPostExecute clears it.
     */
    public boolean reloadNeeded = false;

    /**
     * The adapter is built around this same list object, so clearing it and calling
     * notifyDataSetChanged empties what the ExpandableListView shows.
     */
    List groups;
    ExerciseGroup distanceGroup = new ExerciseGroup();
    ExerciseGroup speedGroup = new ExerciseGroup();
    ExerciseGroup caloriesGroup = new ExerciseGroup();

    private BroadcastReceiver personalBestReceiver = new PersonalBestReceiver();

    /**
     * Registered with LocalBroadcastManager in onCreateView for a single action, and unregistered
     * in onDestroy.
     */
    class PersonalBestReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            AppLog.debug(getLogTag(), "mRemoteMessageReceiver");
            // Only the completion action is handled; the filter registered in onCreateView holds
            // no other action.
            if ("fi.velvotro.datalib.SPORT_PERSONAL_BEST_UPDATE_COMPLETED".equals(intent.getAction()))
            {
                // Clearing the stored flag means the next onCreateView loads the list directly
                // instead of calling refreshPersonalBests again.
                BeatApp.getAppComponent().getAppPrefs().setUpdatePersonalBestStatus(false);
                listView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                // addHeader drops the previous header before adding its new one, so this call does
                // not stack headers.
                addHeader(requireActivity().getLayoutInflater());
                // The list is read on an io thread and handed to reloadWith on the main thread,
                // where the load task must be started.
                disposables.add(personalBestSingle(PersonalBestsFragment.this)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(list -> reloadWith((List) list))
                );
            }
        }

        /**
         * Replaces the stored list and empties the shown groups before starting a new load task;
         * onPostExecute adds the three groups back once the task ends.
         */
        private void reloadWith(List personalBestList)
        {
            setPersonalBests(PersonalBestsFragment.this, personalBestList);
            if (groups != null)
            {
                // Without this clear, onPostExecute would append the three groups a second time
                // and every header would show twice.
                groups.clear();
            }
            if (adapter != null)
            {
                adapter.notifyDataSetChanged();
            }
            // A new task object is needed because an AsyncTask instance can be executed only once.
            setLoadTask(PersonalBestsFragment.this, new PersonalBestLoadTask());
            getLoadTask(PersonalBestsFragment.this).execute();
        }
    }

    static void setLoadTask(PersonalBestsFragment instance, PersonalBestLoadTask loadTask)
    {
        instance.loadTask = loadTask;
    }

    static Single personalBestSingle(PersonalBestsFragment instance)
    {
        return instance.createPersonalBestSingle();
    }

    private static class PersonalBestEntry
    {
        Exercise distanceExercise;
        Exercise speedExercise;
        Exercise caloriesExercise;
        SportPersonalBest personalBest;

        PersonalBestEntry(Exercise distanceExercise, Exercise speedExercise, Exercise caloriesExercise, SportPersonalBest personalBest)
        {
            this.distanceExercise = distanceExercise;
            this.speedExercise = speedExercise;
            this.caloriesExercise = caloriesExercise;
            this.personalBest = personalBest;
        }
    }

    static String getLogTag()
    {
        return TAG;
    }

    /**
     * Walks personalBests in the background and publishes one entry per sport; the items are built
     * and placed in the groups on the main thread in onProgressUpdate, and onPostExecute attaches
     * the groups to the list view.
     */
    class PersonalBestLoadTask extends AsyncTask<Void, PersonalBestsFragment.PersonalBestEntry, Void>
    {
        @Override
        protected void onPreExecute()
        {
            AppLog.debug(getLogTag(), "LoadExercisesToList onPreExecute");
        }

        @Override
        protected Void doInBackground(Void... params)
        {
            AppLog.debug(getLogTag(), "personal do in background");
            // With no activity the loop is skipped and nothing is published, but onPostExecute
            // still runs and attaches the three groups as they stand.
            if (PersonalBestsFragment.this.getActivity() != null && PersonalBestsFragment.this.getActivity().getApplicationContext() != null)
            {
                setLoading(PersonalBestsFragment.this, true);

                // personalBests is set by startLoad or reloadWith; a restoreAdapter call made
                // before either has run finds it null and publishes nothing.
                if (getPersonalBests(PersonalBestsFragment.this) == null)
                {
                    return null;
                }

                // The cancellation check runs once per sport, so cancel(true) from cancelLoading
                // stops the walk at the next record even if the database read is not interrupted.
                for (SportPersonalBest personalBest : (java.util.List<SportPersonalBest>) getPersonalBests(PersonalBestsFragment.this))
                {
                    if (isCancelled())
                    {
                        return null;
                    }

                    Exercise distanceExercise = null;
                    Exercise speedExercise = null;
                    Exercise caloriesExercise = null;

                    // An exercise is looked up only for a best greater than zero; a zero best
                    // leaves that exercise null, and onProgressUpdate then skips that group for
                    // the sport.
                    if (personalBest.getDistanceBest() > 0)
                    {
                        distanceExercise = SugarHelper.getExercise(personalBest.getDistanceBestId());
                    }

                    if (personalBest.getSpeedAvgBest() > 0)
                    {
                        speedExercise = SugarHelper.getExercise(personalBest.getSpeedAvgBestId());
                    }

                    if (personalBest.getCaloriesBest() > 0)
                    {
                        caloriesExercise = SugarHelper.getExercise(personalBest.getCaloriesBestId());
                    }

                    // One entry per sport; publishProgress hands it to onProgressUpdate on the
                    // main thread, where group lists can be changed without races.
                    publishProgress(new PersonalBestEntry(distanceExercise, speedExercise, caloriesExercise, personalBest));
                }
            }

            return null;
        }


        @Override
        protected void onProgressUpdate(PersonalBestEntry... values)
        {
            // publishProgress is always called here with exactly one entry, so only the first
            // element is read.
            PersonalBestEntry item = values[0];

            if (item == null)
            {
                return;
            }

            // A sport already listed in a group gets its entry replaced, otherwise a new entry is appended
            if (values[0].personalBest.getDistanceBest() > 0 && values[0].distanceExercise != null)
            {
                // Example: with distanceSports holding Running then Cycling, a new Cycling entry
                // finds index 1, and the item at index 1 of distanceGroup is removed and a new one
                // put in its place.
                if (getDistanceSports(PersonalBestsFragment.this).contains(SportType.getNameForSport(values[0].personalBest.getSportId(), context)))
                {
                    int location = getDistanceSports(PersonalBestsFragment.this).indexOf(SportType.getNameForSport(values[0].personalBest.getSportId(), context));
                    distanceGroup.getItems().remove(location);
                    distanceGroup.getItems().add(location, new PersonalBestsFragment.ExerciseItem(context, R.layout.personal_list_item, values[0].personalBest, values[0].distanceExercise));
                }
                else
                {
                    getDistanceSports(PersonalBestsFragment.this).add(SportType.getNameForSport(values[0].personalBest.getSportId(), context));
                    distanceGroup.getItems().add(new PersonalBestsFragment.ExerciseItem(context, R.layout.personal_list_item, values[0].personalBest, values[0].distanceExercise));
                }
            }

            // Speed follows the distance rule: the best must be above zero and its exercise must
            // have been found.
            if (values[0].personalBest.getSpeedAvgBest() > 0 && values[0].speedExercise != null)
            {
                if (getSpeedSports(PersonalBestsFragment.this).contains(SportType.getNameForSport(values[0].personalBest.getSportId(), context)))
                {
                    int location = getSpeedSports(PersonalBestsFragment.this).indexOf(SportType.getNameForSport(values[0].personalBest.getSportId(), context));
                    speedGroup.getItems().remove(location);
                    speedGroup.getItems().add(location, new PersonalBestsFragment.ExerciseItem(context, R.layout.personal_list_item, values[0].personalBest, values[0].speedExercise));
                }
                else
                {
                    getSpeedSports(PersonalBestsFragment.this).add(SportType.getNameForSport(values[0].personalBest.getSportId(), context));
                    speedGroup.getItems().add(new PersonalBestsFragment.ExerciseItem(context, R.layout.personal_list_item, values[0].personalBest, values[0].speedExercise));
                }

            }

            // Calories follow the same rule, with the caloriesSports vector as the index.
            if (values[0].personalBest.getCaloriesBest() > 0 && values[0].caloriesExercise != null)
            {
                if (getCaloriesSports(PersonalBestsFragment.this).contains(SportType.getNameForSport(values[0].personalBest.getSportId(), context)))
                {
                    int location = getCaloriesSports(PersonalBestsFragment.this).indexOf(SportType.getNameForSport(values[0].personalBest.getSportId(), context));
                    caloriesGroup.getItems().remove(location);
                    caloriesGroup.getItems().add(location, new PersonalBestsFragment.ExerciseItem(context, R.layout.personal_list_item, values[0].personalBest, values[0].caloriesExercise));
                }
                else
                {
                    getCaloriesSports(PersonalBestsFragment.this).add(SportType.getNameForSport(values[0].personalBest.getSportId(), context));
                    caloriesGroup.getItems().add(new PersonalBestsFragment.ExerciseItem(context, R.layout.personal_list_item, values[0].personalBest, values[0].caloriesExercise));
                }
            }
        }

        @Override
        protected void onPostExecute(Void result)
        {
            AppLog.debug(getLogTag(), "onPostExecute");
            // onPostExecute runs on the main thread, so the list view and adapter can be set here.
            super.onPostExecute(result);
            setLoading(PersonalBestsFragment.this, false);

            if (!isCancelled())
            {
                reloadNeeded = false;
            }

            // groups is normally created in onCreateView; this covers a task that ends before that
            // has run.
            if (groups == null)
            {
                groups = new ArrayList();
            }

            // The order of these three calls sets group positions 0, 1 and 2, and getChildView and
            // getGroupView choose their value and title by those numbers.
            groups.add(distanceGroup);
            groups.add(speedGroup);
            groups.add(caloriesGroup);

            // A new adapter is made on each finished load, so getChildView always reads the groups
            // and units current at this point.
            adapter = new PersonalBestAdapter(context, groups);

            getListView(PersonalBestsFragment.this).setAdapter(adapter);
        }
    }

    /**
     * Returns the one shared fragment and creates it only on the first call; createInstance would
     * replace it.
     */
    static PersonalBestsFragment getInstance()
    {
        if (instance == null)
        {
            instance = PersonalBestsFragment.createInstance();
        }

        return instance;
    }

    /**
     * A plain holder of ExerciseItem objects; its list is created once and only cleared or edited
     * in place, so a group can be reused across loads.
     */
    private class ExerciseGroup
    {
        private List items;

        List getItems()
        {
            return items;
        }

        ExerciseGroup()
        {
            items = new ArrayList();
        }
    }

    /**
     * Used as a value holder: all text is formatted once here, and getChildView copies the fields
     * into views without recomputing.
     */
    private class ExerciseItem extends ArrayAdapter
    {
        long exerciseId;
        String icon;
        String sportName;
        String date;
        String distance;
        String speed;
        int speedUnit;
        String calories;

        /**
         * The exercise must be non-null, because its id and start time are read at once;
         * onProgressUpdate only builds items for non-null exercises.
         */
        ExerciseItem(Context context, int textViewResourceId, SportPersonalBest personalBest, Exercise exercise)
        {
            super(context, textViewResourceId);

            float distanceBest = personalBest.getDistanceBest();
            float speedBest = personalBest.getSpeedAvgBest();
            int caloriesBest = personalBest.getCaloriesBest();

            ExerciseDataHelper meta = new ExerciseDataHelper(exercise);

            exerciseId = exercise.getId();


            icon = SportType.getSportIcon(personalBest.getSportId());
            sportName = SportType.getNameForSport(personalBest.getSportId(), PersonalBestsFragment.this.context);
            date = DateTimeFormatting.formatDateTime(PersonalBestsFragment.this.context, meta.getStartTime(), false);
            // The best distance is divided by 1000 before formatting, e.g. 12345 becomes 12.345;
            // when units is 1 that value is converted with kmToMiles first.
            distance = BeatApp.oneDecimalFormat.format(units == 1 ? UnitUtils.kmToMiles(distanceBest / 1000.0f) : distanceBest / 1000.0f);


            // The sport's default speed unit picks the display: 0 keeps a speed figure, which is
            // converted with kmToMiles when units is 1, and any other value shows a pace.
            if (SportType.getDefaultSpeedUnit(personalBest.getSportId()) == 0)
            {
                speed = BeatApp.oneDecimalFormat.format(units == 1 ? UnitUtils.kmToMiles(speedBest) : speedBest);
                speedUnit = 0;
            }
            else
            {
                // Dividing by 3.6 is the km/h to metres-per-second factor, e.g. 10.8 becomes 3.0;
                // speedUnit 1 tells getChildView to add a pace unit.
                speed = TimeFormatter.formatPace(getContext(), speedBest / 3.6);
                speedUnit = 1;
            }

            // "%02d" pads only to two digits, e.g. 5 becomes "05" while 350 stays "350".
            calories = String.format(BeatApp.getLocale(), "%02d", caloriesBest);
        }
    }

    /**
     * Caches the views of one child row, so a recycled row is rebound without another
     * findViewById.
     */
    private static class ChildViewHolder
    {
        long exerciseId;
        PolarGlyphView glyphView;
        TextView titleText;
        TextView dateText;
        TextView valueText;
    }

    /**
     * Exposes the groups list to the ExpandableListView; a group's position, not its type, decides
     * which field of an ExerciseItem is shown and which header title is used.
     */
    private class PersonalBestAdapter extends BaseExpandableListAdapter
    {
        private final LayoutInflater inflater;
        private final List groups;
        PersonalBestLoadTask loadTask;

        Vector headerNames = null;

        PersonalBestAdapter(Context context, List groups)
        {
            this.inflater = LayoutInflater.from(context);
            this.groups = groups;
        }

        @Override
        public PersonalBestsFragment.ExerciseItem getChild(int groupPosition, int childPosition)
        {
            // The emptiness check covers cancelLoading and reloadPersonalBests, which clear groups
            // before notifying the adapter.
            if (groups.size() > 0)
            {
                return (PersonalBestsFragment.ExerciseItem) ((PersonalBestsFragment.ExerciseGroup) groups.get(groupPosition)).getItems().get(childPosition);
            }
            else
            {
                return null;
            }

        }

        @Override
        public PersonalBestsFragment.ExerciseGroup getGroup(int groupPosition)
        {
            return (PersonalBestsFragment.ExerciseGroup) groups.get(groupPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition)
        {
            // Ids are plain positions and hasStableIds returns false, so the list view does not
            // track items across data changes.
            return childPosition;
        }

        @Override
        public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
        {

            // A fresh row gets its holder stored as the tag; a recycled row reuses the holder it
            // already has.
            if (convertView == null)
            {
                convertView = inflater.inflate(R.layout.personal_list_item, parent, false);
                ChildViewHolder holder = new ChildViewHolder();
                holder.glyphView = convertView.findViewById(R.id.icon);
                holder.titleText = convertView.findViewById(R.id.title);
                holder.dateText = convertView.findViewById(R.id.subtitle);
                holder.valueText = convertView.findViewById(R.id.value);
                convertView.setTag(holder);
            }
            final ChildViewHolder holder = (ChildViewHolder) convertView.getTag();
            final ExerciseItem item = getChild(groupPosition, childPosition);


            // Position 0 is the distance group, 1 speed and 2 calories, in the order onPostExecute
            // adds them; the unit word is chosen from units at bind time.
            if (groupPosition == 0)
            {
                if (holder != null && item != null)
                {
                    holder.exerciseId = item.exerciseId;
                    holder.glyphView.setGlyph(item.icon);
                    holder.titleText.setText(item.sportName);
                    holder.dateText.setText(item.date);
                    holder.valueText.setText(String.format("%s %s", item.distance, units == 1 ? PersonalBestsFragment.this.getResources().getString(R.string.training_distanceUnit_mi) : PersonalBestsFragment.this.getResources().getString(R.string.training_distanceUnit_km)));
                }
            }
            else if (groupPosition == 1)
            {
                if (holder != null && item != null)
                {
                    holder.exerciseId = item.exerciseId;
                    holder.glyphView.setGlyph(item.icon);
                    holder.titleText.setText(item.sportName);
                    holder.dateText.setText(item.date);

                    if (item.speedUnit == 0)
                    {
                        String unit = units == 1 ? PersonalBestsFragment.this.getResources().getString(R.string.training_speedUnit_mph) : PersonalBestsFragment.this.getResources().getString(R.string.training_speedUnit_km);
                        holder.valueText.setText(String.format(Locale.ROOT, "%s %s", item.speed, unit));
                    }
                    else
                    {
                        CharSequence unit = units == 0 ? PersonalBestsFragment.this.getResources().getText(R.string.training_paceUnit_min_km) : PersonalBestsFragment.this.getResources().getText(R.string.training_paceUnit_min_mi);
                        holder.valueText.setText(String.format(Locale.ROOT,"%s %s", item.speed, unit));
                    }
                }
            }
            else if (groupPosition == 2)
            {
                if (holder != null && item != null)
                {
                    holder.exerciseId = item.exerciseId;
                    holder.glyphView.setGlyph(item.icon);
                    holder.titleText.setText(item.sportName);
                    holder.dateText.setText(item.date);
                    holder.valueText.setText(String.format("%s %s", item.calories, PersonalBestsFragment.this.getResources().getString(R.string.training_calories_unit)));
                }
            }

            // The listener captures this row's item, so a recycled row gets a new listener
            // pointing at its current item.
            convertView.setOnClickListener(view -> clickExercise(item, view));

            return convertView;
        }

        /**
         * A null item is ignored, since getChild returns null when the groups are empty.
         */
        private void clickExercise(ExerciseItem exerciseItem, View view)
        {
            if(exerciseItem == null)
            {
                return;
            }
            AppLog.debug(getLogTag(), "clicker exe: " + exerciseItem.sportName);

            // A running load is stopped before leaving, so the task does not go on changing the
            // groups while the list is hidden; cancelLoading sets reloadNeeded, and onResume then
            // reloads.
            if ( PersonalBestsFragment.this.loadTask != null )
            {
                cancelLoading();
            }

            // The exercise is read again by its stored id, and the analysis screen receives the id
            // of the training session that owns it.
            ExerciseDataHelper meta = new ExerciseDataHelper(SugarHelper.getExercise(exerciseItem.exerciseId));
            Intent i = new Intent(context, TrainingAnalysisNew.class);
            i.putExtra("trainingSessionId", meta.getExercise().trainingSession.getId());
            startActivity(i);
        }

        @Override
        public int getChildrenCount(int groupPosition)
        {
            return ((PersonalBestsFragment.ExerciseGroup) groups.get(groupPosition)).getItems().size();
        }

        @Override
        public int getGroupCount()
        {
            return groups.size();
        }

        @Override
        public long getGroupId(int groupPosition)
        {
            return groupPosition;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
        {
            // A new header row is inflated on every call instead of reusing convertView; each call
            // also expands its group and removes the group indicator, so all three groups stay
            // open.
            convertView = requireActivity().getLayoutInflater().inflate(R.layout.personal_list_group, null);

            TextView tv = (TextView) convertView.findViewById(R.id.header_title);

            if (groupPosition == 0)
            {
                tv.setText(R.string.personalbest_header_distance);
            }
            else if (groupPosition == 1)
            {

                tv.setText(R.string.personalbest_header_speed);
            }
            else if (groupPosition == 2)
            {

                tv.setText(R.string.personalbest_header_calories);
            }

            ((ExpandableListView) parent).expandGroup(groupPosition);

            ((ExpandableListView) parent).setGroupIndicator(null);

            return convertView;
        }

        @Override
        public boolean hasStableIds()
        {
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition)
        {
            return true;
        }

        @Override
        public long getCombinedChildId(long groupId, long childId)
        {
            return 0;
        }

        @Override
        public long getCombinedGroupId(long groupId)
        {
            return 0;
        }
    }

    /**
     * Shows each prepared "count name" string in the header's sport list, one inflated row per
     * name.
     */
    private class SportNameAdapter extends ArrayAdapter
    {
        private LayoutInflater inflater;
        List names;

        SportNameAdapter(Context context, int layout_resource, List sportNames)
        {
            super(context, layout_resource, sportNames);
            this.inflater = LayoutInflater.from(context);
            this.names = sportNames;
        }

        @Override
        public int getCount()
        {
            return names.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            View row = convertView;

            if (row == null)
            {
                row = inflater.inflate(R.layout.simple_dropdown_list_item_with_separator, parent, false);
            }

            TextView tv = row.findViewById(R.id.list_item_text);
            tv.setText((CharSequence) names.get(position));

            return row;
        }
    }

    /**
     * Sorts LabeledValue objects by count, largest first, e.g. counts 3, 10, 7 become 10, 7, 3.
     */
    private class SportCountComparator implements Comparator
    {
        public int compareCounts(LabeledValue left, LabeledValue right)
        {
            return Integer.compare(right.getValue(), left.getValue());
        }

        @Override
        public int compare(Object left, Object right)
        {
            return compareCounts((LabeledValue) left, (LabeledValue) right);
        }
    }

    /**
     * With no current user an empty list is returned, so the header shows zero totals and the load
     * task publishes nothing.
     */
    private List fetchPersonalBests()
    {
       final User user = EntityManager.getCurrentUser();
        if (user != null)
        {
            return user.getPersonalBestList().SportPersonalBests();
        }
        AppLog.warn(TAG, "Unable to load sport personal bests. Current user is null.");
        return new ArrayList<fi.velvotro.datalib.data.SportPersonalBest>();
    }

    /**
     * Hides the list and shows the empty view with the start time of the given exercise; it is
     * used while an update of the personal bests is pending.
     */
    private void showLastExercise(Exercise lastExercise)
    {
        listView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        ExerciseDataHelper helper = new ExerciseDataHelper(lastExercise);
        long exerciseTime = helper.getStartTime();
        lastTrainingText.setText(getResources().getString(R.string.personalbest_header_title, DateTimeFormatting.formatDateTime(requireActivity().getApplicationContext(), exerciseTime, false)));

    }

    /**
     * Passes the calendar's time in epoch milliseconds, as the lower bound, to the lookup of the
     * first exercise from that point.
     */
    private static Exercise findFirstExercise(Calendar firstDate)
    {
        return SugarHelper.getFirstExercisesFrom(firstDate.getTime().getTime());
    }

    private List loadPersonalBests()
    {
        return fetchPersonalBests();
    }

    /**
     * Must run on the main thread, since AsyncTask.execute has to be called there; the list is
     * stored first because doInBackground reads it.
     */
    private void startLoad(List loadedPersonalBests)
    {
        personalBests = loadedPersonalBests;
        loadTask = new PersonalBestLoadTask();
        loadTask.execute();
    }

    /**
     * Fills the header from the exercise found by fetchLastExercise and the per-sport records:
     * last-training date, totals of count, duration, distance and calories, and a list of sports
     * by count.
     */
    private void bindHeader(Exercise e, View header, List list)
    {
        ExerciseDataHelper meta = new ExerciseDataHelper(e);

        // The date line is written only when at least one sport record exists; with an empty list
        // the layout's own text stays.
        if (list.size() > 0)
        {

            long serverStartTime = meta.getStartTime();
            TextView headerTextView = header.findViewById(R.id.lastTrainingDate);
            headerTextView.setText(getResources().getString(R.string.personalbest_header_title, DateTimeFormatting.formatDateTime(requireActivity().getApplicationContext(), serverStartTime, false)));
        }

        // long sums keep large lifetime totals from overflowing while they add up.
        long count = 0;
        long duration = 0;
        long distance = 0;
        long calories = 0;

        for (fi.velvotro.datalib.data.SportPersonalBest item : (java.util.List<fi.velvotro.datalib.data.SportPersonalBest>) list)
        {
            duration += item.getDurationTotal();
            distance += item.getDistanceTotal();
            calories += item.getCaloriesTotal();
            count += item.getCount();
        }

        TextView countText = header.findViewById(R.id.countTotal);
        Resources res = requireActivity().getResources();
        countText.setText(res.getString(R.string.exercise_count, String.valueOf(count)));


        // Each sport becomes a label and count pair so the rows can be sorted by count before
        // being turned into text.
        Vector temp = new Vector();

        for (fi.velvotro.datalib.data.SportPersonalBest item : (java.util.List<fi.velvotro.datalib.data.SportPersonalBest>) list)
        {
            LabeledValue labeledValue = new LabeledValue();
            labeledValue.label = SportType.getNameForSport(item.getSportId(), requireActivity().getApplicationContext());
            labeledValue.value = item.getCount();
            temp.add(labeledValue);
        }

        Collections.sort(temp, new SportCountComparator());

        // Each row reads as the count, a space and the sport name, e.g. "12 Running"; a fresh list
        // is made for each bind.
        sportNames = new ArrayList();
        for (int i = 0; i < temp.size(); i++)
        {
            sportNames.add((((LabeledValue) temp.get(i)).value + " " + ((LabeledValue) temp.get(i)).label));
        }

        // getDimensionPixelSize returns pixels, whatever the variable name says.
        int dimensionInDp = this.getResources().getDimensionPixelSize(R.dimen.list_textsize);

        ListView listView = (ListView) header.findViewById(R.id.sportList);

        listView.setAdapter(new SportNameAdapter(getActivity(), 0, sportNames));

        android.view.ViewGroup.LayoutParams params = listView.getLayoutParams();
        // The nested list is sized to fit every row, so it shows all sports without scrolling
        // inside the header, e.g. 3 sports at 48 px each give 144 px.
        params.height = dimensionInDp * sportNames.size();

        listView.setLayoutParams(params);

        // Duration is in milliseconds; e.g. 3,725,000 gives 1 hour, 62 − 60 = 2 minutes and 3725 −
        // 3720 = 5 seconds, shown as "01:02:05". Hours are not capped, so 100 hours shows as
        // "100:00:00".
        String durationStr = String.format(BeatApp.getLocale(), "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(duration),
                TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(duration)),
                TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)));
        ((TextView) header.findViewById(R.id.duration)).setText(durationStr);

        // Metres become kilometres here, e.g. 42195 becomes 42.195, then miles when the unit
        // preference is 1.
        double d = (distance / 1000.0F);
        String distStr = "";
        if ( BeatApp.getAppComponent().getAppPrefs().getUnits() == 1 )
        {
            d = UnitUtils.kmToMiles(d);
            distStr = BeatApp.oneDecimalFormat.format(d) + res.getString(R.string.training_distanceUnit_mi);
        }
        else
        {
            distStr = BeatApp.oneDecimalFormat.format(d) + res.getString(R.string.training_distanceUnit_km);
        }
        ((TextView) header.findViewById(R.id.distance)).setText(distStr);

        ((TextView) header.findViewById(R.id.calories)).setText(calories + res.getString(R.string.training_caloriesUnit_kcal));
    }

    /**
     * Loads the personal-best list in the background and binds the header on the main thread once
     * it arrives.
     */
    private void loadHeader(View header, Exercise e)
    {
        disposables.add(
                createPersonalBestSingle()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(list -> bindHeader(e, header, (List) list))
        );
    }

    /**
     * Maybe.fromCallable completes empty when the lookup returns null, so with no exercise in the
     * past year no success callback runs and nothing is shown.
     */
    private Maybe fetchLastExercise()
    {
        java.util.Calendar calendar = Calendar.getInstance();
        // Moves the calendar one year back from now; that moment is the lower bound for the
        // exercise lookup.
        calendar.add(Calendar.YEAR, -1);
        return Maybe
                .fromCallable(() -> findFirstExercise(calendar))
                .subscribeOn(Schedulers.io());
    }

    /**
     * fetchPersonalBests runs on the io scheduler; every caller adds observeOn for the main thread
     * before touching views.
     */
    private Single createPersonalBestSingle()
    {
        return Single.fromCallable(this::loadPersonalBests)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Always makes a new fragment and replaces the shared instance with it.
     */
    static PersonalBestsFragment createInstance()
    {
        instance = new PersonalBestsFragment();
        return instance;
    }

    /**
     * Static accessors used by the inner classes, each reading or writing one field of the given
     * instance.
     */
    static CompositeDisposable getDisposables(PersonalBestsFragment instance)
    {
        return instance.disposables;
    }

    static ExpandableListView getListView(PersonalBestsFragment instance)
    {
        return instance.listView;
    }

    static Vector getDistanceSports(PersonalBestsFragment instance)
    {
        return instance.distanceSports;
    }

    static Vector getCaloriesSports(PersonalBestsFragment instance)
    {
        return instance.caloriesSports;
    }

    static Vector getSpeedSports(PersonalBestsFragment instance)
    {
        return instance.speedSports;
    }

    static List getPersonalBests(PersonalBestsFragment instance)
    {
        return instance.personalBests;
    }

    static int getUnits(PersonalBestsFragment instance)
    {
        return instance.units;
    }

    static View getEmptyView(PersonalBestsFragment instance)
    {
        return instance.emptyView;
    }

    static PersonalBestsFragment.PersonalBestLoadTask getLoadTask(PersonalBestsFragment instance)
    {
        return instance.loadTask;
    }

    static void setLoading(PersonalBestsFragment instance, boolean loading)
    {
        instance.loading = loading;
    }
    static void setPersonalBests(PersonalBestsFragment instance, List personalBests)
    {
        instance.personalBests = personalBests;
    }

    public PersonalBestsFragment()
    {
    }

    /**
     * Stops a running load and empties the groups and name vectors, so the next load starts from
     * empty indexes; reloadNeeded makes onResume start that load.
     */
    public void cancelLoading()
    {
        if (loading)
        {
            reloadNeeded = true;
            distanceGroup.getItems().clear();
            speedGroup.getItems().clear();
            caloriesGroup.getItems().clear();
            distanceSports.clear();
            speedSports.clear();
            caloriesSports.clear();

            if (groups != null)
            {
                groups.clear();
            }

            if (adapter != null)
            {
                adapter.notifyDataSetChanged();
            }

            // cancel(true) also interrupts the background thread; the loop in doInBackground then
            // stops at its next isCancelled check.
            loadTask.cancel(true);

            AppLog.debug(TAG, "CANCEL PERSONAL LIST TASK");
        }
    }

    /**
     * Shows the last exercise while the stored records are updated, and asks the user's
     * personal-best list to update itself; the broadcast receiver handles the completion action.
     */
    public void refreshPersonalBests()
    {

        disposables.add(
            fetchLastExercise()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> { showLastExercise((Exercise) item); })
        );

        final User user = EntityManager.getCurrentUser();
        if ( user != null )
        {
            // Only the update is started here; the list is reloaded by the receiver when the
            // completion broadcast arrives.
            user.getPersonalBestList().SportPersonalBestUpdate();
        }
        else
        {
            AppLog.warn(TAG, "Unable to update personal bests. Current user is null");
        }
    }


    /**
     * Clears every group, name vector and the groups list before a fresh task runs, so the index
     * matching between vectors and group items starts again from zero.
     */
    public void reloadPersonalBests()
    {

        distanceGroup.getItems().clear();
        speedGroup.getItems().clear();
        caloriesGroup.getItems().clear();
        distanceSports.clear();
        speedSports.clear();
        caloriesSports.clear();

        if (groups != null)
        {
            groups.clear();
        }

        if (adapter != null)
        {
            adapter.notifyDataSetChanged();
        }

        // Unlike startLoad, this keeps personalBests as it is, so the task walks the last list
        // that was read.
        loadTask = new PersonalBestLoadTask();
        loadTask.execute();
    }

    /**
     * Builds a new totals header, fills it once the last exercise and the personal-best list have
     * been read, and keeps a reference so the next call can remove it.
     */
    public void addHeader(LayoutInflater inflater)
    {
        View header = inflater.inflate(R.layout.personal_list_header, null);
        // Removing the old header first keeps at most one header from this method on the list; on
        // the first call totalsHeader is still null.
        listView.removeHeaderView(totalsHeader);
        totalsHeader = header;
        listView.addHeaderView(header, null, false);

        // If no exercise is found the Maybe completes empty and the new header stays unfilled.
        disposables.add(
            fetchLastExercise()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> loadHeader(header, (Exercise) e))
        );
    }

    /**
     * Used when the fragment returns with an adapter from an earlier view: it puts a header and
     * the old adapter on the new list view, then rebuilds the groups.
     */
    public void restoreAdapter()
    {
        addHeader(requireActivity().getLayoutInflater());
        listView.setAdapter(adapter);
        reloadPersonalBests();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.personal_list, container, false);

        AppLog.debug(TAG, "onCreateView start");

        // The base context is kept for building items and adapters and for sport names, outside
        // the lifecycle of this view.
        context = requireActivity().getBaseContext();
        groups = new ArrayList();

        // The stored update flag decides the first path: true shows the last exercise and starts
        // an update, false loads the stored list at once.
        BeatPrefs.App appPrefs = BeatApp.getAppComponent().getAppPrefs();
        units = appPrefs.getUnits();
        listView = (ExpandableListView) rootView.findViewById(R.id.personal_list);
        emptyView = rootView.findViewById(R.id.empty_view);
        lastTrainingText = rootView.findViewById(R.id.lastTrainingDate);

        IntentFilter filter = new IntentFilter();
        filter.addAction("fi.velvotro.datalib.SPORT_PERSONAL_BEST_UPDATE_COMPLETED");
        // The same receiver object is reused across views of the shared instance, so it is
        // unregistered before registering again to avoid a second registration.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(personalBestReceiver);
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(personalBestReceiver, filter);
        // A new container is made for each view; onDestroyView clears it and onDestroy disposes
        // it.
        disposables = new CompositeDisposable();

        // A null adapter means this instance has not shown a list yet. An existing adapter is put
        // back on the new list view with a new header and its data reloaded; getInstance keeps one
        // instance across views.
        if (adapter == null)
        {
            // The flag is set to false again by the receiver when the update completes.
            if (appPrefs.getUpdatePersonalBestStatus())
            {
                refreshPersonalBests();
            }
            else
            {
                addHeader(requireActivity().getLayoutInflater());
                disposables.add(
                        createPersonalBestSingle()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(list -> startLoad((List) list))
                );
            }
        }
        else
        {
            restoreAdapter();
        }
        AppLog.debug(TAG, "onCreateView end");
        return rootView;
    }

    @Override
    public void onDestroy()
    {
        AppLog.debug(TAG, "onDestroy");
        // Unregistering here stops broadcasts from reaching the receiver after the fragment is
        // destroyed, since it calls requireActivity and uses the views.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(personalBestReceiver);
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onDestroyView()
    {
        // clear disposes the pending loads of this view but leaves the container usable; dispose
        // in onDestroy ends it for good.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onResume()
    {
        AppLog.debug(TAG, "personallist onresume: " + groups);
        super.onResume();

        // Restarts a load that cancelLoading stopped, e.g. after leaving for the analysis screen
        // and coming back.
        if (reloadNeeded)
        {
            reloadPersonalBests();
        }
    }


}
