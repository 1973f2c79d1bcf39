/*
 * Maps each screen's presenter interface to its concrete presenter class, both parameterised by
 * the matching view interface, and also supplies a fresh RxJava CompositeDisposable. Every
 * presenter provider returns its argument unchanged: the injection framework constructs the
 * concrete presenter, and this module only widens its static type. Generated factories such as
 * ActivityModule_ProvideAboutUsSetupFactory call these methods with a presenter from a provider
 * and throw if the result is null. Swapping an implementation means changing the parameter type of
 * one method here.
 */
package com.selsavex.android.di.module;

import android.app.Activity;

import com.selsavex.android.ui.aboutus.AboutUsMvpPresenter;
import com.selsavex.android.ui.aboutus.AboutUsMvpView;
import com.selsavex.android.ui.aboutus.AboutUsPresenter;
import com.selsavex.android.ui.appointments.AppointmentPresenter;
import com.selsavex.android.ui.appointments.AppointmentsMvpPresenter;
import com.selsavex.android.ui.appointments.AppointmentsMvpView;
import com.selsavex.android.ui.changepassword.ChangePasswordMvpPresenter;
import com.selsavex.android.ui.changepassword.ChangePasswordMvpView;
import com.selsavex.android.ui.changepassword.ChangePasswordPresenter;
import com.selsavex.android.ui.chatlist.ChatListMvpPresenter;
import com.selsavex.android.ui.chatlist.ChatListMvpView;
import com.selsavex.android.ui.chatlist.ChatListPresenter;
import com.selsavex.android.ui.chats.ChatsMvpPresenter;
import com.selsavex.android.ui.chats.ChatsMvpView;
import com.selsavex.android.ui.chats.ChatsPresenter;
import com.selsavex.android.ui.contactus.ContactUsMvpPresenter;
import com.selsavex.android.ui.contactus.ContactUsMvpView;
import com.selsavex.android.ui.contactus.ContactUsPresenter;
import com.selsavex.android.ui.forgotpassword.ForgotPasswordMvpPresenter;
import com.selsavex.android.ui.forgotpassword.ForgotPasswordMvpView;
import com.selsavex.android.ui.forgotpassword.ForgotPasswordPresenter;
import com.selsavex.android.ui.guide.UserGuideMvpPresenter;
import com.selsavex.android.ui.guide.UserGuideMvpView;
import com.selsavex.android.ui.guide.UserGuidePresenter;
import com.selsavex.android.ui.home.HomeMvpPresenter;
import com.selsavex.android.ui.home.HomeMvpView;
import com.selsavex.android.ui.home.HomePresenter;
import com.selsavex.android.ui.login.LoginMvpPresenter;
import com.selsavex.android.ui.login.LoginMvpView;
import com.selsavex.android.ui.login.LoginPresenter;
import com.selsavex.android.ui.navigationbottom.BottomNavigationMvpPresenter;
import com.selsavex.android.ui.navigationbottom.BottomNavigationMvpView;
import com.selsavex.android.ui.navigationbottom.BottomNavigationPresenter;
import com.selsavex.android.ui.navigationmenu.SideNavigationMvpPresenter;
import com.selsavex.android.ui.navigationmenu.SideNavigationMvpView;
import com.selsavex.android.ui.navigationmenu.SideNavigationPresenter;
import com.selsavex.android.ui.notificationsetup.NotificationSetupMvpPresenter;
import com.selsavex.android.ui.notificationsetup.NotificationSetupMvpView;
import com.selsavex.android.ui.notificationsetup.NotificationSetupPresenter;
import com.selsavex.android.ui.privacypolicy.PrivacyPolicyMvpPresenter;
import com.selsavex.android.ui.privacypolicy.PrivacyPolicyMvpView;
import com.selsavex.android.ui.privacypolicy.PrivacyPolicyPresenter;
import com.selsavex.android.ui.profile.ProfileMvpPresenter;
import com.selsavex.android.ui.profile.ProfileMvpView;
import com.selsavex.android.ui.profile.ProfilePresenter;
import com.selsavex.android.ui.propertysearch.PropertySearchMvpPresenter;
import com.selsavex.android.ui.propertysearch.PropertySearchMvpView;
import com.selsavex.android.ui.propertysearch.PropertySearchPresenter;
import com.selsavex.android.ui.rating.RatingDialogMvpPresenter;
import com.selsavex.android.ui.rating.RatingDialogMvpView;
import com.selsavex.android.ui.rating.RatingDialogPresenter;
import com.selsavex.android.ui.replies.ReplyListMvpPresenter;
import com.selsavex.android.ui.replies.ReplyListMvpView;
import com.selsavex.android.ui.replies.ReplyListPresenter;
import com.selsavex.android.ui.replies.details.ReplyDetailsMvpPresenter;
import com.selsavex.android.ui.replies.details.ReplyDetailsMvpView;
import com.selsavex.android.ui.replies.details.ReplyDetailsPresenter;
import com.selsavex.android.ui.replies.reply.AddReplyMvpPresenter;
import com.selsavex.android.ui.replies.reply.AddReplyMvpView;
import com.selsavex.android.ui.replies.reply.AddReplyPresenter;
import com.selsavex.android.ui.requests.RequestTabMvpPresenter;
import com.selsavex.android.ui.requests.RequestTabMvpView;
import com.selsavex.android.ui.requests.RequestTabPresenter;
import com.selsavex.android.ui.requests.addrequest.AddNewRequestMvpPresenter;
import com.selsavex.android.ui.requests.addrequest.AddNewRequestMvpView;
import com.selsavex.android.ui.requests.addrequest.AddNewRequestPresenter;
import com.selsavex.android.ui.requests.allrequest.RequestListMvpPresenter;
import com.selsavex.android.ui.requests.allrequest.RequestListMvpView;
import com.selsavex.android.ui.requests.allrequest.RequestListPresenter;
import com.selsavex.android.ui.requests.details.RequestDetailsMvpPresenter;
import com.selsavex.android.ui.requests.details.RequestDetailsMvpView;
import com.selsavex.android.ui.requests.details.RequestDetailsPresenter;
import com.selsavex.android.ui.requests.districts.ChooseDistrictsMvpPresenter;
import com.selsavex.android.ui.requests.districts.ChooseDistrictsMvpView;
import com.selsavex.android.ui.requests.districts.ChooseDistrictsPresenter;
import com.selsavex.android.ui.requests.favourite.FavouriteListMvpPresenter;
import com.selsavex.android.ui.requests.favourite.FavouriteListMvpView;
import com.selsavex.android.ui.requests.favourite.FavouriteListPresenter;
import com.selsavex.android.ui.requests.location.LocationListMvpPresenter;
import com.selsavex.android.ui.requests.location.LocationListMvpView;
import com.selsavex.android.ui.requests.location.LocationListPresenter;
import com.selsavex.android.ui.requests.myrequest.MyRequestMvpPresenter;
import com.selsavex.android.ui.requests.myrequest.MyRequestMvpView;
import com.selsavex.android.ui.requests.myrequest.MyRequestPresenter;
import com.selsavex.android.ui.signup.SignUpMvpPresenter;
import com.selsavex.android.ui.signup.SignUpMvpView;
import com.selsavex.android.ui.signup.SignUpPresenter;
import com.selsavex.android.ui.splash.SplashMvpPresenter;
import com.selsavex.android.ui.splash.SplashMvpView;
import com.selsavex.android.ui.splash.SplashPresenter;
import com.selsavex.android.ui.terms.TermsOfUseMvpPresenter;
import com.selsavex.android.ui.terms.TermsOfUseMvpView;
import com.selsavex.android.ui.terms.TermsOfUsePresenter;

