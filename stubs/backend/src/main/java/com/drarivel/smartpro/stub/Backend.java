/*
 * Replacement backend (stubs/backend): the endpoints the app calls under /api/v4/, the header
 * checks (client-key, bearer token) and the in-memory store behind them, seeded from seed.json.
 * A stand-in for the app's real backend, which can't be had here, written from the app's callers:
 * what the store endpoints receive is kept, and what the read endpoints return is computed from it
 * and from the seed. Days are America/Santiago calendar days, as in the app; "julian" dates are
 * yyDDD numbers; time stamps the app sends are "yyyy-MM-dd HH:mm:ss" in UTC.
 */
package com.drarivel.smartpro.stub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

final class Backend {
    static final ZoneId FARM = ZoneId.of("America/Santiago");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** An answer other than 200: its status and message go out as {"success":false,"message":...}. */
    static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    record Reply(int status, Map<String, Object> body) {}

    /** One request that passed the header checks. */
    static final class Req {
        final Map<String, String> form;
        final Map<String, Object> tree;
        final Seed.User user;
        final String clientKey;

        Req(Map<String, String> form, Seed.User user, String clientKey) {
            this.form = form;
            this.tree = Form.tree(form);
            this.user = user;
            this.clientKey = clientKey;
        }

        String get(String key) {
            return form.getOrDefault(key, "").trim();
        }

        /** Field name at index i, for 1-based lists sent as name[i]. */
        String at(String name, String i) {
            return Form.str(Form.map(tree, name), i);
        }

        List<String> rows(String name) {
            return Form.indices(Form.map(tree, name));
        }
    }

    interface Handler {
        Map<String, Object> handle(Req r);
    }

    record Route(boolean get, boolean bearer, boolean clientKey, Handler handler) {}

    // ---- state -------------------------------------------------------------------------------

    record Instanced(int user, int team, int jd, int lead, String start, String end) {}
    record Assigned(int user, int team, int jd, int treatment, String start, String end) {}
    record TlMember(int user, int team, int jd, int emp, int qr, String first, String last, int line, String start, String end) {}
    record Machinery(int user, int team, int jd, int vehicle, int trailer, double odStart, double odEnd, double gas, double gear, double nozzle) {}
    record Perform(int user, int team, int jd, int treatment, int emp, int qr, String first, String last, int kpi, String value) {}
    record Member(int team, LocalDate day, int qr, int emp, String first, String last, int line, String sentDate) {}
    record Drop(int user, String userName, int team, LocalDate day, int qr, int emp, int bin, int treatment, String scanTime, Instant at, String lat, String lng, String chunk, int line) {}
    record Arrival(int bin, String sentDate, Instant at, String weight, int user) {}
    record Load(int bin, int delivery, int dispatch, String weight, Instant at, int user, boolean ok) {}

    static final class Delivery {
        int id, user, firstDispatch;
        LocalDate day;
        List<String> names;
        String depart = "", arrival = "", plate = "", comments = "";
        Integer driver;
        boolean departed;
    }

    final Seed seed;
    final Map<String, Route> routes = new LinkedHashMap<>();
    final Map<String, List<Map<String, String>>> received = new HashMap<>();

    private final Map<String, Seed.User> tokens = new HashMap<>();
    private final Set<String> deactivated = new HashSet<>();
    private final List<Map<String, String>> keyRequests = new ArrayList<>();
    private final List<Seed.Employee> employees;
    private final Map<String, Integer> lineByKey = new HashMap<>();
    private final Map<String, Instanced> instanced = new LinkedHashMap<>();
    private final List<Assigned> assigned = new ArrayList<>();
    private final List<TlMember> tlMembers = new ArrayList<>();
    private final Map<String, Machinery> machinery = new LinkedHashMap<>();
    private final Map<String, Perform> performs = new LinkedHashMap<>();
    private final Map<String, Integer> leadByDay = new HashMap<>();
    private final List<Map<String, Object>> timesheets = new ArrayList<>();
    private final Map<String, Member> members = new LinkedHashMap<>();
    private final Map<String, Drop> drops = new LinkedHashMap<>();
    private final Map<String, List<Member>> chunkHeads = new HashMap<>();
    private final List<Arrival> arrivals = new ArrayList<>();
    private final List<Delivery> deliveries = new ArrayList<>();
    private final List<Load> loads = new ArrayList<>();
    private int nextEmpId, nextLine = 1001, nextDelivery = 1, nextDispatch = 1;

    Backend(Seed seed) {
        this.seed = seed;
        this.employees = new ArrayList<>(seed.employees);
        this.nextEmpId = employees.stream().mapToInt(e -> e.empId).max().orElse(0) + 1;
        for (Seed.Delivery s : seed.deliveries) {
            Delivery d = new Delivery();
            d.id = s.delId;
            d.user = s.empId;
            d.day = LocalDate.parse(s.date);
            d.names = s.dispatchesName;
            d.firstDispatch = nextDispatch;
            nextDispatch += d.names.size();
            d.depart = s.departTime;
            d.arrival = s.arrivalTime;
            d.driver = s.driverId;
            d.plate = s.truckPlate;
            d.comments = s.comments;
            d.departed = s.departed;
            deliveries.add(d);
            nextDelivery = Math.max(nextDelivery, d.id + 1);
        }

        route("client-key-configuration", false, false, false, this::clientKeyConfiguration);
        route("new-client-key-request", false, false, false, this::newClientKeyRequest);
        route("login", false, false, true, this::login);
        post("user-status-update", this::userStatusUpdate);
        // team leader
        post("teams-timesheet", this::teamsTimesheet);
        post("store-equipment-machinery-used", this::storeEquipmentMachineryUsed);
        post("store-kpi-team-performance", this::storeKpi);
        post("store-kpi-team-members-performance", this::storeKpi);
        post("store-team-time-sheet-members", this::storeTeamTimeSheetMembers);
        post("delete-treatment-assigned-to-team", this::deleteTreatmentAssignedToTeam);
        post("store-instanciated-team", this::storeInstanciatedTeam);
        post("store-treatment-assigned-to-team", this::storeTreatmentAssignedToTeam);
        post("fetch-treatments", this::fetchTreatments);
        post("employees/details/store", this::employeesDetailsStore);
        // harvester
        get("team-lead-drop-down", this::teamLeadDropDown);
        post("team-lead-by-team-and-date", this::teamLeadByTeamAndDate);
        post("update-team-lead", this::updateTeamLead);
        get("all-employees", this::allEmployees);
        post("delete-team-members", this::deleteTeamMembers);
        post("sync-team-and-harvest-data", this::syncTeamAndHarvestData);
        post("get-sync-history-summary", this::getSyncHistorySummary);
        post("harvest-tab-statistics", this::harvestTabStatistics);
        post("count-get-by-treatment-and-bins", this::countGetByTreatmentAndBins);
        get("all-details", this::allDetails);
        // loader
        get("collect-bins", this::collectBins);
        post("bin-details-by-arrival", this::binDetailsByArrival);
        post("bin-with-number-dispatches", this::binWithNumberDispatches);
        post("loading-scan", this::loadingScan);
        post("update-delivery", this::updateDelivery);
        post("bins-statistics", this::binsStatistics);
        post("bin-statistics-by-dispatch-delivery", this::binStatisticsByDispatchDelivery);
    }

