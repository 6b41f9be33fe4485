/*
 * Pages through the remote feed and loads the full items behind it. fetchFeedReferences requests
 * up to five item references on the SettingsStore executor and appends them to the shared
 * feedReferences list. It records the oldest lastModified time so that the next call asks for
 * older items, and it then broadcasts how many references were added. fetchMoreFeedItems starts
 * one AsyncTask per reference for up to five references, beginning at the first unfetched one.
 * Each task runs fetchFeedItemBlocking, which chains blocking requests for the item, its comments
 * and its likes, and passes the result to the registered OnItemFetchedListener or sends a failure
 * broadcast. cancelAllRequests stops further reference parsing, batches and completion broadcasts.
 */
package fi.velvotro.datalib.data.feed;

import android.content.Intent;
import android.os.AsyncTask;

import com.android.volley.VolleyError;

import app.userdata.UserPreferences2;
import app.util.AppLog;
import app.util.BaseSettings;
import app.util.DateTimeUtils;
import app.dev.RemoteService;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.http.JsonListener;
import app.settings.SettingsStore;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedManager {
    public static final String TAG = FeedManager.class.getSimpleName();
    /**
     * Local broadcast actions. A completion broadcast carries the number of new references under
     * FEED_REFERENCE_COUNT. The failure broadcast is sent when a background item fetch returns
     * null.
     */
    public static final String FEED_REFERENCE_FETCH_COMPLETED = "fi.velvotro.polarflow.activity.feed.fetch_completed";
    public static final String FEED_REFERENCE_COUNT = "fi.velvotro.polarflow.activity.feed.feed_count";
    public static final String FEED_FETCH_FAILED = "fi.velvotro.polarflow.activity.feed.fetch_failed";

    /**
     * Not static because it updates the manager's oldestReference and reads CANCEL_ALL_REQUESTS
     * while it parses.
     */
    private class FeedItemReferenceRemoteListener extends JsonListener {
        private List<FeedItemReference> references = null;
        public FeedItemReferenceRemoteListener(List<FeedItemReference> references) {
            this.references = references;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            AppLog.error(TAG, "Error getting feed reference items: " + error.getMessage());
            ret.setError(error);
        }

        @Override
        public void onResponse(JSONObject data) {
            AppLog.debug(TAG, "Feed reference response: " + data.toString());
            try {
                JSONArray array = data.getJSONArray("feedItemReferences");
                AppLog.info(TAG, "Refs size:" + array.length());
                AppLog.info(TAG, "Refs:" + array.toString());
                for(int i = 0; i < array.length(); i++) {
                    // Cancelling stops parsing partway through the array, but references already
                    // added stay in the list.
                    if(CANCEL_ALL_REQUESTS) {
                        break;
                    }
                    FeedItemReference ref = new FeedItemReference(array.getJSONObject(i));
                    //update oldest reference time
                    if(oldestReference < 0 || oldestReference > ref.getLastModified()  ) {
                        oldestReference = ref.getLastModified();
                    }
                    references.add(ref);
                    AppLog.info(TAG, "Added new ref");

                }

            } catch (JSONException e) {
                // A malformed entry or a missing "feedItemReferences" key ends parsing. Entries
                // parsed before it stay in the list, and the request is still marked done rather
                // than failed.
                e.printStackTrace();
            }
            ret.setDone();
        }

        public String getRequestID() {
            return null;
        }
    }

    /**
     * Static because it only writes into the FeedItemData it is given, passing the reference id
     * along with the response.
     */
    private static class FeedItemRemoteListener extends JsonListener {
        private FeedItemData feedItemData = null;
        private String feedItemReferenceId = null;
        public FeedItemRemoteListener(FeedItemData data, String feedItemReferenceId) {
            this.feedItemReferenceId =  feedItemReferenceId;
            this.feedItemData = data;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            AppLog.error(TAG, "Error getting feed items: " + error.getMessage());
            ret.setError(error);
        }

        @Override
        public void onResponse(JSONObject data) {
            AppLog.debug(TAG, "Feed response: " + data.toString());

            feedItemData.setData(data, feedItemReferenceId);
            ret.setDone();
        }

        public String getRequestID() {
            return null;
        }
    }

    /**
     * Runs fetchFeedItemBlocking off the main thread and only ever uses the first reference passed
     * to execute.
     */
    private class LongOperation extends AsyncTask<FeedItemReference, Void, FeedItemData> {
        @Override
        protected FeedItemData doInBackground(FeedItemReference... params) {
            FeedItemData data = fetchFeedItemBlocking(params[0]);
            return data;
        }

        /**
         * A null result covers every failure in fetchFeedItemBlocking, including the case where
         * there is no current user. The listener field is read at delivery time, so after
         * cancelAllRequests a successful result is dropped, while a failure is still broadcast.
         */
        @Override
        protected void onPostExecute(FeedItemData data) {
            //null would mean that there was an error
            if(data != null) {

                if (onItemFetchedListener != null) {
                    onItemFetchedListener.onItemFetched(data);
                }
            } else {
                final Intent updateIntent = new Intent(FEED_FETCH_FAILED);
                AppLog.debug(TAG,"SENDING BROADCAST FEED_FETCH_FAILED");
                LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(updateIntent);
            }
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onProgressUpdate(Void... params) {

        }
    }

    private static class FeedLikesRemoteListener extends JsonListener {
        private FeedItemData feedItemData = null;
        private int currentUserRemoteId = -1;

        public FeedLikesRemoteListener(FeedItemData data, int currentUserRemoteId) {
            this.feedItemData = data;
            this.currentUserRemoteId = currentUserRemoteId;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            AppLog.error(TAG, "Error getting likes: " + error.getMessage());
            ret.setError(error);
        }

        /**
         * Looks for an entry whose id equals the current user's remote id. If the "users" key is
         * missing or a parse error occurs, the flag stays false, is still written to the item, and
         * the request is marked done.
         */
        @Override
        public void onResponse(JSONObject data) {
            boolean currentUserLiked = false;
            try {
                JSONArray array = data.getJSONArray("users");

                for(int i = 0; i < array.length(); i++) {
                    JSONObject user = array.getJSONObject(i);
                    if(user.has("id")) {
                        if(user.getInt("id") == currentUserRemoteId) {
                            //current user was in the list of users who liked this, break and report
                            currentUserLiked = true;
                            break;
                        }
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            feedItemData.setCurrentUserLiked(currentUserLiked);
            ret.setDone();
        }

        public String getRequestID() {
            return null;
        }
    }

    /**
     * Collects a feed item's comment references. Unlike the feed reference listener, it does not
     * check for cancellation while it parses.
     */
    private static class FeedCommentReferenceRemoteListener extends JsonListener {
        private List<FeedCommentReference> references = null;

        public FeedCommentReferenceRemoteListener(List<FeedCommentReference> references) {
            this.references = references;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            AppLog.error(TAG, "Error getting feed reference items: " + error.getMessage());
            ret.setError(error);
        }

        @Override
        public void onResponse(JSONObject data) {
            AppLog.debug(TAG, "Feed comment reference response: " + data.toString());
            try {
                JSONArray array = data.getJSONArray("commentReferences");
                AppLog.info(TAG, "comment refs size:" + array.length());
                AppLog.info(TAG, "comment refs:" + array.toString());
                for(int i = 0; i < array.length(); i++) {

                    FeedCommentReference ref = new FeedCommentReference(array.getJSONObject(i));
                    references.add(ref);
                    AppLog.info(TAG, "Added new comment ref");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            ret.setDone();
        }

        public String getRequestID() {
            return null;
        }
    }

    /**
     * Fills one FeedCommentData from the response to a single comment's URL.
     */
    private static class FeedCommentDataRemoteListener extends JsonListener {
        private FeedCommentData comment = null;

        public FeedCommentDataRemoteListener(FeedCommentData comment) {
            this.comment = comment;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            AppLog.error(TAG, "Error getting feed items: " + error.getMessage());
            ret.setError(error);
        }

        @Override
        public void onResponse(JSONObject data) {
            AppLog.debug(TAG, "Comment data response: " + data.toString());
            comment.setData(data);
            ret.setDone();
        }

        public String getRequestID() {
            return null;
        }
    }

    /**
     * References are appended in the order they arrive, and nothing in this class removes them.
     * The fetched and in-progress flags on each entry drive fetchMoreFeedItems.
     */
    private List<FeedItemReference> feedReferences = new ArrayList();

    private OnItemFetchedListener onItemFetchedListener = null;
    /**
     * Used as the page size for reference requests and as the batch size for item fetches.
     */
    private final int ITEMS_TO_FETCH_COUNT = 5;
    /**
     * Holds a millisecond timestamp, or -1 until the first reference has been parsed. It is
     * package-visible rather than private.
     */
    long oldestReference = -1;
    private final String FEED_REFERENCE_REQUEST_BASE_URL;
    /**
     * volatile because it is written on the caller's thread and read on the executor thread.
     * Nothing resets it, so once an instance has been cancelled it stays cancelled.
     */
    private volatile boolean CANCEL_ALL_REQUESTS = false;

    /**
     * The base URL is read once, so later changes to the preference do not affect an existing
     * instance.
     */
    public FeedManager() {
        String baseUrl = UserPreferences2.getInstance().getBaseUrl();
        FEED_REFERENCE_REQUEST_BASE_URL = baseUrl + "/feed-items";
    }

    public void setOnOnItemFetchedListener(OnItemFetchedListener onItemFetchedListener) {
        this.onItemFetchedListener = onItemFetchedListener;
    }

    /**
     * The listener is cleared first so that results from tasks already running are discarded. The
     * flag is then set under the same lock that guards the completion broadcast.
     */
    public void cancelAllRequests() {
        setOnOnItemFetchedListener(null);
        synchronized (this) {
            CANCEL_ALL_REQUESTS = true;
        }
    }

    /**
     * The flag is set before the task starts, so a second fetchMoreFeedItems call made in the
     * meantime skips this reference.
     */
    private void fetchFeedItemFromReference(FeedItemReference ref) {
        ref.setItemFetchInProgress(true);
        new LongOperation().execute(ref);
    }

    /**
     * Blocks on every request, so it must run off the main thread. Requests go in a fixed order:
     * the item with large pictures, then the comment references and each comment if commentsCount
     * is above 0, then the likes unless the current user owns the item. The reference's flags are
     * updated before it returns the data, and before it returns null when there is no current user
     * or a caught interrupt or execution failure occurs.
     */
    public static FeedItemData fetchFeedItemBlocking(FeedItemReference ref) {

        //first get feed item

        FeedItemData data = new FeedItemData();
        FeedItemRemoteListener listener = new FeedItemRemoteListener(data, ref.getId());
        try {
            //get the blocking feed from the future
            RemoteService.getInstance(BaseSettings.getAppContext()).fetchJsonWithFuture(
                    ref.getUrl() + "?pictureSize=large", listener).get();

            //then fetch possible comment data
            if(data.getCommentsCount() > 0) {
                // Comments are fetched one after another, each with its own blocking get, so an
                // item with three comments costs four extra round trips.
                List<FeedCommentReference> refs = new ArrayList();
                FeedCommentReferenceRemoteListener crlistener = new FeedCommentReferenceRemoteListener(refs);
                //then get the blocking feed comments from the future
                RemoteService.getInstance(BaseSettings.getAppContext()).fetchJsonWithFuture(
                        ref.getUrl() + "/comments/", crlistener).get();


                AppLog.info(TAG, "Comments count:" + refs.size());
                for(int i = 0; i < refs.size(); i++) {
                    FeedCommentData cdata = new FeedCommentData();
                    FeedCommentDataRemoteListener clistener = new FeedCommentDataRemoteListener(cdata);
                    RemoteService.getInstance(BaseSettings.getAppContext()).fetchJsonWithFuture(
                            refs.get(i).getUrl() + "?pictureSize=large", clistener).get();
                    // Comments are added in the same order as their references in the response.
                    data.addComment(cdata);
                }
            }
            //then fetch likes

            if(EntityManager.getCurrentUser() == null) {
                //this would mean, that we don't have current user
                ref.setItemFetchInProgress(false);
                ref.setItemFetched(false);
                return null;
            }

            // When the current user owns the item, no likes request is sent, so its liked flag is
            // not set here. The remote id is narrowed to int to match the id read from JSON.
            if(data.getOwnerId() != EntityManager.getCurrentUser().remoteIdentifier) {
                FeedLikesRemoteListener llistener = new FeedLikesRemoteListener(data, (int) EntityManager.getCurrentUser().remoteIdentifier);
                RemoteService.getInstance(BaseSettings.getAppContext()).fetchJsonWithFuture(
                        ref.getUrl() + "/likes", llistener).get();
            }
            ref.setItemFetchInProgress(false);
            ref.setItemFetched(true);
            return data;
        } catch (InterruptedException e) {
            // Both caught failures fall through to the shared cleanup below, which marks the
            // reference as not fetched so that a later fetchMoreFeedItems call tries it again.
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }


        ref.setItemFetchInProgress(false);
        ref.setItemFetched(false);
        return null;
    }

    public void fetchFeedReferences() {
        //request items older than the oldest reference fetched so far

        String to = "";
        String limit = "";
        String request = "";
        // The first page sends "?limit=5". Later pages send "?to=<oldest time as ISO
        // UTC>&limit=5". Because the test is > 0, a timestamp of 0 also falls back to the first
        // page.
        if(oldestReference > 0) {
            to = "?to="+ DateTimeUtils.millisToIsoUtc(oldestReference);
            limit = "&limit=" + Integer.toString(ITEMS_TO_FETCH_COUNT) ;
            request = to + limit;
        } else {
            limit =  "?limit=" + Integer.toString(ITEMS_TO_FETCH_COUNT) ;
            request = limit ;
        }
        final String url = FEED_REFERENCE_REQUEST_BASE_URL + request;
        AppLog.debug(TAG, "fetchReferences url:" + url);
        final Intent updateIntent = new Intent(FEED_REFERENCE_FETCH_COMPLETED);
        final FeedItemReferenceRemoteListener listener = new FeedItemReferenceRemoteListener(feedReferences);
        // Taken on the calling thread before the request, so the broadcast reports only this
        // page's additions. For example, 10 references before and 15 after gives 5.
        final int REF_COUNT_BEFORE = feedReferences.size();
        SettingsStore.getInstance().execute(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            //get the blocking feed from the future
                            RemoteService.getInstance(BaseSettings.getAppContext()).fetchJsonWithFuture(url, listener).get();
                            AppLog.info(TAG, "references size:" + feedReferences.size());
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                        // Holding the lock keeps the cancel check and the send together with
                        // cancelAllRequests. A failed request still reaches this point and
                        // broadcasts completion, with a count of 0 unless entries were added
                        // before the error.
                        synchronized (FeedManager.this) {
                            if(CANCEL_ALL_REQUESTS) {
                                return;
                            }

                            updateIntent.putExtra(FEED_REFERENCE_COUNT, feedReferences.size()-REF_COUNT_BEFORE);
                            AppLog.info(TAG,"SENDING BROADCAST FEED_REFERENCE_FETCH_COMPLETED");
                            LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(updateIntent);
                        }
                    }
                }
        );
    }

    /**
     * Starts at the first reference not yet fetched and covers up to five consecutive indices,
     * skipping only those already in progress. For example, with 12 references and the first 7
     * fetched, it looks at indices 7 to 11.
     */
    public void fetchMoreFeedItems() {
        //find first feed item that hasn't been fetched yet
        int firstNonFetchedRef = -1;
        for(int i = 0; i < feedReferences.size(); i++) {
            if(!feedReferences.get(i).isItemFetched()) {
                firstNonFetchedRef = i;
                break;
            }
        }
        // Returns when the list is empty or every reference is already fetched.
        if(firstNonFetchedRef == -1) {
            return;
        }
        AppLog.debug(TAG, "fetchMoreFeedItems, firstNonFetchedRef:" + firstNonFetchedRef);

        //start fetching the next batch of items that aren't already being fetched
        for(int i = firstNonFetchedRef; i < firstNonFetchedRef+ITEMS_TO_FETCH_COUNT && i < feedReferences.size() && CANCEL_ALL_REQUESTS == false; i++) {
            if(!feedReferences.get(i).isItemFetchInProgress()) {
                AppLog.debug(TAG, "fetchMoreFeedItems, fetchFeedItemFromReference:" + i);
                fetchFeedItemFromReference(feedReferences.get(i));
            }
        }
    }

    /**
     * Called on the main thread from onPostExecute, and only with non-null data.
     */
    public interface OnItemFetchedListener {
        public void onItemFetched(FeedItemData data);
    }
}
