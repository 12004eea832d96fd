/*
 * Maps resource names to int identifiers, one static nested holder per kind of resource, plus
 * three int[] tables in Styleable that group attribute identifiers, with index constants into
 * those tables. Every int field is a compile-time constant, so the compiler copies its value into
 * each class that reads it, and a changed value reaches a reader only after that reader is
 * recompiled. Outside Styleable, each holder keeps one fixed upper 16 bits, from 0x7f01 in Attr to
 * 0x7f0c in Integer, so the top half of a bare value shows which holder it came from. Styleable's
 * arrays hold Attr values and its index constants point into those arrays, so the two holders have
 * to be edited together.
 */
package com.prilefen.dotbaby;

/**
 * Declared final, so no subclass can add holders or hide them. Every member is a static nested
 * class, reached as ResourceIds.Anim.shake without creating an instance. Two holders are named
 * String and Integer, so inside this class body those simple names mean the holders, not
 * java.lang.String or java.lang.Integer. Code added here must write java.lang.String in full. A
 * file that single-type imports ResourceIds.String gets the same shadowing throughout that file.
 */
public final class ResourceIds {

	/**
	 * 动画
	 * 
	 */
	public static final class Anim {
		/**
		 * Anim values run without a gap from 0x7f040000 on this entry to 0x7f040019 on the last
		 * one, and the listing order is also the value order. So the entry at position n, counting
		 * from zero, holds 0x7f040000 + n: dialog_loading is fifth in the list and holds
		 * 0x7f040004. A value with the 0x7f04 upper half but above 0x7f040019 matches no entry in
		 * this holder.
		 */
		public static final int anim_grade_annualrate = 0x7f040000;
		public static final int dark_to_light = 0x7f040001;
		/**
		 * The String holder also has a field named dialog_enter, holding 0x7f060141 against
		 * 0x7f040002 here. Code that static-imports both holders has to qualify the name, because
		 * a bare dialog_enter would be ambiguous. Passing one where the other is meant still
		 * compiles, since both are plain ints, so only the holder prefix tells the two apart.
		 */
		public static final int dialog_enter = 0x7f040002;
		public static final int dialog_exit = 0x7f040003;
		public static final int dialog_loading = 0x7f040004;
		public static final int image_fade_in = 0x7f040005;
		/**
		 * in_from_down, in_from_right and in_from_zoom hold three consecutive values, 0x7f040006
		 * to 0x7f040008, and out_from_zoom follows at 0x7f040009. The two zoom names are therefore
		 * neighbours by value as well as by name: in_from_zoom + 1 gives out_from_zoom.
		 */
		public static final int in_from_down = 0x7f040006;
		public static final int in_from_right = 0x7f040007;
		public static final int in_from_zoom = 0x7f040008;
		public static final int out_from_zoom = 0x7f040009;
		public static final int out_to_left = 0x7f04000a;
		public static final int out_to_up = 0x7f04000b;
		public static final int pay_loading = 0x7f04000c;
		public static final int pull_arrow_loading = 0x7f04000d;
		/**
		 * The four push_ entries fill 0x7f04000e to 0x7f040011 in the order left-in, left-out,
		 * right-in, right-out, which matches their alphabetical listing. Each in-entry is one
		 * below its out-entry, for example push_right_in 0x7f040010 and push_right_out 0x7f040011.
		 */
		public static final int push_left_in = 0x7f04000e;
		public static final int push_left_out = 0x7f04000f;
		public static final int push_right_in = 0x7f040010;
		public static final int push_right_out = 0x7f040011;
		public static final int shake = 0x7f040012;
		public static final int slide_top_out = 0x7f040013;
		/**
		 * The last six entries share one name prefix and hold the top of the range, 0x7f040014 to
		 * 0x7f040019. They come in fade, shareboard and slide pairs, each pair in two adjacent
		 * values: shareboard_animation_in is 0x7f040016 and shareboard_animation_out is
		 * 0x7f040017.
		 */
		public static final int umeng_socialize_fade_in = 0x7f040014;
		public static final int umeng_socialize_fade_out = 0x7f040015;
		public static final int umeng_socialize_shareboard_animation_in = 0x7f040016;
		public static final int umeng_socialize_shareboard_animation_out = 0x7f040017;
		public static final int umeng_socialize_slide_in_from_bottom = 0x7f040018;
		public static final int umeng_socialize_slide_out_from_bottom = 0x7f040019;
	}

