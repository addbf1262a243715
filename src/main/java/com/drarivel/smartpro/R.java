package com.drarivel.smartpro;

public final class R {
  private R() {}

  public static final class color {
    public static int black = 2131099682;

    public static int main_app_logo_background = 2131099714;

    public static int plots_logo_background = 2131099734;

    public static int purple_200 = 2131099743;

    public static int purple_500 = 2131099744;

    public static int purple_700 = 2131099745;

    public static int teal_200 = 2131099758;

    public static int teal_700 = 2131099759;

    public static int white = 2131099764;

    private color() {}
  }

  public static final class drawable {
    public static int arrow_down = 2131230802;

    public static int double_left = 2131230830;

    public static int double_right = 2131230831;

    public static int file_copy = 2131230832;

    public static int ic_launcher_background = 2131230843;

    public static int ic_launcher_foreground = 2131230844;

    public static int label = 2131230848;

    public static int left = 2131230849;

    public static int lock_close = 2131230850;

    public static int lock_open = 2131230851;

    public static int logo = 2131230852;

    public static int logout = 2131230853;

    public static int plots = 2131230886;

    public static int plots_rect = 2131230887;

    public static int qr_code = 2131230888;

    public static int right = 2131230889;

    public static int round_warning = 2131230890;

    public static int route = 2131230891;

    public static int user_question = 2131230895;

    private drawable() {}
  }

  public static final class font {
    public static int black = 2131296256;

    public static int blackitalic = 2131296257;

    public static int bold = 2131296258;

    public static int bolditalic = 2131296259;

    public static int italic = 2131296260;

    public static int light = 2131296261;

    public static int lightitalic = 2131296262;

    public static int regular = 2131296263;

    public static int thin = 2131296264;

    public static int thinitalic = 2131296265;

    private font() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131623936;

    public static int ic_launcher_round = 2131623937;

    public static int main_app_logo = 2131623938;

    public static int main_app_logo_foreground = 2131623939;

    public static int main_app_logo_round = 2131623940;

    public static int plots_logo = 2131623941;

    public static int plots_logo_foreground = 2131623942;

    public static int plots_logo_round = 2131623943;

    private mipmap() {}
  }

  public static final class raw {
    public static int certificate = 2131689472;

    public static int overwrite = 2131689473;

    public static int qr_scan = 2131689474;

    public static int save_local = 2131689475;

    public static int sound = 2131689476;

    private raw() {}
  }

  public static final class string {
    public static int add_new_employee = 2131755035;

    public static int add_weight = 2131755036;

    public static int all = 2131755037;

    public static int allow_your_location = 2131755038;

    public static int app_name = 2131755042;

    public static int app_version = 2131755043;

    public static int are_you_sure_you_want_to_delete_your_account_this_action_cannot_be_undone = 2131755044;

    public static int are_you_sure_you_want_to_logout = 2131755045;

    public static int are_you_sure_you_want_to_mark = 2131755046;

    public static int are_you_sure_you_want_to_override_all_existing_data = 2131755047;

    public static int arrival = 2131755048;

    public static int arrival_time_u = 2131755049;

    public static int assistant_1 = 2131755050;

    public static int assistant_2 = 2131755051;

    public static int at_collect = 2131755052;

    public static int at_collection_site_u = 2131755053;

    public static int at_field = 2131755054;

    public static int avg_min_in_field = 2131755056;

    public static int avg_to_arrival = 2131755057;

    public static int background_sync_is_in_progress = 2131755058;

    public static int bin_c = 2131755059;

    public static int bin_collected_successfully = 2131755060;

    public static int bin_errors = 2131755061;

    public static int bin_id_u = 2131755062;

    public static int bin_u = 2131755063;

    public static int bin_weight = 2131755064;

    public static int bins_this_delivery_u = 2131755065;

    public static int bins_this_dispatch_u = 2131755066;

    public static int bins_this_team_u = 2131755067;

    public static int bins_u = 2131755068;

    public static int by_continuing_you_are_closing_ = 2131755069;

    public static int camera_permission = 2131755077;

