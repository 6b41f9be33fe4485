/*
 * Tracks GPS during an exercise by combining fused location updates with a satellite-count
 * provider. Each fix passes through filters in onLocation; fixes that pass update the smoothed
 * speed and, while moving, the running distance. The moving flag and resets come from
 * exercise-state broadcasts that enableGps subscribes to. enableGps must run before
 * startListeningGps does anything, and a timer started there feeds zero speed into the filter
 * while fixes go stale. Accuracy status is sent both as a local broadcast and through a Flowable.
 */
package fi.velvotro.beat.service;


import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.location.GpsStatusProvider;
import app.location.LocationProvider;
import app.location.SatelliteStatusProvider;

import app.clock.ElapsedRealtimeClock;

import app.beat.util.LocationFilters;
import app.beat.util.MovingAverage;

import app.util.AppLog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;

public class GpsTracker
{
    private static final String TAG = "fi.velvotro.beat.service.c";

    private final LocationProvider gpsProvider;

    private final LocationRequest locationRequest;

    private final FusedLocationProviderClient fusedClient;

    /**
     * One callback instance is used for both request and removal, so the fused client can match it
     * when updates are removed.
     */
    private final LocationCallback locationCallback;

    private ElapsedRealtimeClock freshnessSource;

    private final Context context;

    private final Intent statusIntent = new Intent("fi.velvotro.beat.GPS_STATUS");

    /**
     * Smoothed by speedFilter and written under this object's monitor, both from the location
     * callback and from the timer thread.
     */
    private float speed = 0.0f;

    private float distance = 0.0f;

    private double elevation = 0.0;

    private int satelliteCount = 0;

    private Location lastLocation = null;

    /**
     * listening is true between startListeningGps and a stop call. It keeps updates from being
     * requested twice.
     */
    private boolean listening = false;

    private boolean hasFix = false;

    /**
     * True only while the exercise is active. While it is false, fixes still update lastLocation,
     * but no distance or speed is added.
     */
    private boolean moving = false;

    private boolean enabled = false;

    private Timer gpsTimer;

    private MovingAverage speedFilter = new MovingAverage();

    /**
     * A BehaviorProcessor replays its latest value, so new subscribers see the last accuracy
     * status at once, false before any fix.
     */
    private final BehaviorProcessor<Boolean> statusProcessor = BehaviorProcessor.createDefault(false);

    public GpsTracker(Context context, FusedLocationProviderClient fusedProviderClient, ElapsedRealtimeClock freshnessSource)
    {
        this.context = context;

        LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);

        Objects.requireNonNull(locationManager);

        // The GNSS status API exists from API 24, so older devices use the legacy GPS status
        // provider.
        if (Build.VERSION.SDK_INT >= 24) {
            AppLog.debug(TAG, "Creating GNSS provider for GPS status");
            gpsProvider = new SatelliteStatusProvider(locationManager);
        } else {
            AppLog.debug(TAG, "Creating legacy GPS provider for GPS status");
            gpsProvider = new GpsStatusProvider(locationManager);
        }

        this.freshnessSource = freshnessSource;

