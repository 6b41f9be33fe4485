/*
 * Speaks feedback text through the Android text-to-speech engine, gated by voice-feedback settings
 * that are loaded at construction and reloaded on every preference change. Callers use speak (or
 * its alias play) once the engine has reported a successful onInit; until then ttsReady stays
 * false and every request is silently dropped. Before speaking, the code requests audio focus, and
 * while an utterance is playing new text is held in pendingUtterances. The progress listener and
 * the focus listener share the speaking, hasAudioFocus and pending-queue state to drain that queue
 * and to release focus when speech ends or focus is lost.
 */
package app.feedback;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import app.util.AppLog;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.BeatPrefs;

import java.util.ArrayList;
import java.util.Locale;

public class VoicePlayer implements TextToSpeech.OnInitListener {
    private static final String TAG = "r2.i";
    private AudioFocusRequest focusRequest;
    /**
     * Set only in onInit. Text requested before initialization finishes is discarded, not queued.
     */
    private boolean ttsReady = false;
    private AudioManager.OnAudioFocusChangeListener focusListener;

    /**
     * Turns true when the engine reports onStart and false on onDone or onError. It decides
     * whether new text goes into the local queue or straight to the engine.
     */
    private boolean speaking = false;

    private final BeatPrefs.VoiceFeedbackSettings settings;
    private final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener =
            (prefs, key) -> VoicePlayer.this.onPreferencesChanged(prefs, key);
    private boolean enabled = false;
    private boolean intervalEnabled = false;
    private boolean energyPointerEnabled = false;
    private int intervalMs = 1000;
    /**
     * Set true only by the focus-gain callback, and cleared by every path that abandons focus.
     */
    private boolean hasAudioFocus = false;

    private TextToSpeech tts;
    private AudioManager audioManager;
    /**
     * Holds String texts in first-in, first-out order. The head is removed on onDone or on focus
     * gain, and the whole list is cleared by a flushing speak.
     */
    private ArrayList pendingUtterances = new ArrayList();

    private UtteranceProgressListener progressListener = new UtteranceProgressListener() {
        @Override
        public void onDone(String utteranceId) {
            speaking = false;
            if (!pendingUtterances.isEmpty()) {
                String toSpeak = (String) pendingUtterances.get(0);
                pendingUtterances.remove(0);
                // Queued text is spoken with queue mode 0 (flush) and id "0", so once the last
                // queued item finishes, the focus-release branch below runs.
                VoicePlayer.this.speakUtterance(toSpeak, 0, "0");
                return;
            }
            // Utterance id "0" releases audio focus once speech is done
            if (utteranceId.equals("0")) {
                AppLog.debug(TAG, "abandonAudioFocus");
                audioManager.abandonAudioFocus(focusListener);
                hasAudioFocus = false;
            }
        }

        @Override
        public void onError(String utteranceId) {
            // A failed utterance releases focus but leaves the pending queue untouched.
            speaking = false;
            audioManager.abandonAudioFocus(focusListener);
            hasAudioFocus = false;
        }

        @Override
        public void onStart(String utteranceId) {
            speaking = true;
        }
    };

