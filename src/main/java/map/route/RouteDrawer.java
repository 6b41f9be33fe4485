/*
 * Draws an ExerciseRouteData onto a GoogleMap. It clears the map, adds route polylines, start and
 * end markers carrying the sport glyph, and numbered lap markers, then fits the camera to every
 * drawn point. drawExerciseRoute is the entry point. With index -1 it draws every exercise that
 * has a valid route and picks marker icons by position in the series; any other index draws one
 * exercise plus its laps. Lap split seconds are used directly as indexes into the
 * one-point-per-second route lists. Resources come from BeatApp.appContext.
 */
package map.route;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.ui.custom.PolarFont;
import fi.velvotro.polarmathadt.types.Sport;
import fi.velvotro.remote.representation.protobuf.Training;

import java.util.List;

import app.beat.util.UIUtils;

import app.util.AppLog;

public abstract class RouteDrawer {

    private static final String logTag;

    /**
     * Widens a nearly flat box. A latitude span below 0.001 degrees gets 0.001 - span/2 added on
     * each side, so the total span becomes 0.002; a single point gets 0.001 on each side. Latitude
     * is checked first, and only one axis is ever padded.
     */
    private static LatLngBounds padBounds(LatLngBounds latlngbounds)
    {
        LatLng southwest = latlngbounds.southwest;
        LatLng northeast = latlngbounds.northeast;
        double latDiff = Math.abs(southwest.latitude - northeast.latitude);
        double lonDiff = Math.abs(southwest.longitude - northeast.longitude);
        LatLng ltlgPadSW;
        LatLng ltlgPadNE;
        if(latDiff < 0.001D)
        {
            double pad = 0.001D - latDiff / 2D;
            ltlgPadSW = new LatLng(southwest.latitude - pad, southwest.longitude);
            ltlgPadNE = new LatLng(northeast.latitude + pad, northeast.longitude);
            latlngbounds = new LatLngBounds(ltlgPadSW, ltlgPadNE);
        } else
        if(lonDiff < 0.001D)
        {
            double pad = 0.001D - lonDiff / 2D;
            ltlgPadSW = new LatLng(southwest.latitude, southwest.longitude - pad);
            ltlgPadNE = new LatLng(northeast.latitude, northeast.longitude + pad);
            latlngbounds = new LatLngBounds(ltlgPadSW, ltlgPadNE);
        }
        return latlngbounds;
    }

    /**
     * Each entry of lapPointIndexes is a split time in seconds, used as an index into routePoints
     * because there is one point per second. The marker number is the entry's position plus one.
     * Entries of 0 or less, such as -1, and entries past the end of the route are skipped but
     * still use up a number, so splits [-1, 300] produce only marker 2, at point 300.
     */
    private static void addLapMarkers(GoogleMap map, List routePoints, List lapPointIndexes)
    {
        if(routePoints.size() > 0)
        {
            Drawable lapCircle = ContextCompat.getDrawable(BeatApp.appContext, R.drawable.markernumber);
            Bitmap lapCircleBitmap = UIUtils.drawableToBitmap(lapCircle);
            Context appCtx = BeatApp.appContext;
            int pointCount = routePoints.size();
            for(int idx = 0; idx < lapPointIndexes.size(); ++idx) {
                Integer currentIndex = (Integer)lapPointIndexes.get(idx);
                if( currentIndex > 0 && currentIndex < pointCount) {
                    LatLng position = (LatLng)routePoints.get(currentIndex);
                    MarkerOptions mkrOpts = new MarkerOptions().position(position);
                    int lapNumber = idx + 1;
                    map.addMarker(mkrOpts.title((new StringBuilder()).append("lap").append(lapNumber).toString())
                            .anchor(0.5F, 0.5F)
                            .icon(BitmapDescriptorFactory.fromBitmap(UIUtils.drawNumberOnBitmap(lapCircleBitmap, lapNumber, appCtx.getResources().getDimension(R.dimen.routemap_fontSizeL), 0xff000000))));
                }
            }
        }
    }

