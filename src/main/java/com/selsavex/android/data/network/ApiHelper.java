/*
 * Declares every backend call the app makes, for profile, login and sign-up, property search,
 * requests, replies, archiving, chat, rating, notification and filter setup, password change and
 * logout. Each method takes plain ids or one parameter object and returns an RxJava Observable
 * typed with the parsed response. A result or an error reaches only code that subscribes to the
 * returned Observable. AppApiHelper is the implementation shown, and it keeps no state, so calls
 * can be made in any order.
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

import io.reactivex.Observable;

public interface ApiHelper {
    Observable<ProfileResponse> doGetProfile(long userId, long userTypeId);

    Observable<ProfileResponse> doUpdateProfile(ProfileUpdateParams profileUpdateParams);

    /**
     * Login and sign-up take the same LoginParams type but return different response types.
     */
    Observable<LoginResults> doLogin(LoginParams userDetails);

    Observable<SignUpResponse> doSignUp(LoginParams loginParams);

    Observable<PropertyTypeDetailsResponse> doGetPropertyTypeDetails();

    Observable<PropertySearchResponse> doPropertySearch(PropertyLocationSearch propertyLocationSearch);

    Observable<CreateRequestResponse> doCreateRequest(CreateRequestParams createRequestParams);

    /**
     * Both list calls return RequestListResponse; only their parameter classes differ.
     */
    Observable<RequestListResponse> getRequestList(RequestListParams requestListParams);

    Observable<RequestListResponse> getMyRequestList(MyRequestParams requestListParams);

    /**
     * Argument order is request id first, then user id; the archive calls below take user id
     * first. All are longs, so swapped arguments still compile.
     */
    Observable<RequestDetailsResponse> getRequestDetails(long requestId, long userId);

    Observable<FavouriteRequestResponse> doFavourite(FavouriteRequestParams favouriteRequestParams);

    Observable<CreateReplyResponse> doCreateReply(CreateReplyParams createReplyParams);

    /**
     * The two archive calls reuse CreateReplyResponse as their result type.
     */
    Observable<CreateReplyResponse> doArchiveRequest(long userId, long requestId);

    Observable<CreateReplyResponse> doArchiveReply(long userId, long replyId);

    Observable<ReplyListResponse> getReplyList(ReplyListParams replyListParams);

    /**
     * All three values are plain strings, and the implementation sends each one unchanged.
     */
    Observable<AppConfigResponse> getAppConfigDetails(String appVersion, String appType, String authKey);

    Observable<ReplyActionResponse> doReplyActions(ReplyActionParams replyActionParams);

    Observable<ReplyDetailsResponse> getReplyDetails(long replyId, long currentUserId);

    Observable<CreateChatBasedReplyResponse> createChatBasedOnReply(CreateChatBasedOnReply createChatBasedOnReply);

    Observable<PrivateChatResponse> getChatUserListBasedOnUser(long userId);

    Observable<ChatListDetailsResponse> getChatListDetails(ChatListParams chatListDetails);

    Observable<RatingResponse> putRatingDetails(Rating rating);

    Observable<NotificationSetupResponse> applyNotificationSetUp(NotificationSetupParameters notificationSetupParameters);

    /**
     * userTypeId is an int here but a long in doGetProfile.
     */
    Observable<ForgotPasswordResponse> forgotPassword(String emailId, int userTypeId);

    Observable<FilterSetupResponse> applyFilterSetup(FilterParams filterParams);

    /**
     * userId is a String here and in logout, but a long in the other calls.
     */
    Observable<NotificationSetupResponse> getNotificationSetupDetails(String userId);

    Observable<ChangePasswordResponse> changePassword(ChangePasswordParams changePasswordParams);

    /**
     * logout reuses ChangePasswordResponse as its result type.
     */
    Observable<ChangePasswordResponse> logout(String userId, String deviceId);
}
