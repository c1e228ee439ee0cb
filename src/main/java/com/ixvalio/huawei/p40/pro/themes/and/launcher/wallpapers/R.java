package com.ixvalio.huawei.p40.pro.themes.and.launcher.wallpapers;

public final class R {

    public static final class color {
        public static final int black = 2131034145;
        public static final int purple_200 = 2131034854;
        public static final int purple_500 = 2131034855;
        public static final int purple_700 = 2131034856;
        public static final int teal_200 = 2131034869;
        public static final int teal_700 = 2131034870;
        public static final int white = 2131034873;
        private color() {
        }
    }

    public static final class drawable {
        public static final int bottom_line = 2131165318;
        public static final int btn_box = 2131165319;
        public static final int card_bg = 2131165328;
        public static final int ic_adw = 2131165355;
        public static final int ic_apex = 2131165356;
        public static final int ic_apus = 2131165357;
        public static final int ic_back = 2131165359;
        public static final int ic_brush = 2131165360;
        public static final int ic_ellipse_1 = 2131165363;
        public static final int ic_go = 2131165364;
        public static final int ic_hi_there_bg = 2131165365;
        public static final int ic_launcher_background = 2131165367;
        public static final int ic_launcher_foreground = 2131165368;
        public static final int ic_menu_icon = 2131165372;
        public static final int ic_next = 2131165377;
        public static final int ic_nova = 2131165378;
        public static final int ic_preview_wallpapers = 2131165379;
        public static final int ic_set_themes = 2131165381;
        public static final int ic_smart = 2131165382;
        public static final int ic_solo = 2131165383;
        public static final int ic_started_btn_bg = 2131165384;
        public static final int ic_zero = 2131165385;
        public static final int icon = 2131165386;
        public static final int linear_title_line = 2131165388;
        public static final int wall_1 = 2131165463;
        public static final int wall_10 = 2131165464;
        public static final int wall_11 = 2131165465;
        public static final int wall_12 = 2131165466;
        public static final int wall_13 = 2131165467;
        public static final int wall_14 = 2131165468;
        public static final int wall_15 = 2131165469;
        public static final int wall_16 = 2131165470;
        public static final int wall_17 = 2131165471;
        public static final int wall_18 = 2131165472;
        public static final int wall_19 = 2131165473;
        public static final int wall_2 = 2131165474;
        public static final int wall_20 = 2131165475;
        public static final int wall_3 = 2131165476;
        public static final int wall_4 = 2131165477;
        public static final int wall_5 = 2131165478;
        public static final int wall_6 = 2131165479;
        public static final int wall_7 = 2131165480;
        public static final int wall_8 = 2131165481;
        public static final int wall_9 = 2131165482;
        private drawable() {
        }
    }

    public static final class font {
        public static final int roboto_bold = 2131230720;
        public static final int roboto_regular = 2131230721;
        private font() {
        }
    }