    private void route(String path, boolean get, boolean bearer, boolean clientKey, Handler h) {
        routes.put(path, new Route(get, bearer, clientKey, h));
    }

    private void post(String path, Handler h) {
        route(path, false, true, true, h);
    }

    private void get(String path, Handler h) {
        route(path, true, true, true, h);
    }

    /** Checks the route, the client key and the bearer token, then runs the endpoint. */
    Reply serve(String method, String path, String clientKey, String authorization, Map<String, String> form) {
        Route route = routes.get(path);
        if (route == null) return new Reply(404, body(false, "Not found.", null));
        if (route.get() != "GET".equals(method)) return new Reply(405, body(false, "Method not allowed.", null));
        try {
            if (route.clientKey() && !seed.clientKeys.contains(clientKey == null ? "" : clientKey.trim())) {
                throw new Failure(403, "Invalid client key.");
            }
            Seed.User user = null;
            if (route.bearer()) {
                String token = authorization == null ? "" : authorization.trim();
                if (token.regionMatches(true, 0, "Bearer", 0, 6)) token = token.substring(6).trim();
                user = tokens.get(token);
                if (user == null) throw new Failure(401, "Unauthenticated.");
            }
            received.computeIfAbsent(path, k -> new ArrayList<>()).add(new LinkedHashMap<>(form));
            return new Reply(200, route.handler().handle(new Req(form, user, clientKey == null ? "" : clientKey.trim())));
        } catch (Failure f) {
            return new Reply(f.status, body(false, f.getMessage(), null));
        }
    }

    // ---- client key, login, account --------------------------------------------------------

    private Map<String, Object> clientKeyConfiguration(Req r) {
        String key = r.get("client_key").isEmpty() ? r.clientKey : r.get("client_key");
        if (!seed.clientKeys.contains(key) || (!r.clientKey.isEmpty() && !r.clientKey.equals(key))) {
            throw new Failure(403, "Invalid client key.");
        }
        return ok("Client key configured.", List.of());
    }

    private Map<String, Object> newClientKeyRequest(Req r) {
        if (r.get("name").isEmpty() || r.get("company_name").isEmpty() || r.get("email").isEmpty()) {
            throw new Failure(422, "Name, company name and email are required.");
        }
        keyRequests.add(new LinkedHashMap<>(r.form));
        return ok("Your request for a client key has been received.", List.of());
    }

    private Map<String, Object> login(Req r) {
        Seed.User user = seed.users.stream().filter(u -> u.username.equals(r.get("username"))).findFirst().orElse(null);
        if (user == null || !user.password.equals(r.form.getOrDefault("password", ""))) {
            throw new Failure(422, "Invalid user name or password.");
        }
        if (deactivated.contains(user.username)) throw new Failure(403, "This account has been deactivated.");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        Seed.Employee e = employee(user.empId);
        Seed.Collect c = seed.collects.stream().filter(x -> Objects.equals(x.collectId, user.collectId)).findFirst().orElse(null);
        return ok("Login successful.", List.of(m(
                "system_user_name", user.username,
                "manager_id", user.empId,
                "manager_name", e.firstName + " " + e.lastName,
                "access_token", token,
                "team_id", user.teamId == null ? "" : String.valueOf(user.teamId),
                "collect_id", c == null ? "" : String.valueOf(c.collectId),
                "collect_name", c == null ? "" : c.collectName,
                "sys_user_role_id", user.role,
                "emp_first_name", e.firstName,
                "emp_last_name", e.lastName)));
    }

    private Map<String, Object> userStatusUpdate(Req r) {
        deactivated.add(r.user.username);
        tokens.values().removeIf(u -> u == r.user);
        return ok("Your account has been deleted.", List.of());
    }

    // ---- team leader --------------------------------------------------------------------------

