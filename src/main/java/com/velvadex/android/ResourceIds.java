/*
 * Holds a fixed table of named int constants inside one nested holder, with no methods, no mutable
 * state and no call order to respect. Each of the 350 fields is a compile-time constant, so any
 * class that reads one gets the number copied into its own compiled code rather than looking it up
 * here at run time. The values form one unbroken run from 2131427328 up to 2131427677, rising by
 * exactly one per field in the order the fields appear, which keeps every value distinct. Field
 * order follows plain character-by-character sorting of the names.
 */
package com.velvadex.android;

/**
 * Serves only as an outer namespace: being final it cannot be subclassed, and since it declares no
 * constructor Java gives it an implicit public no-argument one, so instances can be made although
 * they carry no state at all.
 */
public final class ResourceIds {
    /**
     * Static nesting lets callers reach each constant as ResourceIds.ViewIds.NAME with no
     * enclosing instance; like the outer class it is final, has only the implicit public
     * constructor, and holds nothing but constants.
     */
    public static final class ViewIds {
        /**
         * Each value equals 2131427328 plus the field's zero-based position in this list; ALT sits
         * at position 0, so it is the base of the run and the smallest value in the class.
         */
        public static final int ALT = 2131427328;
        public static final int CTRL = 2131427329;
        public static final int FUNCTION = 2131427330;
        public static final int META = 2131427331;
        public static final int SHIFT = 2131427332;
        /**
         * The six uppercase names come first because in character order every uppercase letter
         * precedes every lowercase one; SYM takes position 5, so its value is 2131427328 + 5 =
         * 2131427333.
         */
        public static final int SYM = 2131427333;
        /**
         * Position 6 gives 2131427328 + 6 = 2131427334, the first lowercase name and the first
         * value past the uppercase group.
         */
        public static final int accessibility_action_clickable_span = 2131427334;
        public static final int accessibility_custom_action_0 = 2131427335;
        public static final int accessibility_custom_action_1 = 2131427336;
        /**
         * Numbered suffixes sort as text, not as numbers: '1' followed by '0' still beats '2', so
         * _10 through _19 fall between _1 and _2, and a name's value cannot be worked out from its
         * number alone.
         */
        public static final int accessibility_custom_action_10 = 2131427337;
        public static final int accessibility_custom_action_11 = 2131427338;
        public static final int accessibility_custom_action_12 = 2131427339;
        public static final int accessibility_custom_action_13 = 2131427340;
        public static final int accessibility_custom_action_14 = 2131427341;
        public static final int accessibility_custom_action_15 = 2131427342;
        public static final int accessibility_custom_action_16 = 2131427343;
        public static final int accessibility_custom_action_17 = 2131427344;
        public static final int accessibility_custom_action_18 = 2131427345;
        public static final int accessibility_custom_action_19 = 2131427346;
        /**
         * Suffix _2 lands after _19, at position 19, and so takes 2131427328 + 19 = 2131427347;
         * _20 to _29 then follow ahead of _3 for the same text-ordering reason.
         */
        public static final int accessibility_custom_action_2 = 2131427347;
        public static final int accessibility_custom_action_20 = 2131427348;
        public static final int accessibility_custom_action_21 = 2131427349;
        public static final int accessibility_custom_action_22 = 2131427350;
        public static final int accessibility_custom_action_23 = 2131427351;
        public static final int accessibility_custom_action_24 = 2131427352;
        public static final int accessibility_custom_action_25 = 2131427353;
        public static final int accessibility_custom_action_26 = 2131427354;
        public static final int accessibility_custom_action_27 = 2131427355;
        public static final int accessibility_custom_action_28 = 2131427356;
        public static final int accessibility_custom_action_29 = 2131427357;
        public static final int accessibility_custom_action_3 = 2131427358;
        public static final int accessibility_custom_action_30 = 2131427359;
        public static final int accessibility_custom_action_31 = 2131427360;
        public static final int accessibility_custom_action_4 = 2131427361;
        public static final int accessibility_custom_action_5 = 2131427362;
        public static final int accessibility_custom_action_6 = 2131427363;
        public static final int accessibility_custom_action_7 = 2131427364;
        public static final int accessibility_custom_action_8 = 2131427365;
        /**
         * Suffix _9 closes this numbered group at position 38, value 2131427366; the group covers
         * suffixes 0 through 31, 32 names in all, each one value apart from its neighbour in list
         * order.
         */
        public static final int accessibility_custom_action_9 = 2131427366;
        /**
         * action0 follows the whole accessibility group because after the shared "ac" the letter
         * 't' comes after 'c'.
         */
        public static final int action0 = 2131427367;
        public static final int action_bar = 2131427368;
        public static final int action_bar_activity_content = 2131427369;
        public static final int action_bar_container = 2131427370;
        public static final int action_bar_root = 2131427371;
        public static final int action_bar_spinner = 2131427372;
        public static final int action_bar_subtitle = 2131427373;
        public static final int action_bar_title = 2131427374;
        public static final int action_container = 2131427375;
        public static final int action_context_bar = 2131427376;
        public static final int action_divider = 2131427377;
        public static final int action_image = 2131427378;
        public static final int action_menu_divider = 2131427379;
        public static final int action_menu_presenter = 2131427380;
        public static final int action_mode_bar = 2131427381;
        public static final int action_mode_bar_stub = 2131427382;
        public static final int action_mode_close_button = 2131427383;
        public static final int action_text = 2131427384;
        public static final int actions = 2131427385;
        public static final int activity_chooser_view_content = 2131427386;
        public static final int activity_item = 2131427387;
        public static final int activity_picker_recycler_view = 2131427388;
        public static final int add = 2131427389;
        public static final int adjust_height = 2131427390;
        public static final int adjust_width = 2131427391;
        /**
         * alertTitle precedes all because 'e' sorts before 'l'; letter case inside a name only
         * changes the order where two names first differ at an uppercase letter.
         */
        public static final int alertTitle = 2131427392;
        public static final int all = 2131427393;
        public static final int always = 2131427394;
        public static final int animatedWrapperContainer = 2131427395;
        public static final int async = 2131427396;
        public static final int auto = 2131427397;
        public static final int avg_hr_data = 2131427398;
        public static final int avg_hr_label = 2131427399;
        public static final int barrier = 2131427400;
        public static final int beginning = 2131427401;
        /**
         * Because every value here is distinct, any mix of these names can appear together as case
         * labels in one switch without a duplicate-label compile error.
         */
        public static final int blocking = 2131427402;
        public static final int bottom = 2131427403;
        public static final int butt = 2131427404;
        public static final int buttonPanel = 2131427405;
        public static final int button_cancel = 2131427406;
        public static final int button_finish = 2131427407;
        public static final int button_ok = 2131427408;
        public static final int button_pause = 2131427409;
        public static final int button_resume = 2131427410;
        public static final int button_start = 2131427411;
        public static final int cancel_action = 2131427412;
        /**
         * A name that is the prefix of a longer one always sorts first, so center comes before
         * center_horizontal and center_vertical.
         */
        public static final int center = 2131427413;
        public static final int center_horizontal = 2131427414;
        public static final int center_vertical = 2131427415;
        public static final int chains = 2131427416;
        public static final int checkbox = 2131427417;
        public static final int checked = 2131427418;
        public static final int chevron_left = 2131427419;
        public static final int chevron_right = 2131427420;
        public static final int chronometer = 2131427421;
        /**
         * Since callers copy these constants at compile time, renumbering a field, including the
         * shift every later field gets when a new name is inserted earlier in sorted order,
         * reaches only code that is recompiled; already compiled classes keep the old number.
         */
        public static final int clip_horizontal = 2131427422;
        public static final int clip_vertical = 2131427423;
        public static final int collapseActionView = 2131427424;
        public static final int configView = 2131427425;
        public static final int container = 2131427426;
        public static final int content = 2131427427;
        public static final int contentPanel = 2131427428;
        public static final int curr_hr_data = 2131427429;
        public static final int curr_hr_label = 2131427430;
        public static final int custom = 2131427431;
        public static final int customPanel = 2131427432;
        public static final int dark = 2131427433;
        public static final int dashed = 2131427434;
        public static final int dataBinding = 2131427435;
        public static final int decor_content_parent = 2131427436;
        public static final int default_activity_button = 2131427437;
        public static final int dialog_button = 2131427438;
        public static final int dimensions = 2131427439;
        public static final int direct = 2131427440;
        public static final int disableHome = 2131427441;
        public static final int dismiss_overlay_button = 2131427442;
        public static final int dismiss_overlay_explain = 2131427443;
        public static final int divider = 2131427444;
        public static final int drawer_content = 2131427445;
        public static final int drawer_layout = 2131427446;
        public static final int edit_query = 2131427447;
        public static final int end = 2131427448;
        public static final int end_padder = 2131427449;
        public static final int expand_activities_button = 2131427450;
        public static final int expanded_menu = 2131427451;
        public static final int fill = 2131427452;
        public static final int fill_horizontal = 2131427453;
        public static final int fill_vertical = 2131427454;
        public static final int fit = 2131427455;
        public static final int forever = 2131427456;
        public static final int fragment_container_view_tag = 2131427457;
        public static final int gone = 2131427458;
        public static final int group_divider = 2131427459;
        public static final int groups = 2131427460;
        public static final int guideline = 2131427461;
        /**
         * guideline2 sorts right after guideline by the prefix rule, and ahead of
         * guideline_horizontal because the digit '2' precedes '_' in character order.
         */
        public static final int guideline2 = 2131427462;
        public static final int guideline_horizontal = 2131427463;
        public static final int guideline_vertical = 2131427464;
        public static final int height = 2131427465;
        public static final int home = 2131427466;
        public static final int homeAsUp = 2131427467;
        public static final int hr_data = 2131427468;
        public static final int hr_zone = 2131427469;
        public static final int ic_heart_rate = 2131427470;
        public static final int icon = 2131427471;
        public static final int icon_group = 2131427472;
        public static final int icon_only = 2131427473;
        public static final int ifRoom = 2131427474;
        public static final int image = 2131427475;
        public static final int info = 2131427476;
        public static final int invisible = 2131427477;
        public static final int italic = 2131427478;
        public static final int item_touch_helper_previous_elevation = 2131427479;
        public static final int layout_hr = 2131427480;
        public static final int left = 2131427481;
        public static final int left_line = 2131427482;
        public static final int left_stat_data = 2131427483;
        public static final int left_stat_label = 2131427484;
        public static final int light = 2131427485;
        public static final int line1 = 2131427486;
        public static final int line3 = 2131427487;
        public static final int listMode = 2131427488;
        public static final int list_item = 2131427489;
        public static final int main_stat_data = 2131427490;
        public static final int main_stat_label = 2131427491;
        public static final int max_hr_data = 2131427492;
        public static final int max_hr_label = 2131427493;
        public static final int media_actions = 2131427494;
        public static final int message = 2131427495;
        public static final int middle = 2131427496;
        /**
         * multiPage precedes multi_page because uppercase 'P' comes before '_' in character order;
         * the two names look alike yet hold separate values, 2131427497 and 2131427498.
         */
        public static final int multiPage = 2131427497;
        public static final int multi_page = 2131427498;
        public static final int multiply = 2131427499;
        public static final int nestedScrollView = 2131427500;
        public static final int nested_icon = 2131427501;
        public static final int never = 2131427502;
        public static final int none = 2131427503;
        public static final int normal = 2131427504;
        public static final int notification_background = 2131427505;
        public static final int notification_main_column = 2131427506;
        public static final int notification_main_column_container = 2131427507;
        public static final int off = 2131427508;
        public static final int ok_button = 2131427509;
        public static final int on = 2131427510;
        /**
         * onAttachStateChangeListener follows on by the prefix rule and precedes onDateChanged
         * because 'A' sorts before 'D'.
         */
        public static final int onAttachStateChangeListener = 2131427511;
        public static final int onDateChanged = 2131427512;
        public static final int packed = 2131427513;
        public static final int parent = 2131427514;
        public static final int parentPanel = 2131427515;
        public static final int paused_indicator = 2131427516;
        public static final int peek_action = 2131427517;
        public static final int peek_expand = 2131427518;
        public static final int peek_view = 2131427519;
        public static final int percent = 2131427520;
        public static final int progress_circular = 2131427521;
        public static final int progress_horizontal = 2131427522;
        public static final int radio = 2131427523;
        public static final int retry_button = 2131427524;
        public static final int right = 2131427525;
        public static final int right_icon = 2131427526;
        public static final int right_line = 2131427527;
        public static final int right_side = 2131427528;
        public static final int right_stat_data = 2131427529;
        public static final int right_stat_label = 2131427530;
        public static final int round = 2131427531;
        public static final int screen = 2131427532;
        public static final int scrollIndicatorDown = 2131427533;
        public static final int scrollIndicatorUp = 2131427534;
        /**
         * scrollView and scroll_view follow the same rule as the other camel-case and underscore
         * pairs: 'V' precedes '_', giving 2131427535 and 2131427536.
         */
        public static final int scrollView = 2131427535;
        public static final int scroll_view = 2131427536;
        public static final int search_badge = 2131427537;
        public static final int search_bar = 2131427538;
        public static final int search_button = 2131427539;
        public static final int search_close_btn = 2131427540;
        public static final int search_edit_frame = 2131427541;
        public static final int search_go_btn = 2131427542;
        public static final int search_mag_icon = 2131427543;
        public static final int search_plate = 2131427544;
        public static final int search_src_text = 2131427545;
        public static final int search_voice_btn = 2131427546;
        public static final int second_stat_data = 2131427547;
        public static final int second_stat_label = 2131427548;
        public static final int section_holder = 2131427549;
        public static final int section_icon = 2131427550;
        public static final int section_label = 2131427551;
        public static final int select_dialog_listview = 2131427552;
        public static final int select_exercise = 2131427553;
        public static final int shortcut = 2131427554;
        public static final int showCustom = 2131427555;
        public static final int showHome = 2131427556;
        public static final int showTitle = 2131427557;
        /**
         * singlePage and single_page repeat that pattern, taking 2131427558 and 2131427559 in that
         * order.
         */
        public static final int singlePage = 2131427558;
        public static final int single_page = 2131427559;
        public static final int solid = 2131427560;
        public static final int spacer = 2131427561;
        public static final int splash_logo = 2131427562;
        public static final int split_action_bar = 2131427563;
        public static final int spread = 2131427564;
        public static final int spread_inside = 2131427565;
        public static final int square = 2131427566;
        public static final int src_atop = 2131427567;
        public static final int src_in = 2131427568;
        public static final int src_over = 2131427569;
        public static final int standard = 2131427570;
        public static final int start = 2131427571;
        public static final int stat_data = 2131427572;
        public static final int stat_icon = 2131427573;
        public static final int stat_label = 2131427574;
        public static final int stats_recyclerview = 2131427575;
        public static final int status_bar_latest_event_content = 2131427576;
        public static final int submenuarrow = 2131427577;
        public static final int submit_area = 2131427578;
        public static final int swipe_dismiss_layout = 2131427579;
        public static final int tabMode = 2131427580;
        /**
         * tabMode sits just ahead of the tag_ names because 'b' sorts before 'g' in the third
         * letter.
         */
        public static final int tag_accessibility_actions = 2131427581;
        public static final int tag_accessibility_clickable_spans = 2131427582;
        public static final int tag_accessibility_heading = 2131427583;
        public static final int tag_accessibility_pane_title = 2131427584;
        public static final int tag_screen_reader_focusable = 2131427585;
        public static final int tag_transition_group = 2131427586;
        public static final int tag_unhandled_key_event_manager = 2131427587;
        public static final int tag_unhandled_key_listeners = 2131427588;
        public static final int text = 2131427589;
        public static final int text2 = 2131427590;
        public static final int textSpacerNoButtons = 2131427591;
        public static final int textSpacerNoTitle = 2131427592;
        public static final int textWatcher = 2131427593;
        public static final int time = 2131427594;
        public static final int title = 2131427595;
        public static final int titleDividerNoCustom = 2131427596;
        public static final int title_template = 2131427597;
        public static final int top = 2131427598;
        public static final int topPanel = 2131427599;
        public static final int top_control_drawer = 2131427600;
        public static final int top_overlay = 2131427601;
        public static final int tv_activity = 2131427602;
        public static final int tv_bpm = 2131427603;
        public static final int tv_finish = 2131427604;
        public static final int tv_pause = 2131427605;
        public static final int tv_resume = 2131427606;
        public static final int tv_try_again = 2131427607;
        public static final int ua_logo = 2131427608;
        public static final int unchecked = 2131427609;
        public static final int uniform = 2131427610;
        public static final int up = 2131427611;
        public static final int useLogo = 2131427612;
        public static final int view_pager = 2131427613;
        public static final int visible_removing_fragment_view_tag = 2131427614;
        /**
         * The wearable_support_ and ws_ groups share suffixes but never values:
         * wearable_support_action_drawer_expand_icon is 2131427615 while
         * ws_action_drawer_expand_icon is 2131427645, 30 apart, since each name keeps its own slot
         * in the sorted run.
         */
        public static final int wearable_support_action_drawer_expand_icon = 2131427615;
        public static final int wearable_support_action_drawer_item_icon = 2131427616;
        public static final int wearable_support_action_drawer_item_text = 2131427617;
        public static final int wearable_support_action_drawer_peek_action_icon = 2131427618;
        public static final int wearable_support_action_drawer_title = 2131427619;
        public static final int wearable_support_confirmation_overlay_image = 2131427620;
        public static final int wearable_support_confirmation_overlay_message = 2131427621;
        public static final int wearable_support_drawer_view_peek_container = 2131427622;
        public static final int wearable_support_drawer_view_peek_icon = 2131427623;
        public static final int wearable_support_nav_drawer_icon_0 = 2131427624;
        public static final int wearable_support_nav_drawer_icon_1 = 2131427625;
        public static final int wearable_support_nav_drawer_icon_2 = 2131427626;
        public static final int wearable_support_nav_drawer_icon_3 = 2131427627;
        public static final int wearable_support_nav_drawer_icon_4 = 2131427628;
        public static final int wearable_support_nav_drawer_icon_5 = 2131427629;
        public static final int wearable_support_nav_drawer_icon_6 = 2131427630;
        public static final int wearable_support_nav_drawer_text = 2131427631;
        public static final int wearable_support_navigation_drawer_item_icon = 2131427632;
        public static final int wearable_support_navigation_drawer_item_text = 2131427633;
        public static final int wearable_support_navigation_drawer_page_indicator = 2131427634;
        public static final int wearable_support_navigation_drawer_view_pager = 2131427635;
        public static final int wearable_support_overlay_confirmation = 2131427636;
        public static final int wide = 2131427637;
        public static final int width = 2131427638;
        public static final int withText = 2131427639;
        /**
         * The wko_ names sit between withText and wrap because their second letter 'k' falls after
         * 'i' and before 'r'.
         */
        public static final int wko_date_time = 2131427640;
        public static final int wko_summary_label = 2131427641;
        public static final int wko_title = 2131427642;
        public static final int wrap = 2131427643;
        public static final int wrap_content = 2131427644;
        /**
         * The ws_ group starts after wrap_content because 's' comes after 'r', and it runs without
         * a break up to the final field.
         */
        public static final int ws_action_drawer_expand_icon = 2131427645;
        public static final int ws_action_drawer_guide_end = 2131427646;
        public static final int ws_action_drawer_guide_start = 2131427647;
        public static final int ws_action_drawer_item_icon = 2131427648;
        public static final int ws_action_drawer_item_text = 2131427649;
        public static final int ws_action_drawer_peek_action_icon = 2131427650;
        public static final int ws_action_drawer_title = 2131427651;
        public static final int ws_drawer_view_peek_container = 2131427652;
        public static final int ws_drawer_view_peek_icon = 2131427653;
        public static final int ws_nav_drawer_guide_bottom = 2131427654;
        public static final int ws_nav_drawer_guide_end = 2131427655;
        public static final int ws_nav_drawer_guide_middle_row_end = 2131427656;
        public static final int ws_nav_drawer_guide_middle_row_start = 2131427657;
        public static final int ws_nav_drawer_guide_start = 2131427658;
        public static final int ws_nav_drawer_guide_top = 2131427659;
        public static final int ws_nav_drawer_guide_top_bottom_row_end = 2131427660;
        public static final int ws_nav_drawer_guide_top_bottom_row_start = 2131427661;
        public static final int ws_nav_drawer_guide_top_row_end = 2131427662;
        public static final int ws_nav_drawer_guide_top_row_start = 2131427663;
        /**
         * The ws_nav_drawer_icon_ names come after all the ws_nav_drawer_guide_ names because 'i'
         * follows 'g', with their digit suffixes 0 to 6 in plain order since each is a single
         * character.
         */
        public static final int ws_nav_drawer_icon_0 = 2131427664;
        public static final int ws_nav_drawer_icon_1 = 2131427665;
        public static final int ws_nav_drawer_icon_2 = 2131427666;
        public static final int ws_nav_drawer_icon_3 = 2131427667;
        public static final int ws_nav_drawer_icon_4 = 2131427668;
        public static final int ws_nav_drawer_icon_5 = 2131427669;
        public static final int ws_nav_drawer_icon_6 = 2131427670;
        /**
         * ws_nav_drawer_text follows the icon names because 't' comes after 'i', and
         * ws_nav_drawer_text_guide follows it by the prefix rule.
         */
        public static final int ws_nav_drawer_text = 2131427671;
        public static final int ws_nav_drawer_text_guide = 2131427672;
        /**
         * Every ws_navigation_ name follows every ws_nav_drawer_ name because, after the shared
         * "ws_nav", the '_' character precedes 'i'.
         */
        public static final int ws_navigation_drawer_item_icon = 2131427673;
        public static final int ws_navigation_drawer_item_text = 2131427674;
        public static final int ws_navigation_drawer_page_indicator = 2131427675;
        public static final int ws_navigation_drawer_view_pager = 2131427676;
        /**
         * zone_label is the last field, at position 349, giving 2131427328 + 349 = 2131427677, the
         * top of the run; that lies 16055970 below Integer.MAX_VALUE, so every value here is
         * positive and well clear of overflow.
         */
        public static final int zone_label = 2131427677;
    }
}
