/*
 * Defines the analytics events as enum constants, each holding the fixed event-name string given
 * in its constructor. Callers pick a constant, read its string through getEvent, and can ask
 * isH10GetNowCard or isOh1GetNowCard whether it is one of the four "GetNow" card events of that
 * carousel. The constants are grouped by topic: navigation, settings, upgrade carousels,
 * quick-start shortcuts, device actions, session types, training targets and session starts.
 * Nothing is computed or mutable beyond the stored string.
 */
package fi.velvotro.beat.utils.analytics;

import org.jetbrains.annotations.NotNull;

/**
 * An enhanced Enum class of analytics events.
 */
public enum AnalyticsEvent {

    /**
     * Each constant carries its exact event-name string. Renaming a constant leaves the string
     * unchanged, but editing the string changes what getEvent returns for that constant.
     */
    EVENT_BLOG_OPEN_WEB_PAGE                    ("Blog_OpenWebPage"),
    EVENT_NAVIGATION_SETTINGS                   ("Navigation_Settings"),
    EVENT_NAVIGATION_UPGRADES_SENSOR_PAIRED     ("Navigation_Upgrades_SensorPaired"),
    EVENT_NAVIGATION_UPGRADES_NO_SENSOR         ("Navigation_Upgrades_NoSensor"),
    EVENT_NAVIGATION_TRAINING                   ("Navigation_Training"),
    EVENT_NAVIGATION_BLOG                       ("Navigation_Blog"),
    EVENT_NAVIGATION_INFO                       ("Navigation_Info"),
    EVENT_NAVIGATION_CLOSE_ACCOUNT              ("Navigation_CloseAccount"),
    EVENT_SETTINGS_DUAL_BLE_ON                  ("Settings_HRSensor_DualBLE_ON"),
    EVENT_SETTINGS_ANT_PLUS_OFF                 ("Settings_HRSensor_AntPlus_OFF"),
    EVENT_SENSOR_PROMO_POP_UP                   ("SensorPromoPopup"),
    EVENT_UPGRADES_H10_LEARN_MORE               ("Upgrades_H10Carousel_LearnMore"),
    EVENT_UPGRADES_OH1_LEARN_MORE               ("Upgrades_OH1Carousel_LearnMore"),
    EVENT_UPGRADES_H9_LEARN_MORE                ("Upgrades_H9Carousel_LearnMore"),
    EVENT_UPGRADES_H10_GO_PRODUCT_PAGE          ("Upgrades_H10Carousel_ProductPage"),
    EVENT_UPGRADES_H10_CARD1_GET_NOW            ("Upgrades_H10Carousel_Card1_GetNow"),
    EVENT_UPGRADES_H10_CARD2_GET_NOW            ("Upgrades_H10Carousel_Card2_GetNow"),
    EVENT_UPGRADES_H10_CARD3_GET_NOW            ("Upgrades_H10Carousel_Card3_GetNow"),
    EVENT_UPGRADES_H10_CARD4_GET_NOW            ("Upgrades_H10Carousel_Card4_GetNow"),
    EVENT_UPGRADES_OH1_GO_PRODUCT_PAGE          ("Upgrades_OH1Carousel_ProductPage"),
    EVENT_UPGRADES_OH1_CARD1_GET_NOW            ("Upgrades_OH1Carousel_Card1_GetNow"),
    EVENT_UPGRADES_OH1_CARD2_GET_NOW            ("Upgrades_OH1Carousel_Card2_GetNow"),
    EVENT_UPGRADES_OH1_CARD3_GET_NOW            ("Upgrades_OH1Carousel_Card3_GetNow"),
    EVENT_UPGRADES_OH1_CARD4_GET_NOW            ("Upgrades_OH1Carousel_Card4_GetNow"),
    EVENT_UPGRADES_H9_GO_PRODUCT_PAGE           ("Upgrades_H9Carousel_ProductPage"),
    EVENT_UPGRADES_H9_CARD1_GET_NOW             ("Upgrades_H9Carousel_Card1_GetNow"),
    EVENT_UPGRADES_H9_CARD2_GET_NOW             ("Upgrades_H9Carousel_Card2_GetNow"),
    EVENT_UPGRADES_H9_CARD3_GET_NOW             ("Upgrades_H9Carousel_Card3_GetNow"),
    EVENT_UPGRADES_H9_CARD4_GET_NOW             ("Upgrades_H9Carousel_Card4_GetNow"),
    EVENT_UPGRADES_START_BENEFIT_TARGET         ("Upgrades_QuickStart_BenefitTarget"),
    EVENT_UPGRADES_START_FITNESS_TEST           ("Upgrades_QuickStart_FitnessTest"),
    EVENT_UPGRADES_START_ENERGY_POINTER         ("Upgrades_QuickStart_EnergyPointer"),
    EVENT_UPGRADES_START_RUNNING_INDEX          ("Upgrades_QuickStart_RunningIndex"),

