/*
 * Maps integer sport IDs to display data and per-sport defaults. Names for the IDs with named
 * constants, plus 1000, come from the app's string resources; any other ID falls back to the
 * translation from the sports data library, and to the generic Other string when that translation
 * is empty. The other lookups are separate switch tables that give an icon glyph, default GPS
 * availability, the default speed unit, and whether a running index is evaluated.
 */
package fi.velvotro.beat.data.exercise;

import android.content.Context;
import android.content.res.Resources;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.ui.custom.PolarFont;
import fi.velvotro.datalib.data.sports.Sport;

import java.util.Arrays;
import java.util.List;

public class SportType {

    /**
     * Return values of getDefaultSpeedUnit: speed for the IDs listed there, pace for every other
     * ID.
     */
    public static final int speedUnitSpeed = 0;
    public static final int speedUnitPace = 1;

    /**
     * Sport IDs with fixed names; only Running and TreadmillRunning are visible outside this
     * class, and the rest are used by the switches and getSportIDs.
     */
    public static final int Running = 1;
    private static final int Cycling = 2;
    private static final int Walking = 3;
    private static final int Jogging = 4;
    private static final int MountainBiking = 5;
    private static final int CrossCountrySkiing = 6;
    private static final int DownhillSkiing = 7;
    private static final int Rowing = 8;
    private static final int NordicWalking = 9;
    private static final int Skating = 10;
    private static final int Hiking = 11;
    private static final int Tennis = 12;
    private static final int Squash = 13;
    private static final int Badminton = 14;
    private static final int WeightTraining = 15;
    private static final int Other = 16;
    public static final int TreadmillRunning = 17;
    private static final int IndoorCycling = 18;
    private static final int OtherIndoor = 83;

    /**
     * Reads resources through BeatApp.appContext rather than a passed context, and replaces an
     * empty translation, with length below 1, by the generic Other string.
     */
    private static String getProtoSportText(int sportID, int languageID) {
        String sportName = Sport.getSport(sportID).getTranslation(languageID);
        if (sportName.length() < 1) {
            sportName = BeatApp.appContext.getResources().getString(R.string.Other);
        }
        return sportName;
    }

    /**
     * Delegates with languageID 0, which matters only when the ID falls through to the
     * data-library translation.
     */
    public static String getNameForSport(int sportID, Context context) {
        return getNameForSport(sportID, context, 0);
    }

    /**
     * Named IDs resolve through the given context whatever languageID is; 1000 shares the
     * OtherIndoor string with 83, and every other unmatched ID goes to getProtoSportText.
     */
    public static String getNameForSport(int sportID, Context context, int languageID) {
        String sportName;
        Resources res = context.getResources();
        switch (sportID) {
            case Running: {
                sportName = res.getString(R.string.Running);
                break;
            }
            case TreadmillRunning: {
                sportName = res.getString(R.string.TreadmillRunning);
                break;
            }
            case Cycling: {
                sportName = res.getString(R.string.Cycling);
                break;
            }
            case IndoorCycling: {
                sportName = res.getString(R.string.IndoorCycling);
                break;
            }
            case Walking: {
                sportName = res.getString(R.string.Walking);
                break;
            }
            case Jogging: {
                sportName = res.getString(R.string.Jogging);
                break;
            }
            case Skating: {
                sportName = res.getString(R.string.Skating);
                break;
            }
            case Hiking: {
                sportName = res.getString(R.string.Hiking);
                break;
            }
            case DownhillSkiing: {
                sportName = res.getString(R.string.DownhillSkiing);
                break;
            }
            case CrossCountrySkiing: {
                sportName = res.getString(R.string.CrossCountrySkiing);
                break;
            }
            case Rowing: {
                sportName = res.getString(R.string.Rowing);
                break;
            }
            case Tennis: {
                sportName = res.getString(R.string.Tennis);
                break;
            }
            case Squash: {
                sportName = res.getString(R.string.Squash);
                break;
            }
            case Badminton: {
                sportName = res.getString(R.string.Badminton);
                break;
            }
            case MountainBiking: {
                sportName = res.getString(R.string.MountainBiking);
                break;
            }
            case NordicWalking: {
                sportName = res.getString(R.string.NordicWalking);
                break;
            }
            case WeightTraining: {
                sportName = res.getString(R.string.WeightTraining);
                break;
            }
            case Other: {
                sportName = res.getString(2131886805);
                break;
            }
            case OtherIndoor:
            case 1000: {
                sportName = res.getString(R.string.OtherIndoor);
                break;
            }
            default: {
                sportName = getProtoSportText(sportID, languageID);
                break;
            }
        }
        return sportName;
    }

