/*
 * Helpers shared by sync and FTU. They map failures to FtuError values, build serialized
 * time-setting parameters from the phone clock, and decide how the device's stored user identifier
 * relates to the current user.
 */
package fi.velvotro.beat.bluetooth.sync;

import com.android.volley.ServerError;

import fi.velvotro.datalib.data.User;
import fi.velvotro.remote.representation.protobuf.Types;
import fi.velvotro.remote.representation.protobuf.UserIds;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import com.android.volley.NetworkResponse;

import protocol.PftpRequest;

import app.util.AppLog;
import app.util.DateTimeUtils;

abstract class DeviceSyncUtils {

    /**
     * Only the cause is inspected, not the throwable itself. A ServerError cause with status 503
     * gives SERVICE_UNAVAILABLE. A missing cause, another cause type, a missing response or a
     * status such as 500 all give GENERAL_ERROR.
     */
    static DeviceFtu.FtuError toFtuError(Throwable th) {
        if (th.getCause() == null || !(th.getCause() instanceof ServerError)) {
            return DeviceFtu.FtuError.GENERAL_ERROR;
        }
        NetworkResponse networkResponse = ((ServerError) th.getCause()).networkResponse;
        // HTTP 503 from the server
        if (networkResponse == null || networkResponse.statusCode != 503) {
            return DeviceFtu.FtuError.GENERAL_ERROR;
        }
        return DeviceFtu.FtuError.SERVICE_UNAVAILABLE;
    }

    /**
     * Takes the current local date and time in the phone's default zone, together with its zone
     * offset, and returns them as serialized protobuf bytes.
     */
    static byte[] createSetLocalTimeParams() {
        Types.PbLocalDateTime localTime = DateTimeUtils.currentLocalDateTimeDefaultZone();
        PftpRequest.PbPFtpSetLocalTimeParams.Builder timeParams = PftpRequest.PbPFtpSetLocalTimeParams.newBuilder();
        timeParams.setDate(localTime.getDate());
        timeParams.setTime(localTime.getTime());
        timeParams.setTzOffset(localTime.getTimeZoneOffset());
        return timeParams.build().toByteArray();
    }

    /**
     * Uses the current UTC date and time, and marks the value as trusted before serializing it.
     */
    static byte[] createSetSystemTimeParams() {
        Types.PbSystemDateTime systemTime = DateTimeUtils.currentSystemDateTimeUtc();
        PftpRequest.PbPFtpSetSystemTimeParams.Builder timeParams = PftpRequest.PbPFtpSetSystemTimeParams.newBuilder();
        timeParams.setDate(systemTime.getDate());
        timeParams.setTime(systemTime.getTime());
        timeParams.setTrusted(true);
        return timeParams.build().toByteArray();
    }

    /**
     * A null or empty stream, or bytes that fail to parse, give USER_CHECK_FAILED. An identifier
     * without a password token gives DEVICE_UNREGISTERED. With a token, the master identifier is
     * compared against the user's remote identifier, which gives either registered to this user or
     * registered to another.
     */
    static DeviceSync.UserCheckResult getUserIdCheckResult(ByteArrayOutputStream outputStream, User currentUser) {
        if (outputStream == null || outputStream.size() == 0) {
            AppLog.warn("DeviceSyncUtils", "getUserIdCheckResult: baos is empty");
            return DeviceSync.UserCheckResult.USER_CHECK_FAILED;
        }

        try {
            UserIds.PbUserIdentifier userIdentifier = UserIds.PbUserIdentifier.parseFrom(outputStream.toByteArray());
            if (userIdentifier.hasPasswordToken()) {
                // Uses == on the two identifiers, so the outcome depends on the types those
                // getters return.
                if (currentUser.getRemoteIdentifier() == userIdentifier.getMasterIdentifier()) {
                    return DeviceSync.UserCheckResult.DEVICE_REGISTERED_TO_USER;
                } else {
                    return DeviceSync.UserCheckResult.DEVICE_REGISTERED_TO_OTHER_USER;
                }
            } else {
                return DeviceSync.UserCheckResult.DEVICE_UNREGISTERED;
            }
        } catch (IOException e) {
            AppLog.debugWithThrowable("DeviceSyncUtils", "getResultFromUserIdProto", e);
            return DeviceSync.UserCheckResult.USER_CHECK_FAILED;
        }
    }
}
