/*
 * Holds one feed comment: its id, text, author name, picture URL, author id, and created and
 * modified times. setData fills it from a JSON object whose keys are all optional, and the setters
 * let callers set fields one at a time. getFullName joins the first and last name.
 */
package fi.velvotro.datalib.data.feed;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedCommentData implements Serializable {

    private static String TAG = FeedCommentData.class.getSimpleName();
    private String id = "";
    private int authorId;
    private String text = "";
    private String profilePictureUrl = "";
    private String firstName = "";
    private String lastName = "";
    private long created;
    private long lastModified;

    public int getAuthorId() {
        return authorId;
    }

    /**
     * An absent name part stays empty, so with only a first name set the result is that name
     * followed by a space.
     */
    public String getFullName() {
        String fullName = firstName + " " + lastName;
        return fullName;
    }

    public String getId() {
        return id;
    }

    public long getLastModified() {
        return lastModified;
    }

    public String getProfilePictureUrl() {
        return profilePictureUrl;
    }

    public String getText() {
        return text;
    }


    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    /**
     * The keys are read in order, and a JSONException, for example from a value of the wrong type,
     * stops the reading at that key. Fields set before it keep their new values and the rest keep
     * their old ones. Dates are parsed as ISO date-times in UTC into epoch milliseconds.
     */
    public void setData(JSONObject jsonObject) {
        DateTimeFormatter isoDateFormatterUtc = ISODateTimeFormat.dateTime().withZoneUTC();
        try {
            if (jsonObject.has("id"))
                id = jsonObject.getString("id");
            if (jsonObject.has("text")) {
                // Takes the low byte of each character and decodes those bytes as UTF-8, so text
                // whose UTF-8 bytes arrived as separate Latin-1 characters is joined back
                // together. For example, the two characters "Ã¤" become "ä", and plain ASCII text
                // is unchanged.
                try {
                    this.text = new String(jsonObject.getString("text").getBytes("ISO-8859-1"), "UTF-8");
                } catch (UnsupportedEncodingException e1) {
                    this.text = jsonObject.getString("text");
                    e1.printStackTrace();
                }
            }
            if (jsonObject.has("created"))
                created = isoDateFormatterUtc.parseDateTime(jsonObject.getString("created")).getMillis();
            if (jsonObject.has("modified"))
                lastModified = isoDateFormatterUtc.parseDateTime(jsonObject.getString("modified")).getMillis();
            if (jsonObject.has("author")) {
                JSONObject authorObject = jsonObject.getJSONObject("author");
                try {
                    if (authorObject.has("firstName"))
                        this.firstName = new String(authorObject.getString("firstName").getBytes("ISO-8859-1"), "UTF-8");
                    if (authorObject.has("lastName"))
                        this.lastName = new String(authorObject.getString("lastName").getBytes("ISO-8859-1"), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    if (authorObject.has("firstName"))
                        this.firstName = authorObject.getString("firstName");
                    if (authorObject.has("lastName"))
                        this.lastName = authorObject.getString("lastName");
                    e.printStackTrace();
                }
                if (authorObject.has("profilePictureUrl"))
                    this.profilePictureUrl = authorObject.getString("profilePictureUrl");
                // getInt also accepts a numeric string, and it throws JSONException for any other
                // value, which ends the whole parse.
                if (authorObject.has("id"))
                    this.authorId = authorObject.getInt("id");
            }
        }  catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }
    public void setId(String id) {
        this.id = id;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setProfilePictureUrl(String profilePictureUrl) {
        this.profilePictureUrl = profilePictureUrl;
    }

    public void setText(String text) {
        this.text = text;
    }


}