	/**
	 * 字符串
	 * 
	 */
	public static final class String {
		/**
		 * String uses the upper half 0x7f06, from app_name at 0x7f060000 to update_html_failed at
		 * 0x7f0601d6. Names that start with a capital are listed first, as a case-sensitive
		 * character comparison puts capitals before lower case. Listing position says nothing
		 * about the value: UMAppUpdate is listed first yet holds 0x7f060059, while UMUpdateCheck
		 * holds 0x7f060050.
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
		/**
		 * The fourteen UM-prefixed entries fill 0x7f060050 to 0x7f06005d with no gap.
		 * UMUpdateCheck is the lowest, followed by UMBreak_Network at 0x7f060051 and UMUpdateTitle
		 * at 0x7f060052, and UMDialog_InstallAPK closes the run at 0x7f06005d. Alphabetical order
		 * mixes this run up entirely, so count through values rather than lines to find a
		 * neighbour.
		 */
		public static final int UMUpdateCheck = 0x7f060050;
		public static final int UMUpdateContent = 0x7f060054;
		public static final int UMUpdateNow = 0x7f060058;
		public static final int UMUpdateSize = 0x7f060055;
		public static final int UMUpdateTitle = 0x7f060052;
		/**
		 * aboutdd at 0x7f060164 and aboutus at 0x7f060165 are neighbours by value, but the other
		 * aboutdd_ entries sit higher, from aboutdd_version at 0x7f060171 to 0x7f060174. So a
		 * shared name prefix does not mark a block of values. register_pwd_hint, at 0x7f060170, is
		 * the value just below aboutdd_version even though it is listed far away.
		 */
		public static final int aboutdd = 0x7f060164;
		public static final int aboutdd_no_qq_hint = 0x7f060172;
		public static final int aboutdd_no_sina_weibo_hint = 0x7f060174;
		public static final int aboutdd_no_weixin_hint = 0x7f060173;
		public static final int aboutdd_version = 0x7f060171;
		public static final int aboutus = 0x7f060165;
		public static final int add_bankcard_hit = 0x7f06009c;
		public static final int app_exit_toast = 0x7f0601af;
		/**
		 * app_name holds the lowest String value, 0x7f060000, which is the base that every other
		 * String value rises from. The next value, 0x7f060001, belongs to an entry listed much
		 * further down. Reading 0x7f060000 as a bare int gives 2131099648, which is the
		 * identifier, not anything the resource itself contains.
		 */
		public static final int app_name = 0x7f060000;
		public static final int asset_isnull = 0x7f0600d8;
		public static final int assetdetails_agreement = 0x7f06018e;
		public static final int assetdetails_amount = 0x7f06018b;
		public static final int assetdetails_benjin = 0x7f060187;
		public static final int assetdetails_date = 0x7f06018a;
		public static final int assetdetails_income = 0x7f060188;
		public static final int assetdetails_product = 0x7f06018d;
		public static final int assetdetails_totalincome = 0x7f06018c;
		public static final int assetdetails_type = 0x7f060189;
		public static final int assetdotb_payoff = 0x7f0600d6;
		public static final int assetdotb_rateon = 0x7f0600d7;
		public static final int assetdotb_self = 0x7f0600d5;
		public static final int assetout_enter = 0x7f060117;
		public static final int assetselfitem_active = 0x7f0600db;
		public static final int assetselfitem_nextday = 0x7f0600d9;
		public static final int assetselfitem_nextmoney = 0x7f0600da;
		public static final int attent_weixin = 0x7f060160;
		public static final int authentication_idcard_null = 0x7f0601b3;
		public static final int authentication_idcard_right = 0x7f0601b4;
		public static final int authentication_name_null = 0x7f0601b2;
		public static final int balance_autobuy = 0x7f06010a;
		public static final int balance_deposit_tv = 0x7f060107;
		public static final int balance_isnull = 0x7f0601b9;
		public static final int balance_name = 0x7f060108;
		public static final int balance_ok = 0x7f060109;
		public static final int balance_tag = 0x7f060081;
		public static final int bank_add_card = 0x7f0600fb;
		public static final int bank_change_card = 0x7f0600ff;
		public static final int bank_limit_tips = 0x7f0600fc;
		public static final int bank_limitmoney = 0x7f060100;
		public static final int bank_mydd_bankcard = 0x7f0600fa;
		public static final int bank_services_tips = 0x7f0600fd;
		public static final int bound_bankcard_author_success = 0x7f0601b8;
		public static final int bound_bankcard_success = 0x7f0601b7;
		/**
		 * The boundbank_ entries fill 0x7f06009e to 0x7f0600ab as one unbroken run, in an order
		 * unrelated to the listing. boundbank_new_card is lowest at 0x7f06009e and
		 * boundbank_limitmoney_text is highest at 0x7f0600ab. boundbank_bankcard, listed first,
		 * sits in the middle at 0x7f0600a5. boundbankcard_tips starts with the same letters but
		 * lies far off at 0x7f0601ae.
		 */
		public static final int boundbank_bankcard = 0x7f0600a5;
		public static final int boundbank_card = 0x7f0600a1;
		public static final int boundbank_commit = 0x7f0600aa;
		public static final int boundbank_getcode = 0x7f0600a8;
		public static final int boundbank_has_bound_card = 0x7f06009f;
		public static final int boundbank_hintphone = 0x7f0600a7;
		public static final int boundbank_idcard = 0x7f0600a4;
		public static final int boundbank_limit_money_des = 0x7f0600a0;
		public static final int boundbank_limitmoney_text = 0x7f0600ab;
		public static final int boundbank_name = 0x7f0600a3;
		public static final int boundbank_new_card = 0x7f06009e;
		public static final int boundbank_phonenumber = 0x7f0600a6;
		public static final int boundbank_regetcode = 0x7f0600a9;
		public static final int boundbank_selectcard = 0x7f0600a2;
		public static final int boundbankcard_tips = 0x7f0601ae;
		public static final int call = 0x7f06017b;
		public static final int call_phone = 0x7f06017c;
		public static final int cancel = 0x7f06015e;
		/**
		 * cancel_html_updating, update_html_success and update_html_failed hold the three top
		 * String values, 0x7f0601d4 to 0x7f0601d6. updating_html, which shares the html part of
		 * the name, sits at 0x7f06015f instead, so these four do not form one block.
		 */
		public static final int cancel_html_updating = 0x7f0601d4;
		public static final int change_server = 0x7f06013d;
		public static final int changebankcard_success = 0x7f0601d3;
		public static final int code_null = 0x7f0601cd;
		public static final int com_facebook_loading = 0x7f06004c;
		/**
		 * The comment_ entries run title 0x7f060180, ever 0x7f060181, cancle 0x7f060182, ok
		 * 0x7f060183. That is value order, while the listing puts cancle first. References must
		 * use each identifier exactly as spelled, since a differently spelled name is simply a
		 * missing field and fails to compile.
		 */
		public static final int comment_cancle = 0x7f060182;
		public static final int comment_ever = 0x7f060181;
		public static final int comment_ok = 0x7f060183;
		public static final int comment_title = 0x7f060180;
		public static final int company_website = 0x7f06016d;
		public static final int company_website_content = 0x7f06016e;
		public static final int confirm_passwd = 0x7f060091;
		public static final int confirm_trade_pwd = 0x7f0601ad;
		public static final int confrim_password_isnull = 0x7f0601c2;
		public static final int copy_success = 0x7f0601d1;
		public static final int current_version = 0x7f06016a;
		/**
		 * The five daysprofit_ entries fill 0x7f0600b9 to 0x7f0600bd in the order title, name,
		 * stable, fund, dot, which is not their alphabetical listing order. The listing therefore
		 * cannot be used to guess a neighbour's value: daysprofit_dot, listed first, is the
		 * highest of the five.
		 */
		public static final int daysprofit_dot = 0x7f0600bd;
		public static final int daysprofit_fund = 0x7f0600bc;
		public static final int daysprofit_name = 0x7f0600ba;
		public static final int daysprofit_stable = 0x7f0600bb;
		public static final int daysprofit_title = 0x7f0600b9;
		/**
		 * ddaccont_, ddaccount_ and ddaccout_ are separate identifiers, but their values
		 * interleave as one run. ddaccount is 0x7f060175, ddaccount_notlogin_hint 0x7f060176,
		 * ddaccont_exit 0x7f060177, ddaccout_level 0x7f060178, ddaccount_addition_rate 0x7f060179
		 * and ddaccount_services_phone 0x7f06017a. Grouping by prefix would split entries that sit
		 * side by side.
		 */
		public static final int ddaccont_exit = 0x7f060177;
		public static final int ddaccount = 0x7f060175;
		public static final int ddaccount_addition_rate = 0x7f060179;
		public static final int ddaccount_notlogin_hint = 0x7f060176;
		public static final int ddaccount_services_phone = 0x7f06017a;
		public static final int ddaccount_services_working_time = 0x7f06016f;
		public static final int ddaccout_level = 0x7f060178;
		public static final int ddaccout_logout_hint = 0x7f06017f;
		/**
		 * outmoney_succ at 0x7f0601bb and ddb_outmoney_succ at 0x7f0601bc are distinct entries one
		 * value apart. Each reference is fixed to its value at compile time, so using one name
		 * where the other was meant selects a different resource with no error. ddb_outmoney_valid
		 * at 0x7f0601ba and ddb_outmoney_failed at 0x7f0601bd bracket the pair.
		 */
		public static final int ddb_getout_hint = 0x7f0601bf;
		public static final int ddb_outmoney_failed = 0x7f0601bd;
		public static final int ddb_outmoney_succ = 0x7f0601bc;
		public static final int ddb_outmoney_valid = 0x7f0601ba;
		public static final int ddbincome_dialog_content = 0x7f0601a5;
		public static final int ddbincome_dialog_title = 0x7f0601a4;
		public static final int details_center = 0x7f0600ea;
		public static final int details_contract = 0x7f0600e7;
		public static final int details_getrate = 0x7f0600e3;
		public static final int details_getselfmoney = 0x7f0600e4;
		public static final int details_interest = 0x7f0600df;
		public static final int details_money = 0x7f0600e1;
		public static final int details_next = 0x7f0600dc;
		public static final int details_next_date = 0x7f0600dd;
		public static final int details_next_money = 0x7f0600de;
		public static final int details_period = 0x7f0600e6;
		public static final int details_period_tag = 0x7f0600e9;
		public static final int details_plan = 0x7f0600e8;
		public static final int details_rate = 0x7f0600e0;
		public static final int details_selfrate = 0x7f0600e5;
		public static final int details_yearate = 0x7f0600e2;
		/**
		 * The dialog_ title and button entries sit together at 0x7f06013e to 0x7f060142, in the
		 * order common_title, cancle, ok, enter, iknow. dialog_version_title and
		 * dialog_upgrade_text are at 0x7f060159 and 0x7f06015a, and dialog_calculator is at
		 * 0x7f060198. The prefix therefore spans three separate runs of values.
		 */
		public static final int dialog_calculator = 0x7f060198;
		public static final int dialog_cancle = 0x7f06013f;
		public static final int dialog_common_title = 0x7f06013e;
		public static final int dialog_enter = 0x7f060141;
		public static final int dialog_iknow = 0x7f060142;
		public static final int dialog_ok = 0x7f060140;
		public static final int dialog_upgrade_text = 0x7f06015a;
		public static final int dialog_version_title = 0x7f060159;
		/**
		 * dotb_asset to dotb_prococal fill 0x7f0600f0 to 0x7f0600f8 in the order asset, dayprofit,
		 * undayprofit, monthprofit, totalprofit, getmoney, ok, tips, prococal. dotbout_title
		 * follows at 0x7f0600f9. The dotb_profitdetail names are outside this run, at 0x7f0600c3,
		 * 0x7f0600c6 and 0x7f0600c7.
		 */
		public static final int dotb_asset = 0x7f0600f0;
		public static final int dotb_dayprofit = 0x7f0600f1;
		public static final int dotb_getmoney = 0x7f0600f5;
		public static final int dotb_monthprofit = 0x7f0600f3;
		public static final int dotb_ok = 0x7f0600f6;
		public static final int dotb_prococal = 0x7f0600f8;
		public static final int dotb_profitdetail = 0x7f0600c6;
		public static final int dotb_profitdetail_name = 0x7f0600c7;
		public static final int dotb_profitdetailmonth_name = 0x7f0600c3;
		public static final int dotb_tips = 0x7f0600f7;
		public static final int dotb_totalprofit = 0x7f0600f4;
		public static final int dotb_undayprofit = 0x7f0600f2;
		public static final int dotbaby_assets = 0x7f060190;
		public static final int dotbaby_assets_buy = 0x7f060191;
		public static final int dotbaby_assets_unable_text = 0x7f060192;
		/**
		 * dotbaby_days, dotbaby_hours, dotbaby_minutes and dotbaby_seconds hold four consecutive
		 * values, 0x7f060073 to 0x7f060076, in listing order. dotbaby_days sits directly after
		 * outmoney_tips at 0x7f060072, and dotbaby_seconds directly before mydd at 0x7f060077.
		 */
		public static final int dotbaby_days = 0x7f060073;
		public static final int dotbaby_hours = 0x7f060074;
		public static final int dotbaby_minutes = 0x7f060075;
		public static final int dotbaby_seconds = 0x7f060076;
		public static final int dotbaby_unit_money_span = 0x7f060186;
		public static final int dotbout_isnull = 0x7f0601be;
		public static final int dotbout_title = 0x7f0600f9;
		public static final int dotout_all = 0x7f060114;
		public static final int dotout_enter = 0x7f060118;
		/**
		 * errcode_cancel, errcode_deny and errcode_unknown hold 0x7f06004d to 0x7f06004f, directly
		 * below the UM-prefixed run that begins at 0x7f060050. Here alphabetical and value order
		 * happen to agree.
		 */
		public static final int errcode_cancel = 0x7f06004d;
		public static final int errcode_deny = 0x7f06004e;
		public static final int errcode_unknown = 0x7f06004f;
		public static final int flexibleasset_auto = 0x7f060082;
		/**
		 * By value, the forget_ entries run forget_loginpwd_title 0x7f060134, then the name,
		 * idcard, phone and code hints at 0x7f060135 to 0x7f060138, then forget_tradepwd_title
		 * 0x7f060139. So the hints sit between the two titles, while the listing puts them in
		 * alphabetical order instead.
		 */
		public static final int forget_code_hint = 0x7f060138;
		public static final int forget_idcard_hint = 0x7f060136;
		public static final int forget_loginpwd_title = 0x7f060134;
		public static final int forget_name_hint = 0x7f060135;
		public static final int forget_phone_hint = 0x7f060137;
		public static final int forget_tradepwd_title = 0x7f060139;
		public static final int fund_annualrate = 0x7f06008c;
		public static final int fund_profitdetail = 0x7f0600c8;
		public static final int fund_profitdetail_name = 0x7f0600c9;
		public static final int fund_sevenrate = 0x7f06008d;
		/**
		 * Values 0x7f060143 to 0x7f060158 form one run that mixes these gesture_ entries with
		 * others listed under other letters: set_gesture_pattern 0x7f060143,
		 * setagain_gesture_pattern 0x7f060144, verify_gesture_pattern 0x7f060145,
		 * verify_gesture_launch 0x7f060146 and reset_gesture_code 0x7f060149. gesture_cancle_succ
		 * closes the run at 0x7f060158.
		 */
		public static final int gesture_cancle_succ = 0x7f060158;
		public static final int gesture_close_title = 0x7f060156;
		public static final int gesture_dialog_btn = 0x7f060153;
		public static final int gesture_dialog_content = 0x7f060152;
		public static final int gesture_dialog_login = 0x7f060157;
		public static final int gesture_dialog_title = 0x7f060151;
		public static final int gesture_error = 0x7f06014d;
		public static final int gesture_error_tip1 = 0x7f060147;
		public static final int gesture_error_tip2 = 0x7f060148;
		public static final int gesture_forget = 0x7f06014c;
		public static final int gesture_guide_btn = 0x7f060150;
		public static final int gesture_guide_tip1 = 0x7f06014e;
		public static final int gesture_guide_tip2 = 0x7f06014f;
		public static final int gesture_save_title = 0x7f060154;
		public static final int gesture_success = 0x7f06014a;
		public static final int gesture_title = 0x7f06014b;
		public static final int gesture_update_title = 0x7f060155;
		/**
		 * getout_money opens a run at 0x7f06010b that ends at 0x7f060118. dotout_all, at
		 * 0x7f060114, sits between getout_all 0x7f060113 and getout_selectcity 0x7f060115.
		 * assetout_enter and dotout_enter close the run at 0x7f060117 and 0x7f060118, just before
		 * login_name at 0x7f060119.
		 */
		public static final int getout_all = 0x7f060113;
		public static final int getout_city_isnull = 0x7f0601c0;
		public static final int getout_dialog_content = 0x7f060112;
		public static final int getout_dialog_title = 0x7f060111;
		public static final int getout_incometime = 0x7f060116;
		public static final int getout_maxmoney_hint = 0x7f06010d;
		public static final int getout_money = 0x7f06010b;
		public static final int getout_money_hint = 0x7f06010e;
		public static final int getout_pwd = 0x7f06010f;
		public static final int getout_realmoney = 0x7f06010c;
		public static final int getout_selectcity = 0x7f060115;
		public static final int getout_tips = 0x7f060110;
		public static final int goto_wechat_btntext = 0x7f06017d;
		public static final int goto_weixin_hint = 0x7f060161;
		public static final int has_not_a_market_hint = 0x7f060184;
		/**
		 * The histroy_ entries, spelled that way, run title 0x7f0600eb, yearate 0x7f0600ec,
		 * totalmoney 0x7f0600ed, profit 0x7f0600ee, date 0x7f0600ef. dotb_asset continues at
		 * 0x7f0600f0, so this run and the dotb_ run form one block.
		 */
		public static final int histroy_date = 0x7f0600ef;
		public static final int histroy_profit = 0x7f0600ee;
		public static final int histroy_title = 0x7f0600eb;
		public static final int histroy_totalmoney = 0x7f0600ed;
		public static final int histroy_yearate = 0x7f0600ec;
		public static final int http_exception_error = 0x7f0601b0;
		public static final int identity_safe_tag = 0x7f06009d;
		public static final int income_calculator_amount = 0x7f060199;
		public static final int income_calculator_time = 0x7f06019a;
		public static final int income_isnull = 0x7f0600be;
		/**
		 * The input_ entries are not listed in strict name order, since input_paypwd follows
		 * input_trade_pwd, and their values are far apart: input_paypwd 0x7f060099,
		 * input_current_trade_pwd 0x7f0601ab, input_trade_pwd 0x7f0601ac, input_bankcard
		 * 0x7f0601b6. Finding an entry means searching the whole holder, not scanning near where
		 * its name would sort.
		 */
		public static final int input_bankcard = 0x7f0601b6;
		public static final int input_current_trade_pwd = 0x7f0601ab;
		public static final int input_trade_pwd = 0x7f0601ac;
		public static final int input_paypwd = 0x7f060099;
		public static final int join_qqgroup = 0x7f060162;
		public static final int join_qqgroup_btntext = 0x7f06017e;
		public static final int join_qqgroup_hint = 0x7f060163;
		public static final int loading_data = 0x7f06013b;
		/**
		 * login_ and register_ entries interleave by value: login_name 0x7f060119, login_phone
		 * 0x7f06011a, login_phone_hint 0x7f06011b and login_pwd_hint 0x7f06011c, then
		 * register_name, register_code_label, register_code, register_tips and register_smscode at
		 * 0x7f06011d to 0x7f060121. login_chekbox comes back at 0x7f060122.
		 */
		public static final int login_chekbox = 0x7f060122;
		public static final int login_faild = 0x7f0601ce;
		public static final int login_name = 0x7f060119;
		public static final int login_phone = 0x7f06011a;
		public static final int login_phone_hint = 0x7f06011b;
		public static final int login_pwd_hint = 0x7f06011c;
		public static final int login_setpwd_hint = 0x7f06012d;
		public static final int login_setpwds_hint = 0x7f06012e;
		public static final int login_success = 0x7f0601cf;
		public static final int loginset_enter = 0x7f06012f;
		public static final int loginset_setpwd = 0x7f06012c;
		public static final int look_other = 0x7f0600bf;
		/**
		 * The four main_ tab entries hold 0x7f060065 to 0x7f060068 in the order recommend,
		 * moneymarket, myassets, ddaccout. That is the reverse of the listing for the first name:
		 * main_ddaccout_tab is listed first but holds the highest of the four.
		 */
		public static final int main_ddaccout_tab = 0x7f060068;
		public static final int main_moneymarket_tab = 0x7f060066;
		public static final int main_myassets_tab = 0x7f060067;
		public static final int main_recommend_tab = 0x7f060065;
		/**
		 * modify_pwd_old_label, modify_pwd_new_label and modify_pwd_confirm_new_label hold
		 * 0x7f060129 to 0x7f06012b in old, new, confirm order. modify_loginpwd_old, modify_commit
		 * and the two modify_ titles follow at 0x7f060130 to 0x7f060133, after four loginset_ and
		 * login_setpwd entries take 0x7f06012c to 0x7f06012f.
		 */
		public static final int modify_commit = 0x7f060131;
		public static final int modify_loginpwd_old = 0x7f060130;
		public static final int modify_loginpwd_title = 0x7f060132;
		public static final int modify_pwd_confirm_new_label = 0x7f06012b;
		public static final int modify_pwd_new_label = 0x7f06012a;
		public static final int modify_pwd_old_label = 0x7f060129;
		public static final int modify_success = 0x7f0601c8;
		public static final int modify_tradepwd_title = 0x7f060133;
		/**
		 * The moneyproduct_ entries run stablebaby 0x7f06006e, huoqi 0x7f06006f, dotbaby
		 * 0x7f060070, tradingrecord 0x7f060071, roughly the reverse of their listing.
		 * outmoney_tips follows at 0x7f060072 and the dotbaby_ time units at 0x7f060073.
		 */
		public static final int moneyproduct_dotbaby = 0x7f060070;
		public static final int moneyproduct_huoqi = 0x7f06006f;
		public static final int moneyproduct_stablebaby = 0x7f06006e;
		public static final int moneyproduct_tradingrecord = 0x7f060071;
		public static final int moredd_weibo = 0x7f060088;
		public static final int moredd_weixin = 0x7f060089;
		/**
		 * myasset_hongbao, myasset_dianbi, myasset_quan and myasset_more hold 0x7f060193 to
		 * 0x7f060196. The values after them continue with stabledetail_caculator 0x7f060197,
		 * dialog_calculator 0x7f060198 and the two income_calculator_ entries 0x7f060199 and
		 * 0x7f06019a, so names with a calculator part are adjacent by value but not by name.
		 */
		public static final int myasset_dianbi = 0x7f060194;
		public static final int myasset_hongbao = 0x7f060193;
		public static final int myasset_more = 0x7f060196;
		public static final int myasset_quan = 0x7f060195;
		public static final int myassets_detail_amount = 0x7f06019c;
		public static final int myassets_detail_income = 0x7f06019d;
		public static final int myassets_detail_item_nextretdate = 0x7f06019e;
		public static final int myassets_dotbaby_assetout = 0x7f06019f;
		public static final int myassets_dotbaby_buy = 0x7f0601a0;
		public static final int myassets_dotbaby_dnot_asstout_tips = 0x7f0601a2;
		public static final int myassets_stablebaby_assets_hint = 0x7f0601a3;
		/**
		 * mydd to mydd_newtotalprofit fill 0x7f060077 to 0x7f060080, in the order mydd, notify,
		 * totalmoney, all, balance, record, coin_detail, dotbaby, newdaysprofit, newtotalprofit.
		 * mydd_rewards_all at 0x7f060083 is below mydd_rewards at 0x7f060084 even though it is
		 * listed after it; the shorter name sorts first, but that says nothing about value.
		 */
		public static final int mydd = 0x7f060077;
		public static final int mydd_all = 0x7f06007a;
		public static final int mydd_balance = 0x7f06007b;
		public static final int mydd_coin_detail = 0x7f06007d;
		public static final int mydd_dotbaby = 0x7f06007e;
		public static final int mydd_newdaysprofit = 0x7f06007f;
		public static final int mydd_newtotalprofit = 0x7f060080;
		public static final int mydd_notify = 0x7f060078;
		public static final int mydd_record = 0x7f06007c;
		public static final int mydd_rewards = 0x7f060084;
		public static final int mydd_rewards_all = 0x7f060083;
		public static final int mydd_rewards_totalmoney = 0x7f060085;
		public static final int mydd_totalmoney = 0x7f060079;
		public static final int networkexc_retry = 0x7f06013a;
		/**
		 * The input-check and result messages form one run: password_isnull 0x7f0601c1,
		 * confrim_password_isnull 0x7f0601c2, password_undiffer 0x7f0601c3, password_isvalid
		 * 0x7f0601c4, oldpassword_isnull 0x7f0601c5, newpassword_isnull 0x7f0601c6,
		 * newpassword_isvalid 0x7f0601c7. Further success and failure texts follow it, up to
		 * changebankcard_success at 0x7f0601d3.
		 */
		public static final int newpassword_isnull = 0x7f0601c6;
		public static final int newpassword_isvalid = 0x7f0601c7;
		public static final int oldpassword_isnull = 0x7f0601c5;
		public static final int outmoney_succ = 0x7f0601bb;
		public static final int outmoney_tips = 0x7f060072;
		public static final int passwd = 0x7f060090;
		public static final int password_isnull = 0x7f0601c1;
		public static final int password_isvalid = 0x7f0601c4;
		public static final int password_undiffer = 0x7f0601c3;
		public static final int pay_faild_title = 0x7f06009b;
		public static final int pay_forgetpwd = 0x7f060098;
		public static final int pay_loading_text = 0x7f06013c;
		public static final int phone_error = 0x7f0601cc;
		public static final int phone_isnull = 0x7f0601cb;
		public static final int product_detail_buy_default = 0x7f0601a1;
		public static final int product_detail_dotbaby_totalamount = 0x7f0601a9;
		public static final int product_detail_period = 0x7f0601a6;
		public static final int product_detail_retamount = 0x7f0601aa;
		public static final int product_detail_stablebaby_totalamount = 0x7f0601a8;
		public static final int product_detail_tenthousandrate = 0x7f0601a7;
		public static final int productbuy_next = 0x7f06008e;
		public static final int protocol_reader = 0x7f06009a;
		/**
		 * The four pull_to_refresh_ labels are among the lowest String values, pull 0x7f060011,
		 * release 0x7f060012, refreshing 0x7f060013, tap 0x7f060014. The listing puts refreshing
		 * before release because of name order. The two header_hint entries sit elsewhere: ready
		 * at 0x7f06005e and normal2 at 0x7f060062.
		 */
		public static final int pull_to_refresh_header_hint_normal2 = 0x7f060062;
		public static final int pull_to_refresh_header_hint_ready = 0x7f06005e;
		public static final int pull_to_refresh_pull_label = 0x7f060011;
		public static final int pull_to_refresh_refreshing_label = 0x7f060013;
		public static final int pull_to_refresh_release_label = 0x7f060012;
		public static final int pull_to_refresh_tap_label = 0x7f060014;
		/**
		 * The pushmsg_center_ entries interleave with a pull_to_refresh entry by value:
		 * pull_down_text 0x7f06005f, pull_down_update_time 0x7f060060, load_more_ongoing_text
		 * 0x7f060061, then pull_to_refresh_header_hint_normal2 at 0x7f060062, then no_more_msg at
		 * 0x7f060063.
		 */
		public static final int pushmsg_center_load_more_ongoing_text = 0x7f060061;
		public static final int pushmsg_center_no_more_msg = 0x7f060063;
		public static final int pushmsg_center_pull_down_text = 0x7f06005f;
		public static final int pushmsg_center_pull_down_update_time = 0x7f060060;
		public static final int qq_group = 0x7f060168;
		public static final int qq_group_default_value = 0x7f060169;
		/**
		 * The recommend_ entries fill 0x7f060069 to 0x7f06006d in the order ok, finishrate,
		 * periods, startbuy_content, first_rewards. That continues directly from the main_ tab
		 * run, which ends at 0x7f060068.
		 */
		public static final int recommend_finishrate = 0x7f06006a;
		public static final int recommend_first_rewards = 0x7f06006d;
		public static final int recommend_ok = 0x7f060069;
		public static final int recommend_periods = 0x7f06006b;
		public static final int recommend_startbuy_content = 0x7f06006c;
		public static final int register_code = 0x7f06011f;
		public static final int register_code_label = 0x7f06011e;
		public static final int register_name = 0x7f06011d;
		public static final int register_phone = 0x7f060125;
		public static final int register_pwd_hide = 0x7f060128;
		public static final int register_pwd_hint = 0x7f060170;
		public static final int register_pwd_show = 0x7f060127;
		public static final int register_pwd_tag = 0x7f060126;
		public static final int register_smscode = 0x7f060121;
		public static final int register_success = 0x7f0601d0;
		public static final int register_tips = 0x7f060120;
		/**
		 * reset_gesture_code, at 0x7f060149, belongs to the gesture run. reset_tradepwd_success
		 * and reset_loginpwd_success, at 0x7f0601c9 and 0x7f0601ca, belong to the message run near
		 * the top of the holder. Trade comes before login by value, the opposite of the listing.
		 */
		public static final int reset_gesture_code = 0x7f060149;
		public static final int reset_loginpwd_success = 0x7f0601ca;
		public static final int reset_tradepwd_success = 0x7f0601c9;
		public static final int retry = 0x7f06015d;
		public static final int rewards_des = 0x7f060087;
		public static final int rewards_tag = 0x7f060086;
		public static final int select_bankcard = 0x7f0601b5;
		public static final int services_email = 0x7f06016b;
		public static final int services_email_content = 0x7f06016c;
		public static final int services_phone_number = 0x7f0600fe;
		public static final int set_gesture_pattern = 0x7f060143;
		public static final int setagain_gesture_pattern = 0x7f060144;
		/**
		 * The setting_ entries fill 0x7f0600ae to 0x7f0600b8 in the order activity, account, name,
		 * idcard, bankcard, loginupdatepwd, tradeupdatepwd, exitlogin, gesture, updategesture,
		 * pwdmanager. setting_trade_pwd is outside that run at 0x7f060092. smscode_enter and
		 * smscode_phone take the two values just below, 0x7f0600ac and 0x7f0600ad.
		 */
		public static final int setting_account = 0x7f0600af;
		public static final int setting_activity = 0x7f0600ae;
		public static final int setting_bankcard = 0x7f0600b2;
		public static final int setting_exitlogin = 0x7f0600b5;
		public static final int setting_gesture = 0x7f0600b6;
		public static final int setting_idcard = 0x7f0600b1;
		public static final int setting_loginupdatepwd = 0x7f0600b3;
		public static final int setting_name = 0x7f0600b0;
		public static final int setting_pwdmanager = 0x7f0600b8;
		public static final int setting_trade_pwd = 0x7f060092;
		public static final int setting_tradeupdatepwd = 0x7f0600b4;
		public static final int setting_updategesture = 0x7f0600b7;
		public static final int share_title_def = 0x7f06015b;
		public static final int sina_default_value = 0x7f060167;
		public static final int smscode_activity = 0x7f060123;
		public static final int smscode_activity_name = 0x7f060124;
		public static final int smscode_enter = 0x7f0600ac;
		public static final int smscode_phone = 0x7f0600ad;
		/**
		 * The three profit-detail pairs each take two adjacent values, detail first and its _name
		 * second: stable 0x7f0600c4 and 0x7f0600c5, dotb 0x7f0600c6 and 0x7f0600c7, fund
		 * 0x7f0600c8 and 0x7f0600c9. They are preceded by the totalprofit_ entries at 0x7f0600c0
		 * to 0x7f0600c2 and dotb_profitdetailmonth_name at 0x7f0600c3.
		 */
		public static final int stable_profitdetail = 0x7f0600c4;
		public static final int stable_profitdetail_name = 0x7f0600c5;
		public static final int stablebaby_assets = 0x7f06018f;
		public static final int stablebaby_deadline_span = 0x7f060185;
		public static final int stabledetail_caculator = 0x7f060197;
		public static final int stabledetail_defend = 0x7f06008b;
		public static final int stabledetail_title = 0x7f06008a;
		public static final int status_hot = 0x7f06015c;
		public static final int submit = 0x7f06008f;
		public static final int tb_munion_tip_download_prefix = 0x7f060001;
		/**
		 * The totalasset_ entries fill 0x7f0600cb to 0x7f0600d4 in the order title, histroy, name,
		 * stable, stable_name, fund, dotb, dotb_name, fund_out, fund_buy. totalincome_isnull takes
		 * the value just below, 0x7f0600ca, and assetdotb_self the value just above, 0x7f0600d5.
		 */
		public static final int totalasset_dotb = 0x7f0600d1;
		public static final int totalasset_dotb_name = 0x7f0600d2;
		public static final int totalasset_fund = 0x7f0600d0;
		public static final int totalasset_fund_buy = 0x7f0600d4;
		public static final int totalasset_fund_out = 0x7f0600d3;
		public static final int totalasset_histroy = 0x7f0600cc;
		public static final int totalasset_name = 0x7f0600cd;
		public static final int totalasset_stable = 0x7f0600ce;
		public static final int totalasset_stable_name = 0x7f0600cf;
		public static final int totalasset_title = 0x7f0600cb;
		public static final int totalincome_isnull = 0x7f0600ca;
		public static final int totalprofit_month_title = 0x7f0600c2;
		public static final int totalprofit_name = 0x7f0600c0;
		public static final int totalprofit_title = 0x7f0600c1;
		public static final int trade_details = 0x7f06019b;
		/**
		 * setting_trade_pwd at 0x7f060092 begins a run that goes on through trade_pwd_hint,
		 * trade_pwded_hint, trade_pwd_tag, trade_pwd_rule, verify_trade_pwd, pay_forgetpwd and
		 * input_paypwd. It ends at identity_safe_tag, 0x7f06009d, just before the boundbank_ run
		 * at 0x7f06009e.
		 */
		public static final int trade_pwd_hint = 0x7f060093;
		public static final int trade_pwd_rule = 0x7f060096;
		public static final int trade_pwd_tag = 0x7f060095;
		public static final int trade_pwded_hint = 0x7f060094;
		/**
		 * The entries sharing this prefix fill 0x7f060002 to 0x7f060010. The action_info_exist
		 * entry is the lowest at 0x7f060002 and the icon entry the highest at 0x7f060010, so by
		 * value the cancel entry listed here comes fifth, at 0x7f060006.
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
		/**
		 * The entries sharing this longer prefix hold values between 0x7f060015 and 0x7f06004b.
		 * The pull_to_refresh_ labels at 0x7f060011 to 0x7f060014 sit just under them, and one
		 * entry under a different prefix, with example_home in its name, falls inside at
		 * 0x7f060045.
		 */
		public static final int umeng_socialize_back = 0x7f060018;
		public static final int umeng_socialize_cancel_btn_str = 0x7f060048;
		public static final int umeng_socialize_comment = 0x7f060016;
		public static final int umeng_socialize_comment_detail = 0x7f060017;
		public static final int umeng_socialize_content_hint = 0x7f060047;
		public static final int umeng_socialize_friends = 0x7f06001a;
		public static final int umeng_socialize_img_des = 0x7f06004a;
		public static final int umeng_socialize_login = 0x7f060025;
		public static final int umeng_socialize_login_qq = 0x7f060024;
		public static final int umeng_socialize_msg_hor = 0x7f060020;
		public static final int umeng_socialize_msg_min = 0x7f06001f;
		public static final int umeng_socialize_msg_sec = 0x7f06001e;
		public static final int umeng_socialize_near_At = 0x7f060019;
		public static final int umeng_socialize_network_break_alert = 0x7f060015;
		public static final int umeng_socialize_send = 0x7f06001b;
		public static final int umeng_socialize_send_btn_str = 0x7f060049;
		public static final int umeng_socialize_share = 0x7f06004b;
		public static final int umeng_socialize_share_content = 0x7f060023;
		public static final int umeng_socialize_text_add_custom_platform = 0x7f060044;
		public static final int umeng_socialize_text_authorize = 0x7f060027;
		public static final int umeng_socialize_text_choose_account = 0x7f060026;
		public static final int umeng_socialize_text_comment_hint = 0x7f06002b;
		public static final int umeng_socialize_text_douban_key = 0x7f060041;
		public static final int umeng_socialize_text_friend_list = 0x7f06002c;
		public static final int umeng_socialize_text_loading_message = 0x7f06003b;
		public static final int umeng_socialize_text_login_fail = 0x7f06002a;
		public static final int umeng_socialize_text_qq_key = 0x7f06003e;
		public static final int umeng_socialize_text_qq_zone_key = 0x7f06003f;
		public static final int umeng_socialize_text_renren_key = 0x7f060040;
		public static final int umeng_socialize_text_sina_key = 0x7f06003d;
		public static final int umeng_socialize_text_tencent_key = 0x7f06003c;
		public static final int umeng_socialize_text_tencent_no_connection = 0x7f06002e;
		public static final int umeng_socialize_text_tencent_no_install = 0x7f060031;
		public static final int umeng_socialize_text_tencent_oauth_login_fail = 0x7f06002f;
		public static final int umeng_socialize_text_tencent_version_no_match = 0x7f060030;
		public static final int umeng_socialize_text_ucenter = 0x7f060029;
		public static final int umeng_socialize_text_unauthorize = 0x7f060028;
		public static final int umeng_socialize_text_visitor = 0x7f06002d;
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
		public static final int umeng_socialize_text_weixin_circle_key = 0x7f060043;
		public static final int umeng_socialize_text_weixin_key = 0x7f060042;
		public static final int umeng_socialize_tip_blacklist = 0x7f06001c;
		public static final int umeng_socialize_tip_loginfailed = 0x7f06001d;
		public static final int umeng_socialize_ucenter_login_title_guide = 0x7f060021;
		public static final int umeng_socialize_ucenter_login_title_platform = 0x7f060022;
		public static final int unknow_exception = 0x7f0601b1;
		public static final int update_html_failed = 0x7f0601d6;
		public static final int update_html_success = 0x7f0601d5;
		public static final int updating_html = 0x7f06015f;
		/**
		 * The verify_boundcard_info_ entries fill 0x7f060101 to 0x7f060106. The _button_text entry
		 * comes first at 0x7f060101, then the bare name, then the name, idcard, phone and smscode
		 * hints. The balance_ entries continue straight after, from balance_deposit_tv at
		 * 0x7f060107.
		 */
		public static final int verify_boundcard_info = 0x7f060102;
		public static final int verify_boundcard_info_button_text = 0x7f060101;
		public static final int verify_boundcard_info_idcard_hint = 0x7f060104;
		public static final int verify_boundcard_info_name_hint = 0x7f060103;
		public static final int verify_boundcard_info_phone_hint = 0x7f060105;
		public static final int verify_boundcard_info_smscode_hint = 0x7f060106;
		public static final int verify_gesture_launch = 0x7f060146;
		public static final int verify_gesture_pattern = 0x7f060145;
		public static final int verify_trade_pwd = 0x7f060097;
		public static final int version_bestnew = 0x7f0601d2;
		public static final int wechat_default_value = 0x7f060166;
		/**
		 * The last listed String entry is not the highest value: it holds 0x7f060064, while
		 * update_html_failed holds the top value 0x7f0601d6. Code that needs the largest
		 * identifier in this holder has to compare values rather than take the last field.
		 */
		public static final int weixin_pubnum = 0x7f060064;
	}

