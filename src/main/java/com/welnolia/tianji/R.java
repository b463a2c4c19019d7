package com.welnolia.tianji;

public final class R {
    private R() {}

    public static final class mipmap {
        private mipmap() {}

        public static int img_1 = 2131689602;

        public static int empty = 2131689499;

        public static int wangyunshengping = 2131689640;

        public static int saoma_hint = 2131689626;

        public static int gaoren_head_bg = 2131689503;

        public static int cal_day = 2131689487;

        public static int charge_help_icon = 2131689489;

        public static int home_cal_icon = 2131689510;

        public static int old_almanac_icon = 2131689616;

        public static int bazi = 2131689480;

        public static int tianji_logo = 2131689634;

        public static int vip_head_bg = 2131689639;

        public static int tianji_logo_background = 2131689635;

        public static int icon_share = 2131689571;

        public static int icon_jiemeng = 2131689549;

        public static int icon_uninstall_app = 2131689576;

        public static int icon_vip_name = 2131689585;

        public static int icon_avatar = 2131689524;

        public static int icon_url = 2131689577;

        public static int icon_no_data_empty = 2131689553;

        public static int base_compass = 2131689479;

        public static int icon_vip_tip_logo = 2131689587;

        public static int icon_bill = 2131689530;

        public static int tianji_logo_foreground = 2131689636;

        public static int icon_fufei_logo = 2131689543;

        public static int icon_pause_play = 2131689556;

        public static int app_logo = 2131689472;

        public static int guanyi_haoyun = 2131689506;

        public static int icon_buy = 2131689531;

        public static int heluo = 2131689508;

        public static int baguat_bg = 2131689478;

        public static int icon_d_tip = 2131689537;

        public static int shipan = 2131689628;

        public static int icon_peiduiname = 2131689558;

        public static int icon_vip_tip = 2131689586;

        public static int icon_home_8 = 2131689547;

        public static int icon_fufei_tip_logo = 2131689544;

        public static int icon_play_list = 2131689563;

        public static int icon_video_play = 2131689580;

        public static int icon_right = 2131689569;

        public static int weixin = 2131689641;

        public static int jieyuan_big = 2131689605;

        public static int video_zixun_icon = 2131689638;

        public static int icon_wallet_c = 2131689591;

        public static int icon_person_logo = 2131689559;

        public static int icon_tuodan = 2131689575;

        public static int icon_wallet_top = 2131689592;

        public static int icon_cover_def = 2131689535;

        public static int duke_dreams_icon = 2131689498;

        public static int icon_wallet_un = 2131689593;

        public static int ic_back_black = 2131689513;

        public static int icon_course_pre = 2131689534;

        public static int icon_arrow_right = 2131689520;

        public static int icon_nofree_logo = 2131689555;

        public static int guangyinlinqian = 2131689505;

        public static int tab_about = 2131689630;

        public static int icon_cover_play = 2131689536;

        public static int icon_vp_unc = 2131689589;

        public static int icon_peiduilove = 2131689557;

        public static int changshengbiao = 2131689488;

        public static int dao_banner = 2131689495;

        public static int icon_alarm_clock = 2131689517;

        public static int icon_play_soon = 2131689566;

        public static int icon_no_per = 2131689554;

        public static int avalokitesvara_lotus_icon = 2131689476;

        public static int icon_qiming = 2131689568;

        public static int icon_b_black = 2131689525;

        public static int good_luck_bag_icon = 2131689504;

        public static int icon_yunshi = 2131689598;

        public static int black_consult_icon = 2131689484;

        public static int qimen_bg = 2131689621;

        public static int iconf_caifu = 2131689600;

        public static int icon_def_avatar = 2131689538;

        public static int icon_b_user = 2131689526;

        public static int icon_bg_vip = 2131689529;

        public static int icon_audio_pause = 2131689522;

        public static int fudai = 2131689501;

        public static int icon_weather = 2131689594;

        public static int yuncheng_banner = 2131689643;

        public static int bg_teacher_details = 2131689481;

        public static int icon_popup_close = 2131689567;

        public static int compass2 = 2131689492;

        public static int bind_phone_bg = 2131689483;

        public static int xinyuan_banner = 2131689642;

        public static int rating_small_empty = 2131689623;

        public static int huangli = 2131689512;

        public static int icon_play_logo_un = 2131689565;

        public static int zi_wei_paipan_icon = 2131689644;

        public static int icon_play_logo_c = 2131689564;

        public static int compass_convert_icon = 2131689493;

        public static int img = 2131689601;

        public static int icon_yuncheng = 2131689597;

        public static int haoyun_top_bg = 2131689507;

