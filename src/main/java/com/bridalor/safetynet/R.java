package com.bridalor.safetynet;

public final class R {
    private R() {}
    public static final class array {
        private array() {}

        public static int all_permissions = 2130903040;

        public static int biometric_modality_configurations = 2130903041;

        public static int blood_group_list = 2130903042;

        public static int challenges_list = 2130903043;

        public static int compression_list = 2130903044;

        public static int crypto_id_size_array = 2130903045;

        public static int crypto_styles_array = 2130903046;

        public static int error_correction_percents = 2130903047;

        public static int error_correction_values = 2130903048;

        public static int face_biometric_template_quality_array = 2130903049;

        public static int finger_print_qty_array = 2130903050;

        public static int finger_template_size_list = 2130903051;

        public static int finger_template_types_array = 2130903052;

        public static int fingers = 2130903053;

        public static int gender_list = 2130903054;

        public static int grid_sizes_list = 2130903055;

        public static int marital_status_list = 2130903056;

        public static int qty_array = 2130903057;

        public static int thickness_list = 2130903058;

        public static int validity_list = 2130903059;
    }
    public static final class attr {
        private attr() {}

        public static int finalHeight = 2130969041;

        public static int finalYPosition = 2130969042;

        public static int startHeight = 2130969571;

        public static int startToolbarPosition = 2130969579;

        public static int startXPosition = 2130969580;
    }
    public static final class color {
        private color() {}

        public static int acceptedGreen = 2131099675;

        public static int black = 2131099683;

        public static int black_overlay = 2131099684;

        public static int bright_orange = 2131099699;

        public static int colorAccent = 2131099709;

        public static int colorPrimary = 2131099710;

        public static int colorPrimaryDark = 2131099711;

        public static int confirmation_buttons = 2131099723;

        public static int dark_blue = 2131099725;

        public static int dark_gray = 2131099726;

        public static int dark_orange = 2131099727;

        public static int deep_dark_blue = 2131099728;

        public static int facelink_overlay_color = 2131099774;

        public static int gold_color = 2131099778;

        public static int gray = 2131099779;

        public static int green = 2131099782;

        public static int hint_text_color = 2131099785;

        public static int light_gray = 2131099786;

        public static int light_red = 2131099787;

        public static int pantone_1505 = 2131100464;

        public static int red = 2131100476;

        public static int rejectedRed = 2131100479;

        public static int test = 2131100499;

        public static int white = 2131100507;

        public static int yellow = 2131100508;
    }
    public static final class dimen {
        private dimen() {}

        public static int activity_horizontal_margin = 2131165265;

        public static int activity_vertical_margin = 2131165266;

        public static int buttons_height = 2131165269;

        public static int buttons_width = 2131165271;

        public static int card_padding = 2131165272;

        public static int checklist_chbox_height = 2131165276;

        public static int checklist_chbox_width = 2131165277;

        public static int checklist_icon_height = 2131165278;

        public static int checklist_icon_width = 2131165279;

        public static int design_navigation_icon_padding = 2131165315;

        public static int design_navigation_icon_size = 2131165316;

        public static int design_navigation_separator_horizontal_padding = 2131165322;

        public static int fab_margin = 2131165342;

        public static int fifteen = 2131165346;

        public static int finger_ph_width_height = 2131165347;

        public static int fp_display_height = 2131165349;

        public static int fp_display_width = 2131165350;

        public static int image_final_width = 2131165358;

        public static int image_width = 2131165359;

        public static int language_text_size = 2131165363;

        public static int login_font_size = 2131165364;

        public static int nav_header_height = 2131165988;

        public static int nav_header_vertical_spacing = 2131165989;

        public static int navigation_drawer_width = 2131165990;

        public static int radio_button_conner_radius = 2131166007;

        public static int result_box_dim = 2131166008;

        public static int selection_icon_height = 2131166009;

        public static int selection_icon_width = 2131166010;

        public static int seventeen = 2131166011;

        public static int spacing_normal = 2131166013;

        public static int step_image_size = 2131166014;

        public static int ten = 2131166015;
    }
    public static final class drawable {
        private drawable() {}

        public static int add_button = 2131230840;

        public static int app_icon = 2131230841;

        public static int authenticate = 2131230842;

        public static int background_blank = 2131230845;

        public static int background_main = 2131230846;

