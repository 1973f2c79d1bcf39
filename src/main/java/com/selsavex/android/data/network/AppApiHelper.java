/*
 * Implements each ApiHelper call with Rx2AndroidNetworking. Each method builds one request to a
 * fixed endpoint on the same backend host and returns getObjectObservable, which parses the
 * response body into the declared response class. GET methods carry ids as path segments or query
 * parameters. POST methods, and the one PUT, serialize a parameter object as a JSON body. No
 * fields are kept, so every call builds a fresh request and calls don't depend on one another.
 */
package com.selsavex.android.data.network;

import com.selsavex.android.data.model.ChangePasswordParams;
import com.selsavex.android.data.model.ChangePasswordResponse;
import com.selsavex.android.data.model.ChatListParams;
import com.selsavex.android.data.model.CreateChatBasedOnReply;
import com.selsavex.android.data.model.CreateReplyParams;
import com.selsavex.android.data.model.CreateReplyResponse;
import com.selsavex.android.data.model.CreateRequestParams;
import com.selsavex.android.data.model.CreateRequestResponse;
import com.selsavex.android.data.model.FavouriteRequestParams;
import com.selsavex.android.data.model.FilterParams;
import com.selsavex.android.data.model.ForgotPasswordResponse;
import com.selsavex.android.data.model.LoginParams;
import com.selsavex.android.data.model.LoginResults;
import com.selsavex.android.data.model.MyRequestParams;
import com.selsavex.android.data.model.NotificationSetupParameters;
import com.selsavex.android.data.model.PrivateChatResponse;
import com.selsavex.android.data.model.ProfileResponse;
import com.selsavex.android.data.model.ProfileUpdateParams;
import com.selsavex.android.data.model.PropertyLocationSearch;
import com.selsavex.android.data.model.Rating;
import com.selsavex.android.data.model.ReplyActionParams;
import com.selsavex.android.data.model.ReplyListParams;
import com.selsavex.android.data.model.RequestListParams;
import com.selsavex.android.data.model.response.AppConfigResponse;
import com.selsavex.android.data.model.response.ChatListDetailsResponse;
import com.selsavex.android.data.model.response.CreateChatBasedReplyResponse;
import com.selsavex.android.data.model.response.FavouriteRequestResponse;
import com.selsavex.android.data.model.response.FilterSetupResponse;
import com.selsavex.android.data.model.response.NotificationSetupResponse;
import com.selsavex.android.data.model.response.PropertySearchResponse;
import com.selsavex.android.data.model.response.PropertyTypeDetailsResponse;
import com.selsavex.android.data.model.response.RatingResponse;
import com.selsavex.android.data.model.response.ReplyActionResponse;
import com.selsavex.android.data.model.response.ReplyDetailsResponse;
import com.selsavex.android.data.model.response.ReplyListResponse;
import com.selsavex.android.data.model.response.RequestDetailsResponse;
import com.selsavex.android.data.model.response.RequestListResponse;
import com.selsavex.android.data.model.response.SignUpResponse;
import com.selsavex.android.data.network.retrofit.RetroClient;
import com.rx2androidnetworking.Rx2AndroidNetworking;

import io.reactivex.Observable;

import java.util.HashMap;

public class AppApiHelper implements ApiHelper {

    @Override
    public Observable<ProfileResponse> doGetProfile(long userId, long userTypeId) {
        // Both ids are appended to the path, each after a segment with its name. For userId 42 and
        // userTypeId 2, the path ends with the segments userId, 42, userTypeId, 2. String
        // concatenation writes a long as decimal digits, with a leading minus when it is negative.
        Observable<ProfileResponse> profileResponseObservable = Rx2AndroidNetworking
                .get("http://api.backend.example/jia/getUserProfile/userId/" + userId
                        + "/userTypeId/" + userTypeId)
                .build().getObjectObservable(ProfileResponse.class);
        return profileResponseObservable;
    }