    private Map<String, Object> teamsTimesheet(Req r) {
        int year = r.get("year").isEmpty() ? LocalDate.now(FARM).getYear() : num(r.get("year"), "year");
        int me = r.user.empId;
        Predicate<Integer> inYear = jd -> jd / 1000 == year % 100;
        List<Object> groups = new ArrayList<>();
        for (Seed.TreatmentGroup g : seed.treatmentGroups) {
            groups.add(m("treatment_group_id", g.treatmentGroupId, "treatment_group_name", g.treatmentGroupName));
        }
        List<Object> info = new ArrayList<>();
        for (Seed.Treatment t : seed.treatments) info.add(treatmentInfo(t, m()));

        Map<String, Object> d = new LinkedHashMap<>();
        d.put("teams", seed.teams.stream().map(t -> m("team_id", t.teamId, "team_name", t.teamName)).toList());
        d.put("treatment_group", groups);
        d.put("team_lead", employees.stream().filter(e -> e.teamLead)
                .map(e -> m("emp_id", e.empId, "emp_first_name", e.firstName, "emp_last_name", e.lastName)).toList());
        d.put("treatment_info", info);
        d.put("instanciated_team_by_user", instanced.values().stream().filter(x -> x.user() == me && inYear.test(x.jd()))
                .map(x -> m("team_id", x.team(), "julian_date", x.jd(), "team_lead", x.lead(), "start_time", x.start(), "end_time", x.end())).toList());
        d.put("treatment_by_user_id", assigned.stream().filter(x -> x.user() == me && inYear.test(x.jd()))
                .map(x -> treatmentInfo(treatment(x.treatment()), m("team_id", x.team(), "julian_date", x.jd(),
                        "start_time", x.start(), "end_time", x.end()))).toList());
        d.put("team_by_user_id", tlMembers.stream().filter(x -> x.user() == me && inYear.test(x.jd()))
                .map(x -> m("team_id", x.team(), "julian_date", x.jd(), "emp_id", x.emp(), "qr_card_id", x.qr(),
                        "emp_first_name", x.first(), "emp_last_name", x.last(), "t_sheet_line_id", x.line())).toList());
        d.put("treatment_group_dropdown", groups);
        d.put("all_available_trailers", seed.trailers.stream()
                .map(t -> m("trailer_id", t.trailerId, "trailer_name", t.trailerName, "trailer_plate", t.trailerPlate)).toList());
        d.put("all_available_vehicles", seed.vehicles.stream()
                .map(v -> m("vehicle_id", v.vehicleId, "vehicle_name", v.vehicleName, "vehicle_plate", v.vehiclePlate)).toList());
        d.put("chemical_info", seed.chemicals.stream().map(c -> m("chapp_dosis", c.chappDosis, "chapp_solution", c.chappSolution,
                "chform_objective", c.chformObjective, "spl_name", c.splName, "treatment_id", c.treatmentId,
                "uom_dosis", c.uomDosis, "uom_solution", c.uomSolution)).toList());
        d.put("dates_for_approved_status", seed.approvedDates.stream().filter(inYear).map(jd -> m("t_sheet_j_date", jd)).toList());
        d.put("manchinery_used", machinery.values().stream().filter(x -> x.user() == me && inYear.test(x.jd())).map(x -> {
            Seed.Vehicle v = seed.vehicles.stream().filter(y -> y.vehicleId == x.vehicle()).findFirst().orElse(null);
            Seed.Trailer t = seed.trailers.stream().filter(y -> y.trailerId == x.trailer()).findFirst().orElse(null);
            return m("vehicle_plate", v == null ? "" : v.vehiclePlate, "vehicle_name", v == null ? "" : v.vehicleName, "vehicle_id", x.vehicle(),
                    "trailer_plate", t == null ? "" : t.trailerPlate, "trailer_name", t == null ? "" : t.trailerName, "trailer_id", x.trailer(),
                    "team_id", x.team(), "mach_odometer_start", x.odStart(), "mach_odometer_end", x.odEnd(), "mach_nozzle", x.nozzle(),
                    "mach_gear", x.gear(), "mach_gas_used", x.gas(), "julian_date", x.jd());
        }).toList());
        // Each member on the user's team days, once for each of the member's authorisations in the seed.
        d.put("team_member_auth_by_user_id", tlMembers.stream().filter(x -> x.user() == me && inYear.test(x.jd()))
                .flatMap(x -> seed.authorisations.stream().filter(a -> a.empId == x.emp())
                        .map(a -> m("team_id", x.team(), "julian_date", x.jd(), "emp_id", x.emp(),
                                "emp_first_name", x.first(), "emp_last_name", x.last(), "auth_t_id", a.authTId))).toList());
        // Custom hours go back as "HH:mm", the form the app keeps them in; "00:00:00" means none.
        d.put("team_member_cust_sched_by_user_id", tlMembers.stream()
                .filter(x -> x.user() == me && inYear.test(x.jd()) && !(x.start().startsWith("00:00") && x.end().startsWith("00:00")))
                .map(x -> m("team_id", x.team(), "julian_date", x.jd(), "emp_id", x.emp(),
                        "custom_start_time", hhmm(x.start()), "custom_end_time", hhmm(x.end()))).toList());
        // The KPI each assigned treatment is measured by, with its default value.
        List<Object> kpiDefaults = new ArrayList<>();
        for (Assigned a : assigned) {
            if (a.user() != me || !inYear.test(a.jd())) continue;
            for (Seed.Kpi k : treatment(a.treatment()).kpis) {
                kpiDefaults.add(m("team_id", a.team(), "julian_date", a.jd(), "treatment_id", a.treatment(),
                        "kpi_id", k.kpiId, "treatment_pmu_name", k.name, "kpi_value", k.defaultValue));
            }
        }
        d.put("team_member_perfomance_by_user_id", kpiDefaults);
        d.put("team_member_perfom_by_user_id", performs.values().stream().filter(x -> x.user() == me && inYear.test(x.jd()))
                .map(x -> m("team_id", x.team(), "julian_date", x.jd(), "treatment_id", x.treatment(), "qr_card_id", x.qr(),
                        "emp_id", x.emp(), "emp_first_name", x.first(), "emp_lastt_name", x.last(), "kpi_id", x.kpi(),
                        "treatment_pmu_name", kpiName(x.treatment(), x.kpi()), "kpi_value", x.value())).toList());
        return ok("Team timesheet data.", List.of(d));
    }

    private Map<String, Object> storeEquipmentMachineryUsed(Req r) {
        List<Machinery> rows = new ArrayList<>();
        for (String i : r.rows("team_id")) {
            int vehicle = optInt(r.at("vehicle_id", i)), trailer = optInt(r.at("trailer_id", i));
            if (vehicle > 0 && seed.vehicles.stream().noneMatch(v -> v.vehicleId == vehicle)) throw new Failure(422, "Unknown vehicle " + vehicle + ".");
            if (trailer > 0 && seed.trailers.stream().noneMatch(t -> t.trailerId == trailer)) throw new Failure(422, "Unknown trailer " + trailer + ".");
            rows.add(new Machinery(r.user.empId, team(r.at("team_id", i)).teamId, julian(r.at("julian_date", i)), vehicle, trailer,
                    dec(r.at("od_start", i)), dec(r.at("od_end", i)), dec(r.at("gas", i)), dec(r.at("gear", i)), dec(r.at("nozzle", i))));
        }
        for (Machinery x : rows) machinery.put(x.team() + "|" + x.jd(), x);
        return ok("Equipment and machinery saved.", List.of());
    }

    private Map<String, Object> storeInstanciatedTeam(Req r) {
        List<Instanced> rows = new ArrayList<>();
        for (String i : r.rows("team_id")) {
            int lead = num(r.at("team_leader_id", i), "team_leader_id");
            if (employee(lead) == null) throw new Failure(422, "Unknown team leader " + lead + ".");
            rows.add(new Instanced(r.user.empId, team(r.at("team_id", i)).teamId, julian(r.at("julian_date", i)), lead,
                    r.at("start_time", i), r.at("end_time", i)));
        }
        for (Instanced x : rows) instanced.put(x.team() + "|" + x.jd(), x);
        return ok("Team day saved.", List.of());
    }

    private Map<String, Object> storeTreatmentAssignedToTeam(Req r) {
        List<Assigned> rows = new ArrayList<>();
        for (String i : r.rows("team_id")) {
            rows.add(new Assigned(r.user.empId, team(r.at("team_id", i)).teamId, julian(r.at("julian_date", i)),
                    treatment(num(r.at("treatment_id", i), "treatment_id")).treatmentId, r.at("start_time", i), r.at("end_time", i)));
        }
        for (Assigned x : rows) {
            assigned.removeIf(a -> a.team() == x.team() && a.jd() == x.jd() && a.treatment() == x.treatment());
            assigned.add(x);
        }
        return ok("Treatments assigned.", List.of());
    }

    private Map<String, Object> deleteTreatmentAssignedToTeam(Req r) {
        List<int[]> days = new ArrayList<>();
        for (String i : r.rows("team_id")) days.add(new int[]{num(r.at("team_id", i), "team_id"), julian(r.at("julian_date", i))});
        for (int[] d : days) assigned.removeIf(a -> a.team() == d[0] && a.jd() == d[1]);
        return ok("Treatment assignments deleted.", List.of());
    }