	public static final class Raw {
		/**
		 * Raw has two entries with the upper half 0x7f0a, which falls between Dimen at 0x7f09 and
		 * Id at 0x7f0b. share_icon is listed first but holds 0x7f0a0001, one above share_name at
		 * 0x7f0a0000.
		 */
		public static final int share_icon = 0x7f0a0001;
		public static final int share_name = 0x7f0a0000;
	}

	/**
	 * 属性
	 * 
	 */
	public static final class Attr {
		/**
		 * Attr's 17 entries fill 0x7f010000 to 0x7f010010 with no gap and no repeat. Each value
		 * appears in exactly one Styleable array, at the index given by its distance from that
		 * array's first value. For example, border_color 0x7f01000f is cell 1 of CircleImageView,
		 * which starts at 0x7f01000e, matching CircleImageView_border_color = 1. Changing a value
		 * here without changing that array breaks the match.
		 */
		public static final int border_color = 0x7f01000f;
		public static final int border_overlay = 0x7f010010;
		public static final int border_width = 0x7f01000e;
		/**
		 * Attr.color is a single field, separate from the Color2 holder, and holds 0x7f010008, the
		 * first cell of Styleable.RippleLayout. The RippleLayout run continues through strokeWidth
		 * 0x7f010009, radius 0x7f01000a, duration 0x7f01000b, rippleNums 0x7f01000c and scale
		 * 0x7f01000d.
		 */
		public static final int color = 0x7f010008;
		public static final int duration = 0x7f01000b;
		/**
		 * max holds 0x7f010005. The RoundProgressBar array starts at 0x7f010000, so each of its
		 * index constants equals the low half of the matching Attr value: RoundProgressBar_max is
		 * 5, and cell 5 holds 0x7f010005.
		 */
		public static final int max = 0x7f010005;
		public static final int radius = 0x7f01000a;
		public static final int rippleNums = 0x7f01000c;
		/**
		 * roundColor, roundProgressColor and roundWidth hold 0x7f010000 to 0x7f010002, the first
		 * three cells of Styleable.RoundProgressBar. textColor 0x7f010003, textSize 0x7f010004,
		 * max, textIsDisplayable 0x7f010006 and style 0x7f010007 complete that array.
		 */
		public static final int roundColor = 0x7f010000;
		public static final int roundProgressColor = 0x7f010001;
		public static final int roundWidth = 0x7f010002;
		public static final int scale = 0x7f01000d;
		public static final int strokeWidth = 0x7f010009;
		/**
		 * Attr.style, at 0x7f010007, is a field in Attr and has nothing to do with the Style
		 * holder, whose values use the upper half 0x7f07. It is the last cell of
		 * Styleable.RoundProgressBar, index 7, which is why RoundProgressBar_style is the largest
		 * index constant there.
		 */
		public static final int style = 0x7f010007;
		public static final int textColor = 0x7f010003;
		public static final int textIsDisplayable = 0x7f010006;
		public static final int textSize = 0x7f010004;
	}

	/**
	 * 颜色
	 * 
	 */
	public static final class Color2 {
		/**
		 * Color2's entries fill 0x7f080000 to 0x7f080064 with no gap and no repeat. The aboutdd_
		 * colors hold 0x7f08004b to 0x7f08004e in the order title, normal, linked, newversion, so
		 * the first name listed here is the third of those four by value.
		 */
		public static final int aboutdd_linked_content_textcolor = 0x7f08004d;
		public static final int aboutdd_newversion_content_textcolor = 0x7f08004e;
		public static final int aboutdd_normal_content_textcolor = 0x7f08004c;
		public static final int aboutdd_title_textcolor = 0x7f08004b;
		public static final int account_risk = 0x7f080047;
		public static final int activity_bg = 0x7f08000f;
		/**
		 * activity_tip_text_color 0x7f080060, assetout_top_color 0x7f080061, assetout_bottom_color
		 * 0x7f080062, tradepwd_spliter_line_color 0x7f080063 and product_recommend_background
		 * 0x7f080064 hold the five top Color2 values. They are scattered through the listing, so
		 * reading the listing does not reveal the holder's highest value.
		 */
		public static final int activity_tip_text_color = 0x7f080060;
		/**
		 * agreement_blue 0x7f080022, agreement_red 0x7f080023 and dark_yellow 0x7f080024 form one
		 * run. digit_blue, at 0x7f080021, sits just below it, while digit_red is far off at
		 * 0x7f080017.
		 */
		public static final int agreement_blue = 0x7f080022;
		public static final int agreement_red = 0x7f080023;
		public static final int assetout_bottom_color = 0x7f080062;
		public static final int assetout_top_color = 0x7f080061;
		public static final int btn_normal_color = 0x7f08003c;
		public static final int dark_yellow = 0x7f080024;
		/**
		 * The ddaccount_ colors, with item_title_textcolor, item_addition_title_textcolor and
		 * account_risk mixed in, fill 0x7f080041 to 0x7f08004a. ddaccount_button_textcolor is
		 * lowest, ddaccount_phone_num_textcolor highest, and account_risk falls at 0x7f080047
		 * between the level and rate pairs.
		 */
		public static final int ddaccount_button_textcolor = 0x7f080041;
		public static final int ddaccount_level_textcolor = 0x7f080045;
		public static final int ddaccount_level_value_textcolor = 0x7f080046;
		public static final int ddaccount_nologin_hint_textcolor = 0x7f080042;
		public static final int ddaccount_phone_num_textcolor = 0x7f08004a;
		public static final int ddaccount_rate_textcolor = 0x7f080048;
		public static final int ddaccount_rate_value_textcolor = 0x7f080049;
		public static final int dialog_font = 0x7f080028;
		public static final int digit_blue = 0x7f080021;
		public static final int digit_red = 0x7f080017;
		/**
		 * The edit-box colors are not adjacent by value. edt_spliter_color is 0x7f08002d, while
		 * edt_spliter_boder_color and edt_box_bk are 0x7f080030 and 0x7f080031. link_txt_color and
		 * unable_text_color take the two values between them.
		 */
		public static final int edt_box_bk = 0x7f080031;
		public static final int edt_spliter_boder_color = 0x7f080030;
		public static final int edt_spliter_color = 0x7f08002d;
		/**
		 * font_color, font_color_gray, font_color_ps and font_color_hint hold 0x7f080012 to
		 * 0x7f080015 in that order. The listing puts _hint before _ps, so the two are swapped
		 * relative to value.
		 */
		public static final int font_color = 0x7f080012;
		public static final int font_color_gray = 0x7f080013;
		public static final int font_color_hint = 0x7f080015;
		public static final int font_color_ps = 0x7f080014;
		public static final int forget_pwd_color = 0x7f08003d;
		public static final int gesture_red = 0x7f080027;
		public static final int get_btn_normal_color = 0x7f08003e;
		public static final int get_btn_unable_color = 0x7f08003f;
		public static final int gray_line = 0x7f080016;
		public static final int gridview_spliter_color = 0x7f080040;
		public static final int item_addition_title_textcolor = 0x7f080044;
		/**
		 * gray_line 0x7f080016 starts a run that continues through digit_red, tab_font_color,
		 * title_red, rewards_red, main_tab_bg and moneyproduct_tab_bg, up to item_pressed at
		 * 0x7f08001d. The pie_ colors continue straight after.
		 */
		public static final int item_pressed = 0x7f08001d;
		public static final int item_title_textcolor = 0x7f080043;
		public static final int label_down_bg = 0x7f080010;
		public static final int link_txt_color = 0x7f08002e;
		public static final int list_bg = 0x7f080025;
		public static final int listselector_bg = 0x7f080026;
		public static final int main_tab_bg = 0x7f08001b;
		public static final int moneymarket_item_suffix_color = 0x7f08003a;
		public static final int moneyproduct_tab_bg = 0x7f08001c;
		/**
		 * The myassets_ colors fill 0x7f080057 to 0x7f08005f. The dotbaby group comes first,
		 * starting with main_item_title_color at 0x7f080057, and the stablebaby group follows,
		 * from listitem_title_color at 0x7f08005b to listitem_spliter_color at 0x7f08005f.
		 */
		public static final int myassets_dotbaby_assets_value_color = 0x7f080058;
		public static final int myassets_dotbaby_item_text_color = 0x7f080059;
		public static final int myassets_dotbaby_item_value_color = 0x7f08005a;
		public static final int myassets_dotbaby_main_item_title_color = 0x7f080057;
		public static final int myassets_stablebaby_listitem_date_color = 0x7f08005d;
		public static final int myassets_stablebaby_listitem_spliter_color = 0x7f08005f;
		public static final int myassets_stablebaby_listitem_text_color = 0x7f08005c;
		public static final int myassets_stablebaby_listitem_title_color = 0x7f08005b;
		public static final int myassets_stablebaby_listitem_title_value_color = 0x7f08005e;
		/**
		 * pie_fund 0x7f08001e, pie_stable 0x7f08001f and pie_dotb 0x7f080020 are consecutive, in
		 * the reverse of their listing order.
		 */
		public static final int pie_dotb = 0x7f080020;
		public static final int pie_fund = 0x7f08001e;
		public static final int pie_stable = 0x7f08001f;
		/**
		 * product_detail_bg_color at 0x7f08004f opens a run in which spliter_color takes
		 * 0x7f080050 and the param_name, param_value, title, content and grade colors follow. It
		 * closes at product_detal_top_bg, spelled that way, at 0x7f080056.
		 */
		public static final int product_detail_bg_color = 0x7f08004f;
		public static final int product_detail_content_color = 0x7f080054;
		public static final int product_detail_grade_color = 0x7f080055;
		public static final int product_detail_param_name_color = 0x7f080051;
		public static final int product_detail_param_value_color = 0x7f080052;
		public static final int product_detail_title_color = 0x7f080053;
		public static final int product_detal_top_bg = 0x7f080056;
		public static final int product_recommend_background = 0x7f080064;
		public static final int province_line_border = 0x7f080032;
		public static final int rewards_red = 0x7f08001a;
		public static final int spliter_color = 0x7f080050;
		public static final int stablebaby_name_normal_color = 0x7f08003b;
		/**
		 * The status_ text colors fill 0x7f080033 to 0x7f080037 in the order one, two, three,
		 * five, six, which is value order, not their alphabetical listing.
		 * status_unabled_text_color and status_unabled_alpha_text_color follow at 0x7f080038 and
		 * 0x7f080039.
		 */
		public static final int status_five_text_color = 0x7f080036;
		public static final int status_one_text_color = 0x7f080033;
		public static final int status_six_text_color = 0x7f080037;
		public static final int status_three_text_color = 0x7f080035;
		public static final int status_two_text_color = 0x7f080034;
		public static final int status_unabled_alpha_text_color = 0x7f080039;
		public static final int status_unabled_text_color = 0x7f080038;
		public static final int tab_font_color = 0x7f080018;
		public static final int tb_munion_item_force = 0x7f080000;
		/**
		 * title_left_text_color 0x7f080029, title_right_text_color 0x7f08002a, title_center_color
		 * 0x7f08002b and title_spliter 0x7f08002c are consecutive. Layout has its own
		 * title_spliter at 0x7f030053, and the holder prefix is the only thing telling the two
		 * apart.
		 */
		public static final int title_center_color = 0x7f08002b;
		public static final int title_left_text_color = 0x7f080029;
		public static final int title_red = 0x7f080019;
		public static final int title_right_text_color = 0x7f08002a;
		public static final int title_spliter = 0x7f08002c;
		public static final int tradepwd_spliter_line_color = 0x7f080063;
		public static final int transparent = 0x7f080011;
		/**
		 * The entries sharing this prefix fill 0x7f080001 to 0x7f08000d. The entry at 0x7f080000,
		 * listed earlier under another prefix, is the lowest Color2 value. white at 0x7f08000e and
		 * activity_bg at 0x7f08000f follow the run.
		 */
		public static final int umeng_socialize_color_group = 0x7f080002;
		public static final int umeng_socialize_comments_bg = 0x7f080001;
		public static final int umeng_socialize_divider = 0x7f080005;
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
		public static final int unable_text_color = 0x7f08002f;
		/**
		 * white, 0x7f08000e, is a Color2 identifier, not a colour value. Taken as an int it reads
		 * 2131230734, and code that treats it as a colour gets nothing to do with what the
		 * resource holds.
		 */
		public static final int white = 0x7f08000e;
	}