    public static final class id {
        public static final int adConta = 2131296342;
        public static final int ad_advertiser = 2131296343;
        public static final int ad_app_icon = 2131296344;
        public static final int ad_body = 2131296345;
        public static final int ad_call_to_action = 2131296346;
        public static final int ad_choices_container = 2131296347;
        public static final int ad_headline = 2131296348;
        public static final int ad_media = 2131296349;
        public static final int ad_price = 2131296350;
        public static final int ad_stars = 2131296351;
        public static final int ad_store = 2131296352;
        public static final int ad_unit = 2131296353;
        public static final int bannerAd = 2131296373;
        public static final int btnGo = 2131296390;
        public static final int btnNo = 2131296391;
        public static final int btnSetThemes = 2131296392;
        public static final int btnWallpapers = 2131296393;
        public static final int btnYes = 2131296394;
        public static final int cardview = 2131296399;
        public static final int drawer = 2131296475;
        public static final int fl_adplaceholder = 2131296503;
        public static final int ic_drawer = 2131296529;
        public static final int icon = 2131296530;
        public static final int imageView2 = 2131296537;
        public static final int iv1 = 2131296546;
        public static final int iv2 = 2131296547;
        public static final int iv3 = 2131296548;
        public static final int iv4 = 2131296549;
        public static final int iv5 = 2131296550;
        public static final int iv6 = 2131296551;
        public static final int iv7 = 2131296552;
        public static final int iv8 = 2131296553;
        public static final int iv9 = 2131296554;
        public static final int ivAdw = 2131296555;
        public static final int ivApex = 2131296556;
        public static final int ivApus = 2131296557;
        public static final int ivBack = 2131296558;
        public static final int ivGo = 2131296559;
        public static final int ivImage = 2131296560;
        public static final int ivNext = 2131296561;
        public static final int ivNova = 2131296562;
        public static final int ivSmart = 2131296563;
        public static final int ivSolo = 2131296564;
        public static final int ivZero = 2131296565;
        public static final int line1 = 2131296574;
        public static final int list_item_text = 2131296579;
        public static final int native_ad_body = 2131296641;
        public static final int native_ad_call_to_action = 2131296642;
        public static final int native_ad_container = 2131296643;
        public static final int native_ad_icon = 2131296644;
        public static final int native_ad_media = 2131296645;
        public static final int native_ad_social_context = 2131296646;
        public static final int native_ad_sponsored_label = 2131296647;
        public static final int native_ad_title = 2131296648;
        public static final int progress_circular = 2131296689;
        public static final int rvImages = 2131296702;
        public static final int rvTop = 2131296703;
        public static final int selectedImage = 2131296740;
        public static final int setWallpaper = 2131296742;
        public static final int slider = 2131296753;
        public static final int textviewss = 2131296812;
        public static final int tv1 = 2131296829;
        public static final int tv2 = 2131296830;
        public static final int tv3 = 2131296831;
        public static final int tv4 = 2131296832;
        public static final int tv5 = 2131296833;
        public static final int tv6 = 2131296834;
        public static final int tv7 = 2131296835;
        public static final int tv8 = 2131296836;
        public static final int tv9 = 2131296837;
        public static final int tvExit = 2131296838;
        public static final int tvHome = 2131296839;
        public static final int tvPrivacyPolicy = 2131296840;
        public static final int tvRate = 2131296841;
        public static final int tvShare = 2131296842;
        public static final int tvThemes = 2131296843;
        public static final int tvTitle = 2131296844;
        public static final int tvWallpaper = 2131296845;
        private id() {
        }
    }

    public static final class layout {
        public static final int activity_apply_themes = 2131492892;
        public static final int activity_main = 2131492893;
        public static final int activity_set_as_wallpaper = 2131492894;
        public static final int activity_splash = 2131492895;
        public static final int activity_wallpaper_list = 2131492896;
        public static final int body_nav = 2131492897;
        public static final int custom_closing_dialog_box = 2131492900;
        public static final int fb_native_ad = 2131492918;
        public static final int header_nav = 2131492919;
        public static final int image_item = 2131492920;
        public static final int native_ad = 2131492973;
        public static final int slider_item = 2131492986;
        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_round = 2131623937;
        public static final int launcher50 = 2131623938;
        private mipmap() {
        }
    }

    public static final class string {
        public static final int alert_No = 2131820571;
        public static final int alert_Yes = 2131820572;
        public static final int app_name = 2131820574;
        public static final int dialogue_OK = 2131820605;
        public static final int gcm_defaultSenderId = 2131820614;
        public static final int google_api_key = 2131820615;
        public static final int google_app_id = 2131820616;
        public static final int google_crash_reporting_api_key = 2131820617;
        public static final int google_storage_bucket = 2131820618;
        public static final int project_id = 2131820733;
        public static final int provicy_url = 2131820734;
        private string() {
        }
    }

    public static final class style {
        public static final int Theme_SamsungS23 = 2131886700;
        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;
        private xml() {
        }
    }

    private R() {
    }
}
