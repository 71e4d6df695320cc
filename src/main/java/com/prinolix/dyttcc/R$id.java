/*
 * Maps each name to a fixed int, 1667 in all, and holds no logic. The values start at 0x7f0b0000
 * and rise by exactly one per field down to 0x7f0b0682, with no gaps. The fields are ordered by
 * the character codes of their names, so uppercase letters (0x41 to 0x5A) come before the
 * underscore (0x5F), which comes before lowercase letters (0x61 to 0x7A), and digits (0x30 to
 * 0x39) come before all three. Each field is a static final int set from a literal, which makes it
 * a compile-time constant. Java copies such a value into every class that reads it, so a changed
 * value reaches those classes only after they are recompiled.
 */
package com.prinolix.dyttcc;

/**
 * Every value in this class differs from every other one, because the lower half steps by one per
 * field. A caller can therefore compare an int against any one field without matching another by
 * accident. Names are case-sensitive, so pairs such as BOTTOM and bottom, NONE and none, or Scale
 * and scale are separate fields with separate values and must not be swapped.
 */
public final class R$id {
  /**
   * A field's position in the sequence is its value minus 0x7f0b0000. This first field has a lower
   * half of 0x0000, which is position 0. For example, BOTTOM at 0x7f0b0003 is position 3, the
   * fourth field. Inserting a name in the middle would shift the value of every later field by
   * one, and classes compiled against the old values would keep the old numbers.
   */
  public static final int ALT = 0x7f0b0000;

  public static final int BLOCK = 0x7f0b0001;

  public static final int BOTH = 0x7f0b0002;

  /**
   * BOTTOM (0x0003) and the lowercase bottom (0x0076) differ by 0x73, which is 115 positions,
   * because all names that start with an uppercase letter sort ahead of every lowercase one.
   */
  public static final int BOTTOM = 0x7f0b0003;

  public static final int BOTTOM_END = 0x7f0b0004;

  public static final int BOTTOM_START = 0x7f0b0005;

  /**
   * These names follow BOTTOM_START because at their second character 'O' (0x4F) is lower than 'a'
   * (0x61). They come before CTRL because 'B' is lower than 'C'. The four of them occupy 0x0006 to
   * 0x0009.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f0b0006;

  public static final int BaseQuickAdapter_dragging_support = 0x7f0b0007;

  public static final int BaseQuickAdapter_swiping_support = 0x7f0b0008;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f0b0009;

  /**
   * At the first character 'C' follows 'B', so CTRL takes the next value, 0x000a, right after the
   * four BaseQuickAdapter entries.
   */
  public static final int CTRL = 0x7f0b000a;

  public static final int FUNCTION = 0x7f0b000b;

  /**
   * FixedBehind follows FUNCTION because the second characters compare 'U' (0x55) against 'i'
   * (0x69). Mixed-case names sort after all-caps names that share their first letter.
   */
  public static final int FixedBehind = 0x7f0b000c;

  public static final int FixedFront = 0x7f0b000d;

  public static final int LEFT = 0x7f0b000e;

  public static final int META = 0x7f0b000f;

  /**
   * MatchLayout follows META for the same reason: at the second character, 'E' (0x45) is lower
   * than 'a' (0x61).
   */
  public static final int MatchLayout = 0x7f0b0010;

  /**
   * NONE at 0x0011 is not the same field as none at 0x032a. The two values are 0x319, or 793
   * positions, apart.
   */
  public static final int NONE = 0x7f0b0011;

  /**
   * NORMAL (0x0012) and normal (0x032b) are likewise separate. Code that compares against one will
   * not match the other.
   */
  public static final int NORMAL = 0x7f0b0012;

  public static final int NO_DEBUG = 0x7f0b0013;

  /**
   * RIGHT is 0x0014 while right is 0x0361. LEFT (0x000e) and left (0x02b1) form the same kind of
   * pair.
   */
  public static final int RIGHT = 0x7f0b0014;

  public static final int SELECT = 0x7f0b0015;

  public static final int SHIFT = 0x7f0b0016;

  public static final int SHOW_ALL = 0x7f0b0017;

  public static final int SHOW_PATH = 0x7f0b0018;

  public static final int SHOW_PROGRESS = 0x7f0b0019;

  public static final int SYM = 0x7f0b001a;

  /**
   * Scale comes after SYM because, at the second character, 'Y' (0x59) is lower than 'c' (0x63).
   * It is a separate field from the lowercase scale, which holds 0x039d.
   */
  public static final int Scale = 0x7f0b001b;

  /**
   * TOP, TOP_END and TOP_START take 0x001c to 0x001e. The shorter name comes first because a
   * prefix always sorts ahead of any longer name that starts with it. The lowercase top sits far
   * later, at 0x0435.
   */
  public static final int TOP = 0x7f0b001c;

  public static final int TOP_END = 0x7f0b001d;

  public static final int TOP_START = 0x7f0b001e;

  /**
   * TRIANGLE (0x001f) precedes Translate because 'R' (0x52) is lower than 'r' (0x72). The
   * lowercase triangle is a different field at 0x0442.
   */
  public static final int TRIANGLE = 0x7f0b001f;

  /**
   * Translate, at 0x0020 (position 32), is the last name that starts with an uppercase letter.
   */
  public static final int Translate = 0x7f0b0020;

  /**
   * The underscore is 0x5F, which falls between 'Z' (0x5A) and 'a' (0x61). A name starting with it
   * therefore lands after every uppercase-initial name and before every lowercase one, here at
   * position 33 (0x21).
   */
  public static final int _ll_temp = 0x7f0b0021;

  /**
   * This is the first lowercase-initial name, at 0x0022. The lowercase names run from here to the
   * end of the class.
   */
  public static final int accelerate = 0x7f0b0022;

  public static final int accessibility_action_clickable_span = 0x7f0b0023;

  /**
   * This run of 32 numbered names covers 0x0024 to 0x0043. It is sorted as text, not as numbers,
   * so the suffixes go 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31, 4 through 9. The value of a suffix
   * therefore can't be computed from its number by adding an offset.
   */
  public static final int accessibility_custom_action_0 = 0x7f0b0024;

  public static final int accessibility_custom_action_1 = 0x7f0b0025;

  /**
   * Suffix 10 lands at 0x0026, right after suffix 1 at 0x0025 and well before suffix 2 at 0x0030.
   * Only the first differing character is compared, and here '1' equals '1'.
   */
  public static final int accessibility_custom_action_10 = 0x7f0b0026;

  public static final int accessibility_custom_action_11 = 0x7f0b0027;

  public static final int accessibility_custom_action_12 = 0x7f0b0028;

  public static final int accessibility_custom_action_13 = 0x7f0b0029;

  public static final int accessibility_custom_action_14 = 0x7f0b002a;

  public static final int accessibility_custom_action_15 = 0x7f0b002b;

  public static final int accessibility_custom_action_16 = 0x7f0b002c;

  public static final int accessibility_custom_action_17 = 0x7f0b002d;

  public static final int accessibility_custom_action_18 = 0x7f0b002e;

  public static final int accessibility_custom_action_19 = 0x7f0b002f;

  /**
   * Suffix 2 sits at 0x0030, followed by 20 to 29 at 0x0031 to 0x003a. Only after those does
   * suffix 3 appear, at 0x003b.
   */
  public static final int accessibility_custom_action_2 = 0x7f0b0030;

  public static final int accessibility_custom_action_20 = 0x7f0b0031;

  public static final int accessibility_custom_action_21 = 0x7f0b0032;

  public static final int accessibility_custom_action_22 = 0x7f0b0033;

  public static final int accessibility_custom_action_23 = 0x7f0b0034;

  public static final int accessibility_custom_action_24 = 0x7f0b0035;

  public static final int accessibility_custom_action_25 = 0x7f0b0036;

  public static final int accessibility_custom_action_26 = 0x7f0b0037;

  public static final int accessibility_custom_action_27 = 0x7f0b0038;

  public static final int accessibility_custom_action_28 = 0x7f0b0039;

  public static final int accessibility_custom_action_29 = 0x7f0b003a;

  /**
   * Suffix 3 at 0x003b is followed by 30 and 31 (0x003c and 0x003d). Suffixes 4 to 9 then fill
   * 0x003e to 0x0043.
   */
  public static final int accessibility_custom_action_3 = 0x7f0b003b;

  public static final int accessibility_custom_action_30 = 0x7f0b003c;

  public static final int accessibility_custom_action_31 = 0x7f0b003d;

  public static final int accessibility_custom_action_4 = 0x7f0b003e;

  public static final int accessibility_custom_action_5 = 0x7f0b003f;

  public static final int accessibility_custom_action_6 = 0x7f0b0040;

  public static final int accessibility_custom_action_7 = 0x7f0b0041;

  public static final int accessibility_custom_action_8 = 0x7f0b0042;

  /**
   * Suffix 9 closes the numbered run at 0x0043. The next name, action0, begins at 0x0044.
   */
  public static final int accessibility_custom_action_9 = 0x7f0b0043;

  /**
   * action0 comes before action_bar because the digit '0' (0x30) is lower than the underscore
   * (0x5F). A digit suffix directly after a word sorts ahead of an underscore suffix on the same
   * word.
   */
  public static final int action0 = 0x7f0b0044;

  public static final int action_bar = 0x7f0b0045;

  public static final int action_bar_activity_content = 0x7f0b0046;

  public static final int action_bar_container = 0x7f0b0047;

  public static final int action_bar_root = 0x7f0b0048;

  public static final int action_bar_spinner = 0x7f0b0049;

  public static final int action_bar_subtitle = 0x7f0b004a;

  public static final int action_bar_title = 0x7f0b004b;

  public static final int action_container = 0x7f0b004c;

  public static final int action_context_bar = 0x7f0b004d;

  public static final int action_divider = 0x7f0b004e;

  public static final int action_image = 0x7f0b004f;

  public static final int action_menu_divider = 0x7f0b0050;

  public static final int action_menu_presenter = 0x7f0b0051;

  public static final int action_mode_bar = 0x7f0b0052;

  public static final int action_mode_bar_stub = 0x7f0b0053;

  public static final int action_mode_close_button = 0x7f0b0054;

  public static final int action_text = 0x7f0b0055;

  public static final int actions = 0x7f0b0056;

  public static final int activity_chooser_view_content = 0x7f0b0057;

  public static final int add = 0x7f0b0058;

  public static final int adjustNothing = 0x7f0b0059;

  public static final int adjustPan = 0x7f0b005a;

  public static final int adjustResize = 0x7f0b005b;

  public static final int adjustUnspecified = 0x7f0b005c;

  public static final int adv_banner = 0x7f0b005d;

  public static final int alertTitle = 0x7f0b005e;

  public static final int aligned = 0x7f0b005f;

  public static final int all = 0x7f0b0060;

  public static final int always = 0x7f0b0061;

  public static final int animateToEnd = 0x7f0b0062;

  public static final int animateToStart = 0x7f0b0063;

  public static final int arc = 0x7f0b0064;

  public static final int asConfigured = 0x7f0b0065;

  public static final int async = 0x7f0b0066;

  public static final int attachPopupContainer = 0x7f0b0067;

  public static final int auto = 0x7f0b0068;

  public static final int autoComplete = 0x7f0b0069;

  public static final int autoCompleteToEnd = 0x7f0b006a;

  public static final int autoCompleteToStart = 0x7f0b006b;

  public static final int back = 0x7f0b006c;

  public static final int banner = 0x7f0b006d;

  /**
   * Both names extend banner (0x006d) with an underscore, so they follow it at 0x006e and 0x006f
   * in the order "data" then "pos".
   */
  public static final int banner_data_key = 0x7f0b006e;

  public static final int banner_pos_key = 0x7f0b006f;

  public static final int barrier = 0x7f0b0070;

  public static final int baseline = 0x7f0b0071;

  public static final int beginOnFirstDraw = 0x7f0b0072;

  public static final int beginning = 0x7f0b0073;

  public static final int bkg = 0x7f0b0074;

  public static final int blocking = 0x7f0b0075;

  /**
   * The lowercase bottom is position 118 (0x76). The names that extend it follow in character
   * order: first those with an uppercase letter next, then those with an underscore.
   */
  public static final int bottom = 0x7f0b0076;

  /**
   * bottomNavigationView and bottomPopupContainer (0x0077, 0x0078) come before bottom_container
   * (0x0079) because 'N' and 'P' are lower than '_'.
   */
  public static final int bottomNavigationView = 0x7f0b0077;

  public static final int bottomPopupContainer = 0x7f0b0078;

  public static final int bottom_container = 0x7f0b0079;

  public static final int bottom_progress = 0x7f0b007a;

  public static final int bounce = 0x7f0b007b;

  /**
   * This block of 17 names shares one prefix and runs from 0x007c to 0x008c. box_notic falls
   * between box_list and box_progress, because the fifth characters compare 'n' between 'l' and
   * 'p'.
   */
  public static final int box_blur = 0x7f0b007c;

  public static final int box_body = 0x7f0b007d;

  public static final int box_body_parent = 0x7f0b007e;

  public static final int box_button = 0x7f0b007f;

  public static final int box_cancel = 0x7f0b0080;

  public static final int box_custom = 0x7f0b0081;

  public static final int box_input = 0x7f0b0082;

  public static final int box_item = 0x7f0b0083;

  public static final int box_list = 0x7f0b0084;

  public static final int box_notic = 0x7f0b0085;

  public static final int box_progress = 0x7f0b0086;

  public static final int box_root = 0x7f0b0087;

  public static final int box_scroller = 0x7f0b0088;

  public static final int box_share = 0x7f0b0089;

  public static final int box_tip = 0x7f0b008a;

  public static final int box_title = 0x7f0b008b;

  public static final int box_zoom_activity = 0x7f0b008c;

  /**
   * These eight button names fill 0x008d to 0x0094. btn_positive (0x0091) comes before the three
   * btn_select names because 'p' is lower than 's'.
   */
  public static final int btn_cancel = 0x7f0b008d;

  public static final int btn_confirm = 0x7f0b008e;

  public static final int btn_negative = 0x7f0b008f;

  public static final int btn_notic = 0x7f0b0090;

  public static final int btn_positive = 0x7f0b0091;

  public static final int btn_selectNegative = 0x7f0b0092;

  public static final int btn_selectOther = 0x7f0b0093;

  public static final int btn_selectPositive = 0x7f0b0094;

  public static final int bubbleContainer = 0x7f0b0095;

  public static final int buffer = 0x7f0b0096;

  public static final int button = 0x7f0b0097;

  public static final int buttonPanel = 0x7f0b0098;

  public static final int cache_measures = 0x7f0b0099;

  public static final int cancel_action = 0x7f0b009a;

