/*
 * Defines named integer constants, sorted into eight nested classes: Anim, Color2, Dimen,
 * Drawable2, Id, Layout, Strings and Style. Nothing here computes, stores or changes a value at
 * run time, so there is no shared state and no call order to respect. Other code reads a field
 * such as Layout.umeng_update_dialog and uses the number directly. Every field is a public static
 * final int set from a hex literal, so each one is a compile-time constant. Within each nested
 * class the values share one upper sixteen-bit half, and that half differs between classes, so a
 * value from one class can never equal a value from another.
 */
package com.prilefen.dotbaby.resources;

/**
 * Serves only as a namespace for the nested classes. Because they are static, a caller writes
 * Resources2.Id.title without any Resources2 instance. The fields are constant expressions, so
 * javac copies their numbers into every class that reads them. If a value here is changed, each
 * reader sees the new number only after it is recompiled, and a stale class keeps the old one.
 */
public final class Resources2 {
    
    /**
     * Holds six values running from 0x7f040014 to 0x7f040019, one apart, in the same order they
     * are declared. The low half starts at 0x14, not zero, so a value is not a zero-based index.
     * Using one that way needs a subtraction first: fade_in minus 0x7f040014 gives 0, and
     * slide_out_from_bottom gives 5.
     */
    public static final class Anim {

        /**
         * Paired with the next line, which is exactly one higher (0x7f040014 then 0x7f040015). The
         * same in/out pairing, one apart, holds for the two shareboard entries and the two slide
         * entries below.
         */
        public static final int umeng_socialize_fade_in = 0x7f040014;
        public static final int umeng_socialize_fade_out = 0x7f040015;
        public static final int umeng_socialize_shareboard_animation_in = 0x7f040016;
        public static final int umeng_socialize_shareboard_animation_out = 0x7f040017;
        public static final int umeng_socialize_slide_in_from_bottom = 0x7f040018;
        public static final int umeng_socialize_slide_out_from_bottom = 0x7f040019;
    }
    
    /**
     * Holds fourteen values that together cover 0x7f080000 through 0x7f08000d, each used exactly
     * once. Declaration order is not numeric order, so walking the fields top to bottom does not
     * yield rising numbers. Neither does sorting them by name.
     */
    public static final class Color2 {
        
        public static final int tb_munion_item_force = 0x7f080000;
        public static final int umeng_socialize_color_group = 0x7f080002;
        /**
         * Sits below the value on the line above (0x7f080001 against 0x7f080002), which is the
         * first place in this class where declaration order and numeric order part.
         */
        public static final int umeng_socialize_comments_bg = 0x7f080001;
        public static final int umeng_socialize_divider = 0x7f080005;
        /**
         * Takes the two highest values in the class, 0x7f08000c and 0x7f08000d on the next line.
         * The two entries declared last, text_ucenter and ucenter_bg, hold 0x0b and 0x0a, so they
         * are numbered in reverse.
         */
        public static final int umeng_socialize_edit_bg = 0x7f08000c;
        public static final int umeng_socialize_grid_divider_line = 0x7f08000d;
        public static final int umeng_socialize_list_item_bgcolor = 0x7f080004;
        public static final int umeng_socialize_list_item_textcolor = 0x7f080003;
        public static final int umeng_socialize_text_friends_list = 0x7f080008;
        public static final int umeng_socialize_text_share_content = 0x7f080009;
        public static final int umeng_socialize_text_time = 0x7f080006;
        public static final int umeng_socialize_text_title = 0x7f080007;
        public static final int umeng_socialize_text_ucenter = 0x7f08000b;
        public static final int umeng_socialize_ucenter_bg = 0x7f08000a;
    }
  
    /**
     * Holds three values, 0x7f090000, 0x7f090001 and 0x7f090002, contiguous and in declaration
     * order. This is the only nested class whose low halves start at zero and match declaration
     * position exactly.
     */
    public static final class Dimen {
        
        public static final int alphabet_size = 0x7f090000;
        public static final int umeng_socialize_pad_window_height = 0x7f090001;
        public static final int umeng_socialize_pad_window_width = 0x7f090002;
    }
    
    /**
     * Values rise strictly in declaration order, from 0x7f020091 up to 0x7f020187. There is one
     * jump after the first entry; from the second entry on, the block is dense.
     */
    public static final class Drawable2 {
		
