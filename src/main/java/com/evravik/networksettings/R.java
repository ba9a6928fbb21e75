package com.evravik.networksettings;

public final class R {
  private R() {}

  public static final class color {
    public static int black = 0x7f050021;

    public static int blueColor = 0x7f050022;

    public static int greenColor = 0x7f05005f;

    public static int purple_200 = 0x7f0502fa;

    public static int purple_500 = 0x7f0502fb;

    public static int purple_700 = 0x7f0502fc;

    public static int sHistoryItemCardColor = 0x7f0502ff;

    public static int teal_200 = 0x7f05030a;

    public static int teal_700 = 0x7f05030b;

    public static int textColor = 0x7f05030c;

    public static int white = 0x7f05030f;

    private color() {}
  }

  public static final class dimen {
    public static int activity_horizontal_margin = 0x7f060051;

    public static int activity_vertical_margin = 0x7f060052;

    public static int fab_margin = 0x7f060092;

    public static int nav_header_height = 0x7f06030f;

    public static int nav_header_vertical_spacing = 0x7f060310;

    private dimen() {}
  }

  public static final class drawable {
    public static int app_logo = 0x7f070095;

    public static int data_usage = 0x7f0700a2;

    public static int divider = 0x7f0700a8;

    public static int exit_dialog_bg = 0x7f0700a9;

    public static int home_header = 0x7f0700aa;

    public static int ic_arrow_back = 0x7f0700ab;

    public static int ic_download = 0x7f0700b5;

    public static int ic_drawer_menu = 0x7f0700b6;

    public static int ic_feedback = 0x7f0700b7;

    public static int ic_how_to_use = 0x7f0700b8;

    public static int ic_launcher_background = 0x7f0700ba;

    public static int ic_launcher_foreground = 0x7f0700bb;

    public static int ic_lte = 0x7f0700bc;

    public static int ic_meter = 0x7f0700c0;

    public static int ic_more_apps = 0x7f0700c1;

    public static int ic_network = 0x7f0700c6;

    public static int ic_ping = 0x7f0700c7;

    public static int ic_privacy_policy = 0x7f0700c8;

    public static int ic_rate_us = 0x7f0700c9;

    public static int ic_share = 0x7f0700cb;

    public static int ic_sim1 = 0x7f0700cc;

    public static int ic_sim2 = 0x7f0700cd;

    public static int ic_speedtest = 0x7f0700ce;

    public static int ic_total_tests = 0x7f0700cf;

    public static int ic_type_wifi = 0x7f0700d0;

    public static int ic_upload = 0x7f0700d1;

    public static int let_start_button_bg = 0x7f0700d4;

    public static int meter_needle = 0x7f0700ea;

    public static int method1 = 0x7f0700eb;

    public static int method2 = 0x7f0700ec;

    public static int method3 = 0x7f0700ed;

    public static int method4 = 0x7f0700ee;

    public static int round_rect_bg = 0x7f070122;

    public static int side_nav_bar = 0x7f070123;

    public static int sim_info = 0x7f070124;

    public static int splash_icon = 0x7f070125;

    private drawable() {}
  }

  public static final class font {
    public static int inter_medium = 0x7f080000;

    public static int inter_regular = 0x7f080001;

    public static int manrope_semibold = 0x7f080002;

    public static int montserrat_semibold = 0x7f080003;

    public static int nunito_extrabold = 0x7f080004;

    public static int oleoscript_regular = 0x7f080005;

    public static int poppins_medium = 0x7f080006;

    public static int poppins_regular = 0x7f080007;

    public static int poppins_semibold = 0x7f080008;

    public static int roboto_medium = 0x7f080009;

    private font() {}
  }

  public static final class id {
    public static int SHistoryFragment = 0x7f09000b;

    public static int STestFragment = 0x7f09000c;

    public static int action_SHistoryFragment_to_homeFragment = 0x7f090035;

    public static int action_STestFragment_to_homeFragment = 0x7f090036;

    public static int action_dataUsageFragment_to_homeFragment = 0x7f090040;

    public static int action_evraVikSettingFragment_to_homeFragment = 0x7f090042;

    public static int action_homeFragment_to_SHistoryFragment = 0x7f090043;

    public static int action_homeFragment_to_STestFragment = 0x7f090044;

    public static int action_homeFragment_to_dataUsageFragment = 0x7f090045;

    public static int action_homeFragment_to_evraVikSettingFragment = 0x7f090046;

    public static int action_homeFragment_to_simInformationFragment = 0x7f090047;

    public static int action_settings = 0x7f09004e;

    public static int action_simInformationFragment_to_homeFragment = 0x7f09004f;

    public static int app_bar_main = 0x7f09005e;

    public static int cancelBtn = 0x7f090075;

    public static int cv = 0x7f09009a;

    public static int dataTV = 0x7f09009b;

    public static int dataTv = 0x7f09009c;

    public static int dataUsageButton = 0x7f09009d;

    public static int dataUsageFragment = 0x7f09009e;

    public static int dateTV = 0x7f09009f;

    public static int downloadTV = 0x7f0900b4;

    public static int downloadTextView = 0x7f0900b5;

    public static int drawer_layout = 0x7f0900be;

    public static int exitBtn = 0x7f0900ce;

    public static int feedbackBtn = 0x7f0900d3;

    public static int evraVikModeSettingsButton = 0x7f0900e0;

    public static int evraVikSettingFragment = 0x7f0900e1;

    public static int homeFragment = 0x7f0900f4;

