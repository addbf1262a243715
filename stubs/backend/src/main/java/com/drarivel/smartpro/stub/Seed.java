/*
 * Replacement backend (stubs/backend): the shape of seed.json, the reference data that no endpoint
 * writes (client keys, users, employees, teams, treatments, plots, vehicles, ...) and the deliveries
 * made before it starts. Read with Gson, JSON keys in snake_case.
 */
package com.drarivel.smartpro.stub;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

final class Seed {
    List<String> clientKeys;
    double dropWeightKg;
    List<User> users;
    List<Employee> employees;
    List<Authorisation> authorisations;
    List<Collect> collects;
    List<Team> teams;
    List<TreatmentGroup> treatmentGroups;
    List<Plot> plots;
    List<Treatment> treatments;
    List<Chemical> chemicals;
    List<Vehicle> vehicles;
    List<Trailer> trailers;
    List<Driver> drivers;
    List<Delivery> deliveries;
    List<Parameter> systemParameters;
    List<Integer> approvedDates;

    static final class User { String username; String password; int role; int empId; Integer teamId; Integer collectId; }
    static final class Employee { int empId; String firstName; String lastName; String governmentId; String taxId; String phone; int qrCardId; boolean teamLead; }
    /** What an employee may do in a team: 5 drive, 12 prepare chemicals, 6 assist at an application. */
    static final class Authorisation { int empId; int authTId; }
    static final class Collect { int collectId; String collectName; }
    static final class Team { int teamId; String teamName; int teamLead; int collectId; }
    static final class TreatmentGroup { int treatmentGroupId; String treatmentGroupName; }
    static final class Plot { int plotId; String plotName; String fieldName; List<double[]> corners; }
    static final class Kpi { int kpiId; String name; int defaultValue; }
    static final class Treatment {
        int treatmentId; String treatmentName; String type; int treatmentGroupId; int plotId; String cultivar;
        double plotFruitSize; int seqNum; String optimalDate; int executionRangeDays; String startTime; String endTime;
        int kpiInvolved; int driverInvolved; int chemicalApplication; List<Kpi> kpis;
    }
    static final class Chemical { int treatmentId; String splName; String chformObjective; String chappDosis; String uomDosis; String chappSolution; String uomSolution; }
    static final class Vehicle { int vehicleId; String vehicleName; String vehiclePlate; }
    static final class Trailer { int trailerId; String trailerName; String trailerPlate; }
    static final class Driver { int driverId; String driverName; }
    static final class Delivery {
        int delId; int empId; String date; List<String> dispatchesName; String departTime; String arrivalTime;
        int driverId; String truckPlate; String comments; boolean departed;
    }
    static final class Parameter { int parameterId; String parameterName; String parameterValue; }

    /** Reads seed.json from the classpath (the module's resources). */
    static Seed load() {
        try (Reader in = new InputStreamReader(Seed.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            return new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
                    .fromJson(in, Seed.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed.json unreadable", e);
        }
    }
}