    /**
     * Returns 19 IDs in the order of the constants; Arrays.asList gives a fixed-size list, so add
     * or remove throws UnsupportedOperationException. 1000 has a name in getNameForSport but is
     * not listed here.
     */
    public static List<Integer> getSportIDs() {
        return Arrays.asList(
                Running,
                Cycling,
                Walking,
                Jogging,
                MountainBiking,
                CrossCountrySkiing,
                DownhillSkiing,
                Rowing,
                NordicWalking,
                Skating,
                Hiking,
                Tennis,
                Squash,
                Badminton,
                WeightTraining,
                Other,
                TreadmillRunning,
                IndoorCycling,
                OtherIndoor
        );
    }

    /**
     * Passes the ID straight to the font helper; no mapping or check happens in this method.
     */
    public static String getSportIcon(int sportID) {
        return PolarFont.glyphFor(sportID);
    }

    /**
     * Returns false only for the listed IDs and true for all others, unknown ones included; for
     * example TreadmillRunning (17), IndoorCycling (18) and OtherIndoor (83) give false, while
     * Running (1) gives true.
     */
    public static boolean getDefaultGPSAvailability(int sportId) {
        boolean defaultAvailability;
        switch (sportId) {
            case 12:
            case 13:
            case 14:
            case 15:
            case 17:
            case 18:
            case 20:
            case 23:
            case 28:
            case 32:
            case 33:
            case 34:
            case 41:
            case 45:
            case 46:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 55:
            case 56:
            case 57:
            case 58:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 83:
            case 91:
            case 94:
            case 103:
            case 109:
            case 110:
            case 114:
            case 115:
            case 117:
            case 118:
            case 119:
            case 120:
            case 121:
            case 122:
            case 123:
            case 124:
            case 125:
            case 126:
            case 127:
            case 128:
            case 129:
            case 130:
            case 131:
            case 132:
            case 133:
            case 134:
            case 135:
            case 136:
            case 137:
            case 138:
            case 139:
            case 140:
            case 141:
            case 142:
            case 143:
            case 147:
            case 148:
            case 156:
            case 158:
            case 163:
            case 164:
            case 176:
            case 179:
                defaultAvailability = false;
                break;
            default:
                defaultAvailability = true;
                break;
        }
        return defaultAvailability;
    }

    /**
     * Listed IDs default to speedUnitSpeed, and all others, unknown ones included, to
     * speedUnitPace; Cycling (2) gives speed, while Running (1) and Walking (3) give pace.
     */
    public static int getDefaultSpeedUnit(int sportId) {
        //Measured as distance per time
        int defaultUnit;
        switch (sportId) {
            case 2:
            case 5:
            case 6:
            case 7:
            case 10:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 18:
            case 83:
            case 156:
            case 157:
            case 173:
            case 174:
            case 175:
            case 176:
            case 177:
            case 180:
            case 181:
            case 182:
            case 183:
                defaultUnit = speedUnitSpeed;
                break;
            default:
                defaultUnit = speedUnitPace;
                break;
        }
        return defaultUnit;
    }

    /**
     * True only for the eight listed IDs, among them Running (1), Jogging (4) and TreadmillRunning
     * (17); every other ID returns false.
     */
    public static boolean shouldEvaluateRunningIndex(int sportId) {
        switch (sportId) {
            case 1:
            case 4:
            case 17:
            case 19:
            case 27:
            case 36:
            case 92:
            case 178:
                return true;
            default:
                return false;
        }
    }
}