    public static int camera_permission_denied = 2131755078;

    public static int cancel_s = 2131755079;

    public static int cancel_u = 2131755080;

    public static int choose_another_location = 2131755081;

    public static int clear_out_all_fields = 2131755082;

    public static int clear_out_all_hours = 2131755083;

    public static int client_configuration = 2131755084;

    public static int client_key = 2131755085;

    public static int client_key_colon = 2131755086;

    public static int collect_u = 2131755089;

    public static int comments_u = 2131755090;

    public static int company = 2131755109;

    public static int create_new_u = 2131755111;

    public static int create_u = 2131755112;

    public static int data_is_not_synced_please_sync_first_to_logout = 2131755113;

    public static int date = 2131755114;

    public static int delete_account_c = 2131755119;

    public static int delete_account_u = 2131755120;

    public static int delete_this_treatment = 2131755121;

    public static int deliv_u = 2131755122;

    public static int delivery_id_c = 2131755123;

    public static int delivery_id_l = 2131755124;

    public static int delivery_id_u = 2131755125;

    public static int departure_time_is_required_to_mark_truck_as_departed = 2131755126;

    public static int departure_time_u = 2131755127;

    public static int dispatch_u = 2131755128;

    public static int do_you_want_to_change_lo = 2131755129;

    public static int do_you_want_to_change_to_lo = 2131755130;

    public static int do_you_want_to_unlock_to_make_changes_two = 2131755131;

    public static int dosis = 2131755132;

    public static int driver = 2131755133;

    public static int driver_id_u = 2131755134;

    public static int driver_name_c = 2131755135;

    public static int drops_errors_u = 2131755137;

    public static int drops_failed = 2131755138;

    public static int drops_synced_successfully = 2131755139;

    public static int drops_this_bin_u = 2131755140;

    public static int drops_this_device_u = 2131755141;

    public static int drops_three = 2131755142;

    public static int drops_u = 2131755143;

    public static int duplicate_dispatch_name_ = 2131755144;

    public static int edit_employee = 2131755145;

    public static int email = 2131755146;

    public static int employee_id_can_t_be_larger_than_200 = 2131755147;

    public static int employee_u = 2131755148;

    public static int end_colon = 2131755149;

    public static int end_s = 2131755150;

    public static int end_time_colon = 2131755151;

    public static int end_u = 2131755152;

    public static int enter_dispatch_names = 2131755153;

    public static int enter_first_name_to_add_new_employee = 2131755154;

    public static int enter_valid_dispatch_name = 2131755155;

    public static int enter_valid_name_to_add_employee = 2131755156;

    public static int enter_valid_name_to_edit_employee = 2131755157;

    public static int enter_valid_we = 2131755158;

    public static int enter_weight = 2131755159;

    public static int enter_your_unique_key_to_get_started = 2131755160;

    public static int equipment = 2131755161;

    public static int errors_u = 2131755162;

    public static int export_database_along_with_sync = 2131755163;

    public static int export_sync = 2131755164;

    public static int f_colon = 2131755165;

    public static int farm_not_found = 2131755166;

    public static int field = 2131755167;

    public static int first_name = 2131755175;

    public static int fruit = 2131755176;

    public static int fruit_c = 2131755177;

    public static int fruit_colon = 2131755178;

    public static int gasoline = 2131755179;

    public static int gear = 2131755180;

    public static int grant_access = 2131755184;

    public static int group_kpi = 2131755185;

    public static int group_que = 2131755186;

    public static int ha = 2131755187;

    public static int harvest_scan_synced = 2131755188;

    public static int id_c = 2131755189;

    public static int id_u = 2131755190;

    public static int instructions = 2131755193;

    public static int invalid_qr_code = 2131755194;

    public static int invalid_qr_code_range = 2131755195;

    public static int ip_address = 2131755196;

    public static int items_failed = 2131755197;

    public static int items_synced = 2131755198;

    public static int k = 2131755199;

    public static int kg_s = 2131755200;

    public static int kg_two = 2131755201;

    public static int kg_u = 2131755202;

    public static int kg_with_data = 2131755203;

