/*
 * Builds requests for the app's backend, queues them on Volley, and turns the replies into saved
 * local data, local broadcasts or values handed back to the caller. getInstance creates one shared
 * object, and its constructor builds both queues. Per-user endpoints start from the session base
 * URL, which loginV2 fills from the login reply. JsonRetryPolicy runs on Volley's network threads
 * and can call loginV2 in the middle of a retry, which then waits on the separate login queue.
 * Methods that wait on a RequestFuture block their thread, and Volley delivers replies on the main
 * thread by default, so those methods have to run on another thread.
 */
package app.dev;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.api.ApiResponse;
import app.userdata.UserPreferences2;
import app.util.AppLog;
import app.util.BaseSettings;
import app.util.DateTimeUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.orm.SugarRecord;

import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.data.UserId;
import fi.velvotro.datalib.data.activity.DailyActivity;
import fi.velvotro.datalib.data.consents.ConsentsDataHandler;
import fi.velvotro.datalib.data.consents.ConsentsResponseV2;
import fi.velvotro.datalib.data.feed.FeedItemData;
import fi.velvotro.datalib.http.ApiClientFactory;
import fi.velvotro.datalib.http.BaseRemoteRequest;
import fi.velvotro.datalib.http.BaseWebListener;
import fi.velvotro.datalib.http.BodyJsonRequest;
import fi.velvotro.datalib.http.FeedbackRequest;
import fi.velvotro.datalib.http.IntegerRequest;
import fi.velvotro.datalib.http.JsonBodyRequest;
import fi.velvotro.datalib.http.JsonHttpResponse;
import fi.velvotro.datalib.http.JsonListener;
import fi.velvotro.datalib.http.JsonRequest;
import fi.velvotro.datalib.http.StatusJsonRequest;
import fi.velvotro.datalib.http.JsonResponse;
import fi.velvotro.datalib.http.LoggingResponseListener;
import fi.velvotro.datalib.http.NoContentRequest;
import fi.velvotro.datalib.http.ProtobufJsonRequest;
import fi.velvotro.datalib.http.ProtobufRequest;
import fi.velvotro.datalib.http.RawBodyRequest;
import fi.velvotro.datalib.http.RawJsonRequest;
import fi.velvotro.datalib.http.ResponseHandler;
import fi.velvotro.remote.representation.protobuf.PhysData;
import fi.velvotro.remote.representation.protobuf.Types;
import fi.velvotro.remote.representation.protobuf.UserIds;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry point for the app's HTTP calls, all but login sent through one shared request queue. Most requests
 * get a fresh JsonRetryPolicy; login and the request in executeSync do not. Several methods wait
 * for their reply before returning. The rest report through listeners or a WebFuture.
 */
public class RemoteService {

    /**
     * Log tag passed to every AppLog call in this class.
     */
    public static final String TAG = "d";

    /**
     * Created lazily by getInstance, so the first caller's context is the one that builds both
     * queues.
     */
    private static RemoteService instance;
    /**
     * Fixed root for login, the update check and the static getBaseUrl. Per-user endpoints start
     * instead from the session's base URL, which loginV2 stores.
     */
    private static String BASE_URL = "https://www.service.example/v2";
    private final UserPreferences2 userSession;
    /**
     * Set true by a successful loginV2, and false by any failed login or a forced update. Nothing
     * in this class reads it back.
     */
    public boolean loggedIn = false;
    /**
     * Counts 503 replies seen by any JsonRetryPolicy since the last resetRetryCount. It is shared
     * by all requests, unlike each policy's own attemptCount.
     */
    private int retryCount = 0;
    /**
     * Receives every request except loginV2's. It is built once in createRequestQueue.
     */
    private RequestQueue requestQueue;
    /**
     * Runs only loginV2's request. JsonRetryPolicy calls loginV2 on a worker of requestQueue and
     * waits there, so a login queued behind those workers could find none free.
     */
    private RequestQueue loginQueue;

    /**
     * Used only by loginV2, to turn the consents object into a ConsentsResponseV2.
     */
    private final Gson gson = new Gson();

