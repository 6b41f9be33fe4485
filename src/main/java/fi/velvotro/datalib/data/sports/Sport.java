/*
 * Represents one sport stored with Sugar ORM and turns its downloaded protobuf data into a display
 * name. Its sync task fetches the sport's remote path with the translation query set to all
 * languages, hands the bytes to the linked SportProto and saves both records. getTranslation
 * parses that proto and picks the translation for the device language, falling back to English.
 * getTranslationText then chooses a text variant by the requested length. The static lookups read
 * sports and sub-sports from the database, and getSport deletes duplicate rows for one sport id.
 */
package fi.velvotro.datalib.data.sports;

import app.util.AppLog;
import app.util.DateTimeUtils;
import com.android.volley.VolleyError;
import com.orm.SugarRecord;
import com.orm.dsl.Ignore;

import fi.velvotro.datalib.data.Entity;
import fi.velvotro.datalib.data.ProtoEntity;
import fi.velvotro.datalib.http.BaseWebListener;
import fi.velvotro.datalib.http.HttpResponse;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.Sport.PbSport;
import fi.velvotro.remote.representation.protobuf.Sport.PbSportTranslation;
import fi.velvotro.remote.representation.protobuf.Structures;
import common.ByteHolder;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class Sport extends Entity {

    @Ignore public static final String CHINESE_PROTO_LOCALE = "zh";
    @Ignore public static final String CHINESE_SYSTEM_LOCALE = "zh-Hans";
    @Ignore public static final String ENGLISH_PROTO_LOCALE = "en";
    @Ignore public static final String INDONESIAN_PROTO_LOCALE = "id";
    @Ignore public static final String INDONESIAN_SYSTEM_LOCALE = "in";
    @Ignore public static final String NORWAY_PROTO_LOCALE = "no";
    @Ignore public static final String NORWAY_SYSTEM_LOCALE = "nb";
    @Ignore private static final String REQUEST_TRANSLATION_TYPE_PARAMETER = "?translationType=all";
    /**
     * Values for textLenghtInt; getTranslationText tests the literals 1 and 2, so these must keep
     * their numbers.
     */
    @Ignore public static final int TEXT_LENGTH_DEFAULT = 0;
    @Ignore public static final int TEXT_LENGTH_MEDIUM = 1;
    @Ignore public static final int TEXT_LENGTH_TWOLINE_LONG = 2;
    /**
     * Values stored in type, copied from the remote sport references; only a MULTI_SPORT entry can
     * carry a sub-sports URL.
     */
    @Ignore public static final String TYPE_MULTI_SPORT = "MULTI_SPORT";
    @Ignore public static final String TYPE_SINGLE_SPORT = "SINGLE_SPORT";
    @Ignore public static final String TYPE_SUB_SPORT = "SUB_SPORT";

    /**
     * Remote modification stamp that SportList compares with the remote reference; null counts as
     * changed.
     */
    public String modified = null;
    private SportProto sportProto = null;
    public int sportID;
    public SportList sportList;
    /**
     * -1 for a top-level sport; a sub-sport holds the ecoId of its multi-sport parent.
     */
    public int parentSportID = -1;
    public String subSportsUrl = null;
    public String type = null;

    /**
     * Static bridge so SportSyncTask can reach the private addTranslationParameter.
     */
    static String addTranslationToPath(Sport sport, String path) {
        return sport.addTranslationParameter(path);
    }

    /**
     * Matches the whole path. "/sports/12" becomes "/sports/12?translationType=all", and
     * "/sports/12?icon_size=MEDIUM" loses its existing query in favour of the same parameter. Any
     * other shape is logged and returned unchanged, so the request is sent without the
     * all-languages flag.
     */
    private String addTranslationParameter(String path) {
        if (path.matches(".*sports/[0-9]+")) {
            return path + "?translationType=all";
        }
        if (path.matches(".*sports/[0-9]+\\?.*")) {
            String p = path.split("\\?", 2)[0] + "?translationType=all";
            return p;
        }
        AppLog.warn(SportList.TAG, "Remote path didn't match patterns: " + path);
        return path;
    }

    /**
     * Keeps the row with the lowest database ID and deletes every other row with the same sport
     * id, so later lookups find one row. With no match it returns an unsaved blank Sport, not
     * null, whose sportID is 0 and whose proto is null.
     */
    public static Sport getSport(int sportID) {
        List sports = SugarRecord.find(Sport.class, "SPORT_ID = ? ORDER BY ID ASC", Integer.toString(sportID));
        if (sports.size() > 0) {
            Sport result = (Sport) sports.get(0);
            if (sports.size() > 1) {
                sports.remove(0);
                Iterator i = sports.iterator();
                while (i.hasNext()) {
                    ((Sport) i.next()).delete();
                }
            }
            return result;
        }
        return new Sport();
    }

    /**
     * Returns null, not an empty list, when no sport has the given id. Sub-sports are matched on
     * the parent's sport id.
     */
    public static List<Sport> getSubSports(int parentSportID) {
        List parentSport = SugarRecord.find(Sport.class, "SPORT_ID=?", Integer.toString(parentSportID));
        if (parentSport.size() > 0) {
            return SugarRecord.find(Sport.class, "PARENT_SPORT_ID = ?", Integer.toString(parentSportID));
        }
        return null;
    }

    /**
     * Tries the variants in this order. The long two-line text is used when length 2 is asked and
     * present. The long text is used when DateTimeUtils.isWithinRange128To142 accepts this
     * sportID, even if length 1 was asked. The medium text is used for length 1. Otherwise the
     * long text is used, or the short text if there is no long text. For example, length 1 with a
     * medium text and a rejected id gives the medium text, so "Ex.Walk" is returned as "Ex. Walk".
     */
    private String getTranslationText(PbSportTranslation sportTranslation, int textLenghtInt) throws UnsupportedEncodingException {
        boolean hyphenWords = false;
        Structures.PbOneLineText text;
        if (textLenghtInt == 2 && sportTranslation.hasLongTwoLineText()) {
            text = sportTranslation.getLongTwoLineText();
        } else if (DateTimeUtils.isWithinRange128To142(this.sportID) && sportTranslation.hasLongText()) {
            text = sportTranslation.getLongText();
        } else if (textLenghtInt == 1 && sportTranslation.hasMediumText()) {
            text = sportTranslation.getMediumText();
            hyphenWords = true;
        } else {
            text = sportTranslation.hasLongText() ? sportTranslation.getLongText() : sportTranslation.getShortText();
        }
        String textString = new String(text.getTextBytes().toByteArray(), "utf-8");
        if (hyphenWords) {
            // Insert a space after each period that is directly followed by a letter
            return textString.replaceAll("\\.([A-Za-z])", "\\. $1");
        }
        return textString;
    }

    /**
     * call() returns 0 when bytes arrived and 1 otherwise; SportList counts each 1 as a failed
     * download.
     */
    private class SportSyncTask extends SyncTask {
        int result = 0;

        /**
         * Puts a successful body into the ByteHolder shared with call(), which checks it after the
         * wait.
         */
        private class GetListener extends BaseWebListener<HttpResponse> {
            ByteHolder refToData;

            public GetListener(ByteHolder refToData) {
                this.refToData = refToData;
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                AppLog.error(SportList.TAG, "Error response at HTTP GET: " + volleyError.getMessage());
                ret.fail(volleyError);
            }

            @Override
            public void onResponse(HttpResponse response) {
                AppLog.debug(SportList.TAG, "Success response at HTTP GET");
                try {
                    // A null body leaves the empty array, which call() treats as failure.
                    if (response.getData() != null) {
                        this.refToData.data = response.getData();
                    }
                    ret.complete();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    ret.fail(e);
                }
            }

            public String getRequestID() {
                return null;
            }
        }

        @Override
        public Integer call() throws Exception {
            // Starts empty, so a skipped or failed request shows up as length 0.
            ByteHolder responseBytes = new ByteHolder(new byte[0]);
            if (this.isRemoteAvailable) {
                try {
                    // Waits with get() on what fetchBytes returns; any exception from the request
                    // or the wait is only logged, so control always reaches the length check.
                    this.remoteManager.fetchBytes(Sport.addTranslationToPath(Sport.this, Sport.this.getRemotePath()), new GetListener(responseBytes)).get();
                } catch (Exception e) {
                    AppLog.error(SportList.TAG, "HTTP GET failed: " + e.getMessage());
                }
            }
            if (responseBytes.data.length > 0) {
                Sport.this.setSportProto(responseBytes.data);
            } else {
                this.result = 1;
            }
            Sport.this.save();
            return this.result;
        }
    }

    /**
     * SportList uses this for ids with no local row; the row is saved here, and updateSport fills
     * in the list fields afterwards.
     */
    public Sport(int sportID) {
        this.sportID = sportID;
        setDevicePath("/U/0/SPORT/" + sportID + "/");
        save();
        initializeProtoFields();
    }

    public Sport() {
    }

    public SportProto getSportProto() {
        return this.sportProto;
    }

    public String getTranslation() {
        // Length 0 never selects the medium or two-line variants.
        return getTranslation(0);
    }

    /**
     * Sets the proto's sportID before storing the bytes, so the saved proto row refers to this
     * sport.
     */
    public void setSportProto(byte[] data) {
        this.sportProto.sportID = this.sportID;
        this.sportProto.setProtoBytes(data);
        this.sportProto.save();
    }

    @Override
    public SyncTask syncTask() {
        return new SportSyncTask();
    }

    /**
     * Returns "" when there is no proto, no parsed PbSport or no usable translation. The device
     * language is first mapped to proto codes, with "nb" becoming "no" and "in" becoming "id". The
     * first translation in that language is used.
     */
    public String getTranslation(int textLenghtInt) {
        ProtoEntity proto = getSportProto();
        String result = "";
        if (proto != null) {
            PbSport sport = (PbSport) proto.getProto();
            if (sport != null) {
                List<PbSportTranslation> translations = sport.getTranslationList();
                String userLocale = Locale.getDefault().getLanguage();
                if (userLocale.equalsIgnoreCase("nb")) {
                    userLocale = NORWAY_PROTO_LOCALE;
                }
                if (userLocale.equalsIgnoreCase(CHINESE_SYSTEM_LOCALE)) {
                    userLocale = CHINESE_PROTO_LOCALE;
                }
                if (userLocale.equalsIgnoreCase("in")) {
                    userLocale = INDONESIAN_PROTO_LOCALE;
                }
                for (PbSportTranslation translation : translations) {
                    if (translation.getId().getLanguage().equalsIgnoreCase(userLocale)) {
                        try {
                            result = getTranslationText(translation, textLenghtInt);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        // Only the first matching translation is tried; an empty result still
                        // falls through to English.
                        break;
                    }
                }
                // Fall back to the first English translation
                if (result.length() < 1) {
                    Iterator it = translations.iterator();
                    while (it.hasNext()) {
                        PbSportTranslation translationEn = (PbSportTranslation) it.next();
                        if (translationEn.getId().getLanguage().equalsIgnoreCase(ENGLISH_PROTO_LOCALE)) {
                            try {
                                return getTranslationText(translationEn, textLenghtInt);
                            } catch (UnsupportedEncodingException e2) {
                                e2.printStackTrace();
                                // A decoding error returns the empty result instead of trying
                                // later English entries.
                                return result;
                            }
                        }
                    }
                }
                return result;
            }
        }
        return result;
    }
}
