/*
 * Declares a fixed table of named int id constants and nothing else: no state that changes, no
 * methods, and a constructor no one outside can call. There are 835 constants, from ALT to
 * zero_corner_chip. Their values form one unbroken run: the first is 2131296256, and each later
 * line is exactly one more than the line before, ending at 2131297090. The names appear in
 * ascending character-code order, so capitals come before digits-free lowercase names and
 * underscores fall between the two. Callers read the fields statically by name.
 */
package com.example.pdfreader;

/**
 * Final with a private constructor, so the class can be neither subclassed nor instantiated. Its
 * only job is to group the constants below under one type. Each field is a compile-time constant,
 * so Java copies its value into every class that reads it. Changing a value here therefore means
 * recompiling every class that uses it, or they keep the old number.
 */
public final class R$id {
  /**
   * First entry, and the base of the whole run. A constant's position in the table equals its
   * value minus 2131296256. For example, ALT gives 2131296256 - 2131296256 = 0, and LinearLayout1
   * gives 2131296267 - 2131296256 = 11.
   */
  public static final int ALT = 2131296256;

  /**
   * Sits at position 1 with value 2131296257, one above ALT. BOTTOM_END sorts after ALT because
   * 'B' follows 'A'.
   */
  public static final int BOTTOM_END = 2131296257;

  public static final int BOTTOM_START = 2131296258;

  /**
   * Mixed-case names follow the all-capital BOTTOM_ names because the comparison is by character
   * code. The second characters are 'a' (0x61) here and 'O' (0x4F) there, and 0x4F is lower. The
   * four BaseQuickAdapter_ entries then run from 2131296259 to 2131296262.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131296259;

  public static final int BaseQuickAdapter_dragging_support = 2131296260;

  public static final int BaseQuickAdapter_swiping_support = 2131296261;

  public static final int BaseQuickAdapter_viewholder_support = 2131296262;

  /**
   * Returns to all-capital names because 'C' follows 'B' in the first character. The sort does not
   * group names by case style. Position is 2131296263 - 2131296256 = 7.
   */
  public static final int CTRL = 2131296263;

  public static final int FUNCTION = 2131296264;

  public static final int FixedBehind = 2131296265;

  public static final int FixedFront = 2131296266;

  /**
   * Position 11. LinearLayout1 precedes Location because 'i' (0x69) is below 'o' (0x6F) at the
   * second character; length plays no part.
   */
  public static final int LinearLayout1 = 2131296267;

  public static final int Location = 2131296268;

  /**
   * META comes after Location on the first letter, 'M' over 'L'. MatchLayout then follows META
   * because 'E' (0x45) is below 'a' (0x61).
   */
  public static final int META = 2131296269;

  public static final int MatchLayout = 2131296270;

  public static final int NO_DEBUG = 2131296271;

  public static final int ProgressBar = 2131296272;

  public static final int SHIFT = 2131296273;

  /**
   * SHOW_ALL follows SHIFT because 'I' is below 'O' at the third character. The three SHOW_ names
   * are ordered by what follows the underscore: ALL, then PATH, then PROGRESS.
   */
  public static final int SHOW_ALL = 2131296274;

  public static final int SHOW_PATH = 2131296275;

  public static final int SHOW_PROGRESS = 2131296276;

  public static final int SYM = 2131296277;

  /**
   * Scale follows SYM because 'Y' (0x59) is below 'c' (0x63). Because of this, a capitalised word
   * with lowercase letters after it can land after an all-capital name that starts with the same
   * letter.
   */
  public static final int Scale = 2131296278;

  public static final int TOP_END = 2131296279;

  public static final int TOP_START = 2131296280;

  /**
   * Last name that begins with a capital letter. Its position is 25, so positions 0 to 25, 26
   * constants in all, begin with capitals. Every later name begins with a lowercase letter or is
   * prefixed by one.
   */
  public static final int Translate = 2131296281;

  /**
   * First lowercase-initial name, at position 26, value 2131296282. All 26 capital-initial names
   * precede it because every uppercase letter has a lower code than 'a'.
   */
  public static final int accelerate = 2131296282;

  public static final int acceptButton = 2131296283;

  public static final int accessibility_action_clickable_span = 2131296284;

  /**
   * Start of the accessibility_custom_action_ series, at position 29. The numeric suffix is
   * compared as text, not as a number. That is why _0 and _1 are followed directly by _10 instead
   * of _2.
   */
  public static final int accessibility_custom_action_0 = 2131296285;

  public static final int accessibility_custom_action_1 = 2131296286;

  /**
   * Shows the text ordering of numeric suffixes. Comparing "10" with "2" looks first at '1'
   * against '2', so every two-digit suffix starting with 1 sorts before _2. The value here,
   * 2131296287, is one above _1.
   */
  public static final int accessibility_custom_action_10 = 2131296287;

  public static final int accessibility_custom_action_11 = 2131296288;

  public static final int accessibility_custom_action_12 = 2131296289;

  public static final int accessibility_custom_action_13 = 2131296290;

  public static final int accessibility_custom_action_14 = 2131296291;

  public static final int accessibility_custom_action_15 = 2131296292;

  public static final int accessibility_custom_action_16 = 2131296293;

  public static final int accessibility_custom_action_17 = 2131296294;

  public static final int accessibility_custom_action_18 = 2131296295;

  public static final int accessibility_custom_action_19 = 2131296296;

  /**
   * _2 has value 2131296297 and _1 has 2131296286. The gap of 11 holds exactly the ten entries _10
   * through _19 plus one step. Someone looking up a suffix by arithmetic on its number would land
   * on the wrong constant.
   */
  public static final int accessibility_custom_action_2 = 2131296297;

  public static final int accessibility_custom_action_20 = 2131296298;

  public static final int accessibility_custom_action_21 = 2131296299;

  public static final int accessibility_custom_action_22 = 2131296300;

  public static final int accessibility_custom_action_23 = 2131296301;

  public static final int accessibility_custom_action_24 = 2131296302;

  public static final int accessibility_custom_action_25 = 2131296303;

  public static final int accessibility_custom_action_26 = 2131296304;

  public static final int accessibility_custom_action_27 = 2131296305;

  public static final int accessibility_custom_action_28 = 2131296306;

  public static final int accessibility_custom_action_29 = 2131296307;

  /**
   * _3 follows _29, which follows _28, for the same character-by-character reason. _30 and _31
   * come right after _3, since '3' then '0' or '1' beats '3' then nothing only when the shorter
   * name is a prefix. Here the shorter name, _3, is a prefix, so it sorts first.
   */
  public static final int accessibility_custom_action_3 = 2131296308;

