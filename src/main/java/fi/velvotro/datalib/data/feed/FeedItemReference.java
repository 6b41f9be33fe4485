/*
 * Wraps one feed item reference read from JSON and adds an item type code and two flags that track
 * whether the item's full data has been fetched or is being fetched. The JSON constructor lets the
 * superclass read the shared fields, then maps the "type" string to a code. FeedManager sets the
 * in-progress flag before it starts a background fetch, and fetchFeedItemBlocking clears that flag
 * and sets the fetched flag when it finishes.
 */
package fi.velvotro.datalib.data.feed;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppLog;
import app.util.DateTimeUtils;

public class FeedItemReference extends FeedAbstractReference
{
    public static int FEED_TYPE_ACTIVITY = 1; //ACTIVITY
    public static int FEED_TYPE_TRAINING = 2; //TRAINING_SESSION


    public FeedItemReference(JSONObject ref)
    {
        super(ref);
        try {
            // When the key is missing, type keeps its default of 0, which typeToString reports as
            // "Type unknown".
            if (ref.has("type")) {
                // Unrecognised strings map to 0. A JSONException is printed and ignored, so the
                // object is still built with type 0.
                type = parseTypeFromString(ref.getString("type"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public FeedItemReference(String url, String type) {
        super(url, type);
    }

    private int type;
    private boolean itemFetched = false;
    private boolean isItemFetchInProgress = false;

    private static String TAG = "FeedItemReference";

    /**
     * Matching is exact and case-sensitive: "ACTIVITY" gives 1, "TRAINING_SESSION" gives 2, and
     * anything else, including "activity", gives 0. A null argument throws NullPointerException.
     */
    public static int parseTypeFromString(String typeString) {
        if(typeString.equals("ACTIVITY")) {
            return FEED_TYPE_ACTIVITY;
        } else if(typeString.equals("TRAINING_SESSION")) {
            return FEED_TYPE_TRAINING;
        } else {
            return 0;
        }
    }

    /**
     * Returns display labels rather than the JSON strings, so parseTypeFromString(typeToString(1))
     * gives 0, not 1.
     */
    public static String typeToString(int type) {
        if(type == FEED_TYPE_ACTIVITY) {
            return "Activity";
        } else if(type == FEED_TYPE_TRAINING) {
            return "Training session";
        } else {
            return "Type unknown";
        }
    }

    public int getType()
    {
        return type;
    }

    public boolean isItemFetchInProgress()
    {
        return isItemFetchInProgress;
    }

    public boolean isItemFetched()
    {
        return itemFetched;
    }

    /**
     * created and lastModified are inherited millisecond timestamps, and they are logged as ISO
     * UTC text.
     */
    public void printReference() {
        AppLog.debug(TAG,"************************");
        AppLog.debug(TAG,"Type: " + typeToString(type));
        AppLog.debug(TAG,"Created: " + DateTimeUtils.millisToIsoUtc(created));
        AppLog.debug(TAG,"Last Modified: " + DateTimeUtils.millisToIsoUtc(lastModified));
        AppLog.debug(TAG,"ID: " + id);
        AppLog.debug(TAG,"URL: " + url);
        AppLog.debug(TAG,"Item fetcehd? " + itemFetched);
        AppLog.debug(TAG,"************************");
    }

    public void setItemFetchInProgress(boolean isItemFetchInProgress)
    {
        this.isItemFetchInProgress = isItemFetchInProgress;
    }

    /**
     * fetchMoreFeedItems looks for the first reference whose flag is false, so setting it false
     * again makes a reference eligible for another fetch.
     */
    public void setItemFetched(boolean result)
    {
        this.itemFetched = result;
    }
}