    private Map<String, Object> storeTeamTimeSheetMembers(Req r) {
        List<int[]> clear = new ArrayList<>();
        for (String j : r.rows("delete_team_id")) {
            clear.add(new int[]{num(r.at("delete_team_id", j), "delete_team_id"), julian(r.at("delete_julian_date", j))});
        }
        List<String> rows = r.rows("team_id");
        for (String i : rows) {
            team(r.at("team_id", i));
            julian(r.at("julian_date", i));
            int emp = num(r.at("emp_id", i), "emp_id");
            if (emp != 0 && employee(emp) == null) throw new Failure(422, "Unknown employee " + emp + ".");
        }
        for (int[] d : clear) tlMembers.removeIf(x -> x.team() == d[0] && x.jd() == d[1]);
        for (String i : rows) {
            int team = num(r.at("team_id", i), "team_id"), jd = julian(r.at("julian_date", i)), qr = optInt(r.at("qr_card_id", i));
            String first = r.at("emp_first_name", i), last = r.at("emp_last_name", i);
            Seed.Employee known = employee(num(r.at("emp_id", i), "emp_id"));
            // emp_id 0: someone the app added on the spot, who becomes an employee here
            Seed.Employee e = known != null ? known : newEmployee(first, last, qr);
            tlMembers.removeIf(x -> x.team() == team && x.jd() == jd && x.emp() == e.empId);
            tlMembers.add(new TlMember(r.user.empId, team, jd, e.empId, qr > 0 ? qr : e.qrCardId,
                    first.isEmpty() ? e.firstName : first, last.isEmpty() ? e.lastName : last,
                    line("tl|" + team + "|" + jd + "|" + e.empId), r.at("start_time", i), r.at("end_time", i)));
        }
        return ok("Team members saved.", List.of());
    }

    private Map<String, Object> storeKpi(Req r) {
        List<Perform> rows = new ArrayList<>();
        for (String i : r.rows("emp_id")) {
            int emp = num(r.at("emp_id", i), "emp_id"), jd = julian(r.at("julian_date", i)), kpi = num(r.at("kpi", i), "kpi");
            Seed.Treatment t = treatment(num(r.at("treatment_id", i), "treatment_id"));
            if (t.kpis.stream().noneMatch(k -> k.kpiId == kpi)) throw new Failure(422, "KPI " + kpi + " is not measured for treatment " + t.treatmentId + ".");
            Seed.Employee e = employee(emp);
            if (e == null) throw new Failure(422, "Unknown employee " + emp + ".");
            // No team is sent: it is the team the employee works in that day.
            TlMember mem = tlMembers.stream().filter(x -> x.emp() == emp && x.jd() == jd).findFirst().orElse(null);
            int team = mem != null ? mem.team() : r.user.teamId == null ? 0 : r.user.teamId;
            rows.add(new Perform(r.user.empId, team, jd, t.treatmentId, emp, mem != null ? mem.qr() : e.qrCardId,
                    e.firstName, e.lastName, kpi, r.at("kpi_value", i)));
        }
        for (Perform x : rows) performs.put(x.emp() + "|" + x.jd() + "|" + x.treatment() + "|" + x.kpi(), x);
        return ok("KPI performance saved.", List.of());
    }

    private Map<String, Object> fetchTreatments(Req r) {
        Seed.Treatment t = treatment(num(r.get("treatment_id"), "treatment_id"));
        return ok("Treatment fields.", List.of(m("fields", t.kpis.stream()
                .map(k -> m("treatment_pmu_id", k.kpiId, "treatment_pmu_name", k.name)).toList())));
    }

    /** Timesheet lines of a day: per employee _n, per treatment _emp_n_k, per field _emp_treatment_j. */
    private Map<String, Object> employeesDetailsStore(Req r) {
        String date = r.get("date");
        if (date.isEmpty()) throw new Failure(422, "The date is required.");
        List<Map<String, Object>> lines = new ArrayList<>();
        for (int n = 1; n <= optInt(r.get("emp_counter")); n++) {
            String emp = r.get("emp_id_" + n);
            List<Object> treatments = new ArrayList<>();
            for (int k = 1; k <= optInt(r.get("treatments_counter_" + n)); k++) {
                String ix = "_" + emp + "_" + n + "_" + k, tid = r.get("treatment_id" + ix);
                List<Object> fields = new ArrayList<>();
                for (int j = 1; j <= optInt(r.get("field_counter_" + emp + "_" + tid + "_" + k)); j++) {
                    String fx = "_" + emp + "_" + tid + "_" + j;
                    fields.add(m("treatment_pmu_id", r.get("treatment_pmu_id" + fx), "treatment_pmu_value", r.get("treatment_pmu_value" + fx)));
                }
                treatments.add(m("treatment_id", tid, "old_treatment_id", r.get("old_treatment_id" + ix), "start_time", r.get("start_time" + ix),
                        "end_time", r.get("end_time" + ix), "treatment_seq_num", r.get("treatment_seq_num" + ix),
                        "old_time_sheet_id", r.get("old_time_sheet_id" + ix), "fields", fields));
            }
            lines.add(m("date", date, "emp_id", emp, "time_sheet_id", r.get("time_sheet_id_" + n), "work_type_id", r.get("work_type_id_" + n),
                    "emp_start_time", r.get("emp_start_time_" + n), "emp_end_time", r.get("emp_end_time_" + n), "treatments", treatments));
        }
        for (Map<String, Object> l : lines) {
            timesheets.removeIf(x -> x.get("date").equals(date) && x.get("emp_id").equals(l.get("emp_id")));
            timesheets.add(l);
        }
        return ok("Employee details saved.", List.of());
    }

    // ---- harvester ----------------------------------------------------------------------------

    private Map<String, Object> teamLeadDropDown(Req r) {
        return ok("Team leads.", employees.stream().filter(e -> e.teamLead).map(this::leadInfo).toList());
    }

    private Map<String, Object> teamLeadByTeamAndDate(Req r) {
        Map<String, Object> row = Form.map(Form.map(r.tree, "data"), "0");
        Seed.Team team = Form.str(row, "team_id").isEmpty() ? userTeam(r.user) : team(Form.str(row, "team_id"));
        LocalDate day = day(stamp(Form.str(row, "julian_date"), "julian_date"));
        Seed.Employee lead = employee(leadByDay.getOrDefault(team.teamId + "|" + day, team.teamLead));
        return ok("Team lead of the day.", List.of(m("julian_date", Form.str(row, "julian_date"), "team_id", String.valueOf(team.teamId),
                "value", lead == null ? List.of() : List.of(leadInfo(lead)))));
    }

    private Map<String, Object> updateTeamLead(Req r) {
        Map<String, Object> row = Form.map(Form.map(r.tree, "data"), "0");
        Seed.Team team = Form.str(row, "team_id").isEmpty() ? userTeam(r.user) : team(Form.str(row, "team_id"));
        LocalDate day = day(stamp(Form.str(row, "julian_date"), "julian_date"));
        Seed.Employee lead = employee(num(Form.str(row, "team_lead_id"), "team_lead_id"));
        if (lead == null || !lead.teamLead) throw new Failure(422, "Not a team lead: " + Form.str(row, "team_lead_id") + ".");
        leadByDay.put(team.teamId + "|" + day, lead.empId);
        return ok("Team lead updated.", List.of(m("julian_date", Form.str(row, "julian_date"), "team_id", String.valueOf(team.teamId),
                "value", List.of(leadInfo(lead)))));
    }

