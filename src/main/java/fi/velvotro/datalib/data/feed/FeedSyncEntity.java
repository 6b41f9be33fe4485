/*
 * A persistent record of one pending feed or notification change to send to the server: a comment
 * added or deleted, a like set or cleared, a visibility change, a follow request accepted or
 * declined, or notifications marked read. The type code and the fields filled through the
 * constructor and setters decide which request its sync task sends and to which URL. The task
 * blocks until the request ends and returns 0 for success or 1 for failure. A new comment's
 * server-assigned id is written back and saved on this record.
 */
package fi.velvotro.datalib.data.feed;

import com.android.volley.VolleyError;
import com.orm.dsl.Ignore;

import app.util.AppLog;
import fi.velvotro.datalib.data.Entity;
import fi.velvotro.datalib.http.LoggingResponseListener;
import fi.velvotro.datalib.sync.SyncTask;

import java.util.concurrent.ExecutionException;

public class FeedSyncEntity extends Entity
{
    @Ignore
    public static final String TAG = FeedSyncEntity.class.getSimpleName();

    /**
     * Type codes stored in the type field. The default of -1, like any unlisted code, makes the
     * sync task send nothing and report success.
     */
    @Ignore
    public static final int FEED_ENTITY_TYPE_COMMENT = 1;
    @Ignore
    public static final int FEED_ENTITY_TYPE_LIKE = 2;
    @Ignore
    public static final int FEED_ENTITY_TYPE_VISIBILITY = 3;
    @Ignore
    public static final int NOTIFICATIONS_FOLLOW_REQUEST = 4;
    @Ignore
    public static final int NOTIFICATIONS_SET_READ = 5;

    @Ignore
    public static final String LIKE_URL = "/like";
    @Ignore
    public static final String COMMENTS_URL = "/comments/";
    @Ignore
    public static final String TEMPORARY_ID_PREFIX = "TEMP_ID_";

    /**
     * The target resource. The like and comment paths are appended to it, while follow-request and
     * notifications-read records send to it unchanged.
     */
    private String baseUrl = "";
    private String temporaryId = "";
    private long created;
    private int type = -1;
    private String commentId = "";
    private boolean like;
    private int visibility = -1;
    private String commentText = "";
    private boolean deleteComment = false;
    private boolean acceptFollowRequest = false;

    public FeedSyncQueue feedSyncQueue;

    public FeedSyncEntity()
    {
        super();
    }

    public FeedSyncEntity(int type, String baseUrl, long createTime)
    {
        super();
        this.type = type;
        this.baseUrl = baseUrl;
        this.created = createTime;
    }

    @Override
    public SyncTask syncTask()
    {
        return new FeedSugarEntitySyncTask();
    }

    public String getBaseUrl()
    {
        return baseUrl;
    }

    public long getCreated()
    {
        return created;
    }

    public String getCommentId()
    {
        return commentId;
    }

    public void setLike(boolean isLiked)
    {
        this.like = isLiked;
    }

    public void setCommentText(String commentText)
    {
        this.commentText = commentText;
    }

    public void setCommentId(String id)
    {
        commentId = id;
    }

    public void setDeleteComment(boolean deleteCommentValue) {
        deleteComment = deleteCommentValue;
    }

    public void setTemporaryId(String newTemporaryId)
    {
        temporaryId = newTemporaryId;
    }

    public String getTemporaryId()
    {
        return temporaryId;
    }

    public void setVisibility(int visibilityToSet)
    {
        visibility = visibilityToSet;
    }

    /**
     * Has no case for NOTIFICATIONS_SET_READ, so type 5 is shown as "Unknown!".
     */
    public static String entityTypeToString(int type) {
        if (type == FEED_ENTITY_TYPE_COMMENT) {
            return "Comment";
        } else if(type == FEED_ENTITY_TYPE_LIKE) {
            return "Like";
        } else if(type == FEED_ENTITY_TYPE_VISIBILITY) {
            return "Visibility";
        } else if(type == NOTIFICATIONS_FOLLOW_REQUEST) {
            return "Follow request";
        }  else {
            return "Unknown!";
        }
    }

    public int getType()
    {
        return type;
    }

    public int getVisibility()
    {
        return visibility;
    }

    public boolean isDeleteComment() {
        return deleteComment;
    }

    public void setAcceptFollowRequest(boolean acceptFollowRequest) {
        this.acceptFollowRequest = acceptFollowRequest;
    }

    private class FeedSugarEntitySyncTask extends SyncTask
    {

