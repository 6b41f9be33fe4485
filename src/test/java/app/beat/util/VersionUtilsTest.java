package app.beat.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import fi.velvotro.beat.data.VersionCheck;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VersionUtilsTest {

    @Test
    public void updateIsMandatoryBelowTheMinimumOrForAForcedVersion() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionName = "2.4.1";
        assertFalse(VersionUtils.isMandatoryUpdateRequired(context, new VersionCheck("2.4.1", "")));
        assertTrue(VersionUtils.isMandatoryUpdateRequired(context, new VersionCheck("2.10", "")));
        assertTrue(VersionUtils.isMandatoryUpdateRequired(context, new VersionCheck("1.0", "", "2.4.0", "2.4.1")));
        assertFalse(VersionUtils.isMandatoryUpdateRequired(context, new VersionCheck("", "", "2.4.0")));
        assertTrue(VersionUtils.isUpdateRecommended(context, new VersionCheck("", "2.5")));
    }
}
