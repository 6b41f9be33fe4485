package app.beat.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BatteryLevelPrefsTest {

    @Test
    public void batteryLevelWrittenByTheSensorServiceIsReadBackByTheSensorScreen() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("batteryLevelPrefsFile", Context.MODE_PRIVATE);
        assertEquals(0, BatteryLevelPrefs.getInstance(context).readInt(prefs, "batteryLevelPrefsFile", 0));
        BatteryLevelPrefs.getInstance(context).writeInt(prefs, "batteryLevelPrefsFile", 87);
        assertEquals(87, BatteryLevelPrefs.getInstance(context).readInt(prefs, "batteryLevelPrefsFile", 0));
    }
}
