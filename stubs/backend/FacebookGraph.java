// Stands in for Facebook's sign-in service, which can't be had here: it holds Facebook accounts and the
// tokens it issues for them, and answers Graph's "me" request (GET graph.facebook.com/vX.Y/me?fields=...
// &access_token=...) with those of the asked fields that it holds. Nothing else of Graph is answered.
package backend;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public class FacebookGraph {

    static final String HOST = "graph.facebook.com";
    static final Pattern ME = Pattern.compile("^(?:/v\\d+\\.\\d+)?/me/?$");

    private final Map<String, Map<String, String>> accountsByToken = new ConcurrentHashMap<>();

    /** Holds an account and returns a token issued for it. */
    public String addAccount(String id, String name, String email) {
        Map<String, String> account = new ConcurrentHashMap<>();
        account.put("id", id);
        account.put("name", name);
        account.put("email", email);
        String token = "EAAB" + UUID.randomUUID().toString().replace("-", "");
        accountsByToken.put(token, account);
        return token;
    }

    /** The answer to "me" for a token issued here (Graph's default fields are id and name), else null. */
    JsonObject me(String token, String fields) {
        Map<String, String> account = token == null ? null : accountsByToken.get(token);
        if (account == null) {
            return null;
        }
        JsonObject answer = new JsonObject();
        for (String field : (fields == null || fields.isEmpty() ? "id,name" : fields).split(",")) {
            if (account.containsKey(field.trim())) {
                answer.addProperty(field.trim(), account.get(field.trim()));
            }
        }
        return answer;
    }

    static JsonObject invalidToken() {
        return Json.obj("error", Json.obj("message", "Invalid OAuth access token.", "type", "OAuthException",
                "code", 190));
    }
}