	/**
	 * 尺寸
	 * 
	 */
	public static final class Dimen {
		/**
		 * Dimen uses the upper half 0x7f09, from alphabet_size at 0x7f090000 to
		 * recommend_add_textsize at 0x7f0900b1. The two aboutdd_item_ dimensions are neighbours at
		 * 0x7f090083 and 0x7f090084, while the two aboutdd_ padding entries sit at 0x7f090089 and
		 * 0x7f09008a.
		 */
		public static final int aboutdd_item_height = 0x7f090083;
		public static final int aboutdd_item_margin_left = 0x7f090084;
		public static final int aboutdd_newversion_padding = 0x7f090089;
		public static final int aboutdd_version_padding = 0x7f09008a;
		/**
		 * activity_horizontal_margin and activity_vertical_margin take 0x7f090003 and 0x7f090004,
		 * next to dialog_padding at 0x7f090005. activity_more_margin, listed between them, is far
		 * off at 0x7f090064.
		 */
		public static final int activity_horizontal_margin = 0x7f090003;
		public static final int activity_more_margin = 0x7f090064;
		public static final int activity_vertical_margin = 0x7f090004;
		public static final int alphabet_size = 0x7f090000;
		public static final int amount_height = 0x7f090033;
		public static final int amountdes_margintop = 0x7f090034;
		public static final int amountmoney_margintop = 0x7f090035;
		public static final int amounttips_margintop = 0x7f090036;
		public static final int anim_list_delta = 0x7f0900a0;
		public static final int asset_fund_margin = 0x7f09004a;
		public static final int assetdetails_margintop = 0x7f090092;
		public static final int bankicon_height = 0x7f09004f;
		public static final int bankicon_width = 0x7f09004e;
		/**
		 * bound_bankcard_drawablepadding 0x7f09003f, bound_edittext_padding 0x7f090040,
		 * bound_top_margin 0x7f090041 and bound_idcard_margin 0x7f090042 form a run. By value,
		 * top_margin precedes idcard_margin, the reverse of the listing, and
		 * verifypwd_idcard_margin continues it at 0x7f090043.
		 */
		public static final int bound_bankcard_drawablepadding = 0x7f09003f;
		public static final int bound_edittext_padding = 0x7f090040;
		public static final int bound_idcard_margin = 0x7f090042;
		public static final int bound_top_margin = 0x7f090041;
		public static final int calculator_dialog_padding = 0x7f09009f;
		public static final int calcultor_margin = 0x7f09005b;
		public static final int call_phone_dialog_textsize = 0x7f09006a;
		public static final int checkbox_padding = 0x7f090055;
		public static final int checkbox_size = 0x7f090065;
		public static final int comment_btn_height = 0x7f090087;
		/**
		 * The datetime_ dimensions run text_size 0x7f0900a8, padding_horizontal 0x7f0900a9,
		 * padding_vertical 0x7f0900aa. The listing puts text_size last, so again name order and
		 * value order differ.
		 */
		public static final int datetime_padding_horizontal = 0x7f0900a9;
		public static final int datetime_padding_vertical = 0x7f0900aa;
		public static final int datetime_text_size = 0x7f0900a8;
		public static final int daysprofit_progress_height = 0x7f090044;
		public static final int ddb_safe_margin = 0x7f0900af;
		public static final int dialog_agreement_height = 0x7f090060;
		public static final int dialog_agreement_margin = 0x7f09005e;
		public static final int dialog_agreement_margintop = 0x7f09005f;
		/**
		 * The dialog button dimensions run btn_height 0x7f090056, dialog_width 0x7f090057,
		 * btn_width 0x7f090058, ok_width 0x7f090059, btn_margin 0x7f09005a. calcultor_margin,
		 * spelled that way, follows at 0x7f09005b.
		 */
		public static final int dialog_btn_height = 0x7f090056;
		public static final int dialog_btn_margin = 0x7f09005a;
		public static final int dialog_btn_width = 0x7f090058;
		public static final int dialog_ok_width = 0x7f090059;
		public static final int dialog_padding = 0x7f090005;
		public static final int dialog_width = 0x7f090057;
		public static final int edittext_margin = 0x7f090038;
		public static final int edittext_margin_activity = 0x7f09003a;
		public static final int edittext_padding = 0x7f090039;
		public static final int edittext_top_margin = 0x7f090037;
		public static final int edtspliter_margin_left_activity = 0x7f09003b;
		public static final int edtspliter_margin_right_activity = 0x7f09003c;
		public static final int gesture_guide_margin = 0x7f090068;
		public static final int gesture_pattern_margin = 0x7f090067;
		public static final int get_smscode_textsize = 0x7f09006e;
		public static final int getout_edittext_height = 0x7f09004d;
		public static final int getout_margin_top = 0x7f09004c;
		public static final int global_btn_height = 0x7f090069;
		public static final int grade_padding_left = 0x7f09008d;
		public static final int grade_padding_right = 0x7f09008e;
		public static final int grade_padding_top = 0x7f09008c;
		public static final int guide_btn_margin = 0x7f090022;
		public static final int guide_margin = 0x7f090021;
		public static final int header_margin_bottom = 0x7f09005c;
		public static final int header_margin_right = 0x7f09005d;
		public static final int histroy_margin_top = 0x7f09004b;
		public static final int income_isnull_height = 0x7f090046;
		public static final int income_isnull_margin = 0x7f090047;
		public static final int info_radius_size = 0x7f09002a;
		public static final int info_unprice_padding = 0x7f0900ae;
		/**
		 * The item_ text sizes run tag_title 0x7f09007a, tag_content 0x7f09007b, title 0x7f09007c,
		 * activity 0x7f09007d, profit 0x7f09007e, deadline 0x7f09007f, unit_money 0x7f090080,
		 * suffix 0x7f090081. item_suffix_left_margin comes next at 0x7f090082.
		 */
		public static final int item_activity_textsize = 0x7f09007d;
		public static final int item_deadline_textsize = 0x7f09007f;
		public static final int item_profit_textsize = 0x7f09007e;
		public static final int item_suffix_left_margin = 0x7f090082;
		public static final int item_suffix_textsize = 0x7f090081;
		public static final int item_tag_content_textsize = 0x7f09007b;
		public static final int item_tag_title_textsize = 0x7f09007a;
		public static final int item_title_textsize = 0x7f09007c;
		public static final int item_unit_money_textsize = 0x7f090080;
		public static final int line_height = 0x7f090088;
		public static final int listview_padding = 0x7f090045;
		public static final int login_btn_margin = 0x7f090050;
		/**
		 * The myassets_ dimensions mostly fall within 0x7f090093 to 0x7f09009e. The two assetout
		 * sizes break away to 0x7f0900a1 and 0x7f0900a2, after calculator_dialog_padding and
		 * anim_list_delta take 0x7f09009f and 0x7f0900a0.
		 */
		public static final int myassets_detail_assets_value_text_size = 0x7f090093;
		public static final int myassets_dotbaby_assetout_bottom_size = 0x7f0900a2;
		public static final int myassets_dotbaby_assetout_top_size = 0x7f0900a1;
		public static final int myassets_dotbaby_extra_item_height = 0x7f090098;
		public static final int myassets_dotbaby_extra_item_text_size = 0x7f090099;
		public static final int myassets_dotbaby_item_height = 0x7f090094;
		public static final int myassets_dotbaby_item_margin_left = 0x7f090095;
		public static final int myassets_dotbaby_item_title_size = 0x7f090096;
		public static final int myassets_dotbaby_item_value_size = 0x7f090097;
		public static final int myassets_dotbaby_listitem_margin = 0x7f09009c;
		public static final int myassets_dotbaby_spliter_margin = 0x7f09009a;
		public static final int myassets_stablebaby_list_divider_height = 0x7f09009b;
		public static final int myassets_stablebaby_listitem_text_size = 0x7f09009e;
		public static final int myassets_stablebaby_listitem_title_size = 0x7f09009d;
		public static final int mydd_bankcard_num_textsize = 0x7f09006d;
		public static final int mydd_reward_margin = 0x7f090032;
		public static final int mydd_reward_padding = 0x7f090031;
		public static final int pay_btn_margin = 0x7f0900b0;
		public static final int pay_margin = 0x7f0900ac;
		public static final int picture_pull_to_refresh_last_update_time_top_margin = 0x7f090063;
		public static final int pie_height = 0x7f090049;
		public static final int pie_margin_side = 0x7f090048;
		public static final int procity_text_padding = 0x7f090061;
		public static final int procity_text_paddingleft = 0x7f090062;
		public static final int product_amount_text_size = 0x7f0900ab;
		public static final int product_detail_list_item_margin_left = 0x7f09008f;
		public static final int product_detail_list_item_margin_right = 0x7f090090;
		public static final int product_detail_list_item_value_margin_left = 0x7f090091;
		public static final int product_detail_percent_font_size = 0x7f09008b;
		public static final int product_line_margin = 0x7f09002e;
		public static final int product_menubar_height = 0x7f09002d;
		public static final int protitle_margin_top = 0x7f0900ad;
		public static final int recommend_add_textsize = 0x7f0900b1;
		public static final int recommend_anniversary_time_margin_bottom = 0x7f090079;
		public static final int recommend_anniversary_time_margin_right = 0x7f090078;
		public static final int recommend_annulrate_margin_main = 0x7f090071;
		public static final int recommend_annulrate_tag_textsize = 0x7f090070;
		public static final int recommend_banner_height = 0x7f090029;
		public static final int recommend_deadtime_textsize = 0x7f090075;
		public static final int recommend_earning_textsize = 0x7f090072;
		public static final int recommend_info_margintop = 0x7f090074;
		public static final int recommend_main_textsize = 0x7f09006f;
		public static final int recommend_margin_top = 0x7f09002b;
		public static final int recommend_notify_height = 0x7f0900a7;
		public static final int recommend_other_margin = 0x7f09002c;
		public static final int recommend_rewards_margin_bottom = 0x7f090077;
		public static final int recommend_rewards_textsize = 0x7f090076;
		public static final int recommend_startbuy_padding = 0x7f09006c;
		public static final int recommend_tag_maring_earning = 0x7f090073;
		public static final int register_edit_height = 0x7f090051;
		public static final int register_margin = 0x7f090052;
		public static final int register_text_width = 0x7f090054;
		public static final int register_tips_margin = 0x7f090053;
		public static final int safe_tv_padding_bottom = 0x7f0900a4;
		public static final int safe_tv_padding_top = 0x7f0900a3;
		public static final int screen_density_unit = 0x7f09006b;
		public static final int setting_exit_margin = 0x7f090066;
		public static final int stable_driver_height = 0x7f090030;
		public static final int stable_top_padding = 0x7f09002f;
		public static final int tab_dot_radius = 0x7f090085;
		public static final int tab_icon_width = 0x7f090086;
		public static final int tab_padding5 = 0x7f090026;
		/**
		 * The number in a textsize name is part of the name only; it neither orders the values nor
		 * gives a size. textsize12 is 0x7f090008, textsize13 0x7f090009, textsize11 0x7f09000a and
		 * textsize10 0x7f09000b. Names are compared character by character, so textsize6 is listed
		 * between textsize54 and textsize60, because '6' follows '5'.
		 */
		public static final int textsize10 = 0x7f09000b;
		public static final int textsize11 = 0x7f09000a;
		public static final int textsize12 = 0x7f090008;
		public static final int textsize13 = 0x7f090009;
		public static final int textsize14 = 0x7f09000c;
		public static final int textsize15 = 0x7f09000d;
		public static final int textsize16 = 0x7f09000e;
		public static final int textsize17 = 0x7f09000f;
		public static final int textsize18 = 0x7f090010;
		public static final int textsize19 = 0x7f090011;
		public static final int textsize20 = 0x7f090012;
		public static final int textsize22 = 0x7f090013;
		public static final int textsize23 = 0x7f090014;
		public static final int textsize25 = 0x7f090015;
		public static final int textsize26 = 0x7f090016;
		public static final int textsize28 = 0x7f090017;
		public static final int textsize30 = 0x7f090018;
		public static final int textsize34 = 0x7f090019;
		public static final int textsize35 = 0x7f09001a;
		public static final int textsize40 = 0x7f09001c;
		public static final int textsize45 = 0x7f09001b;
		public static final int textsize50 = 0x7f09001d;
		public static final int textsize54 = 0x7f09001e;
		public static final int textsize6 = 0x7f090006;
		public static final int textsize60 = 0x7f09001f;
		public static final int textsize70 = 0x7f090020;
		public static final int textsize9 = 0x7f090007;
		/**
		 * title_center_textsize 0x7f090024 and title_menu_padding 0x7f090025 sit between
		 * title_menu_textsize 0x7f090023 and tab_padding5 0x7f090026. title_height and
		 * title_margin follow at 0x7f090027 and 0x7f090028, so the title_ group is broken by a
		 * tab_ entry.
		 */
		public static final int title_center_textsize = 0x7f090024;
		public static final int title_height = 0x7f090027;
		public static final int title_margin = 0x7f090028;
		public static final int title_menu_padding = 0x7f090025;
		public static final int title_menu_textsize = 0x7f090023;
		public static final int trade_pwd_spliter_height = 0x7f0900a6;
		public static final int trade_pwd_text_size = 0x7f0900a5;
		public static final int tradepwd_next_margin = 0x7f09003e;
		public static final int tradepwd_tag_padding = 0x7f09003d;
		public static final int umeng_socialize_pad_window_height = 0x7f090001;
		public static final int umeng_socialize_pad_window_width = 0x7f090002;
		public static final int verifypwd_idcard_margin = 0x7f090043;
	}