        public static int bg_edittext = 2131230847;

        public static int bottom_link = 2131230849;

        public static int btn_face_link = 2131230854;

        public static int buttonshape = 2131230859;

        public static int buttonshape_gold = 2131230860;

        public static int camera = 2131230861;

        public static int camera_flip_24dp = 2131230862;

        public static int capture_face_button = 2131230863;

        public static int capture_fingers_btn = 2131230864;

        public static int code_shape_box = 2131230865;

        public static int code_shape_strip = 2131230866;

        public static int create_crypto_new = 2131230886;

        public static int decode_button = 2131230887;

        public static int divider = 2131230895;

        public static int enrol_image = 2131230896;

        public static int enroll_button = 2131230897;

        public static int enroll_header = 2131230898;

        public static int face_link_btn = 2131230901;

        public static int green_check_circle = 2131230906;

        public static int header_logo = 2131230907;

        public static int ic_baseline_add_circle_outline_24 = 2131230909;

        public static int ic_baseline_arrow_downward_24 = 2131230910;

        public static int ic_baseline_cancel_24 = 2131230912;

        public static int ic_baseline_check_circle_24 = 2131230913;

        public static int ic_baseline_crop_7_5_24 = 2131230914;

        public static int ic_baseline_crop_square_24 = 2131230915;

        public static int ic_baseline_help_24 = 2131230916;

        public static int ic_baseline_remove_circle_outline_24 = 2131230917;

        public static int ic_baseline_vpn_key_24 = 2131230918;

        public static int ic_close_black_24dp = 2131230927;

        public static int ic_fingerprint_black_24dp = 2131230929;

        public static int ic_flash_off_black_24dp = 2131230930;

        public static int ic_flash_on_black_24dp = 2131230931;

        public static int ic_forward = 2131230932;

        public static int ic_launcher_background = 2131230935;

        public static int ic_launcher_foreground = 2131230936;

        public static int ic_osdialogs_dir = 2131230944;

        public static int ic_osdialogs_file = 2131230945;

        public static int ic_panorama_fish_eye_black_64dp = 2131230946;

        public static int ic_tag_faces_black_24dp = 2131230949;

        public static int imageborder = 2131230950;

        public static int main_logo = 2131230964;

        public static int new_background = 2131231013;

        public static int powered_by_tech5 = 2131231027;

        public static int rectangle_shape = 2131231028;

        public static int rectanglecurve = 2131231029;

        public static int roundedview_layout = 2131231031;

        public static int scan_crypto = 2131231032;

        public static int self_authnticate = 2131231033;

        public static int settings_cog_outline = 2131231034;

        public static int space_divider = 2131231035;

        public static int take_picture = 2131231038;

        public static int tech5_pattern_2 = 2131231040;

        public static int tech5_small_logo = 2131231041;

        public static int toolbar_background = 2131231043;

        public static int upload_frame = 2131231046;

        public static int user_avatar = 2131231047;

        public static int verify_image = 2131231048;

        public static int warn = 2131231049;

        public static int wrong = 2131231052;
    }
    public static final class font {
        private font() {}

        public static int monsterrat_font_family = 2131296256;

        public static int montserrat_italic = 2131296257;

        public static int montserrat_regular = 2131296258;
    }
    public static final class id {
        private id() {}

        public static int action_decode_fragment_to_gallery_fragment = 2131361849;

        public static int action_decode_fragment_to_result_fragment = 2131361850;

        public static int action_enroll_fragment_to_home_fragment = 2131361852;

        public static int action_facelink_fragment_to_facelink_result_fragment = 2131361853;

        public static int action_facelink_result_fragment_to_facelink_fragment = 2131361854;

        public static int action_gallery_fragment_to_decode_fragment = 2131361855;

        public static int action_home_fragment_to_enroll_fragment = 2131361856;

        public static int action_home_fragment_to_facelink_fragment = 2131361857;

        public static int action_home_fragment_to_new_settings_fragment = 2131361858;

        public static int action_home_fragment_to_qr_scan_fragment = 2131361859;

        public static int action_home_fragment_to_scan_fragment = 2131361860;

        public static int action_load_config = 2131361862;

        public static int action_new_settings_fragment_to_facelink_settings_fragment = 2131361868;

        public static int action_new_settings_fragment_to_home_fragment = 2131361869;