  public static final int accessibility_custom_action_30 = 2131296309;

  public static final int accessibility_custom_action_31 = 2131296310;

  public static final int accessibility_custom_action_4 = 2131296311;

  public static final int accessibility_custom_action_5 = 2131296312;

  public static final int accessibility_custom_action_6 = 2131296313;

  public static final int accessibility_custom_action_7 = 2131296314;

  public static final int accessibility_custom_action_8 = 2131296315;

  /**
   * Last of the series, at position 60. With _0 at position 29, the series holds 60 - 29 + 1 = 32
   * constants, suffixes 0 through 31, and no number is skipped or repeated.
   */
  public static final int accessibility_custom_action_9 = 2131296316;

  /**
   * action0 precedes action_bar because the digit '0' (0x30) is below the underscore (0x5F). This
   * is the same rule that puts the numbered variants ahead of underscore variants elsewhere.
   */
  public static final int action0 = 2131296317;

  public static final int action_bar = 2131296318;

  public static final int action_bar_activity_content = 2131296319;

  public static final int action_bar_container = 2131296320;

  public static final int action_bar_root = 2131296321;

  public static final int action_bar_spinner = 2131296322;

  public static final int action_bar_subtitle = 2131296323;

  public static final int action_bar_title = 2131296324;

  public static final int action_container = 2131296325;

  public static final int action_context_bar = 2131296326;

  /**
   * The action_ entries continue alphabetically by the text after the underscore, so action_delete
   * precedes action_divider. 'e' is below 'i' at the second letter after the underscore.
   */
  public static final int action_delete = 2131296327;

  public static final int action_divider = 2131296328;

  public static final int action_folder = 2131296329;

  public static final int action_image = 2131296330;

  public static final int action_menu_divider = 2131296331;

  public static final int action_menu_presenter = 2131296332;

  public static final int action_mode_bar = 2131296333;

  public static final int action_mode_bar_stub = 2131296334;

  public static final int action_mode_close_button = 2131296335;

  public static final int action_select = 2131296336;

  public static final int action_share = 2131296337;

  public static final int action_text = 2131296338;

  /**
   * actions comes after every action_ name because the underscore (0x5F) is below 's' (0x73). The
   * plural sits apart from the singular stem instead of next to it.
   */
  public static final int actions = 2131296339;

  public static final int activity_chooser_view_content = 2131296340;

  public static final int add = 2131296341;

  /**
   * addNewPager follows add because a name that is a strict prefix of another always sorts first.
   * After that, the next character decides the order among longer names.
   */
  public static final int addNewPager = 2131296342;

  public static final int agrement = 2131296343;

  public static final int agrement1 = 2131296344;

  public static final int alertTitle = 2131296345;

  public static final int aligned = 2131296346;

  public static final int all = 2131296347;

  public static final int always = 2131296348;

  public static final int animateToEnd = 2131296349;

  public static final int animateToStart = 2131296350;

  public static final int annotType = 2131296351;

  /**
   * anylayer_float_position precedes the anylayler_ group because the two differ at the seventh
   * character, 'e' below 'l'. The names are kept exactly as spelled; the ordering depends only on
   * those characters.
   */
  public static final int anylayer_float_position = 2131296352;

  public static final int anylayler_dialog_background = 2131296353;

  public static final int anylayler_dialog_container = 2131296354;

  public static final int anylayler_dialog_content_wrapper = 2131296355;

  public static final int anylayler_float_container = 2131296356;

  public static final int anylayler_guide_background = 2131296357;

  public static final int anylayler_guide_container = 2131296358;

  public static final int anylayler_guide_content_wrapper = 2131296359;

  public static final int anylayler_notification_container = 2131296360;

  public static final int anylayler_notification_content_desc = 2131296361;

  public static final int anylayler_notification_content_icon = 2131296362;

  public static final int anylayler_notification_content_label = 2131296363;

  public static final int anylayler_notification_content_time = 2131296364;

  public static final int anylayler_notification_content_title = 2131296365;

  public static final int anylayler_notification_content_top = 2131296366;

  public static final int anylayler_notification_content_wrapper = 2131296367;

  /**
   * The anylayler_ entries run from 2131296353 to 2131296371, nineteen consecutive values. They
   * are sorted by the text after the shared prefix, so toast_container precedes toast_content.
   */
  public static final int anylayler_toast_container = 2131296368;

  public static final int anylayler_toast_content = 2131296369;

  public static final int anylayler_toast_content_icon = 2131296370;

  public static final int anylayler_toast_content_msg = 2131296371;

  public static final int app_logo = 2131296372;

  public static final int asConfigured = 2131296373;

  public static final int async = 2131296374;

  /**
   * at1 follows asConfigured and async because 't' is above 's' at the second character. Position
   * is 2131296375 - 2131296256 = 119.
   */
  public static final int at1 = 2131296375;

  public static final int att_notes = 2131296376;

  public static final int auto = 2131296377;

  public static final int autoComplete = 2131296378;

  public static final int autoCompleteToEnd = 2131296379;

  public static final int autoCompleteToStart = 2131296380;

  public static final int back = 2131296381;

  public static final int bar = 2131296382;

  public static final int barrier = 2131296383;

  public static final int baseline = 2131296384;

  public static final int beginOnFirstDraw = 2131296385;

  public static final int beginning = 2131296386;

  public static final int blocking = 2131296387;

  public static final int bottom = 2131296388;

  public static final int bottomLayout = 2131296389;

  public static final int bottomMenuAction = 2131296390;

  public static final int bounce = 2131296391;

  public static final int browser_actions_header_text = 2131296392;

  public static final int browser_actions_menu_item_icon = 2131296393;

  public static final int browser_actions_menu_item_text = 2131296394;

  public static final int browser_actions_menu_items = 2131296395;

  public static final int browser_actions_menu_view = 2131296396;

  /**
   * Shows three classes of character after a shared prefix. btnCancelProgress and btnOpenPdfFile,
   * with capitals, come before btn_clear and btn_sign, with underscores, because uppercase codes
   * are all below 0x5F.
   */
  public static final int btnCancelProgress = 2131296397;

  public static final int btnOpenPdfFile = 2131296398;

  public static final int btn_clear = 2131296399;

  public static final int btn_sign = 2131296400;

  public static final int buttonPanel = 2131296401;

  public static final int buttonView = 2131296402;