        /**
         * Stands alone, far below the rest of the class. The next entry is 0x7f02011c, and 0x11c
         * minus 0x91 is 0x8b (139), so 138 numbers between them have no name here. Code that
         * treats these values as a contiguous range must start after this entry.
         */
        public static final int ic_launcher = 0x7f020091;
        /**
         * Starts the dense run that continues to the end of the class. Each following line is
         * exactly one higher, so this value plus n gives the constant n lines further down.
         */
        public static final int tb_munion_icon = 0x7f02011c;
        public static final int tb_munion_item_selector = 0x7f02011d;
        public static final int umeng_common_gradient_green = 0x7f02011e;
        public static final int umeng_common_gradient_orange = 0x7f02011f;
        public static final int umeng_common_gradient_red = 0x7f020120;
        public static final int umeng_socialize_action_back = 0x7f020121;
        public static final int umeng_socialize_action_back_normal = 0x7f020122;
        public static final int umeng_socialize_action_back_selected = 0x7f020123;
        public static final int umeng_socialize_at_button = 0x7f020124;
        public static final int umeng_socialize_at_normal = 0x7f020125;
        public static final int umeng_socialize_at_selected = 0x7f020126;
        public static final int umeng_socialize_bind_bg = 0x7f020127;
        public static final int umeng_socialize_button_blue = 0x7f020128;
        public static final int umeng_socialize_button_grey = 0x7f020129;
        public static final int umeng_socialize_button_grey_blue = 0x7f02012a;
        public static final int umeng_socialize_button_login = 0x7f02012b;
        public static final int umeng_socialize_button_login_normal = 0x7f02012c;
        public static final int umeng_socialize_button_login_pressed = 0x7f02012d;
        public static final int umeng_socialize_button_red = 0x7f02012e;
        public static final int umeng_socialize_button_red_blue = 0x7f02012f;
        public static final int umeng_socialize_button_white = 0x7f020130;
        public static final int umeng_socialize_button_white_blue = 0x7f020131;
        public static final int umeng_socialize_default_avatar = 0x7f020132;
        public static final int umeng_socialize_douban_off = 0x7f020133;
        public static final int umeng_socialize_douban_on = 0x7f020134;
        public static final int umeng_socialize_facebook = 0x7f020135;
        public static final int umeng_socialize_fetch_image = 0x7f020136;
        public static final int umeng_socialize_follow_check = 0x7f020137;
        public static final int umeng_socialize_follow_off = 0x7f020138;
        public static final int umeng_socialize_follow_on = 0x7f020139;
        public static final int umeng_socialize_google = 0x7f02013a;
        public static final int umeng_socialize_light_bar_bg = 0x7f02013b;
        public static final int umeng_socialize_light_bar_bg_pad = 0x7f02013c;
        public static final int umeng_socialize_location_ic = 0x7f02013d;
        public static final int umeng_socialize_location_off = 0x7f02013e;
        public static final int umeng_socialize_location_on = 0x7f02013f;
        public static final int umeng_socialize_nav_bar_bg = 0x7f020140;
        public static final int umeng_socialize_nav_bar_bg_pad = 0x7f020141;
        public static final int umeng_socialize_oauth_check = 0x7f020142;
        public static final int umeng_socialize_oauth_check_off = 0x7f020143;
        public static final int umeng_socialize_oauth_check_on = 0x7f020144;
        public static final int umeng_socialize_qq_off = 0x7f020145;
        public static final int umeng_socialize_qq_on = 0x7f020146;
        public static final int umeng_socialize_qzone_off = 0x7f020147;
        public static final int umeng_socialize_qzone_on = 0x7f020148;
        public static final int umeng_socialize_refersh = 0x7f020149;
        public static final int umeng_socialize_renren_off = 0x7f02014a;
        public static final int umeng_socialize_renren_on = 0x7f02014b;
        public static final int umeng_socialize_search_icon = 0x7f02014c;
        public static final int umeng_socialize_shape_solid_black = 0x7f02014d;
        public static final int umeng_socialize_shape_solid_grey = 0x7f02014e;
        public static final int umeng_socialize_share_music = 0x7f02014f;
        public static final int umeng_socialize_share_pic = 0x7f020150;
        public static final int umeng_socialize_share_to_button = 0x7f020151;
        public static final int umeng_socialize_share_transparent_corner = 0x7f020152;
        public static final int umeng_socialize_share_video = 0x7f020153;
        public static final int umeng_socialize_shareboard_item_background = 0x7f020154;
        public static final int umeng_socialize_sidebar_normal = 0x7f020155;
        public static final int umeng_socialize_sidebar_selected = 0x7f020156;
        public static final int umeng_socialize_sidebar_selector = 0x7f020157;
        public static final int umeng_socialize_sina_off = 0x7f020158;
        public static final int umeng_socialize_sina_on = 0x7f020159;
        public static final int umeng_socialize_sms_off = 0x7f02015a;
        public static final int umeng_socialize_sms_on = 0x7f02015b;
        public static final int umeng_socialize_title_back_bt = 0x7f02015c;
        public static final int umeng_socialize_title_back_bt_normal = 0x7f02015d;
        public static final int umeng_socialize_title_back_bt_selected = 0x7f02015e;
        public static final int umeng_socialize_title_right_bt = 0x7f02015f;
        public static final int umeng_socialize_title_right_bt_normal = 0x7f020160;
        public static final int umeng_socialize_title_right_bt_selected = 0x7f020161;
        public static final int umeng_socialize_title_tab_button_left = 0x7f020162;
        public static final int umeng_socialize_title_tab_button_right = 0x7f020163;
        public static final int umeng_socialize_title_tab_left_normal = 0x7f020164;
        public static final int umeng_socialize_title_tab_left_pressed = 0x7f020165;
        public static final int umeng_socialize_title_tab_right_normal = 0x7f020166;
        public static final int umeng_socialize_title_tab_right_pressed = 0x7f020167;
        public static final int umeng_socialize_twitter = 0x7f020168;
        public static final int umeng_socialize_tx_off = 0x7f020169;
        public static final int umeng_socialize_tx_on = 0x7f02016a;
        public static final int umeng_socialize_wechat = 0x7f02016b;
        public static final int umeng_socialize_wechat_gray = 0x7f02016c;
        public static final int umeng_socialize_window_shadow_pad = 0x7f02016d;
        public static final int umeng_socialize_wxcircle = 0x7f02016e;
        public static final int umeng_socialize_wxcircle_gray = 0x7f02016f;
        public static final int umeng_socialize_x_button = 0x7f020170;
        public static final int umeng_strock_bg_1 = 0x7f020171;
        public static final int umeng_tools = 0x7f020172;
        public static final int umeng_update_btn_check_off_focused_holo_light = 0x7f020173;
        public static final int umeng_update_btn_check_off_holo_light = 0x7f020174;
        public static final int umeng_update_btn_check_off_pressed_holo_light = 0x7f020175;
        public static final int umeng_update_btn_check_on_focused_holo_light = 0x7f020176;
        public static final int umeng_update_btn_check_on_holo_light = 0x7f020177;
        public static final int umeng_update_btn_check_on_pressed_holo_light = 0x7f020178;
        public static final int umeng_update_button_cancel_bg_focused = 0x7f020179;
        public static final int umeng_update_button_cancel_bg_normal = 0x7f02017a;
        public static final int umeng_update_button_cancel_bg_selector = 0x7f02017b;
        public static final int umeng_update_button_cancel_bg_tap = 0x7f02017c;
        public static final int umeng_update_button_check_selector = 0x7f02017d;
        public static final int umeng_update_button_close_bg_selector = 0x7f02017e;
        public static final int umeng_update_button_ok_bg_focused = 0x7f02017f;
        public static final int umeng_update_button_ok_bg_normal = 0x7f020180;
        public static final int umeng_update_button_ok_bg_selector = 0x7f020181;
        public static final int umeng_update_button_ok_bg_tap = 0x7f020182;
        public static final int umeng_update_close_bg_normal = 0x7f020183;
        public static final int umeng_update_close_bg_tap = 0x7f020184;
        public static final int umeng_update_dialog_bg = 0x7f020185;
        public static final int umeng_update_title_bg = 0x7f020186;
        /**
         * Ends the dense run at 0x7f020187. Since 0x187 minus 0x11c is 0x6b (107), the run from
         * tb_munion_icon to here holds 108 constants with no gap and no repeat.
         */
        public static final int umeng_update_wifi_disable = 0x7f020187;
    }
    