    private Map<String, Object> allEmployees(Req r) {
        List<Object> current = new ArrayList<>();
        if (r.user.teamId != null) {
            LocalDate today = LocalDate.now(FARM);
            List<Member> mine = members.values().stream().filter(x -> x.team() == r.user.teamId).toList();
            boolean hasToday = mine.stream().anyMatch(x -> x.day().equals(today));
            // Without a team today, the last day's team comes back, with no timesheet line yet.
            LocalDate day = hasToday ? today : mine.stream().map(Member::day).filter(d -> d.isBefore(today)).max(Comparator.naturalOrder()).orElse(null);
            for (Member x : mine) {
                if (!x.day().equals(day)) continue;
                current.add(m("emp_id", x.emp(), "qr_card_id", x.qr(), "emp_first_name", x.first(), "emp_last_name", x.last(),
                        "tsheet_line_id", hasToday ? String.valueOf(x.line()) : "0"));
            }
        }
        List<Map<String, Object>> all = employees.stream().map(e -> m("emp_id", e.empId, "emp_first_name", e.firstName, "emp_last_name", e.lastName,
                "emp_government_id", e.governmentId, "emp_tax_id", e.taxId, "emp_personal_phone", e.phone)).toList();
        return ok("Employees.", List.of(m("employees", all, "current_team_members", current)));
    }

    private Map<String, Object> deleteTeamMembers(Req r) {
        Seed.Team team = userTeam(r.user);
        LocalDate day = day(stamp(r.get("julian_date"), "julian_date"));
        List<Object> removed = new ArrayList<>();
        members.values().removeIf(x -> {
            boolean hit = x.team() == team.teamId && x.day().equals(day);
            if (hit) removed.add(m("key", x.qr(), "status", true));
            return hit;
        });
        return ok("Team members removed.", removed);
    }

    /**
     * data[m] (1-based) is a team member of the day, data[m][harvest][b] a bin and treatment,
     * data[m][harvest][b][scan_times|latitudes|longitudes][d] its drops. What is stored is echoed,
     * with the values as sent, so that the app can mark those drops synced.
     */
    private Map<String, Object> syncTeamAndHarvestData(Req r) {
        Seed.Team team = userTeam(r.user);
        String chunk = r.get("app_sync_chunk_uuid");
        if (chunk.isEmpty()) throw new Failure(422, "app_sync_chunk_uuid is required.");
        Map<String, Object> data = Form.map(r.tree, "data");
        List<Member> heads = new ArrayList<>();
        for (String mi : Form.indices(data)) {
            Map<String, Object> row = Form.map(data, mi);
            String sent = Form.str(row, "julian_date");
            Instant at = stamp(sent);
            int qr = optInt(Form.str(row, "qr_card_id"));
            if (at == null || qr <= 0) continue;   // not stored, so not echoed
            LocalDate day = day(at);
            Seed.Employee e = employee(optInt(Form.str(row, "emp_id")));
            if (e == null) e = employees.stream().filter(x -> x.qrCardId == qr).findFirst().orElse(null);
            String first = Form.str(row, "emp_first_name"), last = Form.str(row, "emp_last_name");
            String key = team.teamId + "|" + day + "|" + qr;
            Member mem = new Member(team.teamId, day, qr, e == null ? optInt(Form.str(row, "emp_id")) : e.empId,
                    first.isEmpty() && e != null ? e.firstName : first, last.isEmpty() && e != null ? e.lastName : last, line(key), sent);
            members.put(key, mem);
            heads.add(mem);
            Map<String, Object> harvest = Form.map(row, "harvest");
            for (String b : Form.indices(harvest)) {
                Map<String, Object> group = Form.map(harvest, b);
                int bin = optInt(Form.str(group, "major_container")), treatment = optInt(Form.str(group, "treatment_id"));
                if (bin < 10001 || bin > 99999 || seed.treatments.stream().noneMatch(t -> t.treatmentId == treatment)) continue;
                Map<String, Object> times = Form.map(group, "scan_times"), lats = Form.map(group, "latitudes"), lngs = Form.map(group, "longitudes");
                for (String d : Form.indices(times)) {
                    String time = Form.str(times, d);
                    Instant dropAt = stamp(time);
                    if (dropAt == null) continue;
                    drops.put(qr + "|" + bin + "|" + treatment + "|" + time, new Drop(r.user.empId, r.user.username, team.teamId, day(dropAt),
                            qr, mem.emp(), bin, treatment, time, dropAt, Form.str(lats, d), Form.str(lngs, d), chunk, mem.line()));
                }
            }
        }
        chunkHeads.put(chunk, heads);
        return ok("Team and harvest data synced.", chunkEcho(chunk));
    }

    private Map<String, Object> getSyncHistorySummary(Req r) {
        String chunk = r.get("app_sync_chunk_uuid");
        if (chunk.isEmpty()) throw new Failure(422, "app_sync_chunk_uuid is required.");
        return ok("Sync history of the chunk.", chunkEcho(chunk));
    }

    /** The members of a chunk and the drops stored under it, in the shape the app matches on. */
    private List<Object> chunkEcho(String chunk) {
        List<Object> out = new ArrayList<>();
        for (Member h : chunkHeads.getOrDefault(chunk, List.of())) {
            Member cur = members.getOrDefault(h.team() + "|" + h.day() + "|" + h.qr(), h);
            Map<String, List<Drop>> groups = new LinkedHashMap<>();
            for (Drop d : drops.values()) {
                if (d.chunk().equals(chunk) && d.qr() == h.qr() && d.day().equals(h.day())) {
                    groups.computeIfAbsent(d.bin() + "|" + d.treatment(), k -> new ArrayList<>()).add(d);
                }
            }
            List<Object> harvest = new ArrayList<>();
            for (List<Drop> g : groups.values()) {
                harvest.add(m("major_container", String.valueOf(g.get(0).bin()), "treatment_id", String.valueOf(g.get(0).treatment()),
                        "scan_times", g.stream().map(d -> m("key", d.scanTime(), "status", true)).toList()));
            }
            out.add(m("julian_date", h.sentDate(), "emp_id", String.valueOf(cur.emp()), "emp_first_name", cur.first(),
                    "emp_last_name", cur.last(), "qr_card_id", String.valueOf(h.qr()), "tsheet_line_id", String.valueOf(cur.line()),
                    "status", true, "harvest", harvest));
        }
        return out;
    }

