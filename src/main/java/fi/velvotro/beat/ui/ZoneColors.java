package fi.velvotro.beat.ui;

import android.graphics.Color;

/**
 * The five heart-rate zone colours, lightest zone first (the same colours GraphSurfaceView draws
 * its zone bands with).
 */
public final class ZoneColors {
    public static final int ZONE_1 = Color.rgb(194, 202, 202);
    public static final int ZONE_2 = Color.rgb(70, 199, 238);
    public static final int ZONE_3 = Color.rgb(106, 204, 43);
    public static final int ZONE_4 = Color.rgb(249, 191, 28);
    public static final int ZONE_5 = Color.rgb(222, 15, 91);

    private ZoneColors() {
    }
}