    /**
     * Holds view identifiers whose low halves span 0x00bf to 0x0265 and are declared out of
     * numeric order: header (0x...0239) comes before listView (0x...022b). Being constant
     * expressions, these fields may be used as case labels in a switch over an int. Java rejects a
     * switch in which two labels have the same value.
     */
    public static final class Id {
		
        public static final int ad_image = 0x7f0b01fe;

        public static final int header = 0x7f0b0239;
        public static final int listView = 0x7f0b022b;
        public static final int loading = 0x7f0b0202;
        public static final int progress_bar_parent = 0x7f0b0244;
        public static final int progress_frame = 0x7f0b0200;
        public static final int promoter_frame = 0x7f0b01ff;
        public static final int search_text = 0x7f0b022a;
        /**
         * Together with title (0x7f0b00c2), lies far below every other value in the class. All the
         * others fall between 0x7f0b01fe and 0x7f0b0265.
         */
        public static final int section = 0x7f0b00bf;
        public static final int slideBar = 0x7f0b022c;
        public static final int status_msg = 0x7f0b0201;
        public static final int title = 0x7f0b00c2;
        public static final int umeng_common_icon_view = 0x7f0b0221;
        public static final int umeng_common_notification = 0x7f0b0225;
        public static final int umeng_common_notification_controller = 0x7f0b0222;
        public static final int umeng_common_progress_bar = 0x7f0b0228;
        public static final int umeng_common_progress_text = 0x7f0b0227;
        public static final int umeng_common_title = 0x7f0b0226;
        public static final int umeng_common_rich_notification_cancel = 0x7f0b0224;
        public static final int umeng_common_rich_notification_continue = 0x7f0b0223;
        public static final int umeng_socialize_alert_body = 0x7f0b022f;
        public static final int umeng_socialize_alert_button = 0x7f0b0231;
        public static final int umeng_socialize_alert_footer = 0x7f0b0230;