  /**
   * cancal precedes cancel because 'a' is below 'e' at the fifth character. Both names are
   * separate constants with different values, 2131296403 and 2131296404, so they are not
   * interchangeable.
   */
  public static final int cancal = 2131296403;

  public static final int cancel = 2131296404;

  /**
   * The cancel family shows capitals before underscores again. cancelAcceptButton,
   * cancelDeleteButton and cancelSearch all precede cancel_action, cancel_button and cancel_tv.
   */
  public static final int cancelAcceptButton = 2131296405;

  public static final int cancelDeleteButton = 2131296406;

  public static final int cancelSearch = 2131296407;

  public static final int cancel_action = 2131296408;

  public static final int cancel_button = 2131296409;

  public static final int cancel_tv = 2131296410;

  public static final int center = 2131296411;

  public static final int centerCrop = 2131296412;

  public static final int centerInside = 2131296413;

  public static final int center_horizontal = 2131296414;

  public static final int center_vertical = 2131296415;

  public static final int chain = 2131296416;

  public static final int chains = 2131296417;

  public static final int checkbox = 2131296418;

  public static final int checked = 2131296419;

  public static final int chip = 2131296420;

  /**
   * chip1, chip2 and chip3 follow the bare name chip and precede chip_group. Digits fall between
   * the end of a shorter prefix and the underscore.
   */
  public static final int chip1 = 2131296421;

  public static final int chip2 = 2131296422;

  public static final int chip3 = 2131296423;

  public static final int chip_group = 2131296424;

  public static final int chronometer = 2131296425;

  public static final int circle_center = 2131296426;

  public static final int clear = 2131296427;

  public static final int clear_text = 2131296428;

  public static final int clip_horizontal = 2131296429;

  public static final int clip_vertical = 2131296430;

  public static final int clockwise = 2131296431;

  public static final int close = 2131296432;

  public static final int closeFb = 2131296433;

  public static final int cn = 2131296434;

  public static final int collapseActionView = 2131296435;

  public static final int colorlayout = 2131296436;

  public static final int common_auth_webview = 2131296437;

  public static final int common_auth_webview_progressbar = 2131296438;

  /**
   * confinrm precedes confirm_button because 'n' is below 'r' at the sixth character. The values
   * differ by one, 2131296439 and 2131296440.
   */
  public static final int confinrm = 2131296439;

  public static final int confirm_button = 2131296440;

  public static final int confirm_tv = 2131296441;

  public static final int container = 2131296442;

  public static final int content = 2131296443;

  public static final int contentPanel = 2131296444;

  public static final int contiguous = 2131296445;

  public static final int coordinator = 2131296446;

  public static final int cos = 2131296447;

  public static final int counterclockwise = 2131296448;

  public static final int custom = 2131296449;

  public static final int customPanel = 2131296450;

  public static final int cut = 2131296451;

  public static final int dash_line = 2131296452;

  public static final int date_picker_actions = 2131296453;

  public static final int decelerate = 2131296454;

  /**
   * decelerateAndComplete follows decelerate because the shorter name is a prefix. Position is
   * 2131296455 - 2131296256 = 199.
   */
  public static final int decelerateAndComplete = 2131296455;

  public static final int decor_content_parent = 2131296456;

  public static final int default_activity_button = 2131296457;

  public static final int del = 2131296458;

  public static final int deleteButton = 2131296459;

  public static final int delete_page = 2131296460;

  public static final int deltaRelative = 2131296461;

  public static final int desc = 2131296462;

  public static final int descFb = 2131296463;

  public static final int design_bottom_sheet = 2131296464;

  public static final int design_menu_item_action_area = 2131296465;

  public static final int design_menu_item_action_area_stub = 2131296466;

  public static final int design_menu_item_text = 2131296467;

  public static final int design_navigation_view = 2131296468;

  public static final int dialog_button = 2131296469;

  public static final int dimensions = 2131296470;

  public static final int direct = 2131296471;

  public static final int disableHome = 2131296472;

  public static final int disablePostScroll = 2131296473;

  public static final int disableScroll = 2131296474;

  public static final int disjoint = 2131296475;

  public static final int divider = 2131296476;

  public static final int docNameText = 2131296477;

  /**
   * The drag entries are ordered by the capitalised word after the stem: Down, End, Left, Right,
   * Start, Up. Their values run from 2131296478 to 2131296483.
   */
  public static final int dragDown = 2131296478;

  public static final int dragEnd = 2131296479;

  public static final int dragLeft = 2131296480;

  public static final int dragRight = 2131296481;

  public static final int dragStart = 2131296482;

  public static final int dragUp = 2131296483;

  public static final int drawerLayBrowse = 2131296484;

  public static final int drawerLayBrowsePdf = 2131296485;

  public static final int dropdown_menu = 2131296486;

  public static final int dual_screen_content = 2131296487;

  public static final int dual_screen_empty_view = 2131296488;

  public static final int dual_screen_layout = 2131296489;

  public static final int easeIn = 2131296490;

  public static final int easeInOut = 2131296491;

  public static final int easeOut = 2131296492;

  public static final int editPassword = 2131296493;

  public static final int editSearchPdfText = 2131296494;

  public static final int editText = 2131296495;

  public static final int editUserName = 2131296496;

  public static final int edit_query = 2131296497;

  public static final int elastic = 2131296498;

  public static final int email = 2131296499;

  public static final int empty = 2131296500;

  public static final int en = 2131296501;

  public static final int end = 2131296502;

  public static final int endToStart = 2131296503;

  public static final int end_padder = 2131296504;

  public static final int enter = 2131296505;

  public static final int enterAlways = 2131296506;

  public static final int enterAlwaysCollapsed = 2131296507;

  /**
   * The ten et-prefixed names run from etAuthor at 2131296508 to etTitle at 2131296517. Within
   * them, etSplitFrom and etSplitTo come before etSubject because 'p' is below 'u'.
   */
  public static final int etAuthor = 2131296508;

  public static final int etCreatedDate = 2131296509;

  public static final int etCreatorName = 2131296510;

  public static final int etKeywords = 2131296511;

  public static final int etModifiedDate = 2131296512;

  public static final int etProducerName = 2131296513;

  public static final int etSplitFrom = 2131296514;

  public static final int etSplitTo = 2131296515;

  public static final int etSubject = 2131296516;

  public static final int etTitle = 2131296517;

  public static final int exitUntilCollapsed = 2131296518;

  public static final int expand_activities_button = 2131296519;

  public static final int expanded_menu = 2131296520;

  public static final int extract_page = 2131296521;

