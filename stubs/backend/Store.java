// Stands in for the app's server (base path /jia/): users, requests, replies, likes and views, chats,
// ratings, location filters and agent alert areas, kept in memory. Each endpoint of
// data/network/AppApiHelper answers from what was stored and what the request says.
package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Store {

    // Server-side settings answered by getAppConfiguration (the app keeps them for its S3 uploads).
    static final String S3_ACCESS_KEY = "local-access-key";
    static final String S3_SECRET_KEY = "local-secret-key";
    static final String S3_BUCKET_NAME = "app-media";
    static final int ANDROID_OS_TYPE = 1;
    static final String AUTO_UPDATE = "false";

    static final String SUCCESS = "Success";
    static final String FAILURE = "Failure";
    static final int AGENT = 1;
    static final int BUYER = 2;

    /** The envelope {"status","message","resultValue"}. */
    static final class Answer {
        final String status;
        final String message;
        final Object result;

        Answer(String status, String message, Object result) {
            this.status = status;
            this.message = message;
            this.result = result;
        }

        JsonObject toJson() {
            return Json.obj("status", status, "message", message, "resultValue", result);
        }
    }

    static Answer ok(String message, Object result) {
        return new Answer(SUCCESS, message, result);
    }

    static Answer refuse(String message) {
        return new Answer(FAILURE, message, null);
    }

    static final class User {
        long id;
        String email = "";
        String password = "";
        String firstName = "";
        String lastName = "";
        String phoneNo = "";
        String cesNumber = "";
        String title = "";
        String image = "";
        String verifiedStatus = "No";
        String city = "";
        String state = "";
        String zipCode = "";
        String uuid = "";
        boolean active = true;
        long loginTypeId;
        long userTypeId;
        long loginDevice;
        long signUpDevice;
        final Set<String> devices = new LinkedHashSet<>();
        // agent alert areas (updateAgentNotifySetup), ids as the app sends them
        final Set<Long> alertCondoDistricts = new LinkedHashSet<>();
        final Set<Long> alertLandedDistricts = new LinkedHashSet<>();
        final Set<Long> alertCondoProjects = new LinkedHashSet<>();
        final Set<Long> alertHdbTowns = new LinkedHashSet<>();
        // location filter (filterRequestSetup type 1)
        final Set<Long> filterCondoDistricts = new LinkedHashSet<>();
        final Set<Long> filterLandedDistricts = new LinkedHashSet<>();
        final Set<Long> filterCondoProjects = new LinkedHashSet<>();
        final Set<Long> filterHdbTowns = new LinkedHashSet<>();
    }

    static final class Request {
        long id;
        long postedBy;
        long postedDate;
        boolean active = true;
        Catalogue.Type type;
        long areaId;          // district id, or HDB town id
        long projectId;       // condo project id, 0 for none
        long bedroomId;
        long budgetId;
        String propertyType;  // display strings resolved at creation
        String bedRooms;
        String price;
        String location;
        String areaName;
        String description = "";
        String latitude = "";
        String longitude = "";
        long deviceType;
        final Set<Long> followers = new LinkedHashSet<>();
        final Set<Long> seenBy = new LinkedHashSet<>();
    }

    static final class Image {
        long id;
        String name;
    }

    static final class Reply {
        long id;
        long topicId;
        long repliedBy;
        long repliedDate;
        boolean active = true;
        String description = "";
        String zipCode = "";
        String location = "";
        String latitude = "";
        String longitude = "";
        long deviceType;
        final List<Image> images = new ArrayList<>();
    }

    static final class LikeView {
        long id;
        long replyId;
        long viewedBy;
        long views;
        long like;
        long dislike;
        long rating;
        long date;
    }

    static final class Chat {
        long id;
        long replyId;
        long requestId;
        long from;
        long to;
        boolean active = true;
    }

    static final class Rating {
        long id;
        long from;
        long to;
        long rating;
        boolean active = true;
    }

    private final Catalogue catalogue;
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<Long, Request> requests = new LinkedHashMap<>();
    private final Map<Long, Reply> replies = new LinkedHashMap<>();
    private final Map<String, LikeView> likeViews = new LinkedHashMap<>();
    private final Map<Long, Chat> chats = new LinkedHashMap<>();
    private final Map<String, Rating> ratings = new LinkedHashMap<>();
    private long lastUserId;
    private long lastRequestId;
    private long lastReplyId;
    private long lastImageId;
    private long lastLikeViewId;
    private long lastChatId;
    private long lastRatingId;

    Store(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    /** Answers one call under /jia/; null when the path names no endpoint. */
    synchronized Answer handle(String path, Map<String, String> q, JsonObject body) {
        if (path.startsWith("getUserProfile/")) {
            return getUserProfile(path);
        }
        switch (path) {
            case "getAppConfiguration":
                return ok("Configuration details", Json.obj("autoUpdate", AUTO_UPDATE, "s3AccessKey", S3_ACCESS_KEY,
                        "s3BucketName", S3_BUCKET_NAME, "s3SecretKey", S3_SECRET_KEY, "android", ANDROID_OS_TYPE));
            case "user/adduser":
                return addUser(body);
            case "user/login":
                return login(body);
            case "updateUserProfile":
                return updateUserProfile(body);
            case "changePasswordFromProfile":
                return changePassword(body);
            case "forgotPasswordSendMail":
                return forgotPassword(q);
            case "logout":
                return logout(q);
            case "getRequestDropDown":
                return ok("Property details", catalogue.requestDropDown());
            case "getPropertyDetailsBySearch":
                return propertySearch(body);
            case "createRequest":
                return createRequest(body);
            case "getAllRequestListHomePage":
                return requestList(body);
            case "getRequestDetails":
                return requestDetails(q);
            case "favoriteRequest":
                return favoriteRequest(body);
            case "createArcheiveRequest":
                return archiveRequest(q);
            case "createReply":
                return createReply(body);
            case "viewRepliesByUser":
                return repliesByUser(body);
            case "getReplyDetails":
                return replyDetails(body);
            case "createReplyLikesView":
                return likeView(body);
            case "createArcheiveReply":
                return archiveReply(q);
            case "createChatDetail":
                return createChat(body);
            case "getChatListBasedOnReplies":
                return chatList(body);
            case "getChatListUserWithName":
                return chatUsers(q);
            case "agentRatingInsAndUpd":
                return rate(body);
            case "filterRequestSetup":
                return filterSetup(body);
            case "getAgentNotifySetup":
                return getNotifySetup(q);
            case "updateAgentNotifySetup":
                return updateNotifySetup(body);
            default:
                return null;
        }
    }

    // ------------------------------------------------------------------ users

    private User userByEmail(String email) {
        if (email == null || email.trim().isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (u.email.equalsIgnoreCase(email.trim())) {
                return u;
            }
        }
        return null;
    }

    private User userByPhone(String phone) {
        if (phone == null || phone.trim().isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (u.phoneNo.equals(phone.trim())) {
                return u;
            }
        }
        return null;
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    /** The user as `UserEntity` / `UserReplyDtoEntity` / chat user (keys in contracts.md); no password. */
    private static JsonObject userJson(User u, long loginTypeId) {
        return Json.obj("userId", u.id, "emailId", u.email, "firstName", u.firstName, "lastName", u.lastName,
                "phoneNo", u.phoneNo, "cesNumber", u.cesNumber, "title", u.title, "image", u.image,
                "verifiedStatus", u.verifiedStatus, "address1", "", "address2", "", "city", u.city,
                "state", u.state, "zipCode", u.zipCode, "UUID", u.uuid, "active", u.active,
                "loginTypeId", loginTypeId, "userTypeId", u.userTypeId, "loginDevice", u.loginDevice,
                "signUpDevice", u.signUpDevice);
    }

    private static JsonObject userJson(User u) {
        return userJson(u, u.loginTypeId);
    }

    private Answer addUser(JsonObject body) {
        JsonObject bo = Json.child(body, "userBO");
        String email = Json.str(bo, "emailId");
        if (email == null || email.trim().isEmpty()) {
            return refuse("Please enter your e-mail address");
        }
        if (userByEmail(email) != null) {
            return refuse("This e-mail is already registered with us");
        }
        long loginType = Json.num(bo, "loginTypeId") == 0 ? 1 : Json.num(bo, "loginTypeId");
        if (loginType == 1 && orEmpty(Json.str(bo, "password")).isEmpty()) {
            return refuse("Please enter a password");
        }
        User u = new User();
        u.id = ++lastUserId;
        u.email = email.trim();
        u.password = orEmpty(Json.str(bo, "password"));
        u.firstName = orEmpty(Json.str(bo, "firstName"));
        u.lastName = orEmpty(Json.str(bo, "lastName"));
        u.phoneNo = orEmpty(Json.str(bo, "phoneNo"));
        u.cesNumber = orEmpty(Json.str(bo, "cesNumber"));
        u.title = orEmpty(Json.str(bo, "title"));
        u.image = orEmpty(Json.str(bo, "image"));
        u.verifiedStatus = Json.str(bo, "verifiedStatus") == null ? "No" : Json.str(bo, "verifiedStatus");
        u.city = orEmpty(Json.str(bo, "city"));
        u.state = orEmpty(Json.str(bo, "state"));
        u.zipCode = orEmpty(Json.str(bo, "zipCode"));
        u.uuid = orEmpty(Json.str(bo, "UUID"));
        u.active = Json.bool(bo, "active", true);
        u.loginTypeId = loginType;
        u.userTypeId = Json.num(bo, "userTypeId") == AGENT ? AGENT : BUYER;
        u.signUpDevice = Json.num(bo, "signUpDevice");
        u.loginDevice = u.signUpDevice;
        if (Json.str(body, "deviceId") != null) {
            u.devices.add(Json.str(body, "deviceId"));
        }
        users.put(u.id, u);
        return ok(u.userTypeId == AGENT ? "Registered successfully as an agent" : "Registered successfully as a buyer",
                userJson(u));
    }

    private Answer login(JsonObject body) {
        JsonObject bo = Json.child(body, "userBO");
        String name = Json.str(bo, "emailId");
        long loginType = Json.num(bo, "loginTypeId") == 0 ? 1 : Json.num(bo, "loginTypeId");
        User u = userByEmail(name);
        if (loginType == 1) {
            if (u == null) {
                u = userByPhone(name);
            }
            if (u == null) {
                return refuse("No account is registered with this e-mail or mobile number");
            }
            if (!u.password.equals(orEmpty(Json.str(bo, "password")))) {
                return refuse("Incorrect password");
            }
        } else if (u == null) {
            return refuse("No account is registered with this e-mail, please sign up first");
        }
        u.loginDevice = Json.num(bo, "loginDevice");
        if (Json.str(body, "deviceId") != null) {
            u.devices.add(Json.str(body, "deviceId"));
        }
        return ok("Welcome back, " + u.firstName, userJson(u, loginType));
    }

    private JsonObject profile(User u) {
        int requestCount = 0;
        for (Request r : requests.values()) {
            if (r.active && r.postedBy == u.id) {
                requestCount++;
            }
        }
        int replyCount = 0;
        long likes = 0;
        for (Reply r : replies.values()) {
            if (r.active && r.repliedBy == u.id) {
                replyCount++;
                likes += likeCount(r.id);
            }
        }
        return Json.obj("user", userJson(u), "numberOfRequest", requestCount, "numberOfReplys", replyCount,
                "avgBuyerSatisfaction", (int) Math.round(averageRating(u.id)),
                "avgThumbupForReplys", replyCount == 0 ? 0L : Math.round((double) likes / replyCount));
    }

    private Answer getUserProfile(String path) {
        // getUserProfile/userId/{u}/userTypeId/{t}
        String[] parts = path.split("/");
        long id = parts.length > 2 ? parseLong(parts[2]) : 0;
        User u = users.get(id);
        if (u == null) {
            return refuse("No such user");
        }
        return ok("Profile details", profile(u));
    }

    private Answer updateUserProfile(JsonObject body) {
        User u = users.get(Json.num(body, "userId"));
        if (u == null) {
            return refuse("No such user");
        }
        if (Json.has(body, "firstName")) {
            u.firstName = Json.str(body, "firstName");
        }
        if (Json.has(body, "phoneNo")) {
            u.phoneNo = Json.str(body, "phoneNo");
        }
        if (Json.has(body, "imageUrl")) {
            u.image = Json.str(body, "imageUrl");
        }
        if (Json.has(body, "title")) {
            u.title = Json.str(body, "title");
        }
        if (Json.has(body, "cesNumber")) {
            u.cesNumber = Json.str(body, "cesNumber");
        }
        return ok("Profile updated successfully", profile(u));
    }

    private Answer changePassword(JsonObject body) {
        User u = users.get(Json.num(body, "userId"));
        if (u == null) {
            return refuse("No such user");
        }
        if (!u.password.equals(orEmpty(Json.str(body, "oldPassword")))) {
            return refuse("Your old password is incorrect");
        }
        String newPassword = orEmpty(Json.str(body, "newPassword"));
        if (newPassword.isEmpty()) {
            return refuse("Please enter a new password");
        }
        u.password = newPassword;
        return ok("Your password has been changed", null);
    }

    private Answer forgotPassword(Map<String, String> q) {
        User u = userByEmail(q.get("emailId"));
        if (u == null) {
            return refuse("This e-mail is not registered with us");
        }
        return ok("Instructions to reset your password have been sent to " + u.email, null);
    }

    private Answer logout(Map<String, String> q) {
        User u = users.get(parseLong(q.get("userId")));
        if (u == null) {
            return refuse("No such user");
        }
        u.devices.remove(q.get("deviceId"));
        return ok("You have been logged out", null);
    }

    private Answer rate(JsonObject body) {
        User from = users.get(Json.num(body, "ratingFrom"));
        User to = users.get(Json.num(body, "ratingTo"));
        if (from == null || to == null) {
            return refuse("No such user");
        }
        String key = from.id + ":" + to.id;
        Rating r = ratings.get(key);
        if (r == null) {
            r = new Rating();
            r.id = ++lastRatingId;
            r.from = from.id;
            r.to = to.id;
            ratings.put(key, r);
        }
        r.rating = Json.num(body, "rating");
        r.active = Json.bool(body, "active", true);
        return ok("Thank you for rating " + to.firstName, null);
    }

    private double averageRating(long userId) {
        long sum = 0;
        int n = 0;
        for (Rating r : ratings.values()) {
            if (r.active && r.to == userId) {
                sum += r.rating;
                n++;
            }
        }
        return n == 0 ? 0 : (double) sum / n;
    }

    // ------------------------------------------------------------------ catalogue

    private Answer propertySearch(JsonObject body) {
        String keyword = orEmpty(Json.str(body, "keyword")).trim().toLowerCase(Locale.ROOT);
        long typeId = Json.num(body, "propTypeId");
        User u = users.get(Json.num(body, "userId"));
        long check = Json.num(body, "isProjectCheck");
        Set<Long> chosen = u == null ? Collections.<Long>emptySet()
                : check == 1 ? u.alertCondoProjects : check == 2 ? u.filterCondoProjects : Collections.<Long>emptySet();
        List<Catalogue.Item> found = new ArrayList<>();
        for (Catalogue.Item p : catalogue.projects.values()) {
            if ((typeId == 0 || p.typeId == typeId) && p.name.toLowerCase(Locale.ROOT).contains(keyword)) {
                found.add(p);
            }
        }
        List<JsonObject> page = new ArrayList<>();
        for (Catalogue.Item p : page(found, Json.num(body, "firstNode"), Json.num(body, "lastNode"))) {
            page.add(catalogue.propertyDetails(p, chosen.contains(p.id)));
        }
        return ok(found.isEmpty() ? (keyword.isEmpty() ? "No projects yet" : "No projects match \"" + keyword + "\"")
                : count(found.size(), "project") + " found", page);
    }

    // ------------------------------------------------------------------ requests

    private Answer createRequest(JsonObject body) {
        User poster = users.get(Json.num(body, "postedBy"));
        if (poster == null) {
            return refuse("Please log in to post a request");
        }
        Catalogue.Type type = catalogue.types.get(Json.num(body, "propertyType"));
        if (type == null) {
            return refuse("Please select a property type");
        }
        long areaId = Json.num(body, "district");
        Catalogue.Item area = type.hasTowns ? catalogue.towns.get(areaId) : catalogue.districts.get(areaId);
        if (area == null) {
            return refuse(type.hasTowns ? "Please select an HDB town" : "Please select a district");
        }
        long projectId = Json.num(body, "location");
        Catalogue.Item project = projectId == 0 ? null : catalogue.projects.get(projectId);
        if (projectId != 0 && project == null) {
            return refuse("Please select a project");
        }
        Catalogue.Item bedroom = type.bedrooms.get(Json.num(body, "bedRooms"));
        if (bedroom == null) {
            return refuse(type.hasTowns ? "Please select an HDB unit type" : "Please select the number of bedrooms");
        }
        Catalogue.Item budget = type.budgets.get(Json.num(body, "price"));
        if (budget == null) {
            return refuse("Please select a budget");
        }
        Request r = new Request();
        r.id = ++lastRequestId;
        r.postedBy = poster.id;
        r.postedDate = System.currentTimeMillis();
        r.active = Json.bool(body, "active", true);
        r.type = type;
        r.areaId = area.id;
        r.projectId = project == null ? 0 : project.id;
        r.bedroomId = bedroom.id;
        r.budgetId = budget.id;
        r.propertyType = type.name;
        r.bedRooms = bedroom.name;
        r.price = budget.name;
        r.areaName = area.name;
        r.location = project != null ? project.name : area.name;
        r.description = orEmpty(Json.str(body, "additionalDescription"));
        r.latitude = orEmpty(Json.str(body, "latitude"));
        r.longitude = orEmpty(Json.str(body, "longitude"));
        r.deviceType = Json.num(body, "deviceType");
        requests.put(r.id, r);
        return ok("Your request has been posted", Json.obj("topicId", r.id));
    }

    private int activeReplyCount(long requestId) {
        int n = 0;
        for (Reply r : replies.values()) {
            if (r.active && r.topicId == requestId) {
                n++;
            }
        }
        return n;
    }

    private static boolean inAreas(Request r, Set<Long> condoDistricts, Set<Long> landedDistricts,
                                   Set<Long> condoProjects, Set<Long> hdbTowns) {
        if (r.type.hasTowns) {
            return hdbTowns.contains(r.areaId);
        }
        if (r.type.isLanded()) {
            return landedDistricts.contains(r.areaId);
        }
        return condoDistricts.contains(r.areaId) || (r.projectId != 0 && condoProjects.contains(r.projectId));
    }

    private static boolean matches(Request r, String keyword) {
        if (keyword.isEmpty()) {
            return true;
        }
        String text = (r.location + " " + r.areaName + " " + r.propertyType + " " + r.bedRooms + " " + r.price + " "
                + r.description).toLowerCase(Locale.ROOT);
        return text.contains(keyword);
    }

    private Answer requestList(JsonObject body) {
        long pageFrom = Json.num(body, "pageFrom");
        long userId = Json.num(body, "userId");
        User u = users.get(userId);
        String keyword = orEmpty(Json.str(body, "searchKeyWord")).trim().toLowerCase(Locale.ROOT);
        JsonObject loc = Json.child(body, "propertyLocation");
        Set<Long> condo = Json.ids(loc, "condoLocationList");
        Set<Long> landed = Json.ids(loc, "landedLocationList");
        Set<Long> projects = Json.ids(loc, "condoPropertyList");
        Set<Long> hdb = Json.ids(loc, "hdbLocationList");
        boolean noAreasSent = condo.isEmpty() && landed.isEmpty() && projects.isEmpty() && hdb.isEmpty();
        String empty;
        if (pageFrom == 1) {
            empty = "No requests yet";
        } else if (pageFrom == 2) {
            if (u == null) {
                return refuse("Please log in to filter requests");
            }
            if (loc == null) {   // nothing sent: the stored filter
                condo = u.filterCondoDistricts;
                landed = u.filterLandedDistricts;
                projects = u.filterCondoProjects;
                hdb = u.filterHdbTowns;
            }
            empty = "No requests in the chosen locations yet";
        } else if (pageFrom == 3) {
            if (u == null) {
                return refuse("Please log in to see your requests");
            }
            if (u.userTypeId == AGENT && noAreasSent) {   // nothing sent: the stored alert areas
                condo = u.alertCondoDistricts;
                landed = u.alertLandedDistricts;
                projects = u.alertCondoProjects;
                hdb = u.alertHdbTowns;
            }
            empty = u.userTypeId == AGENT ? "No requests in your alert areas yet" : "You have not posted any request yet";
        } else if (pageFrom == 4) {
            if (u == null) {
                return refuse("Please log in to see the requests you follow");
            }
            empty = "You are not following any request yet";
        } else {
            return refuse("Unknown list " + pageFrom);
        }
        List<Request> found = new ArrayList<>();
        for (Request r : requests.values()) {
            if (!r.active || !matches(r, keyword)) {
                continue;
            }
            boolean in;
            if (pageFrom == 1) {
                in = true;
            } else if (pageFrom == 2) {
                in = inAreas(r, condo, landed, projects, hdb);
            } else if (pageFrom == 3) {
                in = u.userTypeId == AGENT ? inAreas(r, condo, landed, projects, hdb) : r.postedBy == u.id;
            } else {
                in = r.followers.contains(u.id);
            }
            if (in) {
                found.add(r);
            }
        }
        Collections.reverse(found);   // newest first
        List<JsonObject> rows = new ArrayList<>();
        for (Request r : page(found, Json.num(body, "firstNode"), Json.num(body, "lastNode"))) {
            rows.add(Json.obj("topicId", (int) r.id, "propertyType", r.propertyType, "price", r.price,
                    "bedRooms", r.bedRooms, "location", r.location, "alreadySeen", r.seenBy.contains(userId),
                    "replyCount", activeReplyCount(r.id), "likesCount", r.followers.size()));
        }
        if (found.isEmpty() && !keyword.isEmpty()) {
            empty = "No requests match \"" + keyword + "\"";
        }
        return ok(found.isEmpty() ? empty : count(found.size(), "request"), rows);
    }

    private JsonObject requestDetail(Request r) {
        return Json.obj("topicId", r.id, "propertyType", r.propertyType, "price", r.price, "bedRooms", r.bedRooms,
                "location", r.location, "postedBy", r.postedBy, "postedDate", r.postedDate,
                "additionalDescription", r.description);
    }

    private JsonObject requestWithUser(Request r, long viewerId) {
        User poster = users.get(r.postedBy);
        return Json.obj("requestDetail", requestDetail(r), "requestUser", userJson(poster),
                "favoriteRequest", Json.obj("topicId", r.id, "like", (long) r.followers.size(),
                        "favorites", r.followers.contains(viewerId) ? 1L : 0L));
    }

    private Answer requestDetails(Map<String, String> q) {
        Request r = requests.get(parseLong(q.get("topicId")));
        if (r == null || !r.active) {
            return refuse("This request is no longer available");
        }
        long viewerId = parseLong(q.get("userId"));
        if (users.containsKey(viewerId)) {
            r.seenBy.add(viewerId);
        }
        List<JsonObject> list = new ArrayList<>();
        for (Reply reply : newestFirst(replies.values())) {
            if (reply.active && reply.topicId == r.id) {
                list.add(replyDto(reply, viewerId));
            }
        }
        return ok("Request details", Json.obj("request", requestWithUser(r, viewerId), "reply", list));
    }

    private Answer favoriteRequest(JsonObject body) {
        JsonObject f = Json.child(body, "reqFavorites");
        Request r = requests.get(Json.num(f, "topicId"));
        if (r == null || !r.active) {
            return refuse("This request is no longer available");
        }
        User u = users.get(Json.num(f, "favoriteBy"));
        if (u == null) {
            return refuse("Please log in to follow requests");
        }
        boolean follow = Json.num(f, "favorites") == 1;
        if (follow) {
            r.followers.add(u.id);
        } else {
            r.followers.remove(u.id);
        }
        return ok(follow ? "You are following this request" : "You are no longer following this request",
                Json.obj("reqFavorites", Json.obj("favorites", follow ? 1 : 0)));
    }

    private Answer archiveRequest(Map<String, String> q) {
        Request r = requests.get(parseLong(q.get("topicId")));
        if (r == null || !r.active) {
            return refuse("This request is no longer available");
        }
        if (r.postedBy != parseLong(q.get("userId"))) {
            return refuse("Only the person who posted this request can archive it");
        }
        r.active = false;
        return ok("Your request has been archived", null);
    }

    // ------------------------------------------------------------------ replies

    private static <T> List<T> newestFirst(Collection<T> values) {
        List<T> list = new ArrayList<>(values);
        Collections.reverse(list);
        return list;
    }

    private LikeView likeViewOf(long replyId, long userId) {
        return likeViews.get(replyId + ":" + userId);
    }

    private long likeCount(long replyId) {
        long n = 0;
        for (LikeView v : likeViews.values()) {
            if (v.replyId == replyId && v.like == 1) {
                n++;
            }
        }
        return n;
    }

    private JsonObject replyDto(Reply reply, long viewerId) {
        Request request = requests.get(reply.topicId);
        User replier = users.get(reply.repliedBy);
        List<JsonObject> images = new ArrayList<>();
        for (Image i : reply.images) {
            images.add(Json.obj("propImageId", (int) i.id, "imageName", i.name, "topicReplyId", (int) reply.id,
                    "active", true));
        }
        JsonObject userReplies = Json.obj("topicReplyId", reply.id, "topicId", reply.topicId,
                "topicReplyDescription", reply.description, "repliedBy", reply.repliedBy, "latitude", reply.latitude,
                "longitude", reply.longitude, "zipCode", reply.zipCode, "repliedDate", reply.repliedDate,
                "active", reply.active, "location", reply.location, "getImages", images);
        int likes = 0;
        int dislikes = 0;
        int views = 0;
        for (LikeView v : likeViews.values()) {
            if (v.replyId == reply.id) {
                likes += v.like == 1 ? 1 : 0;
                dislikes += v.dislike == 1 ? 1 : 0;
                views += v.views > 0 ? 1 : 0;
            }
        }
        double rating = Math.round(averageRating(reply.repliedBy) * 10) / 10.0;
        JsonObject counts = Json.obj("replyId", reply.id, "noOflikes", likes, "noOfDislikes", dislikes,
                "rating", rating, "noOfViews", views);
        LikeView mine = likeViewOf(reply.id, viewerId);
        JsonObject likeViewReply = mine == null
                ? Json.obj("topicReplyViewsId", 0L, "replyId", reply.id, "views", 0L, "like", 0L, "dislike", 0L,
                "rating", 0L, "viewedBy", viewerId, "active", true)
                : Json.obj("topicReplyViewsId", mine.id, "replyId", reply.id, "views", mine.views, "like", mine.like,
                "dislike", mine.dislike, "rating", mine.rating, "viewedBy", viewerId,
                "viewsDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(mine.date)),
                "active", true);
        return Json.obj("requestUser", request == null ? null : userJson(users.get(request.postedBy)),
                "replies", Json.obj("userReplies", userReplies, "replyUser", replier == null ? null : userJson(replier)),
                "counts", counts, "likeViewReply", likeViewReply);
    }

    private Answer createReply(JsonObject body) {
        JsonObject t = Json.child(body, "replyTopic");
        Request request = requests.get(Json.num(t, "topicId"));
        if (request == null || !request.active) {
            return refuse("This request is no longer available");
        }
        User u = users.get(Json.num(t, "repliedBy"));
        if (u == null) {
            return refuse("Please log in to reply");
        }
        String description = orEmpty(Json.str(t, "topicReplyDescription")).trim();
        if (description.isEmpty()) {
            return refuse("Please enter your reply");
        }
        Reply r = new Reply();
        r.id = ++lastReplyId;
        r.topicId = request.id;
        r.repliedBy = u.id;
        r.repliedDate = System.currentTimeMillis();
        r.description = description;
        r.zipCode = orEmpty(Json.str(t, "zipCode"));
        r.location = orEmpty(Json.str(t, "location"));
        r.latitude = orEmpty(Json.str(t, "latitude"));
        r.longitude = orEmpty(Json.str(t, "longitude"));
        r.deviceType = Json.num(t, "deviceType");
        if (Json.isArray(body, "images")) {
            for (com.google.gson.JsonElement e : body.getAsJsonArray("images")) {
                if (e.isJsonPrimitive() && !e.getAsString().isEmpty()) {
                    Image i = new Image();
                    i.id = ++lastImageId;
                    i.name = e.getAsString();
                    r.images.add(i);
                }
            }
        }
        replies.put(r.id, r);
        return ok("Your reply has been posted", Json.obj("topicReplyId", r.id));
    }

    private Answer repliesByUser(JsonObject body) {
        User u = users.get(Json.num(body, "userId"));
        if (u == null) {
            return refuse("Please log in to see replies");
        }
        boolean agent = Json.num(body, "userType") == AGENT;
        // request id -> its replies shown, groups ordered by their latest reply
        Map<Long, List<Reply>> groups = new LinkedHashMap<>();
        for (Reply reply : newestFirst(replies.values())) {
            Request request = requests.get(reply.topicId);
            if (!reply.active || request == null || !request.active) {
                continue;
            }
            if (agent ? reply.repliedBy == u.id : request.postedBy == u.id) {
                List<Reply> group = groups.get(request.id);
                if (group == null) {
                    group = new ArrayList<>();
                    groups.put(request.id, group);
                }
                group.add(reply);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Long requestId : page(new ArrayList<>(groups.keySet()), Json.num(body, "firstNode"),
                Json.num(body, "lastNode"))) {
            List<JsonObject> list = new ArrayList<>();
            for (Reply reply : groups.get(requestId)) {
                list.add(replyDto(reply, u.id));
            }
            rows.add(Json.obj("request", requestWithUser(requests.get(requestId), u.id), "reply", list));
        }
        String empty = agent ? "You have not replied to any request yet" : "No replies to your requests yet";
        return ok(groups.isEmpty() ? empty : count(groups.size(), "request") + " with replies", rows);
    }

    private Answer replyDetails(JsonObject body) {
        Reply reply = replies.get(Json.num(body, "replyTopicId"));
        if (reply == null || !reply.active) {
            return refuse("This reply is no longer available");
        }
        return ok("Reply details", replyDto(reply, Json.num(body, "userId")));
    }

    private Answer likeView(JsonObject body) {
        JsonObject b = Json.child(body, "likeViewReply");
        Reply reply = replies.get(Json.num(b, "replyId"));
        if (reply == null || !reply.active) {
            return refuse("This reply is no longer available");
        }
        User u = users.get(Json.num(b, "viewedBy"));
        if (u == null) {
            return refuse("Please log in to like replies");
        }
        LikeView v = likeViewOf(reply.id, u.id);
        String status;
        if (v == null) {
            v = new LikeView();
            v.id = ++lastLikeViewId;
            v.replyId = reply.id;
            v.viewedBy = u.id;
            likeViews.put(reply.id + ":" + u.id, v);
            status = "success";
        } else {
            status = "update successfully";
        }
        v.views = Math.max(v.views, Json.num(b, "views") > 0 ? 1 : 0);
        v.like = Json.num(b, "like") == 1 ? 1 : 0;
        v.dislike = Json.num(b, "dislike") == 1 ? 1 : 0;
        v.rating = Json.num(b, "rating");
        v.date = System.currentTimeMillis();
        JsonObject record = Json.obj("replyId", (int) reply.id, "rating", (int) v.rating, "like", (int) v.like,
                "views", (int) v.views, "dislike", (int) v.dislike, "viewedBy", (int) u.id, "active", true);
        return ok(v.like == 1 ? "You like this reply" : "Reply viewed",
                Json.obj("likeViewReply", record, "status", status, "favoriteCount", likeCount(reply.id)));
    }

    private Answer archiveReply(Map<String, String> q) {
        Reply reply = replies.get(parseLong(q.get("topicReplyId")));
        if (reply == null || !reply.active) {
            return refuse("This reply is no longer available");
        }
        if (reply.repliedBy != parseLong(q.get("userId"))) {
            return refuse("Only the author of this reply can archive it");
        }
        reply.active = false;
        return ok("Your reply has been archived", null);
    }

    // ------------------------------------------------------------------ chats

    private Answer createChat(JsonObject body) {
        Reply reply = replies.get(Json.num(body, "replyId"));
        if (reply == null) {
            return refuse("This reply is no longer available");
        }
        User from = users.get(Json.num(body, "chatFrom"));
        User to = users.get(Json.num(body, "chatTo"));
        if (from == null || to == null) {
            return refuse("No such user");
        }
        Chat chat = null;
        for (Chat c : chats.values()) {
            if (c.replyId == reply.id && ((c.from == from.id && c.to == to.id) || (c.from == to.id && c.to == from.id))) {
                chat = c;
            }
        }
        if (chat == null) {
            chat = new Chat();
            chat.id = ++lastChatId;
            chat.replyId = reply.id;
            chat.requestId = reply.topicId;
            chat.from = from.id;
            chat.to = to.id;
            chats.put(chat.id, chat);
        }
        chat.active = Json.bool(body, "active", true);
        return ok("Chat with " + to.firstName, Json.obj("replyId", chat.replyId, "active", chat.active,
                "chatFrom", chat.from, "chatTo", chat.to, "requestId", chat.requestId));
    }

    private Answer chatList(JsonObject body) {
        long me = Json.num(body, "userId");
        if (!users.containsKey(me)) {
            return refuse("Please log in to see your chats");
        }
        Map<Long, List<Chat>> groups = new LinkedHashMap<>();   // reply id -> chats, latest chat first
        for (Chat c : newestFirst(chats.values())) {
            if (c.active && (c.from == me || c.to == me) && replies.containsKey(c.replyId)) {
                List<Chat> group = groups.get(c.replyId);
                if (group == null) {
                    group = new ArrayList<>();
                    groups.put(c.replyId, group);
                }
                group.add(c);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Long replyId : page(new ArrayList<>(groups.keySet()), Json.num(body, "firstNode"),
                Json.num(body, "lastNode"))) {
            Reply reply = replies.get(replyId);
            JsonObject replyJson = Json.obj("topicReplyDescription", reply.description, "topicReplyId", reply.id);
            List<JsonObject> details = new ArrayList<>();
            for (Chat c : groups.get(replyId)) {
                long other = c.from == me ? c.to : c.from;
                details.add(Json.obj("agentRating", Math.round(averageRating(other)),
                        "chatToUser", userJson(users.get(c.to)), "chatFromUser", userJson(users.get(c.from)),
                        "reply", replyJson));
            }
            rows.add(Json.obj("conversationCount", String.valueOf(details.size()), "replies", replyJson,
                    "chatDetails", details));
        }
        return ok(groups.isEmpty() ? "No chats yet" : count(groups.size(), "reply") + " with chats", rows);
    }

    private Answer chatUsers(Map<String, String> q) {
        long me = parseLong(q.get("userId"));
        if (!users.containsKey(me)) {
            return refuse("Please log in to see your chats");
        }
        Set<Long> others = new LinkedHashSet<>();
        for (Chat c : newestFirst(chats.values())) {
            if (c.active && (c.from == me || c.to == me)) {
                others.add(c.from == me ? c.to : c.from);
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (Long id : others) {
            User u = users.get(id);
            list.add(Json.obj("userId", u.id, "userName", u.firstName, "image", u.image));
        }
        return ok(list.isEmpty() ? "No chats yet" : count(list.size(), "person"), Json.obj("chatList", list));
    }

    // ------------------------------------------------------------------ location filter and alert areas

    private JsonObject notifySetup(Set<Long> condoDistricts, Set<Long> landedDistricts, Set<Long> condoProjects,
                                   Set<Long> hdbTowns) {
        return Json.obj("districtCondo", catalogue.districtsOf(condoDistricts),
                "districtLanded", catalogue.districtsOf(landedDistricts),
                "townHdb", catalogue.townsOf(hdbTowns), "propertyCondo", catalogue.projectsOf(condoProjects));
    }

    private static void replace(Set<Long> target, Set<Long> values) {
        target.clear();
        target.addAll(values);
    }

    private Answer filterSetup(JsonObject body) {
        User u = users.get(Json.num(body, "filterUserId"));
        if (u == null) {
            return refuse("Please log in to filter requests");
        }
        boolean save = Json.num(body, "type") == 1;
        if (save) {
            replace(u.filterCondoDistricts, Json.ids(body, "filterDistrictCondo"));
            replace(u.filterLandedDistricts, Json.ids(body, "filterDistrictLanded"));
            replace(u.filterCondoProjects, Json.ids(body, "filterPropertyCondo"));
            replace(u.filterHdbTowns, Json.ids(body, "filterTownHdb"));
        }
        JsonObject result = notifySetup(u.filterCondoDistricts, u.filterLandedDistricts, u.filterCondoProjects,
                u.filterHdbTowns);
        result.add("filterDistrictLanded", Json.arr(u.filterLandedDistricts));
        result.add("filterDistrictCondo", Json.arr(u.filterCondoDistricts));
        result.add("filterPropertyCondo", Json.arr(u.filterCondoProjects));
        result.add("filterTownHdb", Json.arr(u.filterHdbTowns));
        return ok(save ? "Filter applied successfully" : "Location filter", result);
    }

    private Answer getNotifySetup(Map<String, String> q) {
        User u = users.get(parseLong(q.get("userId")));
        if (u == null) {
            return refuse("No such user");
        }
        return ok("Alert areas", notifySetup(u.alertCondoDistricts, u.alertLandedDistricts, u.alertCondoProjects,
                u.alertHdbTowns));
    }

    private Answer updateNotifySetup(JsonObject body) {
        User u = users.get(Json.num(body, "userId"));
        if (u == null) {
            return refuse("No such user");
        }
        replace(u.alertCondoDistricts, Json.ids(body, "districtCondo"));
        replace(u.alertLandedDistricts, Json.ids(body, "districtLanded"));
        replace(u.alertCondoProjects, Json.ids(body, "propertyCondo"));
        replace(u.alertHdbTowns, Json.ids(body, "townHdb"));
        return ok("Alert setup applied", notifySetup(u.alertCondoDistricts, u.alertLandedDistricts,
                u.alertCondoProjects, u.alertHdbTowns));
    }

    // ------------------------------------------------------------------ helpers

    /** Items [first, first+size) of the list; size 0 or less means all from first; [] past the end. */
    static <T> List<T> page(List<T> all, long first, long size) {
        int from = (int) Math.max(0, Math.min(first, all.size()));
        int to = size <= 0 ? all.size() : (int) Math.min(all.size(), from + size);
        return new ArrayList<>(all.subList(from, to));
    }

    static String count(int n, String noun) {
        if (n == 1) {
            return "1 " + noun;
        }
        return n + " " + (noun.equals("person") ? "people" : noun.equals("reply") ? "replies" : noun + "s");
    }

    static long parseLong(String s) {
        if (s == null) {
            return 0;
        }
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