import io.reactivex.disposables.CompositeDisposable;

public class ActivityModule {

    private Activity mActivity;

    /**
     * Keeps the given activity reference for the module's lifetime; null is not rejected here.
     */
    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    /**
     * Nothing is cached in this method, so each call yields a new, empty CompositeDisposable;
     * consumers given separate instances dispose their subscriptions independently.
     */
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * SplashPresenter<SplashMvpView> must implement SplashMvpPresenter<SplashMvpView>, or this
     * return would not compile; the same generic match is required of every provider below.
     */
    SplashMvpPresenter<SplashMvpView> provideSplashPresenter(
            SplashPresenter<SplashMvpView> presenter) {
        return presenter;
    }

    /**
     * The argument is handed back as is, so whatever scope the framework gives HomePresenter also
     * applies to requests for the interface.
     */
    HomeMvpPresenter<HomeMvpView> provideHomePresenter(
            HomePresenter<HomeMvpView> presenter) {
        return presenter;
    }

    /**
     * No conversion or wrapping happens: the interface reference and the concrete sign-up
     * presenter are one object.
     */
    SignUpMvpPresenter<SignUpMvpView> provideSignUpPresenter(
            SignUpPresenter<SignUpMvpView> presenter) {
        return presenter;
    }

    /**
     * Each request for LoginMvpPresenter<LoginMvpView> receives the LoginPresenter the framework
     * produced for that request.
     */
    LoginMvpPresenter<LoginMvpView> provideLoginPresenter(
            LoginPresenter<LoginMvpView> presenter) {
        return presenter;
    }