        public static int action_new_settings_fragment_to_settings_fragment = 2131361870;

        public static int action_qr_scan_fragment_to_result_fragment = 2131361871;

        public static int action_result_fragment_to_decode_fragment = 2131361872;

        public static int action_result_fragment_to_scan_fragment = 2131361873;

        public static int action_scan_fragment_to_home_fragment = 2131361874;

        public static int action_scan_fragment_to_result_fragment = 2131361875;

        public static int action_settings = 2131361876;

        public static int action_settings_fragment_to_home_fragment = 2131361877;

        public static int action_settings_fragment_to_splash_fragment = 2131361878;

        public static int action_splash_fragment_to_home_fragment = 2131361879;

        public static int app_version = 2131361897;

        public static int appbar_coordinator_layout = 2131361898;

        public static int background = 2131361907;

        public static int bottom_layout = 2131361915;

        public static int btnCancel = 2131361917;

        public static int btnOk = 2131361918;

        public static int btn_add_barcode = 2131361919;

        public static int btn_capture_face = 2131361921;

        public static int btn_capture_finger = 2131361922;

        public static int btn_decode = 2131361923;

        public static int btn_done = 2131361924;

        public static int btn_enroll = 2131361925;

        public static int btn_face_link = 2131361926;

        public static int btn_login_with_qr = 2131361927;

        public static int btn_retake = 2131361928;

        public static int btn_save = 2131361929;

        public static int btn_scan = 2131361930;

        public static int btn_submit = 2131361931;

        public static int camera_controls_layout = 2131361934;

        public static int capturedHand = 2131361936;

        public static int chk_box_is_expiry_date_enabled = 2131361946;

        public static int close = 2131361953;

        public static int coordinatorLayout = 2131361964;

        public static int cryptograph_id_quantity_spinner = 2131361968;

        public static int cryptograph_id_size_spinner = 2131361969;

        public static int custom_loading_imageView = 2131361973;

        public static int decode_fragment = 2131361981;

        public static int demographic_row = 2131361985;

        public static int dialoguetitle_text = 2131361992;

        public static int divider = 2131361999;

        public static int divider10 = 2131362000;

        public static int divider11 = 2131362001;

        public static int divider12 = 2131362002;

        public static int divider3 = 2131362003;

        public static int divider4 = 2131362004;

        public static int divider5 = 2131362005;

        public static int divider6 = 2131362006;

        public static int divider7 = 2131362007;

        public static int divider8 = 2131362008;

        public static int divider9 = 2131362009;

        public static int editText = 2131362021;

        public static int enroll_fragment = 2131362028;

        public static int etBoxWidth = 2131362034;

        public static int etMaxWidth = 2131362035;

        public static int etMinWidth = 2131362036;

        public static int et_dob = 2131362037;

        public static int et_email = 2131362038;

        public static int et_name = 2131362039;

        public static int et_passocde = 2131362040;

        public static int et_ref_id = 2131362041;

        public static int face = 2131362045;

        public static int facelink_fragment = 2131362046;

        public static int facelink_result_fragment = 2131362047;

        public static int facelink_settings_fragment = 2131362048;

        public static int finger_capture_layout = 2131362057;

        public static int flash = 2131362064;

        public static int flash_on_off = 2131362065;

        public static int gallery_fragment = 2131362072;

        public static int graphic_overlay = 2131362079;

        public static int home_fragment = 2131362087;

        public static int img_bar_code = 2131362096;

        public static int img_copy_right_t5 = 2131362097;

        public static int img_decr_demg_size = 2131362098;

        public static int img_incr_demg_size = 2131362099;

        public static int img_indicator = 2131362100;

        public static int included_crypt_cal = 2131362101;

        public static int ivBaseurl = 2131362108;

        public static int ivCrypto = 2131362109;

        public static int ivFaceLink = 2131362110;

        public static int ivVersion = 2131362111;

        public static int iv_capture_image = 2131362112;

        public static int iv_dialog_image = 2131362113;

        public static int iv_faceimage = 2131362114;

        public static int iv_preview_image = 2131362115;

        public static int iv_status_image = 2131362116;

        public static int key = 2131362120;

        public static int layoutFingerOperation = 2131362123;

        public static int liveness_status = 2131362133;

        public static int loading_progress = 2131362135;

        public static int logoXmarks = 2131362137;

