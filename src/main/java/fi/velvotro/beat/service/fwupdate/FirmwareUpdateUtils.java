package fi.velvotro.beat.service.fwupdate;

import android.os.Bundle;

import fi.velvotro.beat.utils.analytics.AnalyticsEvent;
import fi.velvotro.beat.utils.analytics.AnalyticsEventParam;
import fi.velvotro.remote.representation.protobuf.Device;

import java.io.File;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import analytics.AnalyticsTracker;

/**
 * Helpers for firmware versions and firmware image files
 */
public abstract class FirmwareUpdateUtils
{
    /**
     * Compare firmware versions
     *
     * @param baseVersion Base version
     * @param checkVersion Version to be compared
     * @return negative if check < base, 0 if check == base and positive if check > base (cmp style)
     */
    public static int compareVersions(final String baseVersion, final String checkVersion)
    {
        // A null check version always counts as older than the base (-1), so a missing version is
        // never treated as an upgrade.
        if (checkVersion == null)
        {
            return -1;
        }

        // baseVersion must be non-null and every dot-separated part must be a plain integer, or
        // split or Integer.valueOf throws.
        String[] baseVersionArray = baseVersion.split("\\.");
        String[] checkVersionArray = checkVersion.split("\\.");
        int compared = 0;
        // Only the shared leading parts are compared, so "1.2" and "1.2.0" compare as equal (0).
        int limit = Math.min(baseVersionArray.length, checkVersionArray.length);
        if (checkVersion.equals(baseVersion))
        {
            compared = 0;
        }
        else
        {
            for(int i = 0; i < limit; ++i)
            {
                compared = Integer.valueOf(checkVersionArray[i]).compareTo(Integer.valueOf(baseVersionArray[i]));
                if (compared != 0)
                {
                    break;
                }
            }
        }
        // Logic to compare if check version is less or greater than base version
        return Integer.signum(compared);
    }

    /**
     * Builds "major.minor.patch", e.g. 2, 1, 5 gives "2.1.5". Returns an empty string when the
     * info or its device version is absent.
     */
    public static String getVersionString(Device.PbDeviceInfo deviceInfo)
    {
        String versionToString = "";
        if (deviceInfo != null && deviceInfo.hasDeviceVersion())
        {
            versionToString =  deviceInfo.getDeviceVersion().getMajor()
                    + "." + deviceInfo.getDeviceVersion().getMinor()
                    + "." + deviceInfo.getDeviceVersion().getPatch();
        }
        return versionToString;
    }

    /**
     * Find a SYSUPDAT or IMG file for the device
     * @param deviceInfo info of the device to update
     * @param dataRootDir directory holding the update files
     * @return name of the file or null if no file for the device exists
     */
    static String findUpdateFile(Device.PbDeviceInfo deviceInfo, File dataRootDir)
    {
        String baseFileName = null;
        if (deviceInfo == null)
        {
            return baseFileName;
        }

        File[] files = dataRootDir.listFiles();
        if (files != null)
        {
            // This is the fallback when the device version is unknown or no IMG_ file is newer.
            // Null is returned only for null info or a directory that cannot be listed.
            baseFileName = "SYSUPDAT.IMG";

            String deviceVersionString = FirmwareUpdateUtils.getVersionString(deviceInfo);

            if(deviceVersionString.length() > 0)
            {
                // Keys are sorted numerically by version part, so "9.0.0" comes before "10.0.0".
                Map<String, String> imageFiles = new TreeMap<String, String>(new Comparator<String>()
                {
                    @Override
                    public int compare(String a, String b)
                    {
                        int c = FirmwareUpdateUtils.compareVersions(b, a);
                        return c != 0 ? c : a.compareTo(b);
                    }
                });
                // search for IMG_[version].[extension]
                for (File dirEntry : files)
                {
                    final String fname = dirEntry.getName();
                    if (fname.startsWith("IMG_"))
                    {
                        // The key is the text between the first underscore and the last dot, e.g.
                        // "IMG_2.1.5.BIN" gives "2.1.5". Names need a dot after the underscore.
                        final String fversion = fname.substring(fname.indexOf("_") + 1, fname.lastIndexOf("."));
                        imageFiles.put(fversion, dirEntry.getName());
                    }
                }

                // go through the versions in sorted order, pick the first one newer than the device version
                for (String fversion : imageFiles.keySet())
                {
                    // compareVersions returns a signum, so >= 1 means the file version is strictly
                    // newer than the device.
                    if (FirmwareUpdateUtils.compareVersions(deviceVersionString, fversion) >= 1)
                    {
                        baseFileName = imageFiles.get(fversion);
                        break;
                    }
                }
            }
        }

        return baseFileName;
    }

    /**
     * Method to verify existance of firmware image files on the device
     * @param directory which will be looked
     * @return true if firmware image files founded, otherwise false
     */
    public static boolean hasImageFiles(File directory)
    {
        // Only the name prefix is checked, so any entry named IMG_..., even a subdirectory,
        // counts.
        if (directory.isDirectory())
        {
            if (directory.listFiles() != null)
            {
                for (File dirEntry : directory.listFiles())
                {
                    final String fname = dirEntry.getName();
                    if (fname.startsWith("IMG_") )
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Logs one EVENT_DEVICE_FWU event. The action reads "current / first -> last" with "-" for
     * each null, e.g. "1.0.0 / 1.1.0 -> 2.0.0". The result is "success" or "fail".
     */
    public static void reportUpdateEvent(AnalyticsTracker tracker, String currentVersion, String firstStepVersion, String lastStepVersion, boolean success)
    {
        String fwuAction = "";

        String current = "-";
        String first = "-";
        String last = "-";
        if (currentVersion != null)
        {
            current = currentVersion;
        }

        if (firstStepVersion != null)
        {
            first = firstStepVersion;
        }

        if (lastStepVersion != null)
        {
            last = lastStepVersion;
        }

        fwuAction = current + " / " + first + " -> " + last;

        String resultStr = "fail";
        if (success)
        {
            resultStr = "success";
        }

        Bundle segmentationData = new Bundle();
        String actionParam = AnalyticsEventParam.EVENT_PARAM_ACTION.getEventParam();
        String resultParam = AnalyticsEventParam.EVENT_PARAM_RESULT.getEventParam();
        segmentationData.putString(actionParam, fwuAction);
        segmentationData.putString(resultParam, resultStr);
        tracker.logEventWithBundle(AnalyticsEvent.EVENT_DEVICE_FWU, segmentationData);
    }
}
