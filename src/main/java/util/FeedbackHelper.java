package util;

import android.app.Activity;
import android.content.Intent;

import fi.velvotro.beat.ui.nps.NpsScoreActivity;

/**
 * Opens the feedback survey (a score, then free text) that the NPS query also uses.
 */
public final class FeedbackHelper {
    private FeedbackHelper() {
    }

    public static void openFeedback(Activity activity) {
        activity.startActivity(new Intent(activity, NpsScoreActivity.class));
    }
}