  public static final int cancel_button = 0x7f0b009b;

  public static final int cb_login = 0x7f0b009c;

  public static final int cb_register = 0x7f0b009d;

  /**
   * center is 0x009e. The three names with uppercase continuations (centerCrop, centerInside,
   * centerPopupContainer) follow, and the underscore forms (center_container, center_horizontal,
   * center_vertical) come after them, at 0x00a2 to 0x00a4.
   */
  public static final int center = 0x7f0b009e;

  public static final int centerCrop = 0x7f0b009f;

  public static final int centerInside = 0x7f0b00a0;

  public static final int centerPopupContainer = 0x7f0b00a1;

  public static final int center_container = 0x7f0b00a2;

  public static final int center_horizontal = 0x7f0b00a3;

  public static final int center_vertical = 0x7f0b00a4;

  public static final int chain = 0x7f0b00a5;

  public static final int chains = 0x7f0b00a6;

  public static final int checkAll = 0x7f0b00a7;

  public static final int check_view = 0x7f0b00a8;

  public static final int checkbox = 0x7f0b00a9;

  public static final int checked = 0x7f0b00aa;

  public static final int chronometer = 0x7f0b00ab;

  public static final int circle_center = 0x7f0b00ac;

  public static final int cl_epg = 0x7f0b00ad;

  public static final int clearAll = 0x7f0b00ae;

  public static final int clear_text = 0x7f0b00af;

  public static final int clip_horizontal = 0x7f0b00b0;

  public static final int clip_vertical = 0x7f0b00b1;

  public static final int clockwise = 0x7f0b00b2;

  public static final int collapseActionView = 0x7f0b00b3;

  /**
   * column at 0x00b4 is a prefix of column_reverse, so the shorter name takes the lower value and
   * the longer one the next (0x00b5).
   */
  public static final int column = 0x7f0b00b4;

  public static final int column_reverse = 0x7f0b00b5;

  public static final int complete_container = 0x7f0b00b6;

  public static final int compress = 0x7f0b00b7;

  public static final int confirm_button = 0x7f0b00b8;

  public static final int container = 0x7f0b00b9;

  public static final int content = 0x7f0b00ba;

  public static final int contentPanel = 0x7f0b00bb;

  public static final int contiguous = 0x7f0b00bc;

  public static final int coordinator = 0x7f0b00bd;

  public static final int cos = 0x7f0b00be;

  public static final int counterclockwise = 0x7f0b00bf;

  public static final int cradle = 0x7f0b00c0;

  public static final int curr_time = 0x7f0b00c1;

  public static final int custom = 0x7f0b00c2;

  public static final int customPanel = 0x7f0b00c3;

  public static final int cut = 0x7f0b00c4;

  public static final int date_picker_actions = 0x7f0b00c5;

  public static final int decelerate = 0x7f0b00c6;

  public static final int decelerateAndComplete = 0x7f0b00c7;

  public static final int decor_content_parent = 0x7f0b00c8;

  public static final int default_activity_button = 0x7f0b00c9;

  /**
   * delFrameLayout (0x00ca) precedes deltaRelative (0x00cb) because, after "del", 'F' (0x46) is
   * lower than 't' (0x74).
   */
  public static final int delFrameLayout = 0x7f0b00ca;

  public static final int deltaRelative = 0x7f0b00cb;

  public static final int dependency_ordering = 0x7f0b00cc;

  public static final int design_bottom_sheet = 0x7f0b00cd;

  public static final int design_menu_item_action_area = 0x7f0b00ce;

  public static final int design_menu_item_action_area_stub = 0x7f0b00cf;

  public static final int design_menu_item_text = 0x7f0b00d0;

  public static final int design_navigation_view = 0x7f0b00d1;

  public static final int determinate = 0x7f0b00d2;

  public static final int dialog_button = 0x7f0b00d3;

  public static final int dialog_loading_img = 0x7f0b00d4;

  public static final int dialog_loading_text = 0x7f0b00d5;

  public static final int dimensions = 0x7f0b00d6;

  public static final int direct = 0x7f0b00d7;

  public static final int disableHome = 0x7f0b00d8;

  public static final int disablePostScroll = 0x7f0b00d9;

  public static final int disableScroll = 0x7f0b00da;

  public static final int disjoint = 0x7f0b00db;

  /**
   * The six names that start with "drag" fill 0x00dc to 0x00e1 in the order Down, End, Left,
   * Right, Start, Up, which is plain alphabetical order since all the suffixes start uppercase.
   */
  public static final int dragDown = 0x7f0b00dc;

  public static final int dragEnd = 0x7f0b00dd;

  public static final int dragLeft = 0x7f0b00de;

  public static final int dragRight = 0x7f0b00df;

  public static final int dragStart = 0x7f0b00e0;

  public static final int dragUp = 0x7f0b00e1;

  public static final int drawerContentContainer = 0x7f0b00e2;

  public static final int drawerLayout = 0x7f0b00e3;

  public static final int dropdown_menu = 0x7f0b00e4;

  public static final int easeIn = 0x7f0b00e5;

  public static final int easeInOut = 0x7f0b00e6;

  public static final int easeOut = 0x7f0b00e7;

  /**
   * edit_query (0x00e8) precedes the whole edt_ block because its second character 'd' matches and
   * its third character 'i' (0x69) is lower than 't' (0x74).
   */
  public static final int edit_query = 0x7f0b00e8;

  /**
   * This block of 23 names runs from 0x00e9 to 0x00ff. Its last member ends exactly where the
   * lower byte of the value is about to carry into 0x0100.
   */
  public static final int edt_account_name = 0x7f0b00e9;

  public static final int edt_confirm_pwd = 0x7f0b00ea;

  public static final int edt_exchange_num = 0x7f0b00eb;

  public static final int edt_input = 0x7f0b00ec;

  public static final int edt_login_phone = 0x7f0b00ed;

  public static final int edt_login_pwd = 0x7f0b00ee;

  public static final int edt_name = 0x7f0b00ef;

  public static final int edt_new_pwd = 0x7f0b00f0;

  public static final int edt_nickname = 0x7f0b00f1;

  public static final int edt_old_pwd = 0x7f0b00f2;

  public static final int edt_phone = 0x7f0b00f3;

  public static final int edt_phone_code = 0x7f0b00f4;

  public static final int edt_question = 0x7f0b00f5;

  public static final int edt_real_account = 0x7f0b00f6;

  public static final int edt_real_name = 0x7f0b00f7;

  public static final int edt_register_email = 0x7f0b00f8;

  public static final int edt_register_invite_code = 0x7f0b00f9;

  /**
   * edt_register_phone (0x00fa) is a prefix of edt_register_phone_code (0x00fb), so it comes
   * first. edt_register_pwd (0x00fc) follows because, after "edt_register_p", 'h' is lower than
   * 'w'.
   */
  public static final int edt_register_phone = 0x7f0b00fa;

  public static final int edt_register_phone_code = 0x7f0b00fb;

  public static final int edt_register_pwd = 0x7f0b00fc;

  public static final int edt_search = 0x7f0b00fd;

  public static final int edt_video_comment = 0x7f0b00fe;

  public static final int edt_wallet_money_count = 0x7f0b00ff;

  /**
   * The lower half moves from 0x00ff to 0x0100 here. The step is still exactly one, so the
   * sequence has no gap at the byte boundary.
   */
  public static final int elastic = 0x7f0b0100;

  public static final int embed = 0x7f0b0101;

  public static final int end = 0x7f0b0102;

  public static final int endToStart = 0x7f0b0103;

  public static final int end_padder = 0x7f0b0104;

  public static final int enterAlways = 0x7f0b0105;

  public static final int enterAlwaysCollapsed = 0x7f0b0106;

  public static final int et_input = 0x7f0b0107;

  public static final int exitUntilCollapsed = 0x7f0b0108;

  /**
   * This block of 49 names runs from 0x0109 to 0x0139. Names in it that share a stem, such as ffwd
   * and ffwd_with_amount, keep the shorter name first.
   */
  public static final int exo_ad_overlay = 0x7f0b0109;

  public static final int exo_artwork = 0x7f0b010a;

  public static final int exo_audio_track = 0x7f0b010b;

  public static final int exo_basic_controls = 0x7f0b010c;

  public static final int exo_bottom_bar = 0x7f0b010d;

  public static final int exo_buffering = 0x7f0b010e;

  public static final int exo_center_controls = 0x7f0b010f;

  public static final int exo_check = 0x7f0b0110;

  public static final int exo_content_frame = 0x7f0b0111;

  public static final int exo_controller = 0x7f0b0112;

  public static final int exo_controller_placeholder = 0x7f0b0113;

  public static final int exo_controls_background = 0x7f0b0114;

  public static final int exo_duration = 0x7f0b0115;

  public static final int exo_error_message = 0x7f0b0116;

  public static final int exo_extra_controls = 0x7f0b0117;

  public static final int exo_extra_controls_scroll_view = 0x7f0b0118;

  /**
   * exo_ffwd (0x0119) and exo_ffwd_with_amount (0x011a) sit side by side. exo_rew and
   * exo_rew_with_amount, later at 0x012d and 0x012e, repeat that pattern.
   */
  public static final int exo_ffwd = 0x7f0b0119;

  public static final int exo_ffwd_with_amount = 0x7f0b011a;

  public static final int exo_fullscreen = 0x7f0b011b;

  public static final int exo_icon = 0x7f0b011c;

  public static final int exo_main_text = 0x7f0b011d;

  public static final int exo_minimal_controls = 0x7f0b011e;

  public static final int exo_minimal_fullscreen = 0x7f0b011f;

  public static final int exo_next = 0x7f0b0120;

  public static final int exo_overflow_hide = 0x7f0b0121;

  public static final int exo_overflow_show = 0x7f0b0122;

  public static final int exo_overlay = 0x7f0b0123;

  /**
   * exo_pause is 0x0124, and exo_play (0x0125) follows because 'a' is lower than 'l' at the sixth
   * character.
   */
  public static final int exo_pause = 0x7f0b0124;

  public static final int exo_play = 0x7f0b0125;

  /**
   * exo_play_pause (0x0126) precedes exo_playback_speed (0x0127) because, after "exo_play", '_'
   * (0x5F) is lower than 'b' (0x62).
   */
  public static final int exo_play_pause = 0x7f0b0126;

  public static final int exo_playback_speed = 0x7f0b0127;

  public static final int exo_position = 0x7f0b0128;

  public static final int exo_prev = 0x7f0b0129;

  public static final int exo_progress = 0x7f0b012a;

  public static final int exo_progress_placeholder = 0x7f0b012b;

  public static final int exo_repeat_toggle = 0x7f0b012c;

  public static final int exo_rew = 0x7f0b012d;

  public static final int exo_rew_with_amount = 0x7f0b012e;

  public static final int exo_settings = 0x7f0b012f;

  public static final int exo_settings_listview = 0x7f0b0130;

  public static final int exo_shuffle = 0x7f0b0131;

  public static final int exo_shutter = 0x7f0b0132;

  public static final int exo_sub_text = 0x7f0b0133;

  public static final int exo_subtitle = 0x7f0b0134;

  public static final int exo_subtitles = 0x7f0b0135;

  public static final int exo_text = 0x7f0b0136;

  public static final int exo_time = 0x7f0b0137;

  public static final int exo_track_selection_view = 0x7f0b0138;

  public static final int exo_vr = 0x7f0b0139;

  public static final int expand = 0x7f0b013a;

  public static final int expand_activities_button = 0x7f0b013b;

  public static final int expanded_menu = 0x7f0b013c;

  public static final int fade = 0x7f0b013d;

  public static final int fill = 0x7f0b013e;

  public static final int fill_horizontal = 0x7f0b013f;

  public static final int fill_vertical = 0x7f0b0140;

  public static final int filled = 0x7f0b0141;

  /**
   * fit (0x0142) is followed by its uppercase extensions in letter order: fitCenter, fitEnd,
   * fitStart, fitToContents, fitXY, up to 0x0147. Then fixed follows, since 't' is lower than 'x'.
   */
  public static final int fit = 0x7f0b0142;

  public static final int fitCenter = 0x7f0b0143;

  public static final int fitEnd = 0x7f0b0144;

  public static final int fitStart = 0x7f0b0145;

  public static final int fitToContents = 0x7f0b0146;

  public static final int fitXY = 0x7f0b0147;

  /**
   * fixed (0x0148) comes before fixed_height and fixed_width (0x0149, 0x014a). Those two are
   * ordered by 'h' against 'w'.
   */
  public static final int fixed = 0x7f0b0148;

  public static final int fixed_height = 0x7f0b0149;

  public static final int fixed_width = 0x7f0b014a;

  public static final int fl_frameLayout = 0x7f0b014b;

  public static final int flex_end = 0x7f0b014c;

  public static final int flex_start = 0x7f0b014d;

  public static final int flip = 0x7f0b014e;

  public static final int floating = 0x7f0b014f;

  public static final int forever = 0x7f0b0150;

  public static final int fragment_container_view_tag = 0x7f0b0151;

  public static final int fullPopupContainer = 0x7f0b0152;

  public static final int fullscreen = 0x7f0b0153;

  public static final int fullscreen_header = 0x7f0b0154;

  public static final int ghost_view = 0x7f0b0155;

  public static final int ghost_view_holder = 0x7f0b0156;

  public static final int glide_custom_view_target_tag = 0x7f0b0157;

  public static final int gone = 0x7f0b0158;

  public static final int graph = 0x7f0b0159;

  public static final int graph_wrap = 0x7f0b015a;

  public static final int group_divider = 0x7f0b015b;

  public static final int grouping = 0x7f0b015c;

  public static final int groups = 0x7f0b015d;

  public static final int header_title = 0x7f0b015e;

  public static final int hideable = 0x7f0b015f;

  public static final int holder_view = 0x7f0b0160;

  public static final int home = 0x7f0b0161;

  public static final int homeAsUp = 0x7f0b0162;

  public static final int honorRequest = 0x7f0b0163;

  public static final int horizontal = 0x7f0b0164;

  public static final int icon = 0x7f0b0165;

  public static final int icon_group = 0x7f0b0166;

  public static final int ifRoom = 0x7f0b0167;

  public static final int ignore = 0x7f0b0168;

  public static final int ignoreRequest = 0x7f0b0169;

  /**
   * image (0x016a) and imageView (0x016b) precede the img_ names because "ima" is lower than "img"
   * at the third character.
   */
  public static final int image = 0x7f0b016a;

  public static final int imageView = 0x7f0b016b;

  /**
   * The five img_ names fill 0x016c to 0x0170 in alphabetical order of their suffixes.
   */
  public static final int img_icon = 0x7f0b016c;