    @Override
    public Observable<ProfileResponse> doUpdateProfile(ProfileUpdateParams profileUpdateParams) {
        // This is the only method that sets its own OkHttpClient. It builds a new client from
        // RetroClient's builder on every call, so whatever that builder configures affects profile
        // updates alone. The other methods rely on the networking library's default client.
        Observable<ProfileResponse> profileResponseObservable = Rx2AndroidNetworking
                .put("http://api.backend.example/jia/updateUserProfile")
                .addApplicationJsonBody(profileUpdateParams)
                .setContentType("application/json")
                .setOkHttpClient(RetroClient.getOkHttpClientBuilder().build())
                .build()
                .getObjectObservable(ProfileResponse.class);
        return profileResponseObservable;
    }

    @Override
    public Observable<LoginResults> doLogin(LoginParams userDetails) {
        // The LoginParams object is serialized to JSON as the whole body, and the content type is
        // set to match it.
        Observable<LoginResults> loginResultsObservable = Rx2AndroidNetworking
                .post("http://api.backend.example/jia/user/login")
                .addApplicationJsonBody(userDetails)
                .setContentType("application/json")
                .build().getObjectObservable(LoginResults.class);
        return loginResultsObservable;
    }

    @Override
    public Observable<SignUpResponse> doSignUp(LoginParams loginParams) {
        // Takes the same LoginParams body as doLogin but posts to a different endpoint, and the
        // reply is parsed as SignUpResponse.
        Observable<SignUpResponse> signUpResponseObservable = Rx2AndroidNetworking
                .post("http://api.backend.example/jia/user/adduser")
                .addApplicationJsonBody(loginParams)
                .setContentType("application/json")
                .build().getObjectObservable(SignUpResponse.class);
        return signUpResponseObservable;
    }

    @Override
    public Observable<PropertyTypeDetailsResponse> doGetPropertyTypeDetails() {
        // Takes no input: a plain GET with no path ids or query parameters.
        Observable<PropertyTypeDetailsResponse> propertyTypeDetailsResponseObservable = Rx2AndroidNetworking
                .get("http://api.backend.example/jia/getRequestDropDown")
                .build().getObjectObservable(PropertyTypeDetailsResponse.class);
        return propertyTypeDetailsResponseObservable;
    }

    @Override
    public Observable<PropertySearchResponse> doPropertySearch(PropertyLocationSearch propertyLocationSearch) {
        // The search object is the entire body; matches come back parsed as
        // PropertySearchResponse.
        Observable<PropertySearchResponse> propertySearchResponseObservable = Rx2AndroidNetworking
                .post("http://api.backend.example/jia/getPropertyDetailsBySearch")
                .addApplicationJsonBody(propertyLocationSearch)
                .setContentType("application/json")
                .build().getObjectObservable(PropertySearchResponse.class);
        return propertySearchResponseObservable;
    }

    @Override
    public Observable<CreateRequestResponse> doCreateRequest(CreateRequestParams createRequestParams) {
        // The whole CreateRequestParams object becomes the JSON body; no ids are added separately.
        Observable<CreateRequestResponse> createRequestResponseObservable = Rx2AndroidNetworking
                .post("http://api.backend.example/jia/createRequest")
                .addApplicationJsonBody(createRequestParams)
                .setContentType("application/json")
                .build().getObjectObservable(CreateRequestResponse.class);
        return createRequestResponseObservable;
    }

    @Override
    public Observable<RequestListResponse> getRequestList(RequestListParams requestListParams) {
        // Filters and paging, if any, travel inside the RequestListParams body rather than in the
        // query.
        Observable<RequestListResponse> requestListResponseObservable = Rx2AndroidNetworking
                .post("http://api.backend.example/jia/getAllRequestListHomePage")
                .addApplicationJsonBody(requestListParams)
                .setContentType("application/json")
                .build().getObjectObservable(RequestListResponse.class);
        return requestListResponseObservable;
    }