        public static final int umeng_socialize_avatar_imv = 0x7f0b0218;

		/**
		 * Begins seven binding entries that fill 0x7f0b0232 through 0x7f0b0238 with no gap. They
		 * are declared by name, not number. For example, bind_tel has the second-lowest value,
		 * 0x0233, yet is declared last of the seven.
		 */
		public static final int umeng_socialize_bind_cancel = 0x7f0b0238;
		public static final int umeng_socialize_bind_douban = 0x7f0b0236;
		public static final int umeng_socialize_bind_no_tip = 0x7f0b0237;
		public static final int umeng_socialize_bind_qzone = 0x7f0b0232;
		public static final int umeng_socialize_bind_renren = 0x7f0b0235;
		public static final int umeng_socialize_bind_sina = 0x7f0b0234;
		public static final int umeng_socialize_bind_tel = 0x7f0b0233;

		/**
		 * Interleaves with the second-area pair further down: first_area_title 0x023b, first_area
		 * 0x023c, second_area_title 0x023d, second_area 0x023e. Each title is numbered one below
		 * its area.
		 */
		public static final int umeng_socialize_first_area = 0x7f0b023c;
		public static final int umeng_socialize_first_area_title = 0x7f0b023b;

        public static final int umeng_socialize_follow = 0x7f0b0241;
        public static final int umeng_socialize_follow_check = 0x7f0b0242;
        public static final int umeng_socialize_follow_layout = 0x7f0b0248;
        public static final int umeng_socialize_full_alert_dialog_divider = 0x7f0b023f;
        public static final int umeng_socialize_full_alert_dialog_item_icon = 0x7f0b021a;
        public static final int umeng_socialize_full_alert_dialog_item_status = 0x7f0b021c;
        public static final int umeng_socialize_full_alert_dialog_item_text = 0x7f0b021b;
        /**
         * Keeps the spelling line_serach as declared. Any reference must use that exact name, or
         * it will not compile.
         */
        public static final int umeng_socialize_line_serach = 0x7f0b0229;
        public static final int umeng_socialize_list_fds = 0x7f0b0215;
        public static final int umeng_socialize_list_fds_root = 0x7f0b0217;
        public static final int umeng_socialize_list_progress = 0x7f0b0216;
        public static final int umeng_socialize_list_recently_fds_root = 0x7f0b0214;
		public static final int umeng_socialize_location_ic = 0x7f0b024a;
		public static final int umeng_socialize_location_progressbar = 0x7f0b024b;
        public static final int umeng_socialize_platforms_lv = 0x7f0b021f;
        public static final int umeng_socialize_platforms_lv_second = 0x7f0b0220;
        public static final int umeng_socialize_post_fetch_image = 0x7f0b0252;
        public static final int umeng_socialize_progress = 0x7f0b022d;
        public static final int umeng_socialize_second_area = 0x7f0b023e;
        public static final int umeng_socialize_second_area_title = 0x7f0b023d;
		public static final int umeng_socialize_share_at = 0x7f0b024c;
        public static final int umeng_socialize_share_bottom_area = 0x7f0b0247;
        public static final int umeng_socialize_share_edittext = 0x7f0b0250;
        public static final int umeng_socialize_share_info = 0x7f0b021e;
		public static final int umeng_socialize_share_location = 0x7f0b0249;
		/**
		 * The preview-image trio is not numbered in declaration order. previewImg is 0x024d,
		 * remove is 0x024e and progressbar is 0x024f, while the declarations list progressbar
		 * before remove.
		 */
		public static final int umeng_socialize_share_previewImg = 0x7f0b024d;
		public static final int umeng_socialize_share_previewImg_progressbar = 0x7f0b024f;
		public static final int umeng_socialize_share_previewImg_remove = 0x7f0b024e;
		public static final int umeng_socialize_share_root = 0x7f0b0245;
		public static final int umeng_socialize_share_titlebar = 0x7f0b0246;
        public static final int umeng_socialize_share_word_num = 0x7f0b0251;
        public static final int umeng_socialize_shareboard_image = 0x7f0b0253;
        public static final int umeng_socialize_shareboard_pltform_name = 0x7f0b0254;
        public static final int umeng_socialize_spinner_img = 0x7f0b0255;
        public static final int umeng_socialize_spinner_txt = 0x7f0b0256;
        public static final int umeng_socialize_switcher = 0x7f0b0213;
        public static final int umeng_socialize_text_view = 0x7f0b0219;
        public static final int umeng_socialize_tipinfo = 0x7f0b022e;
        public static final int umeng_socialize_title = 0x7f0b021d;
		/**
		 * Begins seven title-bar entries that occupy 0x0257 through 0x025d contiguously. In
		 * declaration, rightBt (0x025c) and its progress entry come before middle_left and
		 * middle_right (0x025a, 0x025b), so the numeric order differs from the listing.
		 */
		public static final int umeng_socialize_title_bar_leftBt = 0x7f0b0257;
		public static final int umeng_socialize_title_bar_middleTv = 0x7f0b0258;
		public static final int umeng_socialize_title_bar_middle_tab = 0x7f0b0259;
		public static final int umeng_socialize_title_bar_rightBt = 0x7f0b025c;
		public static final int umeng_socialize_title_bar_rightBt_progress = 0x7f0b025d;
		public static final int umeng_socialize_title_middle_left = 0x7f0b025a;
		public static final int umeng_socialize_title_middle_right = 0x7f0b025b;
		public static final int umeng_socialize_titlebar = 0x7f0b0240;