  public static final int img_material_slide_bar = 0x7f0b016d;

  public static final int img_split = 0x7f0b016e;

  public static final int img_tab = 0x7f0b016f;

  public static final int img_zoom_activity = 0x7f0b0170;

  public static final int immersion_fits_layout_overlap = 0x7f0b0171;

  public static final int immersion_navigation_bar_view = 0x7f0b0172;

  public static final int immersion_status_bar_view = 0x7f0b0173;

  public static final int indeterminate = 0x7f0b0174;

  public static final int info = 0x7f0b0175;

  public static final int invisible = 0x7f0b0176;

  public static final int inward = 0x7f0b0177;

  public static final int is_pooling_container_tag = 0x7f0b0178;

  public static final int italic = 0x7f0b0179;

  public static final int item_touch_helper_previous_elevation = 0x7f0b017a;

  /**
   * ivThumb (0x017b) comes before every iv_ name because 'T' (0x54) is lower than '_' (0x5F).
   */
  public static final int ivThumb = 0x7f0b017b;

  /**
   * This block of 96 names runs from 0x017c (position 380) to 0x01db. Where numbered variants
   * share a stem, as with iv_bbs1 to iv_bbs3 at 0x0184 to 0x0186, the digits ascend.
   */
  public static final int iv_adv = 0x7f0b017c;

  public static final int iv_ali = 0x7f0b017d;

  public static final int iv_arrow = 0x7f0b017e;

  public static final int iv_avatar = 0x7f0b017f;

  public static final int iv_back = 0x7f0b0180;

  public static final int iv_back_circle = 0x7f0b0181;

  public static final int iv_banner = 0x7f0b0182;

  public static final int iv_battery = 0x7f0b0183;

  public static final int iv_bbs1 = 0x7f0b0184;

  public static final int iv_bbs2 = 0x7f0b0185;

  public static final int iv_bbs3 = 0x7f0b0186;

  public static final int iv_bc = 0x7f0b0187;

  public static final int iv_camara = 0x7f0b0188;

  public static final int iv_captcha = 0x7f0b0189;

  public static final int iv_check = 0x7f0b018a;

  public static final int iv_clear = 0x7f0b018b;

  public static final int iv_close = 0x7f0b018c;

  public static final int iv_coin = 0x7f0b018d;

  public static final int iv_collect = 0x7f0b018e;

  public static final int iv_collect_history = 0x7f0b018f;

  public static final int iv_comment = 0x7f0b0190;

  public static final int iv_cup_fox_status = 0x7f0b0191;

  public static final int iv_day_gold_status = 0x7f0b0192;

  public static final int iv_del_history = 0x7f0b0193;

  public static final int iv_download = 0x7f0b0194;

  public static final int iv_download_history = 0x7f0b0195;

  public static final int iv_favor = 0x7f0b0196;

  public static final int iv_feedback = 0x7f0b0197;

  public static final int iv_flag = 0x7f0b0198;

  public static final int iv_fold = 0x7f0b0199;

  public static final int iv_full_screen = 0x7f0b019a;

  public static final int iv_gold_coins = 0x7f0b019b;

  public static final int iv_gold_exchange = 0x7f0b019c;

  public static final int iv_gold_wallet = 0x7f0b019d;

  public static final int iv_icon = 0x7f0b019e;

  public static final int iv_image = 0x7f0b019f;

  public static final int iv_img_gs = 0x7f0b01a0;

  public static final int iv_level = 0x7f0b01a1;

  public static final int iv_like = 0x7f0b01a2;

  public static final int iv_lj = 0x7f0b01a3;

  public static final int iv_loading = 0x7f0b01a4;

  public static final int iv_lock = 0x7f0b01a5;

  public static final int iv_logo = 0x7f0b01a6;

  public static final int iv_man_selected = 0x7f0b01a7;

  public static final int iv_member_exchange = 0x7f0b01a8;

  public static final int iv_no_data = 0x7f0b01a9;

  public static final int iv_notice = 0x7f0b01aa;

  public static final int iv_open_hb = 0x7f0b01ab;

  public static final int iv_order_flag = 0x7f0b01ac;

  public static final int iv_photo_upload = 0x7f0b01ad;

  public static final int iv_place = 0x7f0b01ae;

  public static final int iv_play = 0x7f0b01af;

  public static final int iv_pyq = 0x7f0b01b0;

  public static final int iv_qrcode = 0x7f0b01b1;

  public static final int iv_question = 0x7f0b01b2;

  public static final int iv_refresh = 0x7f0b01b3;

  public static final int iv_replay = 0x7f0b01b4;

  public static final int iv_resource_status = 0x7f0b01b5;

  public static final int iv_screen_cast = 0x7f0b01b6;

  public static final int iv_screen_settings = 0x7f0b01b7;

  public static final int iv_search = 0x7f0b01b8;

  public static final int iv_search_icon = 0x7f0b01b9;

  public static final int iv_second_backward = 0x7f0b01ba;

  public static final int iv_second_forward = 0x7f0b01bb;

  public static final int iv_select_all = 0x7f0b01bc;

  public static final int iv_service = 0x7f0b01bd;

  public static final int iv_settings = 0x7f0b01be;

  public static final int iv_share = 0x7f0b01bf;

  public static final int iv_share_btn = 0x7f0b01c0;

  public static final int iv_short_play = 0x7f0b01c1;

  public static final int iv_sort = 0x7f0b01c2;

  public static final int iv_splash = 0x7f0b01c3;

  public static final int iv_splash_ad = 0x7f0b01c4;

  public static final int iv_status = 0x7f0b01c5;

  public static final int iv_stop = 0x7f0b01c6;

  public static final int iv_studio = 0x7f0b01c7;

  public static final int iv_tab_icon = 0x7f0b01c8;

  public static final int iv_task = 0x7f0b01c9;

  public static final int iv_task_gold = 0x7f0b01ca;

  public static final int iv_top = 0x7f0b01cb;

  public static final int iv_topic_cover = 0x7f0b01cc;

  public static final int iv_trend = 0x7f0b01cd;

  public static final int iv_video_d = 0x7f0b01ce;

  /**
   * iv_vod_cover (0x01cf) is a prefix of iv_vod_cover1 to iv_vod_cover3 (0x01d0 to 0x01d2), so it
   * comes first. iv_vod_down follows at 0x01d3.
   */
  public static final int iv_vod_cover = 0x7f0b01cf;

  public static final int iv_vod_cover1 = 0x7f0b01d0;

  public static final int iv_vod_cover2 = 0x7f0b01d1;

  public static final int iv_vod_cover3 = 0x7f0b01d2;

  public static final int iv_vod_down = 0x7f0b01d3;

  public static final int iv_vod_up = 0x7f0b01d4;

  public static final int iv_watch_history = 0x7f0b01d5;

  public static final int iv_withdraw_way = 0x7f0b01d6;

  public static final int iv_woman_selected = 0x7f0b01d7;

  public static final int iv_wx = 0x7f0b01d8;

  public static final int iv_young_mode = 0x7f0b01d9;

  public static final int iv_young_mode_arrow = 0x7f0b01da;

  public static final int iv_zan = 0x7f0b01db;

  public static final int jumpToEnd = 0x7f0b01dc;

  public static final int jumpToStart = 0x7f0b01dd;

  public static final int keyName = 0x7f0b01de;

  public static final int labeled = 0x7f0b01df;

  public static final int landscape_portrait = 0x7f0b01e0;

  /**
   * layout is 0x01e1. Its uppercase extensions from layoutAdContainer to layoutYear follow at
   * 0x01e2 to 0x01ea, and only then does the large layout_ block begin.
   */
  public static final int layout = 0x7f0b01e1;

  public static final int layoutAdContainer = 0x7f0b01e2;

  public static final int layoutClear = 0x7f0b01e3;

  public static final int layoutDelete = 0x7f0b01e4;

  public static final int layoutMonth = 0x7f0b01e5;

  public static final int layoutMonthDay = 0x7f0b01e6;

  public static final int layoutRecTitle = 0x7f0b01e7;

  public static final int layoutRemainTime = 0x7f0b01e8;

  public static final int layoutSearchSource = 0x7f0b01e9;

  /**
   * layoutYear (0x01ea) precedes layout_about_us (0x01eb) because 'Y' (0x59) is lower than '_'
   * (0x5F).
   */
  public static final int layoutYear = 0x7f0b01ea;

  /**
   * This block of 198 names runs from 0x01eb (position 491) to 0x02b0. Inside it, digit suffixes
   * come before underscore or letter suffixes on the same stem.
   */
  public static final int layout_about_us = 0x7f0b01eb;

  public static final int layout_account_security = 0x7f0b01ec;

  public static final int layout_active_num = 0x7f0b01ed;

  public static final int layout_ali = 0x7f0b01ee;

  public static final int layout_app_name_desc = 0x7f0b01ef;

  public static final int layout_avatar = 0x7f0b01f0;

  public static final int layout_back = 0x7f0b01f1;

  /**
   * layout_banner_container (0x01f2) is a prefix of layout_banner_container2 (0x01f3), so the
   * unnumbered name comes first.
   */
  public static final int layout_banner_container = 0x7f0b01f2;

  public static final int layout_banner_container2 = 0x7f0b01f3;

  public static final int layout_bbs1 = 0x7f0b01f4;

  public static final int layout_bbs2 = 0x7f0b01f5;

  public static final int layout_bbs3 = 0x7f0b01f6;

  public static final int layout_bg_god_exchange = 0x7f0b01f7;

  public static final int layout_bind_phone = 0x7f0b01f8;

  public static final int layout_bottom = 0x7f0b01f9;

  public static final int layout_change_pwd = 0x7f0b01fa;

  public static final int layout_check_all = 0x7f0b01fb;

  public static final int layout_clean_cache = 0x7f0b01fc;

  public static final int layout_code = 0x7f0b01fd;

  public static final int layout_coin_exchange = 0x7f0b01fe;

  public static final int layout_coin_record = 0x7f0b01ff;

  public static final int layout_collect = 0x7f0b0200;

  public static final int layout_collect_history = 0x7f0b0201;

  public static final int layout_comment = 0x7f0b0202;

  public static final int layout_comment_container = 0x7f0b0203;

  public static final int layout_container = 0x7f0b0204;

  public static final int layout_current_version = 0x7f0b0205;

  /**
   * layout_day (0x0206) is followed by layout_day1 to layout_day7 at 0x0207 to 0x020d. Each day's
   * value is therefore 0x0206 plus its number; for example, day 4 is 0x020a.
   */
  public static final int layout_day = 0x7f0b0206;

  public static final int layout_day1 = 0x7f0b0207;

  public static final int layout_day2 = 0x7f0b0208;

  public static final int layout_day3 = 0x7f0b0209;

  public static final int layout_day4 = 0x7f0b020a;

  public static final int layout_day5 = 0x7f0b020b;

  public static final int layout_day6 = 0x7f0b020c;

  public static final int layout_day7 = 0x7f0b020d;

  public static final int layout_desc = 0x7f0b020e;

  public static final int layout_describe = 0x7f0b020f;

  public static final int layout_destroy_account = 0x7f0b0210;

  public static final int layout_device_result = 0x7f0b0211;

  public static final int layout_dlna = 0x7f0b0212;

  public static final int layout_download = 0x7f0b0213;

  public static final int layout_download_count_remain = 0x7f0b0214;

  public static final int layout_download_history = 0x7f0b0215;

  public static final int layout_exchange_class = 0x7f0b0216;

  public static final int layout_exchange_watch = 0x7f0b0217;

  public static final int layout_favor = 0x7f0b0218;

  public static final int layout_feedback = 0x7f0b0219;

  /**
   * layout_gold (0x021a) is followed by layout_gold_1 to layout_gold_5 (0x021b to 0x021f) before
   * layout_gold_exchange (0x0220), because after "layout_gold_" the digits are lower than 'e'.
   */
  public static final int layout_gold = 0x7f0b021a;

  public static final int layout_gold_1 = 0x7f0b021b;

  public static final int layout_gold_2 = 0x7f0b021c;

  public static final int layout_gold_3 = 0x7f0b021d;

  public static final int layout_gold_4 = 0x7f0b021e;

  public static final int layout_gold_5 = 0x7f0b021f;

  public static final int layout_gold_exchange = 0x7f0b0220;

  public static final int layout_gold_num = 0x7f0b0221;

  public static final int layout_gold_wallet = 0x7f0b0222;

  public static final int layout_gold_zone = 0x7f0b0223;

  public static final int layout_history = 0x7f0b0224;

  public static final int layout_history_rec = 0x7f0b0225;

  public static final int layout_home_top = 0x7f0b0226;

  public static final int layout_income_num = 0x7f0b0227;

  public static final int layout_info_container = 0x7f0b0228;

  public static final int layout_info_phone_container = 0x7f0b0229;

  public static final int layout_invite_code = 0x7f0b022a;

  public static final int layout_invite_info = 0x7f0b022b;

  public static final int layout_invite_num = 0x7f0b022c;

  public static final int layout_invite_progress_container = 0x7f0b022d;

  public static final int layout_large_amount_zone = 0x7f0b022e;

  public static final int layout_like = 0x7f0b022f;

  public static final int layout_login = 0x7f0b0230;

  public static final int layout_login_out = 0x7f0b0231;

  public static final int layout_login_phone_num = 0x7f0b0232;

  public static final int layout_login_privacy_policy = 0x7f0b0233;

  public static final int layout_login_pwd = 0x7f0b0234;

  public static final int layout_login_switch = 0x7f0b0235;

  public static final int layout_man = 0x7f0b0236;

  public static final int layout_member_exchange = 0x7f0b0237;

  public static final int layout_member_recharge = 0x7f0b0238;

  public static final int layout_middle = 0x7f0b0239;

  public static final int layout_module1 = 0x7f0b023a;

  public static final int layout_module2 = 0x7f0b023b;

  public static final int layout_module3 = 0x7f0b023c;

  public static final int layout_module4 = 0x7f0b023d;

  public static final int layout_module5 = 0x7f0b023e;

  public static final int layout_nickname = 0x7f0b023f;

  public static final int layout_no_data = 0x7f0b0240;

  public static final int layout_no_data_rect = 0x7f0b0241;

  /**
   * Each numbered package name is directly followed by its _coin variant. The pairs for 1 to 6
   * fill 0x0242 to 0x024d, so package n sits at 0x0242 + 2(n-1) and its coin entry one higher; for
   * example, package 3 is 0x0246 and its coin entry 0x0247.
   */
  public static final int layout_package_1 = 0x7f0b0242;

  public static final int layout_package_1_coin = 0x7f0b0243;