    @Override
    public Observable<RequestListResponse> getMyRequestList(MyRequestParams requestListParams) {
        // Posts to the same endpoint as getRequestList and parses the same RequestListResponse
        // class. Only the body class differs, so the serialized fields of MyRequestParams are all
        // that separates the two calls.
        Observable<RequestListResponse> requestListResponseObservable = Rx2AndroidNetworking
                .post("http://api.backend.example/jia/getAllRequestListHomePage")
                .addApplicationJsonBody(requestListParams)
                .setContentType("application/json")
                .build().getObjectObservable(RequestListResponse.class);
        return requestListResponseObservable;
    }

    @Override
    public Observable<RequestDetailsResponse> getRequestDetails(long requestId, long userId) {
        // requestId is sent under the query name topicId, not requestId. String.valueOf turns each
        // long into its decimal text, so 15 goes out as 15.
        Observable<RequestDetailsResponse> requestDetailsResponseObservable = Rx2AndroidNetworking
                .get("http://api.backend.example/jia/getRequestDetails")
                .addQueryParameter("topicId", String.valueOf(requestId))
                .addQueryParameter("userId", String.valueOf(userId))
                .build().getObjectObservable(RequestDetailsResponse.class);
        return requestDetailsResponseObservable;
    }

    @Override
    public Observable<FavouriteRequestResponse> doFavourite(FavouriteRequestParams favouriteRequestParams) {
        // The favourite action and its target are described entirely by the serialized
        // FavouriteRequestParams.
        Observable<FavouriteRequestResponse> favouriteRequestResponseObservable = Rx2AndroidNetworking.post("http://api.backend.example/jia/favoriteRequest")
                .addApplicationJsonBody(favouriteRequestParams)
                .setContentType("application/json")
                .build().getObjectObservable(FavouriteRequestResponse.class);
        return favouriteRequestResponseObservable;
    }

    @Override
    public Observable<CreateReplyResponse> doCreateReply(CreateReplyParams createReplyParams) {
        // Posts the reply body; the response class is the same one the archive calls below reuse.
        Observable<CreateReplyResponse> createReplyResponseObservable = Rx2AndroidNetworking
                .post("http://api.backend.example/jia/createReply")
                .addApplicationJsonBody(createReplyParams)
                .setContentType("application/json")
                .build().getObjectObservable(CreateReplyResponse.class);
        return createReplyResponseObservable;
    }

    @Override
    public Observable<CreateReplyResponse> doArchiveRequest(long userId, long requestId) {
        // Archiving is done with a GET and query parameters, not a body. requestId is sent as
        // topicId, matching getRequestDetails, and the reply is parsed as CreateReplyResponse.
        Observable<CreateReplyResponse> createReplyResponseObservable = Rx2AndroidNetworking
                .get("http://api.backend.example/jia/createArcheiveRequest")
                .addQueryParameter("userId", String.valueOf(userId))
                .addQueryParameter("topicId", String.valueOf(requestId))
                .build().getObjectObservable(CreateReplyResponse.class);
        return createReplyResponseObservable;
    }

    @Override
    public Observable<CreateReplyResponse> doArchiveReply(long userId, long replyId) {
        // replyId goes out under the query name topicReplyId. The user id comes first, as in
        // doArchiveRequest, and both are longs, so swapped arguments still compile.
        Observable<CreateReplyResponse> createReplyResponseObservable = Rx2AndroidNetworking
                .get("http://api.backend.example/jia/createArcheiveReply")
                .addQueryParameter("userId", String.valueOf(userId))
                .addQueryParameter("topicReplyId", String.valueOf(replyId))
                .build().getObjectObservable(CreateReplyResponse.class);
        return createReplyResponseObservable;
    }

    @Override
    public Observable<ReplyListResponse> getReplyList(ReplyListParams replyListParams) {
        // Reply listing is a POST even though it only reads; the criteria ride in the
        // ReplyListParams body.
        Observable<ReplyListResponse> replyListResponseObservable = Rx2AndroidNetworking
                .post("http://api.backend.example/jia/viewRepliesByUser")
                .addApplicationJsonBody(replyListParams)
                .setContentType("application/json")
                .build().getObjectObservable(ReplyListResponse.class);
        return replyListResponseObservable;
    }

