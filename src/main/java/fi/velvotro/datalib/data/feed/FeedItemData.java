/*
 * Holds one feed item, either an activity summary or a training session, along with the owner's
 * name, picture and id, the like and comment counts, the visibility and the comments loaded for
 * it. setData fills the fields from a JSON object, reading the common keys first and then only the
 * keys that belong to the item's type. printFeedItem logs the same fields. Visibility is kept as
 * an int and converted to and from the service's strings by visibilityToString and
 * parseVisibilityFromString.
 */
package fi.velvotro.datalib.data.feed;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppLog;
import app.util.DateTimeUtils;

public class FeedItemData implements Serializable {

    public static final String TAG = FeedItemData.class.getSimpleName();
    /**
     * Visibility codes used by parseVisibilityFromString and visibilityToString; 0 stands for a
     * visibility string that matched none of them.
     */
    public static int FEED_VISIBILITY_PRIVATE = 1;
    public static int FEED_VISIBILITY_FOLLOWERS = 2;
    public static int FEED_VISIBILITY_PUBLIC = 3;
    public static final String FEED_ITEM_PARCELABLE_KEY = "FEED_ITEM";

    private String referenceId = "";
    private String firstName = "";
    private String lastName = "";
    private String profilePictureUrl = "";
    private int visibility;
    private int type;
    private long startDateTime;
    private long lastModified;
    /**
     * Count of comments as given by the "commented" key; it is separate from the size of
     * commentsArray.
     */
    private int comments;
    /**
     * Value of the "liked" key, returned by getLikes; the current user's own like is kept
     * separately in currentUserLiked.
     */
    private int liked;
    private int ownerId;

    // Activity
    private double activityGoalAchieved;
    private int activityGoalUsed;
    private int stepCount;
    private String activeTime = "";

    // Exercise
    private int sportReferenceId;
    private String productModelName = "";
    private String reliveUrl = "";
    private double distance;
    private String duration = "";

    //General
    private int kiloCalories;
    private double feeling = -1;//for finding out is it using feeling or not

    //Current user
    private int currentUserLiked = -1; //-1=undefined, 1=true, 0=false

    /**
     * Filled only through addComment; setData does not read any comments from the JSON.
     */
    private List<FeedCommentData> commentsArray = new ArrayList<>();

    public void addComment(FeedCommentData comment) {
        AppLog.debug(TAG, "Added comment");
        commentsArray.add(comment);
    }
    public String getActiveTime() {
        return activeTime;
    }

    /**
     * Divides in double arithmetic and truncates toward zero. For example, 4.5 achieved of a goal
     * of 5 gives 0.9 × 100 = 90, and 4.567 of 5 gives 91.
     */
    public int getActivityPercent() {
        return (int) ((activityGoalAchieved / activityGoalUsed) * 100);
    }

    public List<FeedCommentData> getCommentsArray() {
        return commentsArray;
    }

    public int getCommentsCount() {
        return comments;
    }

    public int getCurrentUserLiked() {
        return currentUserLiked;
    }

    public double getDistance() {
        return distance;
    }

    public String getDuration() {
        return duration;
    }

    public double getFeeling() {
        return feeling;
    }

    public String getFullName() {
        String fullName = firstName + " " + lastName;
        return fullName;
    }

    public int getKiloCalories() {
        return kiloCalories;
    }

    public long getLastModified() {
        return lastModified;
    }