	/**
	 * 可绘制的物体
	 * 
	 */
	public static final class Drawable2 {
		/**
		 * Drawable2 uses the upper half 0x7f02, from agreement_selector at 0x7f020000 to
		 * product_extra_item_pressed at 0x7f02018f. griditem_normal, griditem_pressed,
		 * product_extra_item_normal and product_extra_item_pressed hold 0x7f02018c to 0x7f02018f,
		 * above wheel_val's 0x7f02018b, even though wheel_val is listed last.
		 */
		public static final int agreement_selector = 0x7f020000;
		public static final int arrow_down = 0x7f020001;
		public static final int arrow_right = 0x7f020002;
		public static final int arrow_right_new = 0x7f020003;
		public static final int arrow_up = 0x7f020004;
		public static final int back_selector = 0x7f020005;
		public static final int banner_default = 0x7f020006;
		public static final int bg_banner_top = 0x7f020007;
		public static final int bg_caculator_normal = 0x7f020008;
		public static final int bg_caculator_pressed = 0x7f020009;
		public static final int bg_calculator = 0x7f02000a;
		public static final int bg_calculator_box = 0x7f02000b;
		public static final int bg_calculator_line = 0x7f02000c;
		public static final int bg_change_bankcard_blue = 0x7f02000d;
		public static final int bg_change_bankcard_red = 0x7f02000e;
		public static final int bg_comment = 0x7f02000f;
		public static final int bg_datetime_box = 0x7f020010;
		public static final int bg_gesture = 0x7f020011;
		public static final int bg_grade_arrow = 0x7f020012;
		public static final int bg_grade_detail_nor = 0x7f020013;
		public static final int bg_grade_detail_press = 0x7f020014;
		public static final int bg_jindutiao = 0x7f020015;
		public static final int bg_not_data = 0x7f020016;
		public static final int bg_not_data1 = 0x7f020017;
		public static final int bg_notice = 0x7f020018;
		public static final int bg_pingce = 0x7f020019;
		public static final int bg_product_detail_top = 0x7f02001a;
		public static final int bg_share = 0x7f02001b;
		public static final int bg_status_one = 0x7f02001c;
		public static final int bg_status_three = 0x7f02001d;
		public static final int bg_status_two = 0x7f02001e;
		public static final int bg_tag_licaichaoshi = 0x7f02001f;
		public static final int bg_tag_shouye_zhuangtai = 0x7f020020;
		public static final int bg_trade_pwd = 0x7f020021;
		public static final int bmp_tradepwd_lock = 0x7f020022;
		public static final int border_corners_box = 0x7f020023;
		public static final int border_edit_box = 0x7f020024;
		public static final int bottom_corners_box = 0x7f020025;
		/**
		 * bt_enter_normal and bt_enter_press take 0x7f020026 and 0x7f020027. Several button images
		 * come as a selector entry followed by its normal and pressed images, for example
		 * btn_calculator_cancel 0x7f02002e, _normal 0x7f02002f, _pressed 0x7f020030.
		 */
		public static final int bt_enter_normal = 0x7f020026;
		public static final int bt_enter_press = 0x7f020027;
		public static final int btn_add_bankcard = 0x7f020028;
		public static final int btn_add_bankcard_bk_normal = 0x7f020029;
		public static final int btn_add_bankcard_bk_press = 0x7f02002a;
		public static final int btn_agreement_nor = 0x7f02002b;
		public static final int btn_agreement_press = 0x7f02002c;
		public static final int btn_anniversary_commit_normal_bg = 0x7f02002d;
		public static final int btn_calculator_cancel = 0x7f02002e;
		public static final int btn_calculator_cancel_normal = 0x7f02002f;
		public static final int btn_calculator_cancel_pressed = 0x7f020030;
		public static final int btn_calculator_count = 0x7f020031;
		public static final int btn_calculator_count_normal = 0x7f020032;
		public static final int btn_calculator_count_pressed = 0x7f020033;
		public static final int btn_changecard = 0x7f020034;
		public static final int btn_changecard_nor = 0x7f020035;
		public static final int btn_changecard_press = 0x7f020036;
		public static final int btn_check = 0x7f020037;
		public static final int btn_checked = 0x7f020038;
		public static final int btn_close_picker = 0x7f020039;
		public static final int btn_close_picker_nor = 0x7f02003a;
		public static final int btn_close_picker_press = 0x7f02003b;
		public static final int btn_comment_nor = 0x7f02003c;
		public static final int btn_comment_press = 0x7f02003d;
		public static final int btn_ddaccount_grade = 0x7f02003e;
		public static final int btn_ddaccount_login = 0x7f02003f;
		public static final int btn_delete = 0x7f020040;
		public static final int btn_dialog_cancel_selector = 0x7f020041;
		public static final int btn_error_delete = 0x7f020042;
		public static final int btn_gesture_close = 0x7f020043;
		public static final int btn_gesture_open = 0x7f020044;
		public static final int btn_login_code_normal = 0x7f020045;
		public static final int btn_login_code_press = 0x7f020046;
		public static final int btn_myassets_dotbaby_assetout = 0x7f020047;
		public static final int btn_myassets_dotbaby_assetout_normal = 0x7f020048;
		public static final int btn_myassets_dotbaby_assetout_pressed = 0x7f020049;
		public static final int btn_myassets_dotbaby_buy = 0x7f02004a;
		public static final int btn_myassets_dotbaby_buy_normal = 0x7f02004b;
		public static final int btn_myassets_dotbaby_buy_pressed = 0x7f02004c;
		public static final int btn_normal_bg = 0x7f02004d;
		public static final int btn_pressed_bg = 0x7f02004e;
		public static final int btn_recommend_anniversary_commit_normal = 0x7f02004f;
		public static final int btn_recommend_anniversary_commit_pressed = 0x7f020050;
		public static final int btn_recommend_anniversary_commit_selector = 0x7f020051;
		public static final int btn_recommend_commit_selector = 0x7f020052;
		public static final int btn_rectangle_commit = 0x7f020053;
		public static final int btn_rectangle_commit_normal = 0x7f020054;
		public static final int btn_rectangle_commit_pressed = 0x7f020055;
		public static final int btn_rectangle_commit_unable = 0x7f020056;
		public static final int btn_segment_dotbaby = 0x7f020057;
		public static final int btn_segment_dotbaby_checked = 0x7f020058;
		public static final int btn_segment_dotbaby_normal = 0x7f020059;
		public static final int btn_segment_stablebaby = 0x7f02005a;
		public static final int btn_segment_stablebaby_checked = 0x7f02005b;
		public static final int btn_segment_stablebaby_normal = 0x7f02005c;
		public static final int btn_white_back = 0x7f02005d;
		public static final int btn_zhucedenglu_nor = 0x7f02005e;
		public static final int btn_zhucedenglu_press = 0x7f02005f;
		public static final int chk_gesture = 0x7f020060;
		public static final int circle = 0x7f020061;
		public static final int close_nor = 0x7f020062;
		public static final int close_press = 0x7f020063;
		public static final int close_selector = 0x7f020064;
		public static final int comment_selector = 0x7f020065;
		public static final int common_items_selector = 0x7f020066;
		public static final int ddaccount_account_background = 0x7f020067;
		public static final int ddaccount_normal = 0x7f020068;
		public static final int ddaccount_press = 0x7f020069;
		public static final int ddb_progressbar_color = 0x7f02006a;
		public static final int dianbi_selector = 0x7f02006b;
		public static final int dot_focused = 0x7f02006c;
		public static final int dot_normal = 0x7f02006d;
		public static final int download_progress_bar = 0x7f02006e;
		public static final int download_progressbar_background = 0x7f02006f;
		public static final int download_progresssbar_foreground = 0x7f020070;
		public static final int fund_progressbar_color = 0x7f020071;
		public static final int gesture_guide = 0x7f020072;
		public static final int gesture_guide_bg = 0x7f020073;
		public static final int gesture_node_normal = 0x7f020074;
		public static final int gesture_node_pressed = 0x7f020075;
		public static final int gesture_node_wrong = 0x7f020076;
		/**
		 * griditem_normal and griditem_pressed hold 0x7f02018c and 0x7f02018d. griditem_selector,
		 * which shares their prefix, holds 0x7f020077, between gesture_node_wrong at 0x7f020076
		 * and guide01 at 0x7f020078.
		 */
		public static final int griditem_normal = 0x7f02018c;
		public static final int griditem_pressed = 0x7f02018d;
		public static final int griditem_selector = 0x7f020077;
		public static final int guide01 = 0x7f020078;
		public static final int guide02 = 0x7f020079;
		public static final int guide_commit_selector = 0x7f02007a;
		public static final int guide_one_img = 0x7f02007b;
		public static final int guide_point = 0x7f02007c;
		public static final int guide_pointed = 0x7f02007d;
		public static final int guide_three_img = 0x7f02007e;
		public static final int guide_two_img = 0x7f02007f;
		public static final int hollow_center = 0x7f020080;
		public static final int hollow_down = 0x7f020081;
		public static final int hollow_top = 0x7f020082;
		public static final int hongbao_selector = 0x7f020083;
		public static final int ic_calculator_money = 0x7f020084;
		public static final int ic_calculator_time = 0x7f020085;
		public static final int ic_ddaccount_newmodule = 0x7f020086;
		public static final int ic_ddaccount_notice = 0x7f020087;
		public static final int ic_ddaccount_portrait_bg = 0x7f020088;
		public static final int ic_grade_default_portrait = 0x7f020089;
		public static final int ic_griditem_about = 0x7f02008a;
		public static final int ic_griditem_activity = 0x7f02008b;
		public static final int ic_griditem_bankcard = 0x7f02008c;
		public static final int ic_griditem_dddynamic = 0x7f02008d;
		public static final int ic_griditem_encouragement = 0x7f02008e;
		public static final int ic_griditem_invite = 0x7f02008f;
		public static final int ic_griditem_passwdmanage = 0x7f020090;
		public static final int ic_launcher = 0x7f020091;
		public static final int ic_myassets_rewards_more = 0x7f020092;
		public static final int ic_myassets_rewards_more_normal = 0x7f020093;
		public static final int ic_myassets_rewards_more_pressed = 0x7f020094;
		public static final int ic_new_version_bg = 0x7f020095;
		public static final int ic_notice = 0x7f020096;
		public static final int ic_product_list_item_more = 0x7f020097;
		public static final int ic_product_tag_hot = 0x7f020098;
		public static final int ic_product_tag_newer = 0x7f020099;
		public static final int ic_product_tag_will = 0x7f02009a;
		public static final int ic_tradepwd_lock = 0x7f02009b;
		public static final int icon_acount = 0x7f02009c;
		public static final int icon_arrow = 0x7f02009d;
		public static final int icon_asset_null = 0x7f02009e;
		public static final int icon_authentication = 0x7f02009f;
		public static final int icon_back_normal = 0x7f0200a0;
		public static final int icon_back_press = 0x7f0200a1;
		public static final int icon_bankcard = 0x7f0200a2;
		public static final int icon_benxibaozhang = 0x7f0200a3;
		public static final int icon_btn_add_bankcard = 0x7f0200a4;
		public static final int icon_caculator = 0x7f0200a5;
		public static final int icon_dianbi_nor = 0x7f0200a6;
		public static final int icon_dianbi_press = 0x7f0200a7;
		public static final int icon_friendcircle_nor = 0x7f0200a8;
		public static final int icon_gift = 0x7f0200a9;
		public static final int icon_idcard = 0x7f0200aa;
		public static final int icon_income_null = 0x7f0200ab;
		public static final int icon_keymanager = 0x7f0200ac;
		public static final int icon_kiss = 0x7f0200ad;
		public static final int icon_loading = 0x7f0200ae;
		public static final int icon_loginpwd = 0x7f0200af;
		public static final int icon_logo_new = 0x7f0200b0;
		public static final int icon_message = 0x7f0200b1;
		public static final int icon_message_nor = 0x7f0200b2;
		public static final int icon_message_press = 0x7f0200b3;
		public static final int icon_myassets_stablebaby_tips = 0x7f0200b4;
		public static final int icon_name = 0x7f0200b5;
		public static final int icon_notdata = 0x7f0200b6;
		public static final int icon_notice = 0x7f0200b7;
		public static final int icon_notice_close = 0x7f0200b8;
		public static final int icon_nowifi = 0x7f0200b9;
		public static final int icon_periods = 0x7f0200ba;
		public static final int icon_qq_nor = 0x7f0200bb;
		public static final int icon_qqspace_nor = 0x7f0200bc;
		public static final int icon_quan_nor = 0x7f0200bd;
		public static final int icon_quan_press = 0x7f0200be;
		public static final int icon_rmb = 0x7f0200bf;
		public static final int icon_safe = 0x7f0200c0;
		public static final int icon_selfcalculator = 0x7f0200c1;
		public static final int icon_set_nor = 0x7f0200c2;
		public static final int icon_set_press = 0x7f0200c3;
		public static final int icon_setting_gesture = 0x7f0200c4;
		public static final int icon_settingloginpwd = 0x7f0200c5;
		public static final int icon_share_nor = 0x7f0200c6;
		public static final int icon_share_press = 0x7f0200c7;
		public static final int icon_share_selector = 0x7f0200c8;
		public static final int icon_startbuy = 0x7f0200c9;
		/**
		 * The icon_status_ images fill 0x7f0200ca to 0x7f0200ce in the order five, one, six,
		 * three, two, which is alphabetical. Counting up through the values therefore does not
		 * follow the numbers in the names.
		 */
		public static final int icon_status_five = 0x7f0200ca;
		public static final int icon_status_one = 0x7f0200cb;
		public static final int icon_status_six = 0x7f0200cc;
		public static final int icon_status_three = 0x7f0200cd;
		public static final int icon_status_two = 0x7f0200ce;
		public static final int icon_tradepwd = 0x7f0200cf;
		public static final int icon_unread = 0x7f0200d0;
		public static final int icon_weibo_nor = 0x7f0200d1;
		public static final int icon_weixin_nor = 0x7f0200d2;
		public static final int icon_white_back_normal = 0x7f0200d3;
		public static final int icon_white_back_press = 0x7f0200d4;
		public static final int icon_wodezichan_hongbao_nor = 0x7f0200d5;
		public static final int icon_wodezichan_hongbao_press = 0x7f0200d6;
		public static final int icon_xinxi_nor = 0x7f0200d7;
		public static final int line_dash = 0x7f0200d8;
		public static final int loading_bg = 0x7f0200d9;
		public static final int loading_safe_icon = 0x7f0200da;
		public static final int loading_safety = 0x7f0200db;
		/**
		 * lock_pattern_node_normal and lock_pattern_node_pressed hold 0x7f0200dc and 0x7f0200dd.
		 * The gesture_node_ images with similar names are at 0x7f020074 to 0x7f020076, so the two
		 * groups are separate identifiers.
		 */
		public static final int lock_pattern_node_normal = 0x7f0200dc;
		public static final int lock_pattern_node_pressed = 0x7f0200dd;
		public static final int logo_bank_default = 0x7f0200de;
		public static final int mark_newbie_bg = 0x7f0200df;
		public static final int matrix_progressbar_color = 0x7f0200e0;
		public static final int message_num = 0x7f0200e1;
		public static final int message_selector = 0x7f0200e2;
		public static final int moneyproduct_normal = 0x7f0200e3;
		public static final int moneyproduct_press = 0x7f0200e4;
		public static final int moneyquan_selector = 0x7f0200e5;
		public static final int myassets_normal = 0x7f0200e6;
		public static final int myassets_press = 0x7f0200e7;
		public static final int pay_type_selector = 0x7f0200e8;
		public static final int point_normal = 0x7f0200e9;
		public static final int product_detail_extra_list_divider = 0x7f0200ea;
		public static final int product_detail_progressbar = 0x7f0200eb;
		/**
		 * product_extra_item_normal and product_extra_item_pressed hold 0x7f02018e and 0x7f02018f,
		 * the highest Drawable2 values. product_extra_item_seletor, spelled that way, holds
		 * 0x7f0200ec, between product_detail_progressbar at 0x7f0200eb and progressbar at
		 * 0x7f0200ed.
		 */
		public static final int product_extra_item_normal = 0x7f02018e;
		public static final int product_extra_item_pressed = 0x7f02018f;
		public static final int product_extra_item_seletor = 0x7f0200ec;
		public static final int progressbar = 0x7f0200ed;
		public static final int protocol_check = 0x7f0200ee;
		public static final int protocol_checked = 0x7f0200ef;
		public static final int protocol_selector = 0x7f0200f0;
		public static final int pulltorefresh_arrow = 0x7f0200f1;
		public static final int radio_segment_selector = 0x7f0200f2;
		public static final int recommend_commit_bg = 0x7f0200f3;
		public static final int recommend_commit_bged = 0x7f0200f4;
		public static final int recommend_commit_selector = 0x7f0200f5;
		public static final int recommend_ddaccount_selector = 0x7f0200f6;
		public static final int recommend_moneyproduct_selector = 0x7f0200f7;
		public static final int recommend_myassets_selector = 0x7f0200f8;
		public static final int recommend_navigation_selector = 0x7f0200f9;
		public static final int recommend_normal = 0x7f0200fa;
		public static final int recommend_press = 0x7f0200fb;
		public static final int safe_loading = 0x7f0200fc;
		public static final int safe_loading1 = 0x7f0200fd;
		public static final int setting_selector = 0x7f0200fe;
		public static final int shake_dialog_bg = 0x7f0200ff;
		public static final int shake_ok_nor = 0x7f020100;
		public static final int shake_ok_press = 0x7f020101;
		public static final int shakeok_selector = 0x7f020102;
		public static final int shape_dialog_cancel_normal = 0x7f020103;
		public static final int shape_dialog_cancel_pressed = 0x7f020104;
		public static final int shape_recommend_commit_normal = 0x7f020105;
		public static final int shape_recommend_commit_nouse = 0x7f020106;
		public static final int shape_recommend_commit_pressed = 0x7f020107;
		public static final int share_logo = 0x7f020108;
		public static final int smscode_close = 0x7f020109;
		public static final int solid_center = 0x7f02010a;
		public static final int solid_down = 0x7f02010b;
		public static final int solid_top = 0x7f02010c;
		public static final int tab_cursor = 0x7f02010d;
		public static final int tag_benxibaozhang = 0x7f02010e;
		public static final int tag_center = 0x7f02010f;
		public static final int tag_explain = 0x7f020110;
		public static final int tag_left = 0x7f020111;
		public static final int tag_redpoint = 0x7f020112;
		public static final int tag_right = 0x7f020113;
		public static final int tag_stablebaby_assets_status_active = 0x7f020114;
		public static final int tag_stablebaby_assets_status_end = 0x7f020115;
		public static final int tag_stablebaby_assets_status_start = 0x7f020116;
		/**
		 * tag_v1 to tag_v5 fill 0x7f020117 to 0x7f02011b in numeric order, so tag_v1 + (n - 1)
		 * gives tag_vn for n from 1 to 5; for n = 4 that is 0x7f02011a.
		 */
		public static final int tag_v1 = 0x7f020117;
		public static final int tag_v2 = 0x7f020118;
		public static final int tag_v3 = 0x7f020119;
		public static final int tag_v4 = 0x7f02011a;
		public static final int tag_v5 = 0x7f02011b;
		public static final int tb_munion_icon = 0x7f02011c;
		public static final int tb_munion_item_selector = 0x7f02011d;
		/**
		 * The prefixed entries from here to the end of that prefix hold values from 0x7f02011e to
		 * 0x7f020187. veritycode_selector, welcome_bottom, wheel_bg and wheel_val follow them at
		 * 0x7f020188 to 0x7f02018b.
		 */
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
		public static final int umeng_update_wifi_disable = 0x7f020187;
		public static final int veritycode_selector = 0x7f020188;
		public static final int welcome_bottom = 0x7f020189;
		public static final int wheel_bg = 0x7f02018a;
		public static final int wheel_val = 0x7f02018b;
	}