    /** The day's bins and drops of the user's team (is_location=0) or of the teams of the user's collect (1). */
    private Map<String, Object> harvestTabStatistics(Req r) {
        LocalDate day = r.get("julian_date").isEmpty() ? LocalDate.now(FARM) : day(stamp(r.get("julian_date"), "julian_date"));
        Set<Integer> teams = new HashSet<>();
        if ("1".equals(r.get("is_location"))) {
            for (Seed.Team t : seed.teams) if (Objects.equals(t.collectId, r.user.collectId)) teams.add(t.teamId);
        } else if (r.user.teamId != null) {
            teams.add(r.user.teamId);
        }
        List<Drop> scope = drops.values().stream().filter(d -> d.day().equals(day) && teams.contains(d.team()))
                .sorted(Comparator.comparing(Drop::at)).toList();
        Map<Integer, List<Drop>> byBin = new LinkedHashMap<>();
        List<Object> dropRows = new ArrayList<>();
        for (Drop d : scope) {
            List<Drop> bin = byBin.computeIfAbsent(d.bin(), k -> new ArrayList<>());
            bin.add(d);
            dropRows.add(m("team_id", String.valueOf(d.team()), "julian_date", d.scanTime(), "treatment_id", String.valueOf(d.treatment()),
                    "qr_card_id", String.valueOf(d.qr()), "drops_seq_num", String.valueOf(bin.size()), "drops_scan_time", clock(d.at(), "HH:mm:ss"),
                    "major_container_id", String.valueOf(d.bin()), "drops_weight", fmt(seed.dropWeightKg), "drops_scan_by", d.userName(),
                    "tsheet_line_id", String.valueOf(d.line())));
        }
        List<Object> bins = new ArrayList<>();
        for (Map.Entry<Integer, List<Drop>> e : byBin.entrySet()) {
            List<Drop> l = e.getValue();
            Duration spent = Duration.between(l.get(0).at(), l.get(l.size() - 1).at());
            bins.add(m("bin_id", e.getKey(), "drops", l.size(), "last_drops", clock(l.get(l.size() - 1).at(), "HH:mm"),
                    "total_time", String.format("%02d:%02d", spent.toHours(), spent.toMinutesPart())));
        }
        List<Object> coordinates = new ArrayList<>();
        for (Seed.Treatment t : seed.treatments) {
            Seed.Plot p = plot(t.plotId);
            for (int c = 0; c < p.corners.size(); c++) {
                coordinates.add(m("treatment_id", t.treatmentId, "treatment_name", t.treatmentName, "treatment_plot", p.plotId,
                        "poligon_seq_number", 1, "poligon_corner_seq_number", c + 1,
                        "latitude", p.corners.get(c)[0], "longitude", p.corners.get(c)[1], "is_outter", 1));
            }
        }
        List<Map<String, Object>> parameters = seed.systemParameters.stream().map(p -> m("Parameter_ID", p.parameterId,
                "Parameter_Name", p.parameterName, "Parameter_Value", p.parameterValue)).toList();
        return ok("Harvest statistics.", List.of(m("bins", bins, "harvestDrops", dropRows,
                "system_parameters", parameters, "treatment_map_coordinates", coordinates)));
    }

    /** Today's totals: of the treatment, of the bin, overall; kilos are drops times the drop weight. */
    private Map<String, Object> countGetByTreatmentAndBins(Req r) {
        Seed.Treatment t = treatment(num(r.get("treatment_id"), "treatment_id"));
        int bin = num(r.get("bin_id"), "bin_id");
        LocalDate today = LocalDate.now(FARM);
        List<Drop> all = drops.values().stream().filter(d -> d.day().equals(today)).toList();
        List<Drop> ofTreatment = all.stream().filter(d -> d.treatment() == t.treatmentId).toList();
        List<Drop> ofBin = all.stream().filter(d -> d.bin() == bin).toList();
        List<Drop> ofTeam = all.stream().filter(d -> r.user.teamId != null && d.team() == r.user.teamId).toList();
        List<Drop> ofDevice = all.stream().filter(d -> d.user() == r.user.empId).toList();
        return ok("Harvest counts.", List.of(m(
                "treatment_total_bkg", kg(ofTreatment.size()), "treatment_total_bin", binCount(ofTreatment),
                "bank_total_bkg", kg(ofBin.size()), "bank_total_bin", binCount(ofBin),
                "total_bkg", kg(all.size()), "total_bin", binCount(all),
                "drops_this_bin", ofBin.size(), "bins_this_team", binCount(ofTeam),
                "drops_this_device", ofDevice.size(), "bins_this_device", binCount(ofDevice))));
    }

    private Map<String, Object> allDetails(Req r) {
        List<Object> treatments = new ArrayList<>();
        for (Seed.Treatment t : seed.treatments) {
            Seed.Plot p = plot(t.plotId);
            List<Object> fields = new ArrayList<>();
            for (int k = 0; k < t.kpis.size(); k++) {
                Seed.Kpi kpi = t.kpis.get(k);
                fields.add(m("treatment_seq_num", t.seqNum, "treatment_p_seq_num", k + 1, "treatment_pmu_id", kpi.kpiId,
                        "treatment_pmu_name", kpi.name, "treatment_pmu_value", kpi.defaultValue));
            }
            treatments.add(m("treatment_id", t.treatmentId, "treatment_name", t.treatmentName, "type", t.type, "field_name", p.fieldName,
                    "plot_name", p.plotName, "start_time", t.startTime, "end_time", t.endTime, "treatment_seq_num", String.valueOf(t.seqNum),
                    "frt_cultivar_name", t.cultivar, "treatment_t_group_name", group(t.treatmentGroupId).treatmentGroupName,
                    "treatment_optimal_date", t.optimalDate, "treatment_execution_range_days", t.executionRangeDays, "fields", fields));
        }
        List<Object> details = new ArrayList<>();
        if ("1".equals(r.get("is_delivery_details"))) {
            for (Delivery d : deliveries) {
                if (d.user != r.user.empId) continue;
                List<Load> dl = loads.stream().filter(l -> l.delivery() == d.id).toList();
                List<Load> good = dl.stream().filter(Load::ok).toList(), bad = dl.stream().filter(l -> !l.ok()).toList();
                Seed.Driver driver = d.driver == null ? null : seed.drivers.stream().filter(x -> x.driverId == d.driver).findFirst().orElse(null);
                details.add(m("driver_id", d.driver, "driver_name", driver == null ? "" : driver.driverName, "date", d.day.toString(),
                        "del_id", d.id, "del_depart_time", d.depart, "del_arrival_time", d.arrival, "del_truck_plate", d.plate,
                        "del_comments", d.comments, "total_bin_by_delivery_id", good.stream().map(Load::bin).distinct().count(),
                        "total_error_bin_by_delivery_id", bad.stream().map(Load::bin).distinct().count(),
                        "total_scanned_by_delivery_id", good.size(), "total_error_scanned_by_delivery_id", bad.size()));
            }
        }
        return ok("Details.", List.of(m("treatments", treatments, "delivery_details", details)));
    }

    // ---- loader -------------------------------------------------------------------------------

    /** Bins filled today and not yet collected: no arrival or loading since their last drop. */
    private Map<String, Object> collectBins(Req r) {
        LocalDate today = LocalDate.now(FARM);
        Map<Integer, Drop> lastDrop = new LinkedHashMap<>();
        Map<Integer, Integer> count = new HashMap<>();
        for (Drop d : drops.values()) {
            if (!d.day().equals(today)) continue;
            count.merge(d.bin(), 1, Integer::sum);
            lastDrop.merge(d.bin(), d, (a, b) -> b.at().isAfter(a.at()) ? b : a);
        }
        List<Object> out = new ArrayList<>();
        for (Drop d : lastDrop.values()) {
            boolean collected = arrivals.stream().anyMatch(a -> a.bin() == d.bin() && !a.at().isBefore(d.at()))
                    || loads.stream().anyMatch(l -> l.ok() && l.bin() == d.bin() && !l.at().isBefore(d.at()));
            if (collected) continue;
            Seed.Team team = seed.teams.stream().filter(t -> t.teamId == d.team()).findFirst().orElseThrow();
            out.add(m("major_container_id", d.bin(), "team_id", d.team(), "last_scan_or_arrival_time", clock(d.at(), "HH:mm:ss"),
                    "loaded_by", team.teamName, "latitude", coordinate(d.lat()), "longitude", coordinate(d.lng()), "status", 1,
                    "weight", fmt(kg(count.get(d.bin()))), "collect_id", String.valueOf(team.collectId)));
        }
        return ok("Bins to collect.", out);
    }

