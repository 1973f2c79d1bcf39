// Stands in for the app server's property catalogue: property types, bedrooms, budgets, districts,
// HDB towns and condo projects, read from the plain data file catalogue.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Catalogue {

    /** System property naming the catalogue file when it is neither on the class path nor under the working directory. */
    static final String FILE_PROPERTY = "backend.catalogue";
    static final String FILE_IN_CHECKOUT = "stubs/backend/catalogue.json";

    static final class Item {
        final long id;
        final String name;
        final String code;
        final long typeId;
        final long districtId;

        Item(long id, String name, String code, long typeId, long districtId) {
            this.id = id;
            this.name = name;
            this.code = code;
            this.typeId = typeId;
            this.districtId = districtId;
        }
    }

    static final class Type {
        final long id;
        final String name;
        final boolean hasTowns;
        final Map<Long, Item> bedrooms = new LinkedHashMap<>();
        final Map<Long, Item> budgets = new LinkedHashMap<>();

        Type(long id, String name, boolean hasTowns) {
            this.id = id;
            this.name = name;
            this.hasTowns = hasTowns;
        }

        boolean isLanded() {
            return "Landed".equalsIgnoreCase(name);
        }
    }

    final Map<Long, Type> types = new LinkedHashMap<>();
    final Map<Long, Item> districts = new LinkedHashMap<>();
    final Map<Long, Item> towns = new LinkedHashMap<>();
    final Map<Long, Item> projects = new LinkedHashMap<>();

    /** Class path resource backend/catalogue.json, else -Dbackend.catalogue, else stubs/backend/catalogue.json under the working directory. */
    static Catalogue load() {
        try (InputStream in = open()) {
            return new Catalogue(new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the catalogue", e);
        }
    }

    private static InputStream open() throws IOException {
        InputStream in = Catalogue.class.getResourceAsStream("catalogue.json");
        if (in != null) {
            return in;
        }
        String path = System.getProperty(FILE_PROPERTY);
        File file = new File(path != null ? path : FILE_IN_CHECKOUT);
        if (!file.isFile()) {
            throw new IOException("catalogue not found: no class path resource backend/catalogue.json and no file "
                    + file.getAbsolutePath() + " (set -D" + FILE_PROPERTY + "=<path>)");
        }
        return new FileInputStream(file);
    }

    Catalogue(JsonObject root) {
        for (JsonElement e : root.getAsJsonArray("propertyTypes")) {
            JsonObject t = e.getAsJsonObject();
            Type type = new Type(Json.num(t, "propertyTypeId"), Json.str(t, "propertyTypeName"),
                    "towns".equals(Json.str(t, "areas")));
            for (JsonElement b : t.getAsJsonArray("bedrooms")) {
                JsonObject o = b.getAsJsonObject();
                type.bedrooms.put(Json.num(o, "bedroomId"),
                        new Item(Json.num(o, "bedroomId"), Json.str(o, "noOfBedrooms"), null, type.id, 0));
            }
            for (JsonElement b : t.getAsJsonArray("budgets")) {
                JsonObject o = b.getAsJsonObject();
                type.budgets.put(Json.num(o, "budgetId"),
                        new Item(Json.num(o, "budgetId"), Json.str(o, "budgetAmount"), null, type.id, 0));
            }
            types.put(type.id, type);
        }
        for (JsonElement e : root.getAsJsonArray("districts")) {
            JsonObject o = e.getAsJsonObject();
            districts.put(Json.num(o, "districtId"), new Item(Json.num(o, "districtId"), Json.str(o, "districtName"),
                    Json.str(o, "districtCode"), 0, 0));
        }
        for (JsonElement e : root.getAsJsonArray("towns")) {
            JsonObject o = e.getAsJsonObject();
            towns.put(Json.num(o, "hdbTownId"), new Item(Json.num(o, "hdbTownId"), Json.str(o, "townName"), null, 0, 0));
        }
        for (JsonElement e : root.getAsJsonArray("projects")) {
            JsonObject o = e.getAsJsonObject();
            projects.put(Json.num(o, "propertyId"), new Item(Json.num(o, "propertyId"), Json.str(o, "propertyName"),
                    null, Json.num(o, "propertyTypeId"), Json.num(o, "districtId")));
        }
    }

    // ---- the JSON forms of the app's models (keys fixed in contracts.md) ----

    static JsonObject district(Item d, boolean selected) {
        return Json.obj("districtId", d.id, "districtName", d.name, "districtCode", d.code, "isSelected", selected);
    }

    static JsonObject town(Item t, boolean selected) {
        return Json.obj("isSelected", selected, "hdbTownId", t.id, "townName", t.name, "active", true);
    }

    static JsonObject property(Item p, boolean selected) {
        return Json.obj("propertyId", p.id, "propertyName", p.name, "isSelected", selected);
    }

    JsonObject propertyDetails(Item p, boolean selected) {
        Item d = districts.get(p.districtId);
        return Json.obj("property", property(p, selected), "district", d == null ? null : district(d, false));
    }

    /** `PropertyDetailsResponse`: one `ReqDD` per property type. */
    JsonObject requestDropDown() {
        JsonArray reqDD = new JsonArray();
        for (Type t : types.values()) {
            List<JsonObject> ds = new ArrayList<>();
            List<JsonObject> ts = new ArrayList<>();
            if (t.hasTowns) {
                for (Item town : towns.values()) {
                    ts.add(town(town, false));
                }
            } else {
                for (Item d : districts.values()) {
                    ds.add(district(d, false));
                }
            }
            List<JsonObject> beds = new ArrayList<>();
            for (Item b : t.bedrooms.values()) {
                beds.add(Json.obj("bedroomId", b.id, "propertyTypeId", t.id, "noOfBedrooms", b.name, "active", true));
            }
            List<JsonObject> budgets = new ArrayList<>();
            for (Item b : t.budgets.values()) {
                budgets.add(Json.obj("budgetId", b.id, "budgetAmount", b.name, "isSelected", false));
            }
            reqDD.add(Json.obj(
                    "proptypes", Json.obj("propertyTypeId", t.id, "propertyTypeName", t.name, "active", true),
                    "districts", ds, "bedrooms", beds, "budgets", budgets, "status", "Active", "towns", ts));
        }
        return Json.obj("reqDD", reqDD);
    }

    List<JsonObject> districtsOf(Collection<Long> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (Long id : ids) {
            Item d = districts.get(id);
            if (d != null) {
                out.add(district(d, true));
            }
        }
        return out;
    }

    List<JsonObject> townsOf(Collection<Long> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (Long id : ids) {
            Item t = towns.get(id);
            if (t != null) {
                out.add(town(t, true));
            }
        }
        return out;
    }

    List<JsonObject> projectsOf(Collection<Long> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (Long id : ids) {
            Item p = projects.get(id);
            if (p != null) {
                out.add(property(p, true));
            }
        }
        return out;
    }
}