    public static int imageView = 0x7f0900fd;

    public static int imageView2 = 0x7f0900fe;

    public static int imageView4 = 0x7f0900ff;

    public static int imageView5 = 0x7f090100;

    public static int imageView6 = 0x7f090101;

    public static int letsStartButton = 0x7f090111;

    public static int loadingTv = 0x7f090117;

    public static int method1 = 0x7f090136;

    public static int method2 = 0x7f090137;

    public static int method3 = 0x7f090138;

    public static int method4 = 0x7f090139;

    public static int mobile_navigation = 0x7f09013c;

    public static int moreAppsBtn = 0x7f090143;

    public static int nav_host_fragment_content_main = 0x7f09015f;

    public static int nav_view = 0x7f090160;

    public static int needleIv = 0x7f090168;

    public static int networkTypeTextView = 0x7f090169;

    public static int notFoundTV = 0x7f090172;

    public static int pingTextView = 0x7f090196;

    public static int privacyPolicyBtn = 0x7f09019a;

    public static int progressAnimView = 0x7f09019b;

    public static int rateUsBtn = 0x7f09019f;

    public static int recyclerView = 0x7f0901a0;

    public static int rv = 0x7f0901ae;

    public static int sHistoryBtn = 0x7f0901af;

    public static int shareBtn = 0x7f0901c7;

    public static int sim1CarrierName = 0x7f0901ce;

    public static int sim1CountryCode = 0x7f0901cf;

    public static int sim1DisplayName = 0x7f0901d0;

    public static int sim1Layout = 0x7f0901d1;

    public static int sim1Mnc = 0x7f0901d2;

    public static int sim2CarrierName = 0x7f0901d3;

    public static int sim2CountryCode = 0x7f0901d4;

    public static int sim2DisplayName = 0x7f0901d5;

    public static int sim2Layout = 0x7f0901d6;

    public static int sim2Mnc = 0x7f0901d7;

    public static int simInformationButton = 0x7f0901d8;

    public static int simInformationFragment = 0x7f0901d9;

    public static int stButton = 0x7f0901f2;

    public static int statusTv = 0x7f0901fa;

    public static int textView = 0x7f090215;

    public static int textView5 = 0x7f090216;

    public static int textView6 = 0x7f090217;

    public static int textView7 = 0x7f090218;

    public static int textView9 = 0x7f090219;

    public static int toolbar = 0x7f090228;

    public static int totalDownloadedMbsTv = 0x7f090229;

    public static int totalTestsCountTv = 0x7f09022a;

    public static int tvSim1InfoTitle = 0x7f090239;

    public static int tvSim2InfoTitle = 0x7f09023a;

    public static int typeIv = 0x7f09023b;

    public static int uploadTV = 0x7f090240;

    public static int uploadTextView = 0x7f090241;

    public static int wifiDataTV = 0x7f09024d;

    public static int wifiTv = 0x7f09024e;

    private id() {}
  }

  public static final class layout {
    public static int activity_main = 0x7f0c001c;

    public static int activity_wellcome = 0x7f0c001d;

    public static int app_bar_main = 0x7f0c001e;

    public static int content_main = 0x7f0c001f;

    public static int data_usage_row = 0x7f0c0021;

    public static int exit_app_dialog = 0x7f0c0031;

    public static int fragment_data_usage = 0x7f0c0032;

    public static int fragment_force_lte_setting = 0x7f0c0033;

    public static int fragment_home = 0x7f0c0034;

    public static int fragment_s_history = 0x7f0c0035;

    public static int fragment_s_test = 0x7f0c0036;

    public static int fragment_sim_info = 0x7f0c0037;

    public static int nav_header_main = 0x7f0c006d;

    public static int shistory_item = 0x7f0c0077;

    private layout() {}
  }

  public static final class menu {
    public static int activity_main_drawer = 0x7f0e0000;

    public static int main = 0x7f0e0001;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0f0000;

    public static int ic_launcher_round = 0x7f0f0001;

    private mipmap() {}
  }

  public static final class navigation {
    public static int mobile_navigation = 0x7f100000;

    private navigation() {}
  }

  public static final class raw {
    public static int loading = 0x7f120000;

    private raw() {}
  }

  public static final class string {
    public static int action_settings = 0x7f13001b;

    public static int app_name = 0x7f13001d;

    public static int feedback_email = 0x7f1300a8;

    public static int hello_blank_fragment = 0x7f130036;

    public static int menu_gallery = 0x7f130060;

    public static int menu_home = 0x7f130061;

    public static int menu_slideshow = 0x7f130062;

    public static int nav_header_desc = 0x7f1300a3;

    public static int nav_header_subtitle = 0x7f1300a4;

    public static int nav_header_title = 0x7f1300a5;

    public static int navigation_drawer_close = 0x7f1300a6;

    public static int navigation_drawer_open = 0x7f1300a7;

    public static int privacy_policy_url = 0x7f1300a9;

    public static int publisher_name = 0x7f1300aa;

    private string() {}
  }

  public static final class style {
    public static int Theme_LTEMode = 0x7f14022e;

    public static int Theme_LTEMode_AppBarOverlay = 0x7f14022f;

    public static int Theme_LTEMode_NoActionBar = 0x7f140230;

    public static int Theme_LTEMode_PopupOverlay = 0x7f140231;

    public static int Theme_MyApp_Splash = 0x7f14027f;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f160000;

    public static int data_extraction_rules = 0x7f160001;

    private xml() {}
  }
}
