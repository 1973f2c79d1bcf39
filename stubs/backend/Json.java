// Stands in for the JSON plumbing of the app's server (backend.BackendServer): builds answers and
// reads request bodies with Gson.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

final class Json {

    private Json() {
    }

    /** An object from key/value pairs; null values are left out (as the app's Gson would omit them). */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            if (v != null) {
                o.add((String) keysAndValues[i], el(v));
            }
        }
        return o;
    }

    static JsonArray arr(Collection<?> values) {
        JsonArray a = new JsonArray();
        for (Object v : values) {
            a.add(el(v));
        }
        return a;
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof String) {
            return new JsonPrimitive((String) v);
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof Collection) {
            return arr((Collection<?>) v);
        }
        throw new IllegalArgumentException("no JSON form for " + v.getClass());
    }

    static JsonObject child(JsonObject o, String key) {
        if (o == null || !o.has(key) || !o.get(key).isJsonObject()) {
            return null;
        }
        return o.getAsJsonObject(key);
    }

    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return null;
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A number sent as a number or as a numeric string; 0 when absent or not a number. */
    static long num(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null) {
            return 0;
        }
        try {
            return (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean has(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull();
    }

    static boolean bool(JsonObject o, String key, boolean otherwise) {
        String s = str(o, key);
        return s == null ? otherwise : Boolean.parseBoolean(s);
    }

    /** The positive ids of an array of numbers or numeric strings (a `0` entry means "none"). */
    static Set<Long> ids(JsonObject o, String key) {
        Set<Long> ids = new LinkedHashSet<>();
        if (o == null || !o.has(key) || !o.get(key).isJsonArray()) {
            return ids;
        }
        for (JsonElement e : o.getAsJsonArray(key)) {
            if (e.isJsonPrimitive()) {
                try {
                    long id = (long) Double.parseDouble(e.getAsString().trim());
                    if (id > 0) {
                        ids.add(id);
                    }
                } catch (NumberFormatException ignored) {
                    // not an id
                }
            }
        }
        return ids;
    }

    /** Whether the key holds an array (even an empty one). */
    static boolean isArray(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray();
    }
}
