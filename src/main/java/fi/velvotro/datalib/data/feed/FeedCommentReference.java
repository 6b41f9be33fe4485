/*
 * Comment reference read from JSON; all of its fields and parsing come from FeedAbstractReference.
 */
package fi.velvotro.datalib.data.feed;

import org.json.JSONObject;

public class FeedCommentReference extends FeedAbstractReference {

    private static  String TAG = FeedCommentReference.class.getSimpleName();

    public FeedCommentReference(JSONObject jsonObject) {
        super(jsonObject);
    }
}