  public static final int layout_package_2 = 0x7f0b0244;

  public static final int layout_package_2_coin = 0x7f0b0245;

  public static final int layout_package_3 = 0x7f0b0246;

  public static final int layout_package_3_coin = 0x7f0b0247;

  public static final int layout_package_4 = 0x7f0b0248;

  public static final int layout_package_4_coin = 0x7f0b0249;

  public static final int layout_package_5 = 0x7f0b024a;

  public static final int layout_package_5_coin = 0x7f0b024b;

  public static final int layout_package_6 = 0x7f0b024c;

  public static final int layout_package_6_coin = 0x7f0b024d;

  public static final int layout_package_mid = 0x7f0b024e;

  public static final int layout_package_top = 0x7f0b024f;

  public static final int layout_patches_ad = 0x7f0b0250;

  public static final int layout_phone = 0x7f0b0251;

  public static final int layout_phone_code = 0x7f0b0252;

  public static final int layout_phone_num = 0x7f0b0253;

  public static final int layout_photo_upload = 0x7f0b0254;

  public static final int layout_play_speed = 0x7f0b0255;

  public static final int layout_press_list = 0x7f0b0256;

  public static final int layout_privacy_agreement = 0x7f0b0257;

  public static final int layout_promote = 0x7f0b0258;

  public static final int layout_qrcode_container = 0x7f0b0259;

  public static final int layout_question = 0x7f0b025a;

  public static final int layout_register = 0x7f0b025b;

  public static final int layout_register_invite_code = 0x7f0b025c;

  public static final int layout_register_phone_code = 0x7f0b025d;

  public static final int layout_register_phone_num = 0x7f0b025e;

  public static final int layout_register_privacy_policy = 0x7f0b025f;

  public static final int layout_register_pwd = 0x7f0b0260;

  public static final int layout_register_switch = 0x7f0b0261;

  public static final int layout_res_container = 0x7f0b0262;

  public static final int layout_reward_info_detail = 0x7f0b0263;

  public static final int layout_right = 0x7f0b0264;

  public static final int layout_scale_list = 0x7f0b0265;

  public static final int layout_screen_settings = 0x7f0b0266;

  public static final int layout_search = 0x7f0b0267;

  public static final int layout_seek = 0x7f0b0268;

  public static final int layout_select_all = 0x7f0b0269;

  public static final int layout_series = 0x7f0b026a;

  public static final int layout_series_name_list = 0x7f0b026b;

  public static final int layout_service = 0x7f0b026c;

  public static final int layout_sex = 0x7f0b026d;

  public static final int layout_share = 0x7f0b026e;

  public static final int layout_share_btn = 0x7f0b026f;

  public static final int layout_share_container = 0x7f0b0270;

  public static final int layout_share_info = 0x7f0b0271;

  public static final int layout_share_money = 0x7f0b0272;

  public static final int layout_sign_in = 0x7f0b0273;

  public static final int layout_sign_zone = 0x7f0b0274;

  public static final int layout_sliding_tab_container = 0x7f0b0275;

  public static final int layout_speed_list = 0x7f0b0276;

  public static final int layout_speed_up = 0x7f0b0277;

  public static final int layout_stl = 0x7f0b0278;

  public static final int layout_studio_top = 0x7f0b0279;

  public static final int layout_task = 0x7f0b027a;

  public static final int layout_task_zone = 0x7f0b027b;

  public static final int layout_tips = 0x7f0b027c;

  public static final int layout_title = 0x7f0b027d;

  public static final int layout_top = 0x7f0b027e;

  public static final int layout_topic_cover = 0x7f0b027f;

  public static final int layout_topic_info = 0x7f0b0280;

  public static final int layout_topic_title = 0x7f0b0281;

  public static final int layout_type_1 = 0x7f0b0282;

  public static final int layout_type_2 = 0x7f0b0283;

  public static final int layout_type_3 = 0x7f0b0284;

  public static final int layout_user_agreement = 0x7f0b0285;

  public static final int layout_user_info = 0x7f0b0286;

  public static final int layout_user_info_login = 0x7f0b0287;

  public static final int layout_user_login = 0x7f0b0288;

  public static final int layout_user_name = 0x7f0b0289;

  /**
   * layout_v1 to layout_v6 fill 0x028a to 0x028f and come before layout_video_comment (0x0290),
   * because after "layout_v" the digits are lower than 'i'.
   */
  public static final int layout_v1 = 0x7f0b028a;

  public static final int layout_v2 = 0x7f0b028b;

  public static final int layout_v3 = 0x7f0b028c;

  public static final int layout_v4 = 0x7f0b028d;

  public static final int layout_v5 = 0x7f0b028e;

  public static final int layout_v6 = 0x7f0b028f;

  public static final int layout_video_comment = 0x7f0b0290;

  public static final int layout_video_container = 0x7f0b0291;

  public static final int layout_video_intro = 0x7f0b0292;

  public static final int layout_vip_exchange = 0x7f0b0293;

  public static final int layout_visitor = 0x7f0b0294;

  public static final int layout_vod_actor = 0x7f0b0295;

  public static final int layout_vod_class_container = 0x7f0b0296;

  public static final int layout_vod_container = 0x7f0b0297;

  public static final int layout_vod_content = 0x7f0b0298;

  public static final int layout_vod_cover = 0x7f0b0299;

  public static final int layout_vod_director = 0x7f0b029a;

  public static final int layout_vod_dlna = 0x7f0b029b;

  public static final int layout_vod_down = 0x7f0b029c;

  public static final int layout_vod_header = 0x7f0b029d;

  public static final int layout_vod_info = 0x7f0b029e;

  public static final int layout_vod_info_container = 0x7f0b029f;

  public static final int layout_vod_settings = 0x7f0b02a0;

  public static final int layout_vod_tail = 0x7f0b02a1;

  public static final int layout_vod_up = 0x7f0b02a2;

  public static final int layout_vod_up_down = 0x7f0b02a3;

  public static final int layout_wallet_container = 0x7f0b02a4;

  public static final int layout_wallet_gold = 0x7f0b02a5;

  public static final int layout_wallet_info = 0x7f0b02a6;

  public static final int layout_wallet_money = 0x7f0b02a7;

  public static final int layout_watch = 0x7f0b02a8;

  public static final int layout_watch_count_remain = 0x7f0b02a9;

  public static final int layout_watch_history = 0x7f0b02aa;

  public static final int layout_withdraw = 0x7f0b02ab;

  public static final int layout_withdrawal_account = 0x7f0b02ac;

  public static final int layout_woman = 0x7f0b02ad;

  public static final int layout_wx = 0x7f0b02ae;

  public static final int layout_young_mode = 0x7f0b02af;

  public static final int layout_zan = 0x7f0b02b0;

  public static final int left = 0x7f0b02b1;

  public static final int leftToRight = 0x7f0b02b2;

  public static final int line1 = 0x7f0b02b3;

  public static final int line3 = 0x7f0b02b4;

  public static final int linear = 0x7f0b02b5;

  public static final int list = 0x7f0b02b6;

  public static final int listMode = 0x7f0b02b7;

  public static final int list_item = 0x7f0b02b8;

  public static final int list_menu = 0x7f0b02b9;

  /**
   * The 17 names that start with "ll" plus an uppercase letter fill 0x02ba to 0x02ca. They come
   * before ll_frameLayout (0x02cb) and ll_tap because uppercase letters are lower than '_'.
   */
  public static final int llAbout = 0x7f0b02ba;

  public static final int llApi = 0x7f0b02bb;

  public static final int llBackup = 0x7f0b02bc;

  public static final int llClearCache = 0x7f0b02bd;

  public static final int llDebug = 0x7f0b02be;

  public static final int llDns = 0x7f0b02bf;

  public static final int llHistoryNum = 0x7f0b02c0;

  public static final int llHomeApi = 0x7f0b02c1;

  public static final int llHomeRec = 0x7f0b02c2;

  public static final int llHomeRecStyle = 0x7f0b02c3;

  public static final int llIjkCachePlay = 0x7f0b02c4;

  public static final int llMediaCodec = 0x7f0b02c5;

  public static final int llParseWebVew = 0x7f0b02c6;

  public static final int llPlay = 0x7f0b02c7;

  public static final int llRender = 0x7f0b02c8;

  public static final int llScale = 0x7f0b02c9;

  public static final int llSearchView = 0x7f0b02ca;

  public static final int ll_frameLayout = 0x7f0b02cb;

  public static final int ll_tap = 0x7f0b02cc;

  public static final int loadProgress = 0x7f0b02cd;

  public static final int load_more_load_end_view = 0x7f0b02ce;

  public static final int load_more_load_fail_view = 0x7f0b02cf;

  public static final int load_more_loading_view = 0x7f0b02d0;

  public static final int loading = 0x7f0b02d1;

  public static final int loading_progress = 0x7f0b02d2;

  public static final int loading_text = 0x7f0b02d3;

  public static final int loadview = 0x7f0b02d4;

  public static final int lock = 0x7f0b02d5;

  /**
   * m3_side_sheet (0x02d6) comes before mGridView because the digit '3' (0x33) is lower than 'G'
   * (0x47).
   */
  public static final int m3_side_sheet = 0x7f0b02d6;

  /**
   * The five names that start with 'm' followed by an uppercase letter fill 0x02d7 to 0x02db.
   */
  public static final int mGridView = 0x7f0b02d7;

  public static final int mGridViewWord = 0x7f0b02d8;

  public static final int mItemFrame = 0x7f0b02d9;

  public static final int mRecyclerView = 0x7f0b02da;

  public static final int mVideoView = 0x7f0b02db;

  /**
   * marquee (0x02dc) follows mVideoView because 'V' (0x56) is lower than 'a' (0x61).
   */
  public static final int marquee = 0x7f0b02dc;

  public static final int masked = 0x7f0b02dd;

  public static final int match_parent = 0x7f0b02de;

  /**
   * These 20 names with a shared prefix fill 0x02df to 0x02f2. Within them, material_clock_display
   * (0x02df) precedes material_clock_display_and_toggle (0x02e0) because it is a prefix of it.
   */
  public static final int material_clock_display = 0x7f0b02df;

  public static final int material_clock_display_and_toggle = 0x7f0b02e0;

  public static final int material_clock_face = 0x7f0b02e1;

  public static final int material_clock_hand = 0x7f0b02e2;

  public static final int material_clock_level = 0x7f0b02e3;

  public static final int material_clock_period_am_button = 0x7f0b02e4;

  public static final int material_clock_period_pm_button = 0x7f0b02e5;

  public static final int material_clock_period_toggle = 0x7f0b02e6;

  public static final int material_hour_text_input = 0x7f0b02e7;

  public static final int material_hour_tv = 0x7f0b02e8;

  public static final int material_label = 0x7f0b02e9;

  public static final int material_minute_text_input = 0x7f0b02ea;

  public static final int material_minute_tv = 0x7f0b02eb;

  public static final int material_textinput_timepicker = 0x7f0b02ec;

  public static final int material_timepicker_cancel_button = 0x7f0b02ed;

  public static final int material_timepicker_container = 0x7f0b02ee;

  public static final int material_timepicker_mode_button = 0x7f0b02ef;

  public static final int material_timepicker_ok_button = 0x7f0b02f0;

  public static final int material_timepicker_view = 0x7f0b02f1;

  public static final int material_value_index = 0x7f0b02f2;

  public static final int matrix = 0x7f0b02f3;

  public static final int media_actions = 0x7f0b02f4;

  public static final int media_controller_compat_view_tag = 0x7f0b02f5;

  /**
   * The six menu_ names fill 0x02f6 to 0x02fb in alphabetical order of their suffixes.
   */
  public static final int menu_game = 0x7f0b02f6;

  public static final int menu_home = 0x7f0b02f7;

  public static final int menu_make_money = 0x7f0b02f8;

  public static final int menu_mine = 0x7f0b02f9;

  public static final int menu_short_video = 0x7f0b02fa;

  public static final int menu_studio = 0x7f0b02fb;

  public static final int message = 0x7f0b02fc;

  public static final int middle = 0x7f0b02fd;

  public static final int mini = 0x7f0b02fe;

  public static final int month_grid = 0x7f0b02ff;

  public static final int month_navigation_bar = 0x7f0b0300;

  public static final int month_navigation_fragment_toggle = 0x7f0b0301;

  public static final int month_navigation_next = 0x7f0b0302;

  public static final int month_navigation_previous = 0x7f0b0303;

  public static final int month_title = 0x7f0b0304;

  public static final int motion_base = 0x7f0b0305;

  /**
   * These 23 names with a shared prefix fill 0x0306 to 0x031c.
   */
  public static final int mtrl_anchor_parent = 0x7f0b0306;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0b0307;

  public static final int mtrl_calendar_days_of_week = 0x7f0b0308;

  public static final int mtrl_calendar_frame = 0x7f0b0309;

  public static final int mtrl_calendar_main_pane = 0x7f0b030a;

  public static final int mtrl_calendar_months = 0x7f0b030b;

  public static final int mtrl_calendar_selection_frame = 0x7f0b030c;

  public static final int mtrl_calendar_text_input_frame = 0x7f0b030d;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0b030e;

  public static final int mtrl_card_checked_layer_id = 0x7f0b030f;

  public static final int mtrl_child_content_container = 0x7f0b0310;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0b0311;

  public static final int mtrl_motion_snapshot_view = 0x7f0b0312;

  public static final int mtrl_picker_fullscreen = 0x7f0b0313;

  public static final int mtrl_picker_header = 0x7f0b0314;

  public static final int mtrl_picker_header_selection_text = 0x7f0b0315;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0b0316;

  public static final int mtrl_picker_header_toggle = 0x7f0b0317;

  public static final int mtrl_picker_text_input_date = 0x7f0b0318;

  public static final int mtrl_picker_text_input_range_end = 0x7f0b0319;

  public static final int mtrl_picker_text_input_range_start = 0x7f0b031a;

  public static final int mtrl_picker_title_text = 0x7f0b031b;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0b031c;

  public static final int multiply = 0x7f0b031d;

  /**
   * The six navigation_bar_item_ names fill 0x031e to 0x0323. navigation_header_container (0x0324)
   * follows because, after "navigation_", 'b' is lower than 'h'.
   */
  public static final int navigation_bar_item_active_indicator_view = 0x7f0b031e;

  public static final int navigation_bar_item_icon_container = 0x7f0b031f;

  public static final int navigation_bar_item_icon_view = 0x7f0b0320;

  public static final int navigation_bar_item_labels_group = 0x7f0b0321;

  public static final int navigation_bar_item_large_label_view = 0x7f0b0322;

  public static final int navigation_bar_item_small_label_view = 0x7f0b0323;

