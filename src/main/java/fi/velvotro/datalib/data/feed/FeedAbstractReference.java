/*
 * Base for feed references that hold an id, a URL, and created and modified times. The fields are
 * filled either directly or from a JSON object, and the times are stored as epoch milliseconds in
 * UTC.
 */
package fi.velvotro.datalib.data.feed;

import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class FeedAbstractReference {

    protected String id = "";
    protected String url = "";

    protected long created;
    protected long lastModified;

    public long getCreated() {
        return created;
    }

    public String getId() {
        return id;
    }

    public long getLastModified() {
        return lastModified;
    }

    public String getUrl() {
        return url;
    }

    public FeedAbstractReference(String id, String url) {
        this.id = id;
        this.url = url;
    }

    /**
     * Each key is optional, and a missing one leaves its field at the default: an empty string or
     * 0 ms. A JSON type error is caught and printed, and the fields read before it keep their
     * values. A malformed date makes Joda throw, and that exception is not caught here.
     */
    public FeedAbstractReference(JSONObject jsonRef) {
        DateTimeFormatter isoDateFormatterUtc = ISODateTimeFormat.dateTime().withZoneUTC();
        try {
            if(jsonRef.has("id")) this.id = jsonRef.getString("id");
            if(jsonRef.has("url")) this.url = jsonRef.getString("url");
            if(jsonRef.has("created")) this.created = isoDateFormatterUtc.parseDateTime(jsonRef.getString("created")).getMillis();
            if(jsonRef.has("modified")) this.lastModified = isoDateFormatterUtc.parseDateTime(jsonRef.getString("modified")).getMillis();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