    public int getLikes() {
        return liked;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public String getProductModelName() {
        return productModelName;
    }

    public String getProfilePictureUrl() {
        return profilePictureUrl;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getReliveUrl() {
        return reliveUrl;
    }

    public int getSportReferenceId() {
        return sportReferenceId;
    }

    public long getStartDateTime() {
        return startDateTime;
    }

    public int getStepCount() {
        return stepCount;
    }

    public int getType() {
        return type;
    }

    public int getVisibility() {
        return visibility;
    }

    /**
     * Logs the common fields first and then the block for the item's type; items of any other type
     * log only the common fields. Activity items also log getActivityPercent, which divides by
     * activityGoalUsed.
     */
    public void printFeedItem() {
        AppLog.debug(TAG, "************************");
        AppLog.debug(TAG, "Type: " + FeedItemReference.typeToString(type));
        AppLog.debug(TAG, "firstName: " + firstName);
        AppLog.debug(TAG, "lastName: " + lastName);
        AppLog.debug(TAG, "startDateTime: " + DateTimeUtils.millisToIsoUtc(startDateTime));
        AppLog.debug(TAG, "kiloCalories: " + kiloCalories);
        AppLog.debug(TAG, "profilePictureUrl: " + profilePictureUrl);
        AppLog.debug(TAG, "Last Modified: " + DateTimeUtils.millisToIsoUtc(lastModified));
        AppLog.debug(TAG, "liked: " + liked);
        AppLog.debug(TAG, "comments: " + comments);
        AppLog.debug(TAG, "visibility: " + visibilityToString(visibility));

        if (type == FeedItemReference.FEED_TYPE_ACTIVITY) {
            AppLog.debug(TAG, "activityGoalAchieved: " + activityGoalAchieved);
            AppLog.debug(TAG, "stepCount: " + stepCount);
            AppLog.debug(TAG, "activeTime: " + activeTime);
            AppLog.debug(TAG, "activityGoalUsed: " + activityGoalUsed);
            AppLog.debug(TAG, "Activity percent:" + getActivityPercent());
        } else if (type == FeedItemReference.FEED_TYPE_TRAINING) {
            AppLog.debug(TAG, "sportReferenceId: " + sportReferenceId);
            AppLog.debug(TAG, "productModelName: " + productModelName);
            AppLog.debug(TAG, "distance: " + distance);
            AppLog.debug(TAG, "duration: " + duration);
        }
        AppLog.debug(TAG, "************************");
    }
    public void setCurrentUserLiked(boolean isLiked) {
        if (isLiked) {
            currentUserLiked = 1;
        } else {
            currentUserLiked = 0;
        }
    }

    /**
     * Keys are read in order and each one is optional, so a field keeps its previous value when
     * its key is absent. A JSONException stops the reading at that key: earlier fields keep what
     * was read, later ones are left unchanged, and the error is printed. The referenceId argument
     * is stored after the try block, so it is set even when parsing fails.
     */
    public void setData(JSONObject jsonObject, String referenceId) {
        DateTimeFormatter isoDateFormatterUtc = ISODateTimeFormat.dateTime().withZoneUTC();
        try {
            if (jsonObject.has("liked"))
                liked = jsonObject.getInt("liked");
            if (jsonObject.has("type"))
                this.type = FeedItemReference.parseTypeFromString(jsonObject.getString("type"));
            if (jsonObject.has("commented"))
                comments = jsonObject.getInt("commented");
            if (jsonObject.has("visibility"))
                visibility = parseVisibilityFromString(jsonObject.getString("visibility"));
            if (jsonObject.has("modified"))
                lastModified = isoDateFormatterUtc.parseDateTime(jsonObject.getString("modified")).getMillis();
            if (jsonObject.has("owner")) {
                JSONObject ownerObject = jsonObject.getJSONObject("owner");

                // Names are decoded again as in FeedCommentData: each character's low byte is
                // taken and the bytes are read as UTF-8, so "Ã¶" becomes "ö". The catch keeps the
                // raw names, and it is reached only if a charset is missing, which the Java
                // platform rules out for these two.
                try {
                    if (ownerObject.has("firstName"))
                        this.firstName = new String(ownerObject.getString("firstName").getBytes("ISO-8859-1"), "UTF-8");
                    if (ownerObject.has("lastName"))
                        this.lastName = new String(ownerObject.getString("lastName").getBytes("ISO-8859-1"), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    if (ownerObject.has("firstName"))
                        this.firstName = ownerObject.getString("firstName");
                    if (ownerObject.has("lastName"))
                        this.lastName = ownerObject.getString("lastName");
                    e.printStackTrace();
                }
                if (ownerObject.has("profilePictureUrl"))
                    this.profilePictureUrl = ownerObject.getString("profilePictureUrl");
                if (ownerObject.has("id"))
                    this.ownerId = ownerObject.getInt("id");
            }
            if (jsonObject.has("kiloCalories"))
                this.kiloCalories = jsonObject.getInt("kiloCalories");
            // Dates are ISO date-times parsed in UTC into epoch milliseconds. A malformed date
            // makes Joda throw an IllegalArgumentException, which this catch does not handle.
            if (jsonObject.has("startDateTime"))
                this.startDateTime = isoDateFormatterUtc.parseDateTime(jsonObject.getString("startDateTime")).getMillis();
            if (jsonObject.has("feeling"))
                this.feeling = jsonObject.getDouble("feeling");


            // Activity fields are read only for activity items and training fields only for
            // training items, so an item of any other type keeps their defaults.
            if (type == FeedItemReference.FEED_TYPE_ACTIVITY) {
                if (jsonObject.has("activityGoalAchieved"))
                    this.activityGoalAchieved = jsonObject.getDouble("activityGoalAchieved");
                if (jsonObject.has("stepCount"))
                    this.stepCount = jsonObject.getInt("stepCount");
                if (jsonObject.has("activeTime"))
                    this.activeTime = jsonObject.getString("activeTime");
                if (jsonObject.has("activityGoalUsed"))
                    this.activityGoalUsed = jsonObject.getInt("activityGoalUsed");

            } else if (type == FeedItemReference.FEED_TYPE_TRAINING) {
                if (jsonObject.has("sportReference")) {
                    JSONObject jSportReference = jsonObject.getJSONObject("sportReference");
                    // "id" is required inside sportReference: without it getInt throws, and the
                    // remaining training keys, from productModelName to reliveUrl, are skipped.
                    this.sportReferenceId = jSportReference.getInt("id");
                }
                if (jsonObject.has("productModelName"))
                    this.productModelName = jsonObject.getString("productModelName");
                if (jsonObject.has("distance"))
                    this.distance = jsonObject.getDouble("distance");
                if (jsonObject.has("duration"))
                    this.duration = jsonObject.getString("duration");
                if (jsonObject.has("reliveUrl"))
                    this.reliveUrl = jsonObject.getString("reliveUrl");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.referenceId = referenceId;
    }
    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    /**
     * Maps the three codes back to their service strings; any other value, including 0 from an
     * unknown string, gives an empty string.
     */
    public static String visibilityToString(int visibility) {
        if (visibility == FEED_VISIBILITY_PRIVATE) {
            return "PRIVATE";
        } else if (visibility == FEED_VISIBILITY_FOLLOWERS) {
            return "FOLLOWERS";
        } else if (visibility==FEED_VISIBILITY_PUBLIC) {
            return "PUBLIC";
        }
        return "";
    }

    /**
     * Matching is exact and case-sensitive, so "public" yields 0, which visibilityToString turns
     * into an empty string.
     */
    private int parseVisibilityFromString(String visibilityString) {
        if (visibilityString.equals("PRIVATE")) {
            return FEED_VISIBILITY_PRIVATE;
        } else if (visibilityString.equals("FOLLOWERS")) {
            return FEED_VISIBILITY_FOLLOWERS;
        } else if (visibilityString.equals("PUBLIC")) {
            return FEED_VISIBILITY_PUBLIC;
        }
        return 0;
    }
}