  public static final int navigation_header_container = 0x7f0b0324;

  public static final int nestedScrollView = 0x7f0b0325;

  public static final int net_warning_layout = 0x7f0b0326;

  public static final int never = 0x7f0b0327;

  public static final int noScroll = 0x7f0b0328;

  public static final int no_gravity = 0x7f0b0329;

  /**
   * The lowercase none is 0x032a, at position 810. The uppercase NONE holds 0x0011.
   */
  public static final int none = 0x7f0b032a;

  public static final int normal = 0x7f0b032b;

  public static final int notification_background = 0x7f0b032c;

  public static final int notification_main_column = 0x7f0b032d;

  public static final int notification_main_column_container = 0x7f0b032e;

  public static final int nowrap = 0x7f0b032f;

  public static final int off = 0x7f0b0330;

  public static final int on = 0x7f0b0331;

  public static final int one = 0x7f0b0332;

  public static final int oneSearchSource = 0x7f0b0333;

  public static final int outline = 0x7f0b0334;

  public static final int outward = 0x7f0b0335;

  public static final int packed = 0x7f0b0336;

  public static final int pager = 0x7f0b0337;

  public static final int parallax = 0x7f0b0338;

  public static final int parent = 0x7f0b0339;

  public static final int parentPanel = 0x7f0b033a;

  public static final int parentRelative = 0x7f0b033b;

  public static final int parent_matrix = 0x7f0b033c;

  public static final int password_toggle = 0x7f0b033d;

  public static final int path = 0x7f0b033e;

  public static final int pathRelative = 0x7f0b033f;

  public static final int peekHeight = 0x7f0b0340;

  public static final int percent = 0x7f0b0341;

  public static final int photoViewContainer = 0x7f0b0342;

  public static final int pin = 0x7f0b0343;

  public static final int placeholderView = 0x7f0b0344;

  /**
   * The eleven play_ names fill 0x0345 to 0x034f. playerFragmentContainer follows at 0x0350
   * because, after "play", '_' (0x5F) is lower than 'e' (0x65).
   */
  public static final int play_ijk = 0x7f0b0345;

  public static final int play_load_error = 0x7f0b0346;

  public static final int play_load_tip = 0x7f0b0347;

  public static final int play_loading = 0x7f0b0348;

  public static final int play_next = 0x7f0b0349;

  public static final int play_or_pause = 0x7f0b034a;

  public static final int play_player = 0x7f0b034b;

  public static final int play_scale = 0x7f0b034c;

  public static final int play_sound = 0x7f0b034d;

  public static final int play_speed = 0x7f0b034e;

  public static final int play_video_collection = 0x7f0b034f;

  public static final int playerFragmentContainer = 0x7f0b0350;

  public static final int pooling_container_listener_holder_tag = 0x7f0b0351;

  public static final int position = 0x7f0b0352;

  public static final int positionPopupContainer = 0x7f0b0353;

  public static final int postLayout = 0x7f0b0354;

  public static final int pressed = 0x7f0b0355;

  public static final int pro_percent = 0x7f0b0356;

  public static final int progress = 0x7f0b0357;

  public static final int progress_circular = 0x7f0b0358;

  public static final int progress_horizontal = 0x7f0b0359;

  public static final int query = 0x7f0b035a;

  public static final int radio = 0x7f0b035b;

  public static final int rat_vod_score = 0x7f0b035c;

  public static final int ratio = 0x7f0b035d;

  public static final int rectangles = 0x7f0b035e;

  public static final int recyclerView = 0x7f0b035f;

  public static final int reverseSawtooth = 0x7f0b0360;

  /**
   * The lowercase right (0x0361) is followed by rightToLeft, then right_icon and right_side, again
   * with the uppercase continuation before the underscore ones.
   */
  public static final int right = 0x7f0b0361;

  public static final int rightToLeft = 0x7f0b0362;

  public static final int right_icon = 0x7f0b0363;

  public static final int right_side = 0x7f0b0364;

  public static final int root = 0x7f0b0365;

  public static final int rootView = 0x7f0b0366;

  public static final int rounded = 0x7f0b0367;

  public static final int row = 0x7f0b0368;

  public static final int row_index_key = 0x7f0b0369;

  public static final int row_reverse = 0x7f0b036a;

  public static final int rtv_msg_tip = 0x7f0b036b;

  /**
   * rv (0x036c) is a prefix of everything after it here. rvVodList (0x036d) comes next because 'V'
   * is lower than '_', and the rv_ names start at 0x036e.
   */
  public static final int rv = 0x7f0b036c;

  public static final int rvVodList = 0x7f0b036d;

  /**
   * This block of 44 names runs from 0x036e to 0x0399.
   */
  public static final int rv_avatar_list = 0x7f0b036e;

  public static final int rv_cash_list = 0x7f0b036f;

  public static final int rv_comment_list = 0x7f0b0370;

  public static final int rv_device = 0x7f0b0371;

  public static final int rv_downloaded_list = 0x7f0b0372;

  public static final int rv_downloading_list = 0x7f0b0373;

  public static final int rv_fav = 0x7f0b0374;

  public static final int rv_gold_history = 0x7f0b0375;

  public static final int rv_hot = 0x7f0b0376;

  public static final int rv_hot_list = 0x7f0b0377;

  public static final int rv_large_amount_task = 0x7f0b0378;

  public static final int rv_lines = 0x7f0b0379;

  public static final int rv_model_list = 0x7f0b037a;

  public static final int rv_module_vod_list = 0x7f0b037b;

  public static final int rv_notice_list = 0x7f0b037c;

  public static final int rv_phone_bill_list = 0x7f0b037d;

  public static final int rv_press_list = 0x7f0b037e;

  public static final int rv_receive_list = 0x7f0b037f;

  public static final int rv_scale_list = 0x7f0b0380;

  public static final int rv_search_history = 0x7f0b0381;

  public static final int rv_search_result = 0x7f0b0382;

  public static final int rv_series_vod_list = 0x7f0b0383;

  public static final int rv_short_vod = 0x7f0b0384;

  public static final int rv_short_vod_series = 0x7f0b0385;

  public static final int rv_sign_list = 0x7f0b0386;

  public static final int rv_speed_list = 0x7f0b0387;

  public static final int rv_studio_vod = 0x7f0b0388;

  public static final int rv_studio_vod_search = 0x7f0b0389;

  public static final int rv_task = 0x7f0b038a;

  public static final int rv_topic_list = 0x7f0b038b;

  public static final int rv_topic_vod_list = 0x7f0b038c;

  public static final int rv_vod = 0x7f0b038d;

  /**
   * rv_vod_class (0x038e) precedes its seven underscore extensions, area through year, at 0x038f
   * to 0x0395, which follow the alphabetical order of their suffixes.
   */
  public static final int rv_vod_class = 0x7f0b038e;

  public static final int rv_vod_class_area = 0x7f0b038f;

  public static final int rv_vod_class_class = 0x7f0b0390;

  public static final int rv_vod_class_lang = 0x7f0b0391;

  public static final int rv_vod_class_sort = 0x7f0b0392;

  public static final int rv_vod_class_type = 0x7f0b0393;

  public static final int rv_vod_class_vod = 0x7f0b0394;

  public static final int rv_vod_class_year = 0x7f0b0395;

  public static final int rv_vod_fav_list = 0x7f0b0396;

  public static final int rv_vod_history_list = 0x7f0b0397;

  public static final int rv_vod_list = 0x7f0b0398;

  public static final int rv_withdraw_list = 0x7f0b0399;

  public static final int save_non_transition_alpha = 0x7f0b039a;

  public static final int save_overlay_view = 0x7f0b039b;

  public static final int sawtooth = 0x7f0b039c;

  /**
   * The lowercase scale (0x039d) and the mixed-case Scale (0x001b) are separate fields, 0x0382
   * (898) positions apart.
   */
  public static final int scale = 0x7f0b039d;

  public static final int screen = 0x7f0b039e;

  public static final int scroll = 0x7f0b039f;

  public static final int scrollIndicatorDown = 0x7f0b03a0;

  public static final int scrollIndicatorUp = 0x7f0b03a1;

  public static final int scrollView = 0x7f0b03a2;

  public static final int scroll_vod_dlna = 0x7f0b03a3;

  public static final int scroll_vod_settings = 0x7f0b03a4;

  public static final int scrollable = 0x7f0b03a5;

  /**
   * These 24 names that start with "search_" fill 0x03a6 to 0x03bd.
   */
  public static final int search_badge = 0x7f0b03a6;

  public static final int search_bar = 0x7f0b03a7;

  public static final int search_bar_text_view = 0x7f0b03a8;

  public static final int search_button = 0x7f0b03a9;

  public static final int search_close_btn = 0x7f0b03aa;

  public static final int search_edit_frame = 0x7f0b03ab;

  public static final int search_go_btn = 0x7f0b03ac;

  public static final int search_mag_icon = 0x7f0b03ad;

  public static final int search_plate = 0x7f0b03ae;

  public static final int search_src_text = 0x7f0b03af;

  public static final int search_view_background = 0x7f0b03b0;

  public static final int search_view_clear_button = 0x7f0b03b1;

  public static final int search_view_content_container = 0x7f0b03b2;

  public static final int search_view_divider = 0x7f0b03b3;

  public static final int search_view_dummy_toolbar = 0x7f0b03b4;

  public static final int search_view_edit_text = 0x7f0b03b5;

  public static final int search_view_header_container = 0x7f0b03b6;

  public static final int search_view_root = 0x7f0b03b7;

  public static final int search_view_scrim = 0x7f0b03b8;

  public static final int search_view_search_prefix = 0x7f0b03b9;

  public static final int search_view_status_bar_spacer = 0x7f0b03ba;

  public static final int search_view_toolbar = 0x7f0b03bb;

  public static final int search_view_toolbar_container = 0x7f0b03bc;

  public static final int search_voice_btn = 0x7f0b03bd;

  /**
   * seekBar (0x03be) comes before its four underscore extensions at 0x03bf to 0x03c2.
   * seekBar_vod_header and seekBar_vod_tail precede seekBar_voice because "vod" is lower than
   * "voi" at 'd' against 'i'.
   */
  public static final int seekBar = 0x7f0b03be;

  public static final int seekBar_screen = 0x7f0b03bf;

  public static final int seekBar_vod_header = 0x7f0b03c0;

  public static final int seekBar_vod_tail = 0x7f0b03c1;

  public static final int seekBar_voice = 0x7f0b03c2;

  public static final int selectInternal = 0x7f0b03c3;

  public static final int selectLocal = 0x7f0b03c4;

  public static final int selectRemote = 0x7f0b03c5;

  public static final int select_dialog_listview = 0x7f0b03c6;

  public static final int selected = 0x7f0b03c7;

  public static final int selection_type = 0x7f0b03c8;

  public static final int shiyi = 0x7f0b03c9;

  public static final int shortcut = 0x7f0b03ca;

  /**
   * showCustom to showTitle fill 0x03cb to 0x03d2. showFastSearch comes just before
   * showFastSearchText, and showPreview just before showPreviewText, since each shorter name is a
   * prefix of the longer one.
   */
  public static final int showCustom = 0x7f0b03cb;

  public static final int showFastSearch = 0x7f0b03cc;

  public static final int showFastSearchText = 0x7f0b03cd;

  public static final int showHome = 0x7f0b03ce;

  public static final int showPreview = 0x7f0b03cf;

  public static final int showPreviewText = 0x7f0b03d0;

  public static final int showRecStyleText = 0x7f0b03d1;

  public static final int showTitle = 0x7f0b03d2;

  public static final int shrink = 0x7f0b03d3;

  public static final int sin = 0x7f0b03d4;

  public static final int skipCollapsed = 0x7f0b03d5;

  public static final int sl = 0x7f0b03d6;

  public static final int slide = 0x7f0b03d7;

  public static final int smartRefresh = 0x7f0b03d8;

  public static final int snackbar_action = 0x7f0b03d9;

  public static final int snackbar_text = 0x7f0b03da;

  public static final int snap = 0x7f0b03db;

  public static final int snapMargins = 0x7f0b03dc;

  public static final int space_around = 0x7f0b03dd;

  public static final int space_between = 0x7f0b03de;

  public static final int space_evenly = 0x7f0b03df;

  public static final int spacer = 0x7f0b03e0;

  public static final int special_effects_controller_view_tag = 0x7f0b03e1;

  public static final int spherical_gl_surface_view = 0x7f0b03e2;

  public static final int splash_container = 0x7f0b03e3;

  public static final int spline = 0x7f0b03e4;

  public static final int split_action_bar = 0x7f0b03e5;

  public static final int split_horizontal = 0x7f0b03e6;

  public static final int split_vertical1 = 0x7f0b03e7;

  public static final int split_vertical2 = 0x7f0b03e8;

  public static final int spread = 0x7f0b03e9;

  public static final int spread_inside = 0x7f0b03ea;

  public static final int square = 0x7f0b03eb;

  public static final int src_atop = 0x7f0b03ec;

  public static final int src_in = 0x7f0b03ed;

  public static final int src_over = 0x7f0b03ee;

  public static final int standard = 0x7f0b03ef;

  public static final int start = 0x7f0b03f0;

  public static final int startHorizontal = 0x7f0b03f1;

  public static final int startToEnd = 0x7f0b03f2;

  public static final int startVertical = 0x7f0b03f3;

  public static final int start_play = 0x7f0b03f4;

  public static final int staticLayout = 0x7f0b03f5;

  public static final int staticPostLayout = 0x7f0b03f6;

  public static final int status_bar_latest_event_content = 0x7f0b03f7;

  public static final int status_btn = 0x7f0b03f8;

  public static final int stl_paper = 0x7f0b03f9;

  public static final int stop = 0x7f0b03fa;

  public static final int stop_fullscreen = 0x7f0b03fb;

  public static final int stretch = 0x7f0b03fc;

  public static final int submenuarrow = 0x7f0b03fd;

  public static final int submit_area = 0x7f0b03fe;

  /**
   * The eight subtitle names run from 0x03ff to 0x0406. They straddle the move of the lower half
   * from 0x03ff to 0x0400, which still adds exactly one.
   */
  public static final int subtitleSizeMinus = 0x7f0b03ff;

  public static final int subtitleSizePlus = 0x7f0b0400;

  public static final int subtitleSizeText = 0x7f0b0401;

  public static final int subtitleStyleOne = 0x7f0b0402;

  public static final int subtitleStyleTwo = 0x7f0b0403;

  public static final int subtitleTimeMinus = 0x7f0b0404;

  public static final int subtitleTimePlus = 0x7f0b0405;

  public static final int subtitleTimeText = 0x7f0b0406;