	/**
	 * ID
	 * 
	 */
	public static final class Id {
		/**
		 * Id uses the upper half 0x7f0b, from STROKE at 0x7f0b0000 to welcome_img_iv at
		 * 0x7f0b0278. FILL and STROKE are listed first because capitals sort ahead of lower case.
		 * FILL is listed before STROKE but holds the higher value, 0x7f0b0001.
		 */
		public static final int FILL = 0x7f0b0001;
		public static final int STROKE = 0x7f0b0000;
		/**
		 * The aboutdd_ layout and text ids interleave by value: aboutus_layout 0x7f0b0002,
		 * mydd_ddb_tv 0x7f0b0003, version_layout 0x7f0b0004, img_ddaccount_version_arrow_right
		 * 0x7f0b0005, txt_adboutdd_version_num 0x7f0b0006. company_website_layout 0x7f0b000e and
		 * txt_aboutdd_website_content 0x7f0b000f close the run.
		 */
		public static final int aboutdd_aboutus_layout = 0x7f0b0002;
		public static final int aboutdd_company_website_layout = 0x7f0b000e;
		public static final int aboutdd_qqgroup_content = 0x7f0b000c;
		public static final int aboutdd_qqgroup_layout = 0x7f0b000b;
		public static final int aboutdd_services_email_layout = 0x7f0b000d;
		public static final int aboutdd_sina_layout = 0x7f0b0009;
		public static final int aboutdd_version_layout = 0x7f0b0004;
		public static final int aboutdd_wechat_layout = 0x7f0b0007;
		public static final int account_layout = 0x7f0b0066;
		public static final int activity_global_layout = 0x7f0b0057;
		public static final int ad_image = 0x7f0b01fe;
		public static final int add_mydd_bankcard_btn = 0x7f0b0139;
		public static final int add_mydd_bankcard_layout = 0x7f0b0138;
		public static final int agreement_layout = 0x7f0b0036;
		/**
		 * The amount_ ids run des_tv 0x7f0b0019, money_tv 0x7f0b001a, tips_tv 0x7f0b001b, icon_iv
		 * 0x7f0b001c, content_layout 0x7f0b001d, amount_layout 0x7f0b001e. lnlyt_boundbankcard_pad
		 * takes the next value, 0x7f0b001f.
		 */
		public static final int amount_content_layout = 0x7f0b001d;
		public static final int amount_des_tv = 0x7f0b0019;
		public static final int amount_icon_iv = 0x7f0b001c;
		public static final int amount_layout = 0x7f0b001e;
		public static final int amount_money_tv = 0x7f0b001a;
		public static final int amount_tips_tv = 0x7f0b001b;
		public static final int asset_balance_layout = 0x7f0b0130;
		public static final int assetdetails_agreement_btn = 0x7f0b01cc;
		public static final int assetdetails_benjin_tag = 0x7f0b01bf;
		public static final int assetdetails_benjin_tv = 0x7f0b01c0;
		public static final int assetdetails_date_tag = 0x7f0b01c9;
		public static final int assetdetails_date_tv = 0x7f0b01ca;
		public static final int assetdetails_days_layout = 0x7f0b01c6;
		public static final int assetdetails_days_tag = 0x7f0b01c7;
		public static final int assetdetails_days_tv = 0x7f0b01c8;
		public static final int assetdetails_des_tv = 0x7f0b01bc;
		public static final int assetdetails_icon_tv = 0x7f0b01be;
		public static final int assetdetails_income_lv = 0x7f0b01c3;
		public static final int assetdetails_income_tag = 0x7f0b01c1;
		public static final int assetdetails_income_tv = 0x7f0b01c2;
		public static final int assetdetails_money_tv = 0x7f0b01bd;
		public static final int assetdetails_product_btn = 0x7f0b01cb;
		public static final int assetdetails_type_tag = 0x7f0b01c4;
		public static final int assetdetails_type_tv = 0x7f0b01c5;
		public static final int authentication_cardnum_et = 0x7f0b0029;
		public static final int authentication_cardnum_tv = 0x7f0b0028;
		public static final int authentication_cardnum_tv_zoom = 0x7f0b002b;
		public static final int authentication_name_et = 0x7f0b0026;
		public static final int authentication_name_tv = 0x7f0b0025;
		public static final int authentication_security_cardnum_et = 0x7f0b002a;
		public static final int authentication_security_name_et = 0x7f0b0027;
		public static final int balance_agreement_tv = 0x7f0b0133;
		public static final int balance_auto_cb = 0x7f0b0132;
		public static final int balance_autotips_tv = 0x7f0b0134;
		/**
		 * balance_deposit_tv exists in both Id, as 0x7f0b0131, and String, as 0x7f060107. A
		 * reference without the holder prefix is impossible outside a static import, and even then
		 * the two fields differ in value and kind.
		 */
		public static final int balance_deposit_tv = 0x7f0b0131;
		public static final int balance_ok_btn = 0x7f0b0135;
		public static final int balance_safe_tv = 0x7f0b0137;
		public static final int balance_tips_content_tv = 0x7f0b0136;
		public static final int bank_flag = 0x7f0b0017;
		public static final int bank_name = 0x7f0b0018;
		public static final int bankname_mydd_bankcard_tv = 0x7f0b013d;
		public static final int banknum_mydd_bankcard_tv = 0x7f0b013e;
		public static final int bg_anniversary_iv = 0x7f0b0011;
		public static final int bg_iv = 0x7f0b008f;
		public static final int boundbank_bankcard_et = 0x7f0b002e;
		public static final int boundbank_bankcard_tv_zoom = 0x7f0b002f;
		public static final int boundbank_bankname_tv = 0x7f0b002d;
		public static final int boundbank_enter_layout = 0x7f0b0035;
		public static final int boundbank_idcard_tv = 0x7f0b0034;
		public static final int boundbank_info_layout = 0x7f0b0022;
		public static final int boundbank_iv = 0x7f0b0032;
		public static final int boundbank_name_tv = 0x7f0b0033;
		public static final int boundbank_next_btn = 0x7f0b003a;
		public static final int boundbank_phone_et = 0x7f0b0030;
		public static final int boundbank_phone_tv_zoom = 0x7f0b0031;
		public static final int boundbank_safe = 0x7f0b003b;
		public static final int boundbank_safe_tv = 0x7f0b003d;
		public static final int boundbank_sv = 0x7f0b0021;
		public static final int boundbankcard_close_picker_layout = 0x7f0b003e;
		public static final int bounkbank_user_info = 0x7f0b0024;
		public static final int btn_ddaccount_exit = 0x7f0b0069;
		public static final int btn_ddaccount_login = 0x7f0b0075;
		public static final int btn_ddaccount_register = 0x7f0b0076;
		public static final int btn_download_html_cancel = 0x7f0b0269;
		public static final int btn_download_html_retry = 0x7f0b0268;
		public static final int btn_myassets_dotbaby_assetsout = 0x7f0b00ff;
		public static final int btn_myassets_dotbaby_buy = 0x7f0b0100;
		public static final int btn_product_detail_buy = 0x7f0b018f;
		public static final int btn_product_detail_calculator = 0x7f0b018e;
		public static final int btn_verifytradepwd_next = 0x7f0b0275;
		/**
		 * The calculator_ ids run amount_et 0x7f0b00a1, month_tv 0x7f0b00a2, month_et 0x7f0b00a3,
		 * income_tv 0x7f0b00a4, cancle_btn 0x7f0b00a5, ok_btn 0x7f0b00a6. income_title_tv and
		 * income_content_tv follow at 0x7f0b00a7 and 0x7f0b00a8.
		 */
		public static final int calculator_amount_et = 0x7f0b00a1;
		public static final int calculator_cancle_btn = 0x7f0b00a5;
		public static final int calculator_income_tv = 0x7f0b00a4;
		public static final int calculator_month_et = 0x7f0b00a3;
		public static final int calculator_month_tv = 0x7f0b00a2;
		public static final int calculator_ok_btn = 0x7f0b00a6;
		public static final int change_bankcard_help_tv = 0x7f0b0142;
		public static final int change_mydd_bankcard_btn = 0x7f0b0141;
		public static final int change_mydd_bankcard_layout = 0x7f0b013a;
		public static final int comment_cancle_btn = 0x7f0b0041;
		public static final int comment_ever_btn = 0x7f0b0040;
		public static final int comment_ok_btn = 0x7f0b0042;
		public static final int common_webview = 0x7f0b0064;
		public static final int content = 0x7f0b00c4;
		/**
		 * day_recommend_layout 0x7f0b0012 is followed by day_recommend_tv 0x7f0b0013,
		 * hour_recommend_tv 0x7f0b0014, minute_recommend_tv 0x7f0b0015 and second_recommend_tv
		 * 0x7f0b0016. recommend_anniversary_layout and bg_anniversary_iv take 0x7f0b0010 and
		 * 0x7f0b0011 just before them.
		 */
		public static final int day_recommend_layout = 0x7f0b0012;
		public static final int day_recommend_tv = 0x7f0b0013;
		public static final int daysprofit_asset_layout = 0x7f0b0146;
		public static final int daysprofit_ddb_layout = 0x7f0b014a;
		public static final int daysprofit_dotb_lv = 0x7f0b014c;
		public static final int daysprofit_dotb_tv = 0x7f0b014b;
		public static final int daysprofit_fund_layout = 0x7f0b014d;
		public static final int daysprofit_fund_lv = 0x7f0b014f;
		public static final int daysprofit_fund_tv = 0x7f0b014e;
		public static final int daysprofit_income_tv = 0x7f0b0144;
		public static final int daysprofit_name_tv = 0x7f0b0143;
		public static final int daysprofit_null_layout = 0x7f0b0150;
		public static final int daysprofit_progress_pb = 0x7f0b0145;
		public static final int daysprofit_selfitem_layout = 0x7f0b0147;
		public static final int daysprofit_stable_lv = 0x7f0b0149;
		public static final int daysprofit_stable_tv = 0x7f0b0148;
		public static final int ddaccount_head_layout = 0x7f0b0070;
		public static final int dialog_agreementone_btn = 0x7f0b0043;
		public static final int dialog_agreementtwo_btn = 0x7f0b0044;
		public static final int dialog_cancle_btn = 0x7f0b0045;
		public static final int dialog_close_iv = 0x7f0b01d2;
		public static final int dialog_close_tv = 0x7f0b007b;
		public static final int dialog_content_tv = 0x7f0b0047;
		public static final int dialog_double_layout = 0x7f0b0049;
		public static final int dialog_forgetpwd_tv = 0x7f0b007c;
		public static final int dialog_icon_iv = 0x7f0b004c;
		public static final int dialog_iknow_btn = 0x7f0b0048;
		public static final int dialog_input_et = 0x7f0b007d;
		public static final int dialog_loading_pb = 0x7f0b004b;
		public static final int dialog_loading_tv = 0x7f0b004d;
		public static final int dialog_ok_btn = 0x7f0b004a;
		public static final int dialog_rewardinfo_tv = 0x7f0b01d3;
		public static final int dialog_title_tv = 0x7f0b0046;
		public static final int dialog_warn_tv = 0x7f0b007e;
		public static final int dot = 0x7f0b00ab;
		public static final int dotbaby_activity_tv = 0x7f0b00f0;
		public static final int dotbaby_annulrate_tag = 0x7f0b00f2;
		public static final int dotbaby_ddb_layout = 0x7f0b00ed;
		public static final int dotbaby_ddb_title_layout = 0x7f0b00ee;
		public static final int dotbaby_deadline_tv = 0x7f0b00f4;
		public static final int dotbaby_fund_content_tv = 0x7f0b00f8;
		public static final int dotbaby_fund_introduction_tv = 0x7f0b00f6;
		public static final int dotbaby_fund_layout = 0x7f0b00f5;
		public static final int dotbaby_fund_title_tv = 0x7f0b00f7;
		public static final int dotbaby_name_tv = 0x7f0b00ef;
		public static final int dotbaby_profit_tv = 0x7f0b00f3;
		public static final int dotbaby_safe_tv = 0x7f0b0159;
		public static final int dotbaby_tag_content_tv = 0x7f0b00eb;
		public static final int dotbaby_tag_tv = 0x7f0b00ea;
		public static final int dotbaby_title_layout = 0x7f0b00e9;
		public static final int dotbaby_unit_money_tv = 0x7f0b00f1;
		public static final int dotbout_all_btn = 0x7f0b0154;
		public static final int dotbout_forgetpwd_tv = 0x7f0b0156;
		public static final int dotbout_money_et = 0x7f0b0153;
		public static final int dotbout_ok_btn = 0x7f0b0158;
		public static final int dotbout_pwd_et = 0x7f0b0157;
		public static final int dotbout_realmoney_tv = 0x7f0b0155;
		public static final int dotbout_totalamount_tv = 0x7f0b0151;
		public static final int dotbout_unincome_tv = 0x7f0b0152;
		public static final int edt_confirm_tradepwd = 0x7f0b01ef;
		public static final int edt_tradepwd = 0x7f0b01ee;
		public static final int edt_verify_tradepwd = 0x7f0b0274;
		/**
		 * The ids one to six fill 0x7f0b020d to 0x7f0b0212 in numeric order: one 0x7f0b020d, two
		 * 0x7f0b020e, three 0x7f0b020f, four 0x7f0b0210, five 0x7f0b0211, six 0x7f0b0212. The
		 * listing scatters them alphabetically as five, four, one, six, three, two.
		 */
		public static final int five = 0x7f0b0211;
		public static final int flexible_date_tv = 0x7f0b0080;
		public static final int flexible_money_tv = 0x7f0b0081;
		public static final int flexible_name_tv = 0x7f0b007f;
		public static final int flexible_state_tv = 0x7f0b0082;
		public static final int flipper = 0x7f0b01ed;
		public static final int fmlyt_grid_item_icon = 0x7f0b0092;
		public static final int forget_code_et = 0x7f0b008c;
		public static final int forget_code_label_tv = 0x7f0b008a;
		public static final int forget_getcode_btn = 0x7f0b008b;
		public static final int forget_idcard_et = 0x7f0b0088;
		public static final int forget_name_et = 0x7f0b0087;
		public static final int forget_next_btn = 0x7f0b008d;
		public static final int forget_phone_et = 0x7f0b0089;
		public static final int four = 0x7f0b0210;
		public static final int gdv_ddaccount_content = 0x7f0b0078;
		public static final int gesture_container = 0x7f0b01d9;
		/**
		 * Id.gesture_forget is 0x7f0b0273, and String.gesture_forget is 0x7f06014c. Both names
		 * compile wherever the holder is named, so the holder prefix is the only thing choosing
		 * between them.
		 */
		public static final int gesture_forget = 0x7f0b0273;
		public static final int gesture_guide_btn = 0x7f0b0090;
		public static final int gesture_tip_layout = 0x7f0b01d6;
		public static final int getout_all_btn = 0x7f0b0129;
		public static final int getout_bankinfo_tv = 0x7f0b0122;
		public static final int getout_bankno_tv = 0x7f0b0123;
		public static final int getout_banktip_tv = 0x7f0b0125;
		public static final int getout_city_tv = 0x7f0b0127;
		public static final int getout_forgetpwd_tv = 0x7f0b012c;
		public static final int getout_line = 0x7f0b0124;
		public static final int getout_logo_iv = 0x7f0b0121;
		public static final int getout_money_et = 0x7f0b012a;
		public static final int getout_money_tag = 0x7f0b0128;
		public static final int getout_num_tv = 0x7f0b012b;
		public static final int getout_ok_btn = 0x7f0b012e;
		public static final int getout_pcb_layout = 0x7f0b0126;
		public static final int getout_pwd_et = 0x7f0b012d;
		public static final int getout_safe_tv = 0x7f0b012f;
		public static final int getout_scrollview = 0x7f0b0120;
		public static final int guide_dot_vg = 0x7f0b009b;
		public static final int guide_go_btn = 0x7f0b009c;
		public static final int guide_img_vp = 0x7f0b009a;
		public static final int header = 0x7f0b0239;
		public static final int hour_recommend_tv = 0x7f0b0014;
		public static final int img_boundbankcard_bank_close_picker = 0x7f0b003f;
		public static final int img_ddaccount_arrow = 0x7f0b006e;
		public static final int img_ddaccount_portrait = 0x7f0b0071;
		public static final int img_ddaccount_version_arrow_right = 0x7f0b0005;
		public static final int img_grid_item_icon = 0x7f0b0095;
		public static final int img_grid_item_newmodule = 0x7f0b0097;
		public static final int img_grid_item_tag = 0x7f0b0091;
		public static final int img_item_stablebaby_statustag = 0x7f0b00b3;
		public static final int img_myassets_dotbaby_ddbincome_tips = 0x7f0b010c;
		/**
		 * The rewards ids alternate image and text by value: img one 0x7f0b015e, txt one
		 * 0x7f0b015f, img two 0x7f0b0160, txt two 0x7f0b0161, img three 0x7f0b0162, txt three
		 * 0x7f0b0163. txt_myassets_rewards_more closes the run at 0x7f0b0164.
		 */
		public static final int img_myassets_rewards_one = 0x7f0b015e;
		public static final int img_myassets_rewards_three = 0x7f0b0162;
		public static final int img_myassets_rewards_two = 0x7f0b0160;
		public static final int img_myassets_stablebaby_assets_hint = 0x7f0b011f;
		public static final int img_product_detail_dot = 0x7f0b017f;
		public static final int income_content_tv = 0x7f0b00a8;
		public static final int income_title_tv = 0x7f0b00a7;
		public static final int item = 0x7f0b00b5;
		public static final int items_city_tv = 0x7f0b01d4;
		public static final int items_des_tv = 0x7f0b0209;
		public static final int items_province_tv = 0x7f0b01d5;
		public static final int iv_banner = 0x7f0b00ac;
		public static final int line_one = 0x7f0b01b7;
		/**
		 * line_phone 0x7f0b00c9 sits between login_phone_et 0x7f0b00c8 and login_phonezoom_tv
		 * 0x7f0b00ca, and line_view 0x7f0b00c7 sits just before login_phone_et. The login ids run
		 * from login_tips_tv 0x7f0b00c5 to login_safe_tv 0x7f0b00d2 with these two line ids
		 * inside.
		 */
		public static final int line_phone = 0x7f0b00c9;
		public static final int line_tag = 0x7f0b01af;
		public static final int line_view = 0x7f0b00c7;
		public static final int list = 0x7f0b0103;
		public static final int listView = 0x7f0b022b;
		public static final int lnlyt_boundbankcard_pad = 0x7f0b001f;
		public static final int lnlyt_download_html_buttons = 0x7f0b0267;
		public static final int loading = 0x7f0b0202;
		public static final int lock_indicator = 0x7f0b01d7;
		public static final int login_banner_iv = 0x7f0b00d1;
		public static final int login_display_tv = 0x7f0b00cb;
		public static final int login_edit_layout = 0x7f0b00c6;
		public static final int login_forgetpwd_tv = 0x7f0b00cd;
		public static final int login_ok_btn = 0x7f0b00ce;
		public static final int login_phone_et = 0x7f0b00c8;
		public static final int login_phonezoom_tv = 0x7f0b00ca;
		public static final int login_pwd_et = 0x7f0b00cc;
		public static final int login_register_tv = 0x7f0b00d0;
		public static final int login_safe_tv = 0x7f0b00d2;
		public static final int login_tag_tv = 0x7f0b00cf;
		public static final int login_tips_tv = 0x7f0b00c5;
		public static final int loginpwd_commit_btn = 0x7f0b00e3;
		public static final int loginpwd_confirmnews_et = 0x7f0b00e1;
		public static final int loginpwd_lock_img = 0x7f0b00de;
		public static final int loginpwd_news_et = 0x7f0b00e0;
		public static final int loginpwd_old_et = 0x7f0b00df;
		public static final int loginset_edit_layout = 0x7f0b01ce;
		public static final int loginset_ok_btn = 0x7f0b01d1;
		public static final int loginset_pwd_et = 0x7f0b01cf;
		public static final int loginset_pwds_et = 0x7f0b01d0;
		public static final int logo_mydd_bankcard_img = 0x7f0b013c;
		public static final int lstv_myassets_stablebaby_list = 0x7f0b011a;
		public static final int lstv_product_detail_dotbaby_extras = 0x7f0b018b;
		public static final int lstv_product_detail_dotbaby_infolist = 0x7f0b018a;
		public static final int lstv_product_detail_extras = 0x7f0b0184;
		public static final int lstv_product_detail_infolist = 0x7f0b0183;
		public static final int lyt_ddaccount_account_detail = 0x7f0b006a;
		public static final int lyt_ddaccount_account_exit = 0x7f0b0068;
		public static final int lyt_ddaccount_account_info = 0x7f0b0067;
		public static final int lyt_ddaccount_grade = 0x7f0b006b;
		public static final int lyt_ddaccount_login = 0x7f0b0073;
		public static final int lyt_ddaccount_loginbuttons = 0x7f0b0074;
		public static final int lyt_ddaccount_services_phone = 0x7f0b0079;
		public static final int lyt_grid_item_icon = 0x7f0b0094;
		public static final int lyt_myassets_dotbaby_buttons = 0x7f0b00fc;
		public static final int lyt_myassets_dotbaby_ddbamount = 0x7f0b0109;
		public static final int lyt_myassets_dotbaby_ddbasset = 0x7f0b0105;
		public static final int lyt_myassets_dotbaby_ddbbeforeamount = 0x7f0b0112;
		public static final int lyt_myassets_dotbaby_ddbincome = 0x7f0b010b;
		public static final int lyt_myassets_dotbaby_ddboutamount = 0x7f0b010e;
		public static final int lyt_myassets_dotbaby_ddbtotalincome = 0x7f0b0110;
		public static final int lyt_myassets_dotbaby_extras = 0x7f0b0108;
		public static final int lyt_myassets_dotbaby_first = 0x7f0b0104;
		public static final int lyt_myassets_dotbaby_spliter = 0x7f0b0107;
		public static final int lyt_myassets_dotbaby_tips = 0x7f0b00fd;
		public static final int lyt_myassets_dotbaby_value = 0x7f0b0101;
		public static final int lyt_myassets_stablebaby_value = 0x7f0b011b;
		public static final int lyt_product_detail_addition = 0x7f0b0190;
		public static final int lyt_product_detail_buttons = 0x7f0b018d;
		public static final int lyt_recommend_box = 0x7f0b01a1;
		public static final int lyt_title_left_view = 0x7f0b0118;
		public static final int main_banner_layout = 0x7f0b019c;
		public static final int main_banner_lv = 0x7f0b019d;
		public static final int main_navigation_inc = 0x7f0b00d3;
		public static final int minute_recommend_tv = 0x7f0b0015;
		public static final int mnavigation_spliter_line = 0x7f0b00d4;
		public static final int moneyproduct_content_vp = 0x7f0b00f9;
		public static final int more_iv = 0x7f0b00c1;
		public static final int mydd_balance_layout = 0x7f0b0165;
		public static final int mydd_balance_tag = 0x7f0b0166;
		public static final int mydd_balance_tv = 0x7f0b0167;
		public static final int mydd_ddb_tv = 0x7f0b0003;
		public static final int mydd_record_layout = 0x7f0b0168;
		public static final int mydd_safe_tv = 0x7f0b0169;
		public static final int mydd_totalmoney_layout = 0x7f0b015b;
		public static final int mydd_totalmoney_tag = 0x7f0b015c;
		public static final int mydd_totalmoney_tv = 0x7f0b015d;
		/**
		 * Each navigation_ _rb id is exactly 4 below its _dot id: recommend_rb 0x7f0b00d6 and
		 * recommend_dot 0x7f0b00da, moneyproduct_rb 0x7f0b00d7 and moneyproduct_dot 0x7f0b00db,
		 * mydd_rb 0x7f0b00d8 and mydd_dot 0x7f0b00dc, more_rb 0x7f0b00d9 and more_dot 0x7f0b00dd.
		 * navigation_all_rg holds 0x7f0b00d5, just below them.
		 */
		public static final int navigation_all_rg = 0x7f0b00d5;
		public static final int navigation_moneyproduct_dot = 0x7f0b00db;
		public static final int navigation_moneyproduct_rb = 0x7f0b00d7;
		public static final int navigation_more_dot = 0x7f0b00dd;
		public static final int navigation_more_rb = 0x7f0b00d9;
		public static final int navigation_mydd_dot = 0x7f0b00dc;
		public static final int navigation_mydd_rb = 0x7f0b00d8;
		public static final int navigation_recommend_dot = 0x7f0b00da;
		public static final int navigation_recommend_rb = 0x7f0b00d6;
		public static final int networkexception_iv = 0x7f0b004e;
		public static final int networkexception_message_tv = 0x7f0b004f;
		public static final int notify_close_iv = 0x7f0b0052;
		public static final int notify_content_tv = 0x7f0b0053;
		public static final int notify_icon = 0x7f0b0204;
		public static final int notify_layout = 0x7f0b0203;
		public static final int notify_progressbar = 0x7f0b0206;
		public static final int notify_size = 0x7f0b0208;
		public static final int notify_tag_iv = 0x7f0b0051;
		public static final int notify_title = 0x7f0b0205;
		public static final int notify_updatestate = 0x7f0b0207;
		public static final int null_des_tv = 0x7f0b0055;
		public static final int null_img_iv = 0x7f0b0054;
		public static final int null_look_btn = 0x7f0b0056;
		public static final int one = 0x7f0b020d;
		public static final int paltform_icon_iv = 0x7f0b01f4;
		public static final int percent = 0x7f0b00a9;
		public static final int pgb_product_detail_mprogress = 0x7f0b017e;
		public static final int pgb_update_html_download = 0x7f0b0266;
		public static final int platform_name_tv = 0x7f0b01f5;
		public static final int productbuy_safe_tv = 0x7f0b008e;
		public static final int profit_amount_tv = 0x7f0b009f;
		public static final int profit_sign_tv = 0x7f0b00a0;
		public static final int profit_tag_tv = 0x7f0b009e;
		public static final int profit_tips_tv = 0x7f0b009d;
		public static final int profitdetail_date_tv = 0x7f0b016e;
		public static final int profitdetail_money_tv = 0x7f0b016d;
		public static final int profitdetail_name_tv = 0x7f0b016c;
		public static final int progress = 0x7f0b00aa;
		public static final int progress_bar_parent = 0x7f0b0244;
		public static final int progress_date_tv = 0x7f0b020c;
		public static final int progress_des_tv = 0x7f0b020b;
		public static final int progress_frame = 0x7f0b0200;
		public static final int progress_icon_iv = 0x7f0b020a;
		public static final int promoter_frame = 0x7f0b01ff;
		public static final int ps_mydd_bankcard_tv = 0x7f0b0140;
		/**
		 * pull_to_load_footer_ ids take 0x7f0b0193 to 0x7f0b0195 in the order content,
		 * progressbar, hint_textview. The pull_to_refresh_header_ ids continue at 0x7f0b0196 to
		 * 0x7f0b019b, ending with progressbar after arrow.
		 */
		public static final int pull_to_load_footer_content = 0x7f0b0193;
		public static final int pull_to_load_footer_hint_textview = 0x7f0b0195;
		public static final int pull_to_load_footer_progressbar = 0x7f0b0194;
		public static final int pull_to_refresh_header_arrow = 0x7f0b019a;
		public static final int pull_to_refresh_header_content = 0x7f0b0196;
		public static final int pull_to_refresh_header_hint_textview = 0x7f0b0198;
		public static final int pull_to_refresh_header_progressbar = 0x7f0b019b;
		public static final int pull_to_refresh_header_text = 0x7f0b0197;
		public static final int pull_to_refresh_header_time = 0x7f0b0199;
		public static final int rdb_myassets_detail_dotbaby = 0x7f0b0116;
		public static final int rdb_myassets_detail_stable = 0x7f0b0117;
		public static final int recommend_activity_layout = 0x7f0b01a7;
		public static final int recommend_activitytag_tv = 0x7f0b01a8;
		public static final int recommend_anniversary_layout = 0x7f0b0010;
		public static final int recommend_anniversary_view = 0x7f0b019f;
		public static final int recommend_banner_inc = 0x7f0b01a0;
		public static final int recommend_commit_btn = 0x7f0b01ac;
		public static final int recommend_deadtime_tv = 0x7f0b01aa;
		public static final int recommend_earning_layout = 0x7f0b01a5;
		public static final int recommend_earning_tv = 0x7f0b01a6;
		public static final int recommend_info_layout = 0x7f0b01a9;
		public static final int recommend_maintitle_layout = 0x7f0b01a3;
		public static final int recommend_newbie_iv = 0x7f0b01a2;
		public static final int recommend_notify_layout = 0x7f0b0050;
		public static final int recommend_product_view = 0x7f0b019e;
		public static final int recommend_protitle_tv = 0x7f0b01a4;
		public static final int recommend_rewards_tv = 0x7f0b01ad;
		public static final int recommend_startbuy_tv = 0x7f0b01ab;
		public static final int recorddetails_amount_tv = 0x7f0b0175;
		public static final int recorddetails_income_lv = 0x7f0b0176;
		public static final int recorddetails_step_lv = 0x7f0b0177;
		public static final int recorddetails_tag_tv = 0x7f0b0174;
		public static final int recorddetails_title_tv = 0x7f0b0173;
		public static final int register_agreement_layout = 0x7f0b01b8;
		public static final int register_code_btn = 0x7f0b0084;
		public static final int register_code_et = 0x7f0b0085;
		public static final int register_code_tag = 0x7f0b01b3;
		public static final int register_display_tv = 0x7f0b01b5;
		public static final int register_info_layout = 0x7f0b01b0;
		public static final int register_ok_btn = 0x7f0b0086;
		public static final int register_phone_et = 0x7f0b0083;
		public static final int register_phone_tag = 0x7f0b01b1;
		public static final int register_phonezoom_tv = 0x7f0b01b2;
		public static final int register_protocol_cb = 0x7f0b01b9;
		public static final int register_pwd_et = 0x7f0b01b6;
		public static final int register_pwd_tag = 0x7f0b01b4;
		public static final int register_safe_tv = 0x7f0b01bb;
		public static final int register_tips_tv = 0x7f0b01ae;
		public static final int register_useprotocol_tv = 0x7f0b01ba;
		public static final int reset_loginpwd_lock_img = 0x7f0b01cd;
		public static final int rgp_myassets_detail_tabs = 0x7f0b0115;
		public static final int rllyt_mydd_bankcard_info = 0x7f0b013b;
		public static final int sclv_ddaccount_container = 0x7f0b0065;
		public static final int sclv_product_detail_content = 0x7f0b0192;
		public static final int search_text = 0x7f0b022a;
		public static final int second_recommend_tv = 0x7f0b0016;
		public static final int section = 0x7f0b00bf;
		public static final int select_citys_lv = 0x7f0b016b;
		public static final int select_provinces_lv = 0x7f0b016a;
		/**
		 * The setting_ ids lie between 0x7f0b01db and 0x7f0b01ea. The lines are spaced out among
		 * them: setting_line0 and setting_line1 are at 0x7f0b01e5 and 0x7f0b01e6, and
		 * setting_line2 at 0x7f0b01ea follows setting_hide_iv at 0x7f0b01e8.
		 */
		public static final int setting_account_tv = 0x7f0b01db;
		public static final int setting_bankcard_layout = 0x7f0b01de;
		public static final int setting_exitlogin_btn = 0x7f0b01e0;
		public static final int setting_gesture_cb = 0x7f0b01e4;
		public static final int setting_hide_iv = 0x7f0b01e8;
		public static final int setting_idcard_tv = 0x7f0b01dd;
		public static final int setting_line0 = 0x7f0b01e5;
		public static final int setting_line1 = 0x7f0b01e6;
		public static final int setting_line2 = 0x7f0b01ea;
		public static final int setting_loginpwd_tv = 0x7f0b01e1;
		public static final int setting_name_tv = 0x7f0b01dc;
		public static final int setting_pwdmanager_tv = 0x7f0b01df;
		public static final int setting_tradepwd_tv = 0x7f0b01e3;
		public static final int setting_tradpwd_layout = 0x7f0b01e2;
		public static final int setting_updategesture_layout = 0x7f0b01e7;
		public static final int setting_updategesture_tv = 0x7f0b01e9;
		public static final int share_cancle_btn = 0x7f0b01f3;
		public static final int share_paltform_gv = 0x7f0b01f2;
		public static final int six = 0x7f0b0212;
		public static final int slideBar = 0x7f0b022c;
		public static final int sms_warn_tv = 0x7f0b01fa;
		public static final int smscode_close_tv = 0x7f0b007a;
		public static final int smscode_commit_btn = 0x7f0b01fb;
		public static final int smscode_get_btn = 0x7f0b01f8;
		public static final int smscode_input_et = 0x7f0b01f9;
		public static final int smscode_loading_pb = 0x7f0b01fc;
		public static final int smscode_phone_tv = 0x7f0b01f7;
		public static final int smscode_safe_tv = 0x7f0b01fd;
		public static final int smscode_tip_tv = 0x7f0b01f6;
		public static final int stablebaby_activity_tv = 0x7f0b00b9;
		public static final int stablebaby_annulrate_tag = 0x7f0b00be;
		public static final int stablebaby_deadline_tv = 0x7f0b00ba;
		public static final int stablebaby_name_tv = 0x7f0b00b8;
		public static final int stablebaby_profit_tv = 0x7f0b00bb;
		public static final int stablebaby_stb_title_layout = 0x7f0b00b7;
		public static final int stablebaby_tag_content_tv = 0x7f0b00fb;
		public static final int stablebaby_tag_tv = 0x7f0b00c0;
		public static final int stablebaby_title_layout = 0x7f0b00fa;
		public static final int stablebaby_title_spliter_layout = 0x7f0b00ec;
		public static final int stablebaby_unit_money_suffix_tv = 0x7f0b00bc;
		public static final int stablebaby_unit_money_tv = 0x7f0b00bd;
		public static final int status_msg = 0x7f0b0201;
		public static final int tag_iv = 0x7f0b00b6;
		public static final int text_phone = 0x7f0b0272;
		public static final int text_reset = 0x7f0b01da;
		public static final int text_tip = 0x7f0b01d8;
		public static final int three = 0x7f0b020f;
		public static final int tip_mydd_bankcard_tv = 0x7f0b013f;
		/**
		 * The title ids run title_view 0x7f0b0058, title_left_view, title_left_img, title_left_tv,
		 * title_right_view, title_right_img, title_right_tv, title_center_view, title_center_tv
		 * 0x7f0b0060, vw_title_spliter 0x7f0b0061, title_exception_view 0x7f0b0062 and
		 * titile_content_view 0x7f0b0063, spelled that way. common_webview comes next at
		 * 0x7f0b0064.
		 */
		public static final int titile_content_view = 0x7f0b0063;
		public static final int title = 0x7f0b00c2;
		public static final int title_center_tv = 0x7f0b0060;
		public static final int title_center_view = 0x7f0b005f;
		public static final int title_exception_view = 0x7f0b0062;
		public static final int title_left_img = 0x7f0b005a;
		public static final int title_left_tv = 0x7f0b005b;
		public static final int title_left_view = 0x7f0b0059;
		public static final int title_name = 0x7f0b00c3;
		public static final int title_right_img = 0x7f0b005d;
		public static final int title_right_tv = 0x7f0b005e;
		public static final int title_right_view = 0x7f0b005c;
		public static final int title_view = 0x7f0b0058;
		public static final int top = 0x7f0b015a;
		public static final int tradepwd_commit_btn = 0x7f0b00e8;
		public static final int tradepwd_confirmnews_et = 0x7f0b00e7;
		public static final int tradepwd_edit_layout = 0x7f0b002c;
		public static final int tradepwd_limit_tv = 0x7f0b0037;
		public static final int tradepwd_lock_img = 0x7f0b00e4;
		public static final int tradepwd_news_et = 0x7f0b00e6;
		public static final int tradepwd_old_et = 0x7f0b00e5;
		public static final int tradepwd_proprotocol_tv = 0x7f0b0039;
		public static final int tradepwd_protocol_cb = 0x7f0b0038;
		public static final int tradepwd_rule_tv = 0x7f0b00e2;
		public static final int tradepwd_safe_tv = 0x7f0b01f1;
		public static final int tradepwd_sv = 0x7f0b01eb;
		public static final int traderecord_date_tv = 0x7f0b0171;
		public static final int traderecord_money_tv = 0x7f0b0170;
		public static final int traderecord_name_tv = 0x7f0b016f;
		public static final int traderecord_state_tv = 0x7f0b0172;
		public static final int tv_banner_category = 0x7f0b00ae;
		public static final int tv_banner_content = 0x7f0b00ad;
		public static final int tv_verifytradepwd_forget = 0x7f0b0276;
		public static final int two = 0x7f0b020e;
		public static final int txt_aboutdd_content = 0x7f0b0008;
		public static final int txt_aboutdd_sinaweibo_content = 0x7f0b000a;
		public static final int txt_aboutdd_website_content = 0x7f0b000f;
		public static final int txt_adboutdd_version_num = 0x7f0b0006;
		public static final int txt_boundbankcard_call_phone = 0x7f0b003c;
		public static final int txt_boundbankcard_hint = 0x7f0b0023;
		public static final int txt_ddaccount_danger = 0x7f0b0072;
		public static final int txt_ddaccount_grade_name = 0x7f0b006c;
		public static final int txt_ddaccount_grade_profit = 0x7f0b006d;
		public static final int txt_ddaccount_notlogin_hint = 0x7f0b0077;
		public static final int txt_ddaccount_phone = 0x7f0b006f;
		public static final int txt_grid_item_name = 0x7f0b0096;
		public static final int txt_grid_item_nums = 0x7f0b0093;
		public static final int txt_grid_item_summary = 0x7f0b0099;
		public static final int txt_item_stablebaby_amount = 0x7f0b00b1;
		public static final int txt_item_stablebaby_assets = 0x7f0b00b0;
		public static final int txt_item_stablebaby_date = 0x7f0b00b4;
		public static final int txt_item_stablebaby_income = 0x7f0b00b2;
		public static final int txt_item_stablebaby_title = 0x7f0b00af;
		public static final int txt_myassets_detail_dotbaby_content = 0x7f0b0102;
		public static final int txt_myassets_detail_stablebaby_content = 0x7f0b011c;
		public static final int txt_myassets_dotbaby_ddbamount = 0x7f0b010a;
		public static final int txt_myassets_dotbaby_ddbasset = 0x7f0b0106;
		public static final int txt_myassets_dotbaby_ddbbeforeamount = 0x7f0b0113;
		public static final int txt_myassets_dotbaby_ddbincome = 0x7f0b010d;
		public static final int txt_myassets_dotbaby_ddboutamount = 0x7f0b010f;
		public static final int txt_myassets_dotbaby_ddbtotalincome = 0x7f0b0111;
		public static final int txt_myassets_dotbaby_safe = 0x7f0b0114;
		public static final int txt_myassets_dotbaby_tips = 0x7f0b00fe;
		public static final int txt_myassets_rewards_more = 0x7f0b0164;
		public static final int txt_myassets_rewards_one = 0x7f0b015f;
		public static final int txt_myassets_rewards_three = 0x7f0b0163;
		public static final int txt_myassets_rewards_two = 0x7f0b0161;
		public static final int txt_myassets_stablebaby_amount = 0x7f0b011d;
		public static final int txt_myassets_stablebaby_income = 0x7f0b011e;
		public static final int txt_product_detail_addition = 0x7f0b0191;
		public static final int txt_product_detail_annualrate = 0x7f0b0179;
		public static final int txt_product_detail_annualrate_percent = 0x7f0b017a;
		public static final int txt_product_detail_dotbaby_annualrate = 0x7f0b0187;
		public static final int txt_product_detail_dotbaby_pssafe = 0x7f0b018c;
		public static final int txt_product_detail_dotbaby_tenthousandrate = 0x7f0b0188;
		public static final int txt_product_detail_dotbaby_topcontent = 0x7f0b0186;
		public static final int txt_product_detail_dotbaby_totalamount = 0x7f0b0189;
		public static final int txt_product_detail_extraannualrate = 0x7f0b017b;
		public static final int txt_product_detail_grade_annualrate = 0x7f0b017c;
		public static final int txt_product_detail_period = 0x7f0b0180;
		public static final int txt_product_detail_progress = 0x7f0b017d;
		public static final int txt_product_detail_pssafe = 0x7f0b0185;
		public static final int txt_product_detail_retamount = 0x7f0b0182;
		public static final int txt_product_detail_topcontent = 0x7f0b0178;
		public static final int txt_product_detail_totalamount = 0x7f0b0181;
		public static final int txt_top_tips = 0x7f0b01ec;
		/**
		 * The ids sharing this prefix take 0x7f0b0221 to 0x7f0b0228. icon_view is lowest and
		 * progress_bar highest, with the notification controller, continue and cancel ids between
		 * them.
		 */
		public static final int umeng_common_icon_view = 0x7f0b0221;
		public static final int umeng_common_notification = 0x7f0b0225;
		public static final int umeng_common_notification_controller = 0x7f0b0222;
		public static final int umeng_common_progress_bar = 0x7f0b0228;
		public static final int umeng_common_progress_text = 0x7f0b0227;
		public static final int umeng_common_rich_notification_cancel = 0x7f0b0224;
		public static final int umeng_common_rich_notification_continue = 0x7f0b0223;
		public static final int umeng_common_title = 0x7f0b0226;
		public static final int umeng_socialize_alert_body = 0x7f0b022f;
		public static final int umeng_socialize_alert_button = 0x7f0b0231;
		public static final int umeng_socialize_alert_footer = 0x7f0b0230;
		public static final int umeng_socialize_avatar_imv = 0x7f0b0218;
		public static final int umeng_socialize_bind_cancel = 0x7f0b0238;
		public static final int umeng_socialize_bind_douban = 0x7f0b0236;
		public static final int umeng_socialize_bind_no_tip = 0x7f0b0237;
		public static final int umeng_socialize_bind_qzone = 0x7f0b0232;
		public static final int umeng_socialize_bind_renren = 0x7f0b0235;
		public static final int umeng_socialize_bind_sina = 0x7f0b0234;
		public static final int umeng_socialize_bind_tel = 0x7f0b0233;
		public static final int umeng_socialize_first_area = 0x7f0b023c;
		public static final int umeng_socialize_first_area_title = 0x7f0b023b;
		public static final int umeng_socialize_follow = 0x7f0b0241;
		public static final int umeng_socialize_follow_check = 0x7f0b0242;
		public static final int umeng_socialize_follow_layout = 0x7f0b0248;
		public static final int umeng_socialize_full_alert_dialog_divider = 0x7f0b023f;
		public static final int umeng_socialize_full_alert_dialog_item_icon = 0x7f0b021a;
		public static final int umeng_socialize_full_alert_dialog_item_status = 0x7f0b021c;
		public static final int umeng_socialize_full_alert_dialog_item_text = 0x7f0b021b;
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
		public static final int umeng_socialize_title_bar_leftBt = 0x7f0b0257;
		public static final int umeng_socialize_title_bar_middleTv = 0x7f0b0258;
		public static final int umeng_socialize_title_bar_middle_tab = 0x7f0b0259;
		public static final int umeng_socialize_title_bar_rightBt = 0x7f0b025c;
		public static final int umeng_socialize_title_bar_rightBt_progress = 0x7f0b025d;
		public static final int umeng_socialize_title_middle_left = 0x7f0b025a;
		public static final int umeng_socialize_title_middle_right = 0x7f0b025b;
		public static final int umeng_socialize_titlebar = 0x7f0b0240;
		/**
		 * The ids sharing this update prefix fill 0x7f0b025e to 0x7f0b0265 in the order frame,
		 * wifi_indicator, close, content, check, ok, cancel, ignore, not in their listing order.
		 */
		public static final int umeng_update_content = 0x7f0b0261;
		public static final int umeng_update_frame = 0x7f0b025e;
		public static final int umeng_update_id_cancel = 0x7f0b0264;
		public static final int umeng_update_id_check = 0x7f0b0262;
		public static final int umeng_update_id_close = 0x7f0b0260;
		public static final int umeng_update_id_ignore = 0x7f0b0265;
		public static final int umeng_update_id_ok = 0x7f0b0263;
		public static final int umeng_update_wifi_indicator = 0x7f0b025f;
		public static final int umeng_xp_ScrollView = 0x7f0b023a;
		/**
		 * The verify_info_ ids fill 0x7f0b026a to 0x7f0b0271, from edit_layout to next_btn.
		 * text_phone, gesture_forget, edt_verify_tradepwd, btn_verifytradepwd_next and
		 * tv_verifytradepwd_forget follow at 0x7f0b0272 to 0x7f0b0276, and the two welcome_ ids
		 * end the holder at 0x7f0b0277 and 0x7f0b0278.
		 */
		public static final int verify_info_code_et = 0x7f0b0270;
		public static final int verify_info_code_label_tv = 0x7f0b026e;
		public static final int verify_info_edit_layout = 0x7f0b026a;
		public static final int verify_info_getcode_btn = 0x7f0b026f;
		public static final int verify_info_idcard_et = 0x7f0b026c;
		public static final int verify_info_name_et = 0x7f0b026b;
		public static final int verify_info_next_btn = 0x7f0b0271;
		public static final int verify_info_phone_et = 0x7f0b026d;
		public static final int vpg_myassets_detail_content = 0x7f0b0119;
		public static final int vw_grid_item_textbaseline = 0x7f0b0098;
		public static final int vw_title_spliter = 0x7f0b0061;
		public static final int warning = 0x7f0b01f0;
		public static final int webView = 0x7f0b0243;
		public static final int welcome_down_iv = 0x7f0b0277;
		public static final int welcome_img_iv = 0x7f0b0278;
		public static final int whv_bound_bank_card_bank = 0x7f0b0020;
	}