    /**
     * The view type parameter is fixed to SideNavigationMvpView, so this binding only serves
     * requests for that exact parameterisation.
     */
    SideNavigationMvpPresenter<SideNavigationMvpView> provideSideNavigationPresenter(
            SideNavigationPresenter<SideNavigationMvpView> presenter) {
        return presenter;
    }


    /**
     * The generated ActivityModule_ProvideAddNewRequestPresenterFactory invokes this with
     * presenterProvider.get() and throws a NullPointerException if it returns null.
     */
    AddNewRequestMvpPresenter<AddNewRequestMvpView> provideAddNewRequestPresenter(
            AddNewRequestPresenter<AddNewRequestMvpView> presenter) {
        return presenter;
    }


    /**
     * This binding serves the all-requests list from the allrequest package; the my-request and
     * favourite bindings below have the same shape but use separate types.
     */
    RequestListMvpPresenter<RequestListMvpView> provideRequestListPresenter(
            RequestListPresenter<RequestListMvpView> presenter) {
        return presenter;
    }


    /**
     * The location list types come from the requests.location package.
     */
    LocationListMvpPresenter<LocationListMvpView> provideLocationListPresenter(
            LocationListPresenter<LocationListMvpView> presenter) {
        return presenter;
    }


    /**
     * The framework matches providers by return type, so the method name plays no part in which
     * presenter a screen receives.
     */
    MyRequestMvpPresenter<MyRequestMvpView> provideMyRequestListPresenter(
            MyRequestPresenter<MyRequestMvpView> presenter) {
        return presenter;
    }




    /**
     * Same pass-through pattern: FavouriteListPresenter is returned typed as
     * FavouriteListMvpPresenter.
     */
    FavouriteListMvpPresenter<FavouriteListMvpView> provideFavouritePresenter(
            FavouriteListPresenter<FavouriteListMvpView> presenter) {
        return presenter;
    }

    /**
     * Profile is a fragment screen, yet its presenter is bound in this same module as the activity
     * screens.
     */
    ProfileMvpPresenter<ProfileMvpView> provideProfilePresenter(
            ProfilePresenter<ProfileMvpView> presenter) {
        return presenter;
    }


    /**
     * ChatsPresenter is fixed to ChatsMvpView; a presenter for a different view type would need
     * its own method.
     */
    ChatsMvpPresenter<ChatsMvpView> provideChatsPresenter(
            ChatsPresenter<ChatsMvpView> presenter) {
        return presenter;
    }

    /**
     * The concrete class is AppointmentPresenter, singular, while the interface is
     * AppointmentsMvpPresenter, so a search by one name will not find the other.
     */
    AppointmentsMvpPresenter<AppointmentsMvpView> provideAppointmentPresenter(
            AppointmentPresenter<AppointmentsMvpView> presenter) {
        return presenter;
    }

    /**
     * The reply list types come from the replies package, not replies.details or replies.reply.
     */
    ReplyListMvpPresenter<ReplyListMvpView> provideReplyListPresenter(
            ReplyListPresenter<ReplyListMvpView> presenter) {
        return presenter;
    }


    BottomNavigationMvpPresenter<BottomNavigationMvpView> provideBottomNavigationPresenter(
            BottomNavigationPresenter<BottomNavigationMvpView> presenter) {
        return presenter;
    }