        /**
         * Begins eight update entries that exactly fill 0x025e through 0x0265, one value each. The
         * last declared, wifi_indicator, is 0x025f, and id_ignore at 0x0265 is the largest value
         * in the whole class.
         */
        public static final int umeng_update_content = 0x7f0b0261;
        public static final int umeng_update_frame = 0x7f0b025e;
        public static final int umeng_update_id_cancel = 0x7f0b0264;
        public static final int umeng_update_id_check = 0x7f0b0262;
        public static final int umeng_update_id_close = 0x7f0b0260;
        public static final int umeng_update_id_ignore = 0x7f0b0265;
        public static final int umeng_update_id_ok = 0x7f0b0263;
        public static final int umeng_update_wifi_indicator = 0x7f0b025f;

        /**
         * Placed with the final pair after the update block, although its value, 0x7f0b023a, falls
         * in the middle of the class range. Its low half sits between header (0x0239) and
         * first_area_title (0x023b).
         */
        public static final int umeng_xp_ScrollView = 0x7f0b023a;
        public static final int webView = 0x7f0b0243;
    }

    /**
     * Values rise in declaration order from 0x7f030050 to 0x7f03006c. There is a single gap after
     * the second entry: adview is 0x51 and the next is 0x57, leaving 0x52 through 0x56 without a
     * name here.
     */
    public static final class Layout {