        public static int main_logo = 2131362140;

        public static int matchResult = 2131362145;

        public static int match_with_template = 2131362147;

        public static int name = 2131362203;

        public static int nav_graph = 2131362205;

        public static int nav_host_fragment_content_main = 2131362207;

        public static int new_settings_fragment = 2131362217;

        public static int ofd_current_path = 2131362224;

        public static int ofd_go_up = 2131362225;

        public static int ofd_item_bar = 2131362226;

        public static int ofd_item_image = 2131362227;

        public static int ofd_item_text = 2131362228;

        public static int ofd_list = 2131362229;

        public static int ofd_top_bar = 2131362230;

        public static int overlay = 2131362251;

        public static int photo_controls_layout = 2131362264;

        public static int powered_by_logo = 2131362268;

        public static int progress_circular = 2131362271;

        public static int qr_scan_fragment = 2131362274;

        public static int recycler_view = 2131362278;

        public static int recyclerview = 2131362279;

        public static int resultScrollView = 2131362281;

        public static int result_fragment = 2131362282;

        public static int scBackendProcess = 2131362295;

        public static int scCodeTitle = 2131362296;

        public static int scDebugFace = 2131362297;

        public static int scFaceAutoCapture = 2131362298;

        public static int scFaceLiveness = 2131362299;

        public static int scFingerLiveness = 2131362300;

        public static int scSecurity = 2131362301;

        public static int scSignature = 2131362302;

        public static int scUseBackCam = 2131362303;

        public static int scan_again = 2131362305;

        public static int scan_fragment = 2131362306;

        public static int settings_fragment = 2131362326;

        public static int sp_compressed_face_size = 2131362340;

        public static int sp_crypto_styles = 2131362341;

        public static int sp_error_correction = 2131362342;

        public static int sp_face_tmpl_size = 2131362343;

        public static int sp_finger_biometric_template_type = 2131362344;

        public static int sp_finger_selection = 2131362345;

        public static int sp_finger_tmpl_size = 2131362346;

        public static int sp_grid_blocks_x = 2131362347;

        public static int sp_grid_blocks_y = 2131362348;

        public static int sp_grid_sizes = 2131362349;

        public static int sp_num_compressed_face_imgs = 2131362350;

        public static int sp_num_demogs = 2131362351;

        public static int sp_num_face_templates = 2131362352;

        public static int sp_num_finger_templates = 2131362353;

        public static int sp_thicknesses = 2131362354;

        public static int sp_validity_list = 2131362355;

        public static int splash_fragment = 2131362358;

        public static int textView10 = 2131362401;

        public static int textView11 = 2131362402;

        public static int textView12 = 2131362403;

        public static int textView13 = 2131362404;

        public static int textView2 = 2131362405;

        public static int textView4 = 2131362406;

        public static int textView5 = 2131362407;

        public static int textView6 = 2131362408;

        public static int textView7 = 2131362409;

        public static int textView8 = 2131362410;

        public static int textView9 = 2131362411;

        public static int thumbnail = 2131362422;

        public static int toolbar = 2131362429;

        public static int tvBaseUrl = 2131362445;

        public static int tvCrypto = 2131362446;

        public static int tvEnforce = 2131362447;

        public static int tvFace = 2131362448;

        public static int tvFaceLink = 2131362449;

        public static int tvFinger = 2131362450;

        public static int tvOmnimatch = 2131362451;

        public static int tvSecurity = 2131362452;

        public static int tvVersion = 2131362453;

        public static int tv_app_version = 2131362454;

        public static int tv_appname = 2131362455;

        public static int tv_build_version = 2131362456;

        public static int tv_result = 2131362457;

        public static int tv_status = 2131362458;

        public static int txt_barcode_name = 2131362459;

        public static int txt_crypto_capacity = 2131362461;

        public static int txt_demog_size = 2131362462;

        public static int txt_empty_data = 2131362463;

        public static int txt_progress = 2131362472;

        public static int txt_tool_tip = 2131362476;

        public static int txt_total_payload = 2131362477;

        public static int value = 2131362484;

        public static int verify_with_face = 2131362485;

        public static int verify_with_fingerprint = 2131362486;

        public static int viewEnforce = 2131362487;

        public static int viewSecurity = 2131362488;

        public static int view_finder = 2131362489;
    }
    public static final class layout {
        private layout() {}

