/*
 * Lists the screens that can receive injected members: one inject overload per activity, fragment
 * or dialog, each taking the instance to fill. Java picks the overload by the argument's
 * compile-time type, so a screen passed as a plain Activity or Fragment would not compile against
 * this interface. ActivityModule supplies presenter bindings for many of these same screens.
 */
package com.selsavex.android.di.component;

import com.selsavex.android.ui.aboutus.AboutUsActivity;
import com.selsavex.android.ui.appointments.AppointmentsFragment;
import com.selsavex.android.ui.changepassword.ChangePasswordFragment;
import com.selsavex.android.ui.chatlist.ChatListActivity;
import com.selsavex.android.ui.chats.ChatFragment;
import com.selsavex.android.ui.chats.ChatsFragment;
import com.selsavex.android.ui.contactus.ContactUsFragment;
import com.selsavex.android.ui.forgotpassword.ForgotPasswordActivity;
import com.selsavex.android.ui.guide.UserGuideActivity;
import com.selsavex.android.ui.home.HomeActivity;
import com.selsavex.android.ui.login.LoginActivity;
import com.selsavex.android.ui.navigationbottom.BottomNavigationFragment;
import com.selsavex.android.ui.navigationmenu.SideNavigationActivity;
import com.selsavex.android.ui.notificationsetup.NotificationSetupActivity;
import com.selsavex.android.ui.privacypolicy.PrivacyPolicyActivity;
import com.selsavex.android.ui.profile.ProfileFragment;
import com.selsavex.android.ui.propertysearch.PropertyLocationActivity;
import com.selsavex.android.ui.propertysearch.PropertySearchActivity;
import com.selsavex.android.ui.rating.RateUsDialog;
import com.selsavex.android.ui.replies.RepliesListFragment;
import com.selsavex.android.ui.replies.ReplyListFragment;
import com.selsavex.android.ui.replies.details.ReplyDetailsActivity;
import com.selsavex.android.ui.replies.reply.AddReplyActivity;
import com.selsavex.android.ui.requests.RequestTabFragment;
import com.selsavex.android.ui.requests.addrequest.AddNewRequestActivity;
import com.selsavex.android.ui.requests.allrequest.RequestListFragment;
import com.selsavex.android.ui.requests.details.RequestDetailsActivity;
import com.selsavex.android.ui.requests.districts.ChooseDistrictsActivity;
import com.selsavex.android.ui.requests.favourite.FavouriteListFragment;
import com.selsavex.android.ui.requests.location.ChooseLocationActivity;
import com.selsavex.android.ui.requests.location.LocationListFragment;
import com.selsavex.android.ui.requests.myrequest.MyRequestListFragment;
import com.selsavex.android.ui.requests.property.PropertyTypeSelectionActivity;
import com.selsavex.android.ui.signup.SignUpActivity;
import com.selsavex.android.ui.splash.SplashActivity;
import com.selsavex.android.ui.terms.TermsOfUseActivity;

public interface ActivityComponent {

    /**
     * Overloads may appear in any order, since only the parameter type tells them apart; two
     * declarations with the same parameter type would not compile.
     */
    void inject(SplashActivity activity);

    void inject(HomeActivity activity);

    void inject(SignUpActivity activity);

    void inject(LoginActivity activity);

    void inject(SideNavigationActivity activity);

    void inject(PropertyTypeSelectionActivity activity);

    /**
     * Parameter names here have no effect on which overload is used; the declared type alone
     * selects it, here and in the later entries whose parameter is named fragment.
     */
    void inject(RequestListFragment activity);

    void inject(LocationListFragment activity);

    void inject(MyRequestListFragment fragment);

    void inject(FavouriteListFragment fragment);

    void inject(ProfileFragment fragment);

    /**
     * ChatFragment and ChatsFragment, declared further down, are separate types, so each needs its
     * own overload; a screen type absent from this list has no inject method.
     */
    void inject(ChatFragment fragment);

    void inject(AppointmentsFragment fragment);

    /**
     * ReplyListFragment here and RepliesListFragment near the end are likewise distinct types with
     * distinct overloads.
     */
    void inject(ReplyListFragment fragment);

    void inject(BottomNavigationFragment fragment);

    void inject(ReplyDetailsActivity activity);

    void inject(AddReplyActivity activity);

    void inject(RequestDetailsActivity activity);

    void inject(RequestTabFragment fragment);

    void inject(NotificationSetupActivity fragment);

    void inject(PropertySearchActivity fragment);

    void inject(PropertyLocationActivity fragment);

    void inject(ChooseDistrictsActivity fragment);

    void inject(ChatsFragment fragment);

    void inject(AddNewRequestActivity fragment);

    void inject(ChatListActivity fragment);

    void inject(ChooseLocationActivity fragment);

    void inject(ContactUsFragment fragment);

    void inject(UserGuideActivity fragment);

    void inject(AboutUsActivity fragment);

    void inject(TermsOfUseActivity fragment);

    void inject(PrivacyPolicyActivity fragment);

    void inject(ForgotPasswordActivity fragment);

    void inject(RepliesListFragment fragment);

    /**
     * A dialog class is injected the same way as the activities and fragments, because only the
     * parameter type matters.
     */
    void inject(RateUsDialog fragment);

    /**
     * ChangePasswordFragment is the last overload, and ActivityModule has a change-password
     * presenter binding that sits alongside it.
     */
    void inject(ChangePasswordFragment fragment);

}