  public static final int extract_text = 2131296522;

  public static final int fade = 2131296523;

  public static final int fileName = 2131296524;

  public static final int fill = 2131296525;

  public static final int fill_horizontal = 2131296526;

  public static final int fill_vertical = 2131296527;

  public static final int filled = 2131296528;

  /**
   * The filter_ entries sort on the full remaining text, so filter_title precedes filter_today.
   * 'i' is below 'o' at the second character after "filter_t".
   */
  public static final int filter_before = 2131296529;

  public static final int filter_clear = 2131296530;

  public static final int filter_ext = 2131296531;

  public static final int filter_layout = 2131296532;

  public static final int filter_month = 2131296533;

  public static final int filter_own = 2131296534;

  public static final int filter_title = 2131296535;

  public static final int filter_today = 2131296536;

  public static final int filter_yesterday = 2131296537;

  public static final int fitCenter = 2131296538;

  public static final int fitToContents = 2131296539;

  public static final int fixed = 2131296540;

  public static final int flLayout = 2131296541;

  public static final int flip = 2131296542;

  public static final int floatBtnSave = 2131296543;

  public static final int floating = 2131296544;

  public static final int forever = 2131296545;

  public static final int fragment_container_view_tag = 2131296546;

  public static final int framePdfFileList = 2131296547;

  /**
   * fulesize follows framePdfFileList because 'u' is above 'r' at the second character. Position
   * is 2131296548 - 2131296256 = 292.
   */
  public static final int fulesize = 2131296548;

  public static final int ghost_view = 2131296549;

  public static final int ghost_view_holder = 2131296550;

  public static final int gone = 2131296551;

  public static final int graph = 2131296552;

  public static final int graph_wrap = 2131296553;

  public static final int group_divider = 2131296554;

  public static final int groups = 2131296555;

  public static final int guideline = 2131296556;

  public static final int gvList = 2131296557;

  public static final int header_title = 2131296558;

  public static final int hideable = 2131296559;

  public static final int high = 2131296560;

  public static final int highlight = 2131296561;

  public static final int hintText = 2131296562;

  public static final int hit = 2131296563;

  public static final int home = 2131296564;

  public static final int homeAsUp = 2131296565;

  public static final int homeViewPage = 2131296566;

  public static final int honorRequest = 2131296567;

  public static final int horizontal_guideline = 2131296568;

  /**
   * The four names here are taken exactly as written. iamge1 follows iamge as a prefix extension,
   * and iamger follows iamge1 because 'r' is above '1'.
   */
  public static final int iamge = 2131296569;

  public static final int iamge1 = 2131296570;

  public static final int iamger = 2131296571;

  public static final int iamger1 = 2131296572;

  public static final int ib_hideKeyboard = 2131296573;

  public static final int icon = 2131296574;

  public static final int icon_frame = 2131296575;

  public static final int icon_group = 2131296576;

  public static final int icon_notes = 2131296577;

  public static final int ifRoom = 2131296578;

  public static final int ignore = 2131296579;

  public static final int ignoreRequest = 2131296580;

  public static final int image = 2131296581;

  public static final int image2 = 2131296582;

  public static final int image3 = 2131296583;

  public static final int imageLogo = 2131296584;

  public static final int image_menu = 2131296585;

  /**
   * The img-prefixed constants are ordered by their capitalised continuation. imgPdfSelectedPhoto
   * precedes imgPdfSuccess because 'e' is below 'u' after "imgPdfS".
   */
  public static final int imgCloseProgress = 2131296586;

  public static final int imgIconTool = 2131296587;

  public static final int imgMainPic = 2131296588;

  public static final int imgPdfBrowse = 2131296589;

  public static final int imgPdfImage = 2131296590;

  public static final int imgPdfSelectedPhoto = 2131296591;

  public static final int imgPdfSuccess = 2131296592;

  public static final int imgSearchClose = 2131296593;

  public static final int imgSearchPdf = 2131296594;

  public static final int imgStar = 2131296595;

  public static final int imgThumbPdf = 2131296596;

  public static final int immersion_fits_layout_overlap = 2131296597;

  public static final int immersion_navigation_bar_view = 2131296598;

  public static final int immersion_status_bar_view = 2131296599;

  public static final int info = 2131296600;

  public static final int inkButton = 2131296601;

  public static final int input = 2131296602;

  public static final int invisible = 2131296603;

  public static final int inward = 2131296604;

  public static final int italic = 2131296605;

  public static final int itemBookmark = 2131296606;

  public static final int itemShare = 2131296607;

  public static final int item_touch_helper_previous_elevation = 2131296608;

  public static final int itemenu = 2131296609;

  /**
   * iv1 through iv3 come first in the iv group, then ivType0 through ivType5, then the iv_ names.
   * This matches the digit, capital, underscore order.
   */
  public static final int iv1 = 2131296610;

  public static final int iv2 = 2131296611;

  public static final int iv3 = 2131296612;

  public static final int ivType0 = 2131296613;

  public static final int ivType1 = 2131296614;

  public static final int ivType2 = 2131296615;

  public static final int ivType3 = 2131296616;

  public static final int ivType4 = 2131296617;

  public static final int ivType5 = 2131296618;

  public static final int iv_app_icon = 2131296619;

  public static final int iv_clear = 2131296620;

  public static final int iv_commit = 2131296621;

  public static final int iv_detail_back = 2131296622;

  public static final int iv_logo = 2131296623;

  public static final int iv_privacy_back = 2131296624;

  public static final int jumpToEnd = 2131296625;

  public static final int jumpToStart = 2131296626;

  public static final int labelGroup = 2131296627;

  public static final int labeled = 2131296628;

  public static final int language = 2131296629;

  public static final int largeLabel = 2131296630;

  /**
   * The lay-prefixed names with capitals, from layBottomMenuBar to layToolItem, all precede
   * layout. 'T' (0x54) is below 'o' (0x6F) at the fourth character.
   */
  public static final int layBottomMenuBar = 2131296631;

  public static final int layNoBookmark = 2131296632;

  public static final int layNoBookmarkPdf = 2131296633;

  public static final int layNoBrowserData = 2131296634;

  public static final int layNoPdfTableData = 2131296635;

  public static final int layNoRecentPdf = 2131296636;

  public static final int layOrgnizePage = 2131296637;

  public static final int layPdfItemMain = 2131296638;

  public static final int laySearchBarPdf = 2131296639;

  public static final int laySelectedItem = 2131296640;

  public static final int laySelectedItemHyLight = 2131296641;

  public static final int layToolItem = 2131296642;