    public static void drawExerciseRoute(GoogleMap map, ExerciseRouteData routes, int routeIdx, boolean preferHR)
    {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        // Clearing first makes each call replace every earlier polyline and marker.
        map.clear();
        if(routeIdx == -1)
        {
            List locations = routes.getAllRoutePoints();
            int total = locations.size();
            AppLog.debug(logTag, "Draw routes of all exercises ");
            int i = 0;

            // All valid polylines are drawn first; each one also feeds the shared bounds builder
            // used for the camera.
            for(int j = 0; j < total; ++j) {
                if(routes.hasValidRoute(j)) {
                    drawPolyline( map, (List)locations.get(j), builder);
                }
            }

            // Marker icons chain the exercises. The first exercise gets the normal start icon, and
            // any later one a white start icon. The end icon is start_marker_over_end except on
            // the last exercise, which gets end_marker when there is more than one. A single
            // exercise therefore ends with start_marker_over_end.
            while(i < total) {
                if(routes.hasValidRoute(i)) {
                    int endIcon = R.drawable.start_marker_over_end;
                    int startIcon;
                    if(i == 0) {
                        endIcon = R.drawable.start_marker_over_end;
                        startIcon = R.drawable.start_marker;
                    } else {
                        if(i == total - 1) {
                            endIcon = R.drawable.end_marker;
                        }
                        startIcon = R.drawable.white_marker;
                    }
                    addStartEndMarkers(map, (List)locations.get(i), getSportId(routes, i), startIcon, endIcon);
                }
                i++;
            }
        } else {
            // Unlike the -1 mode, no hasValidRoute check is made here; an empty point list only
            // logs a warning in drawPolyline.
            List locations = routes.getRoutePoints(routeIdx);
            drawPolyline(map, locations, builder);
            addStartEndMarkers(map, locations, getSportId(routes, routeIdx), R.drawable.start_marker, R.drawable.end_marker);
            List lapSplits = routes.getAutoLapSplits(routeIdx);
            List laps = routes.getLapSplits(routeIdx);
            // Automatic laps win when present and either heart rate is preferred or there are no
            // manual laps; otherwise manual laps are shown if any exist.
            if (lapSplits.size() > 0 && (preferHR || laps.size() == 0)) {
                addLapMarkers(map, locations, lapSplits);
            } else if (laps.size() > 0) {
                addLapMarkers(map, locations, laps);
            }
        }
        AppLog.debug(logTag, "Try to move camera to current position ");
        try
        {
            // LatLngBounds.Builder.build throws when no point was included, for example when no
            // route was drawn. The catch logs it and leaves the camera unchanged. 80 is the
            // padding in pixels.
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(padBounds(builder.build()), 80));
        }
        catch(Exception e)
        {
            AppLog.error(logTag, (new StringBuilder()).append("Exception").append(e).toString());
        }
    }

    private static void drawPolyline(GoogleMap map, List points, LatLngBounds.Builder builder)
    {
        AppLog.debug(logTag, "drawRouteToMap ");
        if(points.size() > 0)
        {
            AppLog.debug(logTag, "parameters OK ");
            int color = ContextCompat.getColor(BeatApp.appContext, R.color.routemap_circleA);
            PolylineOptions polylineOptions = (new PolylineOptions()).color(color);
            // The polyline is added empty and gets its points at the end. The options object only
            // collects the points while each one is also added to the bounds.
            Polyline line = map.addPolyline(polylineOptions);
            int w = (int)BeatApp.appContext.getResources().getDimension(R.dimen.routemap_routeLineWidth);
            line.setWidth(w);
            int count = points.size();
            for(int i = 0; i < count; ++i)
            {
                LatLng ltlg = (LatLng)points.get(i);
                polylineOptions.add(ltlg);
                builder.include(ltlg);
            }

            line.setPoints(polylineOptions.getPoints());
        } else
        {
            AppLog.warn(logTag, "Empty latitude longitude list");
        }
    }

    private static void addStartEndMarkers(GoogleMap map, List points, long sport, int startResId, int endResId)
    {
        if(points.size() > 0)
        {
            Context appContext = BeatApp.appContext;
            Resources res = appContext.getResources();
            int size = (int)res.getDimension(R.dimen.routemap_startendMarkerSize);
            // The sport glyph is drawn in white and overlaid on the start icon. Without that
            // drawable, the start marker is skipped but the end marker is still added.
            Bitmap bmap = UIUtils.createTextBitmap(appContext, PolarFont.glyphFor((int)sport), size, ContextCompat.getColor(appContext, android.R.color.white));
            BitmapDrawable startMarkerDrawable = (BitmapDrawable)ContextCompat.getDrawable(BeatApp.appContext, startResId);
            LatLng startPosition = (LatLng)points.get(0);
            if(startMarkerDrawable != null)
            {
                int resizedMarketStartLeftPadding = (int)res.getDimension(R.dimen.routemap_startendMarkerStarterPadding);
                Bitmap overlayStartMarkerBitmap = startMarkerDrawable.getBitmap();
                Bitmap sportIconBitmap = bmap;
                Bitmap overlaidImg = UIUtils.overlayBitmap(overlayStartMarkerBitmap, sportIconBitmap, 0, -resizedMarketStartLeftPadding);
                map.addMarker(new MarkerOptions().position(startPosition)
                        .title("start")
                        .anchor(0.5F, 0.5F)
                        .icon(BitmapDescriptorFactory.fromBitmap(overlaidImg)));
            }
            // With a one-point route, the start and end markers share a position.
            LatLng endPosition = (LatLng)points.get(points.size() - 1);
            map.addMarker((new MarkerOptions()).position(endPosition).title("end").anchor(0.5F, 0.5F).icon(BitmapDescriptorFactory.fromResource(endResId)));
        }
    }

    /**
     * Out-of-range indexes fall back to NO_SPORT_INFORMATION; a valid but unpopulated slot returns
     * the default base's sport.
     */
    private static long getSportId(ExerciseRouteData routes, int idx)
    {
        Training.PbExerciseBase pbexercisebase = routes.getExerciseBase(idx);
        if(pbexercisebase != null) {
            return pbexercisebase.getSport().getValue();
        }
        return Sport.NO_SPORT_INFORMATION.getValue();
    }

    static 
    {
        logTag = "l";
    }
}