  public static final int surface_view = 0x7f0b0407;

  public static final int switchIjkCache = 0x7f0b0408;

  public static final int switchJh = 0x7f0b0409;

  public static final int switchShowPreview = 0x7f0b040a;

  public static final int switch_sign = 0x7f0b040b;

  public static final int sys_time = 0x7f0b040c;

  public static final int tabMode = 0x7f0b040d;

  /**
   * The fourteen tag_ names fill 0x040e to 0x041b. The four tag_accessibility_ names come first
   * because 'a' is the lowest next letter.
   */
  public static final int tag_accessibility_actions = 0x7f0b040e;

  public static final int tag_accessibility_clickable_spans = 0x7f0b040f;

  public static final int tag_accessibility_heading = 0x7f0b0410;

  public static final int tag_accessibility_pane_title = 0x7f0b0411;

  public static final int tag_layout_helper_bg = 0x7f0b0412;

  public static final int tag_on_apply_window_listener = 0x7f0b0413;

  public static final int tag_on_receive_content_listener = 0x7f0b0414;

  public static final int tag_on_receive_content_mime_types = 0x7f0b0415;

  public static final int tag_screen_reader_focusable = 0x7f0b0416;

  public static final int tag_state_description = 0x7f0b0417;

  public static final int tag_transition_group = 0x7f0b0418;

  public static final int tag_unhandled_key_event_manager = 0x7f0b0419;

  public static final int tag_unhandled_key_listeners = 0x7f0b041a;

  public static final int tag_window_insets_animation_callback = 0x7f0b041b;

  /**
   * text (0x041c) is followed by text2 (0x041d) before textEnd, because the digit '2' (0x32) is
   * lower than 'E' (0x45).
   */
  public static final int text = 0x7f0b041c;

  public static final int text2 = 0x7f0b041d;

  public static final int textEnd = 0x7f0b041e;

  public static final int textSpacerNoButtons = 0x7f0b041f;

  public static final int textSpacerNoTitle = 0x7f0b0420;

  public static final int textStart = 0x7f0b0421;

  public static final int textTop = 0x7f0b0422;

  public static final int text_input_end_icon = 0x7f0b0423;

  public static final int text_input_error_icon = 0x7f0b0424;

  public static final int text_input_start_icon = 0x7f0b0425;

  public static final int textinput_counter = 0x7f0b0426;

  public static final int textinput_error = 0x7f0b0427;

  public static final int textinput_helper_text = 0x7f0b0428;

  public static final int textinput_placeholder = 0x7f0b0429;

  public static final int textinput_prefix_text = 0x7f0b042a;

  public static final int textinput_suffix_text = 0x7f0b042b;

  public static final int texture_view = 0x7f0b042c;

  public static final int thumb = 0x7f0b042d;

  public static final int time = 0x7f0b042e;

  public static final int title = 0x7f0b042f;

  public static final int titleDividerNoCustom = 0x7f0b0430;

  public static final int title_container = 0x7f0b0431;

  public static final int title_split_line = 0x7f0b0432;

  public static final int title_template = 0x7f0b0433;

  public static final int toggle = 0x7f0b0434;

  /**
   * The lowercase top (0x0435) is followed by topPanel. The all-caps TOP stays at 0x001c.
   */
  public static final int top = 0x7f0b0435;

  public static final int topPanel = 0x7f0b0436;

  public static final int total_time = 0x7f0b0437;

  public static final int touch = 0x7f0b0438;

  public static final int touch_outside = 0x7f0b0439;

  public static final int tr_focus_animator = 0x7f0b043a;

  public static final int transitionToEnd = 0x7f0b043b;

  public static final int transitionToStart = 0x7f0b043c;

  public static final int transition_current_scene = 0x7f0b043d;

  public static final int transition_layout_save = 0x7f0b043e;

  public static final int transition_position = 0x7f0b043f;

  public static final int transition_scene_layoutid_cache = 0x7f0b0440;

  public static final int transition_transform = 0x7f0b0441;

  public static final int triangle = 0x7f0b0442;

  /**
   * The 44 names that start with "tv" plus an uppercase letter fill 0x0443 to 0x046e. They all
   * precede the tv_ block because uppercase letters are lower than '_'.
   */
  public static final int tvApi = 0x7f0b0443;

  public static final int tvChannelGroupName = 0x7f0b0444;

  public static final int tvChannelName = 0x7f0b0445;

  public static final int tvChannelNum = 0x7f0b0446;

  public static final int tvClear = 0x7f0b0447;

  public static final int tvCollectTitle = 0x7f0b0448;

  public static final int tvDay = 0x7f0b0449;

  public static final int tvDebugOpen = 0x7f0b044a;

  public static final int tvDel = 0x7f0b044b;

  public static final int tvDelTip = 0x7f0b044c;

  public static final int tvDelete = 0x7f0b044d;

  public static final int tvDns = 0x7f0b044e;

  public static final int tvHistoryNum = 0x7f0b044f;

  public static final int tvHomeApi = 0x7f0b0450;

  public static final int tvHomeRec = 0x7f0b0451;

  public static final int tvIjkCachePlay = 0x7f0b0452;

  public static final int tvLive = 0x7f0b0453;

  public static final int tvLiveAdd = 0x7f0b0454;

  public static final int tvMediaCodec = 0x7f0b0455;

  public static final int tvMonth = 0x7f0b0456;

  public static final int tvName = 0x7f0b0457;

  public static final int tvNetflixList = 0x7f0b0458;

  public static final int tvNote = 0x7f0b0459;

  public static final int tvParse = 0x7f0b045a;

  public static final int tvParseWebView = 0x7f0b045b;

  public static final int tvPlay = 0x7f0b045c;

  public static final int tvRate = 0x7f0b045d;

  public static final int tvRecTitle = 0x7f0b045e;

  public static final int tvRemainTime = 0x7f0b045f;

  public static final int tvRemainTimeCount = 0x7f0b0460;

  public static final int tvRenderType = 0x7f0b0461;

  public static final int tvResCount = 0x7f0b0462;

  public static final int tvScaleType = 0x7f0b0463;

  public static final int tvScore = 0x7f0b0464;

  public static final int tvSearchSource = 0x7f0b0465;

  public static final int tvSearchView = 0x7f0b0466;

  public static final int tvSeries = 0x7f0b0467;

  public static final int tvSeriesFlag = 0x7f0b0468;

  public static final int tvSeriesFlagSelect = 0x7f0b0469;

  public static final int tvSeriesGroup = 0x7f0b046a;

  public static final int tvSettingGroupName = 0x7f0b046b;

  public static final int tvSettingItemName = 0x7f0b046c;

  public static final int tvSite = 0x7f0b046d;

  public static final int tvYear = 0x7f0b046e;

  /**
   * This block of 372 names runs from 0x046f (position 1135) to 0x05e2 and is the largest in the
   * class.
   */
  public static final int tv_account_name = 0x7f0b046f;

  public static final int tv_account_qrcode = 0x7f0b0470;

  public static final int tv_active_desc = 0x7f0b0471;

  public static final int tv_active_num = 0x7f0b0472;

  public static final int tv_ad_close = 0x7f0b0473;

  public static final int tv_add_account = 0x7f0b0474;

  public static final int tv_add_phone = 0x7f0b0475;

  public static final int tv_ali = 0x7f0b0476;

  public static final int tv_ali_name = 0x7f0b0477;

  public static final int tv_allin = 0x7f0b0478;

  public static final int tv_app_name_desc = 0x7f0b0479;

  public static final int tv_app_version = 0x7f0b047a;

  public static final int tv_area_code = 0x7f0b047b;

  public static final int tv_available_count = 0x7f0b047c;

  public static final int tv_banner_title = 0x7f0b047d;

  public static final int tv_bbs1 = 0x7f0b047e;

  public static final int tv_bbs2 = 0x7f0b047f;

  public static final int tv_bbs3 = 0x7f0b0480;

  public static final int tv_become_vip = 0x7f0b0481;

  public static final int tv_bind_phone = 0x7f0b0482;

  public static final int tv_cache_size = 0x7f0b0483;

  public static final int tv_cancel = 0x7f0b0484;

  public static final int tv_cash_count = 0x7f0b0485;

  public static final int tv_change_avatar = 0x7f0b0486;

  public static final int tv_check_all = 0x7f0b0487;

  public static final int tv_check_download = 0x7f0b0488;

  public static final int tv_code_key = 0x7f0b0489;

  public static final int tv_collect = 0x7f0b048a;

  public static final int tv_comment = 0x7f0b048b;

  public static final int tv_comment_hint = 0x7f0b048c;

  public static final int tv_confirm = 0x7f0b048d;

  public static final int tv_content = 0x7f0b048e;

  public static final int tv_copy = 0x7f0b048f;

  public static final int tv_copy_link = 0x7f0b0490;

  public static final int tv_count_time = 0x7f0b0491;

  public static final int tv_current_version = 0x7f0b0492;

  /**
   * The fourteen per-day names pair a count with a status for each day from 1 to 7, at 0x0493 to
   * 0x04a0. Day n's count sits at 0x0493 + 2(n-1); for example, day 5 gives 0x049b.
   */
  public static final int tv_day1_gold_num = 0x7f0b0493;

  public static final int tv_day1_gold_status = 0x7f0b0494;

  public static final int tv_day2_gold_num = 0x7f0b0495;

  public static final int tv_day2_gold_status = 0x7f0b0496;

  public static final int tv_day3_gold_num = 0x7f0b0497;

  public static final int tv_day3_gold_status = 0x7f0b0498;

  public static final int tv_day4_gold_num = 0x7f0b0499;

  public static final int tv_day4_gold_status = 0x7f0b049a;

  public static final int tv_day5_gold_num = 0x7f0b049b;

  public static final int tv_day5_gold_status = 0x7f0b049c;

  public static final int tv_day6_gold_num = 0x7f0b049d;

  public static final int tv_day6_gold_status = 0x7f0b049e;

  public static final int tv_day7_gold_num = 0x7f0b049f;

  public static final int tv_day7_gold_status = 0x7f0b04a0;

  /**
   * tv_day_gold_num (0x04a1) comes after all fourteen numbered day names because the digits are
   * lower than the underscore that follows "tv_day" here.
   */
  public static final int tv_day_gold_num = 0x7f0b04a1;

  public static final int tv_del = 0x7f0b04a2;

  public static final int tv_desc1 = 0x7f0b04a3;

  public static final int tv_desc2 = 0x7f0b04a4;

  public static final int tv_device_exit = 0x7f0b04a5;

  public static final int tv_device_name = 0x7f0b04a6;

  public static final int tv_dlna_title = 0x7f0b04a7;

  public static final int tv_download = 0x7f0b04a8;

  public static final int tv_download_count_remain = 0x7f0b04a9;

  public static final int tv_download_count_remain_desc = 0x7f0b04aa;

  public static final int tv_download_time = 0x7f0b04ab;

  public static final int tv_epg_name = 0x7f0b04ac;

  public static final int tv_epg_time = 0x7f0b04ad;

  public static final int tv_error = 0x7f0b04ae;

  public static final int tv_exchange_continue = 0x7f0b04af;

  public static final int tv_exchange_count = 0x7f0b04b0;

  public static final int tv_exchange_download = 0x7f0b04b1;

  public static final int tv_exchange_download_desc = 0x7f0b04b2;

  public static final int tv_exchange_tips = 0x7f0b04b3;

  public static final int tv_exchange_watch = 0x7f0b04b4;

  public static final int tv_exchange_watch_desc = 0x7f0b04b5;

  public static final int tv_favor = 0x7f0b04b6;

  public static final int tv_feedback = 0x7f0b04b7;

  public static final int tv_filter = 0x7f0b04b8;

  public static final int tv_get_code = 0x7f0b04b9;

  public static final int tv_gold = 0x7f0b04ba;

  public static final int tv_gold_another = 0x7f0b04bb;

  public static final int tv_gold_count = 0x7f0b04bc;

  public static final int tv_gold_count_cash = 0x7f0b04bd;

  public static final int tv_gold_count_desc = 0x7f0b04be;

  public static final int tv_gold_exchange_desc = 0x7f0b04bf;

  /**
   * The five tv_gold_name_ entries (0x04c0 to 0x04c4) precede tv_gold_num because, after
   * "tv_gold_n", 'a' is lower than 'u'.
   */
  public static final int tv_gold_name_1 = 0x7f0b04c0;

  public static final int tv_gold_name_2 = 0x7f0b04c1;

  public static final int tv_gold_name_3 = 0x7f0b04c2;

  public static final int tv_gold_name_4 = 0x7f0b04c3;

  public static final int tv_gold_name_5 = 0x7f0b04c4;

  /**
   * tv_gold_num (0x04c5) is a prefix of tv_gold_num_1 to tv_gold_num_5 (0x04c6 to 0x04ca), so it
   * comes first.
   */
  public static final int tv_gold_num = 0x7f0b04c5;

  public static final int tv_gold_num_1 = 0x7f0b04c6;

  public static final int tv_gold_num_2 = 0x7f0b04c7;

  public static final int tv_gold_num_3 = 0x7f0b04c8;

  public static final int tv_gold_num_4 = 0x7f0b04c9;

  public static final int tv_gold_num_5 = 0x7f0b04ca;

  public static final int tv_gold_origin_name = 0x7f0b04cb;

  public static final int tv_gold_time = 0x7f0b04cc;

  public static final int tv_gold_wallet = 0x7f0b04cd;

  public static final int tv_gold_wallet_content = 0x7f0b04ce;

  public static final int tv_hot_type_name = 0x7f0b04cf;

  public static final int tv_id = 0x7f0b04d0;

  public static final int tv_income_desc = 0x7f0b04d1;

  public static final int tv_income_num = 0x7f0b04d2;

  public static final int tv_info_name = 0x7f0b04d3;

  public static final int tv_invite = 0x7f0b04d4;

  public static final int tv_invite_code = 0x7f0b04d5;

  public static final int tv_invite_code_copy = 0x7f0b04d6;

  public static final int tv_invite_desc = 0x7f0b04d7;

  public static final int tv_invite_friends = 0x7f0b04d8;

  public static final int tv_invite_friends_tip = 0x7f0b04d9;

  public static final int tv_invite_num = 0x7f0b04da;

  public static final int tv_level1 = 0x7f0b04db;

  public static final int tv_level2 = 0x7f0b04dc;

  public static final int tv_level_grade = 0x7f0b04dd;

  public static final int tv_level_upgrade_desc = 0x7f0b04de;

  public static final int tv_like = 0x7f0b04df;

  public static final int tv_line_flag = 0x7f0b04e0;

  public static final int tv_line_name = 0x7f0b04e1;