    @Override
    public Observable<AppConfigResponse> getAppConfigDetails(String appVersion, String appType, String authKey) {
        // All three strings, authKey included, are placed in the query string exactly as given.
        Observable<AppConfigResponse> appConfigResponseObservable = Rx2AndroidNetworking
                .get("http://api.backend.example/jia/getAppConfiguration")
                .addQueryParameter("appVersion", appVersion)
                .addQueryParameter("appType", appType)
                .addQueryParameter("authKey", authKey)
                .build().getObjectObservable(AppConfigResponse.class);
        return appConfigResponseObservable;
    }

    @Override
    public Observable<ReplyActionResponse> doReplyActions(ReplyActionParams replyActionParams) {
        // The kind of action on a reply is decided by the fields of ReplyActionParams, not by the
        // endpoint.
        Observable<ReplyActionResponse> replyActionResponseObservable = Rx2AndroidNetworking
                .post("http://api.backend.example/jia/createReplyLikesView")
                .addApplicationJsonBody(replyActionParams)
                .setContentType("application/json")
                .build().getObjectObservable(ReplyActionResponse.class);
        return replyActionResponseObservable;
    }

    @Override
    public Observable<ReplyDetailsResponse> getReplyDetails(long replyId, long currentUserId) {
        // Unlike the other POST calls, this body is built here: a map with two entries, serialized
        // as a JSON object with keys replyTopicId and userId. The long arguments are boxed to
        // Long, so ids 7 and 3 give an object with replyTopicId 7 and userId 3. Key order in the
        // HashMap is not fixed, which does not matter for a JSON object.
        HashMap<String, Long> replyParams = new HashMap<>();
        replyParams.put("replyTopicId", replyId);
        replyParams.put("userId", currentUserId);

        Observable<ReplyDetailsResponse> replyDetailsResponseObservable = Rx2AndroidNetworking
                .post("http://api.backend.example/jia/getReplyDetails")
                .addApplicationJsonBody(replyParams)
                .setContentType("application/json")
                .build().getObjectObservable(ReplyDetailsResponse.class);
        return replyDetailsResponseObservable;
    }

    @Override
    public Observable<CreateChatBasedReplyResponse> createChatBasedOnReply(CreateChatBasedOnReply createChatBasedOnReply) {
        // The chat to create is described entirely by the serialized CreateChatBasedOnReply
        // object.
        Observable<CreateChatBasedReplyResponse> createChatBasedReplyResponseObservable = Rx2AndroidNetworking
                .post("http://api.backend.example/jia/createChatDetail")
                .addApplicationJsonBody(createChatBasedOnReply)
                .setContentType("application/json")
                .build().getObjectObservable(CreateChatBasedReplyResponse.class);
        return createChatBasedReplyResponseObservable;
    }

    @Override
    public Observable<PrivateChatResponse> getChatUserListBasedOnUser(long userId) {
        // The single long userId is sent as its decimal text in the query.
        Observable<PrivateChatResponse> privateChatResponseObservable = Rx2AndroidNetworking
                .get("http://api.backend.example/jia/getChatListUserWithName")
                .addQueryParameter("userId",String.valueOf(userId))
                .build().getObjectObservable(PrivateChatResponse.class);
        return privateChatResponseObservable;
    }

    @Override
    public Observable<ChatListDetailsResponse> getChatListDetails(ChatListParams chatListDetails) {
        // The chat list query rides in the JSON body rather than in query parameters.
        Observable<ChatListDetailsResponse> chatListDetailsResponseObservable = Rx2AndroidNetworking
                .post("http://api.backend.example/jia/getChatListBasedOnReplies")
                .addApplicationJsonBody(chatListDetails)
                .setContentType("application/json")
                .build().getObjectObservable(ChatListDetailsResponse.class);
        return chatListDetailsResponseObservable;
    }