  /**
   * layout, layoutFeedBack, layoutStar and layouttt share one prefix and sort as prefix first,
   * then 'F', 'S', 't'. Their values are 2131296643 to 2131296646.
   */
  public static final int layout = 2131296643;

  public static final int layoutFeedBack = 2131296644;

  public static final int layoutStar = 2131296645;

  public static final int layouttt = 2131296646;

  public static final int left = 2131296647;

  public static final int leftList = 2131296648;

  public static final int leftToRight = 2131296649;

  public static final int leftlayout = 2131296650;

  public static final int line = 2131296651;

  public static final int line1 = 2131296652;

  public static final int line3 = 2131296653;

  public static final int linear = 2131296654;

  public static final int linkButton = 2131296655;

  public static final int list = 2131296656;

  public static final int listMode = 2131296657;

  public static final int listNotes = 2131296658;

  public static final int list_item = 2131296659;

  public static final int ll_download = 2131296660;

  public static final int load_more_load_complete_view = 2131296661;

  public static final int load_more_load_end_view = 2131296662;

  public static final int load_more_load_fail_view = 2131296663;

  public static final int load_more_loading_view = 2131296664;

  public static final int loading_progress = 2131296665;

  public static final int loading_text = 2131296666;

  public static final int lock = 2131296667;

  public static final int low = 2131296668;

  /**
   * mSplashContainer follows low and precedes masked because 'S' (0x53) is below 'a' at the second
   * character. Position is 413, value 2131296256 + 413 = 2131296669.
   */
  public static final int mSplashContainer = 2131296669;

  public static final int masked = 2131296670;

  public static final int material_clock_display = 2131296671;

  public static final int material_clock_face = 2131296672;

  public static final int material_clock_hand = 2131296673;

  public static final int material_clock_period_am_button = 2131296674;

  public static final int material_clock_period_pm_button = 2131296675;

  public static final int material_clock_period_toggle = 2131296676;

  public static final int material_hour_text_input = 2131296677;

  public static final int material_hour_tv = 2131296678;

  public static final int material_label = 2131296679;

  public static final int material_minute_text_input = 2131296680;

  public static final int material_minute_tv = 2131296681;

  public static final int material_textinput_timepicker = 2131296682;

  public static final int material_timepicker_cancel_button = 2131296683;

  public static final int material_timepicker_container = 2131296684;

  public static final int material_timepicker_edit_text = 2131296685;

  public static final int material_timepicker_mode_button = 2131296686;

  public static final int material_timepicker_ok_button = 2131296687;

  public static final int material_timepicker_view = 2131296688;

  public static final int material_value_index = 2131296689;

  public static final int media_actions = 2131296690;

  public static final int medium = 2131296691;

  public static final int ment = 2131296692;

  /**
   * menu heads a run where the capitalised forms Catalogue, Layout, PageToJump, SearchPdfBookmark
   * and SwipeHorizontal precede the lowercase-continued menunightMode and menuthumbnail.
   */
  public static final int menu = 2131296693;

  public static final int menuCatalogue = 2131296694;

  public static final int menuLayout = 2131296695;

  public static final int menuPageToJump = 2131296696;

  public static final int menuSearchPdfBookmark = 2131296697;

  public static final int menuSwipeHorizontal = 2131296698;

  public static final int menunightMode = 2131296699;

  public static final int menuthumbnail = 2131296700;

  public static final int message = 2131296701;

  public static final int message_tv = 2131296702;

  public static final int middle = 2131296703;

  public static final int mini = 2131296704;

  public static final int month_grid = 2131296705;

  public static final int month_navigation_bar = 2131296706;

  public static final int month_navigation_fragment_toggle = 2131296707;

  public static final int month_navigation_next = 2131296708;

  public static final int month_navigation_previous = 2131296709;

  public static final int month_title = 2131296710;

  public static final int moreButton = 2131296711;

  public static final int motion_base = 2131296712;

  public static final int mtrl_anchor_parent = 2131296713;

  public static final int mtrl_calendar_day_selector_frame = 2131296714;

  public static final int mtrl_calendar_days_of_week = 2131296715;

  public static final int mtrl_calendar_frame = 2131296716;

  public static final int mtrl_calendar_main_pane = 2131296717;

  public static final int mtrl_calendar_months = 2131296718;

  public static final int mtrl_calendar_selection_frame = 2131296719;

  public static final int mtrl_calendar_text_input_frame = 2131296720;

  public static final int mtrl_calendar_year_selector_frame = 2131296721;

  public static final int mtrl_card_checked_layer_id = 2131296722;

  public static final int mtrl_child_content_container = 2131296723;

  public static final int mtrl_internal_children_alpha_tag = 2131296724;

  public static final int mtrl_motion_snapshot_view = 2131296725;

  public static final int mtrl_picker_fullscreen = 2131296726;

  public static final int mtrl_picker_header = 2131296727;

  public static final int mtrl_picker_header_selection_text = 2131296728;

  public static final int mtrl_picker_header_title_and_selection = 2131296729;

  public static final int mtrl_picker_header_toggle = 2131296730;

  public static final int mtrl_picker_text_input_date = 2131296731;

  public static final int mtrl_picker_text_input_range_end = 2131296732;

  public static final int mtrl_picker_text_input_range_start = 2131296733;

  public static final int mtrl_picker_title_text = 2131296734;

  public static final int mtrl_view_tag_bottom_padding = 2131296735;

  /**
   * mu_pdf_mupdfreaderview comes after every mtrl_ entry because 'u' is above 't' at the second
   * character. Position is 2131296736 - 2131296256 = 480.
   */
  public static final int mu_pdf_mupdfreaderview = 2131296736;

  public static final int multiply = 2131296737;

  public static final int myFilter = 2131296738;

  public static final int name = 2131296739;

  public static final int navigation_header_container = 2131296740;

  public static final int never = 2131296741;

  public static final int nextPager = 2131296742;

  public static final int noScroll = 2131296743;

  public static final int none = 2131296744;

  public static final int normal = 2131296745;

  public static final int notification_background = 2131296746;

  public static final int notification_main_column = 2131296747;

  public static final int notification_main_column_container = 2131296748;

  public static final int number = 2131296749;

  public static final int off = 2131296750;

  public static final int on = 2131296751;

  public static final int onTouch = 2131296752;

  public static final int openFile = 2131296753;

  public static final int outline = 2131296754;

  public static final int outlineButton = 2131296755;

  public static final int outward = 2131296756;

  public static final int oval = 2131296757;