        public static int app_bar_main = 2131558432;

        public static int camerax_layout = 2131558433;

        public static int crypto_calculator_layout = 2131558434;

        public static int decode_barcode_activity = 2131558436;

        public static int face_link_fragment = 2131558452;

        public static int fragemnt_facelink_result = 2131558453;

        public static int fragment_decode_barcode = 2131558454;

        public static int fragment_enroll = 2131558455;

        public static int fragment_facelink_settings = 2131558456;

        public static int fragment_gallery = 2131558457;

        public static int fragment_home = 2131558458;

        public static int fragment_new_settings = 2131558459;

        public static int fragment_result = 2131558460;

        public static int fragment_settings = 2131558461;

        public static int gallery_image_row = 2131558462;

        public static int layout_custom_baseurl = 2131558465;

        public static int layout_custom_version = 2131558466;

        public static int loaddialogue = 2131558467;

        public static int nav_host_activity = 2131558519;

        public static int ofd_layout = 2131558526;

        public static int ofd_list_item = 2131558527;

        public static int password_field = 2131558528;

        public static int preview_dialog_layout = 2131558529;

        public static int result_row = 2131558530;

        public static int result_template = 2131558531;

        public static int scan_qr_layout = 2131558532;

        public static int splash_fragment = 2131558536;

        public static int verify_options_layout = 2131558538;
    }
    public static final class menu {
        private menu() {}

        public static int load_config_menu = 2131689472;

        public static int main_menu = 2131689473;
    }
    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131755008;

