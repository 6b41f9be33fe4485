/*
 * Keeps a user's physical profile as a PbUserPhysData protobuf held by the ProtoEntity base. The
 * profile covers birthday, gender, height, weight, heart rates, FTP, training background and
 * typical day. Getters read the stored message and fall back to fixed values when hasData() is
 * false. Each setter copies the current message into a builder, replaces one field, stamps that
 * field and the whole message with a new lastModified, then stores the bytes and saves. The inner
 * sync task loads the device file and fetches the remote copy. It compares the three lastModified
 * times and copies the newest message to the older places.
 */
package fi.velvotro.datalib.data;

import com.android.volley.VolleyError;
import com.google.protobuf.InvalidProtocolBufferException;

import app.dev.RemoteService;
import app.util.AppLog;
import app.util.DateTimeUtils;
import fi.velvotro.datalib.http.BaseWebListener;
import fi.velvotro.datalib.http.HttpResponse;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.PhysData.PbUserBirthday;
import fi.velvotro.remote.representation.protobuf.PhysData.PbUserGender;
import fi.velvotro.remote.representation.protobuf.PhysData.PbUserHeight;
import fi.velvotro.remote.representation.protobuf.PhysData.PbUserHrAttribute;
import fi.velvotro.remote.representation.protobuf.PhysData.PbUserPhysData;
import fi.velvotro.remote.representation.protobuf.PhysData.PbUserTrainingBackground;
import fi.velvotro.remote.representation.protobuf.PhysData.PbUserTypicalDay;
import fi.velvotro.remote.representation.protobuf.PhysData.PbUserWeight;
import fi.velvotro.remote.representation.protobuf.Types.PbDate;