  /**
   * p1 is placed ahead of packed, page and the rest of the p names because the digit '1' is below
   * any lowercase letter. Value is 2131296758.
   */
  public static final int p1 = 2131296758;

  public static final int packed = 2131296759;

  public static final int page = 2131296760;

  public static final int pageNumber = 2131296761;

  public static final int pageSlider = 2131296762;

  public static final int pagerBrowsePdf = 2131296763;

  public static final int pagernumber = 2131296764;

  public static final int parallax = 2131296765;

  public static final int parent = 2131296766;

  public static final int parentPanel = 2131296767;

  public static final int parentRelative = 2131296768;

  public static final int parent_matrix = 2131296769;

  public static final int pass_title = 2131296770;

  public static final int password_toggle = 2131296771;

  public static final int path = 2131296772;

  public static final int pathRelative = 2131296773;

  public static final int pdf = 2131296774;

  public static final int pdfView = 2131296775;

  public static final int peekHeight = 2131296776;

  public static final int percent = 2131296777;

  public static final int permission_list = 2131296778;

  public static final int pin = 2131296779;

  public static final int position = 2131296780;

  public static final int postLayout = 2131296781;

  public static final int pp = 2131296782;

  public static final int privacy_webview = 2131296783;

  /**
   * progress heads the progress family, then progress0 and progress1. The capitalised forms, from
   * progressBrowsePdf to progressOpenPdf and progressRecentPdfHistory, come next, and
   * progress_circular and progress_horizontal come after them. progressbar closes the family
   * because 'b' is above '_'.
   */
  public static final int progress = 2131296784;

  public static final int progress0 = 2131296785;

  public static final int progress1 = 2131296786;

  public static final int progressBrowsePdf = 2131296787;

  public static final int progressDownloading = 2131296788;

  public static final int progressMain = 2131296789;

  public static final int progressMergePdf = 2131296790;

  public static final int progressOpenPdf = 2131296791;

  public static final int progressRecentPdfHistory = 2131296792;

  public static final int progress_circular = 2131296793;

  public static final int progress_horizontal = 2131296794;

  public static final int progressbar = 2131296795;

  /**
   * rLayBookMark follows progressbar on the first letter and precedes radio because 'L' is below
   * 'a'. Position is 540, value 2131296796.
   */
  public static final int rLayBookMark = 2131296796;

  public static final int rLayBrowsePdf = 2131296797;

  public static final int rLayMain = 2131296798;

  public static final int rLayPdf = 2131296799;

  public static final int radio = 2131296800;

  public static final int rate = 2131296801;

  public static final int ratingBar = 2131296802;

  public static final int ratio = 2131296803;

  public static final int rectangle = 2131296804;

  public static final int rectangles = 2131296805;

  public static final int recycleBookedPdf = 2131296806;

  public static final int recycleOrganizePages = 2131296807;

  public static final int recyclePdfTools = 2131296808;

  public static final int recyclerBookmarksPdf = 2131296809;

  public static final int recyclerBrowsePdf = 2131296810;

  public static final int recyclerPdfTable = 2131296811;

  public static final int recyclerRecentPdfHistory = 2131296812;

  public static final int recyclerSelectImgFromGallery = 2131296813;

  /**
   * recycler_view comes after the recyclerSelectImgFromGallery entry because the underscore is
   * above every capital letter. Value is 2131296814.
   */
  public static final int recycler_view = 2131296814;

  public static final int reflowButton = 2131296815;

  public static final int refreshLayout = 2131296816;

  public static final int reset = 2131296817;

  public static final int reverseSawtooth = 2131296818;

  public static final int right = 2131296819;

  public static final int rightToLeft = 2131296820;

  public static final int right_icon = 2131296821;

  public static final int right_side = 2131296822;

  public static final int rl_page_num = 2131296823;

  public static final int rlayContents = 2131296824;

  public static final int rlayPdfSelected = 2131296825;

  public static final int rounded = 2131296826;

  public static final int row_index_key = 2131296827;

  public static final int save = 2131296828;

  public static final int save_non_transition_alpha = 2131296829;

  public static final int save_overlay_view = 2131296830;

  public static final int sawtooth = 2131296831;

  public static final int scale = 2131296832;

  public static final int screen = 2131296833;

  public static final int scroll = 2131296834;

  public static final int scrollIndicatorDown = 2131296835;

  public static final int scrollIndicatorUp = 2131296836;

  public static final int scrollView = 2131296837;

  public static final int scrollable = 2131296838;

  public static final int searchBack = 2131296839;

  public static final int searchBarPdf = 2131296840;

  public static final int searchButton = 2131296841;

  public static final int searchForward = 2131296842;

  public static final int searchText = 2131296843;

  /**
   * The search_ entries follow searchBack through searchText by the same capital-before-underscore
   * rule. They run from 2131296844 to 2131296853.
   */
  public static final int search_badge = 2131296844;

  public static final int search_bar = 2131296845;

  public static final int search_button = 2131296846;

  public static final int search_close_btn = 2131296847;

  public static final int search_edit_frame = 2131296848;

  public static final int search_go_btn = 2131296849;

  public static final int search_mag_icon = 2131296850;

  public static final int search_plate = 2131296851;

  public static final int search_src_text = 2131296852;

  public static final int search_voice_btn = 2131296853;

  public static final int seekbar = 2131296854;

  public static final int seekbar_value = 2131296855;

  public static final int select = 2131296856;

  public static final int select0 = 2131296857;

  public static final int select1 = 2131296858;

  public static final int selectImage = 2131296859;

  public static final int selectNumber = 2131296860;

  public static final int select_dialog_listview = 2131296861;

  public static final int selectall = 2131296862;

  public static final int selected = 2131296863;

  public static final int selection_type = 2131296864;

  public static final int sepsButton = 2131296865;

  /**
   * sett0 to sett3 take four consecutive values, 2131296866 to 2131296869. shortcut follows them
   * because 'h' is above 'e' at the second character.
   */
  public static final int sett0 = 2131296866;

  public static final int sett1 = 2131296867;

  public static final int sett2 = 2131296868;

  public static final int sett3 = 2131296869;

  public static final int shortcut = 2131296870;

  public static final int showBottomeView = 2131296871;

  public static final int showCustom = 2131296872;

  public static final int showHome = 2131296873;

  public static final int showNumber = 2131296874;

  public static final int showTitle = 2131296875;

  public static final int signView1 = 2131296876;

  public static final int signature = 2131296877;

  public static final int signature_pad = 2131296878;