    /**
     * This binding is for reply details, with types from replies.details; the request details
     * binding is provideRequestDetailsPresenter further down.
     */
    ReplyDetailsMvpPresenter<ReplyDetailsMvpView> provideDetailsPresenter(
            ReplyDetailsPresenter<ReplyDetailsMvpView> presenter) {
        return presenter;
    }



    /**
     * The add-reply types come from replies.reply, which is separate from the request-creation
     * binding earlier.
     */
    AddReplyMvpPresenter<AddReplyMvpView> provideAddReplyPresenter(
            AddReplyPresenter<AddReplyMvpView> presenter) {
        return presenter;
    }




    /**
     * The request details types come from requests.details, which keeps this binding apart from
     * the reply details one above.
     */
    RequestDetailsMvpPresenter<RequestDetailsMvpView> provideRequestDetailsPresenter(
            RequestDetailsPresenter<RequestDetailsMvpView> presenter) {
        return presenter;
    }



    RequestTabMvpPresenter<RequestTabMvpView> provideRequestTabPresenter(
            RequestTabPresenter<RequestTabMvpView> presenter) {
        return presenter;
    }



    NotificationSetupMvpPresenter<NotificationSetupMvpView> provideNotificationSetupPresenter(
            NotificationSetupPresenter<NotificationSetupMvpView> presenter) {
        return presenter;
    }



    /**
     * The Setup suffix on this and later method names changes nothing; each one is still a plain
     * pass-through.
     */
    PropertySearchMvpPresenter<PropertySearchMvpView> providePropertySearchSetup(
            PropertySearchPresenter<PropertySearchMvpView> presenter) {
        return presenter;
    }


    /**
     * The district chooser types come from requests.districts.
     */
    ChooseDistrictsMvpPresenter<ChooseDistrictsMvpView> provideDistrictsSetup(
            ChooseDistrictsPresenter<ChooseDistrictsMvpView> presenter) {
        return presenter;
    }


    ChatListMvpPresenter<ChatListMvpView> provideChatListSetup(
            ChatListPresenter<ChatListMvpView> presenter) {
        return presenter;
    }

    ContactUsMvpPresenter<ContactUsMvpView> provideContactUsSetup(
            ContactUsPresenter<ContactUsMvpView> presenter) {
        return presenter;
    }

    ForgotPasswordMvpPresenter<ForgotPasswordMvpView> provideForgotPasswordSetup(
            ForgotPasswordPresenter<ForgotPasswordMvpView> presenter) {
        return presenter;
    }

    PrivacyPolicyMvpPresenter<PrivacyPolicyMvpView> providePrivacyPolicySetup(
            PrivacyPolicyPresenter<PrivacyPolicyMvpView> presenter) {
        return presenter;
    }


    /**
     * The generated ActivityModule_ProvideAboutUsSetupFactory wraps this call and null-checks its
     * result.
     */
    AboutUsMvpPresenter<AboutUsMvpView> provideAboutUsSetup(
            AboutUsPresenter<AboutUsMvpView> presenter) {
        return presenter;
    }


    TermsOfUseMvpPresenter<TermsOfUseMvpView> provideTermsOfUseSetup(
            TermsOfUsePresenter<TermsOfUseMvpView> presenter) {
        return presenter;
    }


    /**
     * RatingDialogPresenter is exposed as RatingDialogMvpPresenter.
     */
    RatingDialogMvpPresenter<RatingDialogMvpView> provideRateUsPresenter(
            RatingDialogPresenter<RatingDialogMvpView> presenter) {
        return presenter;
    }

    /**
     * Unlike its neighbours, this method has no provide prefix, but it behaves the same way
     * because resolution goes by return type.
     */
    UserGuideMvpPresenter<UserGuideMvpView> userGuideMvpPresenter(
            UserGuidePresenter<UserGuideMvpView> presenter) {
        return presenter;
    }

    /**
     * New screens follow this pattern: one method that takes the concrete presenter and returns it
     * as the interface type.
     */
    ChangePasswordMvpPresenter<ChangePasswordMvpView> provideChangePasswordPresenter(
            ChangePasswordPresenter<ChangePasswordMvpView> presenter) {
        return presenter;
    }
}