    /**
     * Device and feedback events: sensor pairing, sync, the FTU and FWU device events, and the NPS
     * score submission.
     */
    EVENT_SENSOR_PAIRING                        ("SensorPairing"),
    EVENT_DEVICE_SYNC                           ("DeviceSync"),
    EVENT_DEVICE_FTU                            ("DeviceFTU"),
    EVENT_DEVICE_FWU                            ("DeviceFWU"),
    EVENT_NPS_SCORESENT                         ("NPS_ScoreSent"),

    /**
     * One start event per session type. The type is encoded only in the string, so code that needs
     * the type must map constants itself.
     */
    EVENT_START_SESSION_WITH_BASIC              ("Start_session_with_Basic"),
    EVENT_START_SESSION_WITH_BASIC_LONG         ("Start_session_with_Basic_Long"),
    EVENT_START_SESSION_WITH_MAXIMUM            ("Start_session_with_Maximum"),
    EVENT_START_SESSION_WITH_RECOVERY           ("Start_session_with_Recovery"),
    EVENT_START_SESSION_WITH_STEADY_STATE       ("Start_session_with_Steady_state"),
    EVENT_START_SESSION_WITH_TEMPO              ("Start_session_with_Tempo"),

    /**
     * Training-start events keyed by the kind of target chosen. Their strings use the
     * "TrainingStart_with_" prefix rather than the constant names.
     */
    EVENT_TARGET_BENEFIT                        ("TrainingStart_with_BenefitTarget"),
    EVENT_TARGET_CALORIE                        ("TrainingStart_with_CalorieTarget"),
    EVENT_TARGET_DISTANCE                       ("TrainingStart_with_DistanceTarget"),
    EVENT_TARGET_DURATION                       ("TrainingStart_with_DurationTarget"),
    EVENT_TARGET_FREE                           ("TrainingStart_with_FreeTarget"),

    EVENT_SENSOR_STORED_TRAINING_SESSION_STARTED("Sensor_Stored_Training_Session_Started"),
    EVENT_NORMAL_TRAINING_SESSION_STARTED       ("Normal_Training_Session_Started"),
    EVENT_FITNESS_TEST_STARTED                  ("Fitness_Test_Started");

    /**
     * Assigned once in the constructor and final, so a constant's string never changes while the
     * program runs.
     */
    @NotNull
    private final String event;

    AnalyticsEvent(@NotNull String event) {
        this.event = event;
    }

    /**
     * Returns the stored string exactly as passed to the constructor.
     */
    @NotNull
    public final String getEvent() {
        return event;
    }

    /**
     * True only for the four H10 Card1–Card4 GetNow constants. They are compared by reference,
     * which works because each enum constant is a single instance. The H10 LearnMore and
     * ProductPage events give false.
     */
    public final boolean isH10GetNowCard() {
        return this == EVENT_UPGRADES_H10_CARD1_GET_NOW ||
               this == EVENT_UPGRADES_H10_CARD2_GET_NOW ||
               this == EVENT_UPGRADES_H10_CARD3_GET_NOW ||
               this == EVENT_UPGRADES_H10_CARD4_GET_NOW;
    }

    /**
     * Same test as isH10GetNowCard but for the four OH1 GetNow card constants. Every other
     * constant, including all H9 cards, gives false.
     */
    public final boolean isOh1GetNowCard() {
        return this == EVENT_UPGRADES_OH1_CARD1_GET_NOW ||
               this == EVENT_UPGRADES_OH1_CARD2_GET_NOW ||
               this == EVENT_UPGRADES_OH1_CARD3_GET_NOW ||
               this == EVENT_UPGRADES_OH1_CARD4_GET_NOW;
    }
}