        /**
         * Returns 1 when the remote is unavailable, when a comment post does not return an http
         * URI, or when a request fails through ExecutionException. On InterruptedException, ret
         * stays 1 because every ret = 0 comes after its blocking get.
         */
        @Override
        public Integer call() throws Exception
        {
            Integer ret = 1;
            // isRemoteAvailable and remoteManager are inherited from SyncTask.
            if (!isRemoteAvailable) {
                return 1;
            }
            try {
                if(readType(FeedSyncEntity.this) == FEED_ENTITY_TYPE_VISIBILITY) {
                    // The visibility change reports its outcome as a boolean instead of through a
                    // listener.
                    boolean responseSuccess = remoteManager.changeFeedItemVisibility(readBaseUrl(FeedSyncEntity.this), readVisibility(FeedSyncEntity.this));
                    if (responseSuccess) {
                        ret = 0;
                    }

                } else if(readType(FeedSyncEntity.this) == FEED_ENTITY_TYPE_LIKE) {
                    String addr = readBaseUrl(FeedSyncEntity.this) + LIKE_URL;
                    // A like is sent with downloadFile and an unlike with deleteResource, both to
                    // baseUrl + "/like". The listener treats 404 as done, so removing a like that
                    // is already gone still counts as synced.
                    if(readLike(FeedSyncEntity.this)) {
                        remoteManager.downloadFile(addr, new FeedRequestListener()).get();
                        ret = 0;
                    } else {
                        remoteManager.deleteResource(addr, new FeedRequestListener()).get();
                        ret = 0;
                    }

                } else if(readType(FeedSyncEntity.this) == FEED_ENTITY_TYPE_COMMENT) {
                    // The delete URL ends with commentId, which a new comment only gets after its
                    // post has succeeded here.
                    if(isDeleteComment()) {
                        String addr = readBaseUrl(FeedSyncEntity.this) + COMMENTS_URL + readCommentId(FeedSyncEntity.this);
                        remoteManager.deleteResource(addr, new FeedRequestListener()).get();
                        ret = 0;
                    } else {
                        String addr = readBaseUrl(FeedSyncEntity.this) + COMMENTS_URL;
                        String newCommentId = remoteManager.postNewComment(addr, readCommentText(FeedSyncEntity.this));
                        // The response is taken as the new comment's URI, and the id is the text
                        // after its last slash, so a value ending in /comments/77 gives "77".
                        // postNewComment must not return null, or startsWith throws out of call.
                        if (newCommentId.startsWith("http")) { //valid uri
                            setCommentId(newCommentId.substring(newCommentId.lastIndexOf("/") + 1));
                            AppLog.debug(TAG, "New commentId: " + readCommentId(FeedSyncEntity.this));

                            // Saves the server-assigned comment id on this stored record.
                            FeedSyncEntity.this.save();
                            ret = 0;
                        } else {
                            ret = 1;
                        }
                    }
                } else if(readType(FeedSyncEntity.this) == NOTIFICATIONS_FOLLOW_REQUEST) {
                    if(readAcceptFollowRequest(FeedSyncEntity.this)) {
                        remoteManager.downloadFile(readBaseUrl(FeedSyncEntity.this), new FeedRequestListener()).get();
                        ret = 0;
                    } else {
                        remoteManager.deleteResource(readBaseUrl(FeedSyncEntity.this), new FeedRequestListener()).get();
                        ret = 0;
                    }
                } else if(readType(FeedSyncEntity.this) == NOTIFICATIONS_SET_READ) {
                    // The result of changeNotificationsReadStatus is not checked, so this type
                    // always reports success once the call returns.
                    remoteManager.changeNotificationsReadStatus(readBaseUrl(FeedSyncEntity.this), true);
                    ret = 0;
                } else {
                    //nothing to sync for other types
                    ret = 0;
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
                ret = 1;
            }
            return ret;

        }

        private class FeedRequestListener extends LoggingResponseListener
        {
            @Override
            public void onResponse(Integer data)
            {
                AppLog.info(TAG, "FeedRequestListener: handleSuccessResponse " + data);
                ret.setDone();
            }

            @Override
            public void onErrorResponse(VolleyError error)
            {
                // Uses -1 when the error has no network response, such as a timeout, and such
                // errors are never treated as 404.
                int statusCode = error.networkResponse != null ? error.networkResponse.statusCode : -1;
                AppLog.error(TAG, "Error response at FeedRequestListener: " + error.getMessage() + " StatusCode: "
                        + statusCode);
                if(statusCode == 404) {
                    //If something is already removed, we don't act upon 404 error
                    AppLog.info(TAG, "Ignoring 404 error!");
                    ret.setDone();
                } else {
                    ret.setError(error);

                }
            }
        }
    }

    /**
     * These static readers take the entity explicitly. The sync task uses them for every field
     * except deleteComment.
     */
    static private int readType(FeedSyncEntity entity) {
        return entity.type;
    }
    static private String readCommentId(FeedSyncEntity entity) {
        return entity.commentId;
    }
    static private boolean readLike(FeedSyncEntity entity) {
        return entity.like;
    }

    static private int readVisibility(FeedSyncEntity entity) {
        return entity.visibility;

    }
    static private String readCommentText(FeedSyncEntity entity) {
        return entity.commentText;
    }
    static private String readBaseUrl(FeedSyncEntity entity) {
        return entity.baseUrl;
    }
    static private boolean readAcceptFollowRequest(FeedSyncEntity entity) {
        return entity.acceptFollowRequest;
    }

}