  public static final int tv_line_vod_num = 0x7f0b04e2;

  public static final int tv_link_name = 0x7f0b04e3;

  public static final int tv_link_url = 0x7f0b04e4;

  public static final int tv_load_status = 0x7f0b04e5;

  public static final int tv_login = 0x7f0b04e6;

  public static final int tv_login_area_code = 0x7f0b04e7;

  public static final int tv_login_privacy = 0x7f0b04e8;

  public static final int tv_login_switch_register = 0x7f0b04e9;

  public static final int tv_login_tips = 0x7f0b04ea;

  public static final int tv_login_user = 0x7f0b04eb;

  public static final int tv_lose_pwd = 0x7f0b04ec;

  public static final int tv_make_gold = 0x7f0b04ed;

  public static final int tv_man = 0x7f0b04ee;

  public static final int tv_member_action = 0x7f0b04ef;

  public static final int tv_member_content = 0x7f0b04f0;

  public static final int tv_member_title = 0x7f0b04f1;

  public static final int tv_minus = 0x7f0b04f2;

  public static final int tv_mode_status = 0x7f0b04f3;

  public static final int tv_module_more = 0x7f0b04f4;

  public static final int tv_module_name = 0x7f0b04f5;

  public static final int tv_name = 0x7f0b04f6;

  public static final int tv_need_gold_num = 0x7f0b04f7;

  public static final int tv_negative = 0x7f0b04f8;

  public static final int tv_next = 0x7f0b04f9;

  public static final int tv_nickname = 0x7f0b04fa;

  public static final int tv_no_device_tip = 0x7f0b04fb;

  public static final int tv_notice = 0x7f0b04fc;

  public static final int tv_notice_content = 0x7f0b04fd;

  public static final int tv_notice_link_name = 0x7f0b04fe;

  public static final int tv_notice_time = 0x7f0b04ff;

  public static final int tv_notice_title = 0x7f0b0500;

  /**
   * Each numbered package has a _coin and a _month name in that order ('c' before 'm'). The six
   * pairs fill 0x0501 to 0x050c, so package n's coin entry is 0x0501 + 2(n-1).
   */
  public static final int tv_package_1_coin = 0x7f0b0501;

  public static final int tv_package_1_month = 0x7f0b0502;

  public static final int tv_package_2_coin = 0x7f0b0503;

  public static final int tv_package_2_month = 0x7f0b0504;

  public static final int tv_package_3_coin = 0x7f0b0505;

  public static final int tv_package_3_month = 0x7f0b0506;

  public static final int tv_package_4_coin = 0x7f0b0507;

  public static final int tv_package_4_month = 0x7f0b0508;

  public static final int tv_package_5_coin = 0x7f0b0509;

  public static final int tv_package_5_month = 0x7f0b050a;

  public static final int tv_package_6_coin = 0x7f0b050b;

  public static final int tv_package_6_month = 0x7f0b050c;

  public static final int tv_pager_indicator = 0x7f0b050d;

  public static final int tv_pause_container = 0x7f0b050e;

  public static final int tv_pause_progress_text = 0x7f0b050f;

  public static final int tv_people_num = 0x7f0b0510;

  public static final int tv_percent = 0x7f0b0511;

  public static final int tv_play_load_net_speed = 0x7f0b0512;

  public static final int tv_play_load_net_speed_right_top = 0x7f0b0513;

  public static final int tv_plus = 0x7f0b0514;

  public static final int tv_position = 0x7f0b0515;

  public static final int tv_positive = 0x7f0b0516;

  public static final int tv_progress = 0x7f0b0517;

  public static final int tv_progress_container = 0x7f0b0518;

  public static final int tv_progress_icon = 0x7f0b0519;

  public static final int tv_progress_text = 0x7f0b051a;

  public static final int tv_prommm = 0x7f0b051b;

  public static final int tv_promote = 0x7f0b051c;

  public static final int tv_promote_desc = 0x7f0b051d;

  public static final int tv_promotion = 0x7f0b051e;

  public static final int tv_promotion_history = 0x7f0b051f;

  public static final int tv_promotion_num = 0x7f0b0520;

  public static final int tv_prompt = 0x7f0b0521;

  public static final int tv_pyq = 0x7f0b0522;

  public static final int tv_qq = 0x7f0b0523;

  public static final int tv_receive_desc = 0x7f0b0524;

  public static final int tv_refresh = 0x7f0b0525;

  public static final int tv_register = 0x7f0b0526;

  public static final int tv_register_area_code = 0x7f0b0527;

  public static final int tv_register_get_code = 0x7f0b0528;

  public static final int tv_register_privacy = 0x7f0b0529;

  public static final int tv_register_switch_login = 0x7f0b052a;

  public static final int tv_register_time = 0x7f0b052b;

  public static final int tv_register_user = 0x7f0b052c;

  public static final int tv_remain_exchange_tip = 0x7f0b052d;

  public static final int tv_remark = 0x7f0b052e;

  public static final int tv_reward_info = 0x7f0b052f;

  public static final int tv_reward_info_time = 0x7f0b0530;

  public static final int tv_right = 0x7f0b0531;

  public static final int tv_save = 0x7f0b0532;

  public static final int tv_screen = 0x7f0b0533;

  public static final int tv_search = 0x7f0b0534;

  public static final int tv_search_feedback = 0x7f0b0535;

  public static final int tv_select_all = 0x7f0b0536;

  public static final int tv_send_comment = 0x7f0b0537;

  public static final int tv_series = 0x7f0b0538;

  public static final int tv_series_index = 0x7f0b0539;

  public static final int tv_series_name = 0x7f0b053a;

  public static final int tv_series_name_list = 0x7f0b053b;

  public static final int tv_series_name_list_count = 0x7f0b053c;

  public static final int tv_sex = 0x7f0b053d;

  public static final int tv_share = 0x7f0b053e;

  public static final int tv_share_btn = 0x7f0b053f;

  public static final int tv_share_content = 0x7f0b0540;

  public static final int tv_share_link_url = 0x7f0b0541;

  public static final int tv_share_title = 0x7f0b0542;

  public static final int tv_sign = 0x7f0b0543;

  public static final int tv_sign_status = 0x7f0b0544;

  public static final int tv_sign_tips = 0x7f0b0545;

  public static final int tv_skip = 0x7f0b0546;

  public static final int tv_slide_progress_text = 0x7f0b0547;

  public static final int tv_speed_up = 0x7f0b0548;

  public static final int tv_status = 0x7f0b0549;

  public static final int tv_studio_name = 0x7f0b054a;

  public static final int tv_studio_zu_name = 0x7f0b054b;

  public static final int tv_submit = 0x7f0b054c;

  public static final int tv_sure = 0x7f0b054d;

  public static final int tv_switch_line = 0x7f0b054e;

  public static final int tv_sys_time = 0x7f0b054f;

  public static final int tv_tab_title = 0x7f0b0550;

  public static final int tv_task_btn = 0x7f0b0551;

  public static final int tv_task_des_left = 0x7f0b0552;

  public static final int tv_task_des_middle = 0x7f0b0553;

  public static final int tv_task_des_process = 0x7f0b0554;

  public static final int tv_task_des_right = 0x7f0b0555;

  public static final int tv_task_name = 0x7f0b0556;

  public static final int tv_task_progress = 0x7f0b0557;

  public static final int tv_task_reward = 0x7f0b0558;

  public static final int tv_task_title = 0x7f0b0559;

  public static final int tv_text = 0x7f0b055a;

  public static final int tv_time = 0x7f0b055b;

  public static final int tv_time_divider = 0x7f0b055c;

  public static final int tv_tip_no_data = 0x7f0b055d;

  public static final int tv_tips = 0x7f0b055e;

  public static final int tv_title = 0x7f0b055f;

  public static final int tv_top_l_container = 0x7f0b0560;

  public static final int tv_top_r_container = 0x7f0b0561;

  public static final int tv_topic_desc = 0x7f0b0562;

  public static final int tv_topic_more = 0x7f0b0563;

  public static final int tv_topic_name = 0x7f0b0564;

  public static final int tv_type_1 = 0x7f0b0565;

  public static final int tv_type_2 = 0x7f0b0566;

  public static final int tv_type_3 = 0x7f0b0567;

  public static final int tv_type_4 = 0x7f0b0568;

  public static final int tv_type_5 = 0x7f0b0569;

  public static final int tv_type_6 = 0x7f0b056a;

  public static final int tv_type_7 = 0x7f0b056b;

  public static final int tv_type_8 = 0x7f0b056c;

  public static final int tv_type_9 = 0x7f0b056d;

  public static final int tv_unlike = 0x7f0b056e;

  public static final int tv_update = 0x7f0b056f;

  public static final int tv_update_content = 0x7f0b0570;

  public static final int tv_update_later = 0x7f0b0571;

  public static final int tv_user_comment = 0x7f0b0572;

  public static final int tv_user_expire = 0x7f0b0573;

  public static final int tv_user_login = 0x7f0b0574;

  public static final int tv_user_login_desc = 0x7f0b0575;

  public static final int tv_user_name = 0x7f0b0576;

  public static final int tv_user_top_tag = 0x7f0b0577;

  /**
   * Six blocks of seven names each, for v1 to v6, fill 0x0578 to 0x05a1. Block n starts at 0x0578
   * + 7(n-1); for example, v4 starts at 0x058d. Within each block the suffixes run desc1, desc2,
   * desc3, download_count, level_grade, promotion_num, watch_count.
   */
  public static final int tv_v1_desc1 = 0x7f0b0578;

  public static final int tv_v1_desc2 = 0x7f0b0579;

  public static final int tv_v1_desc3 = 0x7f0b057a;

  public static final int tv_v1_download_count = 0x7f0b057b;

  public static final int tv_v1_level_grade = 0x7f0b057c;

  public static final int tv_v1_promotion_num = 0x7f0b057d;

  public static final int tv_v1_watch_count = 0x7f0b057e;

  public static final int tv_v2_desc1 = 0x7f0b057f;

  public static final int tv_v2_desc2 = 0x7f0b0580;

  public static final int tv_v2_desc3 = 0x7f0b0581;

  public static final int tv_v2_download_count = 0x7f0b0582;

  public static final int tv_v2_level_grade = 0x7f0b0583;

  public static final int tv_v2_promotion_num = 0x7f0b0584;

  public static final int tv_v2_watch_count = 0x7f0b0585;

  public static final int tv_v3_desc1 = 0x7f0b0586;

  public static final int tv_v3_desc2 = 0x7f0b0587;

  public static final int tv_v3_desc3 = 0x7f0b0588;

  public static final int tv_v3_download_count = 0x7f0b0589;

  public static final int tv_v3_level_grade = 0x7f0b058a;

  public static final int tv_v3_promotion_num = 0x7f0b058b;

  public static final int tv_v3_watch_count = 0x7f0b058c;

  public static final int tv_v4_desc1 = 0x7f0b058d;

  public static final int tv_v4_desc2 = 0x7f0b058e;

  public static final int tv_v4_desc3 = 0x7f0b058f;

  public static final int tv_v4_download_count = 0x7f0b0590;

  public static final int tv_v4_level_grade = 0x7f0b0591;

  public static final int tv_v4_promotion_num = 0x7f0b0592;

  public static final int tv_v4_watch_count = 0x7f0b0593;

  public static final int tv_v5_desc1 = 0x7f0b0594;

  public static final int tv_v5_desc2 = 0x7f0b0595;

  public static final int tv_v5_desc3 = 0x7f0b0596;

  public static final int tv_v5_download_count = 0x7f0b0597;

  public static final int tv_v5_level_grade = 0x7f0b0598;

  public static final int tv_v5_promotion_num = 0x7f0b0599;

  public static final int tv_v5_watch_count = 0x7f0b059a;

  public static final int tv_v6_desc1 = 0x7f0b059b;

  public static final int tv_v6_desc2 = 0x7f0b059c;

  public static final int tv_v6_desc3 = 0x7f0b059d;

  public static final int tv_v6_download_count = 0x7f0b059e;

  public static final int tv_v6_level_grade = 0x7f0b059f;

  public static final int tv_v6_promotion_num = 0x7f0b05a0;

  public static final int tv_v6_watch_count = 0x7f0b05a1;

  /**
   * tv_video_comment (0x05a2) sits between the v6 block and the visitor block. After "tv_v", '6'
   * is lower than 'i', and "video" is lower than "visitor" at 'd' against 's'.
   */
  public static final int tv_video_comment = 0x7f0b05a2;

  /**
   * The visitor block repeats the same seven suffixes, in the same order as the numbered blocks,
   * at 0x05a3 to 0x05a9.
   */
  public static final int tv_visitor_desc1 = 0x7f0b05a3;

  public static final int tv_visitor_desc2 = 0x7f0b05a4;

  public static final int tv_visitor_desc3 = 0x7f0b05a5;

  public static final int tv_visitor_download_count = 0x7f0b05a6;

  public static final int tv_visitor_level_grade = 0x7f0b05a7;

  public static final int tv_visitor_promotion_num = 0x7f0b05a8;

  public static final int tv_visitor_watch_count = 0x7f0b05a9;

  /**
   * These 36 names that start with "tv_vod_" fill 0x05aa to 0x05cd. tv_vod_name (0x05bb) precedes
   * tv_vod_name1 to tv_vod_name4, since it is a prefix of each.
   */
  public static final int tv_vod_actor = 0x7f0b05aa;

  public static final int tv_vod_actor_title = 0x7f0b05ab;

  public static final int tv_vod_actor_value = 0x7f0b05ac;

  public static final int tv_vod_area_class = 0x7f0b05ad;

  public static final int tv_vod_class = 0x7f0b05ae;

  public static final int tv_vod_content_title = 0x7f0b05af;

  public static final int tv_vod_content_value = 0x7f0b05b0;

  public static final int tv_vod_desc = 0x7f0b05b1;

  public static final int tv_vod_desc_more = 0x7f0b05b2;

  public static final int tv_vod_director_title = 0x7f0b05b3;

  public static final int tv_vod_director_value = 0x7f0b05b4;

  public static final int tv_vod_down = 0x7f0b05b5;

  public static final int tv_vod_header = 0x7f0b05b6;

  public static final int tv_vod_header_time = 0x7f0b05b7;

  public static final int tv_vod_hot = 0x7f0b05b8;

  public static final int tv_vod_line_status = 0x7f0b05b9;

  public static final int tv_vod_mark = 0x7f0b05ba;

  public static final int tv_vod_name = 0x7f0b05bb;

  public static final int tv_vod_name1 = 0x7f0b05bc;

  public static final int tv_vod_name2 = 0x7f0b05bd;

  public static final int tv_vod_name3 = 0x7f0b05be;