	/**
	 * 整数
	 * 
	 */
	public static final class Integer {
		/**
		 * These two fields are identifiers in the 0x7f0c upper half, the highest of any holder,
		 * not the lengths their names mention. Read as a plain number, bankcard_num_max_length is
		 * 2131492865 and smscode_max_length is 2131492864. smscode_max_length, listed second,
		 * holds the lower value, 0x7f0c0000.
		 */
		public static final int bankcard_num_max_length = 0x7f0c0001;
		public static final int smscode_max_length = 0x7f0c0000;
	}

	/**
	 * 布局
	 * 
	 */
	public static final class Layout {
		/**
		 * Layout's entries fill 0x7f030000 to 0x7f030071 without a gap, in listing order. So the
		 * low half of each value equals the entry's position counting from zero: aboutdd_layout is
		 * at 0, anniversary_banner_layout at 1, and welcome_layout at 0x71, making 114 entries.
		 */
		public static final int aboutdd_layout = 0x7f030000;
		public static final int anniversary_banner_layout = 0x7f030001;
		public static final int bank_layout = 0x7f030002;
		public static final int baseamount_head_layout = 0x7f030003;
		public static final int basesamount_layout = 0x7f030004;
		public static final int boundbankcard_layout = 0x7f030005;
		public static final int commentdialog_layout = 0x7f030006;
		public static final int common_agreement_layout = 0x7f030007;
		public static final int common_alertdialog_layout = 0x7f030008;
		public static final int common_loadingdialog_layout = 0x7f030009;
		public static final int common_networkexception_layout = 0x7f03000a;
		public static final int common_notify_layout = 0x7f03000b;
		public static final int common_nullincome_layout = 0x7f03000c;
		public static final int common_title_layout = 0x7f03000d;
		public static final int common_webview_layout = 0x7f03000e;
		public static final int ddaccount_layout = 0x7f03000f;
		public static final int dialog_boundbank_layout = 0x7f030010;
		public static final int dialog_tradepwd_layout = 0x7f030011;
		public static final int flexibleassetautoincome_items_layout = 0x7f030012;
		/**
		 * footer, at 0x7f030013, and pull_to_load_footer, at 0x7f03003c, are different layouts. Id
		 * has a separate family of pull_to_load_footer_ ids in the 0x7f0b upper half, so a layout
		 * value and an id value never collide even when the names overlap.
		 */
		public static final int footer = 0x7f030013;
		public static final int forget_loginpwd_layout = 0x7f030014;
		public static final int forget_tradepwd_layout = 0x7f030015;
		public static final int gesture_guide_layout = 0x7f030016;
		public static final int gridcontent_ddaccount_items = 0x7f030017;
		public static final int guide_layout = 0x7f030018;
		public static final int header_profit_layout = 0x7f030019;
		public static final int income_calculator_layout = 0x7f03001a;
		public static final int incomeitems_layout = 0x7f03001b;
		public static final int indicator_progressbar = 0x7f03001c;
		public static final int item_banner_layout = 0x7f03001d;
		public static final int item_myassets_stablebaby = 0x7f03001e;
		public static final int item_product_center = 0x7f03001f;
		public static final int item_product_detail_extra = 0x7f030020;
		public static final int item_product_detail_listinfo = 0x7f030021;
		public static final int login_layout = 0x7f030022;
		public static final int main_layout = 0x7f030023;
		/**
		 * main_navigation_include, 0x7f030024, follows main_layout, 0x7f030023.
		 * Id.main_navigation_inc, 0x7f0b00d3, is a separate identifier with a different upper
		 * half, so the two cannot be swapped without changing which holder the value belongs to.
		 */
		public static final int main_navigation_include = 0x7f030024;
		public static final int modify_loginpwd_layout = 0x7f030025;
		public static final int modify_tradepwd_layout = 0x7f030026;
		public static final int moneyproduct_dotbaby_items = 0x7f030027;
		public static final int moneyproduct_layout = 0x7f030028;
		public static final int moneyproduct_stablebaby_items = 0x7f030029;
		public static final int myassets_detail_dotbaby_layout = 0x7f03002a;
		public static final int myassets_detail_layout = 0x7f03002b;
		public static final int myassets_detail_stable_layout = 0x7f03002c;
		public static final int myassets_detail_stablebaby_top = 0x7f03002d;
		public static final int mydd_assetout_layout = 0x7f03002e;
		public static final int mydd_balance_layout = 0x7f03002f;
		public static final int mydd_bank_layout = 0x7f030030;
		public static final int mydd_daysprofit_items = 0x7f030031;
		public static final int mydd_daysprofit_layout = 0x7f030032;
		public static final int mydd_dotbout_layout = 0x7f030033;
		public static final int mydd_layout = 0x7f030034;
		public static final int mydd_outmoney_selectcity_layout = 0x7f030035;
		public static final int mydd_totalprofitdetail_items = 0x7f030036;
		public static final int mytraderecord_items_layout = 0x7f030037;
		public static final int mytraderecorddetails_layout = 0x7f030038;
		public static final int product_detail_content_layout = 0x7f030039;
		public static final int product_detail_dotbaby_content_layout = 0x7f03003a;
		public static final int product_detail_layout = 0x7f03003b;
		public static final int pull_to_load_footer = 0x7f03003c;
		public static final int pull_to_refresh_header = 0x7f03003d;
		public static final int recommend_banner_layout = 0x7f03003e;
		public static final int recommend_header_layout = 0x7f03003f;
		public static final int recommend_layout = 0x7f030040;
		public static final int recommendview_layout = 0x7f030041;
		public static final int register_layout = 0x7f030042;
		public static final int regularassetdetails_layout = 0x7f030043;
		public static final int reset_loginpwd_layout = 0x7f030044;
		public static final int reward_dialog_layout = 0x7f030045;
		public static final int selectcity_items_layout = 0x7f030046;
		public static final int selectprovince_items_layout = 0x7f030047;
		public static final int setting_gesture_layout = 0x7f030048;
		public static final int setting_layout = 0x7f030049;
		public static final int setting_pwdmanager_layout = 0x7f03004a;
		public static final int settingtradepwd_layout = 0x7f03004b;
		public static final int sharedialog_layout = 0x7f03004c;
		public static final int sharepaltform_items = 0x7f03004d;
		public static final int smscode_layout = 0x7f03004e;
		public static final int spliter_layout = 0x7f03004f;
		public static final int tb_munion_aditem = 0x7f030050;
		public static final int tb_munion_adview = 0x7f030051;
		public static final int testnotify_remote = 0x7f030052;
		public static final int title_spliter = 0x7f030053;
		public static final int tradeincome_items_layout = 0x7f030054;
		public static final int tradeprogress_items_layout = 0x7f030055;
		public static final int tradepwd_layout = 0x7f030056;
		/**
		 * The layouts sharing this prefix hold 0x7f030057 to 0x7f03006c, with
		 * download_notification under a second prefix at 0x7f03005b. update_html_layout follows at
		 * 0x7f03006d.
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
		public static final int umeng_socialize_titile_bar = 0x7f03006b;
		public static final int umeng_update_dialog = 0x7f03006c;
		public static final int update_html_layout = 0x7f03006d;
		public static final int verify_boundcard_info_layout = 0x7f03006e;
		public static final int verify_gesture_layout = 0x7f03006f;
		public static final int verify_tradepwd_layout = 0x7f030070;
		/**
		 * welcome_layout is both the last listed and the highest Layout value, 0x7f030071. That
		 * only holds because this holder's listing order is also its value order, unlike most
		 * others here.
		 */
		public static final int welcome_layout = 0x7f030071;
	}