        this.fusedClient = fusedProviderClient;
        this.locationCallback = new LocationCallback()
        {
            @Override
            public void onLocationResult(LocationResult result)
            {
                Location lcn = result.getLastLocation();
                onLocation(lcn);
            }
        };
        // Fixes are requested about once a second at high accuracy, and only after a move of at
        // least 1 m.
        this.locationRequest = new LocationRequest().setInterval(1000L)
                .setFastestInterval(1000L)
                .setSmallestDisplacement(1.0f)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        //noinspection ResultOfMethodCallIgnored
        gpsProvider.getSubject().subscribe(this::setSatelliteCount);
    }

    private static Boolean isGpsUsable(LocationSettingsResponse r)
    {
        return r.getLocationSettingsStates().isGpsUsable();
    }

    private void setSatelliteCount(Integer count)
    {
        satelliteCount = count;
    }

    private void broadcastStatus(boolean status)
    {
        String statusExtra = status ? "OK" : "NOK";

        // The same Intent is reused, so each broadcast overwrites the previous status extra.
        statusIntent.putExtra("fi.velvotro.beat.STATUS", statusExtra);

        LocalBroadcastManager.getInstance(context).sendBroadcast(statusIntent);
    }

    private LocationSettingsResponse awaitLocationSettings() throws InterruptedException, ExecutionException
    {
        Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(context).checkLocationSettings(buildSettingsRequest());
        //noinspection UnnecessaryLocalVariable
        LocationSettingsResponse response = Tasks.await(task);
        return response;
    }

    private LocationSettingsRequest buildSettingsRequest()
    {
        return new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build();
    }

    /**
     * Seeds the distance, for example when continuing a saved total, and restarts speed from zero
     * with moving on.
     */
    void resetDistance(float distance)
    {
        this.distance = distance;
        this.speed = 0.0f;
        moving = true;
    }

    public void startListeningGps()
    {
        if (!enabled || listening) {
            return;
        }

        AppLog.debug(TAG, "startListeningGPS() called");

        listening = true;
        // A new filter drops speed samples from any earlier listening period.
        speedFilter = new MovingAverage();

        fusedClient.requestLocationUpdates(locationRequest, locationCallback, null);
        gpsProvider.start();

        // A cancelled Timer cannot be rescheduled, so each start creates a new one.
        gpsTimer = new Timer();
        gpsTimer.schedule(new TimerTask()
                          {
                              @Override
                              public void run()
                              {
                                  Location last = lastLocation;
                                  if (null == last) {
                                      return;
                                  }
                                  // Every 3 s, a stale last fix while moving pushes a 0 sample, so
                                  // the smoothed speed decays instead of holding its last value.
                                  boolean fresh = LocationFilters.isFreshFix(last, freshnessSource.elapsedNanos());

                                  if (moving && last != null && !fresh) {
                                      // Same monitor as the speed update in onLocation, so the two
                                      // writers do not interleave filter updates.
                                      synchronized (GpsTracker.this) {
                                          speed = speedFilter.addSample(0.0f);
                                      }
                                  }
                              }
                          },
                3000L,
                3000L);
    }

    /**
     * Stops updates but keeps distance, speed and lastLocation, unlike stopListeningGps. It also
     * skips the enabled check.
     */
    void stopLocationUpdates()
    {
        if (listening) {
            fusedClient.removeLocationUpdates(locationCallback);
            gpsProvider.stop();
            listening = false;
            if (gpsTimer != null) {
                gpsTimer.cancel();
            }
        }
    }

    public void stopListeningGps()
    {
        if (!enabled) {
            return;
        }

        AppLog.debug(TAG, "stopListeningGPS() called");

        if (listening) {
            fusedClient.removeLocationUpdates(locationCallback);
            gpsProvider.stop();
        }

        // Clears all accumulated values, so the next start begins from zero distance and no
        // previous fix.
        speed = 0.0f;
        distance = 0.0f;
        elevation = 0.0;
        satelliteCount = 0;
        lastLocation = null;
        listening = false;

        if (gpsTimer != null) {
            gpsTimer.cancel();
        }
    }

    public void disableGps()
    {
        AppLog.debug(TAG, "Disabling GPS");
        stopListeningGps();
        // enabled is cleared after stopping, because stopListeningGps returns early once enabled
        // is false.
        enabled = false;
    }

    public void enableGps()
    {
        // The guard keeps the state receiver from being registered twice.
        if (enabled) {
            return;
        }

        enabled = true;

        IntentFilter filter = new IntentFilter();
        filter.addAction("fi.velvotro.beat.ACTION_EXERCISE_STATE_CHANGED");

        LocalBroadcastManager.getInstance(context).registerReceiver(statusReceiver, filter);
    }

    double getElevation()
    {
        return elevation;
    }

    Location getLastLocation()
    {
        return lastLocation;
    }

    public Flowable<Boolean> getStatusFlow()
    {
        return statusProcessor;
    }

    int getSatelliteCount()
    {
        return satelliteCount;
    }

    public float getSpeed()
    {
        return speed;
    }

    float getDistance()
    {
        return distance;
    }

    /**
     * Returns the same field as getLastLocation.
     */
    Location getCurrentLocation()
    {
        return lastLocation;
    }

    protected void onLocation(Location location)
    {
        if (null == location) {
            AppLog.debug(TAG, "Got null location, ignoring");
            return;
        }

        boolean accuracyOk = LocationFilters.hasGoodAccuracy(location);

        // Status and hasFix are updated before the freshness check, so even stale fixes change the
        // reported accuracy.
        statusProcessor.onNext(accuracyOk);
        broadcastStatus(accuracyOk);
        hasFix = accuracyOk;

        if (!LocationFilters.isFreshFix(location, freshnessSource.elapsedNanos())) {
            AppLog.debug(TAG, "Location was too old, ignoring");
            return;
        }

        if (!accuracyOk) {
            AppLog.debug(TAG, "Location was inaccurate, ignoring");
            return;
        }

        if (!LocationFilters.hasReasonableSpeed(location)) {
            AppLog.debug(TAG, "Speed was missing or too high, ignoring");
            return;
        }

        // The first accepted fix has nothing to measure from, so it only becomes lastLocation.
        if (lastLocation != null) {
            float distanceDelta = location.distanceTo(lastLocation);

            // The jump is rejected when it is too long for the elapsed-realtime gap between the
            // two fixes.
            boolean validDistance = LocationFilters.isDistanceWithinLimit(distanceDelta,
                    lastLocation.getElapsedRealtimeNanos(),
                    location.getElapsedRealtimeNanos());

            if (!validDistance) {
                AppLog.debug(TAG, "Distance was too long based on time consumed, ignoring");
                return;
            }

            if (moving) {
                distance += distanceDelta;
                synchronized (this) {
                    speed = speedFilter.addSample(location.getSpeed());
                }
            }
        }

        // Updated even when not moving, so distance covered while not moving is never added later.
        lastLocation = location;
    }

    boolean hasFix()
    {
        return hasFix;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    boolean isListening()
    {
        return listening;
    }

    private final BroadcastReceiver statusReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if ("fi.velvotro.beat.ACTION_EXERCISE_STATE_CHANGED".equals(intent.getAction())) {
                if ((intent.getExtras() != null) && intent.hasExtra("exeState")) {
                    int mode = intent.getExtras().getInt("exeState");
                    // State 0 clears the previous fix, distance and speed and starts moving.
                    // States 1 and 2 stop counting, state 3 resumes, and any other value is
                    // ignored.
                    switch (mode) {
                        case 0:
                            lastLocation = null;
                            distance = 0.0f;
                            speed = 0.0f;
                            moving = true;
                            break;
                        case 1:
                            moving = false;
                            break;
                        case 2:
                            moving = false;
                            break;
                        case 3:
                            moving = true;
                            break;
                    }
                }
            }
        }
    };

    public Single<Boolean> observeGpsStatus()
    {
        // Errors from the settings check or the await arrive as an error of the Single. The check
        // runs on the io scheduler and its result is delivered on the Android main thread.
        return Single.fromCallable(this::awaitLocationSettings)
                .map(GpsTracker::isGpsUsable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