  public static final int sin = 2131296879;

  public static final int singView = 2131296880;

  public static final int skb = 2131296881;

  public static final int skipCollapsed = 2131296882;

  public static final int slide = 2131296883;

  public static final int smallLabel = 2131296884;

  public static final int snackbar_action = 2131296885;

  public static final int snackbar_text = 2131296886;

  public static final int snap = 2131296887;

  public static final int snapMargins = 2131296888;

  /**
   * The three sort_ names are ordered creation, ext, title by their first letter after the
   * underscore. Their values are 2131296889 to 2131296891.
   */
  public static final int sort_creation = 2131296889;

  public static final int sort_ext = 2131296890;

  public static final int sort_title = 2131296891;

  public static final int spacer = 2131296892;

  public static final int speedOfProgress = 2131296893;

  public static final int spinner = 2131296894;

  public static final int spinnerSplitting = 2131296895;

  public static final int splash_main = 2131296896;

  public static final int spline = 2131296897;

  public static final int split_action_bar = 2131296898;

  public static final int spread = 2131296899;

  public static final int spread_inside = 2131296900;

  public static final int square = 2131296901;

  public static final int src_atop = 2131296902;

  public static final int src_in = 2131296903;

  public static final int src_over = 2131296904;

  public static final int standard = 2131296905;

  public static final int star = 2131296906;

  public static final int start = 2131296907;

  public static final int startHorizontal = 2131296908;

  public static final int startToEnd = 2131296909;

  public static final int startVertical = 2131296910;

  public static final int staticLayout = 2131296911;

  public static final int staticPostLayout = 2131296912;

  public static final int status_bar_latest_event_content = 2131296913;

  public static final int stop = 2131296914;

  public static final int stretch = 2131296915;

  public static final int strikeOutButton = 2131296916;

  public static final int strikeout = 2131296917;

  public static final int subTitle = 2131296918;

  public static final int submenuarrow = 2131296919;

  public static final int submit = 2131296920;

  public static final int submit_area = 2131296921;

  public static final int subtitle = 2131296922;

  public static final int swipeRecentPdfRefresh = 2131296923;

  /**
   * switch0 to switch3 precede switchWidget, and switcher follows switchWidget because 'W' is
   * below 'e'. The group spans 2131296924 to 2131296929.
   */
  public static final int switch0 = 2131296924;

  public static final int switch1 = 2131296925;

  public static final int switch2 = 2131296926;

  public static final int switch3 = 2131296927;

  public static final int switchWidget = 2131296928;

  public static final int switcher = 2131296929;

  /**
   * tab0 to tab2 precede tabFiles, tabMine, tabMode and tabTools. Digits come before capitals.
   * Position is 674, value 2131296930.
   */
  public static final int tab0 = 2131296930;

  public static final int tab1 = 2131296931;

  public static final int tab2 = 2131296932;

  public static final int tabFiles = 2131296933;

  public static final int tabMine = 2131296934;

  public static final int tabMode = 2131296935;

  public static final int tabTools = 2131296936;

  public static final int tag_accessibility_actions = 2131296937;

  public static final int tag_accessibility_clickable_spans = 2131296938;

  public static final int tag_accessibility_heading = 2131296939;

  public static final int tag_accessibility_pane_title = 2131296940;

  public static final int tag_screen_reader_focusable = 2131296941;

  public static final int tag_transition_group = 2131296942;

  public static final int tag_unhandled_key_event_manager = 2131296943;

  public static final int tag_unhandled_key_listeners = 2131296944;

  /**
   * The four test_ constants are ordered checkbox before radiobutton, and within each, android
   * before app, because 'n' is below 'p'. Values are 2131296945 to 2131296948.
   */
  public static final int test_checkbox_android_button_tint = 2131296945;

  public static final int test_checkbox_app_button_tint = 2131296946;

  public static final int test_radiobutton_android_button_tint = 2131296947;

  public static final int test_radiobutton_app_button_tint = 2131296948;

  public static final int text = 2131296949;

  public static final int text2 = 2131296950;

  public static final int textEnd = 2131296951;

  public static final int textSpacerNoButtons = 2131296952;

  public static final int textSpacerNoTitle = 2131296953;

  public static final int textStart = 2131296954;

  public static final int textTop = 2131296955;

  public static final int textView_create_notes = 2131296956;

  public static final int textView_des_notes = 2131296957;

  public static final int textView_title_notes = 2131296958;

  public static final int text_input_end_icon = 2131296959;

  public static final int text_input_error_icon = 2131296960;

  public static final int text_input_start_icon = 2131296961;

  public static final int textenter = 2131296962;

  public static final int textinput_counter = 2131296963;

  public static final int textinput_error = 2131296964;

  public static final int textinput_helper_text = 2131296965;

  public static final int textinput_placeholder = 2131296966;

  public static final int textinput_prefix_text = 2131296967;

  public static final int textinput_suffix_text = 2131296968;

  public static final int time = 2131296969;

  public static final int title = 2131296970;

  public static final int title1 = 2131296971;

  public static final int titleDividerNoCustom = 2131296972;

  public static final int title_bar = 2131296973;

  public static final int title_template = 2131296974;

  public static final int titles = 2131296975;

  public static final int toast_message = 2131296976;

  public static final int toast_root_view = 2131296977;

  public static final int toggle = 2131296978;

  public static final int toolbar = 2131296979;

  public static final int toolbarBottom1 = 2131296980;

  public static final int toolbarBrowsePdf = 2131296981;

  public static final int toolbar_about = 2131296982;

  public static final int top = 2131296983;

  public static final int topPanel = 2131296984;

  public static final int touch_outside = 2131296985;

  public static final int transitionToEnd = 2131296986;

  public static final int transitionToStart = 2131296987;

  public static final int transition_current_scene = 2131296988;

  public static final int transition_layout_save = 2131296989;

  public static final int transition_position = 2131296990;

  public static final int transition_scene_layoutid_cache = 2131296991;

  public static final int transition_transform = 2131296992;

  public static final int triangle = 2131296993;

  /**
   * The tt_appdownloader_ series, twelve entries from 2131296994 to 2131297005, precedes every tv
   * name because 't' is below 'v' at the second character.
   */
  public static final int tt_appdownloader_action = 2131296994;

  public static final int tt_appdownloader_desc = 2131296995;

  public static final int tt_appdownloader_download_progress = 2131296996;

  public static final int tt_appdownloader_download_progress_new = 2131296997;

  public static final int tt_appdownloader_download_size = 2131296998;

