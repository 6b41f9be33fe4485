/*
 * Declares the named events the library uses as enum constants. They cover activity view changes,
 * login and logout, user profile data, settings loads, sync start, completion and failure, device
 * connection, and device or mandatory updates. The constants carry no data. The DeviceUpdate
 * object in EventObjects is one payload that can accompany such an event.
 */
package fi.velvotro.datalib.util;

public enum BaseEvents
{
    /**
     * Putting three constants on a line is layout only. Inserting a constant in the middle changes
     * the ordinal() of every constant after it, while name() stays the same.
     */
    ACTIVITY_PAGE_SELECTED      , ACTIVITY_MODE_CHANGED              , ACTIVITY_SUMMARY_MODE_CHANGED  ,
    DEVICE_ID_FETCHED           , USER_IMAGE_CHANGED                 , USER_IMAGE_UPLOAD_FAILED       ,
    LOGIN_TIMEOUT               , LOGIN_ERROR                        , LOG_OUT                        ,
    DATA_NEW_EXERCISE_DATA      , DATA_NEW_TRAINING_SESSION          , NO_DEVICE_FOR_USER             ,
    FEELINGS_CHANGED            , SETTINGS_PHYSICAL_LOADED           , LOGIN_SUCCESS                  ,
    SETTINGS_DEVICE_SETTINGS_LOADED, SETTINGS_PREFERENCES_LOADED     , ACTIVITY_PAGE_SCROLL           ,
    TRAINING_SUMMARY_SELECTED   , PLANNED_TARGET_SELECTED            , INITIAL_SYNC_COMPLETED         ,
    SYNC_STARTED, USERNAME_UPDATED                                                                    , 
    SCAN_STOP                   , CONNECT_DEVICE_UPDATE              , SYNC_COMPLETED_SUCCESSFULLY    ,
    TRAINING_SYNC_COMPLETED_SUCCESSFULLY,
    SYNC_DATA_UPDATED           ,ONE_WEEK_TRAINING_SYNC_COMPLETED    ,
    ONE_WEEK_TRAINING_SYNC_FAILED, SYNC_FAILED                       , DEVICE_DISCONNECT              ,
    USER_ADDRESS_LOADED, DISTANCE_CHANGED                                                             , 
    DEVICE_UPDATE_AVAILABLE, DEVICE_CONNECTED                        , SERVICE_UNAVAIL                ,
    START_LOG_OUT, SKIP_SYNC_ON_TRAINING_ANALYSIS_CLOSE                                              ,
    MANDATORY_UPDATE_AVAILABLE
}