    private Map<String, Object> binDetailsByArrival(Req r) {
        Map<String, Object> data = Form.map(r.tree, "data");
        List<Object> out = new ArrayList<>();
        for (String i : Form.indices(data)) {
            Map<String, Object> row = Form.map(data, i);
            int bin = optInt(Form.str(row, "major_container_id"));
            String sent = Form.str(row, "julian_date");
            Instant at = stamp(sent);
            boolean ok = bin >= 10001 && bin <= 99999 && at != null;
            Drop last = null;
            if (ok) {
                if (arrivals.stream().noneMatch(a -> a.bin() == bin && a.sentDate().equals(sent))) {
                    arrivals.add(new Arrival(bin, sent, at, Form.str(row, "weight"), r.user.empId));
                }
                last = lastDropBefore(bin, at);
            }
            out.add(m("major_container_id", bin, "julian_date", sent, "arrival_time", ok ? clock(at, "HH:mm:ss") : "",
                    "latitude", last == null ? "" : last.lat(), "longitude", last == null ? "" : last.lng(), "status", ok));
        }
        return ok("Bin arrivals recorded.", out);
    }

    /** A delivery with its dispatches, whose ids run on from first_dispatch_id in the order sent. */
    private Map<String, Object> binWithNumberDispatches(Req r) {
        List<String> names = new ArrayList<>();
        Map<String, Object> sent = Form.map(r.tree, "dispatches_name");
        for (String i : Form.indices(sent)) if (!Form.str(sent, i).isEmpty()) names.add(Form.str(sent, i));
        if (names.isEmpty()) throw new Failure(422, "At least one dispatch name is required.");
        Delivery d = new Delivery();
        d.id = nextDelivery++;
        d.user = r.user.empId;
        d.day = LocalDate.now(FARM);
        d.names = names;
        d.firstDispatch = nextDispatch;
        nextDispatch += names.size();
        deliveries.add(d);
        return ok("Delivery created.", List.of(m("number_dispatches", String.valueOf(names.size()), "dispatches_name", names,
                "delivery_id", String.valueOf(d.id), "first_dispatch_id", String.valueOf(d.firstDispatch))));
    }

    private Map<String, Object> loadingScan(Req r) {
        Map<String, Object> data = Form.map(r.tree, "data");
        List<Object> out = new ArrayList<>();
        for (String i : Form.indices(data)) {
            Map<String, Object> row = Form.map(data, i);
            int bin = optInt(Form.str(row, "major_container_id")), delivery = optInt(Form.str(row, "delivery_id"));
            int dispatch = optInt(Form.str(row, "dispatch_id"));
            Instant at = stamp(Form.str(row, "julian_date"));
            Delivery d = deliveries.stream().filter(x -> x.id == delivery).findFirst().orElse(null);
            boolean ok = bin >= 10001 && bin <= 99999 && at != null && d != null && !d.departed
                    && dispatch >= d.firstDispatch && dispatch < d.firstDispatch + d.names.size();
            Load load = new Load(bin, delivery, dispatch, Form.str(row, "weight"), at, r.user.empId, ok);
            if (!loads.contains(load)) loads.add(load);
            out.add(m("key", optInt(i), "status", ok));
        }
        return ok("Loading scans recorded.", out);
    }