    @Override
    public Observable<RatingResponse> putRatingDetails(Rating rating) {
        // Sent as a POST with a JSON body, even though the method is named put.
        Observable<RatingResponse> ratingResponseObservable = Rx2AndroidNetworking
                .post("http://api.backend.example/jia/agentRatingInsAndUpd")
                .addApplicationJsonBody(rating)
                .setContentType("application/json")
                .build().getObjectObservable(RatingResponse.class);
        return ratingResponseObservable;
    }

    @Override
    public Observable<NotificationSetupResponse> applyNotificationSetUp(NotificationSetupParameters notificationSetupParameters) {
        // Saves the notification settings from the JSON body; the same response class is read back
        // by getNotificationSetupDetails.
        Observable<NotificationSetupResponse> notificationSetupResponseObservable = Rx2AndroidNetworking
                .post("http://api.backend.example/jia/updateAgentNotifySetup")
                .addApplicationJsonBody(notificationSetupParameters)
                .setContentType("application/json")
                .build().getObjectObservable(NotificationSetupResponse.class);
        return notificationSetupResponseObservable;
    }

    @Override
    public Observable<ForgotPasswordResponse> forgotPassword(String emailId, int userTypeId) {
        // The email address goes in the query string rather than a body. userTypeId is converted
        // with String.valueOf, while emailId is passed unchanged.
        Observable<ForgotPasswordResponse> forgotPasswordResponseObservable = Rx2AndroidNetworking
                .get("http://api.backend.example/jia/forgotPasswordSendMail")
                .addQueryParameter("emailId", emailId)
                .addQueryParameter("userTypeId", String.valueOf(userTypeId))
                .build().getObjectObservable(ForgotPasswordResponse.class);
        return forgotPasswordResponseObservable;
    }

    @Override
    public Observable<FilterSetupResponse> applyFilterSetup(FilterParams filterParams) {
        // The filter settings are sent as a JSON body, and the result is parsed as
        // FilterSetupResponse.
        Observable<FilterSetupResponse> filterSetupResponseObservable = Rx2AndroidNetworking
                .post("http://api.backend.example/jia/filterRequestSetup")
                .addApplicationJsonBody(filterParams)
                .setContentType("application/json")
                .build().getObjectObservable(FilterSetupResponse.class);
        return filterSetupResponseObservable;
    }

    @Override
    public Observable<NotificationSetupResponse> getNotificationSetupDetails(String userId) {
        // userId arrives already as a String and is sent without conversion.
        Observable<NotificationSetupResponse> notificationSetupResponseObservable = Rx2AndroidNetworking
                .get("http://api.backend.example/jia/getAgentNotifySetup")
                .addQueryParameter("userId", userId)
                .build().getObjectObservable(NotificationSetupResponse.class);
        return notificationSetupResponseObservable;
    }

    @Override
    public Observable<ChangePasswordResponse> changePassword(ChangePasswordParams changePasswordParams) {
        // Both the current and new password values travel inside the serialized
        // ChangePasswordParams body.
        Observable<ChangePasswordResponse> changePasswordResponseObservable = Rx2AndroidNetworking
                .post("http://api.backend.example/jia/changePasswordFromProfile")
                .addApplicationJsonBody(changePasswordParams)
                .setContentType("application/json")
                .build()
                .getObjectObservable(ChangePasswordResponse.class);
        return changePasswordResponseObservable;
    }

    @Override
    public Observable<ChangePasswordResponse> logout(String userId, String deviceId) {
        // Both ids are Strings placed straight into the query. The result is parsed with the
        // ChangePasswordResponse class, so that class's fields are all a caller can read from a
        // logout.
        Observable<ChangePasswordResponse> changePasswordResponseObservable = Rx2AndroidNetworking
                .get("http://api.backend.example/jia/logout")
                .addQueryParameter("userId", userId)
                .addQueryParameter("deviceId", deviceId)
                .build()
                .getObjectObservable(ChangePasswordResponse.class);
        return changePasswordResponseObservable;
    }
}