        public static final int tb_munion_aditem = 0x7f030050;
        public static final int tb_munion_adview = 0x7f030051;
        /**
         * Opens a dense run of 22 constants, up to update_dialog at 0x7f03006c. That run ends with
         * umeng_update_dialog, since 0x6c minus 0x57 is 21, and each line in it is one above the
         * previous.
         */
        public static final int umeng_bak_at_list = 0x7f030057;
        public static final int umeng_bak_at_list_item = 0x7f030058;
        public static final int umeng_bak_platform_item_simple = 0x7f030059;
        public static final int umeng_bak_platform_selector_dialog = 0x7f03005a;
        public static final int umeng_common_download_notification = 0x7f03005b;
        public static final int umeng_socialize_at_item = 0x7f03005c;
        public static final int umeng_socialize_at_overlay = 0x7f03005d;
        public static final int umeng_socialize_at_view = 0x7f03005e;
        public static final int umeng_socialize_base_alert_dialog = 0x7f03005f;
        public static final int umeng_socialize_base_alert_dialog_button = 0x7f030060;
        public static final int umeng_socialize_bind_select_dialog = 0x7f030061;
        public static final int umeng_socialize_composer_header = 0x7f030062;
        public static final int umeng_socialize_failed_load_page = 0x7f030063;
        public static final int umeng_socialize_full_alert_dialog = 0x7f030064;
        public static final int umeng_socialize_full_alert_dialog_item = 0x7f030065;
        public static final int umeng_socialize_full_curtain = 0x7f030066;
        public static final int umeng_socialize_oauth_dialog = 0x7f030067;
        public static final int umeng_socialize_post_share = 0x7f030068;
        public static final int umeng_socialize_shareboard_item = 0x7f030069;
        public static final int umeng_socialize_simple_spinner_item = 0x7f03006a;
        /**
         * Spells the name as titile_bar. That spelling, not a corrected one, is what callers must
         * write.
         */
        public static final int umeng_socialize_titile_bar = 0x7f03006b;
        public static final int umeng_update_dialog = 0x7f03006c;
    }

    /**
     * The largest class here, with low halves from 0x0000 to 0x005d in no consistent declaration
     * order. app_name, declared last, has the smallest value, 0x7f060000. UMAppUpdate, declared
     * first, has 0x7f060059.
     */
    public static final class Strings {

        /**
         * Starts the fourteen UM-prefixed entries, which cover 0x7f060050 through 0x7f06005d once
         * each. They are listed alphabetically, so UMUpdateCheck, the lowest at 0x50, appears
         * tenth.
         */
        public static final int UMAppUpdate = 0x7f060059;

        public static final int UMBreak_Network = 0x7f060051;

        public static final int UMDialog_InstallAPK = 0x7f06005d;

        public static final int UMGprsCondition = 0x7f060057;

        public static final int UMIgnore = 0x7f06005b;

        public static final int UMNewVersion = 0x7f060053;

        public static final int UMNotNow = 0x7f06005a;

        public static final int UMTargetSize = 0x7f060056;

        public static final int UMToast_IsUpdating = 0x7f06005c;

        public static final int UMUpdateCheck = 0x7f060050;

        public static final int UMUpdateContent = 0x7f060054;

        public static final int UMUpdateNow = 0x7f060058;

        public static final int UMUpdateSize = 0x7f060055;

        public static final int UMUpdateTitle = 0x7f060052;