  public static final int tv_vod_name4 = 0x7f0b05bf;

  public static final int tv_vod_note = 0x7f0b05c0;

  public static final int tv_vod_online_people = 0x7f0b05c1;

  public static final int tv_vod_play = 0x7f0b05c2;

  public static final int tv_vod_play_count = 0x7f0b05c3;

  public static final int tv_vod_remarks = 0x7f0b05c4;

  public static final int tv_vod_score = 0x7f0b05c5;

  public static final int tv_vod_size = 0x7f0b05c6;

  public static final int tv_vod_speed = 0x7f0b05c7;

  public static final int tv_vod_tail = 0x7f0b05c8;

  public static final int tv_vod_tail_time = 0x7f0b05c9;

  public static final int tv_vod_time = 0x7f0b05ca;

  public static final int tv_vod_time_area = 0x7f0b05cb;

  public static final int tv_vod_up = 0x7f0b05cc;

  public static final int tv_vod_year = 0x7f0b05cd;

  public static final int tv_voice = 0x7f0b05ce;

  public static final int tv_wallet_gold_tip = 0x7f0b05cf;

  public static final int tv_wallet_money = 0x7f0b05d0;

  public static final int tv_wallet_money_count = 0x7f0b05d1;

  public static final int tv_wallet_money_tip = 0x7f0b05d2;

  public static final int tv_wallet_money_type = 0x7f0b05d3;

  public static final int tv_wallet_money_withdraw = 0x7f0b05d4;

  public static final int tv_wallet_money_withdraw_all = 0x7f0b05d5;

  public static final int tv_watch_count_remain = 0x7f0b05d6;

  public static final int tv_watch_count_remain_desc = 0x7f0b05d7;

  public static final int tv_watch_series = 0x7f0b05d8;

  public static final int tv_week_day = 0x7f0b05d9;

  public static final int tv_withdraw_confirm = 0x7f0b05da;

  public static final int tv_withdraw_desc = 0x7f0b05db;

  public static final int tv_withdraw_tips = 0x7f0b05dc;

  public static final int tv_woman = 0x7f0b05dd;

  public static final int tv_write_code = 0x7f0b05de;

  public static final int tv_wx = 0x7f0b05df;

  public static final int tv_wx_name = 0x7f0b05e0;

  public static final int tv_zan = 0x7f0b05e1;

  public static final int tv_zone = 0x7f0b05e2;

  /**
   * The nine txt_ names fill 0x05e3 to 0x05eb.
   */
  public static final int txt_date = 0x7f0b05e3;

  public static final int txt_dialog_tip = 0x7f0b05e4;

  public static final int txt_dialog_title = 0x7f0b05e5;

  public static final int txt_info = 0x7f0b05e6;

  public static final int txt_input = 0x7f0b05e7;

  public static final int txt_label = 0x7f0b05e8;

  public static final int txt_message = 0x7f0b05e9;

  public static final int txt_size = 0x7f0b05ea;

  public static final int txt_title = 0x7f0b05eb;

  /**
   * type_16_9 (0x05ec) comes before type_4_3 (0x05ed) because only the first digit is compared,
   * and '1' is lower than '4'.
   */
  public static final int type_16_9 = 0x7f0b05ec;

  public static final int type_4_3 = 0x7f0b05ed;

  public static final int type_center_crop = 0x7f0b05ee;

  public static final int type_default = 0x7f0b05ef;

  public static final int type_match_parent = 0x7f0b05f0;

  public static final int type_original = 0x7f0b05f1;

  /**
   * The five u_push_notification_ names fill 0x05f2 to 0x05f6. They precede the um_ names because,
   * after 'u', '_' (0x5F) is lower than 'm' (0x6D).
   */
  public static final int u_push_notification_banner_image = 0x7f0b05f2;

  public static final int u_push_notification_content = 0x7f0b05f3;

  public static final int u_push_notification_icon = 0x7f0b05f4;

  public static final int u_push_notification_title = 0x7f0b05f5;

  public static final int u_push_notification_top = 0x7f0b05f6;

  /**
   * This block of 44 names that start with "um_" fills 0x05f7 to 0x0622.
   */
  public static final int um_dl_app = 0x7f0b05f7;

  public static final int um_dl_app_perms_layout = 0x7f0b05f8;

  public static final int um_dl_btm = 0x7f0b05f9;

  public static final int um_dl_btn_action = 0x7f0b05fa;

  public static final int um_dl_btn_close = 0x7f0b05fb;

  public static final int um_dl_divider = 0x7f0b05fc;

  public static final int um_dl_iv_app_icon = 0x7f0b05fd;

  public static final int um_dl_tv_app_detail = 0x7f0b05fe;

  public static final int um_dl_tv_app_name = 0x7f0b05ff;

  public static final int um_dl_tv_app_owner = 0x7f0b0600;

  public static final int um_dl_tv_app_perms = 0x7f0b0601;

  public static final int um_dl_tv_app_privacy = 0x7f0b0602;

  public static final int um_dl_tv_app_time = 0x7f0b0603;

  public static final int um_dl_tv_app_version = 0x7f0b0604;

  public static final int um_dl_web_divider = 0x7f0b0605;

  public static final int um_dl_web_ib_back = 0x7f0b0606;

  public static final int um_dl_web_layout = 0x7f0b0607;

  public static final int um_dl_web_view = 0x7f0b0608;

  public static final int um_download_notification_btn = 0x7f0b0609;

  public static final int um_download_notification_btn_rl = 0x7f0b060a;

  public static final int um_download_notification_iv = 0x7f0b060b;

  public static final int um_download_notification_pg_tv = 0x7f0b060c;

  public static final int um_download_notification_pgbar = 0x7f0b060d;

  public static final int um_download_notification_rl = 0x7f0b060e;

  public static final int um_download_notification_title = 0x7f0b060f;

  public static final int um_ib_back = 0x7f0b0610;

  public static final int um_ib_close = 0x7f0b0611;

  public static final int um_interstitial_bottom = 0x7f0b0612;

  public static final int um_interstitial_btn_detail = 0x7f0b0613;

  public static final int um_interstitial_content = 0x7f0b0614;

  public static final int um_interstitial_frame = 0x7f0b0615;

  public static final int um_interstitial_iv_close = 0x7f0b0616;

  public static final int um_interstitial_iv_logo = 0x7f0b0617;

  public static final int um_interstitial_mark = 0x7f0b0618;

  public static final int um_interstitial_tv_content = 0x7f0b0619;

  public static final int um_interstitial_tv_title = 0x7f0b061a;

  public static final int um_landingpage_error_iv = 0x7f0b061b;

  public static final int um_landingpage_webview = 0x7f0b061c;

  public static final int um_pb = 0x7f0b061d;

  public static final int um_reward_experience_finish_tips_dialog_content = 0x7f0b061e;

  public static final int um_reward_experience_not_finish_tips_dialog_content = 0x7f0b061f;

  public static final int um_reward_experience_tips_dialog_content = 0x7f0b0620;

  public static final int um_reward_video_not_finish_tips_dialog_content = 0x7f0b0621;

  public static final int um_tv_title = 0x7f0b0622;

  /**
   * These 42 names fill 0x0623 to 0x064c. They follow um_tv_title because, after "um", '_' (0x5F)
   * is lower than 'e' (0x65).
   */
  public static final int umeng_fi_close = 0x7f0b0623;

  public static final int umeng_fi_img = 0x7f0b0624;

  public static final int umeng_fi_mark = 0x7f0b0625;

  public static final int umeng_reward_action = 0x7f0b0626;

  public static final int umeng_reward_action_layout = 0x7f0b0627;

  public static final int umeng_reward_ad_info_btn = 0x7f0b0628;

  public static final int umeng_reward_ad_info_content_tv = 0x7f0b0629;

  public static final int umeng_reward_ad_info_iv = 0x7f0b062a;

  public static final int umeng_reward_ad_info_layout = 0x7f0b062b;

  public static final int umeng_reward_ad_info_tips_layout = 0x7f0b062c;

  public static final int umeng_reward_ad_info_tips_tv = 0x7f0b062d;

  public static final int umeng_reward_ad_info_title_tv = 0x7f0b062e;

  public static final int umeng_reward_close_tv = 0x7f0b062f;

  public static final int umeng_reward_content = 0x7f0b0630;

  public static final int umeng_reward_countdown_tv = 0x7f0b0631;

  public static final int umeng_reward_experience_finish_tips_title_tv = 0x7f0b0632;

  public static final int umeng_reward_experience_not_finish_tips_default_title_tv = 0x7f0b0633;

  public static final int umeng_reward_experience_not_finish_tips_title_tv = 0x7f0b0634;

  public static final int umeng_reward_experience_tips_ad_info_content_tv = 0x7f0b0635;

  public static final int umeng_reward_experience_tips_ad_info_iv = 0x7f0b0636;

  public static final int umeng_reward_experience_tips_ad_info_title_tv = 0x7f0b0637;

  public static final int umeng_reward_experience_tips_title_tv = 0x7f0b0638;

  public static final int umeng_reward_mark = 0x7f0b0639;

  public static final int umeng_reward_shake = 0x7f0b063a;

  public static final int umeng_reward_sounds_iv = 0x7f0b063b;

  public static final int umeng_reward_title_layout = 0x7f0b063c;

  public static final int umeng_reward_title_tv = 0x7f0b063d;

  public static final int umeng_reward_video_not_finish_tips_title_tv = 0x7f0b063e;

  public static final int umeng_splash_action = 0x7f0b063f;

  public static final int umeng_splash_action_layout = 0x7f0b0640;

  public static final int umeng_splash_content = 0x7f0b0641;

  public static final int umeng_splash_countdown_tv = 0x7f0b0642;

  public static final int umeng_splash_mark = 0x7f0b0643;

  public static final int umeng_splash_shake = 0x7f0b0644;

  public static final int umeng_union_reward_experience_finish_tips_true_btn = 0x7f0b0645;

  public static final int umeng_union_reward_experience_not_finish_tips_false_btn = 0x7f0b0646;

  public static final int umeng_union_reward_experience_not_finish_tips_true_btn = 0x7f0b0647;

  public static final int umeng_union_reward_experience_tips_false_btn = 0x7f0b0648;

  public static final int umeng_union_reward_experience_tips_true_btn = 0x7f0b0649;

  public static final int umeng_union_reward_gift_iv = 0x7f0b064a;

  public static final int umeng_union_reward_video_not_finish_tips_false_btn = 0x7f0b064b;

  public static final int umeng_union_reward_video_not_finish_tips_true_btn = 0x7f0b064c;

  public static final int unchecked = 0x7f0b064d;

  public static final int uniform = 0x7f0b064e;

  public static final int unlabeled = 0x7f0b064f;

  /**
   * up (0x0650) is a prefix of the ten upush_notification_ names that follow at 0x0651 to 0x065a,
   * so it comes first.
   */
  public static final int up = 0x7f0b0650;

  public static final int upush_notification_app_name = 0x7f0b0651;

  public static final int upush_notification_banner = 0x7f0b0652;

  public static final int upush_notification_content = 0x7f0b0653;

  public static final int upush_notification_content_layout = 0x7f0b0654;

  public static final int upush_notification_date = 0x7f0b0655;

  public static final int upush_notification_large_iv = 0x7f0b0656;

  public static final int upush_notification_shade_iv = 0x7f0b0657;

  public static final int upush_notification_small_icon = 0x7f0b0658;

  public static final int upush_notification_title = 0x7f0b0659;

  public static final int upush_notification_top_layout = 0x7f0b065a;

  public static final int useLogo = 0x7f0b065b;

  public static final int vertical = 0x7f0b065c;

  public static final int video_decoder_gl_surface_view = 0x7f0b065d;

  public static final int video_view = 0x7f0b065e;

  public static final int view_cover = 0x7f0b065f;

  /**
   * view_divider (0x0660) is followed by view_divider_1 to view_divider_5 (0x0661 to 0x0665), so
   * suffix n sits at 0x0660 + n.
   */
  public static final int view_divider = 0x7f0b0660;

  public static final int view_divider_1 = 0x7f0b0661;

  public static final int view_divider_2 = 0x7f0b0662;

  public static final int view_divider_3 = 0x7f0b0663;

  public static final int view_divider_4 = 0x7f0b0664;

  public static final int view_divider_5 = 0x7f0b0665;

  public static final int view_dot = 0x7f0b0666;

  public static final int view_home_top_bg = 0x7f0b0667;

  public static final int view_offset_helper = 0x7f0b0668;

  public static final int view_place = 0x7f0b0669;

  public static final int view_place_settings = 0x7f0b066a;

  public static final int view_qrcode_cover = 0x7f0b066b;

  public static final int view_shadow = 0x7f0b066c;

  /**
   * The four view_tree_ names fill 0x066d to 0x0670 in alphabetical order of their suffixes.
   */
  public static final int view_tree_lifecycle_owner = 0x7f0b066d;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0b066e;

  public static final int view_tree_saved_state_registry_owner = 0x7f0b066f;

  public static final int view_tree_view_model_store_owner = 0x7f0b0670;

  public static final int visible = 0x7f0b0671;

  public static final int visible_removing_fragment_view_tag = 0x7f0b0672;

  public static final int vp_paper = 0x7f0b0673;

  public static final int vv_divider = 0x7f0b0674;

  public static final int webview = 0x7f0b0675;

  public static final int when_playing = 0x7f0b0676;

  public static final int withText = 0x7f0b0677;

  public static final int with_icon = 0x7f0b0678;

  public static final int withinBounds = 0x7f0b0679;

  public static final int wqddg_AudioWaveView = 0x7f0b067a;

  public static final int wrap = 0x7f0b067b;

  /**
   * wrap (0x067b) comes before wrap_content and wrap_reverse, which are ordered by 'c' against
   * 'r'.
   */
  public static final int wrap_content = 0x7f0b067c;

  public static final int wrap_reverse = 0x7f0b067d;

  /**
   * The unnumbered divider name (0x067e) is a prefix of the 1 and 2 variants that follow at 0x067f
   * and 0x0680.
   */
  public static final int xpopup_divider = 0x7f0b067e;

  public static final int xpopup_divider1 = 0x7f0b067f;

  public static final int xpopup_divider2 = 0x7f0b0680;

  public static final int zimu_select = 0x7f0b0681;

  /**
   * This last field holds 0x7f0b0682, position 1666. Counting from position 0, the class therefore
   * defines 1667 values.
   */
  public static final int zoom = 0x7f0b0682;

  /**
   * The only constructor is private and the class is final, so no code outside this class can
   * create an instance or a subclass. Callers only ever read the static fields.
   */
  private R$id() {}
}
