/*
 * Map view for the share screen that draws the route of the held exercises and can capture the map
 * as a bitmap for a listener. showRoute asks for the map asynchronously to configure it, collects
 * route data for each exercise that has both base and route data, and passes it to drawRoute.
 * requestSnapshot also waits for the map, then hands the snapshot bitmap to the listener from
 * setUpdateBitmapListener, which must be set before the snapshot arrives.
 */
package fi.velvotro.beat.ui.share.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;

import fi.velvotro.beat.ui.share.ShareDataHolder;
import fi.velvotro.datalib.data.trainingsession.exercise.Exercise;
import fi.velvotro.remote.representation.protobuf.ExerciseLap;
import fi.velvotro.remote.representation.protobuf.ExerciseSamples;

import map.route.ExerciseRouteData;
import map.route.RouteMapView;

import app.util.AppLog;

public class ShareMapRouteView extends RouteMapView {
    private static final String logTag = "ShareMapRouteView";
    private BitmapListener bitmapListener = null;
    /**
     * Set only in setupMap, once the map is ready; null until then.
     */
    private GoogleMap googleMap;
    private Context context;

    public ShareMapRouteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    private void deliverBitmap(Bitmap bitmap) {
        bitmapListener.onBitmap(bitmap);
    }

    private void takeSnapshot(GoogleMap map) {
        // The snapshot arrives asynchronously, after the map has been obtained.
        map.snapshot(bitmap -> deliverBitmap(bitmap));
    }

    private void setupMap(GoogleMap map) {
        googleMap = map;
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setCompassEnabled(false);
        googleMap.getUiSettings().setZoomGesturesEnabled(true);
        googleMap.getUiSettings().setScrollGesturesEnabled(true);
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        try {
            // Exceptions from initialization are printed and not rethrown.
            MapsInitializer.initialize(context);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void requestSnapshot() {
        getMapAsync(map -> takeSnapshot(map));
    }

    public void showRoute(ShareDataHolder dataHolder) {

        getMapAsync(map -> setupMap(map));

        // -1 when the holder is session based, 0 otherwise; passed on to drawRoute.
        int exerciseIndex = dataHolder.isSessionBased() ? -1 : 0;

        AppLog.debug(logTag, "exerciseIndex: " + exerciseIndex);

        // Sized by the exercise count; exercise i fills slot i, so a skipped exercise leaves its
        // slot unfilled and the others keep their positions.
        ExerciseRouteData routeData = new ExerciseRouteData(dataHolder.getExerciseCount());

        for (int i = 0; i < dataHolder.getExerciseCount(); ++i) {
            Exercise exercise = dataHolder.getExercises().get(i);
            ExerciseSamples.PbExerciseSamples samples = exercise.getSamplesProto().getProto();
            ExerciseLap.PbAutoLaps autoLaps = exercise.getAutoLapsProto().getProto();
            ExerciseLap.PbLaps laps = exercise.getLapsProto().getProto();
            // Only exercises with base data and a non-null route that has data are populated.
            if (exercise.getBaseProto().hasData() && exercise.getRouteProto() != null && exercise.getRouteProto().hasData()) {
                routeData.populate(i, exercise.getBaseProto().getProto(), exercise.getRouteProto().getProto(), samples, autoLaps, laps);
            }
        }

        AppLog.debug(logTag, "drawMap");
        drawRoute(routeData, exerciseIndex, false);
    }

    @Override
    public void setMapType(int mapType) {
        // Until setupMap has stored the map, this call does nothing.
        if (googleMap != null) {
            googleMap.setMapType(mapType);
            try {
                MapsInitializer.initialize(context);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void setUpdateBitmapListener(BitmapListener bitmapListener) {
        this.bitmapListener = bitmapListener;
    }

    public interface BitmapListener {
        void onBitmap(Bitmap bitmap);
    }
}