		/**
		 * Starts a block with values between 0x7f06001d and 0x7f06002d. Within it, login (0x25) is
		 * declared before login_qq (0x24).
		 */
		public static final int umeng_socialize_tip_loginfailed = 0x7f06001d;
		public static final int umeng_socialize_ucenter_login_title_guide = 0x7f060021;
		public static final int umeng_socialize_ucenter_login_title_platform = 0x7f060022;
		public static final int umeng_socialize_share_content = 0x7f060023;
		public static final int umeng_socialize_login = 0x7f060025;
		public static final int umeng_socialize_login_qq = 0x7f060024;
		public static final int umeng_socialize_text_choose_account = 0x7f060026;
		public static final int umeng_socialize_text_authorize = 0x7f060027;
		public static final int umeng_socialize_text_unauthorize = 0x7f060028;
		public static final int umeng_socialize_text_ucenter = 0x7f060029;
		public static final int umeng_socialize_text_login_fail = 0x7f06002a;
		public static final int umeng_socialize_text_comment_hint = 0x7f06002b;
		public static final int umeng_socialize_text_friend_list = 0x7f06002c;
		public static final int umeng_socialize_text_visitor = 0x7f06002d;
		
        /**
         * Of the common-action entries, cancel holds 0x06 and continue holds 0x05, while
         * info_exist and info_interrupt hold 0x02 and 0x03. These lines are therefore in neither
         * ascending nor descending order.
         */
        public static final int umeng_common_action_cancel = 0x7f060006;
        public static final int umeng_common_action_continue = 0x7f060005;
        public static final int umeng_common_action_info_exist = 0x7f060002;
        public static final int umeng_common_action_pause = 0x7f060004;
        public static final int umeng_common_download_failed = 0x7f06000c;
        public static final int umeng_common_download_finish = 0x7f06000d;
        public static final int umeng_common_download_notification_prefix = 0x7f060007;
        public static final int umeng_common_icon = 0x7f060010;
        public static final int umeng_common_info_interrupt = 0x7f060003;
        public static final int umeng_common_network_break_alert = 0x7f06000b;
        public static final int umeng_common_patch_finish = 0x7f06000e;
        public static final int umeng_common_pause_notification_prefix = 0x7f060008;
        public static final int umeng_common_silent_download_finish = 0x7f06000f;
        public static final int umeng_common_start_download_notification = 0x7f060009;
        public static final int umeng_common_start_patch_notification = 0x7f06000a;
        public static final int umeng_example_home_btn_plus = 0x7f060045;
        public static final int umeng_socialize_cancel_btn_str = 0x7f060048;
        public static final int umeng_socialize_send_btn_str = 0x7f060049;
        public static final int umeng_socialize_send = 0x7f06001b;
        
        public static final int umeng_socialize_near_At = 0x7f060019;
        public static final int umeng_socialize_friends = 0x7f06001a;
        public static final int umeng_socialize_network_break_alert = 0x7f060015;
        public static final int umeng_socialize_share = 0x7f06004b;
        public static final int umeng_socialize_back = 0x7f060018;
        public static final int umeng_socialize_comment = 0x7f060016;
        public static final int umeng_socialize_comment_detail = 0x7f060017;
        public static final int umeng_socialize_content_hint = 0x7f060047;
        public static final int umeng_socialize_img_des = 0x7f06004a;
        public static final int umeng_socialize_msg_hor = 0x7f060020;
        public static final int umeng_socialize_msg_min = 0x7f06001f;
        public static final int umeng_socialize_msg_sec = 0x7f06001e;
        
        /**
         * Begins the platform key strings, which lie between 0x7f06003c and 0x7f060044. The
         * tencent key at 0x3c is the lowest of them, even though it is declared fifth.
         */
        public static final int umeng_socialize_text_weixin_circle_key = 0x7f060043;
        public static final int umeng_socialize_text_weixin_key = 0x7f060042;
        public static final int umeng_socialize_text_renren_key = 0x7f060040;
        public static final int umeng_socialize_text_douban_key = 0x7f060041;
        public static final int umeng_socialize_text_tencent_key = 0x7f06003c;
        public static final int umeng_socialize_text_sina_key = 0x7f06003d;
        public static final int umeng_socialize_text_qq_key = 0x7f06003e;
        public static final int umeng_socialize_text_qq_zone_key = 0x7f06003f;
        public static final int umeng_socialize_text_add_custom_platform = 0x7f060044;
        public static final int umeng_socialize_text_loading_message = 0x7f06003b;
        public static final int umeng_socialize_text_tencent_no_connection = 0x7f06002e;
        public static final int umeng_socialize_text_tencent_no_install = 0x7f060031;
        public static final int umeng_socialize_text_tencent_version_no_match = 0x7f060030;
        public static final int umeng_socialize_text_tencent_oauth_login_fail = 0x7f06002f;
        /**
         * Ends the keyed block with 0x7f06001c, one below tip_loginfailed (0x7f06001d) at the top
         * of the earlier block. The two entries are numerically adjacent despite being declared
         * far apart.
         */
        public static final int umeng_socialize_tip_blacklist = 0x7f06001c; 