    public static int kpi = 2131755204;

    public static int kpi_team_member_insert_sync_failed = 2131755205;

    public static int kpi_team_member_insert_sync_successfully = 2131755206;

    public static int kpi_team_member_update_sync_failed = 2131755207;

    public static int kpi_team_member_update_synced_successfully = 2131755208;

    public static int last_bins = 2131755209;

    public static int last_day = 2131755210;

    public static int last_drop = 2131755211;

    public static int last_drop_u = 2131755212;

    public static int last_name = 2131755213;

    public static int last_sync = 2131755214;

    public static int leader = 2131755215;

    public static int leader_data_sync_failed = 2131755216;

    public static int leader_data_sync_successfully = 2131755217;

    public static int loading_scan_sync_items_synced_successfully_items_failed = 2131755227;

    public static int loading_scan_sync_successful = 2131755228;

    public static int location_permission_denied = 2131755229;

    public static int log_in = 2131755230;

    public static int logout = 2131755231;

    public static int lost_your_key_request_a_new_one = 2131755232;

    public static int machinery_used_sync_failed = 2131755299;

    public static int machinery_used_synced_successfully = 2131755300;

    public static int members = 2131755309;

    public static int min = 2131755310;

    public static int min_since_last_drop = 2131755311;

    public static int minutes_to_arrival = 2131755312;

    public static int n_a = 2131755313;

    public static int name_two = 2131755314;

    public static int name_u = 2131755315;

    public static int new_key_request = 2131755317;

    public static int next_bin = 2131755318;

    public static int nfc_is_not_enabled = 2131755319;

    public static int no_add_more_ = 2131755320;

    public static int no_data = 2131755321;

    public static int no_data_available = 2131755322;

    public static int no_data_found = 2131755323;

    public static int no_dispatch_found = 2131755324;

    public static int no_employee_found = 2131755325;

    public static int no_i_ll_pick = 2131755326;

    public static int no_internet_connection = 2131755327;

    public static int no_keep_locked = 2131755328;

    public static int no_treatment_data_available = 2131755329;

    public static int no_u = 2131755330;

    public static int not_now = 2131755331;

    public static int not_synced = 2131755333;

    public static int not_yet_loaded_u = 2131755334;

    public static int now_s = 2131755335;

    public static int nozzle = 2131755336;

    public static int objective = 2131755337;

    public static int odo_end = 2131755338;

    public static int odo_start = 2131755339;

    public static int ok_c = 2131755340;

    public static int ok_u = 2131755341;

    public static int okay_c = 2131755342;

    public static int p = 2131755343;

    public static int p_colon = 2131755344;

    public static int password = 2131755345;

    public static int phone = 2131755346;

    public static int plate_no = 2131755347;

    public static int please_enter_bin_id_qr_to_continue = 2131755348;

    public static int please_enter_bin_id_to_continue = 2131755349;

    public static int please_enter_delivery_id_to_continue = 2131755350;

    public static int please_enter_employee_to_continue = 2131755351;

    public static int please_enter_treatment_to_continue = 2131755352;

    public static int please_enter_valid_bin_id_qr_to_continue_length_should_be_5 = 2131755353;

    public static int please_enter_valid_employee_to_continue_length_should_be_less_than_201 = 2131755354;

    public static int please_enter_valid_employee_to_continue_length_should_be_less_than_50_000 = 2131755355;

    public static int please_grant_camera_permission_to_continue = 2131755356;

    public static int please_login_to_continue = 2131755357;

    public static int plot_c = 2131755358;

    public static int plot_colon = 2131755359;

    public static int plot_u = 2131755360;

    public static int preparer = 2131755361;

    public static int press_again_to_exit = 2131755362;

    public static int product = 2131755363;

    public static int qr_drop_added_successfully = 2131755364;

    public static int qty_bins = 2131755365;

    public static int remaining_in_field = 2131755368;

    public static int save_bin = 2131755369;

    public static int save_c = 2131755370;

    public static int save_drop = 2131755371;

    public static int save_u = 2131755372;

    public static int save_weight = 2131755373;

