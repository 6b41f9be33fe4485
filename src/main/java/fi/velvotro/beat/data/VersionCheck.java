/*
 * Holds the minimum allowed and minimum recommended version strings and a list of specifically
 * forced versions, filled either by Gson or by the varargs constructor.
 */
package fi.velvotro.beat.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Gson model of the app version requirements.
 */
public class VersionCheck
{
    @SerializedName("min_allowed_version")
    private String mMinAllowedVersion;

    @SerializedName("min_recommended_version_v2")
    private String mMinRecommendedVersion;

    @SerializedName("force_specific_versions")
    private List<String> mForceSpecificVersions;

    public VersionCheck()
    {
    }

    /**
     * Can be null when Gson builds the object from JSON lacking this key, since only the varargs
     * constructor creates the list.
     */
    public List<String> getForceSpecificVersions()
    {
        return mForceSpecificVersions;
    }

    public String getMinAllowedVersion()
    {
        // A missing value reads as an empty string, never null.
        return mMinAllowedVersion == null ? "" : mMinAllowedVersion;
    }

    public String getMinRecommendedVersion()
    {
        return mMinRecommendedVersion == null ? "" : mMinRecommendedVersion;
    }

    public VersionCheck(String minAllowedVersion, String minRecommendedVersion, String... forceSpecificVersions)
    {
        mMinAllowedVersion = minAllowedVersion;
        mMinRecommendedVersion = minRecommendedVersion;
        mForceSpecificVersions = new ArrayList<>();
        Collections.addAll(mForceSpecificVersions, forceSpecificVersions);
    }
}
