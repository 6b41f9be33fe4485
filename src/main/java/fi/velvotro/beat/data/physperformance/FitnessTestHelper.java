/*
 * Turns a numeric fitness test result code into localized text, with one method for the longer
 * description strings and one for the short result labels. Both use the same code mapping: 1 poor,
 * 2 fair, 3 good, 4 excellent, 5 not rated, 6 superior and 7 average. Any other code gives an
 * empty string. Neither method keeps state, so they can be called in any order.
 */
package fi.velvotro.beat.data.physperformance;

import android.content.Context;

import fi.velvotro.beat.R;

public class FitnessTestHelper {
    /**
     * Picks the description_* string for the code; for example, 6 returns the superior
     * description. Codes outside 1 to 7 reach the default branch and return "".
     */
    public static String mapTestResultToDescriptionString(final int testResult, Context context) {
        String descriptionString = "";
        switch (testResult) {
            case 1:
                descriptionString = context.getResources().getString(R.string.description_poor);
                break;
            case 2:
                descriptionString = context.getResources().getString(R.string.description_fair);
                break;
            case 3:
                descriptionString = context.getResources().getString(R.string.description_good);
                break;
            case 4:
                descriptionString = context.getResources().getString(R.string.description_excellent);
                break;
            case 5:
                descriptionString = context.getResources().getString(R.string.description_notrated);
                break;
            case 6:
                descriptionString = context.getResources().getString(R.string.description_superior);
                break;
            case 7:
                descriptionString = context.getResources().getString(R.string.description_average);
                break;
            default:
                break;
        }

        return descriptionString;
    }

    /**
     * Uses the same code mapping as mapTestResultToDescriptionString but reads the result_*
     * strings, so the two methods give matching text only while both switches list the same codes.
     */
    public static String mapTestResultToString(final int testResult, Context context) {
        String resultString = "";
        switch (testResult) {
        case 1:
            resultString = context.getResources().getString(R.string.result_poor);
            break;
        case 2:
            resultString = context.getResources().getString(R.string.result_fair);
            break;
        case 3:
            resultString = context.getResources().getString(R.string.result_good);
            break;
        case 4:
            resultString = context.getResources().getString(R.string.result_excellent);
            break;
        case 5:
            resultString = context.getResources().getString(R.string.result_notrated);
            break;
        case 6:
            resultString = context.getResources().getString(R.string.result_superior);
            break;
        case 7:
            resultString = context.getResources().getString(R.string.result_average);
            break;
        default:
            break;
        }

        return resultString;
    }
}