    /**
     * Formats the fromDate and toDate query values as yyyy-MM-dd. The US locale keeps the digits
     * ASCII whatever the device language is.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    public static DateTimeFormatter isoDateTimeFormatter = ISODateTimeFormat.dateTime();

    private RemoteService(Context context) {
        // createRequestQueue assigns requestQueue and loginQueue itself, so this assignment only
        // stores the same queue again.
        this.requestQueue = createRequestQueue(context);
        this.userSession = new UserPreferences2();
    }

    /**
     * Copies server weights into local DailyActivity rows that match. A null fromDate covers today
     * minus 30 days through today; otherwise toDate equals fromDate, so only that single day is
     * requested.
     */
    public void fetchWeights(LocalDate fromDate) {
        final LocalDate toDate;
        if (fromDate == null) {
            toDate = new LocalDate();
            fromDate = toDate.minusDays(30);
        } else {
            toDate = fromDate;
        }
        final String requestUrl = userSession.getBaseUrl() + "/calendar/weight?fromDate=" + DATE_FORMAT.format(fromDate.toDate()) + "&toDate=" + DATE_FORMAT.format(toDate.toDate());
        // No JsonRetryPolicy is set here, so the request keeps whatever retry policy JsonRequest
        // gives it, and a failure is only logged.
        JsonRequest request = new JsonRequest(Request.Method.GET, requestUrl, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    try {
                        JSONArray weightList = response.getJSONArray("weightList");
                        for (int index = 0; index < weightList.length(); index++) {
                            JSONObject item = weightList.getJSONObject(index);
                            String strStartTime = item.getString("startTime");
                            String strEndTime = item.getString("endTime");
                            long startTime = DateTimeUtils.parseIsoMillis(strStartTime);
                            // The query compares START_DATE and END_DATE for exact equality, so a
                            // local row matches only if its end is one millisecond past the
                            // server's endTime. For example, an endTime that parses to 1000
                            // matches END_DATE 1001.
                            long endTime = DateTimeUtils.parseIsoMillis(strEndTime) + 1;
                            String[] selectionArgs = new String[] {
                                    Long.toString(startTime),
                                    Long.toString(endTime),
                                    Long.toString(EntityManager.getCurrentUser().getId())};
                            // Every matching row for the current user gets the same value. An item
                            // with no matching row is dropped without notice.
                            List<DailyActivity> activityList = SugarRecord.find(DailyActivity.class, "START_DATE=? AND END_DATE=? AND USER_ID = ?", selectionArgs);
                            double remoteWeight = item.getDouble("value");
                            for (DailyActivity activity : activityList) {
                                activity.weight = remoteWeight;
                                activity.save();
                            }
                        }
                    } catch (JSONException ignored) {
                        // The try wraps the whole loop, so one malformed item ends it: earlier
                        // items stay saved and later ones are not read.
                        ignored.printStackTrace();
                    }
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    AppLog.debug(TAG, "Failed to fetch weights");
                }
            });

        requestQueue.add(request);
    }

    /**
     * Uses the same date window and row matching as fetchWeights, but stores the dailyFeelingValue
     * label after converting it to a score with DateTimeUtils.labelToScore.
     */
    public void fetchFeelings(LocalDate fromDate) {
        final LocalDate toDate;
        if (fromDate == null) {
            toDate = new LocalDate();
            fromDate = toDate.minusDays(30);
        } else {
            toDate = fromDate;
        }
        final String requestUrl = userSession.getBaseUrl() + "/calendar/feeling?fromDate=" + DATE_FORMAT.format(fromDate.toDate()) + "&toDate=" + DATE_FORMAT.format(toDate.toDate());
        JsonRequest request = new JsonRequest(Request.Method.GET, requestUrl, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    JSONArray feelingList = response.getJSONArray("feelingList");
                    for (int index = 0; index < feelingList.length(); index++) {
                        JSONObject item = feelingList.getJSONObject(index);
                        String strStartTime = item.getString("startTime");
                        String strEndTime = item.getString("endTime");
                        long startTime = DateTimeUtils.parseIsoMillis(strStartTime);
                        long endTime = DateTimeUtils.parseIsoMillis(strEndTime) + 1;
                        String[] selectionArgs = new String[] {
                                Long.toString(startTime),
                                Long.toString(endTime),
                                Long.toString(EntityManager.getCurrentUser().getId())};
                        List<DailyActivity> activityList = SugarRecord.find(DailyActivity.class, "START_DATE=? AND END_DATE=? AND USER_ID = ?", selectionArgs);
                        String remoteFeeling = item.getString("dailyFeelingValue");
                        for (DailyActivity activity : activityList) {
                            activity.feeling = DateTimeUtils.labelToScore(remoteFeeling);
                            activity.save();
                        }
                    }
                } catch (JSONException ignored) {
                    // As in fetchWeights, a bad item stops the rest of the list.
                    ignored.printStackTrace();
                }
            }
        },
        new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AppLog.debug(TAG, "Failed to fetch feelings");
            }
        });

        requestQueue.add(request);
    }

    /**
     * Reads the sport references and replaces the current user's remote favorite sports with the
     * ids of SINGLE_SPORT entries.
     */
    public void fetchSportProfiles() {
        // Starts from the static BASE_URL through getBaseUrl, not from the session URL that the
        // other per-user fetches use.
        final String requestUrl = getBaseUrl() + "/sports";
        Request request = createGetRequest(requestUrl, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                final List<Integer> sportIds = new ArrayList<>();
                try {
                    JSONArray sportList = response.getJSONArray("sportReferences");
                    for (int index = 0; index < sportList.length(); index++) {
                        JSONObject item = sportList.getJSONObject(index);
                        String type = item.getString("type");
                        // Other reference types are ignored. An id that is not a decimal integer
                        // is printed and skipped, so ids "12" and "x" give the list [12].
                        if (type.equals("SINGLE_SPORT")) {
                            String id = item.getString("id");
                            try {
                                sportIds.add(Integer.valueOf(id));
                            } catch (NumberFormatException ignored) {
                                ignored.printStackTrace();
                            }
                        }
                    }
                    // Reached only when the whole list parsed, because a JSONException skips the
                    // update entirely. Without a current user, the collected ids are discarded.
                    final User currentUser = EntityManager.getCurrentUser();
                    if (currentUser != null) {
                        currentUser.getFavoriteSportsList().setRemoteSports(sportIds);
                    }
                } catch (JSONException ignored) {
                    ignored.printStackTrace();
                }
            }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    AppLog.error(TAG, "Error loading sport profiles: " + error.getMessage());
                }
            });

            request.setRetryPolicy(new JsonRetryPolicy());
            requestQueue.add(request);
    }

    /**
     * Works in two steps: the first reply gives the medium picture's URL, which is stored, and a
     * second request downloads the image. The image is saved under the app's files directory, then
     * USER_IMAGE_CHANGED is broadcast.
     */
    public void fetchProfilePicture(final Context context) {
        final String requestUrl = userSession.getBaseUrl() + "/profile-picture/medium";

        Request request = createGetRequest(requestUrl, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppLog.debug(TAG, "Profile picture: " + response.toString());
                final String imageUrl = response.optString("imageUrl");
                UserPreferences2.getInstance().setUserImageUrl(imageUrl);

                // Queued from inside the first listener, so the download starts only once the URL
                // is known. The 0, 0 sizes ask Volley to keep the bitmap unscaled.
                Request request = new ImageRequest(imageUrl, new Response.Listener<Bitmap>() {
                        @Override
                        public void onResponse(Bitmap bitmap) {
                            // The captured context is used when the image arrives, placing the
                            // file under images/profile/ in its files directory.
                            String imagesPath = context.getFilesDir().toString() + "/images/profile/";
                            UserPreferences2.getInstance().saveImage(bitmap, imageUrl, imagesPath);
                            LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.USER_IMAGE_CHANGED"));
                        }
                }, 0, 0, null, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        AppLog.error(TAG, "Error loading profile picture: " + error.getMessage());
                    }
                });
                request.setRetryPolicy(new JsonRetryPolicy());
                requestQueue.add(request);
            }
        },
        new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AppLog.error(TAG, "Error loading profile picture: " + error.getMessage());
            }
        });

        request.setRetryPolicy(new JsonRetryPolicy());
        requestQueue.add(request);
    }

    /**
     * Returns at once. On success the future completes with signalDone's marker after the profile
     * string is saved, not with the JSON; on failure it holds the VolleyError.
     */
    public WebFuture fetchUserAddress() {
        final WebFuture future = new WebFuture();
        final String requestUrl = userSession.getBaseUrl() + "/address";
        Request request = new JsonRequest(Request.Method.GET, requestUrl, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                final String jsonString = response.toString();
                // Encodes the text as ISO-8859-1 bytes and decodes those bytes as UTF-8. For
                // example, é that arrived as the two chars Ã and © comes out as é.
                String profile = new String(jsonString.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);

                ProfileRepository.getInstance().saveProfileString(profile);
                future.signalDone();
                LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.USER_ADDRESS_LOADED"));
            }
        },
        new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AppLog.error(TAG, "loadUserAddress() onErrorResponse, error:" + error.toString());
                future.setError(error);
            }
        });

        request.setRetryPolicy(new JsonRetryPolicy());
        requestQueue.add(request);
        return future;
    }

    /**
     * Blocks the calling thread until the profile-information request succeeds or fails, then
     * stores the reply as the backup profile. Failures are only logged.
     */
    public void loadUserProfile() {
        final String requestUrl = userSession.getBaseUrl() + "/profile-information";
        RequestFuture requestFuture = RequestFuture.newFuture();
        Request request = createGetRequest(requestUrl, null, requestFuture, requestFuture);
        request.setRetryPolicy(new JsonRetryPolicy());
        requestQueue.add(request);

        // Stays null when the request fails, so the stored backup profile is kept.
        JSONObject response = null;
        try {
            response = (JSONObject) requestFuture.get();
        } catch (InterruptedException e) {
            AppLog.debug(TAG, "Failed to load user profile");
            e.printStackTrace();
        } catch (ExecutionException e) {
            AppLog.debug(TAG, "Failed to load user profile");
            e.printStackTrace();
        }

        if (response != null) {
            String profile = null;
            try {
                final String jsonString = response.toString();
                // Applies the same ISO-8859-1 to UTF-8 re-decoding as fetchUserAddress.
                profile = new String(jsonString.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            } finally {
                // The finally stores whatever profile holds. If the conversion threw, that value
                // is null, and the exception still propagates after the save.
                ProfileRepository.getInstance().saveBackupProfileString(profile);
            }
        }
    }

    /**
     * Posts the stored profile JSON back to /address. The reply is only logged by
     * LoggingResponseListener, and the WebFuture is not returned, so callers cannot wait for it.
     */
    public void sendUserAddress() {
        try {
            final JSONObject address = ProfileRepository.getInstance().getProfileJson();
            final WebFuture future = new WebFuture();
            String requestUrl = userSession.getBaseUrl() + "/address";
            final LoggingResponseListener responseListener = new LoggingResponseListener("sendUserAddress");
            Request request = new StatusJsonRequest(Request.Method.POST, requestUrl, address.toString(), responseListener, responseListener);
            request.setRetryPolicy(new JsonRetryPolicy());
            requestQueue.add(request);
            responseListener.setWebFuture(future);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Posts weight, height, sex, training background and birthday to the physical-information
     * settings. As in sendUserAddress, the outcome only reaches the log.
     */
    public void sendUserPhysicalInformation(double weight, double height, int sex, long birthday, int training_level) {
        AppLog.info(TAG, "sendUserPhysicalInformation");
        try {
            DateFormat iso8601DateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            JSONObject json = new JSONObject();
            json.put("weight", weight);
            json.put("height", height);
            // 0 maps to MALE; every other value maps to FEMALE.
            json.put("sex", sex == 0 ? "MALE" : "FEMALE");
            // The level is turned into the enum number (level + 1) * 10, so level 0 becomes 10 and
            // level 3 becomes 40. The matching constant's name is what gets sent.
            json.put("trainingBackground", PhysData.PbUserTrainingBackground.TrainingBackground.valueOf((training_level + 1) * 10).name());
            // birthday is epoch milliseconds, formatted as yyyy-MM-dd in the device's default time
            // zone.
            json.put("birthday", iso8601DateFormat.format(Long.valueOf(birthday)));
            String requestUrl = userSession.getBaseUrl() + "/settings/physical-information";

            AppLog.info(TAG, "User phys info json: " + json);
            AppLog.info(TAG, "User phys info requestUrl: " + requestUrl);

            final WebFuture future = new WebFuture();
            final LoggingResponseListener responseListener = new LoggingResponseListener("sendUserPhysicalInformation");
            Request request = new StatusJsonRequest(Request.Method.POST, requestUrl, json.toString(), responseListener, responseListener);
            request.setRetryPolicy(new JsonRetryPolicy());
            responseListener.setWebFuture(future);
            requestQueue.add(request);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Clears the count of 503 replies that JsonRetryPolicy adds to.
     */
    public void resetRetryCount() {
        retryCount = 0;
    }

    /**
     * Number of 503 replies counted since the last reset.
     */
    public int getRetryCount() {
        return retryCount;
    }

    /**
     * Blocks while reading the account record at the session base URL itself. It then copies the
     * names and verification state into the session and saves a protobuf user identifier on the
     * current user.
     */
    public void fetchUserInfo() {
        final String requestUrl = userSession.getBaseUrl();
        RequestFuture requestFuture = RequestFuture.newFuture();
        Request request = createGetRequest(requestUrl, null, requestFuture, requestFuture);
        request.setRetryPolicy(new JsonRetryPolicy());
        requestQueue.add(request);
        try {
            JSONObject response = (JSONObject) requestFuture.get();
            AppLog.info(TAG, "Got user info: " + response);
            UserIds.PbUserIdentifier.Builder userIdentifier = UserIds.PbUserIdentifier.newBuilder();
            // Cleared first, so the flag ends up true only when this reply carries
            // emailVerification.
            userSession.setAccountVerificationNeeded(false);
            if (!response.isNull("username")) {
                userSession.setUsername(response.getString("username"));
                userIdentifier.setEmail(response.getString("username"));
            }
            if (!response.isNull("firstName")) {
                // The session gets the re-decoded name, while the protobuf identifier gets the
                // string exactly as parsed.
                String firstName = new String(response.getString("firstName").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                userSession.setFirstName(firstName);
                userIdentifier.setFirstName(response.getString("firstName"));
            }
            if (!response.isNull("lastName")) {
                String lastName = new String(response.getString("lastName").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                userSession.setLastName(lastName);
                userIdentifier.setLastName(response.getString("lastName"));
            }
            if (!response.isNull("id")) {
                // A mismatch throws IllegalStateException. None of the catches below handle it, so
                // it reaches the caller and nothing is saved or broadcast.
                if (EntityManager.getCurrentUser().remoteIdentifier != response.getLong("id")) {
                    throw new IllegalStateException("Remote identifier does not match");
                }
                userIdentifier.setMasterIdentifier(response.getLong("id"));
            }
            if (!response.isNull("modified")) {
                Types.PbSystemDateTime.newBuilder();
            }
            if (!response.isNull("emailVerification")) {
                AppLog.info(TAG, "emailVerification: " + response.getJSONObject("emailVerification"));
                JSONObject verification = response.getJSONObject("emailVerification");
                userSession.setAccountVerificationNeeded(true);
                if (verification.has("accountVerificationResendLink")) {
                    AppLog.info(TAG, "accountVerificationResendLink: " + verification.get("accountVerificationResendLink"));
                    userSession.setEmailResendLink(verification.getString("accountVerificationResendLink"));
                }
                if (verification.has("unverifiedAccountUsageDeniedAfter")) {
                    AppLog.info(TAG, "unverifiedAccountUsageDeniedAfter: " + verification.get("unverifiedAccountUsageDeniedAfter"));
                    userSession.setUnverifiedAccountUsageDeniedAfter(verification.getString("unverifiedAccountUsageDeniedAfter"));
                }
            }
            // The identifier is serialized to bytes and saved on the current user, and
            // USERNAME_UPDATED goes out only after that save.
            EntityManager.getCurrentUser().setUserId(new UserId(userIdentifier.build().toByteArray()));
            EntityManager.getCurrentUser().save();
            LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.USERNAME_UPDATED"));
        } catch (InterruptedException ex) {
            ex.printStackTrace();
            // An interrupted wait is reported as LOGIN_TIMEOUT; request failures and malformed
            // JSON are reported as LOGIN_ERROR.
            LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.LOGIN_TIMEOUT"));
        } catch (ExecutionException ex) {
            ex.printStackTrace();
            LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.LOGIN_ERROR"));
        } catch (JSONException ex) {
            ex.printStackTrace();
            LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.LOGIN_ERROR"));
        }
    }

    /**
     * A request gets one try plus at most two retries, each with a 10 second timeout. Trace: the
     * first failure moves attemptCount from 0 to 1, the second to 2, and a third finds no attempts
     * left and rethrows. Auth failures can run a blocking loginV2 before the next try. It is an
     * inner class so it can call loginV2 and update retryCount. Each request needs its own
     * instance, because attemptCount lives here.
     */
    private class JsonRetryPolicy implements RetryPolicy {

        /** The current retry count. */
        private int attemptCount = 0;

        /** Returns the current retry count. */
        @Override
        public int getCurrentRetryCount() {
            return attemptCount;
        }

        /** Counts a retry for the given error, or rethrows it when no attempts are left. */
        @Override
        public void retry(VolleyError error) throws VolleyError {

            if(!hasAttemptsLeft()) {
                throw error;
            }

            // Counted before the error is examined, so the branches below can raise it straight to
            // the limit.
            attemptCount++;

            // Timeouts, lost connections and the other listed error types are only logged. The
            // retry itself happens because the method returns normally.
            if ((error instanceof TimeoutError) || (error instanceof NoConnectionError)) {
                AppLog.error(TAG, "TimeoutError or NoConnectionError, Just retry ");
            } else if (error instanceof AuthFailureError) {
                NetworkResponse networkResponse = error.networkResponse;
                // A 401 is only logged here; the status check further down sends it to loginV2.
                if ((networkResponse != null) && (networkResponse.statusCode == 401)) {

                    AppLog.error(TAG, "networkResponse.statusCode == 401 ");
                } else {
                    if ((networkResponse != null)) {
                        int speciffiCode = networkResponse.statusCode;
                        // A 403 sets the count to the limit: the next attempt still runs, but any
                        // failure after it is rethrown. Other statuses on an AuthFailureError log
                        // in again first, and an AuthFailureError without a response does neither.
                        if (speciffiCode == 403) {
                            attemptCount = 2;
                        } else {
                            // Blocks this network thread until the login request on loginQueue
                            // finishes. Its result is ignored, and the retry goes ahead either
                            // way.
                            loginV2();
                        }
                    }
                }
            } else if (error instanceof ServerError) {
                AppLog.error(TAG, "ServerError, Just retry ");
            } else if (error instanceof NetworkError) {
                AppLog.error(TAG, "NetworkError, Just retry ");
            } else if (error instanceof ParseError) {
                AppLog.error(TAG, "ParseError, Just retry ");
            }
            NetworkResponse networkResponse = error.networkResponse;
            if (networkResponse != null) {
                // A 503 from any error type is added to the service-wide retryCount and, as with
                // 403, leaves only the next attempt.
                if (networkResponse.statusCode == 503) {
                    retryCount++;
                    attemptCount = 2;
                }

                // Any error carrying 401 logs in again here, whatever its class. This check is how
                // an AuthFailureError with 401 reaches loginV2.
                if (error.networkResponse.statusCode == 401) {
                    loginV2();
                }
            }
        }

        /** Returns the current timeout in milliseconds. */
        @Override
        public int getCurrentTimeout() {
            // The timeout is the same for every attempt; it does not grow between retries.
            return 10 * 1000;
        }

        /**
         * Two is also the value that the 403 and 503 branches write into attemptCount directly.
         */
        boolean hasAttemptsLeft() {
            if (attemptCount < 2)
                return true;
            else
                return false;
        }
    }

    /**
     * Holds one outcome at a time, filled by a listener and read by a caller. The first outcome
     * offered is kept, and later ones are logged and refused until get() takes it out. setError
     * and signalDone queue a fresh marker object, so get() returns that marker on success and
     * throws ExecutionException when an error was stored.
     */
    public static class WebFuture implements Future {

        /**
         * Capacity one, so isDone is true exactly while an unread outcome sits here.
         */
        private final BlockingQueue queue = new ArrayBlockingQueue(1);
        /**
         * Written before the marker is queued. The queue hand-off makes the write visible to the
         * thread that takes the marker in get().
         */
        private Exception error = null;
        private long createdAt = 0;

        /**
         * Returns false instead of throwing when an outcome is already waiting.
         */
        private boolean offerResult(Object object) {

            if (queue.isEmpty()) {
                return queue.add(object);
            } else {
                AppLog.warn(TAG, "Already has result: " + this);
                return false;
            }
        }

        public boolean setError(Exception exception) {
            // Stored even when the offer is then refused because an outcome is already waiting.
            this.error = exception;
            return offerResult(new Object());
        }

        public boolean signalDone() {
            return offerResult(new Object());
        }

        /**
         * Cancellation is not supported: cancel does nothing and reports false, and isCancelled
         * reports false as well.
         */
        public boolean cancel(boolean mayInterruptIfRunning
        ) {
            return false;
        }

        /**
         * The response becomes get()'s return value. ArrayBlockingQueue rejects null, so a null
         * response throws NullPointerException.
         */
        public boolean setResult(Object response) {
            return offerResult(response);
        }

        // The names the data classes use for the same three outcomes.
        public boolean fail(Exception exception) { return setError(exception); }
        public boolean onFailure(Exception exception) { return setError(exception); }
        public boolean setException(Exception exception) { return setError(exception); }
        public boolean b(Exception exception) { return setError(exception); }
        public boolean complete() { return signalDone(); }
        public boolean c() { return signalDone(); }
        public boolean setDone() { return signalDone(); }
        public boolean succeed() { return signalDone(); }
        public boolean setSuccess() { return signalDone(); }
        public boolean onSuccess() { return signalDone(); }
        public boolean notifyComplete() { return signalDone(); }
        public boolean d(Object response) { return setResult(response); }

        /**
         * Waits up to one minute. If the minute passes with nothing queued, poll returns null, and
         * so does this method unless an error was stored meanwhile.
         */
        public Object get() throws InterruptedException, ExecutionException {
            try {
                // Lets the compiler accept the TimeoutException handler below
                if (false) {
                    throw (TimeoutException) null;
                }
                Object result = get(1L, TimeUnit.MINUTES);
                if (error != null) {
                    throw new ExecutionException("Error in web request", error);
                } else {
                    return result;
                }
            } catch (TimeoutException e) {
                AppLog.errorWithThrowable(TAG, "Future timed out ", e);
                throw new ExecutionException("Web future timed out", e);
            }
        }

        /**
         * Takes and removes the queued outcome, so a second call waits again. It returns null when
         * the time runs out.
         */
        public Object get(long timeout, TimeUnit unit) throws InterruptedException {
            return queue.poll(timeout, unit);
        }

        public boolean isCancelled() {
            return false;
        }

        /**
         * Becomes false again once get() has taken the outcome.
         */
        public boolean isDone() {
            return !queue.isEmpty();
        }
    }

    /**
     * Blocks until the POST of the new visibility to remotePath finishes. It returns true only for
     * a 200 status; any other status, failure or exception gives false.
     */
    public boolean changeFeedItemVisibility(final String remotePath, final int visibility) {

        try {

            AppLog.debug(TAG, "changeFeedItemVisibility, remotePath: " + remotePath + " new visibility:" + FeedItemData.visibilityToString(visibility));
            JSONObject json = new JSONObject();
            // The int visibility is sent as the string FeedItemData.visibilityToString gives.
            json.put("visibility", FeedItemData.visibilityToString(visibility));
            boolean ok = false;
            RequestFuture requestFuture = RequestFuture.newFuture();
            // StatusJsonRequest delivers the HTTP status as an Integer, which the future hands
            // back below.
            Request request = new StatusJsonRequest(Request.Method.POST, remotePath, json.toString(), requestFuture, requestFuture);

            request.setRetryPolicy(new JsonRetryPolicy());
            requestQueue.add(request);

            try {
                Integer response = (Integer) requestFuture.get();
                AppLog.debug(TAG, "changeFeedItemVisibility response" + response);
                // Only exactly 200 counts, so a 201 or 204 also returns false.
                if (response == 200) {
                    ok = true;
                }
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            } catch (ExecutionException ex) {
                ex.printStackTrace();
            }
            return ok;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }


    /**
     * Returns the Location entry from response.headers on 200 or 201. An empty string comes back both
     * for a success without Location and for every failure, so callers cannot tell the two apart.
     */
    public String postNewComment(final String remotePath, final String commentText) {
        try {

            AppLog.debug(TAG, "postNewComment, remotePath: " + remotePath + " commentText: " + commentText);
            JSONObject json = new JSONObject();
            json.put("text", commentText);
            RequestFuture requestFuture = RequestFuture.newFuture();
            // RawJsonRequest hands back the whole NetworkResponse, so both the status and the
            // headers are available.
            Request request = new RawJsonRequest(Request.Method.POST, remotePath, json.toString(), requestFuture, requestFuture);

            request.setRetryPolicy(new JsonRetryPolicy());
            requestQueue.add(request);

            try {
                NetworkResponse response = (NetworkResponse) requestFuture.get();
                int statusCode = response.statusCode;
                AppLog.debug(TAG, "postNewFeedComment statusCode: " + statusCode);
                // Any other status falls through to the empty string at the end.
                if ((statusCode == 200) || (statusCode == 201)) {
                    if (response.headers.containsKey("Location")) {
                        return (String) response.headers.get("Location");
                    } else {
                        return "";
                    }
                }
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            } catch (ExecutionException ex) {
                ex.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return "";
    }

    /**
     * Follows the same blocking pattern as changeFeedItemVisibility, sending {"read": readStatus}.
     * It returns true only for status 200.
     */
    public boolean changeNotificationsReadStatus(final String remotePath, final boolean readStatus) {

        try {

            AppLog.debug(TAG, "changeNotificationsReadStatus, remotePath: " + remotePath + " new readStatus:" + readStatus);
            JSONObject json = new JSONObject();
            json.put("read", readStatus);
            boolean ok = false;
            RequestFuture requestFuture = RequestFuture.newFuture();
            Request request = new StatusJsonRequest(Request.Method.POST, remotePath, json.toString(), requestFuture, requestFuture);

            request.setRetryPolicy(new JsonRetryPolicy());
            requestQueue.add(request);

            try {
                Integer response = (Integer) requestFuture.get();
                AppLog.debug(TAG, "changeNotificationsReadStatus response" + response);
                if (response == 200) {
                    ok = true;
                }
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            } catch (ExecutionException ex) {
                ex.printStackTrace();
            }
            return ok;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    /**
     * Builds both queues on first use only. They share one stack built from the ApiClientFactory
     * client for BASE_URL, so login and ordinary requests use the same client but wait on separate
     * worker threads.
     */
    private RequestQueue createRequestQueue(Context context) {

        if (requestQueue == null) {
            ApiClientFactory httpClientFactory = new ApiClientFactory(context, BASE_URL);
            T0.d_2 stack = new T0.d_2(httpClientFactory.getClient());
            requestQueue = Volley.newRequestQueue(context.getApplicationContext(), stack);
            loginQueue = Volley.newRequestQueue(context.getApplicationContext(), stack);
        }

        return requestQueue;
    }

    public void cancelAllRequests() {
        if (requestQueue != null) {
            requestQueue.cancelAll(null);
            requestQueue.getCache().clear();
        }
    }

    /**
     * Sends a FeedbackRequest with the given JSON, with no JsonRetryPolicy, and blocks until it
     * finishes. The reply is discarded; only a failure surfaces, as ExecutionException.
     */
    private void executeSync(String URL, JSONObject json)
            throws InterruptedException, ExecutionException {
        RequestFuture requestFuture = RequestFuture.newFuture();
        Request request = new FeedbackRequest(
                URL,
                json,
                requestFuture,
                requestFuture);
        this.requestQueue.add(request);

        requestFuture.get();
    }

    public void sendAsync(final String URL, final JSONObject jsonObject) {
        // Runs executeSync on RxJava's io scheduler so the caller returns at once. Nothing here
        // observes the outcome.
        Completable.fromAction(() -> this.executeSync(URL, jsonObject))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * Attaches the future to the request's handler before queueing, so the handler already holds
     * it when a reply is delivered.
     */
    private void enqueueWithFuture(final BaseRemoteRequest request, RemoteService.WebFuture future) {
        request.setRetryPolicy(new RemoteService.JsonRetryPolicy());
        request.getHandler().setWebFuture(future);
        this.requestQueue.add(request);
    }

    /**
     * Returns the fixed root, not the session's per-user base URL.
     */
    public static String getBaseUrl() {
        return BASE_URL;
    }

    /**
     * Later calls return the first instance and ignore their context argument.
     */
    public static RemoteService getInstance(Context appContext) {
        if (instance == null) {
            instance = new RemoteService(appContext);
        }
        return instance;
    }

    /**
     * GET and POST JSON helpers; the json argument becomes the body. Every GET caller here passes
     * null.
     */
    private JsonRequest createGetRequest(String url, JSONObject json, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        return new JsonRequest(Request.Method.GET, url, json, responseListener, errorListener);
    }

    private JsonRequest createPostRequest(String url, JSONObject json, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        return new JsonRequest(Request.Method.POST, url, json, responseListener, errorListener);
    }

    /**
     * Byte-body counterparts whose listeners receive the library HttpResponse instead of a
     * JSONObject.
     */
    private ProtobufRequest createGetBytesRequest(String url, byte[] body, Response.Listener<fi.velvotro.datalib.http.HttpResponse> responseListener, Response.ErrorListener errorListener) {
        return new ProtobufRequest(Request.Method.GET, url, body, responseListener, errorListener);
    }

    private ProtobufRequest createPostBytesRequest(String url, byte[] body, Response.Listener<fi.velvotro.datalib.http.HttpResponse> responseListener, Response.ErrorListener errorListener) {
        return new ProtobufRequest(Request.Method.POST, url, body, responseListener, errorListener);
    }

    /**
     * Posts {"id": sportId} to requestUrl. The outcome only reaches the log, and a failure while
     * building the request is logged as a warning.
     */
    public void changeSportOnServer(String requestUrl, int sportId) {
        try {
            final WebFuture future = new WebFuture();
            final LoggingResponseListener responseListener = new LoggingResponseListener("changeExerciseSport");
            Map<String, Object> params = new HashMap<>(1);
            params.put("id", sportId);
            // Built from the map, so sportId 7 gives the body {"id":7}.
            JSONObject json = new JSONObject(params);
            Request request = new StatusJsonRequest(Request.Method.POST, requestUrl, json.toString(), responseListener, responseListener);

            request.setRetryPolicy(new JsonRetryPolicy());

            responseListener.setWebFuture(future);
            requestQueue.add(request);
        } catch (Exception e) {
            AppLog.warn(TAG, "Cannot send sport update to server, Exception: " + e);
        }
    }

    /**
     * Sends a GET through NoContentRequest, wired to the returned future by enqueueWithFuture.
     */
    public WebFuture fetchJson(String url, ResponseHandler handler) {
        WebFuture future = new WebFuture();
        enqueueWithFuture(new NoContentRequest(Request.Method.GET, url, handler), future);
        return future;
    }

    public WebFuture postJson(String url, JSONObject json, ResponseHandler handler) {
        WebFuture future = new WebFuture();
        try {
            enqueueWithFuture(new JsonBodyRequest(Request.Method.POST, url, json, handler), future);
        } catch (UnsupportedEncodingException e) {
            AppLog.errorWithThrowable(TAG, "Unable to form POST " + url, e);
            future.setError(e);
        }
        return future;
    }

    /**
     * The one JsonListener serves as both reply and error listener, and it is handed the future
     * before the request is queued.
     */
    public WebFuture fetchJsonWithFuture(String requestUrl, JsonListener errorListener) {
        WebFuture future = new WebFuture();
        Request request = createGetRequest(requestUrl, null, errorListener, errorListener);
        request.setRetryPolicy(new JsonRetryPolicy());
        errorListener.setWebFuture(future);
        requestQueue.add(request);
        return future;
    }

    /**
     * Blocks while registering the device. It returns ApiResponse.created() for status 201 and a
     * status-specific ApiResponse for a ServerError. It returns null when offline, when the body
     * cannot be built, on interruption, on any other failure, or when a success status other than
     * 201 comes back.
     */
    public ApiResponse registerSensorDevice(String deviceId, String bluetoothDisModelNumber) {
        final boolean isConnected = this.isNetworkAvailable(BaseSettings.getAppContext());
        if (!isConnected) {
            AppLog.warn(TAG, "Register sensor device, no network connection!");
            return null;
        }
        final JSONObject json = new JSONObject();
        try {
            json.put("deviceId", deviceId);
            json.put("bluetoothDisModelNumber", bluetoothDisModelNumber);

            json.put("color", "Black");
            // JSONObject.put with a null value removes the key, so the body carries no design
            // field.
            json.put("design", null);

        } catch (JSONException ex) {
            ex.printStackTrace();
            return null;
        }

        final String requestUrl = this.userSession.getBaseUrl() + "/sensor-devices/register";

        AppLog.verbose(TAG, "Starting sensor device register request for device id " + deviceId);

        RequestFuture requestFuture = RequestFuture.newFuture();
        Request request = new RawJsonRequest(Request.Method.POST, requestUrl, json.toString(), requestFuture, requestFuture);
        request.setRetryPolicy(new JsonRetryPolicy());
        requestQueue.add(request);
        try {
            NetworkResponse response = (NetworkResponse) requestFuture.get();
            if (response.statusCode == 201) {
                AppLog.verbose(TAG, "Register sensor device request returned successfully for device id " + deviceId);
                return ApiResponse.created();
            }
        } catch (InterruptedException ex) {
            ex.printStackTrace();
            AppLog.error(TAG, "Error in register sensor device: " + ex);
        } catch (ExecutionException ex) {
            AppLog.error(TAG, "Error in register sensor device: " + ex);
            // Only ServerError causes are mapped; other Volley errors, such as AuthFailureError,
            // fall through to the null at the end.
            if (ex.getCause() instanceof ServerError) {
                ServerError volleyError = (ServerError) ex.getCause();
                int statusCode = volleyError.networkResponse.statusCode;
                AppLog.error(TAG, "ServerError statusCode: " + statusCode);
                // 400, 403 and 404 get their own factories with the raw body. Every other server
                // status keeps its code through ApiResponse.create.
                if (statusCode == 400) {
                    return ApiResponse.badRequest(volleyError.networkResponse.data);
                } else if (statusCode == 403) {
                    return ApiResponse.forbidden(volleyError.networkResponse.data);
                } else if (statusCode == 404) {
                    return ApiResponse.notFound(volleyError.networkResponse.data);
                } else {
                    ex.printStackTrace();
                    return ApiResponse.create(statusCode, volleyError.networkResponse.data);
                }
            }
        }

        return null;
    }

    /**
     * Blocks on the update check at the fixed root, sending the app version, and returns the
     * server's forceUpdate flag. A failed request, bad JSON or a missing flag gives false.
     */
    private boolean checkForMandatoryUpdate() {

        final String requestUrl = BASE_URL + "/application/check-for-updates?current-version=" + BaseSettings.getAppVersion();
        AppLog.verbose(TAG, "Starting checkForMandatoryUpdate request, url: " + requestUrl);
        RequestFuture requestFuture = RequestFuture.newFuture();
        Request request = createGetRequest(requestUrl, null, requestFuture, requestFuture);
        request.setRetryPolicy(new JsonRetryPolicy());
        requestQueue.add(request);
        String latestVersion = "";
        boolean mandatoryUpdate = false;
        try {
            JSONObject jsonResponseData = (JSONObject) requestFuture.get();
            // latestVersion is only logged.
            if (!jsonResponseData.isNull("latest")) {
                latestVersion = jsonResponseData.getString("latest");
            }
            if (!jsonResponseData.isNull("forceUpdate")) {
                mandatoryUpdate = jsonResponseData.getBoolean("forceUpdate");
            }
            AppLog.verbose(TAG, "checkForMandatoryUpdate, latest version in server: " + latestVersion + " Mandatory update required?" + mandatoryUpdate);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        } catch (ExecutionException ex) {
            ex.printStackTrace();
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        return mandatoryUpdate;
    }

    /**
     * Blocks on the login POST through loginQueue. No JsonRetryPolicy is set, so this request
     * cannot start another login from a retry. Success stores the user id and base URL that later
     * per-user calls read, and failures are reported as local broadcasts plus a false return. A
     * true return means the login request itself succeeded, even when a forced update then clears
     * loggedIn.
     */
    public boolean loginV2() {
        final JSONObject loginParams = new JSONObject();
        try {
            loginParams.put("username", userSession.getUsername());
            loginParams.put("password", userSession.getPassword());
        } catch (JSONException ex) {
            ex.printStackTrace();
            return false;
        }

        final String requestUrl = BASE_URL + "/login/v2/associate-to-app";

        AppLog.info(TAG, "Starting v2 login request for username " + userSession.getUsername());

        RequestFuture requestFuture = RequestFuture.newFuture();
        JsonRequest request = createPostRequest(requestUrl, loginParams, requestFuture, requestFuture);
        loginQueue.add(request);
        try {
            JSONObject jsonResponseData = (JSONObject) requestFuture.get();
            AppLog.info(TAG, "V2 login response: " + jsonResponseData);
            // The current user is switched before the session is updated. A missing userId or
            // baseUrl throws JSONException here and ends in the LOGIN_ERROR branch with loggedIn
            // false.
            EntityManager.setCurrentUser(jsonResponseData.getLong("userId"), jsonResponseData.getString("baseUrl"));
            userSession.setBaseUrl(jsonResponseData.getString("baseUrl"));
            userSession.setUserId(jsonResponseData.getLong("userId"));
            AppLog.verbose(TAG, "V2 Login request returned successfully for username: " + userSession.getUsername());

            // Set before the consent parsing, which may still throw and reset it in the
            // JSONException branch.
            loggedIn = true;
            // LOGIN_SUCCESS is broadcast only when the reply has no consent definitions. With
            // consent definitions present, the method returns true without that broadcast.
            if (!jsonResponseData.isNull("consents") &&
                    jsonResponseData.getJSONObject("consents").getJSONArray("consentDefinitions").length() > 0) {
                final JSONObject consentsJson = jsonResponseData.getJSONObject("consents");
                final JSONArray consentsDefinitions = consentsJson.getJSONArray("consentDefinitions");
                AppLog.info(TAG, "V2 consents found from login response");
                // While the session flag is set, a repeated login leaves the stored consents as
                // they are. This class sets the flag but never clears it.
                if (!userSession.isConsentApprovalOngoing()) {
                    userSession.setConsentApprovalOngoing(true);
                    AppLog.info(TAG, "V2 login response consents: " + consentsJson + " length: " + consentsDefinitions.length());
                    if (consentsDefinitions.length() <= 0) {
                        ConsentsDataHandler.getInstance().getConsentList().clearConsentDataArrayList();
                    } else {
                        // The org.json object is parsed again with Gson to fill
                        // ConsentsResponseV2.
                        final ConsentsResponseV2 consents = gson.fromJson(JsonParser.parseString(consentsJson.toString()), ConsentsResponseV2.class);
                        ConsentsDataHandler.getInstance().getConsentList().updateOrCreateConsents(consents);
                    }
                } else {
                    AppLog.info(TAG, "Mandatory v2 consent update ongoing -->");
                }
            } else {
                AppLog.info(TAG, "V2 LOGIN_SUCCESS -->");
                LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.LOGIN_SUCCESS"));
            }
        } catch (InterruptedException ex) {
            // An interrupted wait is reported as LOGIN_TIMEOUT.
            AppLog.error(TAG, "v2 login InterruptedException: " + ex);
            loggedIn = false;
            ex.printStackTrace();
            LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.LOGIN_TIMEOUT"));
            return false;
        } catch (ExecutionException ex) {
            AppLog.error(TAG, "V2 login ExecutionException: " + ex);
            loggedIn = false;
            ex.printStackTrace();
            if (ex.getCause() instanceof ServerError) {
                ServerError volleyError = (ServerError) ex.getCause();
                int statusCode = volleyError.networkResponse.statusCode;
                AppLog.error(TAG, "ServerError statusCode: " + statusCode);
                // A 5xx ServerError is reported as LOGIN_TIMEOUT and any other status as
                // LOGIN_ERROR. 400, 401 and 404 also send LOGIN_FAILED_SIGN_OUT, so receivers see
                // two broadcasts for those.
                if (statusCode >= 500 && statusCode <= 599) {
                    LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.LOGIN_TIMEOUT"));
                }
                else{
                    LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.LOGIN_ERROR"));
                }
                if (statusCode == 400 || statusCode == 401 || statusCode == 404) {
                    LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.LOGIN_FAILED_SIGN_OUT"));
                }
            } else if (ex.getCause() instanceof AuthFailureError) {
                AuthFailureError volleyError = (AuthFailureError) ex.getCause();
                int statusCode = volleyError.networkResponse.statusCode;
                try {
                    // The error body is read as JSON using the platform default charset. If it is
                    // not JSON, nothing is broadcast.
                    JSONObject jsonResponseData = new JSONObject(new String(volleyError.networkResponse.data));
                    AppLog.error(TAG, "V2 login AuthFailureError: " + ex + " Status: " + statusCode + " jsonResponseData: " + jsonResponseData);
                    // A 403 broadcasts LOGIN_FAIL_ACCOUNT_BLOCKED only when emailVerification is
                    // present; a 403 without it ends with no broadcast at all.
                    if (statusCode == 403) {
                        if (!jsonResponseData.isNull("emailVerification")) {
                            AppLog.error(TAG, "V2 login fail Account is BLOCKED");
                            JSONObject verification = jsonResponseData.getJSONObject("emailVerification");
                            userSession.setAccountVerificationNeeded(true);
                            if (verification.has("accountVerificationResendLink")) {
                                userSession.setEmailResendLink(verification.getString("accountVerificationResendLink"));
                            }
                            LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.LOGIN_FAIL_ACCOUNT_BLOCKED"));
                        }
                    } else {
                        AppLog.info(TAG, "V2 login AuthFailureError: " + ex);
                        LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.LOGIN_ERROR"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            else {
                AppLog.info(TAG, "V2 login NO ServerError: " + ex);
                LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.LOGIN_ERROR"));
            }
            return false;
        } catch (JSONException ex) {
            AppLog.error(TAG, "V2 login JSONException: " + ex);
            loggedIn = false;
            LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.LOGIN_ERROR"));
            return false;
        }

        // Runs only after a successful login and is skipped when the app name contains "Beat". A
        // forced update broadcasts MANDATORY_UPDATE_AVAILABLE and clears loggedIn, but the method
        // still returns true.
        if((!BaseSettings.getAppName().contains("Beat")) && checkForMandatoryUpdate())
        {
            LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.MANDATORY_UPDATE_AVAILABLE"));
            loggedIn = false;
        }
        return true;
    }

    /**
     * Posts the bytes to the current user's remote path plus /software/update/v2. The listener
     * receives the future before the request is queued.
     */
    public WebFuture updateSoftware(byte[] data, JsonResponse.ResponseFutureListener listener) {
        WebFuture future = new WebFuture();
        String name = EntityManager.getCurrentUser().getRemotePath();

        String requestUrl = name + "/software/update/v2";
        Request request = new ProtobufJsonRequest(Request.Method.POST, requestUrl, data, listener, listener);
        request.setRetryPolicy(new JsonRetryPolicy());
        listener.setWebFuture(future);
        requestQueue.add(request);
        return future;
    }

    /**
     * Sends a POST with an empty string body through IntegerRequest. The handler is given the URL
     * and the future before queueing.
     */
    public WebFuture downloadFile(String downloadUrl, LoggingResponseListener handler) {
        WebFuture future = new WebFuture();
        handler.setRequestUrl(downloadUrl);
        Request request = new IntegerRequest(Request.Method.POST, downloadUrl, "", handler, handler);
        request.setRetryPolicy(new JsonRetryPolicy());
        handler.setWebFuture(future);
        requestQueue.add(request);
        return future;
    }

    /**
     * Sends a GET with no body through ProtobufRequest. The handler learns the URL and gets the
     * future before the request is queued.
     */
    public WebFuture fetchBytes(String requestUrl, BaseWebListener handler) {
        WebFuture future = new WebFuture();
        handler.setRequestURL(requestUrl);
        Request request = createGetBytesRequest(requestUrl, null, handler, handler);
        request.setRetryPolicy(new JsonRetryPolicy());
        handler.setWebFuture(future);
        requestQueue.add(request);
        return future;
    }

    /**
     * Same as fetchBytes, but POSTs the given body.
     */
    public WebFuture postBytes(String requestUrl, byte[] body, BaseWebListener handler) {
        WebFuture future = new WebFuture();
        handler.setRequestURL(requestUrl);
        Request request = createPostBytesRequest(requestUrl, body, handler, handler);
        request.setRetryPolicy(new JsonRetryPolicy());
        handler.setWebFuture(future);
        requestQueue.add(request);
        return future;
    }

    private RawBodyRequest createBinaryRequest(final String requestUrl, String contentType, byte[] body, Response.Listener<fi.velvotro.datalib.http.HttpResponse> responseListener, Response.ErrorListener errorListener) {
        return new RawBodyRequest(Request.Method.GET, requestUrl, contentType, body, responseListener, errorListener);
    }

    /**
     * The path is appended to the current user's remote path with no separator added.
     */
    public WebFuture postRelativeBytes(String path, byte[] body, JsonHttpResponse.HttpResponseFutureListener listener) {
        final WebFuture future = new WebFuture();
        String requestUrl = EntityManager.getCurrentUser().getRemotePath() + path;
        Request request = new BodyJsonRequest(Request.Method.POST, requestUrl, body, listener, listener);
        request.setRetryPolicy(new JsonRetryPolicy());
        listener.setWebFuture(future);
        requestQueue.add(request);
        return future;
    }

    /**
     * Queues createBinaryRequest with a null body and the caller's content type.
     */
    public WebFuture postFile(String requestUrl, String contentType, BaseWebListener listener) {
        final WebFuture future = new WebFuture();
        Request request = createBinaryRequest(requestUrl, contentType, null, listener, listener);
        request.setRetryPolicy(new JsonRetryPolicy());
        listener.setWebFuture(future);
        requestQueue.add(request);
        return future;
    }

    /**
     * Blocks, then calls the listener on this same thread instead of through Volley's delivery.
     * Both failure kinds reach onErrorResponse wrapped in a new VolleyError.
     */
    public void fetchJsonCallback(String requestUrl, JsonListener listener) {
        RequestFuture future = RequestFuture.newFuture();
        Request request = createGetRequest(requestUrl, null, future, future);
        request.setRetryPolicy(new JsonRetryPolicy());
        requestQueue.add(request);
        try {
            JSONObject response = (JSONObject) future.get();
            listener.onResponse(response);
        } catch (InterruptedException ex) {
            listener.onErrorResponse(new VolleyError(ex));
        } catch (ExecutionException ex) {
            listener.onErrorResponse(new VolleyError(ex));
        }
    }

    /**
     * Sends a DELETE with an empty string body. The outcome goes through the listener and its
     * future.
     */
    public WebFuture deleteResource(String requestUrl, LoggingResponseListener listener) {
        final WebFuture future = new WebFuture();

        Request request = new IntegerRequest(Request.Method.DELETE, requestUrl, "", listener, listener);

        request.setRetryPolicy(new JsonRetryPolicy());

        listener.setWebFuture(future);
        requestQueue.add(request);
        return future;
    }

    // The names the data classes use for the requests above.
    public WebFuture getRequest(String url, BaseWebListener handler) { return fetchBytes(url, handler); }
    public WebFuture getRequest(String url, JsonListener listener) { return fetchJsonWithFuture(url, listener); }
    public WebFuture httpGet(String url, BaseWebListener handler) { return fetchBytes(url, handler); }
    public WebFuture get(String url, BaseWebListener handler) { return fetchBytes(url, handler); }
    public WebFuture getData(String url, BaseWebListener handler) { return fetchBytes(url, handler); }
    public WebFuture getFile(String url, BaseWebListener handler) { return fetchBytes(url, handler); }
    /**
     * These overloads with a content type go to postFile, unlike the two-argument getFile, which
     * uses fetchBytes, and downloadFile, which sends an IntegerRequest POST.
     */
    public WebFuture getFile(String url, String contentType, BaseWebListener handler) { return postFile(url, contentType, handler); }
    public WebFuture downloadFile(String url, String contentType, BaseWebListener handler) { return postFile(url, contentType, handler); }
    public WebFuture fetchSensorData(String url, BaseWebListener handler) { return fetchBytes(url, handler); }
    public WebFuture request(String url, BaseWebListener handler) { return fetchBytes(url, handler); }
    public WebFuture request(String url, JsonListener listener) { return fetchJsonWithFuture(url, listener); }
    public WebFuture requestJson(String url, JsonListener listener) { return fetchJsonWithFuture(url, listener); }
    public WebFuture requestJsonObject(String url, JsonListener listener) { return fetchJsonWithFuture(url, listener); }
    public WebFuture getJson(String url, JsonListener listener) { return fetchJsonWithFuture(url, listener); }
    public WebFuture getList(String url, JsonListener listener) { return fetchJsonWithFuture(url, listener); }
    public WebFuture fetchSensorDeviceList(String url, JsonListener listener) { return fetchJsonWithFuture(url, listener); }
    public WebFuture getJsonRequest(String url, ResponseHandler handler) { return fetchJson(url, handler); }
    public WebFuture postRequest(String url, byte[] body, BaseWebListener handler) { return postBytes(url, body, handler); }
    public WebFuture post(String url, byte[] body, BaseWebListener handler) { return postBytes(url, body, handler); }
    public WebFuture postData(String url, byte[] body, BaseWebListener handler) { return postBytes(url, body, handler); }
    public WebFuture httpPost(String url, byte[] body, BaseWebListener handler) { return postBytes(url, body, handler); }
    public WebFuture sendProtoUpdate(String url, byte[] body, BaseWebListener handler) { return postBytes(url, body, handler); }
    public WebFuture postSensorConnection(String url, byte[] body, BaseWebListener handler) { return postBytes(url, body, handler); }
    public WebFuture postProto(String path, byte[] body, JsonHttpResponse.HttpResponseFutureListener listener) { return postRelativeBytes(path, body, listener); }
    public WebFuture postDeviceFile(byte[] data, JsonResponse.ResponseFutureListener listener) { return updateSoftware(data, listener); }
    public WebFuture delete(String url, LoggingResponseListener listener) { return deleteResource(url, listener); }
    /**
     * Posts {"id": id} through changeSportOnServer and returns nothing to wait on.
     */
    public void putValue(String url, int id) { changeSportOnServer(url, id); }
    public void loadUserInfo() { fetchUserInfo(); }

    /**
     * True only when an active network exists and reports itself connected. registerSensorDevice
     * uses it to return early.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
