/*
 * Shows the user's exercises as a paged list with month headers, loading ten at a time through the
 * app's exercise loader and asking the data library to sync more history when a page comes back
 * empty. A reload clears the adapter, adds a latest-sessions header and sends the first page to
 * onExercisesLoaded, while scrolling near the end calls loadMoreExercises, whose pages go to
 * appendExercises. The loading, reloading and reloadPending flags, the loaded count and the last
 * header month are shared between these paths and the broadcast receivers, which react to sync
 * results, list updates and logout. A tap opens the exercise screen, and a long press offers a
 * delete that flags the record deleted off the main thread and then starts a sync.
 */
package fi.velvotro.beat.ui.homeview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.infopopup.ExerciseListItem;
import app.infopopup.InfoItem;

import uiutil.AppRateHelper;
import app.beat.util.UIUtils;
import app.util.AppLog;
import app.util.DateTimeUtils;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.SugarHelper;
import fi.velvotro.beat.net.DataLibraryHelper;
import fi.velvotro.beat.service.ExerciseDataHelper;
import fi.velvotro.beat.ui.fitnessTest.FitnessTestActivity;
import fi.velvotro.beat.ui.summary.TrainingAnalysisNew;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.data.fitnesstest.FitnessTest;
import fi.velvotro.datalib.data.trainingsession.TrainingSession;
import fi.velvotro.remote.representation.protobuf.Identifier;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.base.BaseDateTime;

