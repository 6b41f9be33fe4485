/*
 * Inflates each layout listed in LAYOUTS inside a Robolectric AppCompatActivity and checks that
 * every id named for it is present and is an instance of the listed class. The two text blocks
 * form a small format: one layout per line, " = " before its groups, ", " between groups, an
 * optional capitalised class name leading each group, and @drawer standing for the shared DRAWER
 * groups. load turns class names into classes through PACKAGES. Failures are gathered into one
 * string and asserted empty at the end, so one run lists every broken layout and id together.
 */
package fi.velvotro.beat;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Robolectric runner supplies Android resources, inflation and views on the JVM, which
 * getIdentifier, LayoutInflater and findViewById below all need.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    // The views BaseDrawerActivity finds in each of its subclasses' layouts.
    private static final String DRAWER = """
            drawermenu_header drawermenu_item_blog drawermenu_item_upgrades, DrawerLayout drawer_main,
                ImageView drawermenu_account_verified_icon drawermenu_blog_badge drawermenu_icon,
                PolarGlyphView drawermenu_account_not_verified_icon drawermenu_blog_icon drawermenu_upgrades_icon,
                TextView drawermenu_blog drawermenu_email drawermenu_item_info drawermenu_item_settings
                drawermenu_item_training drawermenu_signin drawermenu_upgrades drawermenu_username
            """.trim();

    // Each layout (an indented line goes on the one before) with the views its code looks up, grouped by the
    // class the code takes them as ("." is the root; ids with no class need only be a View). Generated from
    // the code's findViewById calls, casts and binding fields.
    private static final String LAYOUTS = """
            action_bar
            actionbar_layout
            activity_about = about_activity_layout about_data_beat_eula_header about_data_beat_opensourcelicensers_header,
                TextView about_data_beat_version, Toolbar toolbarView
            activity_about_data = about_data_activity_layout, TextView about_data_beat_text, Toolbar toolbarView
            activity_actionbar_layout = ImageButton actionBarCancelButton, TextView actionBarTitle
            activity_benefit_target_detail_selection = target_duration_list_item, Button ok_button, ImageView firstDot
                secondDot target_icon_image, TextView target_description_text target_duration_text target_header_text,
                ViewPager container
            activity_benefit_target_selection = ListView android:list
            activity_country_selection = ListView countryList
            activity_device_registration_activate = Button cancel_button register_button, ProgressBar progressBar,
                TextView message_text title_text, Toolbar toolbar
            activity_device_registration_benefit = Button close_button, FrameLayout fragment_container
                fragment_youtube_error_container, Toolbar toolbar
            activity_device_registration_no_account = Button confirm_button, Toolbar toolbar
            activity_exercise = main map_container playButton revealView stopButton textView unlockPanel,
                FloatingActionButton fab, RelativeLayout ExerciseMapLayout, TabLayout sliding_tabs,
                TextView TextViewLockHint unlock_hold, ViewPager pager
            activity_exercise_list = ProgressBar progressBar, TabLayout tabs, Toolbar toolbar, ViewPager exercise_list_pager
            activity_fwupdate = Button fwupdate_activity_btn_cancel fwupdate_activity_btn_delete_record
                fwupdate_activity_btn_later fwupdate_activity_btn_ok fwupdate_activity_btn_try_again
                fwupdate_activity_btn_update, ImageView fwupdate_icon, PolarGlyphView fwupdate_glyph,
                ProgressBar fwupdate_progress_bar fwupdate_search_progress_bar, TextView fwupdate_activity_hint
                fwupdate_activity_link fwupdate_activity_message fwupdate_activity_subtitle fwupdate_activity_title
            activity_hr_tx = compatible_devices_link hr_tx_root layout_retry_start_search, Button button_retry_start_search,
                ImageView image_sensor, ListView android:list, TextView sensor_hint text_connectivity_status
                text_sensor_info text_sensor_instructions, Toolbar toolbar
            activity_main = main_add_sport_button main_bottom_panel main_empty_state main_refresh_button
                main_secondary_mode_panel main_sensor_info_panel main_sheet_shadow main_sheet_shadow_lower main_sheet_spacer
                main_storing_panel main_target_badge main_toolbar_logo main_toolbar_title_area,
                BounceBackViewPager main_sport_pager, Button main_start_button, ImageView main_gps_fixed_icon
                main_gps_searching_icon main_heart_icon_animated main_heart_icon_static main_secondary_background
                main_sensor_icon main_sensor_ready_image main_sensor_search_image, PolarGlyphView main_hr_glyph
                main_target_glyph, ProgressBar main_progress_bar, RecyclerView main_exercise_list,
                RelativeLayout main_bottom_sheet, TextView main_hr_value_text main_loading_text main_no_exercises_text
                main_note main_sensor_info_text main_sport_name_text, Toolbar main_toolbar,
                ViewGroup main_secondary_container main_update_container, @drawer
            activity_mainview_info = layout_feedback layout_get_started layout_heartrate_zones layout_polar_flow
                layout_support, Toolbar toolbar_layout, @drawer
            activity_personal_settings = birthdayRow consents_section countryRow email_section genderRow heightRow maxHrRow
                personal_settings_root_main startupViewSignIn trainingBackgroundRow verification_email_section weightRow,
                Button close_account_contact_support, CoordinatorLayout personal_settings_root, EditText mFirstNameField
                mHomeCityField mLastNameField, LinearLayout consentsRow profileOfflineLayout profileSettingsLayout
                verifyLayoutDescription, PolarGlyphView verificationStatusGlyph, RelativeLayout verifyNoticeLayout,
                TextView account_section birthdayView close_account consents countryView download_my_data genderView
                heightView maxHrView trainingBackgroundView userNameView weightView, Toolbar toolbar
            activity_sensor_training = bottomPanel info_panel reconnect_button stop_glyph, Button button_delete
                button_delete_other button_save, DrawerLayout drawer_layout, ImageView connected_image disconnected_image
                sensor_icon sensor_icon_animated, PolarGlyphView disconnected_glyph sport_glyph stop_glyph2,
                ProgressBar progress_bar, TextView detail_text exercise_status_text hr_value sensor_name_text
                sport_name_text, Toolbar activity_toolbar, @drawer
            activity_settings = aboutRow bluetoothRow fragment_settings unitsRow userDetails voiceFeedbackRow,
                ImageView myMotto userimage, PolarGlyphView userVerified, SwitchCompat enableSwitch lockSwitch,
                TextView hrSensorName unitsValue userMail userName userRole, Toolbar toolbar_settings, @drawer
            activity_settings_upgrade = top_layout, ImageView dot_first dot_fourth dot_second dot_third,
                Toolbar toolbar_layout, ViewPager vpPager, @drawer
            activity_share_image_editor = image_view_container share_image_editor_bottom touch_view,
                HorizontalScrollView feature_scroll, ProgressBar progress_bar, ShareDataMask data_mask_id,
                ShareFitnessTestDataView fitness_test_id, ShareHrDataView heart_rate_view, ShareMapRouteView map_view,
                ShareTouchImageView image_view_id, TabLayout tab_layout, Toolbar share_image_editor_toolbar
            activity_share_selection = cancel_share_mask, FrameLayout ., RelativeLayout camera_button done_button
                editor_button gallery_button
            activity_signin = signin_progress_overlay, CoordinatorLayout signin_layout, SigninScroller signin_pager,
                TextView signin_title, Toolbar toolbar, ViewGroup main_content
            activity_splash_screen = RelativeLayout logosplash
            activity_test_ui_voice_test_layout = Button buttonBenefitTarget buttonCaloriesTarget buttonDistanceTarget
                buttonDurationTarget buttonLapDistTest buttonPauseTest buttonPhaseCalTarget buttonPhaseDistTarget
                buttonPhaseDurTarget, EditText editTextBenefitTargetValue editTextCaloriesValue editTextDistanceValue
                editTextDurationValue editTextLapDistance editTextLapDuration editTextLapNumber editTextPauseTest
                editTextPhaseCalGoal editTextPhaseDistGoal editTextPhaseDurGoal editTextTotalDuration,
                ImageButton ibActionBarButton, Spinner spinnerBenefitTarget, TextView tvActionBarTitle
            activity_training_analysis = fit_fat_bar root_view sample_data_section summary_content summary_running_index
                summary_target summary_training_load toggle_image, CenteredGridLayout summary_grid,
                HorizontalBarChart five_zone_chart, LinearLayout map_layout, MoreLessToggleView feeling_more_less_toggle
                summary_notes_more_less_toggle, MultiSportSelectionView multi_sport_selection,
                PolarGlyphView summary_sport_glyph, ProgressBar fat_bar fit_bar training_analysis_waiting_progress,
                SegmentedSelector sample_data_selector, TargetIndicator indicator, TextView fat_text fit_text info_message
                info_value left_data_unit_label message right_data_unit_label summary_date summary_sport_name target_title
                target_value value, Toolbar toolbar_beat, TrainingAnalysisGraph sample_data_graph,
                TrainingAnalysisLapView laps_view, ValueUnitView value_units, ViewGroup training_title
            activity_value_selector = layout_1 layout_2 layout_3 value_selector_layout, Button button_confirm,
                CustomNumberPicker hours_picker hurdreds_meters_picker kilometers_picker minutes_picker steprate_picker
                tens_meters_picker, TextView text_title text_unit text_value, Toolbar toolbar
            activity_voicefeedback_settings = distance_voice_feedback_help duration_voice_feedback_help interval
                interval_type_layout interval_value_layout sv_activity_voice_feedback, SeekBar volumebar,
                SwitchCompat energypointer_switch voicefeedback_switch, TextView interval_type_text interval_value_text,
                Toolbar toolbar_title
            breadcrumb_view
            card_fragment = top_panel, TextView feelslike paragraph subtitle title
            centered_grid_element = PolarGlyphView centered_grid_element_glyph, TextView grid_element_subtittle
                grid_element_title, ValueUnitView centered_grid_element_value_unit
            checkbox_preference_detailed = CheckBox checkbox, LinearLayout details, PolarGlyphView checkbox_glyph
                info_button, RelativeLayout . details_row, TextView checkbox_subtitle checkbox_title details_hint summary
            consent_detail = Button consent_detail_action_button, ConsentLayout consent_detail_fifth_consent
                consent_detail_first_consent consent_detail_fourth_consent consent_detail_second_consent
                consent_detail_third_consent, ImageView consent_detail_image_view, LinearLayout consent_detail_first_section
                consent_detail_footer_section, PolarGlyphView consent_detail_glyph_view, RelativeLayout .,
                ScrollView consent_detail_scroll_view, TextView consent_detail_footer_text consent_detail_subtitle_text
                consent_detail_title_text
            consent_screen = Button consent_screen_action_button, ConsentLayout consent_screen_eighth_consent
                consent_screen_fifth_consent consent_screen_first_consent consent_screen_fourth_consent
                consent_screen_ninth_consent consent_screen_second_consent consent_screen_seventh_consent
                consent_screen_sixth_consent consent_screen_third_consent,
                CoordinatorLayout consent_screen_coordinator_layout, ImageView main_toolbar_logo,
                LinearLayout consent_screen_first_section consent_screen_fourth_section consent_screen_second_section
                consent_screen_third_section, PolarGlyphView consent_screen_glyph_view, RelativeLayout .,
                ScrollView consent_screen_scroll_view, TextView consent_screen_footer_text consent_screen_title_text,
                Toolbar main_toolbar
            country_selection_list_item = TextView country_selection_description_text country_selection_header_text
            cycle_zone_diagram = zone_diagram_chart, TextView zone_diagram_label_high zone_diagram_label_low
                zone_diagram_label_mid zone_diagram_unit_label, ViewGroup zone_diagram_viewgroup
            exe_layout_7f03003e = target_benefit_above_zone target_benefit_below_zone,
                BenefitTargetZoneDiagram target_benefit_zone_diagram, HeartRateGraph exercise_hr_graph,
                TextView target_benefit_message_text target_benefit_time_text
            exe_layout_7f030049 = Circle circle, TextView exercise_target_text_unit exercise_target_text_value
            exe_layout_7f03006d = realtime_bar_view, TextView speed_graph_label1 speed_graph_label2 speed_graph_label3
                speed_graph_label4, ViewGroup bar_container
            exe_layout_7f03006e = RealTimeZoneDiagram zone_graph_diagram_new, TextView zone_graph_current_hr
            exe_list = RecyclerView homelist, SwipeRefreshLayout swipe_refresh
            exercise_page_fragment = graph_indicator_image graph_indicator_view1 graph_indicator_view2 graph_indicator_view3
                graph_indicator_view4 graph_indicator_view5, CaloriesSlot calories_slot, DistanceSlot distance_slot,
                DurationSlot duration_slot, GraphViewPager graph_view_pager, HRSlot hr_slot, SpeedSlot speed_slot
            exercise_slot_benefit_target_layout = benefit_target_down benefit_target_up,
                BenefitTargetZoneDiagram benefit_target_zone_diagram, HeartRateGraph hr_graph, TextView benefit_target_text
                benefit_target_time
            exercise_slot_fat_fit_layout = PolarGlyphView glyph, RealTimeFitFatGraph realtimeFatBurnGraph,
                TextView fatFitTime1 fatFitTime2 targetHR text_left text_right text_status
            exercise_slot_hr = hr_color_bar hr_range_group, Button button_switch_hr_unit, ImageView ic_hr, TextView hr_label
                hr_range_high hr_range_low hr_title hr_unit
            exercise_slot_layout_gps_message = ImageView slot_icon, TextView text_title value_text
            exercise_slot_layout_speed = separator, Button button_unit, ImageView speed_icon, TextView speed_unit
                speed_value text_unit_name_t title_t
            exercise_target = Circle target_circle_progress, TextView target_unit target_value
            feeling_and_notes_layout = FeelingAndNotesLayout .
            fitnesstest_activity = bottom_bar, Toolbar toolbar, ViewPager pager, @drawer
            fragment_change_email = Button emailFragmentNextButton, EditText emailFragment1EditText emailFragment2EditText
            fragment_confirm_password = Button passwordFragmentNextButton, EditText passwordFragmentEditText
            fragment_custom_map
            fragment_exercise_after_overlay = controls_panel map_overlay, DistanceSlot distance_slot,
                DurationSlot duration_slot, LinearLayout after_map_overlay, PolarGlyphView glyph_map_type,
                SpeedSlot speed_slot
            fragment_fitness_test_class = TextView fitness_test_class_description fitness_test_result
            fragment_fitness_test_limits = ListView heart_zones_list
            fragment_fitness_test_progress = Button stop_test_button, FitnessTestHrGraph hr_chart,
                TestProgressBar progress_bar, TextView fitness_test_status_text heart_rate hr_max_indicator hr_min_indicator
                hr_rest_indicator progress_percent
            fragment_fitness_test_result = ImageView icon_page_one icon_page_two, TextView fitness_result_class
                fitness_result_date, ViewPager pager
            fragment_info = info_content separator_1 separator_2 separator_3 separator_4 separator_5, Button button,
                ImageView icon separator, TextView extra_info extra_link info_title
            fragment_info_page = default_icon glyph_panel_1 glyph_panel_2 glyph_panel_2_wrapper link_button_heart
                link_button_normal, ConstraintLayout layout, ImageView image, PolarGlyphView info_glyph, TextView info_text
                info_title
            fragment_intro_page = TextView tv_device_description tv_main_first
            fragment_physical_info = Button birthdayButton heightButton nextButton trainingButton weightButton,
                ConsentLayout consent_layout, LinearLayout next_blocker_layout, SelectLeftRight genderSelect unitSelect
            fragment_register_account = Button btn_register, ConsentLayout data_refusal_layout marketing_layout tos_layout,
                EditText et_email et_email_second et_password et_password_second, LinearLayout fl_register_account_missing
            fragment_register_details = Button btn_country btn_register_details_next, EditText et_register_details_email
                et_register_details_firstname et_register_details_lastname, LinearLayout fl_register_details_missing
            fragment_video_intro = ll_overlay_container rl_bg_main_top vg_circle_1 vg_circle_2 vg_circle_3 vg_circle_4
                vg_circle_5, Button button_get_started_blue button_ticket, TextureView texture_bg_video,
                ViewPager view_intro_pager
            fragment_view_pager = RelativeLayout view_pager_container
            full_screen_mapfragment = summary_row_1 summary_row_2 summary_row_3 summary_row_4, LinearLayout map_fragment,
                PolarGlyphView map_fill_screen toolbarHomeAs, SliderView slide, TextView lap_text_view number_text_view
            generic_choice_list_activity = StickySideBarHeaderLayout choice_list_container, Toolbar toolbar
            heart_rate_slot = RealTimeZoneDiagram hr_realtime_diagram, TextView hr_value_label
            home_card_header = TextView header_text
            home_list_exercise = colorBar, PolarGlyphView item_glyph, TextView item_date item_duration item_title item_type
            image_text = ImageView subtitle_loading_text, TextView img_loading text_loading
            info_dialog = Button info_dialog_help_button, TabLayout info_dialog_tabs, ViewPager info_dialog_pager
            item_choice_list = PolarGlyphView layout_choice_item_glyph, TextView layout_choice_item_index
                layout_choice_item_subtitle layout_choice_item_title
            layout_account_verification_reminder = Button accountHelpButton button_change_email_address button_resend_email
                button_verification_later, CoordinatorLayout coordinatorLayout, PolarGlyphView verify_account_info_id,
                TextView email_address_information verify_account_label, Toolbar toolbar
            layout_phone_compatibility = hint_view pager_container, Button action_button dismiss_button, ImageView dot_0
                dot_1 dot_2 dot_3 picture_image, TextView learn_more_text subtitle_text title_text warning_text,
                ViewPager pager
            layout_signin_scroller = CoordinatorLayout coordinatorLayout, SigninScroller signin_pager, Toolbar toolbar
            layout_snackbar = ImageView snackbar_icon, TextView snackbar_action snackbar_text
            list_card_for_sport = PolarGlyphView card_icon_sport, TextView card_text1 card_text2
            list_item_right_button = Button button_settings, ImageView item_sensor_icon, ProgressBar progress_bar,
                TextView item_text_sensor_id text_sensor_type
            list_item_sensor = advertising_feature_layout ant_feature_layout b_info broadcast_feature_layout
                double_ble_feature_layout frame_factory_reset_sensor sensor_information_root_view
                software_information_root_view, Button button_factory_reset_sensor button_forget
                sensor_settings_register_button, ImageView sensor_icon, RelativeLayout sensor_registration_banner,
                SwitchCompat switch_feature, TextView battery_level_text battery_level_txt register_text sw_version_text
                text_feature text_sensor_decorator text_sensor_id text_sensor_label text_sensor_update_available
            main_two_views_loading_layout
            main_view_blog_activity = scroll_view, RecyclerView my_recycler_view, Toolbar toolbar, @drawer
            more_less_toggle = PolarGlyphView more_less_glyph_view, TextView more_less_title_view
            multi_sport_item = PolarGlyphView multi_sport_glyph, TextView multi_sport_label
            multi_sport_selection = LinearLayout multi_sport_container
            nps_feedback_panel = Button feedback_panel_confirm_button, EditText feedback_panel_input_field,
                PolarGlyphView feedback_panel_glyph_view, RelativeLayout ., TextView feedback_panel_message_text
                feedback_panel_title_text
            nps_score_panel = nps_panel_divider nps_panel_separator_bottom nps_panel_separator_top,
                Button nps_panel_action_button, LinearLayout nps_panel_button_row nps_panel_footer_layout,
                PolarGlyphView nps_panel_glyph_view, RelativeLayout . nps_panel_bottom_layout nps_panel_header_layout,
                SeekBar nps_panel_seek_bar, TextView nps_panel_caption nps_panel_description nps_panel_error_text
                nps_panel_help_text nps_panel_hint nps_panel_label nps_panel_max_label nps_panel_min_label
                nps_panel_status_text nps_panel_subtitle nps_panel_summary nps_panel_title nps_panel_unit nps_panel_value
                nps_panel_value_text
            number_picker_dialog = DatePicker date_picker, NumberPicker number_picker, TextView date_picker_unit_label
            personal_list = empty_view, ExpandableListView personal_list, TextView lastTrainingDate
            personal_list_group = TextView header_title
            personal_list_header = ListView sportList, TextView calories countTotal distance duration lastTrainingDate
            personal_list_item = PolarGlyphView icon, TextView subtitle title value
            physical_reminder = Button reminder_first_button reminder_fourth_button reminder_second_button
                reminder_third_button, ImageView main_toolbar_logo, LinearLayout reminder_button_group, RelativeLayout .,
                SelectLeftRight reminder_selector, TextView reminder_label, Toolbar main_toolbar
            recycler_upgrade_page = Button action_button, ImageView check_icon, PolarGlyphView title_glyph,
                TextView description_text_view title_text_view, TopCropImageView bg_image_view
            row_hr_release = PolarGlyphView row_hr_release_img
            row_zone_av_picker = ImageView check_mark, RelativeLayout zone_row, TextView badge_countX txt_range
                txt_zone_name
            segmented_selector_item = TextView .
            select_left_right = LinearLayout select_lr_selector, TextView select_lr_left_label select_lr_right_label
            select_training_dialog = DatePicker birthdayPicker, NumberPicker selectTrainingPicker, TextView unit_text
            sensor_news_activity_layout = lockable_content, AppCompatTextView text title, Button action, ImageView image,
                Toolbar toolbar
            sensor_sync_dialog = Button left_button right_button, CheckBox remember_checkbox,
                ConstraintLayout form_container, ImageButton action_button, RelativeLayout ., ScrollView form_scroll_view,
                TextView description description_footer form_title
            settings_value_picker_activity = DatePicker settings_date_picker, ImageButton action_bar_button,
                NumberPicker settings_value_picker, TextView action_bar_title settings_unit_text
            share_fitness_test_data_container = share_fitness_test_data_content share_fitness_test_data_top_category,
                LinearLayout share_fitness_test_segments
            share_fitness_test_segment_item_wide = share_fitness_test_segment_color,
                ImageView share_fitness_test_current_category_indicator, LinearLayout .,
                TextView share_fitness_test_segment_category share_fitness_test_segment_category_header
                share_fitness_test_segment_value
            share_fitness_test_segment_item_wide_extreme = share_fitness_test_segment_color,
                ImageView share_fitness_test_current_category_indicator, LinearLayout .,
                TextView share_fitness_test_segment_category share_fitness_test_segment_category_header
                share_fitness_test_segment_value
            share_glyph_item_multiline_4_rows = multi_row_background multi_row_data, PolarGlyphView DAVE_glyph,
                TextView DAVE_data DAVE_data_row_1 DAVE_data_row_2 DAVE_title
            share_glyph_item_multiline_4_rows_portrait = multi_row_background multi_row_data, PolarGlyphView DAVE_glyph,
                TextView DAVE_data DAVE_data_row_1 DAVE_data_row_2 DAVE_title
            share_hr_data_container = ShareHrZoneDiagram hr_zone_diagram, TextView hr_report_info
            share_hr_data_container_wide = ShareHrZoneDiagram hr_zone_diagram, TextView hr_report_info
            share_hr_data_container_wide_portrait = ShareHrZoneDiagram hr_zone_diagram, TextView hr_report_info
            share_hr_mask_1 = ImageView hr_mask_iconbg_image, LinearLayout hr_mask_davet_ll,
                PolarGlyphView hr_mask_main_glyph, TextView hr_mask_time_text
            share_hr_mask_1_extreme = ImageView hr_mask_iconbg_image, LinearLayout hr_mask_davet_ll,
                PolarGlyphView hr_mask_main_glyph, TextView hr_mask_time_text
            share_hr_mask_1_wide = ImageView hr_mask_iconbg_image, LinearLayout hr_mask_davet_ll,
                PolarGlyphView hr_mask_main_glyph, TextView hr_mask_time_text
            share_hr_mask_2 = ImageView hr_mask_iconbg_image, LinearLayout hr_mask_davet_ll,
                PolarGlyphView hr_mask_main_glyph, TextView hr_mask_time_text
            share_hr_mask_2_extreme = ImageView hr_mask_iconbg_image, LinearLayout hr_mask_davet_ll,
                PolarGlyphView hr_mask_main_glyph, TextView hr_mask_time_text
            share_hr_mask_2_wide = ImageView hr_mask_iconbg_image, LinearLayout hr_mask_davet_ll,
                PolarGlyphView hr_mask_main_glyph, TextView hr_mask_time_text
            share_hr_mask_3 = ImageView hr_mask_iconbg_image, LinearLayout hr_mask_davet_ll,
                PolarGlyphView hr_mask_main_glyph, TextView hr_mask_time_text
            share_hr_mask_3_extreme = ImageView hr_mask_iconbg_image, LinearLayout hr_mask_davet_ll,
                PolarGlyphView hr_mask_main_glyph, TextView hr_mask_time_text
            share_hr_mask_3_wide = ImageView hr_mask_iconbg_image, LinearLayout hr_mask_davet_ll,
                PolarGlyphView hr_mask_main_glyph, TextView hr_mask_time_text
            share_hr_mask_4 = ImageView hr_mask_iconbg_image, LinearLayout hr_mask_davet_ll,
                PolarGlyphView hr_mask_main_glyph, TextView hr_mask_time_text
            share_hr_mask_4_extreme = ImageView hr_mask_iconbg_image, LinearLayout hr_mask_davet_ll,
                PolarGlyphView hr_mask_main_glyph, TextView hr_mask_time_text
            share_hr_mask_4_wide = ImageView hr_mask_iconbg_image, LinearLayout hr_mask_davet_ll,
                PolarGlyphView hr_mask_main_glyph, TextView hr_mask_time_text
            share_hr_mask_5_extreme = ImageView hr_mask_iconbg_image, LinearLayout hr_mask_davet_ll,
                PolarGlyphView hr_mask_main_glyph, TextView hr_mask_time_text
            share_hr_mask_5_wide = ImageView hr_mask_iconbg_image, LinearLayout hr_mask_davet_ll,
                PolarGlyphView hr_mask_main_glyph, TextView hr_mask_time_text
            share_hr_zone_mask = ImageView hr_mask_icon_image hr_mask_iconbg_image hr_mask_zigzag_image,
                LinearLayout hr_mask_davet_ll, PolarGlyphView hr_mask_main_glyph, TextView hr_mask_time_text
                hr_mask_zone_text_main_data
            share_hr_zone_mask_extreme = ImageView hr_mask_icon_image hr_mask_iconbg_image hr_mask_zigzag_image,
                LinearLayout hr_mask_davet_ll, PolarGlyphView hr_mask_main_glyph, TextView hr_mask_time_text
                hr_mask_zone_text_main_data
            share_hr_zone_mask_wide = ImageView hr_mask_icon_image hr_mask_iconbg_image hr_mask_zigzag_image,
                LinearLayout hr_mask_davet_ll, PolarGlyphView hr_mask_main_glyph, TextView hr_mask_time_text
                hr_mask_zone_text_main_data
            simple_dropdown_list_item_with_separator = TextView list_item_text
            sports_select_activity = layout, GridView favorites_list sport_list, TextView favorites_header,
                Toolbar top_toolbar
            summary_editor = feelingandnotes_header, FocusedEditText input, LinearLayout options,
                PercentRelativeLayout container, PolarGlyphView glyph1 glyph2 glyph3 glyph4 glyph5, TextView caption heading
            summary_info_row_layout = PolarGlyphView more_less_glyph_view, TextView info_message info_value message
                more_less_title_view, ValueUnitView value_units
            summary_notes_layout = TextView .
            tabbed_pager_activity = main_layout, TabLayout tabs, Toolbar toolbar, ViewPager view_pager
            target_selection_list_item = ImageView target_icon, TextView target_row_description_text target_row_header_text
            training_analysis_lap_row = TextView training_analysis_lap_row_distance_text
                training_analysis_lap_row_duration_text training_analysis_lap_row_heart_rate_text
                training_analysis_lap_row_number_text training_analysis_lap_row_power_text
            training_analysis_lap_summary = training_analysis_graph_header_row training_analysis_lap_data_avg_row
                training_analysis_lap_data_best_row, PolarGlyphView training_summary_header_icon_distance
                training_summary_header_icon_duration training_summary_header_icon_heart_rate
                training_summary_header_icon_power, SegmentedSelector training_analysis_info_selector,
                TextView training_analysis_lap_header_text training_analysis_lap_row_distance_text
                training_analysis_lap_row_duration_text training_analysis_lap_row_heart_rate_text
                training_analysis_lap_row_number_text training_analysis_lap_row_power_text
            training_background_dialog = Button trainingBgDoneButton, CheckBox halfYearTrainingCheckBox
                lightTrainingCheckBox noTrainingCheckBox oneYearTrainingCheckBox threeYearsOrLongerTrainingCheckBox
                twoYearsTrainingCheckBox
            training_full_screen_graph = content_container, PercentRelativeLayout fifth_sliced_layout first_sliced_layout
                fourth_sliced_layout second_sliced_layout third_sliced_layout, SliderView graph_slider,
                TextView sliced_view_single_data_item_name sliced_view_single_data_item_unit_value
                sliced_view_single_data_item_value, TrainingAnalysisGraph graph_analysis
            training_summary_select_sport_activity = content_container, ListView sport_list_view
            training_summary_select_sport_view = PolarGlyphView sport_icon, TextView sport_title
            unit_slot = ImageView unit_slot_difference_image unit_slot_img, TextView unit_slot_spare unit_slot_spare2
                unit_slot_title unit_slot_value
            view_sticktsidebar_list = ListView list, TextView text1
            viewpager_screen_signin = Button button_connect button_register, EditText edittext_password edittext_username,
                TextView textview_forgot_password
            warning_builder_dialog_item = Button button, LinearLayout ., PolarGlyphView glyph, RelativeLayout row1 row2
                row3, SwitchCompat toggle, TextView label subtitle title value
            wizard_not_supported_dialog = Button cancel_button confirm_button consentPrivacyButton save_button,
                CoordinatorLayout coordinator, ImageView main_toolbar_logo, LinearLayout footer_message header list,
                RelativeLayout . panel, ScrollView scroll_view, TextView sensor_sync_summary_message, Toolbar main_toolbar
            """;

    /**
     * Prefixes that load tries in order; the first under which Class.forName finds the simple name
     * wins. So Toolbar resolves to androidx.appcompat.widget.Toolbar and not
     * android.widget.Toolbar, while ViewGroup falls through to android.view. because the earlier
     * prefixes have no such class. A name found under none makes load throw, so a new view type in
     * LAYOUTS needs its package here, and reordering can change which of two same-named classes a
     * check demands.
     */
    private static final String[] PACKAGES = {
        "androidx.appcompat.widget.", "android.widget.", "android.view.", "androidx.viewpager.widget.",
        "androidx.drawerlayout.widget.", "androidx.percentlayout.widget.",
        "androidx.coordinatorlayout.widget.", "androidx.recyclerview.widget.",
        "androidx.constraintlayout.widget.", "androidx.swiperefreshlayout.widget.",
        "com.google.android.material.tabs.", "com.google.android.material.floatingactionbutton.",
        "fi.velvotro.beat.ui.", "fi.velvotro.beat.ui.custom.", "fi.velvotro.beat.ui.summary.",
        "fi.velvotro.beat.ui.exercise.", "fi.velvotro.beat.ui.share.view.",
        "fi.velvotro.beat.ui.fitnessTest.", "fi.velvotro.beat.ui.account.consent.view."
    };

    /**
     * Walks the whole layout table in one pass: each layout is inflated on its own and its
     * failures recorded, then the loop moves on, so one bad layout does not hide the rest. The
     * throws clause covers the ClassNotFoundException that load raises for an unknown class name.
     */
    @Test
    public void everyLayoutInflatesWithTheViewsItsCodeLooksUp() throws Exception {
        // create() runs the activity's onCreate, and the activity then serves as the context for
        // the inflater and every inflated view's constructor. With AppCompat's view factory
        // installed, platform tags such as TextView may come back as AppCompat subclasses, which
        // the instance checks below accept.
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // Turns layout and id names into resource ids at run time, so the table can name them as
        // plain text instead of referring to generated R fields.
        Resources res = activity.getResources();
        // Holds one line per failure; left empty, it means every layout inflated and every named
        // view matched its type.
        StringBuilder bad = new StringBuilder();
        // Order matters: @drawer is replaced first, so DRAWER's own indented lines are folded too.
        // The regex then turns each newline followed by whitespace into one space, making every
        // indented continuation part of the line above, while a line at the text block's left
        // margin starts a new layout. Example: the two activity_about lines become "activity_about
        // = about_activity_layout about_data_beat_eula_header
        // about_data_beat_opensourcelicensers_header, TextView about_data_beat_version, Toolbar
        // toolbarView".
        for (String line : LAYOUTS.replace("@drawer", DRAWER).replaceAll("\n\\s+", " ").trim().split("\n")) {
            // Splits the name from its groups: "activity_splash_screen = RelativeLayout
            // logosplash" gives the name and "RelativeLayout logosplash". A line without " = ",
            // such as action_bar, yields a one-element array, and only its inflation is tested.
            String[] layout = line.split(" = ");
            // A fresh FrameLayout for each layout keeps findViewById to this layout's views and
            // gives the inflated root LayoutParams from a parent. With attachToRoot true the root
            // becomes child 0, which is what "." refers to; a layout whose root is a merge tag
            // would instead have its children added directly, making child 0 the first of them.
            FrameLayout parent = new FrameLayout(activity);
            // Only the inflation sits in the try; the checked exception that load can throw comes
            // later, outside it.
            try {
                // getIdentifier returns 0 for a name with no layout resource, and inflating id 0
                // throws Resources.NotFoundException. That, like an InflateException from a view's
                // constructor, is a RuntimeException, so it lands in the catch below as a recorded
                // failure rather than stopping the test.
                LayoutInflater.from(activity).inflate(res.getIdentifier(layout[0], "layout", "fi.velvotro.beat"), parent, true);
            } catch (RuntimeException e) {
                // Inflation errors arrive wrapped, for example an InflateException around the
                // reflective constructor call around the view's own exception. Following getCause
                // to its end reaches the innermost one, which states the underlying problem, while
                // the outer message names the layout element that failed.
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                // Records "layout: outer message: innermost cause", so both the failing element
                // and its reason appear in the assertion output.
                bad.append(layout[0]).append(": ").append(e.getMessage()).append(": ").append(cause).append('\n');
                // The id checks are skipped for a layout that failed to inflate, since its parent
                // holds nothing worth searching.
                continue;
            }
            // Groups are separated by a comma and a space; a layout with no " = " part gets an
            // empty array, so the loop body never runs.
            for (String group : layout.length > 1 ? layout[1].split(", ") : new String[0]) {
                // Tokens in a group are separated by single spaces: an optional class name first,
                // then one or more id names or ".".
                String[] names = group.split(" ");
                // A group is typed only when its first token starts with an upper-case letter. Ids
                // are read from the second token on, so upper-case ids such as TextViewLockHint or
                // ExerciseMapLayout work only after a class name, and an untyped group must begin
                // with a lower-case id or it is taken for a class. Example: "TextView
                // TextViewLockHint unlock_hold" checks two ids against TextView.
                boolean typed = Character.isUpperCase(names[0].charAt(0));
                // An untyped group checks against View, which any found view satisfies, so only
                // presence is tested. A typed name goes through load, and if no package has it,
                // the ClassNotFoundException ends the whole test instead of adding a line.
                Class<?> type = typed ? load(names[0]) : View.class;
                // Starts after the class token when there is one, so every remaining token is an
                // id or ".".
                for (int i = typed ? 1 : 0; i < names.length; i++) {
                    // "." names the layout's root, the parent's first child, for lines such as
                    // feeling_and_notes_layout that type the root itself. Other tokens go through
                    // getIdentifier: a name with a package prefix, such as android:list, finds the
                    // platform's id, while an unprefixed one uses the package argument. An unknown
                    // name gives 0, and views inflated without an android:id carry View.NO_ID
                    // (-1), not 0, so the lookup returns null and is reported missing. When
                    // several views share an id, findViewById returns the first one its
                    // depth-first search reaches.
                    View view = names[i].equals(".") ? parent.getChildAt(0)
                            : parent.findViewById(res.getIdentifier(names[i], "id", "fi.velvotro.beat"));
                    // isInstance is false for null, so a missing view fails in typed and untyped
                    // groups alike. It is true for subclasses, so the check accepts exactly what a
                    // cast to the listed class would accept.
                    if (!type.isInstance(view)) {
                        // Produces lines such as "activity_about: about_data_beat_version is
                        // missing, not android.widget.TextView", or names the view's runtime class
                        // in place of "missing" when one was found.
                        bad.append(layout[0]).append(": ").append(names[i]).append(" is ")
                                .append(view == null ? "missing" : view.getClass().getName()).append(", not ")
                                .append(type.getName()).append('\n');
                    }
                }
            }
        }
        // Comparing with the empty string makes a failing assertion show the whole failure list at
        // once, not just the first problem.
        assertEquals("", bad.toString());
    }

    /**
     * Returns the class for the first prefix that has the simple name, or throws when none has it.
     */
    private static Class<?> load(String simpleName) throws ClassNotFoundException {
        // Stops at the first hit, so later prefixes are never tried for a name found earlier;
        // ProgressBar, for example, is found under android.widget. on the second try.
        for (String pkg : PACKAGES) {
            // An absent class is the normal outcome for most prefixes; the exception only signals
            // that the next one should be tried.
            try {
                // Class.forName loads and initialises the class it finds, running its static
                // initialisers if they have not run yet.
                return Class.forName(pkg + simpleName);
            } catch (ClassNotFoundException e) {
                // next package
            }
        }
        // Reached only when every prefix failed; the exception leaves the test method, failing it
        // at once with the unknown simple name as its message, and the remaining layouts go
        // unchecked.
        throw new ClassNotFoundException(simpleName);
    }
}