        public static int ic_launcher_round = 2131755009;
    }
    public static final class navigation {
        private navigation() {}

        public static int nav_graph = 2131820544;
    }
    public static final class raw {
        private raw() {}

        public static int beep = 2131951616;

        public static int load = 2131951618;

        public static int public_key = 2131951619;
    }
    public static final class string {
        private string() {}

        public static int action_load_config = 2132017180;

        public static int action_settings = 2132017181;

        public static int add_barcode = 2132017182;

        public static int app_name = 2132017184;

        public static int auth_req_dialog_body = 2132017186;

        public static int auth_req_dialog_title = 2132017187;

        public static int auto_capture = 2132017188;

        public static int backend_processing = 2132017189;

        public static int barcode_validity_hint = 2132017190;

        public static int base = 2132017191;

        public static int base_url = 2132017192;

        public static int base_url_hint = 2132017193;

        public static int bbc_file_creation_error = 2132017194;

        public static int biometric_modality_configuration = 2132017195;

        public static int blood_group_hint = 2132017196;

        public static int board = 2132017197;

        public static int box_width = 2132017204;

        public static int box_width_settings = 2132017205;

        public static int brand = 2132017206;

        public static int camera_error = 2132017216;

        public static int capture = 2132017219;

        public static int capture_face = 2132017220;

        public static int capture_type = 2132017221;

        public static int change_url = 2132017222;

        public static int choose_code_style = 2132017226;

        public static int close = 2132017228;

        public static int code_dimensions = 2132017229;

        public static int code_dims_auto = 2132017230;

        public static int code_dims_manual = 2132017231;

        public static int code_item = 2132017232;

        public static int code_title = 2132017233;

        public static int cols = 2132017234;

        public static int compressed_face_image = 2132017253;

        public static int compression_level = 2132017254;

        public static int country_hint = 2132017255;

        public static int create_request_url_hint = 2132017256;

        public static int crypto_capacity = 2132017257;

        public static int crypto_err_bad_compact_data = 2132017258;

        public static int crypto_err_bad_key = 2132017259;

        public static int crypto_err_bad_license = 2132017260;

        public static int crypto_err_big_barcode = 2132017261;

        public static int crypto_err_big_data = 2132017262;

        public static int crypto_err_block_count = 2132017263;

        public static int crypto_err_column_count = 2132017264;

        public static int crypto_err_created_enc_key = 2132017265;

        public static int crypto_err_data_expired = 2132017266;

        public static int crypto_err_decode = 2132017267;

        public static int crypto_err_empty_barcode = 2132017268;

        public static int crypto_err_encode = 2132017269;

        public static int crypto_err_jni_error = 2132017270;

        public static int crypto_err_key = 2132017271;

        public static int crypto_err_license_expired = 2132017272;

        public static int crypto_err_load_enc_key = 2132017273;

        public static int crypto_err_low_memory = 2132017274;

        public static int crypto_err_low_memory_result = 2132017275;

        public static int crypto_err_no_enc_key = 2132017276;

        public static int crypto_err_no_init = 2132017277;

        public static int crypto_err_row_count = 2132017278;

        public static int crypto_err_small_data = 2132017279;

        public static int crypto_err_sym_key = 2132017280;

        public static int crypto_err_unknown = 2132017281;

        public static int crypto_err_wrong_expiry_time = 2132017282;

        public static int crypto_err_wrong_params = 2132017283;

        public static int crypto_saved = 2132017284;

        public static int cryptograph_format = 2132017285;

        public static int cryptograph_format_box = 2132017286;

        public static int cryptograph_format_strip = 2132017287;

        public static int cryptograph_id = 2132017288;

        public static int cryptograph_params = 2132017289;

        public static int cryptograph_settings = 2132017290;

        public static int debug_error = 2132017291;

        public static int debug_face_link = 2132017292;

        public static int decode = 2132017293;

        public static int decode_successful = 2132017294;

        public static int decryption_failed = 2132017295;

        public static int demographic_data = 2132017297;

        public static int demogs_error_message = 2132017298;

        public static int designation_hint = 2132017299;

        public static int device_processing = 2132017302;

        public static int dialog_cancel = 2132017303;

        public static int digital_signature = 2132017306;

        public static int disable = 2132017307;

        public static int dob_hint = 2132017308;

        public static int done = 2132017309;

        public static int email_hint = 2132017310;

        public static int enable = 2132017311;

        public static int enroll = 2132017312;

        public static int enroll_error = 2132017313;

        public static int enter_pin = 2132017314;

        public static int error_correction = 2132017316;

        public static int error_correction_hint = 2132017317;

        public static int expiry_date = 2132017319;

        public static int face_auto_capture = 2132017324;

        public static int face_biometric_template = 2132017325;

        public static int face_capture_error = 2132017326;

        public static int face_link_label = 2132017327;

        public static int face_link_setings = 2132017328;

        public static int face_link_settings = 2132017329;

        public static int face_liveness = 2132017330;

        public static int face_liveness_challenge_count = 2132017331;

        public static int fill_data = 2132017334;

        public static int finger_biometric_templates = 2132017335;

        public static int finger_biometric_templates_type = 2132017336;

        public static int finger_capture_error = 2132017337;

        public static int finger_liveness = 2132017338;

        public static int finger_sdk_initialization_failed = 2132017339;

        public static int finger_sdk_token = 2132017340;

        public static int fingerprint = 2132017341;

        public static int folder_name = 2132017342;

        public static int gcm_defaultSenderId = 2132017343;

        public static int gender_hint = 2132017344;

        public static int get_information = 2132017345;

        public static int google_api_key = 2132017346;

        public static int google_app_id = 2132017347;

        public static int google_crash_reporting_api_key = 2132017348;

        public static int google_storage_bucket = 2132017349;

        public static int grid_blocks_x = 2132017350;

        public static int grid_blocks_y = 2132017351;

        public static int grid_size = 2132017352;

        public static int hard_soft_info = 2132017353;

        public static int host = 2132017359;

        public static int id = 2132017361;

        public static int include_face_template = 2132017362;

        public static int incremental = 2132017363;

        public static int invalid_pin = 2132017364;

        public static int iso_creation_error = 2132017365;

        public static int left_four = 2132017392;

        public static int left_thumb = 2132017393;

        public static int liveness_feature = 2132017394;

        public static int manual_capture = 2132017412;

        public static int manufacturer = 2132017413;

        public static int marital_status_hint = 2132017414;

        public static int match_failure = 2132017416;

        public static int match_success = 2132017417;

        public static int matching_faces = 2132017418;

        public static int matching_fingers = 2132017419;

        public static int max_face_width = 2132017442;

        public static int max_finger_template_size = 2132017443;

        public static int max_width = 2132017444;

        public static int min_face_width = 2132017445;

        public static int min_width = 2132017446;

        public static int model = 2132017447;

        public static int name = 2132017511;

        public static int name_hint = 2132017512;

        public static int network_activity_error = 2132017515;

        public static int no = 2132017516;

        public static int no_barcodes = 2132017517;

        public static int no_barcodes_to_show = 2132017518;

        public static int ofd_go_up_text = 2132017520;

        public static int ofd_title = 2132017521;

        public static int ok_message = 2132017523;

        public static int omnimatch_initializing = 2132017524;

        public static int omnimatch_sdk_version = 2132017525;

        public static int payload_exceeds_capacity = 2132017532;

        public static int please_wait = 2132017533;

        public static int proceed = 2132017534;

        public static int processing = 2132017535;

        public static int project_id = 2132017536;

        public static int quantity = 2132017537;

        public static int ref_id_hint = 2132017538;

        public static int request_permission = 2132017539;

        public static int response_error = 2132017540;

        public static int restart_app_message = 2132017541;

        public static int retake = 2132017542;

        public static int right_four = 2132017543;

        public static int right_thumb = 2132017544;

        public static int rows = 2132017545;

        public static int scan_qr_code = 2132017546;

        public static int sdk = 2132017547;

        public static int sdk_initialization_fail_message = 2132017548;

        public static int security_pin = 2132017553;

        public static int security_pin_feature = 2132017554;

        public static int select_combinations = 2132017555;

        public static int select_face_text = 2132017556;

        public static int serial = 2132017557;

        public static int sfd_btn_no = 2132017558;

        public static int sfd_btn_yes = 2132017559;

        public static int sfd_confirmation_message = 2132017560;

        public static int sfd_confirmation_title = 2132017561;

        public static int sfd_go_up_text = 2132017562;

        public static int sfd_new_dir_text = 2132017563;

        public static int sfd_save_text = 2132017564;

        public static int sfd_title = 2132017565;

        public static int signature_verified = 2132017568;

        public static int size = 2132017569;

        public static int style = 2132017572;

        public static int tech5_hyperlink = 2132017574;

        public static int tech5_url = 2132017575;

        public static int thicknes = 2132017576;

        public static int title_activity_res = 2132017578;

        public static int total = 2132017583;

        public static int total_payload = 2132017584;

        public static int type = 2132017585;

        public static int type_of_data = 2132017586;

        public static int unable_to_decode = 2132017587;

        public static int unable_to_verify_signature = 2132017588;

        public static int use_back_camera = 2132017589;

        public static int user = 2132017590;

        public static int user_settings_changed = 2132017591;

        public static int value = 2132017592;

        public static int verification_failed = 2132017593;

        public static int verification_failed_score = 2132017594;

        public static int version_info = 2132017595;

        public static int versioncode = 2132017596;

        public static int versions_label = 2132017597;

        public static int yes = 2132017598;
    }
    public static final class style {
        private style() {}

        public static int AppTheme = 2132082699;

        public static int AppTheme_AppBarOverlay = 2132082700;

        public static int AppTheme_PopupOverlay = 2132082701;

        public static int ButtonStyle = 2132082978;

        public static int CardViewStyle = 2132082982;

        public static int CheckBoxStyle = 2132082983;

        public static int CustomAlertDialog = 2132082984;

        public static int InputEditText = 2132082985;

        public static int InputTextLayout = 2132082986;

        public static int LabelTitle = 2132082987;

        public static int MyDatePicker = 2132083008;

        public static int MySwitch = 2132083009;

        public static int PositiveButtonStyle = 2132083024;

        public static int SeperatorLineStyle = 2132083042;

        public static int SpinnerLayout = 2132083105;

        public static int TextTitle = 2132083226;

        public static int Theme_NoActionBar = 2132083332;

        public static int ThemeTrans = 2132083448;

        public static int ToobarStyle = 2132083449;
    }
    public static final class styleable {
        private styleable() {}

        public static int[] AvatarImageBehavior = { 2130969041, 2130969042, 2130969571, 2130969579, 2130969580 };

        public static int AvatarImageBehavior_finalHeight = 0;

        public static int AvatarImageBehavior_finalYPosition = 1;

        public static int AvatarImageBehavior_startHeight = 2;

        public static int AvatarImageBehavior_startToolbarPosition = 3;

        public static int AvatarImageBehavior_startXPosition = 4;

        public static int[] MyGallery = { 16842828 };

        public static int MyGallery_android_galleryItemBackground = 0;
    }
    public static final class xml {
        private xml() {}

        public static int file_paths = 2132213762;
    }
}
