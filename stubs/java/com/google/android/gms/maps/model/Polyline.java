// Stand-in for com.google.android.gms.maps.model.Polyline: a line kept by a GoogleMap; it holds
// its own copy of the points.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<LatLng> points;
    private final int color;
    private float width;

    public Polyline(PolylineOptions options) {
        points = new ArrayList<>(options.getPoints());
        color = options.color;
    }

    public void setPoints(List<LatLng> points) {
        this.points.clear();
        this.points.addAll(points);
    }

    public void setWidth(float width) {
        this.width = width;
    }
}