import java.io.IOException;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class UserPhysicalInformation extends ProtoEntity<PbUserPhysData> {
    private static final String TAG = UserPhysicalInformation.class.getSimpleName();

    private static final String fileBaseName = "PHYSDATA";

    public User user;

    public UserPhysicalInformation() {
        super();
    }

    public UserPhysicalInformation(byte[] bytes) {
        super(bytes);
    }

    /**
     * Hook the base class uses to turn stored bytes into the typed message; protobuf's parseFrom
     * throws on malformed bytes instead of returning a partial message.
     */
    @Override
    public PbUserPhysData parseFrom(byte[] buffer) throws InvalidProtocolBufferException {
        return PbUserPhysData.parseFrom(buffer);
    }

    /**
     * Seeds a builder with every field of the current message, so the setters that use it change
     * one field and carry the rest over unchanged.
     */
    private PbUserPhysData.Builder getBuilder() {
        return PbUserPhysData.newBuilder(getProto());
    }

    /**
     * Falls back to a fixed birth date when nothing is stored. Otherwise the PbDate year, month
     * and day go straight into LocalDate, which throws unless the month is 1 to 12 and the day is
     * valid for that month.
     */
    public LocalDate getBirthDate() {
        if (!hasData()) return new LocalDate(1980, 01, 01);
        final PbDate date = getProto().getBirthday().getValue();
        return new LocalDate(date.getYear(), date.getMonth(), date.getDay());
    }

    /**
     * Returns 0 when nothing is stored; an unset field inside a stored message also reads as 0 by
     * protobuf defaults.
     */
    public int getFTP() {
        if (!hasData()) return 0;
        return getProto().getFunctionalThresholdPower().getValue();
    }

    @Override
    public String getFileBaseName() {
        return fileBaseName;
    }

    public PbUserGender.Gender getGender() {
        if (!hasData()) return PbUserGender.Gender.FEMALE;
        return getProto().getGender().getValue();
    }

    public float getHeight() {
        if (!hasData()) return 170.0f;
        return getProto().getHeight().getValue();
    }

    /**
     * Uses 220 minus age in years when nothing is stored or the stored maximum is 0. For example,
     * an age of 40 gives 220 - 40 = 180. Age comes from getBirthDate, so with no data it is
     * counted from the fallback birth date.
     */
    public int getMaxHr() {
        if (!hasData())  return 220 - DateTimeUtils.yearsSince(getBirthDate());
        else {
            if ( getProto().getMaximumHeartrate().getValue() == 0 ) return 220 - DateTimeUtils.yearsSince(getBirthDate());
            else return getProto().getMaximumHeartrate().getValue();
        }
    }

    /**
     * Fallback is 55 only when no data is stored; a stored 0 is returned as is, unlike getMaxHr.
     */
    public int getRestHr() {
        if (!hasData()) return 55;
        return getProto().getRestingHeartrate().getValue();
    }

    public PbUserTrainingBackground.TrainingBackground getTrainingBackground() {
        if (!hasData()) return PbUserTrainingBackground.TrainingBackground.OCCASIONAL;
        return getProto().getTrainingBackground().getValue();
    }

    public PbUserTypicalDay.TypicalDay getTypicalDay() {
        if (!hasData()) return PbUserTypicalDay.TypicalDay.MOSTLY_SITTING;
        return getProto().getTypicalDay().getValue();
    }

    public float getWeight() {
        if (!hasData()) return 70.0f;
        return getProto().getWeight().getValue();
    }

    /**
     * Rebuilds the whole message from the current getters, so with no data it writes the fallback
     * birthday, gender, weight and height. Because it starts from an empty builder rather than
     * getBuilder(), any stored heart rates, FTP, training background or typical day are dropped.
     * Returns false if any step throws.
     */
    public boolean initDefaultProto() {
        AppLog.info(TAG, "initDefaultProto()");
        // Each call re-reads the same stored or fallback date, so the three parts always agree.
        int birthDateDay = getBirthDate().getDayOfMonth();
        int birthDateMonth = getBirthDate().getMonthOfYear();
        int birthDateYear = getBirthDate().getYear();

        PbDate.Builder remoteDateBuild;
        PbUserBirthday.Builder userBirthdayBuild;
        PbUserGender.Builder userGenderBuild;
        PbUserWeight.Builder userWeightBuild;
        PbUserHeight.Builder userHeightBuild;
        PbUserPhysData.Builder newRemoteInfoBuild;

        try {
            remoteDateBuild = PbDate.newBuilder();
            remoteDateBuild.setDay(birthDateDay);
            remoteDateBuild.setMonth(birthDateMonth);
            remoteDateBuild.setYear(birthDateYear);

            userBirthdayBuild = PbUserBirthday.newBuilder();
            userBirthdayBuild.setValue(remoteDateBuild.build());
            // These timestamps come from epochSystemDateTime, while the setters use
            // currentSystemDateTimeUtc. The sync task picks the copy with the largest
            // lastModified, so this choice decides whether this rebuilt record wins over the
            // device and remote copies.
            userBirthdayBuild.setLastModified(DateTimeUtils.epochSystemDateTime());

            userGenderBuild = PbUserGender.newBuilder();
            userGenderBuild.setValue(getGender());
            userGenderBuild.setLastModified(DateTimeUtils.epochSystemDateTime());

            userWeightBuild = PbUserWeight.newBuilder();
            userWeightBuild.setValue(getWeight());
            userWeightBuild.setLastModified(DateTimeUtils.epochSystemDateTime());

            userHeightBuild = PbUserHeight.newBuilder();
            userHeightBuild.setValue(getHeight());
            userHeightBuild.setLastModified(DateTimeUtils.epochSystemDateTime());

            newRemoteInfoBuild = PbUserPhysData.newBuilder();
            newRemoteInfoBuild.setBirthday(userBirthdayBuild);
            newRemoteInfoBuild.setGender(userGenderBuild);
            newRemoteInfoBuild.setWeight(userWeightBuild);
            newRemoteInfoBuild.setHeight(userHeightBuild);
            newRemoteInfoBuild.setLastModified(DateTimeUtils.epochSystemDateTime());

            // setProtoBytes swaps in the rebuilt message before save(), so the overridden save
            // below runs the base save and then the update notification for the new state.
            setProtoBytes(newRemoteInfoBuild.build().toByteArray());
            save();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Notifies EntityManager only after the base save has run, and passes the base return value
     * through unchanged.
     */
    @Override
    public long save() {
        long v = super.save();
        EntityManager.notifyUpdated(this);
        return v;
    }

    /**
     * Returns false without writing when the date equals getBirthDate(). With no data that is the
     * fallback date, so setting it on an empty record stores nothing. A null date throws before
     * the try block is reached. Exceptions inside the try are printed and turned into false.
     */
    public boolean setBirthdate(LocalDate date) {
        if (date.equals(getBirthDate())) return false; // no change

        int birthDateDay = date.getDayOfMonth();
        int birthDateMonth = date.getMonthOfYear();
        int birthDateYear = date.getYear();

        PbDate.Builder remoteDateBuild;
        PbUserBirthday.Builder userBirthdayBuild;
        PbUserPhysData.Builder newRemoteInfoBuild;

        try {
            remoteDateBuild = PbDate.newBuilder();
            remoteDateBuild.setDay(birthDateDay);
            remoteDateBuild.setMonth(birthDateMonth);
            remoteDateBuild.setYear(birthDateYear);

            userBirthdayBuild = PbUserBirthday.newBuilder();
            userBirthdayBuild.setValue(remoteDateBuild.build());
            userBirthdayBuild.setLastModified(DateTimeUtils.currentSystemDateTimeUtc());

            newRemoteInfoBuild = getBuilder();
            newRemoteInfoBuild.setBirthday(userBirthdayBuild);
            newRemoteInfoBuild.setLastModified(DateTimeUtils.currentSystemDateTimeUtc());

            setProtoBytes(newRemoteInfoBuild.build().toByteArray());
            save();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Compares by enum identity. With no data, passing FEMALE counts as no change and returns
     * false.
     */
    public boolean setGender(PbUserGender.Gender genderMale) {
        if (genderMale== getGender()) return false; // no change

        PbUserGender.Builder userGenderBuild;
        PbUserPhysData.Builder newRemoteInfoBuild;

        try {
            userGenderBuild = PbUserGender.newBuilder();
            userGenderBuild.setValue(genderMale);
            userGenderBuild.setLastModified(DateTimeUtils.currentSystemDateTimeUtc());

            newRemoteInfoBuild = getBuilder();
            newRemoteInfoBuild.setGender(userGenderBuild);
            newRemoteInfoBuild.setLastModified(DateTimeUtils.currentSystemDateTimeUtc());

            setProtoBytes(newRemoteInfoBuild.build().toByteArray());
            save();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Uses exact float comparison, so passing 170.0f on an empty record returns false. There is no
     * try block here, unlike setGender, so an exception from building or saving reaches the
     * caller.
     */
    public boolean setHeight(float height) {
        if (height== getHeight()) return false; // no change

        PbUserHeight.Builder userHeightBuild;
        PbUserPhysData.Builder newRemoteInfoBuild;

        userHeightBuild = PbUserHeight.newBuilder();
        userHeightBuild.setValue(height);
        userHeightBuild.setLastModified(DateTimeUtils.currentSystemDateTimeUtc());

        newRemoteInfoBuild = getBuilder();
        newRemoteInfoBuild.setHeight(userHeightBuild);
        newRemoteInfoBuild.setLastModified(DateTimeUtils.currentSystemDateTimeUtc());

        setProtoBytes(newRemoteInfoBuild.build().toByteArray());
        save();

        return true;
    }

    /**
     * Compares against getMaxHr, which may be the age-based estimate. When the stored maximum is
     * 0, passing exactly that estimate returns false and stores nothing. The value is tagged
     * SOURCE_USER. Exceptions propagate, since there is no try block.
     */
    public boolean setMaxHr(int maxHr) {
        if (maxHr== getMaxHr()) return false; // no change

        PbUserHrAttribute.Builder userHRAttributeBuild;
        PbUserPhysData.Builder newRemoteInfoBuild;

        userHRAttributeBuild = PbUserHrAttribute.newBuilder();
        userHRAttributeBuild.setValue(maxHr);
        userHRAttributeBuild.setLastModified(DateTimeUtils.currentSystemDateTimeUtc());
        userHRAttributeBuild.setSettingSource(PbUserHrAttribute.HrSettingSource.SOURCE_USER);

        newRemoteInfoBuild = getBuilder();
        newRemoteInfoBuild.setMaximumHeartrate(userHRAttributeBuild);
        newRemoteInfoBuild.setLastModified(DateTimeUtils.currentSystemDateTimeUtc());

        setProtoBytes(newRemoteInfoBuild.build().toByteArray());
        save();
        return true;
    }

    /**
     * Returns true only after save() completes. An exception while building or saving is printed
     * and returned as false. With no data, OCCASIONAL counts as no change.
     */
    public boolean setTrainingBackground(PbUserTrainingBackground.TrainingBackground background) {
        if (background== getTrainingBackground()) return false; // no change

        PbUserTrainingBackground.Builder userTrainingBackgroundBuild;
        PbUserPhysData.Builder newRemoteInfoBuild;

        try {
            userTrainingBackgroundBuild = PbUserTrainingBackground.newBuilder();
            userTrainingBackgroundBuild.setValue(background);
            userTrainingBackgroundBuild.setLastModified(DateTimeUtils.currentSystemDateTimeUtc());

            newRemoteInfoBuild = getBuilder();
            newRemoteInfoBuild.setTrainingBackground(userTrainingBackgroundBuild);
            newRemoteInfoBuild.setLastModified(DateTimeUtils.currentSystemDateTimeUtc());

            setProtoBytes(newRemoteInfoBuild.build().toByteArray());
            save();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same pattern as setTrainingBackground. With no data, MOSTLY_SITTING counts as no change.
     */
    public boolean setTypicalDay(PbUserTypicalDay.TypicalDay typicalDay) {
        if (typicalDay== getTypicalDay()) return false; // no change

        PbUserTypicalDay.Builder userTypicalDayBuild;
        PbUserPhysData.Builder newRemoteInfoBuild;

        try {
            userTypicalDayBuild = PbUserTypicalDay.newBuilder();
            userTypicalDayBuild.setValue(typicalDay);
            userTypicalDayBuild.setLastModified(DateTimeUtils.currentSystemDateTimeUtc());

            newRemoteInfoBuild = getBuilder();
            newRemoteInfoBuild.setTypicalDay(userTypicalDayBuild);
            newRemoteInfoBuild.setLastModified(DateTimeUtils.currentSystemDateTimeUtc());

            setProtoBytes(newRemoteInfoBuild.build().toByteArray());
            save();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Tags the weight as SOURCE_USER. Exact float comparison with getWeight means 70.0f on an
     * empty record returns false. Exceptions propagate to the caller.
     */
    public boolean setWeight(float weight) {
        if (weight== getWeight()) return false; // no change

        PbUserWeight.Builder userWeightBuild;
        PbUserPhysData.Builder newRemoteInfoBuild;

        userWeightBuild = PbUserWeight.newBuilder();
        userWeightBuild.setValue(weight);
        userWeightBuild.setSettingSource(PbUserWeight.WeightSettingSource.SOURCE_USER);
        userWeightBuild.setLastModified(DateTimeUtils.currentSystemDateTimeUtc());

        newRemoteInfoBuild = getBuilder();
        newRemoteInfoBuild.setWeight(userWeightBuild);
        newRemoteInfoBuild.setLastModified(DateTimeUtils.currentSystemDateTimeUtc());

        setProtoBytes(newRemoteInfoBuild.build().toByteArray());
        save();
        return true;
    }

    /**
     * Per-run sync state. Both fetched copies start null and stay null when their source is
     * unavailable or fails; the timestamp comparison then treats them as missing.
     */
    private class UserPhysicalInformationSyncTask extends SyncTask {
        PbUserPhysData remoteProto = null;
        PbUserPhysData deviceProto = null;
        /**
         * When true, the local copy is posted over the remote one even though remoteProto is null.
         */
        boolean possiblyCorrupterRemoteProto = false;
        @Override
        public Integer call() throws Exception {
            int errors = 0;

            /* DEVICE */
            if (deviceAvailable) {
                try {
                    AppLog.debug(TAG, "Proto device path = " + devicePath + getFileName());
                    // A load or parse failure leaves deviceProto null and counts as an error, but
                    // the sync still goes on with the remaining copies.
                    deviceProto = PbUserPhysData.parseFrom(deviceManager.loadFile(devicePath + getFileName()).data);
                } catch (Exception e) {
                    e.printStackTrace();
                    AppLog.error(TAG, "deviceManager.loadFilefailed: " + e.toString());
                    errors = 1;
                }
            }

            /* REMOTE */
            if (isRemoteAvailable) {
                String requestUrl = EntityManager.getCurrentUser().getRemotePath() + "/settings/physical-information";
                // The listener fills remoteProto. The code depends on webFuture.get() below having
                // waited for the request before the timestamps are compared.
                RemoteService.WebFuture webFuture = remoteManager.fetchBytes(
                        requestUrl,
                        new BaseWebListener<HttpResponse>() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                AppLog.error(TAG, "getRemotePhysProto fetch failed: " + error.toString());
                                ret.setError(error);
                            }

                            @Override
                            public void onResponse(HttpResponse response) {
                                AppLog.debug(TAG, "handleSuccessResponse");
                                // Raised before parsing and lowered only after parseFrom succeeds.
                                // An answer whose bytes cannot be parsed therefore leaves it set.
                                possiblyCorrupterRemoteProto = true;
                                try {
                                    byte[] buffer = response.getBytes();
                                    remoteProto = PbUserPhysData.parseFrom(buffer);
                                    possiblyCorrupterRemoteProto = false;
                                    ret.setSuccess();
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                    ret.setError(e);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    ret.setError(e);
                                }
                            }

                            public String getRequestID() {
                                return null;
                            }
                        });
                try {
                    webFuture.get();
                } catch (Exception e) {
                    e.printStackTrace();
                    errors = 1;
                }
            }

            // A copy that is absent or unreadable keeps -1, which any real timestamp beats.
            long deviceLastModified = -1;
            long remoteLastModified = -1;
            long localLastModified = -1;

            // Each lastModified is rendered as an ISO string in UTC and parsed back to epoch
            // milliseconds, so the three copies compare as plain longs.
            DateTimeFormatter formatter = ISODateTimeFormat.dateTime().withZoneUTC();
            if ( deviceProto != null )
                deviceLastModified = formatter.
                    parseDateTime(DateTimeUtils.systemDateTimeToIsoUtc(deviceProto.getLastModified()))
                        .getMillis();
            if ( remoteProto != null )
                remoteLastModified = formatter.
                        parseDateTime(DateTimeUtils.systemDateTimeToIsoUtc(remoteProto.getLastModified())).getMillis();
            try {
                AppLog.debug(TAG, "Proto from local");
                if (hasData()) {
                    // Round-trips the held message through bytes. A failure counts as an error and
                    // leaves localLastModified at -1.
                    PbUserPhysData localUserInfoProto = PbUserPhysData.parseFrom(getProto().toByteArray());
                    localLastModified = formatter.
                        parseDateTime(DateTimeUtils.systemDateTimeToIsoUtc(localUserInfoProto.getLastModified()))
                            .getMillis();
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppLog.error(TAG, "PbUserPhysData.parseFrom failed: " + e.toString());
                errors = 1;
            }

            AppLog.info(TAG, "deviceLastModified: " + deviceLastModified);
            AppLog.info(TAG, "localLastModified: " + localLastModified);
            AppLog.info(TAG, "remoteLastModified: " + remoteLastModified);

            // Each flag marks a copy that is at least as new as the other two
            final int syncRemoteFromDevice = 1 << 0;
            final int syncRemoteToDevice = 1 << 1;
            final int syncLocalToFromRemote = 1 << 2;

            int syncFlags = 0;

            // Ties set several flags. For example, device 100, local 100 and remote -1 set the
            // device and local flags. The first branch then posts nothing, because remoteProto is
            // null, and skips the local overwrite, because local ties. When every copy is -1, all
            // three flags are set and nothing is written.
            if (deviceLastModified >= localLastModified && deviceLastModified >= remoteLastModified) syncFlags |= syncRemoteFromDevice;
            if (localLastModified >= deviceLastModified && localLastModified >= remoteLastModified) syncFlags |= syncLocalToFromRemote;
            if (remoteLastModified >= deviceLastModified && remoteLastModified >= localLastModified) syncFlags |= syncRemoteToDevice;

            // Device copy is newest. It is posted only when a remote copy exists and is strictly
            // older, and it replaces the local copy unless local ties.
            if ((syncFlags & syncRemoteFromDevice) > 0) {
                if (((syncFlags & syncRemoteToDevice) == 0) && (remoteProto != null) && !postToRemote(deviceProto.toByteArray())) {
                    errors = 1;
                }
                if ((syncFlags & syncLocalToFromRemote) == 0) {
                    setProtoBytes(deviceProto.toByteArray());
                    save();
                }
            } else if ((syncFlags & syncRemoteToDevice) > 0) {
                if (((syncFlags & syncRemoteFromDevice) == 0) && (deviceProto != null) && !writeToDevice(remoteProto.toByteArray())) {
                    errors = 1;
                }

                if ((syncFlags & syncLocalToFromRemote) == 0) {
                    setProtoBytes(remoteProto.toByteArray());
                    save();
                }
            } else if ((syncFlags & syncLocalToFromRemote) > 0) {
                if (((syncFlags & syncRemoteFromDevice) == 0) && (deviceProto != null) && !writeToDevice(getProto().toByteArray())) {
                    errors = 1;
                }

                if (((syncFlags & syncRemoteToDevice) == 0) && ((remoteProto != null) || possiblyCorrupterRemoteProto)) {
                    if (!postToRemote(getProto().toByteArray())) {
                        errors = 1;
                    } else {
                        // A successful post over an unparsable remote copy resets errors to 0.
                        // This also clears failures counted earlier in this run, such as a device
                        // load error.
                        if (possiblyCorrupterRemoteProto) errors = 0;
                    }
                }
            }
            return errors;
        }

        /**
         * Returns true as soon as postBytes returns without throwing. The server's answer reaches
         * RemotePostListener, which reports it through ret rather than through this result.
         */
        private boolean postToRemote(byte[] remoteProtoBytes) {
            AppLog.debug(TAG, "postToRemote");
            boolean result = false;
            String requestUrl = EntityManager.getCurrentUser().getRemotePath() +
                    "/settings/physical-information";

            try {
                remoteManager.postBytes(requestUrl, remoteProtoBytes, new RemotePostListener());
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
                result = false;
            }
            return result;
        }

        /**
         * Reports the POST outcome on the shared ret object. As in the fetch listener,
         * getRequestID returns null.
         */
        private class RemotePostListener extends BaseWebListener<HttpResponse> {
            @Override
            public void onErrorResponse(VolleyError error) {
                AppLog.error(TAG, "RemotePostListener handleErrorResponse = " + error.toString());
                ret.setError(error);
            }

            @Override
            public void onResponse(HttpResponse response) {
                AppLog.debug(TAG, "RemotePostListener handleSuccessResponse = " + response.toString());
                AppLog.debug(TAG, "serverResponse.getStatusLine() " + response.getStatusLine());
                ret.setSuccess();
            }

            public String getRequestID() {
                return null;
            }
        }

        /**
         * Writes the given bytes to the same device path the load read from. Returns writeFile's
         * result, or false if it throws. It is called with both remote and local bytes.
         */
        private boolean writeToDevice(byte[] remoteProtoBytes) {
            AppLog.debug(TAG, "writeToDevice");
            boolean result = false;
            try {
                result = deviceManager.writeFile(devicePath + getFileName(), remoteProtoBytes);
            } catch (Exception e) {
                e.printStackTrace();
                result = false;
            }
            return result;
        }
    }

    /**
     * Returns a fresh task on each call, so the fetched copies and the parse flag never carry over
     * between sync runs.
     */
    @Override
    public SyncTask syncTask() {
        return new UserPhysicalInformationSyncTask();
    }
}