    private Map<String, Object> updateDelivery(Req r) {
        int id = num(r.get("del_id"), "del_id");
        Delivery d = deliveries.stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> new Failure(422, "Unknown delivery " + id + "."));
        int driver = optInt(r.get("driver_id"));
        if (driver > 0 && seed.drivers.stream().noneMatch(x -> x.driverId == driver)) throw new Failure(422, "Unknown driver " + driver + ".");
        d.depart = r.get("depart_time");
        d.arrival = r.get("arrival_time");
        d.driver = driver > 0 ? driver : null;
        d.plate = r.get("truck_plate");
        d.comments = r.get("comments");
        d.departed = "1".equals(r.get("departed_truck"));
        return ok(d.departed ? "Delivery closed: the truck has departed." : "Delivery updated.", List.of());
    }

    /** The day's loaded bins of the user, and the bins that arrived at the yard but are not loaded. */
    private Map<String, Object> binsStatistics(Req r) {
        LocalDate day = day(stamp(r.get("julian_date"), "julian_date"));
        Map<Integer, Load> loaded = new LinkedHashMap<>();
        for (Load l : loads) if (l.ok() && l.user() == r.user.empId && day(l.at()).equals(day)) loaded.put(l.bin(), l);
        List<Object> loadedRows = new ArrayList<>();
        for (Load l : loaded.values()) {
            Delivery d = deliveries.stream().filter(x -> x.id == l.delivery()).findFirst().orElseThrow();
            List<Drop> bin = binDrops(l.bin(), day, l.at());
            Arrival arrival = arrivals.stream().filter(a -> a.bin() == l.bin() && day(a.at()).equals(day) && !a.at().isAfter(l.at())).findFirst().orElse(null);
            Duration fill = bin.isEmpty() ? Duration.ZERO : Duration.between(bin.get(0).at(), bin.get(bin.size() - 1).at());
            Instant collected = arrival != null ? arrival.at() : l.at();
            loadedRows.add(m("dispatch_id", l.dispatch(), "name", d.names.get(l.dispatch() - d.firstDispatch), "plot", plotOf(bin),
                    "bin_id", l.bin(), "weight", l.weight(), "team", bin.isEmpty() ? 0 : bin.get(bin.size() - 1).team(),
                    "fill_time", String.format("%d:%02d", fill.toMinutes(), fill.toSecondsPart()),
                    "gap_to_collect", bin.isEmpty() ? "0" : String.valueOf(Duration.between(bin.get(bin.size() - 1).at(), collected).getSeconds())));
        }
        List<Object> notLoaded = new ArrayList<>();
        for (Arrival a : arrivals) {
            if (a.user() != r.user.empId || !day(a.at()).equals(day)) continue;
            if (loads.stream().anyMatch(l -> l.ok() && l.bin() == a.bin() && !l.at().isBefore(a.at()))) continue;
            List<Drop> bin = binDrops(a.bin(), day, a.at());
            notLoaded.add(m("bin_id", a.bin(), "weight", a.weight(), "plot", plotOf(bin), "team", bin.isEmpty() ? 0 : bin.get(bin.size() - 1).team(),
                    "gap_to_collect", bin.isEmpty() ? "0" : String.valueOf(Duration.between(bin.get(bin.size() - 1).at(), a.at()).getSeconds())));
        }
        return ok("Bin statistics.", List.of(m("loaded_bins", loadedRows, "not_loaded_bins", notLoaded)));
    }

    /** Per dispatch of the user's deliveries of the day: bins and kilos in it and in its delivery. */
    private Map<String, Object> binStatisticsByDispatchDelivery(Req r) {
        String sent = Form.str(Form.map(Form.map(r.tree, "data"), "0"), "julian_date");
        LocalDate day = day(stamp(sent, "julian_date"));
        List<Object> rows = new ArrayList<>();
        for (Delivery d : deliveries) {
            if (d.user != r.user.empId || !d.day.equals(day)) continue;
            Map<Integer, Load> inDelivery = new LinkedHashMap<>();
            for (Load l : loads) if (l.ok() && l.delivery() == d.id) inDelivery.put(l.bin(), l);
            for (int k = 0; k < d.names.size(); k++) {
                int dispatch = d.firstDispatch + k;
                List<Load> inDispatch = inDelivery.values().stream().filter(l -> l.dispatch() == dispatch).toList();
                rows.add(m("dispatch_id", String.valueOf(dispatch), "name", d.names.get(k),
                        "bins_in_dispatch", String.valueOf(inDispatch.size()), "weight_in_dispatch", fmt(weight(inDispatch)),
                        "bins_in_delivery", String.valueOf(inDelivery.size()), "weight_in_delivery", fmt(weight(inDelivery.values()))));
            }
        }
        return ok("Dispatch statistics.", List.of(m("julian_date", sent, "value", rows)));
    }

    // ---- helpers ------------------------------------------------------------------------------

    private Map<String, Object> treatmentInfo(Seed.Treatment t, Map<String, Object> into) {
        Seed.Plot p = plot(t.plotId);
        into.put("treatment_group_id", t.treatmentGroupId);
        into.put("treatment_id", t.treatmentId);
        into.put("plot_name", p.plotName);
        into.put("fruit_cultivar_name", t.cultivar);
        into.put("plot_fruit_size", t.plotFruitSize);
        into.put("treatment_kpi_involved", t.kpiInvolved);
        into.put("treatment_driver_involved", t.driverInvolved);
        into.put("treatment_chemical_application", t.chemicalApplication);
        return into;
    }

    private Map<String, Object> leadInfo(Seed.Employee e) {
        return m("team_lead", e.empId, "emp_first_name", e.firstName, "emp_last_name", e.lastName);
    }

    private Seed.Employee employee(int id) {
        return employees.stream().filter(e -> e.empId == id).findFirst().orElse(null);
    }

    private Seed.Employee newEmployee(String first, String last, int qr) {
        for (Seed.Employee e : employees) {
            if (e.qrCardId == qr && e.firstName.equals(first) && e.lastName.equals(last)) return e;   // sent again
        }
        Seed.Employee e = new Seed.Employee();
        e.empId = nextEmpId++;
        e.firstName = first;
        e.lastName = last;
        e.qrCardId = qr;
        e.governmentId = e.taxId = e.phone = "";
        employees.add(e);
        return e;
    }

    private Seed.Team team(String id) {
        int n = num(id, "team_id");
        return seed.teams.stream().filter(t -> t.teamId == n).findFirst().orElseThrow(() -> new Failure(422, "Unknown team " + n + "."));
    }

    private Seed.Team userTeam(Seed.User u) {
        if (u.teamId == null) throw new Failure(422, "The user has no team.");
        return team(String.valueOf(u.teamId));
    }

    private Seed.Treatment treatment(int id) {
        return seed.treatments.stream().filter(t -> t.treatmentId == id).findFirst().orElseThrow(() -> new Failure(422, "Unknown treatment " + id + "."));
    }

    private String kpiName(int treatment, int kpi) {
        return treatment(treatment).kpis.stream().filter(k -> k.kpiId == kpi).map(k -> k.name).findFirst().orElse("");
    }

    private Seed.TreatmentGroup group(int id) {
        return seed.treatmentGroups.stream().filter(g -> g.treatmentGroupId == id).findFirst().orElseThrow();
    }

    private Seed.Plot plot(int id) {
        return seed.plots.stream().filter(p -> p.plotId == id).findFirst().orElseThrow();
    }

    /** The same key always gets the same timesheet line id. */
    private int line(String key) {
        return lineByKey.computeIfAbsent(key, k -> nextLine++);
    }

    private List<Drop> binDrops(int bin, LocalDate day, Instant upTo) {
        return drops.values().stream().filter(d -> d.bin() == bin && d.day().equals(day) && !d.at().isAfter(upTo))
                .sorted(Comparator.comparing(Drop::at)).toList();
    }

    private Drop lastDropBefore(int bin, Instant at) {
        List<Drop> l = binDrops(bin, day(at), at);
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    private String plotOf(List<Drop> bin) {
        return bin.isEmpty() ? "" : plot(treatment(bin.get(bin.size() - 1).treatment()).plotId).plotName;
    }

    private double kg(int dropCount) {
        return dropCount * seed.dropWeightKg;
    }

    private static long binCount(List<Drop> l) {
        return l.stream().map(Drop::bin).distinct().count();
    }

    private static double weight(Iterable<Load> l) {
        double sum = 0;
        for (Load x : l) {
            try {
                sum += Double.parseDouble(x.weight());
            } catch (NumberFormatException ignored) {
                // a weight the loader left empty counts as nothing
            }
        }
        return sum;
    }

    private static double coordinate(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    static Map<String, Object> ok(String message, List<?> data) {
        return body(true, message, data);
    }

    static Map<String, Object> body(boolean success, String message, List<?> data) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("success", success);
        b.put("message", message);
        if (data != null) b.put("data", data);
        return b;
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }

    private static int num(String s, String what) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw new Failure(422, "Invalid " + what + ": '" + s + "'.");
        }
    }

    private static int optInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double dec(String s) {
        try {
            return s.isBlank() ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            throw new Failure(422, "Invalid number: '" + s + "'.");
        }
    }

    /** A yyDDD day number, checked. */
    private static int julian(String s) {
        int jd = num(s, "julian_date");
        try {
            LocalDate.ofYearDay(2000 + jd / 1000, jd % 1000);
        } catch (RuntimeException e) {
            throw new Failure(422, "Invalid julian_date: '" + s + "'.");
        }
        return jd;
    }

    private static Instant stamp(String s) {
        try {
            return LocalDateTime.parse(s.trim(), STAMP).toInstant(ZoneOffset.UTC);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Instant stamp(String s, String what) {
        Instant at = stamp(s);
        if (at == null) throw new Failure(422, "Invalid " + what + ": '" + s + "' (yyyy-MM-dd HH:mm:ss).");
        return at;
    }

    private static LocalDate day(Instant at) {
        return at.atZone(FARM).toLocalDate();
    }

    private static String clock(Instant at, String pattern) {
        return DateTimeFormatter.ofPattern(pattern).format(at.atZone(FARM));
    }

    private static String hhmm(String time) {
        return time.length() >= 5 ? time.substring(0, 5) : time;
    }

    private static String fmt(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