	public static final class Bool {
		/**
		 * Bool's single entry holds 0x7f050000, the first value in its 0x7f05 upper half. Its odd
		 * name is used as it stands; reading the field gives that identifier, not a boolean.
		 */
		public static final int ddsc = 0x7f050000;
	}

	/**
	 * 风格
	 * 
	 */
	public static final class Style {
		/**
		 * Style's 47 entries fill 0x7f070000 to 0x7f07002e with no gap and no repeat. The
		 * capital-led names are listed first, and AppBaseTheme and AppTheme hold the two lowest
		 * values, 0x7f070000 and 0x7f070001.
		 */
		public static final int AppBaseTheme = 0x7f070000;
		public static final int AppTheme = 0x7f070001;
		public static final int ContentOverlay = 0x7f070023;
		/**
		 * CustomDialog 0x7f07001f, CustomProgressDialog 0x7f070020 and CustomBottomDialog
		 * 0x7f070021 are consecutive, followed by dialog_animation_style 0x7f070022,
		 * ContentOverlay 0x7f070023 and MySplashTheme 0x7f070024. The listing puts
		 * CustomBottomDialog first, but by value it is last of the three.
		 */
		public static final int CustomBottomDialog = 0x7f070021;
		public static final int CustomDialog = 0x7f07001f;
		public static final int CustomProgressDialog = 0x7f070020;
		public static final int MySplashTheme = 0x7f070024;
		/**
		 * Theme_UMDefault holds 0x7f07000b and Theme_UMDialog holds 0x7f07000a, one apart and in
		 * the reverse of their listing order. The prefixed entries listed near the end of this
		 * holder surround them by value, at 0x7f070002 to 0x7f070009 and 0x7f07000c to 0x7f07000e.
		 */
		public static final int Theme_UMDefault = 0x7f07000b;
		public static final int Theme_UMDialog = 0x7f07000a;
		public static final int aboutdd_linked_content_style = 0x7f070027;
		public static final int aboutdd_normal_content_style = 0x7f070028;
		public static final int aboutdd_title_style = 0x7f070026;
		public static final int calculator_dialog_style = 0x7f07002c;
		public static final int calculator_edittext_style = 0x7f07002d;
		/**
		 * The common_ styles are scattered by value: common_checkbox_style 0x7f070010,
		 * common_textview_style 0x7f070018, common_edittext_style 0x7f07001a, common_btn_style
		 * 0x7f07001d. The edit-text styles form their own run, common 0x7f07001a, noborder
		 * 0x7f07001b, flat 0x7f07001c.
		 */
		public static final int common_btn_style = 0x7f07001d;
		public static final int common_checkbox_style = 0x7f070010;
		public static final int common_edittext_style = 0x7f07001a;
		public static final int common_textview_style = 0x7f070018;
		public static final int dialog_animation_style = 0x7f070022;
		public static final int digit_textview_style = 0x7f070014;
		public static final int dot_style = 0x7f070013;
		public static final int flat_edittext_style = 0x7f07001c;
		public static final int main_btn_style = 0x7f07000f;
		public static final int main_textview_style = 0x7f070016;
		public static final int money_textview_style = 0x7f070015;
		public static final int moredd_btn_style = 0x7f070012;
		public static final int mydd_textview_style = 0x7f070017;
		public static final int new_btn_style = 0x7f07001e;
		public static final int noborder_edittext_style = 0x7f07001b;
		public static final int product_detail_list_item_content_style = 0x7f07002b;
		public static final int product_detail_list_item_title_style = 0x7f07002a;
		public static final int product_detail_title_style = 0x7f070029;
		public static final int protocol_checkbox_style = 0x7f070011;
		public static final int ps_textview_style = 0x7f070019;
		public static final int stafe_textview_style = 0x7f07002e;
		public static final int umeng_socialize_action_bar_item_im = 0x7f070003;
		public static final int umeng_socialize_action_bar_item_tv = 0x7f070004;
		public static final int umeng_socialize_action_bar_itemlayout = 0x7f070002;
		public static final int umeng_socialize_dialog_anim_fade = 0x7f070008;
		public static final int umeng_socialize_dialog_animations = 0x7f070007;
		/**
		 * Style.umeng_socialize_divider, 0x7f07000c, shares its name with
		 * Color2.umeng_socialize_divider, 0x7f080005. Only the holder prefix separates a style
		 * identifier from a colour identifier here.
		 */
		public static final int umeng_socialize_divider = 0x7f07000c;
		public static final int umeng_socialize_edit_padding = 0x7f07000e;
		public static final int umeng_socialize_list_item = 0x7f07000d;
		public static final int umeng_socialize_popup_dialog = 0x7f070006;
		public static final int umeng_socialize_popup_dialog_anim = 0x7f070005;
		public static final int umeng_socialize_shareboard_animation = 0x7f070009;
		public static final int zoom_out_txt_style = 0x7f070025;
	}

	/**
	 * 可设置的
	 * 
	 */
	public static final class Styleable {
		/**
		 * The Styleable ints are small indices, not identifiers. Each is named after its array and
		 * an Attr field, and gives that Attr value's position in the array of the same name:
		 * CircleImageView_border_width is 0, and CircleImageView[0] is 0x7f01000e, which is
		 * Attr.border_width. As compile-time constants the indices are copied into readers, while
		 * the arrays are read when this holder is initialized, so an index and its array cell can
		 * get out of step unless readers are recompiled.
		 */
		public static final int CircleImageView_border_color = 0x00000001;
		public static final int CircleImageView_border_overlay = 0x00000002;
		public static final int CircleImageView_border_width = 0x00000000;
		/**
		 * RippleLayout's indices match its array cell by cell: color 0, strokeWidth 1, radius 2,
		 * duration 3, rippleNums 4, scale 5. For example, RippleLayout_duration is 3, and cell 3
		 * of the array is 0x7f01000b, which is Attr.duration.
		 */
		public static final int RippleLayout_color = 0x00000000;
		public static final int RippleLayout_duration = 0x00000003;
		public static final int RippleLayout_radius = 0x00000002;
		public static final int RippleLayout_rippleNums = 0x00000004;
		public static final int RippleLayout_scale = 0x00000005;
		public static final int RippleLayout_strokeWidth = 0x00000001;
		/**
		 * RoundProgressBar's indices are 0 to 7 against cells 0x7f010000 to 0x7f010007, so each
		 * index equals the low half of its Attr value. For RoundProgressBar_max = 5, cell 5 is
		 * 0x7f010005, which is Attr.max.
		 */
		public static final int RoundProgressBar_max = 0x00000005;
		public static final int RoundProgressBar_roundColor = 0x00000000;
		public static final int RoundProgressBar_roundProgressColor = 0x00000001;
		public static final int RoundProgressBar_roundWidth = 0x00000002;
		public static final int RoundProgressBar_style = 0x00000007;
		public static final int RoundProgressBar_textColor = 0x00000003;
		public static final int RoundProgressBar_textIsDisplayable = 0x00000006;
		public static final int RoundProgressBar_textSize = 0x00000004;
		/**
		 * The cells are in ascending value order, border_width, border_color, border_overlay,
		 * which is why CircleImageView_border_color is 1 and not 0. Inserting a value in the
		 * middle would shift every later index by one.
		 */
		public static final int[] CircleImageView = { 0x7f01000e, 0x7f01000f,
				0x7f010010 };
		/**
		 * Six ascending values, 0x7f010008 to 0x7f01000d, covering color through scale. These sit
		 * between the RoundProgressBar values below and the CircleImageView values above.
		 */
		public static final int[] RippleLayout = { 0x7f010008, 0x7f010009,
				0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d };
		/**
		 * Eight ascending values, 0x7f010000 to 0x7f010007. Together with the other two arrays,
		 * all 17 Attr values appear, each exactly once, in one of the three arrays.
		 */
		public static final int[] RoundProgressBar = { 0x7f010000, 0x7f010001,
				0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
				0x7f010007 };
	}
}