        public static int icon_zeri = 2131689599;

        public static int tianji_logo_round = 2131689637;

        public static int num_paipan_icon = 2131689615;

        public static int si_zhu_paipan_icon = 2131689629;

        public static int icon_vip_c = 2131689583;

        public static int luopan = 2131689611;

        public static int jiazibiao = 2131689603;

        public static int icon_vip_top = 2131689588;

        public static int black_play_off_icon = 2131689485;

        public static int home_right_icon = 2131689511;

        public static int qimen_pai_pan_icon = 2131689622;

        public static int jichu = 2131689604;

        public static int leixiang = 2131689606;

        public static int bind_close_icon = 2131689482;

        public static int icon_share_wx = 2131689573;

        public static int icon_alipapy = 2131689518;

        public static int icon_copy_link = 2131689532;

        public static int liu_yao_pai_pan_icon = 2131689609;

        public static int icon_left_15 = 2131689551;

        public static int my_vip_icon = 2131689614;

        public static int bagua = 2131689477;

        public static int check_on_icon = 2131689490;

        public static int rating_small_half = 2131689625;

        public static int audio_white_left_icon = 2131689475;

        public static int icon_w = 2131689590;

        public static int teacher_right_icon = 2131689633;

        public static int icon_bg_paid = 2131689528;

        public static int icon_go_more = 2131689545;

        public static int icon_vip_logo = 2131689584;

        public static int icon_wechat = 2131689595;

        public static int icon_share_circle = 2131689572;

        public static int consult_icon = 2131689494;

        public static int icon_video_share = 2131689581;

        public static int compass1 = 2131689491;

        public static int qifumingdeng = 2131689620;

        public static int fangsheng_banner = 2131689500;

        public static int icon_a = 2131689516;

        public static int icon_yes_per = 2131689596;

        public static int prayer_lantern_icon = 2131689618;

        public static int icon_b_white = 2131689527;

        public static int holy_good_luck_icon = 2131689509;

        public static int icon_audio_count = 2131689521;

        public static int ganqing_banner = 2131689502;

        public static int teacher_head_bg = 2131689631;

        public static int rating_small_full = 2131689624;

        public static int person_tag_bg = 2131689617;

        public static int icon_video_pause = 2131689579;

        public static int meihua_bg = 2131689613;

        public static int icon_audio_play = 2131689523;

        public static int icon_course_next = 2131689533;

        public static int icon_haoma = 2131689546;

        public static int lucky_mall_icon = 2131689610;

        public static int audio_black_left_icon = 2131689474;

        public static int black_play_on_icon = 2131689486;

        public static int icon_video_full = 2131689578;

        public static int teacher_left_icon = 2131689632;

        public static int icon_play = 2131689560;

        public static int icon_play_audio = 2131689561;

        public static int app_logo11 = 2131689473;

        public static int icon_almanac = 2131689519;

        public static int icon_down_audio = 2131689541;

        public static int icon_down_video = 2131689542;

        public static int icon_left = 2131689550;

        public static int icon_my_timer = 2131689552;

        public static int icon_play_circle = 2131689562;

        public static int icon_right_15 = 2131689570;

        public static int icon_teacher_details = 2131689574;

        public static int icon_vip = 2131689582;

        public static int liu_ren_pai_pan_icon = 2131689608;
    }

    public static final class raw {
        private raw() {}

        public static int wave_tag = 2131820547;

        public static int wish = 2131820548;

        public static int umeng_push_notification_default_sound = 2131820546;
    }

    public static final class style {
        private style() {}

        public static int Widget_MaterialRatingBar_RatingBar_Indicator_Small = 2131952947;

        public static int Widget_MaterialRatingBar_RatingBar_Indicator = 2131952946;

        public static int Widget_MaterialRatingBar_RatingBar_Small = 2131952948;

        public static int Dialog_FullScreen = 2131951929;

        public static int Dialog_halfscreen = 2131951939;

        public static int Constraint_v_center = 2131951926;

        public static int Constraint_h_center = 2131951925;

        public static int Widget_MaterialRatingBar_RatingBar = 2131952945;

        public static int Constraint_center = 2131951923;

        public static int Constraint_center_no_bottom = 2131951924;

        public static int NoAnimation = 2131952028;

        public static int DownloadConfirmDialogFullScreen = 2131951942;

        public static int MyTransparent = 2131952026;

        public static int DownloadConfirmDialogAnimationRight = 2131951940;

        public static int LockScreenAppTheme = 2131951988;

        public static int DownloadConfirmDialogAnimationUp = 2131951941;