public class ExerciseListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    private static ExerciseListFragment instance;
    private static final String TAG = "fi.velvotro.beat.ui.homeview.c";

    /**
     * Kept across view recreation: onCreateView reattaches an existing adapter with its rows and
     * only builds and loads a new one while this is still null.
     */
    public HomeListAdapter adapter;

    /**
     * Base context of the hosting activity, set in onCreateView and used to build the intents in
     * openExercise.
     */
    private Context context;

    /**
     * Blocks scroll-triggered paging while a load is running. reloadPending makes the next
     * completed load refresh personal bests. reloading holds from a reload until its first page.
     */
    private boolean loading = false;
    private boolean reloadPending = false;
    private boolean reloading = false;

    /**
     * Counts one-week sync requests made because a page came back empty. onExercisesLoaded only
     * launches one while it is still 0, and a page that ends loading resets it to 0.
     */
    private int weekSyncCount = 0;

    private SwipeRefreshLayout refreshLayout;

    /**
     * Personal-bests fragment whose loading is cancelled along with this list's and whose bests
     * are refreshed when an exercise screen returns. It is filled lazily from
     * PersonalBestsFragment.getInstance().
     */
    private PersonalBestsFragment listener;
    /**
     * Row chosen by showDeleteDialog; deleteExercise reads it later on a background thread, after
     * the user confirms.
     */
    private ExerciseListItem selectedExercise;

    /**
     * Set by the first tap so that further taps are ignored until onResume clears it on returning
     * to this screen.
     */
    private boolean actionInProgress = false;

    /**
     * Registered in onCreateView and unregistered in onDestroyView, so it only follows device
     * syncs while the view exists. A completed sync empties the list and reloads it from the
     * server.
     */
    private final BroadcastReceiver deviceSyncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }

            switch (action) {
            case "deviceSyncCompleted":
                adapter.clearItems();
                reloadExercises(true);
                return;
            }
        }
    };


    /**
     * Number of exercises, not headers, already in the adapter; it is the skip offset of the next
     * page query. Example: a first page of 10 followed by an appended page of 7 gives 17, so the
     * next page starts at row 17.
     */
    private int loadedItemCount = 0;

    private LinearLayoutManager layoutManager;
    /**
     * Total adapter row count at which the last scroll-triggered page was requested. A new page is
     * only requested once the list has grown past it, and reloads and pull-to-refresh reset it to
     * 0.
     */
    private int prelastCount;

    /**
     * Month value of the last header added; a new month header is inserted only when an item's
     * month differs from it.
     */
    private int lastHeaderType;

    /**
     * Registered in onResume and unregistered in onDestroy, so it also hears sync results while
     * the view is rebuilt.
     */
    private BroadcastReceiver mRemoteMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                AppLog.debug(TAG, "mRemoteMessageReceiver: " + intent.getAction());
                switch (intent.getAction()) {
                // A sync has finished, so the next page is loaded from the current offset, once a
                // reload's first page has set it.
                case "fi.velvotro.datalib.ONE_MONTH_TRAINING_SYNC_COMPLETED":
                    AppLog.debug(TAG, "Sync completed, loading more exercises...");
                    BeatApp.getAppComponent().getPreferences().setUpdatePersonalBestStatus(true);
                    if (!reloading) {
                        loadMoreExercises();
                    }
                    break;
                // A failed sync ends the current load so that scroll paging can trigger again.
                case "fi.velvotro.datalib.ONE_MONTH_TRAINING_SYNC_FAILED":
                    if (getActivity() != null) {
                        ((ExerciseListActivity) getActivity()).hideProgress();
                    }
                    loading = false;
                    break;
                case "fi.velvotro.datalib.EXERCISE_LIST_UPDATED":
                    adapter.clearItems();
                    reloadExercises(true);
                    break;
                // Logging out closes the hosting activity.
                case "fi.velvotro.datalib.ACCOUNT_LOG_OUT":
                    AppLog.info(TAG, "ACCOUNT_LOG_OUT");
                    requireActivity().finish();
                    break;
                default:
                    break;
                }
            }
        }
    };

    public ExerciseListFragment() {
    }

    /**
     * Cancel loading
     */
    public void cancelLoading() {
        BeatApp.getAppComponent().getExerciseLoader().resetIfIdle();

    }

    /**
     * Shows the rating dialog only when the stored rate state is false and the counter has reached
     * 3. Example: a counter of 2 shows nothing, while a counter of 3 shows the dialog.
     */
    private void checkAppRateStatus() {
        boolean status = BeatApp.getAppComponent().getPreferences().getApplicationRateState();
        long counter = BeatApp.getAppComponent().getPreferences().getApplicationRateCounter();
        AppLog.debug(TAG, "checkAppRateStatus status:" + status + " counter:" + counter);
        if (!status && counter >= 3) {
            AppRateHelper.showRateDialog(getActivity());
        }
    }


    /**
     * True only when a current user exists and the last training-diary sync time is later than 36
     * months before now; a missing user or timestamp gives false. It decides whether an empty page
     * is worth a sync of older history.
     */
    private boolean hasRecentTrainingDiary() {
        User user = EntityManager.getCurrentUser();

        if (user != null) {
            BaseDateTime trainingDiaryTimeStamp = user.getTrainingDiarySyncInformation().getLastTrainingDiarySyncTimeInDateTime();
            if (trainingDiaryTimeStamp != null) {
                DateTime nowMonthsAgo = new DateTime().minusMonths(36);
                if (nowMonthsAgo.getMillis() < trainingDiaryTimeStamp.getMillis()) {
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * Runs on an io thread from deleteExerciseAsync. A type 0 row is resolved through its exercise
     * to the training session, and a type 1 row to a fitness test. Either one is flagged deleted
     * rather than removed, gets a new last-modified time and is saved, and remote sync is marked
     * cancelled. Other types, and records that are not found, change nothing.
     */
    private void deleteExercise() {
        long exerciseId = selectedExercise.getId();

        if (selectedExercise.getType() == 0) {
            TrainingSession session = SugarHelper.getTrainingSession(SugarHelper.getExercise(exerciseId).trainingSession.getId());

            if (session != null) {
                session.setDeleted(true);
                final Identifier.PbIdentifier identifier = session.getIdentifier().getProto();
                if (identifier != null) {
                    // The identifier is stored as serialized bytes, so the proto is rebuilt with
                    // the current UTC time without milliseconds and encoded again.
                    session.setIdentifier(Identifier.PbIdentifier.newBuilder(identifier).setLastModified(DateTimeUtils.currentSystemDateTimeUtcNoMillis()).build().toByteArray());
                }
                session.save();
                BeatApp.getAppComponent().getPreferences().setRemoteSyncCancelled(true);
            }
        } else if (selectedExercise.getType() == 1) {
            FitnessTest test = SugarHelper.getFitnessTestResult(exerciseId);
            if (test != null) {
                test.setDeleted(true);
                final Identifier.PbIdentifier identifier = test.getIdentifier().getProto();
                if (identifier != null) {
                    test.setIdentifier(Identifier.PbIdentifier.newBuilder(identifier).setLastModified(DateTimeUtils.currentSystemDateTimeUtcNoMillis()).build().toByteArray());
                }
                test.save();
                BeatApp.getAppComponent().getPreferences().setRemoteSyncCancelled(true);
            }
        }
    }

    /**
     * Runs on the main thread after the delete has been saved: it flags personal bests for update
     * and then starts the activity's sync.
     */
    private void onDeleteSucceeded() {
        BeatApp.getAppComponent().getPreferences().setUpdatePersonalBestStatus(true);
        ((ExerciseListActivity) requireActivity()).startSync();
    }

    private static void logDeleteError(Throwable e) {
        AppLog.warnWithThrowable(TAG, "Error while deleting", e);
    }

    /**
     * Handles a page requested by loadMoreExercises. Each item is added after a month header when
     * its month differs from the previous one, and the exercise count grows by the page size. An
     * empty page while the diary is recent asks for a week sync and leaves loading set, so
     * scrolling stays blocked until the sync broadcast loads the next page. Any other page ends
     * loading and hides progress.
     */
    private void appendExercises(List<ExerciseItem> exerciseList) {
        // The page can arrive after the fragment is detached, when its resources and activity are
        // no longer available.
        if (!isAdded()) {
            return;
        }

        for (ExerciseItem item : exerciseList) {
            int monthOfYear = UIUtils.getMonthOfYear(item.getTimestamp());

            if (this.lastHeaderType != monthOfYear) {
                this.lastHeaderType = monthOfYear;
                adapter.addItem(new InfoItem(UIUtils.getStringArrayItem(getResources(), monthOfYear)));
            }

            adapter.addItem(new ExerciseListItem(item.getType(), item.getId(), item.getTitle(), item.getDate(), item.getDetail(), item.getStartTime(), item.getSport()));
        }

        this.loadedItemCount += exerciseList.size();
        AppLog.verbose(TAG, "Done adding " + exerciseList.size() + " exercise items to the list (excluding headers)");
        AppLog.verbose(TAG, "Actual items on list now: " + this.loadedItemCount);
        AppLog.verbose(TAG, "Total item count (including headers): " + adapter.getItemCount());

        if (exerciseList.isEmpty() && hasRecentTrainingDiary()) {
            AppLog.verbose(TAG, "Items were empty, should retrieve one more month's worth of exercises");
            weekSyncCount++;
            DataLibraryHelper.launchOneWeekTrainingSync();
        } else {
            AppLog.verbose(TAG, "Stopped loading more items for now.");
            weekSyncCount = 0;
            loading = false;
            ((ExerciseListActivity) requireActivity()).hideProgress();
        }
    }

    private static void logLoadError(Throwable e) {
        AppLog.warnWithThrowable(TAG, "Failed to load more exercises", e);
    }

    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        deleteExerciseAsync();
    }

    private static void onDeleteCancelled(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private void onItemClicked(@NonNull ExerciseListItem item) {
        if (actionInProgress) {
            return;
        }

        actionInProgress = true;
        cancelLoading();
        if (listener != null) {
            listener.cancelLoading();
        }
        openExercise(item);
    }

    /**
     * While no load is running, a long press opens the delete dialog and consumes the event.
     * During a load it only cancels loading and returns false, so no dialog appears and the press
     * is not consumed.
     */
    private boolean onItemLongClicked(@NonNull ExerciseListItem item) {
        if (!loading) {
            cancelLoading();
            if (listener != null) {
                listener.cancelLoading();
            }
            showDeleteDialog(item);
            return true;
        }

        cancelLoading();
        if (listener != null) {
            listener.cancelLoading();
        }
        return false;
    }

    /**
     * @param exerciseList list of exercise items, not list of days
     */
    private void onExercisesLoaded(List<ExerciseItem> exerciseList) {
        if (!isAdded()) {
            return;
        }

        int exerciseListCount = exerciseList.size();

        if (reloadPending) {
            PersonalBestsFragment.getInstance().refreshPersonalBests();
        }

        if (getActivity() != null) {
            reloadPending = false;
        }

        if (getActivity() != null) {
            ((ExerciseListActivity) getActivity()).hideProgress();
        }

        boolean oneMonthMoreNeeded = hasRecentTrainingDiary();

        AppLog.verbose(TAG, "exerciseListCount:" + exerciseListCount + " weekSyncCount:" + weekSyncCount + " oneMonthMoreNeeded:" + oneMonthMoreNeeded);

        if (exerciseListCount == 0 && weekSyncCount < 1 && oneMonthMoreNeeded) {
            weekSyncCount++;
            AppLog.verbose(TAG, "launchOneWeekTrainingSessionlSync");
            DataLibraryHelper.launchOneWeekTrainingSync();
        } else {
            weekSyncCount = 0;
            loading = false;
        }

        // The reload cleared the adapter, so the count is set to this page's size instead of being
        // added to.
        this.loadedItemCount = exerciseListCount;
        this.reloading = false;
        AppLog.verbose(TAG, "Done loading new exercises, notifying adapter. Item count before: " + adapter.getItemCount() + ", after: " + exerciseListCount);
        for (ExerciseItem item : exerciseList) {
            int monthOfYear = UIUtils.getMonthOfYear(item.getTimestamp());

            if (this.lastHeaderType != monthOfYear) {
                this.lastHeaderType = monthOfYear;
                adapter.addItem(new InfoItem(UIUtils.getStringArrayItem(getResources(), monthOfYear)));
            }

            adapter.addItem(new ExerciseListItem(item.getType(), item.getId(), item.getTitle(), item.getDate(), item.getDetail(), item.getStartTime(), item.getSport()));
        }

        loading = false;
    }

    /**
     * Requests the next ten exercises, skipping the ones already loaded. Setting loading stops the
     * scroll listener from asking for pages while this one is outstanding.
     */
    private void loadMoreExercises() {
        if (!isAdded()) {
            return;
        }

        ((ExerciseListActivity) requireActivity()).showProgress();
        loading = true;

        BeatApp.getAppComponent().getExerciseLoader()
                // note: loadedItemCount = already added items from db query
                .loadPage(this.loadedItemCount, 10)
                .subscribe(this::appendExercises, ExerciseListFragment::logLoadError);
    }

    /**
     * Package-private factory that also stores the new fragment in the static instance field.
     */
    static ExerciseListFragment newInstance() {
        instance = new ExerciseListFragment();
        return instance;
    }

    /**
     * Starts over from an empty list. The counters and the paging guard are reset, and loading and
     * reloading stay set until onExercisesLoaded runs. The header month is set to the current
     * month, so this month's items sit under the latest-sessions header without a month header of
     * their own. Only the first view creation passes false for forceFromServer.
     */
    private void reloadExercises(boolean forceFromServer) {
        this.prelastCount = 0;
        this.loadedItemCount = 0;
        this.weekSyncCount = 0;
        this.loading = true;
        this.reloading = true;

        this.lastHeaderType = UIUtils.getMonthOfYear(DateTimeUtils.nowWithZoneOffset());

        adapter.clearItems();
        adapter.notifyDataSetChanged();
        adapter.addItem(new InfoItem(getString(R.string.home_list_latest_sessions_title)));

        // note: first argument = items to skip from db query
        BeatApp.getAppComponent().getExerciseLoader()
                .loadPageForced(0, 10, forceFromServer)
                .subscribe(this::onExercisesLoaded);
    }

    /**
     * Keeps the database writes off the UI thread: deleteExercise runs on the io scheduler, and
     * onDeleteSucceeded or logDeleteError then runs on the main thread.
     */
    public void deleteExerciseAsync() {
        Completable.fromAction(this::deleteExercise)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDeleteSucceeded, ExerciseListFragment::logDeleteError);
    }

    public int getLoadedItemCount() {
        return loadedItemCount;
    }

    /**
     * Opens selected exercise
     */
    public void openExercise(@NonNull ExerciseListItem item) {
        cancelLoading();
        // Fetched again on each open, so the personal-bests fragment current at that moment is the
        // one cancelled now and refreshed later.
        listener = PersonalBestsFragment.getInstance();
        if (listener != null) {
            listener.cancelLoading();
        }
        ((ExerciseListActivity) this.requireActivity()).hideProgress();

        long exerciseId = item.getId();
        // An id of -1 opens nothing. Type 0 opens training analysis for the exercise's training
        // session, and any other type opens the fitness test screen with the exercise id. Both are
        // started for a result so that onActivityResult can react to edits.
        if (exerciseId != -1) {
            if (item.getType() == 0) {
                ExerciseDataHelper e = new ExerciseDataHelper(SugarHelper.getExercise(exerciseId));
                Intent intent = new Intent(context, TrainingAnalysisNew.class);
                intent.putExtra("trainingSessionId", e.getExercise().trainingSession.getId());
                startActivityForResult(intent, 1);
            } else {
                Intent intent = new Intent(context, FitnessTestActivity.class);
                intent.putExtra(FitnessTestActivity.resultIdExtra, exerciseId);
                startActivityForResult(intent, 1);
            }
        }
    }

    public void showDeleteDialog(@NonNull ExerciseListItem item) {
        // Stored first, because the confirm callback runs later and deletes whatever
        // selectedExercise holds at that time.
        selectedExercise = item;
        AlertDialog.Builder build = new AlertDialog.Builder(this.getActivity());
        build.setTitle(R.string.delete_exe_confirmation_title);
        build.setPositiveButton(R.string.delete_exe_confirmation_text, this::onDeleteConfirmed)
                .setNegativeButton(R.string.btn_cancel, ExerciseListFragment::onDeleteCancelled);
        AlertDialog ad = build.create();
        ad.show();
    }

    /**
     * Reloads from the server, and personal bests are refreshed when the first page arrives.
     */
    public void refreshExercises() {
        reloadPending = true;

        adapter.clearItems();
        reloadExercises(true);
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped straight away, whatever the network state.
        refreshLayout.setRefreshing(false);

        // Without a network only a failure toast is shown, and the list is left as it is.
        if (BeatApp.getDataLibrary().isNetworkAvailable(BeatApp.appContext)) {
            this.prelastCount = 0;
            ((ExerciseListActivity) this.requireActivity()).startSync();
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.unknown_failure), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on an OK result that carries an exercise_modified extra. True reloads the list
        // from the server and refreshes personal bests. False only refreshes personal bests,
        // fetching the fragment first if none is held.
        if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            if (data.getExtras().containsKey("exercise_modified")) {
                if (data.getExtras().getBoolean("exercise_modified")) {
                    AppLog.debug(TAG, "exe modified list");
                    reloadPending = true;
                    adapter.clearItems();
                    reloadExercises(true);
                } else {
                    AppLog.debug(TAG, "exe not modified list");
                    if (listener != null) {
                        listener.refreshPersonalBests();
                    } else {
                        listener = PersonalBestsFragment.getInstance();
                        if (listener != null) {
                            listener.refreshPersonalBests();
                        }
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.exe_list, container, false);

        /** Register for broadcasts, when a device syncing is completed
         */
        IntentFilter dataSyncFilter = new IntentFilter();
        dataSyncFilter.addAction("deviceSyncCompleted");
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(deviceSyncReceiver, dataSyncFilter);

        this.context = requireActivity().getBaseContext();
        RecyclerView exerciseList = view.findViewById(R.id.homelist);
        layoutManager = new LinearLayoutManager(requireActivity());
        exerciseList.setLayoutManager(layoutManager);
        this.refreshLayout = view.findViewById(R.id.swipe_refresh);
        this.refreshLayout.setOnRefreshListener(this);

        checkAppRateStatus();

        if (adapter == null) {
            adapter = new HomeListAdapter();
            exerciseList.setAdapter(adapter);
            // Only the first view creation loads, and it reads local data without forcing the
            // server.
            reloadExercises(false);
        } else {
            exerciseList.setAdapter(adapter);
        }
        adapter.setOnItemClickListener(this::onItemClicked);
        adapter.setOnItemLongClickListener(this::onItemLongClicked);

        exerciseList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int totalItems = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // Loads the next page when the last visible row is within 3 of the end and no load
                // is running. Example: with 25 rows and row 22 visible, 25 <= 25 passes.
                // prelastCount then becomes 25, so later scroll events at that size do nothing
                // until rows are added.
                if (!loading && (totalItems <= (lastVisibleItem + 3))) {
                    if (prelastCount < totalItems) {
                        AppLog.debug(TAG, "Scrolled to list end, loading more content / prelast: " + prelastCount + ", totalItems: " + totalItems + ", last visible: " + lastVisibleItem);

                        prelastCount = totalItems;
                        loadMoreExercises();
                    }
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(mRemoteMessageReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Matches the registration made in onCreateView.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(deviceSyncReceiver);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction("fi.velvotro.datalib.ONE_MONTH_TRAINING_SYNC_COMPLETED");
        filter.addAction("fi.velvotro.datalib.ONE_MONTH_TRAINING_SYNC_FAILED");
        filter.addAction("fi.velvotro.datalib.EXERCISE_LIST_UPDATED");
        filter.addAction("fi.velvotro.datalib.ACCOUNT_LOG_OUT");
        // Unregistering first keeps the receiver from being registered twice when the fragment
        // resumes again.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(mRemoteMessageReceiver);
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(mRemoteMessageReceiver, filter);

        // Returning to this screen allows item taps again.
        actionInProgress = false;
        super.onResume();
    }
}
