package app.feedback;

import android.media.AudioFocusRequest;

/**
 * Builds audio focus requests (API 26+).
 */
final class FocusRequestFactory {
    private FocusRequestFactory() {
    }

    /** focusGain is an AudioManager.AUDIOFOCUS_GAIN* value, e.g. 3 = AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK. */
    static AudioFocusRequest.Builder createBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }
}