    public VoicePlayer(Context context, BeatPrefs.VoiceFeedbackSettings settings) {
        AppLog.debug(TAG, "VoiceFeedbackManager");
        this.settings = settings;
        // The engine initializes asynchronously and later calls onInit on this object.
        tts = new TextToSpeech(context, this);
        settings.registerPreferencesChangedListener(this.preferenceListener);
        loadSettings();
        focusListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                AppLog.debug(TAG, "onAudioFocusChanged:" + Integer.toString(focusChange));
                // -2 is AUDIOFOCUS_LOSS_TRANSIENT. Speech stops and focus is released, which
                // clears hasAudioFocus.
                if (focusChange == -2) {
                    stopAndAbandonFocus();
                } else if (focusChange == 1) {
                    // On regaining focus, only the first pending item is resumed; the rest follow
                    // one by one through onDone.
                    hasAudioFocus = true;
                    String toSpeak;
                    if (!pendingUtterances.isEmpty()) {
                        toSpeak = (String) pendingUtterances.get(0);
                        pendingUtterances.remove(0);
                        VoicePlayer.this.speakUtterance(toSpeak, 0, "0");
                    }
                } else if (focusChange == -1) {
                    // -1 is AUDIOFOCUS_LOSS. Like every release of focus it clears hasAudioFocus,
                    // so later speak() calls request focus again.
                    stopAndAbandonFocus();
                    audioManager.abandonAudioFocus(focusListener);
                    hasAudioFocus = false;

                } else if (focusChange == -3) {
                    // Ducking is only logged; speech continues.
                    AppLog.debug(TAG, "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                }
            }
        };
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    private void onPreferencesChanged(SharedPreferences prefs, String key) {
        // Every key change reloads all settings; the key itself is ignored.
        loadSettings();
    }

    /**
     * Returns the raw AudioManager result; callers treat 1 as granted and 0 as failed. On API 26
     * and later the request object is stored, but the release paths use abandonAudioFocus with the
     * listener.
     */
    private int requestFocus() {
        int audioFocusRequest;
        if (Build.VERSION.SDK_INT >= 26) {
            this.focusRequest = FocusRequestFactory.createBuilder(3)
                    .setAcceptsDelayedFocusGain(false)
                    .setWillPauseWhenDucked(false)
                    .setOnAudioFocusChangeListener(this.focusListener)
                    .build();
            audioFocusRequest = this.audioManager.requestAudioFocus(this.focusRequest);
        } else {
            // Older platforms use the listener overload, with stream type and duration hint both
            // 3.
            audioFocusRequest = this.audioManager.requestAudioFocus(this.focusListener, 3, 3);
        }
        return audioFocusRequest;
    }

    private void speakUtterance(String text, int queueMode, String utteranceId) {
        this.tts.speak(text, queueMode, null, utteranceId);
    }

    private void stopAndAbandonFocus() {
        if (this.speaking) {
            // stop is called only after the engine has reported a start, but focus is abandoned
            // either way.
            this.tts.stop();
        }
        this.audioManager.abandonAudioFocus(this.focusListener);
        this.hasAudioFocus = false;
    }

    private void loadSettings() {
        this.enabled = this.settings.getEnabled();
        this.intervalEnabled = this.settings.getIntervalEnabled();
        this.energyPointerEnabled = this.settings.getEnergyPointerEnabled();
        // The interval is converted from seconds to milliseconds and truncated, so 2.5 becomes
        // 2500 and 0.0015 becomes 1.
        this.intervalMs = (int) (this.settings.getInterval() * 1000.0d);
    }

    public int getIntervalMs() {
        return this.intervalMs;
    }

    public boolean isEnergyPointerActive() {
        // Both feature checks also require the master enabled flag.
        return this.enabled && this.energyPointerEnabled;
    }

    public boolean isIntervalActive() {
        return this.enabled && this.intervalEnabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void onInit(int status) {
        Locale loc = BeatApp.getLocale();
        // 0 is TextToSpeech.SUCCESS. Availability -1 (missing data) or -2 (not supported) rejects
        // the locale, while any non-negative result accepts it.
        if (status == 0) {
            int availability = this.tts.isLanguageAvailable(loc);
            if (availability != -1 && availability != -2) {
                try {
                    this.tts.setOnUtteranceProgressListener(this.progressListener);
                    this.ttsReady = true;
                    this.tts.setLanguage(loc);
                    this.tts.setSpeechRate(0.9f);
                    // A plain "en" locale without a country is forced to en-US, except on the
                    // Google engine; other languages are kept as given.
                    if (!this.tts.getDefaultEngine().equals("com.google.android.tts") &&
                            loc.getLanguage().equals("en") &&
                            loc.getCountry().equals("")) {
                        this.tts.setLanguage(new Locale("en", "US"));
                    }
                } catch (IllegalArgumentException e) {
                    AppLog.error(TAG, "Error when setting language:" + e);
                    // Undoes the ttsReady set just above, so a locale the engine rejects disables
                    // speech.
                    this.ttsReady = false;
                }
            } else {
                this.ttsReady = false;
            }
        } else {
            AppLog.debug(TAG, "TTS ENGINE INIT ERROR");
        }
    }

    /**
     * Applies the same en-US rule as onInit but does not change ttsReady.
     */
    public void setLanguage(Locale locale) {
        try {
            this.tts.setLanguage(locale);
            if (!this.tts.getDefaultEngine().equals("com.google.android.tts") &&
                    locale.getLanguage().equals("en") &&
                    locale.getCountry().equals("")) {
                this.tts.setLanguage(new Locale("en", "US"));
            }
        } catch (IllegalArgumentException e) {
            AppLog.error(TAG, "Error when setting language:" + e);
        }
    }

    public void speak(String text, boolean flush, boolean waitForSpeechEnd) {
        // Id "0" makes onDone abandon focus after the speech; with "1" focus stays held.
        String utteranceId = waitForSpeechEnd ? "0" : "1";
        if (this.enabled) {
            if (this.ttsReady) {
                AppLog.debug(TAG, "speak:" + text);
                if (this.speaking) {
                    // A flush stops the current speech, drops the queue and releases focus, then
                    // speaks the new text without requesting focus again.
                    if (flush) {
                        AppLog.debug(TAG, "TEMP VOICE speaking flush");
                        stopAndAbandonFocus();
                        this.pendingUtterances.clear();
                        speakUtterance(text, 0, utteranceId);
                    } else {
                        AppLog.debug(TAG, "TEMP VOICE add1 queue:" + this.pendingUtterances.size());
                        // Without flush the text waits for onDone. For example, speak("A", false,
                        // true) followed by speak("B", false, false) while A is playing queues B,
                        // and onDone("0") then plays B with id "0".
                        this.pendingUtterances.add(text);
                    }
                } else if (this.hasAudioFocus) {
                    AppLog.debug(TAG, "TEMP VOICE hasAudioFocus !speaking");
                    int queueMode;
                    if (flush) {
                        queueMode = 0;
                    } else {
                        queueMode = 1;
                    }
                    // Focus is held but the engine is idle, so the text goes straight to the
                    // engine. Queue mode 0 replaces anything the engine has pending and 1 appends
                    // to it, and the utterance id is null.
                    speakUtterance(text, queueMode, null);
                } else {
                    // Result 1 speaks immediately, 0 falls through to the failure log and drops
                    // the text, and any other value returns without speaking or queuing.
                    int focusResult = requestFocus();
                    AppLog.debug(TAG, "TEMP VOICE mAudioManager.requestAudioFocus:" + focusResult);
                    int queueMode;
                    if (focusResult != 0) {
                        if (focusResult == 1) {
                            // speaking is checked again, so an utterance that started meanwhile
                            // makes the text wait in the queue instead.
                            if (!this.speaking) {
                                AppLog.debug(TAG, "TEMP VOICE speak AUDIOFOCUS_REQUEST_GRANTED");
                                if (flush) {
                                    queueMode = 0;
                                } else {
                                    queueMode = 1;
                                }
                                speakUtterance(text, queueMode, utteranceId);
                                return;
                            }
                            AppLog.debug(TAG, "TEMP VOICE add2 queue:" + this.pendingUtterances.size());
                            this.pendingUtterances.add(text);
                        }
                        return;
                    }
                    AppLog.debug(TAG, "TEMP VOICE AUDIOFOCUS_REQUEST_FAILED");
                }
            }
        }
    }

    /** Other name of speak() used by FeedbackAnnouncer. */
    public void play(String text, boolean flush, boolean waitForSpeechEnd) {
        // Forwards all three arguments unchanged.
        speak(text, flush, waitForSpeechEnd);
    }

    /**
     * Follows the same flow as speak but skips the enabled check. Any focus result other than 1
     * drops the text without logging.
     */
    public void speakIgnoringEnabled(String text, boolean flush, boolean waitForSpeechEnd) {
        String utteranceId = waitForSpeechEnd ? "0" : "1";
        if (this.ttsReady) {
            AppLog.debug(TAG, "speak:" + text);
            if (this.speaking) {
                if (flush) {
                    stopAndAbandonFocus();
                    this.pendingUtterances.clear();
                    speakUtterance(text, 0, utteranceId);
                    return;
                }
                this.pendingUtterances.add(text);
            } else if (this.hasAudioFocus) {
                int queueMode;
                if (flush) {
                    queueMode = 0;
                } else {
                    queueMode = 1;
                }
                speakUtterance(text, queueMode, null);
            } else if (requestFocus() == 1) {
                int queueMode;
                if (flush) {
                    queueMode = 0;
                } else {
                    queueMode = 1;
                }
                speakUtterance(text, queueMode, utteranceId);
            }
        }
    }
}