        /**
         * Of the ten waiting-message entries, nine fall between 0x7f060032 and 0x7f06003a.
         * waitting_share, at 0x7f060046, sits apart from that range.
         */
        public static final int umeng_socialize_text_waitting = 0x7f060032;
        public static final int umeng_socialize_text_waitting_message = 0x7f06003a;
        public static final int umeng_socialize_text_waitting_qq = 0x7f060037;
        public static final int umeng_socialize_text_waitting_qzone = 0x7f060038;
        public static final int umeng_socialize_text_waitting_redirect = 0x7f060039;
        public static final int umeng_socialize_text_waitting_share = 0x7f060046;
        public static final int umeng_socialize_text_waitting_weixin = 0x7f060033;
        public static final int umeng_socialize_text_waitting_weixin_circle = 0x7f060034;
        public static final int umeng_socialize_text_waitting_yixin = 0x7f060035;
        public static final int umeng_socialize_text_waitting_yixin_circle = 0x7f060036;

        /**
         * The four pull-to-refresh labels use 0x11 through 0x14. refreshing (0x13) is declared
         * before release (0x12), so declaration order does not follow value here either.
         */
        public static final int pull_to_refresh_pull_label = 0x7f060011;
        public static final int pull_to_refresh_refreshing_label = 0x7f060013;
        public static final int pull_to_refresh_release_label = 0x7f060012;
        public static final int pull_to_refresh_tap_label = 0x7f060014;
        public static final int tb_munion_tip_download_prefix = 0x7f060001;
        /**
         * The three errcode entries are contiguous and ascending: cancel 0x4d, deny 0x4e, unknown
         * 0x4f. The run continues one step later with UMUpdateCheck at 0x50.
         */
        public static final int errcode_cancel = 0x7f06004d;
        public static final int errcode_deny = 0x7f06004e;
        public static final int errcode_unknown = 0x7f06004f;
        
        public static final int com_facebook_loading = 0x7f06004c;
        /**
         * Holds the lowest value in the class, with an all-zero low half. The full int is still
         * nonzero because of the shared upper half.
         */
        public static final int app_name = 0x7f060000;
    }
   
   /**
    * Fifteen values that cover 0x7f070000 through 0x7f07000e exactly once. Declaration order again
    * does not match the numbers.
    */
   public static final class Style {
		
        public static final int AppBaseTheme = 0x7f070000;
        public static final int AppTheme = 0x7f070001;
        /**
         * Theme_UMDefault (0x0b) is declared before Theme_UMDialog (0x0a), one of several reversed
         * neighbours in this class. The two popup_dialog entries at 0x06 and 0x05 are another.
         */
        public static final int Theme_UMDefault = 0x7f07000b;
        public static final int Theme_UMDialog = 0x7f07000a;
        public static final int umeng_socialize_action_bar_item_im = 0x7f070003;
        public static final int umeng_socialize_action_bar_item_tv = 0x7f070004;
        public static final int umeng_socialize_action_bar_itemlayout = 0x7f070002;
        public static final int umeng_socialize_dialog_anim_fade = 0x7f070008;
        public static final int umeng_socialize_dialog_animations = 0x7f070007;
        public static final int umeng_socialize_divider = 0x7f07000c;
        public static final int umeng_socialize_edit_padding = 0x7f07000e;
        public static final int umeng_socialize_list_item = 0x7f07000d;
        public static final int umeng_socialize_popup_dialog = 0x7f070006;
        public static final int umeng_socialize_popup_dialog_anim = 0x7f070005;
        /**
         * The last style declared holds 0x7f070009, while the three entries above it hold 0x0c,
         * 0x0e and 0x0d. The class maximum, edit_padding at 0x0e, is therefore not at the end.
         */
        public static final int umeng_socialize_shareboard_animation = 0x7f070009;
    }
   
}