        public static int ActivityDialogStyle = 2131951616;

        public static int AppThemeBase = 2131951633;

        public static int Dialog = 2131951928;

        public static int DialogAppTheme = 2131951930;

        public static int DialogFullScreen = 2131951932;

        public static int DialogTransparent = 2131951937;

        public static int FlashTheme = 2131951979;

        public static int FullHeightDialog = 2131951980;

        public static int LaunchTheme = 2131951985;

        public static int NewRemindandroidx_appcompat_widget_Toolbar = 2131952027;

        public static int SwipeBackLayout = 2131952188;

        public static int TabLayoutTextStyle = 2131952189;

        public static int TransparentActivityTheme = 2131952560;

        public static int YxAppTheme = 2131952952;

        public static int activityAnimation = 2131952956;

        public static int alarmclock_add_txt = 2131952957;

        public static int alarmclock_line = 2131952958;

        public static int alarmclock_ll = 2131952959;

        public static int alarmclock_rl = 2131952960;

        public static int all_middle_font = 2131952961;

        public static int anim_pop_bottombar = 2131952962;

        public static int autoMatch = 2131952963;

        public static int autoMatch_horizontal = 2131952964;

        public static int autoMatch_vertical = 2131952965;

        public static int autoWrap = 2131952966;

        public static int autoWrap_horizontal = 2131952967;

        public static int autoWrap_vertical = 2131952968;

        public static int constellClStyle = 2131952969;

        public static int constellLlStyle = 2131952970;

        public static int constellRbStyle = 2131952971;

        public static int constellTxtStyle = 2131952972;

        public static int constellTxtStyle1 = 2131952973;

        public static int dialogWindowAnim = 2131952974;

        public static int flowAdStyle = 2131952975;

        public static int guaLlStyle = 2131952976;

        public static int guaTxtStyle1 = 2131952977;

        public static int guaTxtStyle2 = 2131952978;

        public static int health_tips_title = 2131952979;

        public static int health_tips_txt = 2131952980;

        public static int left_my_img = 2131952983;

        public static int left_my_text = 2131952984;

        public static int linView_style = 2131952985;

        public static int lottery_detail_txt = 2131952986;

        public static int lottery_detail_txt1 = 2131952987;

        public static int lottery_detail_txt2 = 2131952988;

        public static int lottery_txt1 = 2131952989;

        public static int luckday_txt = 2131952990;

        public static int mainTheme = 2131952991;

        public static int matchAuto = 2131952992;

        public static int matchAuto_horizontal = 2131952993;

        public static int matchAuto_vertical = 2131952994;

        public static int matchMatch = 2131952995;

        public static int matchMatch_horizontal = 2131952996;

        public static int matchMatch_vertical = 2131952997;

        public static int matchWrap = 2131952998;

        public static int matchWrap_horizontal = 2131952999;

        public static int matchWrap_vertical = 2131953000;

        public static int monthGoodDayLinearStyle = 2131953001;

        public static int monthGoodDayLinearStyle0 = 2131953002;

        public static int monthGoodDayScrollStyle = 2131953003;

        public static int my_lin_style = 2131953004;

        public static int my_things_holiday_item_gray_text = 2131953005;

        public static int my_things_holiday_item_ll = 2131953006;

        public static int my_things_holiday_item_rest_work = 2131953007;

        public static int my_view_style = 2131953008;

        public static int notification_calendar_date = 2131953009;

        public static int notification_solar_week = 2131953010;

        public static int right_my_img = 2131953012;

        public static int shichenstyle = 2131953013;

        public static int shichenstyle_lockscreen = 2131953014;

        public static int small_12sp = 2131953015;

        public static int small_14sp = 2131953016;

        public static int small_14sp5 = 2131953017;

        public static int small_16sp = 2131953018;

        public static int small_back = 2131953019;

        public static int twelve_left_txtStyle = 2131953021;

        public static int twelve_top_txtStyle = 2131953022;

        public static int txt_shadow = 2131953023;

        public static int video_TabLayoutTextStyle = 2131953024;

        public static int weatherTxtStyle = 2131953028;

        public static int wrapAuto = 2131953029;

        public static int wrapAuto_horizontal = 2131953030;

        public static int wrapAuto_vertical = 2131953031;

        public static int wrapMatch = 2131953032;

        public static int wrapMatch_horizontal = 2131953033;

        public static int wrapMatch_vertical = 2131953034;

        public static int wrapWrap = 2131953035;

        public static int wrapWrap_horizontal = 2131953036;

        public static int wrapWrap_vertical = 2131953037;

        public static int xieyiTxtStyle = 2131953038;
    }
}