  public static final int tt_appdownloader_download_status = 2131296999;

  public static final int tt_appdownloader_download_success = 2131297000;

  public static final int tt_appdownloader_download_success_size = 2131297001;

  public static final int tt_appdownloader_download_success_status = 2131297002;

  public static final int tt_appdownloader_download_text = 2131297003;

  public static final int tt_appdownloader_icon = 2131297004;

  public static final int tt_appdownloader_root = 2131297005;

  /**
   * Start of the tv names, at position 1505 - 5 = 1500 halved, that is 750, value 2131296256 + 750
   * = 2131297006. tv1 and tv2 precede the capitalised tv names by the digit rule.
   */
  public static final int tv1 = 2131297006;

  public static final int tv2 = 2131297007;

  public static final int tvAppCurrentVersion = 2131297008;

  public static final int tvBookmarkPageNumber = 2131297009;

  public static final int tvContentFilePage = 2131297010;

  public static final int tvContentFileTitle = 2131297011;

  public static final int tvCopyRight = 2131297012;

  public static final int tvCurrentAction = 2131297013;

  public static final int tvDescription = 2131297014;

  public static final int tvDownloadPercent = 2131297015;

  public static final int tvLastPdfModified = 2131297016;

  public static final int tvMenuToolTitle = 2131297017;

  public static final int tvNumberOfPages = 2131297018;

  /**
   * tvPDFBookMarkTitle precedes tvPageNumber because 'D' (0x44) is below 'a' (0x61) at the fourth
   * character. An all-capital run inside a name can reorder it ahead of a mixed-case neighbour.
   */
  public static final int tvPDFBookMarkTitle = 2131297019;

  public static final int tvPageNumber = 2131297020;

  /**
   * tvPdfFilModified precedes tvPdfFileName because 'M' is below 'e' after "tvPdfFil".
   * tvPdfFileNamw follows tvPdfFileName because 'w' is above 'e'.
   */
  public static final int tvPdfFilModified = 2131297021;

  public static final int tvPdfFileName = 2131297022;

  public static final int tvPdfFileNamw = 2131297023;

  public static final int tvPdfModifiedTime = 2131297024;

  public static final int tvPdfPageNumbers = 2131297025;

  public static final int tvPdfSize = 2131297026;

  public static final int tvPdfTitle = 2131297027;

  public static final int tvSavedPdfPath = 2131297028;

  /**
   * tv_app_detail follows tvSavedPdfPath and every other capitalised tv name because the
   * underscore (0x5F) is above all capitals.
   */
  public static final int tv_app_detail = 2131297029;

  public static final int tv_app_developer = 2131297030;

  public static final int tv_app_name = 2131297031;

  public static final int tv_app_privacy = 2131297032;

  public static final int tv_app_version = 2131297033;

  public static final int tv_empty = 2131297034;

  public static final int tv_enter = 2131297035;

  public static final int tv_give_up = 2131297036;

  public static final int tv_left = 2131297037;

  public static final int tv_menu = 2131297038;

  public static final int tv_name = 2131297039;

  public static final int tv_page_num = 2131297040;

  public static final int tv_permission_description = 2131297041;

  public static final int tv_permission_title = 2131297042;

  public static final int tv_prompt = 2131297043;

  public static final int tv_right = 2131297044;

  public static final int tv_title = 2131297045;

  /**
   * tvtab0 to tvtab2 come after every tv_ name because 't' (0x74) is above the underscore. Values
   * are 2131297046 to 2131297048.
   */
  public static final int tvtab0 = 2131297046;

  public static final int tvtab1 = 2131297047;

  public static final int tvtab2 = 2131297048;

  /**
   * The txt names pair a constant with its Label twin, for example txtManifest then
   * txtManifestLabel. The shorter name is a prefix and so sorts first each time.
   */
  public static final int txtManifest = 2131297049;

  public static final int txtManifestLabel = 2131297050;

  public static final int txtPackageLabel = 2131297051;

  public static final int txtPackageName = 2131297052;

  public static final int txtRedirect = 2131297053;

  public static final int txtRedirectLabel = 2131297054;

  public static final int txtSignature = 2131297055;

  public static final int txtSignatureLabel = 2131297056;

  public static final int txtTitle = 2131297057;

  /**
   * type0 to type2 take 2131297058 to 2131297060. unchecked follows because 'u' is above 't'.
   */
  public static final int type0 = 2131297058;

  public static final int type1 = 2131297059;

  public static final int type2 = 2131297060;

  public static final int unchecked = 2131297061;

  public static final int underline = 2131297062;

  public static final int underlineButton = 2131297063;

  public static final int uniform = 2131297064;

  public static final int unlabeled = 2131297065;

  public static final int up = 2131297066;

  public static final int upPager = 2131297067;

  public static final int useLogo = 2131297068;

  /**
   * The utv names are ordered Bottom, Left, Right, Top by the capital after the prefix. Values are
   * 2131297069 to 2131297072.
   */
  public static final int utvBottomIconView = 2131297069;

  public static final int utvLeftIconView = 2131297070;

  public static final int utvRightIconView = 2131297071;

  public static final int utvTopIconView = 2131297072;

  public static final int version = 2131297073;

  public static final int vertical_guideline = 2131297074;

  public static final int view = 2131297075;

  public static final int view_offset_helper = 2131297076;

  public static final int view_tree_lifecycle_owner = 2131297077;

  public static final int viewpager = 2131297078;

  public static final int visible = 2131297079;

  public static final int visible_removing_fragment_view_tag = 2131297080;

  public static final int watermark = 2131297081;

  public static final int webview = 2131297082;

  public static final int withText = 2131297083;

  public static final int withinBounds = 2131297084;

  public static final int wrap = 2131297085;

  public static final int wrap_content = 2131297086;

  /**
   * xieyi, yinsi and yonghu are kept exactly as named and fall into place by their first letters
   * x, y, y. Within the y pair, 'i' is below 'o'.
   */
  public static final int xieyi = 2131297087;

  public static final int yinsi = 2131297088;

  public static final int yonghu = 2131297089;

  /**
   * Last constant, at position 834, value 2131297090 and the highest in the table. It is about
   * 16,186,557 below Integer.MAX_VALUE, so every value is a positive int with no overflow. The gap
   * from the first is 834, confirming 835 distinct consecutive values.
   */
  public static final int zero_corner_chip = 2131297090;

  /**
   * Private and empty, so no instance can be made; all access goes through the static fields
   * above. The class is final, so no subclass constructor can reach it either.
   */
  private R$id() {}
}