    public static int saved_data_locally_successfully = 2131755374;

    public static int scan = 2131755375;

    public static int searching_for_a_location = 2131755377;

    public static int select = 2131755378;

    public static int select_dispatch_to_continue = 2131755379;

    public static int send = 2131755381;

    public static int session_expired = 2131755382;

    public static int solution = 2131755384;

    public static int something_went_wrong = 2131755385;

    public static int something_went_wrong_try_again_later = 2131755386;

    public static int split_hours_by_surface = 2131755387;

    public static int start_colon = 2131755388;

    public static int start_s = 2131755389;

    public static int start_time_colon = 2131755390;

    public static int start_u = 2131755391;

    public static int stats = 2131755395;

    public static int stop_sync = 2131755397;

    public static int submit_name = 2131755398;

    public static int successfully = 2131755399;

    public static int sync = 2131755401;

    public static int sync_completed = 2131755402;

    public static int sync_only = 2131755403;

    public static int sync_u = 2131755404;

    public static int synced = 2131755405;

    public static int syncing_data = 2131755406;

    public static int team_member_already_exist_in_harvest_drops = 2131755408;

    public static int team_member_schedule_synced_failed = 2131755409;

    public static int team_member_schedule_synced_successfully = 2131755410;

    public static int team_scan_synced = 2131755411;

    public static int team_three = 2131755412;

    public static int team_u = 2131755413;

    public static int there_are_no_available_items = 2131755415;

    public static int these_are_the_instructions_of_the_application_for_this_treatment = 2131755416;

    public static int this_bin_has_already_been_loaded = 2131755417;

    public static int this_bin_id_already_added = 2131755418;

    public static int this_dispatch_is_empty = 2131755419;

    public static int this_employee_is_just_scanned_please_wait_for_few_minutes = 2131755420;

    public static int this_number_has_no_name_associated_name = 2131755421;

    public static int time_since_last_drop = 2131755422;

    public static int time_to_synchronize_data = 2131755423;

    public static int time_u = 2131755424;

    public static int tl = 2131755425;

    public static int today_scanned = 2131755426;

    public static int total = 2131755429;

    public static int total_time = 2131755430;

    public static int total_weight = 2131755431;

    public static int trailer = 2131755432;

    public static int treatment = 2131755433;

    public static int treatment_colon = 2131755434;

    public static int treatment_data_sync_failed = 2131755435;

    public static int treatment_data_sync_successfully = 2131755436;

    public static int treatment_two = 2131755437;

    public static int treatments = 2131755438;

    public static int trees = 2131755439;

    public static int truck_departed_u = 2131755440;

    public static int type_colon = 2131755441;

    public static int un_sync = 2131755442;

    public static int uom = 2131755443;

    public static int update_delivery_info = 2131755444;

    public static int user_name = 2131755445;

    public static int varietal = 2131755446;

    public static int vehicle = 2131755447;

    public static int we_will_need_your_location_to_give_experience = 2131755448;

    public static int weight_this_delivery_u = 2131755449;

    public static int weight_this_dispatch_u = 2131755450;

    public static int welcome_exc = 2131755451;

    public static int yes = 2131755452;

    public static int yes_change = 2131755453;

    public static int yes_continue = 2131755454;

    public static int yes_unlock = 2131755455;

    public static int you_are_exceeding_drops_on_this_bin_change_bins = 2131755456;

    public static int you_are_in_plot = 2131755457;

    public static int you_are_in_plot_do_you_want_this_location = 2131755458;

    public static int you_are_now_in_p = 2131755459;

    public static int you_are_requesting_a_new_key_to_company = 2131755460;

    private string() {}
  }

  public static final class style {
    public static int Theme_CherrySmart = 2131820814;

    private style() {}
  }

  public static final class xml {
    public static int _generated_res_locale_config = 2131951616;

    public static int backup_rules = 2131951617;

    public static int data_extraction_rules = 2131951618;

    public static int network_security_config = 2131951619;

    public static int nfc_tech_filter = 2131951620;

    public static int provider_paths = 2131951621;

    private xml() {}
  }
}
