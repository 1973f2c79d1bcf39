/*
 * Builds the per-screen dependency graph that supplies presenters to the app's activities,
 * fragments and one dialog. A Builder collects an ActivityModule and an ApplicationComponent, and
 * the private constructor turns them into a chain of providers. DataManager comes from the
 * application component and CompositeDisposable from the module; each concrete presenter factory
 * combines those two, and most module provide methods expose that presenter as its Mvp interface
 * behind DoubleCheck, so each component keeps one instance. Every screen type then gets a members
 * injector built from those providers, and each inject overload just hands the screen to its
 * injector. All wiring is finished, in dependency order, inside the constructor, before any inject
 * call can run.
 */
package com.selsavex.android.di.component;

import com.selsavex.android.data.DataManager;
import com.selsavex.android.di.module.ActivityModule;
import com.selsavex.android.di.module.ActivityModule_ProvideAboutUsSetupFactory;
import com.selsavex.android.di.module.ActivityModule_ProvideAddNewRequestPresenterFactory;
import com.selsavex.android.di.module.ActivityModule_ProvideAddReplyPresenterFactory;
import com.selsavex.android.di.module.ActivityModule_ProvideAppointmentPresenterFactory;
import com.selsavex.android.di.module.ActivityModule_ProvideBottomNavigationPresenterFactory;
import com.selsavex.android.di.module.ActivityModule_ProvideChangePasswordPresenterFactory;
import com.selsavex.android.di.module.ActivityModule_ProvideChatListSetupFactory;
import com.selsavex.android.di.module.ActivityModule_ProvideChatsPresenterFactory;
import com.selsavex.android.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import com.selsavex.android.di.module.ActivityModule_ProvideContactUsSetupFactory;
import com.selsavex.android.di.module.ActivityModule_ProvideDetailsPresenterFactory;
import com.selsavex.android.di.module.ActivityModule_ProvideDistrictsSetupFactory;
import com.selsavex.android.di.module.ActivityModule_ProvideFavouritePresenterFactory;
import com.selsavex.android.di.module.ActivityModule_ProvideForgotPasswordSetupFactory;
import com.selsavex.android.di.module.ActivityModule_ProvideHomePresenterFactory;
import com.selsavex.android.di.module.ActivityModule_ProvideLocationListPresenterFactory;
import com.selsavex.android.di.module.ActivityModule_ProvideLoginPresenterFactory;
import com.selsavex.android.di.module.ActivityModule_ProvideMyRequestListPresenterFactory;
import com.selsavex.android.di.module.ActivityModule_ProvideNotificationSetupPresenterFactory;
import com.selsavex.android.di.module.ActivityModule_ProvidePrivacyPolicySetupFactory;
import com.selsavex.android.di.module.ActivityModule_ProvideProfilePresenterFactory;
import com.selsavex.android.di.module.ActivityModule_ProvidePropertySearchSetupFactory;
import com.selsavex.android.di.module.ActivityModule_ProvideRateUsPresenterFactory;
import com.selsavex.android.di.module.ActivityModule_ProvideReplyListPresenterFactory;
import com.selsavex.android.di.module.ActivityModule_ProvideRequestDetailsPresenterFactory;
import com.selsavex.android.di.module.ActivityModule_ProvideRequestListPresenterFactory;
import com.selsavex.android.di.module.ActivityModule_ProvideRequestTabPresenterFactory;
import com.selsavex.android.di.module.ActivityModule_ProvideSideNavigationPresenterFactory;
import com.selsavex.android.di.module.ActivityModule_ProvideSignUpPresenterFactory;
import com.selsavex.android.di.module.ActivityModule_ProvideSplashPresenterFactory;
import com.selsavex.android.di.module.ActivityModule_ProvideTermsOfUseSetupFactory;
import com.selsavex.android.di.module.ActivityModule_UserGuideMvpPresenterFactory;
import com.selsavex.android.ui.aboutus.AboutUsActivity;
import com.selsavex.android.ui.aboutus.AboutUsActivity_MembersInjector;
import com.selsavex.android.ui.aboutus.AboutUsMvpPresenter;
import com.selsavex.android.ui.aboutus.AboutUsMvpView;
import com.selsavex.android.ui.aboutus.AboutUsPresenter;
import com.selsavex.android.ui.aboutus.AboutUsPresenter_Factory;
import com.selsavex.android.ui.appointments.AppointmentPresenter;
import com.selsavex.android.ui.appointments.AppointmentPresenter_Factory;
import com.selsavex.android.ui.appointments.AppointmentsFragment;
import com.selsavex.android.ui.appointments.AppointmentsFragment_MembersInjector;
import com.selsavex.android.ui.appointments.AppointmentsMvpPresenter;
import com.selsavex.android.ui.appointments.AppointmentsMvpView;
import com.selsavex.android.ui.base.BasePresenter;
import com.selsavex.android.ui.base.BasePresenter_Factory;
import com.selsavex.android.ui.base.MvpView;
import com.selsavex.android.ui.changepassword.ChangePasswordFragment;
import com.selsavex.android.ui.changepassword.ChangePasswordFragment_MembersInjector;
import com.selsavex.android.ui.changepassword.ChangePasswordMvpPresenter;
import com.selsavex.android.ui.changepassword.ChangePasswordMvpView;
import com.selsavex.android.ui.changepassword.ChangePasswordPresenter;
import com.selsavex.android.ui.changepassword.ChangePasswordPresenter_Factory;
import com.selsavex.android.ui.chatlist.ChatListActivity;
import com.selsavex.android.ui.chatlist.ChatListActivity_MembersInjector;
import com.selsavex.android.ui.chatlist.ChatListMvpPresenter;
import com.selsavex.android.ui.chatlist.ChatListMvpView;
import com.selsavex.android.ui.chatlist.ChatListPresenter;
import com.selsavex.android.ui.chatlist.ChatListPresenter_Factory;
import com.selsavex.android.ui.chats.ChatFragment;
import com.selsavex.android.ui.chats.ChatFragment_MembersInjector;
import com.selsavex.android.ui.chats.ChatsFragment;
import com.selsavex.android.ui.chats.ChatsFragment_MembersInjector;
import com.selsavex.android.ui.chats.ChatsMvpPresenter;
import com.selsavex.android.ui.chats.ChatsMvpView;
import com.selsavex.android.ui.chats.ChatsPresenter;
import com.selsavex.android.ui.chats.ChatsPresenter_Factory;
import com.selsavex.android.ui.contactus.ContactUsFragment;
import com.selsavex.android.ui.contactus.ContactUsFragment_MembersInjector;
import com.selsavex.android.ui.contactus.ContactUsMvpPresenter;
import com.selsavex.android.ui.contactus.ContactUsMvpView;
import com.selsavex.android.ui.contactus.ContactUsPresenter;
import com.selsavex.android.ui.contactus.ContactUsPresenter_Factory;
import com.selsavex.android.ui.forgotpassword.ForgotPasswordActivity;
import com.selsavex.android.ui.forgotpassword.ForgotPasswordActivity_MembersInjector;
import com.selsavex.android.ui.forgotpassword.ForgotPasswordMvpPresenter;
import com.selsavex.android.ui.forgotpassword.ForgotPasswordMvpView;
import com.selsavex.android.ui.forgotpassword.ForgotPasswordPresenter;
import com.selsavex.android.ui.forgotpassword.ForgotPasswordPresenter_Factory;
import com.selsavex.android.ui.guide.UserGuideActivity;
import com.selsavex.android.ui.guide.UserGuideActivity_MembersInjector;
import com.selsavex.android.ui.guide.UserGuideMvpPresenter;
import com.selsavex.android.ui.guide.UserGuideMvpView;
import com.selsavex.android.ui.guide.UserGuidePresenter;
import com.selsavex.android.ui.guide.UserGuidePresenter_Factory;
import com.selsavex.android.ui.home.HomeActivity;
import com.selsavex.android.ui.home.HomeActivity_MembersInjector;
import com.selsavex.android.ui.home.HomeMvpPresenter;
import com.selsavex.android.ui.home.HomeMvpView;
import com.selsavex.android.ui.home.HomePresenter;
import com.selsavex.android.ui.home.HomePresenter_Factory;
import com.selsavex.android.ui.login.LoginActivity;
import com.selsavex.android.ui.login.LoginActivity_MembersInjector;
import com.selsavex.android.ui.login.LoginMvpPresenter;
import com.selsavex.android.ui.login.LoginMvpView;
import com.selsavex.android.ui.login.LoginPresenter;
import com.selsavex.android.ui.login.LoginPresenter_Factory;
import com.selsavex.android.ui.navigationbottom.BottomNavigationFragment;
import com.selsavex.android.ui.navigationbottom.BottomNavigationFragment_MembersInjector;
import com.selsavex.android.ui.navigationbottom.BottomNavigationMvpPresenter;
import com.selsavex.android.ui.navigationbottom.BottomNavigationMvpView;
import com.selsavex.android.ui.navigationbottom.BottomNavigationPresenter;
import com.selsavex.android.ui.navigationbottom.BottomNavigationPresenter_Factory;
import com.selsavex.android.ui.navigationmenu.SideNavigationActivity;
import com.selsavex.android.ui.navigationmenu.SideNavigationActivity_MembersInjector;
import com.selsavex.android.ui.navigationmenu.SideNavigationMvpPresenter;
import com.selsavex.android.ui.navigationmenu.SideNavigationMvpView;
import com.selsavex.android.ui.navigationmenu.SideNavigationPresenter;
import com.selsavex.android.ui.navigationmenu.SideNavigationPresenter_Factory;
import com.selsavex.android.ui.notificationsetup.NotificationSetupActivity;
import com.selsavex.android.ui.notificationsetup.NotificationSetupActivity_MembersInjector;
import com.selsavex.android.ui.notificationsetup.NotificationSetupMvpPresenter;
import com.selsavex.android.ui.notificationsetup.NotificationSetupMvpView;
import com.selsavex.android.ui.notificationsetup.NotificationSetupPresenter;
import com.selsavex.android.ui.notificationsetup.NotificationSetupPresenter_Factory;
import com.selsavex.android.ui.privacypolicy.PrivacyPolicyActivity;
import com.selsavex.android.ui.privacypolicy.PrivacyPolicyActivity_MembersInjector;
import com.selsavex.android.ui.privacypolicy.PrivacyPolicyMvpPresenter;
import com.selsavex.android.ui.privacypolicy.PrivacyPolicyMvpView;
import com.selsavex.android.ui.privacypolicy.PrivacyPolicyPresenter;
import com.selsavex.android.ui.privacypolicy.PrivacyPolicyPresenter_Factory;
import com.selsavex.android.ui.profile.ProfileFragment;
import com.selsavex.android.ui.profile.ProfileFragment_MembersInjector;
import com.selsavex.android.ui.profile.ProfileMvpPresenter;
import com.selsavex.android.ui.profile.ProfileMvpView;
import com.selsavex.android.ui.profile.ProfilePresenter;
import com.selsavex.android.ui.profile.ProfilePresenter_Factory;
import com.selsavex.android.ui.propertysearch.PropertyLocationActivity;
import com.selsavex.android.ui.propertysearch.PropertyLocationActivity_MembersInjector;
import com.selsavex.android.ui.propertysearch.PropertySearchActivity;
import com.selsavex.android.ui.propertysearch.PropertySearchActivity_MembersInjector;
import com.selsavex.android.ui.propertysearch.PropertySearchMvpPresenter;
import com.selsavex.android.ui.propertysearch.PropertySearchMvpView;
import com.selsavex.android.ui.propertysearch.PropertySearchPresenter;
import com.selsavex.android.ui.propertysearch.PropertySearchPresenter_Factory;
import com.selsavex.android.ui.rating.RateUsDialog;
import com.selsavex.android.ui.rating.RateUsDialog_MembersInjector;
import com.selsavex.android.ui.rating.RatingDialogMvpPresenter;
import com.selsavex.android.ui.rating.RatingDialogMvpView;
import com.selsavex.android.ui.rating.RatingDialogPresenter;
import com.selsavex.android.ui.rating.RatingDialogPresenter_Factory;
import com.selsavex.android.ui.replies.RepliesListFragment;
import com.selsavex.android.ui.replies.RepliesListFragment_MembersInjector;
import com.selsavex.android.ui.replies.ReplyListFragment;
import com.selsavex.android.ui.replies.ReplyListFragment_MembersInjector;
import com.selsavex.android.ui.replies.ReplyListMvpPresenter;
import com.selsavex.android.ui.replies.ReplyListMvpView;
import com.selsavex.android.ui.replies.ReplyListPresenter;
import com.selsavex.android.ui.replies.ReplyListPresenter_Factory;
import com.selsavex.android.ui.replies.details.ReplyDetailsActivity;
import com.selsavex.android.ui.replies.details.ReplyDetailsActivity_MembersInjector;
import com.selsavex.android.ui.replies.details.ReplyDetailsMvpPresenter;
import com.selsavex.android.ui.replies.details.ReplyDetailsMvpView;
import com.selsavex.android.ui.replies.details.ReplyDetailsPresenter;
import com.selsavex.android.ui.replies.details.ReplyDetailsPresenter_Factory;
import com.selsavex.android.ui.replies.reply.AddReplyActivity;
import com.selsavex.android.ui.replies.reply.AddReplyActivity_MembersInjector;
import com.selsavex.android.ui.replies.reply.AddReplyMvpPresenter;
import com.selsavex.android.ui.replies.reply.AddReplyMvpView;
import com.selsavex.android.ui.replies.reply.AddReplyPresenter;
import com.selsavex.android.ui.replies.reply.AddReplyPresenter_Factory;
import com.selsavex.android.ui.requests.RequestTabFragment;
import com.selsavex.android.ui.requests.RequestTabFragment_MembersInjector;
import com.selsavex.android.ui.requests.RequestTabMvpPresenter;
import com.selsavex.android.ui.requests.RequestTabMvpView;
import com.selsavex.android.ui.requests.RequestTabPresenter;
import com.selsavex.android.ui.requests.RequestTabPresenter_Factory;
import com.selsavex.android.ui.requests.addrequest.AddNewRequestActivity;
import com.selsavex.android.ui.requests.addrequest.AddNewRequestActivity_MembersInjector;
import com.selsavex.android.ui.requests.addrequest.AddNewRequestMvpPresenter;
import com.selsavex.android.ui.requests.addrequest.AddNewRequestMvpView;
import com.selsavex.android.ui.requests.addrequest.AddNewRequestPresenter;
import com.selsavex.android.ui.requests.addrequest.AddNewRequestPresenter_Factory;
import com.selsavex.android.ui.requests.allrequest.RequestListFragment;
import com.selsavex.android.ui.requests.allrequest.RequestListFragment_MembersInjector;
import com.selsavex.android.ui.requests.allrequest.RequestListMvpPresenter;
import com.selsavex.android.ui.requests.allrequest.RequestListMvpView;
import com.selsavex.android.ui.requests.allrequest.RequestListPresenter;
import com.selsavex.android.ui.requests.allrequest.RequestListPresenter_Factory;
import com.selsavex.android.ui.requests.details.RequestDetailsActivity;
import com.selsavex.android.ui.requests.details.RequestDetailsActivity_MembersInjector;
import com.selsavex.android.ui.requests.details.RequestDetailsMvpPresenter;
import com.selsavex.android.ui.requests.details.RequestDetailsMvpView;
import com.selsavex.android.ui.requests.details.RequestDetailsPresenter;
import com.selsavex.android.ui.requests.details.RequestDetailsPresenter_Factory;
import com.selsavex.android.ui.requests.districts.ChooseDistrictsActivity;
import com.selsavex.android.ui.requests.districts.ChooseDistrictsActivity_MembersInjector;
import com.selsavex.android.ui.requests.districts.ChooseDistrictsMvpPresenter;
import com.selsavex.android.ui.requests.districts.ChooseDistrictsMvpView;
import com.selsavex.android.ui.requests.districts.ChooseDistrictsPresenter;
import com.selsavex.android.ui.requests.districts.ChooseDistrictsPresenter_Factory;
import com.selsavex.android.ui.requests.favourite.FavouriteListFragment;
import com.selsavex.android.ui.requests.favourite.FavouriteListFragment_MembersInjector;
import com.selsavex.android.ui.requests.favourite.FavouriteListMvpPresenter;
import com.selsavex.android.ui.requests.favourite.FavouriteListMvpView;
import com.selsavex.android.ui.requests.favourite.FavouriteListPresenter;
import com.selsavex.android.ui.requests.favourite.FavouriteListPresenter_Factory;
import com.selsavex.android.ui.requests.location.ChooseLocationActivity;
import com.selsavex.android.ui.requests.location.ChooseLocationActivity_MembersInjector;
import com.selsavex.android.ui.requests.location.ChooseLocationMvpView;
import com.selsavex.android.ui.requests.location.ChooseLocationPresenter;
import com.selsavex.android.ui.requests.location.ChooseLocationPresenter_Factory;
import com.selsavex.android.ui.requests.location.LocationListFragment;
import com.selsavex.android.ui.requests.location.LocationListFragment_MembersInjector;
import com.selsavex.android.ui.requests.location.LocationListMvpPresenter;
import com.selsavex.android.ui.requests.location.LocationListMvpView;
import com.selsavex.android.ui.requests.location.LocationListPresenter;
import com.selsavex.android.ui.requests.location.LocationListPresenter_Factory;
import com.selsavex.android.ui.requests.myrequest.MyRequestListFragment;
import com.selsavex.android.ui.requests.myrequest.MyRequestListFragment_MembersInjector;
import com.selsavex.android.ui.requests.myrequest.MyRequestMvpPresenter;
import com.selsavex.android.ui.requests.myrequest.MyRequestMvpView;
import com.selsavex.android.ui.requests.myrequest.MyRequestPresenter;
import com.selsavex.android.ui.requests.myrequest.MyRequestPresenter_Factory;
import com.selsavex.android.ui.requests.property.PropertyTypeSelectionActivity;
import com.selsavex.android.ui.requests.property.PropertyTypeSelectionActivity_MembersInjector;
import com.selsavex.android.ui.requests.property.PropertyTypeSelectionMvpView;
import com.selsavex.android.ui.requests.property.PropertyTypeSelectionPresenter;
import com.selsavex.android.ui.requests.property.PropertyTypeSelectionPresenter_Factory;
import com.selsavex.android.ui.signup.SignUpActivity;
import com.selsavex.android.ui.signup.SignUpActivity_MembersInjector;
import com.selsavex.android.ui.signup.SignUpMvpPresenter;
import com.selsavex.android.ui.signup.SignUpMvpView;
import com.selsavex.android.ui.signup.SignUpPresenter;
import com.selsavex.android.ui.signup.SignUpPresenter_Factory;
import com.selsavex.android.ui.splash.SplashActivity;
import com.selsavex.android.ui.splash.SplashActivity_MembersInjector;
import com.selsavex.android.ui.splash.SplashMvpPresenter;
import com.selsavex.android.ui.splash.SplashMvpView;
import com.selsavex.android.ui.splash.SplashPresenter;
import com.selsavex.android.ui.splash.SplashPresenter_Factory;
import com.selsavex.android.ui.terms.TermsOfUseActivity;
import com.selsavex.android.ui.terms.TermsOfUseActivity_MembersInjector;
import com.selsavex.android.ui.terms.TermsOfUseMvpPresenter;
import com.selsavex.android.ui.terms.TermsOfUseMvpView;
import com.selsavex.android.ui.terms.TermsOfUsePresenter;
import com.selsavex.android.ui.terms.TermsOfUsePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Holds one Provider or MembersInjector field per binding. Every field is assigned only by
 * initialize or initialize2, and those run only from the private constructor, so a component is
 * fixed once build() returns. Cached presenters live inside the DoubleCheck wrappers held by these
 * fields, so they live exactly as long as this component object and are never shared with another
 * component.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Nothing here caches the DataManager: each get() on the factory assigned in initialize asks the
   * application component again. Whether every presenter sees the same DataManager is therefore
   * decided by ApplicationComponent, not by this class.
   */
  private Provider<DataManager> getDataManagerProvider;

  /**
   * This field and the other Mvp-presenter providers declared with it hold what the ActivityModule
   * provide methods return, typed as the screen's presenter interface. All of them except the
   * rate-us provider are wrapped in DoubleCheck. Within one component, every request for the same
   * interface therefore yields the same presenter object.
   */
  private Provider<AboutUsMvpPresenter<AboutUsMvpView>> provideAboutUsSetupProvider;

  private Provider<AddNewRequestMvpPresenter<AddNewRequestMvpView>>
      provideAddNewRequestPresenterProvider;

  private Provider<AddReplyMvpPresenter<AddReplyMvpView>> provideAddReplyPresenterProvider;

  private Provider<AppointmentsMvpPresenter<AppointmentsMvpView>>
      provideAppointmentPresenterProvider;

  private Provider<BottomNavigationMvpPresenter<BottomNavigationMvpView>>
      provideBottomNavigationPresenterProvider;

  private Provider<ChangePasswordMvpPresenter<ChangePasswordMvpView>>
      provideChangePasswordPresenterProvider;

  private Provider<ChatListMvpPresenter<ChatListMvpView>> provideChatListSetupProvider;

  /**
   * Shared by two injectors, ChatsFragment and ChatFragment. Because the provider is cached, both
   * screens injected from the same component receive one and the same ChatsMvpPresenter.
   */
  private Provider<ChatsMvpPresenter<ChatsMvpView>> provideChatsPresenterProvider;

  /**
   * Passed to BasePresenter_Factory and to every concrete presenter factory. It is not wrapped in
   * DoubleCheck, so this component adds no caching of its own; whether presenters end up sharing
   * one CompositeDisposable depends on what the module's provide method returns on each call.
   */
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<ContactUsMvpPresenter<ContactUsMvpView>> provideContactUsSetupProvider;

  /**
   * Despite its general name, this provider is typed for reply-details presenters. Only the
   * ReplyDetailsActivity injector uses it, paired with the base presenter provider.
   */
  private Provider<ReplyDetailsMvpPresenter<ReplyDetailsMvpView>> provideDetailsPresenterProvider;

  private Provider<ChooseDistrictsMvpPresenter<ChooseDistrictsMvpView>>
      provideDistrictsSetupProvider;

  private Provider<FavouriteListMvpPresenter<FavouriteListMvpView>>
      provideFavouritePresenterProvider;

  private Provider<ForgotPasswordMvpPresenter<ForgotPasswordMvpView>>
      provideForgotPasswordSetupProvider;

  private Provider<HomeMvpPresenter<HomeMvpView>> provideHomePresenterProvider;

  private Provider<LocationListMvpPresenter<LocationListMvpView>>
      provideLocationListPresenterProvider;

  private Provider<LoginMvpPresenter<LoginMvpView>> provideLoginPresenterProvider;

  private Provider<MyRequestMvpPresenter<MyRequestMvpView>> provideMyRequestListPresenterProvider;

  private Provider<NotificationSetupMvpPresenter<NotificationSetupMvpView>>
      provideNotificationSetupPresenterProvider;

  private Provider<PrivacyPolicyMvpPresenter<PrivacyPolicyMvpView>>
      providePrivacyPolicySetupProvider;

  private Provider<ProfileMvpPresenter<ProfileMvpView>> provideProfilePresenterProvider;

  /**
   * Shared by the PropertySearchActivity and PropertyLocationActivity injectors. Because it is
   * cached, both screens injected from one component work against the same
   * PropertySearchMvpPresenter instance.
   */
  private Provider<PropertySearchMvpPresenter<PropertySearchMvpView>>
      providePropertySearchSetupProvider;

  /**
   * The only interface-typed presenter provider that is not wrapped in DoubleCheck. Each
   * RateUsDialog injection calls through to the module method again, so this component does not
   * promise the same presenter across dialogs.
   */
  private Provider<RatingDialogMvpPresenter<RatingDialogMvpView>> provideRateUsPresenterProvider;

  /**
   * Used by both the ReplyListFragment and the RepliesListFragment injectors. Within one
   * component, both fragments receive the single cached ReplyListMvpPresenter.
   */
  private Provider<ReplyListMvpPresenter<ReplyListMvpView>> provideReplyListPresenterProvider;

  private Provider<RequestDetailsMvpPresenter<RequestDetailsMvpView>>
      provideRequestDetailsPresenterProvider;

  private Provider<RequestListMvpPresenter<RequestListMvpView>> provideRequestListPresenterProvider;

  private Provider<RequestTabMvpPresenter<RequestTabMvpView>> provideRequestTabPresenterProvider;

  private Provider<SideNavigationMvpPresenter<SideNavigationMvpView>>
      provideSideNavigationPresenterProvider;

  private Provider<SignUpMvpPresenter<SignUpMvpView>> provideSignUpPresenterProvider;

  private Provider<SplashMvpPresenter<SplashMvpView>> provideSplashPresenterProvider;

  private Provider<TermsOfUseMvpPresenter<TermsOfUseMvpView>> provideTermsOfUseSetupProvider;

  /**
   * Feeds the UserGuideActivity injector together with the base presenter provider. It follows the
   * same cached pattern as the other interface-typed providers; only its field name differs from
   * theirs.
   */
  private Provider<UserGuideMvpPresenter<UserGuideMvpView>> userGuideMvpPresenterProvider;

  /**
   * Built from the same DataManager and CompositeDisposable providers as the screen presenters,
   * but this component never caches it. Only the activity injectors that take two providers
   * receive it. The fragment injectors, ChatList, PrivacyPolicy, AboutUs, TermsOfUse and RateUs
   * injectors take only their screen presenter.
   */
  private Provider<BasePresenter<MvpView>> basePresenterProvider;

  /**
   * Concrete presenter providers like this one build the presenter from a no-op members injector
   * plus the DataManager and CompositeDisposable providers. They are not cached themselves. This
   * one is read only through its DoubleCheck-wrapped module provider, so the splash presenter is
   * built once per component.
   */
  private Provider<SplashPresenter<SplashMvpView>> splashPresenterProvider;

  /**
   * Each members injector pairs a screen type with its providers. It is created once in the
   * constructor and reused for every inject call on that screen type.
   */
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private Provider<HomePresenter<HomeMvpView>> homePresenterProvider;

  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  private Provider<SignUpPresenter<SignUpMvpView>> signUpPresenterProvider;

  private MembersInjector<SignUpActivity> signUpActivityMembersInjector;

  private Provider<LoginPresenter<LoginMvpView>> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<SideNavigationPresenter<SideNavigationMvpView>>
      sideNavigationPresenterProvider;

  private MembersInjector<SideNavigationActivity> sideNavigationActivityMembersInjector;

  private Provider<ForgotPasswordPresenter<ForgotPasswordMvpView>>
      forgotPasswordPresenterProvider;

  private MembersInjector<ForgotPasswordActivity> forgotPasswordActivityMembersInjector;

  private Provider<RequestListPresenter<RequestListMvpView>> requestListPresenterProvider;

  private MembersInjector<RequestListFragment> requestListFragmentMembersInjector;

  private Provider<ReplyDetailsPresenter<ReplyDetailsMvpView>> replyDetailsPresenterProvider;

  private MembersInjector<ReplyDetailsActivity> replyDetailsActivityMembersInjector;

  private Provider<ReplyListPresenter<ReplyListMvpView>> replyListPresenterProvider;

  private MembersInjector<ReplyListFragment> replyListFragmentMembersInjector;

  /**
   * Has no presenter provider of its own. It is built from the reply list provider, the same one
   * the ReplyListFragment injector uses.
   */
  private MembersInjector<RepliesListFragment> repliesListFragmentMembersInjector;

  private Provider<FavouriteListPresenter<FavouriteListMvpView>> favouriteListPresenterProvider;

  private MembersInjector<FavouriteListFragment> favouriteListFragmentMembersInjector;

  private Provider<LocationListPresenter<LocationListMvpView>> locationListPresenterProvider;

  private MembersInjector<LocationListFragment> locationListFragmentMembersInjector;

  private Provider<MyRequestPresenter<MyRequestMvpView>> myRequestPresenterProvider;

  private MembersInjector<MyRequestListFragment> myRequestListFragmentMembersInjector;

  private Provider<RequestTabPresenter<RequestTabMvpView>> requestTabPresenterProvider;

  private MembersInjector<RequestTabFragment> requestTabFragmentMembersInjector;

  private Provider<AppointmentPresenter<AppointmentsMvpView>> appointmentPresenterProvider;

  private MembersInjector<AppointmentsFragment> appointmentsFragmentMembersInjector;

  private Provider<ChatsPresenter<ChatsMvpView>> chatsPresenterProvider;

  private MembersInjector<ChatsFragment> chatsFragmentMembersInjector;

  private Provider<ProfilePresenter<ProfileMvpView>> profilePresenterProvider;

  private MembersInjector<ProfileFragment> profileFragmentMembersInjector;

  private Provider<AddReplyPresenter<AddReplyMvpView>> addReplyPresenterProvider;

  private MembersInjector<AddReplyActivity> addReplyActivityMembersInjector;

  private Provider<BottomNavigationPresenter<BottomNavigationMvpView>>
      bottomNavigationPresenterProvider;

  private MembersInjector<BottomNavigationFragment> bottomNavigationFragmentMembersInjector;

  private Provider<RequestDetailsPresenter<RequestDetailsMvpView>>
      requestDetailsPresenterProvider;

  private MembersInjector<RequestDetailsActivity> requestDetailsActivityMembersInjector;

  /**
   * Unlike most concrete presenter providers, this one goes straight to the ChooseLocationActivity
   * injector. It passes through no module method and no DoubleCheck, so this component keeps no
   * cached instance. What each injection receives is whatever the factory returns at that moment.
   */
  private Provider<ChooseLocationPresenter<ChooseLocationMvpView>>
      chooseLocationPresenterProvider;

  private MembersInjector<ChooseLocationActivity> chooseLocationActivityMembersInjector;

  private Provider<NotificationSetupPresenter<NotificationSetupMvpView>>
      notificationSetupPresenterProvider;

  private MembersInjector<NotificationSetupActivity> notificationSetupActivityMembersInjector;

  private Provider<PropertySearchPresenter<PropertySearchMvpView>> propertySearchPresenterProvider;

  private MembersInjector<PropertySearchActivity> propertySearchActivityMembersInjector;

  /**
   * Like the choose-location provider, this one is handed directly to its activity injector
   * without module wrapping or caching. PropertyTypeSelectionActivity injections therefore get no
   * per-component sharing from this class.
   */
  private Provider<PropertyTypeSelectionPresenter<PropertyTypeSelectionMvpView>>
      propertyTypeSelectionPresenterProvider;

  private MembersInjector<PropertyTypeSelectionActivity>
      propertyTypeSelectionActivityMembersInjector;

  private Provider<ChooseDistrictsPresenter<ChooseDistrictsMvpView>>
      chooseDistrictsPresenterProvider;

  private MembersInjector<ChooseDistrictsActivity> chooseDistrictsActivityMembersInjector;

  private Provider<ChatListPresenter<ChatListMvpView>> chatListPresenterProvider;

  private MembersInjector<ChatListActivity> chatListActivityMembersInjector;

  private Provider<AddNewRequestPresenter<AddNewRequestMvpView>> addNewRequestPresenterProvider;

  private MembersInjector<AddNewRequestActivity> addNewRequestActivityMembersInjector;

  private Provider<RatingDialogPresenter<RatingDialogMvpView>> ratingDialogPresenterProvider;

  private MembersInjector<RateUsDialog> rateUsDialogMembersInjector;

  private Provider<ContactUsPresenter<ContactUsMvpView>> contactUsPresenterProvider;

  private MembersInjector<ContactUsFragment> contactUsFragmentMembersInjector;

  private Provider<PrivacyPolicyPresenter<PrivacyPolicyMvpView>> privacyPolicyPresenterProvider;

  private MembersInjector<PrivacyPolicyActivity> privacyPolicyActivityMembersInjector;

  private Provider<UserGuidePresenter<UserGuideMvpView>> userGuidePresenterProvider;

  private MembersInjector<UserGuideActivity> userGuideActivityMembersInjector;

  private Provider<ChangePasswordPresenter<ChangePasswordMvpView>>
      changePasswordPresenterProvider;

  private MembersInjector<ChangePasswordFragment> changePasswordFragmentMembersInjector;

  /**
   * Has no presenter provider of its own. It is built from the cached chats provider, so it always
   * matches whatever ChatsFragment receives in the same component.
   */
  private MembersInjector<ChatFragment> chatFragmentMembersInjector;

  private Provider<AboutUsPresenter<AboutUsMvpView>> aboutUsPresenterProvider;

  private MembersInjector<AboutUsActivity> aboutUsActivityMembersInjector;

  private Provider<TermsOfUsePresenter<TermsOfUseMvpView>> termsOfUsePresenterProvider;

  private MembersInjector<TermsOfUseActivity> termsOfUseActivityMembersInjector;

  /**
   * Assigned in initialize2 and built from the property search provider. There is no
   * PropertyLocation presenter or provider anywhere in this component.
   */
  private MembersInjector<PropertyLocationActivity> propertyLocationActivityMembersInjector;

  /**
   * Only build() calls this, after it has checked both builder fields, so the assert is a second
   * check that is active only when the JVM runs with assertions enabled. initialize must run
   * before initialize2, because the second half reads termsOfUsePresenterProvider,
   * basePresenterProvider and providePropertySearchSetupProvider. If the order were reversed,
   * those create calls would be handed null providers.
   */
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Callers must set both activityModule and applicationComponent on the returned Builder before
   * calling build(); otherwise build() throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the fields in dependency order. Each create call receives the fields' values at the
   * moment it runs, so a provider must be assigned before any line that passes it on. For example,
   * basePresenterProvider is built only after getDataManagerProvider and
   * provideCompositeDisposableProvider exist; moving it above them would pass null in their place.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DataManager comes from the parent ApplicationComponent rather than from the ActivityModule,
    // so an inline Factory bridges the two components. Like every other provider here, it is only
    // read lazily when an injection first needs a presenter.
    this.getDataManagerProvider =
        new Factory<DataManager>() {
          // Reads the builder's application component once, when this factory is created. Changing
          // the Builder after build() therefore has no effect on this component.
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          // Calls getDataManager() on every request instead of keeping the result. A null result
          // throws NullPointerException with the message below, so a faulty application component
          // is reported when a presenter is first created, not when build() runs.
          @Override
          public DataManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Built from the same module instance that every ActivityModule factory below receives. It
    // must be assigned before the first presenter factory, because each of them takes this
    // provider as an argument.
    this.provideCompositeDisposableProvider =
        ActivityModule_ProvideCompositeDisposableFactory.create(builder.activityModule);
    // Depends on the two providers assigned just above, which is why it sits at this point in the
    // sequence.
    this.basePresenterProvider =
        BasePresenter_Factory.create(getDataManagerProvider, provideCompositeDisposableProvider);
    // The no-op members injector means the factory does no field injection on the presenter after
    // building it. All of the presenter's inputs arrive through the DataManager and
    // CompositeDisposable providers.
    this.splashPresenterProvider =
        SplashPresenter_Factory.create(
            MembersInjectors.<SplashPresenter<SplashMvpView>>noOp(),
            getDataManagerProvider,
            provideCompositeDisposableProvider);
    // DoubleCheck.provider runs the module's provide method at most once per component, lazily and
    // thread-safely, and every later get() returns that first SplashMvpPresenter. For example, two
    // inject(SplashActivity) calls on the same component share one presenter, while a component
    // built from another ActivityModule creates its own.
    this.provideSplashPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSplashPresenterFactory.create(
                builder.activityModule, splashPresenterProvider));
    // Activity injectors of this shape take the base presenter provider first and the cached
    // screen presenter provider second, in the order the create method expects.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(basePresenterProvider, provideSplashPresenterProvider);
    this.homePresenterProvider =
        HomePresenter_Factory.create(
            MembersInjectors.<HomePresenter<HomeMvpView>>noOp(),
            getDataManagerProvider,
            provideCompositeDisposableProvider);
    this.provideHomePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideHomePresenterFactory.create(
                builder.activityModule, homePresenterProvider));
    this.homeActivityMembersInjector =
        HomeActivity_MembersInjector.create(basePresenterProvider, provideHomePresenterProvider);
    this.signUpPresenterProvider =
        SignUpPresenter_Factory.create(
            MembersInjectors.<SignUpPresenter<SignUpMvpView>>noOp(),
            getDataManagerProvider,
            provideCompositeDisposableProvider);
    this.provideSignUpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSignUpPresenterFactory.create(
                builder.activityModule, signUpPresenterProvider));
    this.signUpActivityMembersInjector =
        SignUpActivity_MembersInjector.create(basePresenterProvider, provideSignUpPresenterProvider);
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter<LoginMvpView>>noOp(),
            getDataManagerProvider,
            provideCompositeDisposableProvider);
    this.provideLoginPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideLoginPresenterFactory.create(
                builder.activityModule, loginPresenterProvider));
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(basePresenterProvider, provideLoginPresenterProvider);
    this.sideNavigationPresenterProvider =
        SideNavigationPresenter_Factory.create(
            MembersInjectors.<SideNavigationPresenter<SideNavigationMvpView>>noOp(),
            getDataManagerProvider,
            provideCompositeDisposableProvider);
    this.provideSideNavigationPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSideNavigationPresenterFactory.create(
                builder.activityModule, sideNavigationPresenterProvider));
    this.sideNavigationActivityMembersInjector =
        SideNavigationActivity_MembersInjector.create(
            basePresenterProvider, provideSideNavigationPresenterProvider);
    this.forgotPasswordPresenterProvider =
        ForgotPasswordPresenter_Factory.create(
            MembersInjectors.<ForgotPasswordPresenter<ForgotPasswordMvpView>>noOp(),
            getDataManagerProvider,
            provideCompositeDisposableProvider);
    this.provideForgotPasswordSetupProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideForgotPasswordSetupFactory.create(
                builder.activityModule, forgotPasswordPresenterProvider));
    this.forgotPasswordActivityMembersInjector =
        ForgotPasswordActivity_MembersInjector.create(
            basePresenterProvider, provideForgotPasswordSetupProvider);
    this.requestListPresenterProvider =
        RequestListPresenter_Factory.create(
            MembersInjectors.<RequestListPresenter<RequestListMvpView>>noOp(),
            getDataManagerProvider,
            provideCompositeDisposableProvider);
    this.provideRequestListPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideRequestListPresenterFactory.create(
                builder.activityModule, requestListPresenterProvider));
    // Fragment injectors such as this one take only the screen presenter provider; the
    // BasePresenter provider is not passed to them.
    this.requestListFragmentMembersInjector =
        RequestListFragment_MembersInjector.create(provideRequestListPresenterProvider);
    this.replyDetailsPresenterProvider =
        ReplyDetailsPresenter_Factory.create(
            MembersInjectors.<ReplyDetailsPresenter<ReplyDetailsMvpView>>noOp(),
            getDataManagerProvider,
            provideCompositeDisposableProvider);
    this.provideDetailsPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideDetailsPresenterFactory.create(
                builder.activityModule, replyDetailsPresenterProvider));
    this.replyDetailsActivityMembersInjector =
        ReplyDetailsActivity_MembersInjector.create(
            basePresenterProvider, provideDetailsPresenterProvider);
    this.replyListPresenterProvider =
        ReplyListPresenter_Factory.create(
            MembersInjectors.<ReplyListPresenter<ReplyListMvpView>>noOp(),
            getDataManagerProvider,
            provideCompositeDisposableProvider);
    this.provideReplyListPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideReplyListPresenterFactory.create(
                builder.activityModule, replyListPresenterProvider));
    // Built from the same cached provider as the RepliesListFragment injector on the next
    // statement, so both fragments share one presenter within a component.
    this.replyListFragmentMembersInjector =
        ReplyListFragment_MembersInjector.create(provideReplyListPresenterProvider);
    // Depends on provideReplyListPresenterProvider, so it has to follow the assignment that
    // creates it.
    this.repliesListFragmentMembersInjector =
        RepliesListFragment_MembersInjector.create(provideReplyListPresenterProvider);
    this.favouriteListPresenterProvider =
        FavouriteListPresenter_Factory.create(
            MembersInjectors.<FavouriteListPresenter<FavouriteListMvpView>>noOp(),
            getDataManagerProvider,
            provideCompositeDisposableProvider);
    this.provideFavouritePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideFavouritePresenterFactory.create(
                builder.activityModule, favouriteListPresenterProvider));
    this.favouriteListFragmentMembersInjector =
        FavouriteListFragment_MembersInjector.create(provideFavouritePresenterProvider);
    this.locationListPresenterProvider =
        LocationListPresenter_Factory.create(
            MembersInjectors.<LocationListPresenter<LocationListMvpView>>noOp(),
            getDataManagerProvider,
            provideCompositeDisposableProvider);
    this.provideLocationListPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideLocationListPresenterFactory.create(
                builder.activityModule, locationListPresenterProvider));
    this.locationListFragmentMembersInjector =
        LocationListFragment_MembersInjector.create(provideLocationListPresenterProvider);
    this.myRequestPresenterProvider =
        MyRequestPresenter_Factory.create(
            MembersInjectors.<MyRequestPresenter<MyRequestMvpView>>noOp(),
            getDataManagerProvider,
            provideCompositeDisposableProvider);
    this.provideMyRequestListPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideMyRequestListPresenterFactory.create(
                builder.activityModule, myRequestPresenterProvider));
    this.myRequestListFragmentMembersInjector =
        MyRequestListFragment_MembersInjector.create(provideMyRequestListPresenterProvider);
    this.requestTabPresenterProvider =
        RequestTabPresenter_Factory.create(
            MembersInjectors.<RequestTabPresenter<RequestTabMvpView>>noOp(),
            getDataManagerProvider,
            provideCompositeDisposableProvider);
    this.provideRequestTabPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideRequestTabPresenterFactory.create(
                builder.activityModule, requestTabPresenterProvider));
    this.requestTabFragmentMembersInjector =
        RequestTabFragment_MembersInjector.create(provideRequestTabPresenterProvider);
    this.appointmentPresenterProvider =
        AppointmentPresenter_Factory.create(
            MembersInjectors.<AppointmentPresenter<AppointmentsMvpView>>noOp(),
            getDataManagerProvider,
            provideCompositeDisposableProvider);
    this.provideAppointmentPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAppointmentPresenterFactory.create(
                builder.activityModule, appointmentPresenterProvider));
    this.appointmentsFragmentMembersInjector =
        AppointmentsFragment_MembersInjector.create(provideAppointmentPresenterProvider);
    this.chatsPresenterProvider =
        ChatsPresenter_Factory.create(
            MembersInjectors.<ChatsPresenter<ChatsMvpView>>noOp(),
            getDataManagerProvider,
            provideCompositeDisposableProvider);
    this.provideChatsPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideChatsPresenterFactory.create(
                builder.activityModule, chatsPresenterProvider));
    // The ChatFragment injector, built near the end of initialize, reuses this same
    // provideChatsPresenterProvider.
    this.chatsFragmentMembersInjector =
        ChatsFragment_MembersInjector.create(provideChatsPresenterProvider);
    this.profilePresenterProvider =
        ProfilePresenter_Factory.create(
            MembersInjectors.<ProfilePresenter<ProfileMvpView>>noOp(),
            getDataManagerProvider,
            provideCompositeDisposableProvider);
    this.provideProfilePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideProfilePresenterFactory.create(
                builder.activityModule, profilePresenterProvider));
    this.profileFragmentMembersInjector =
        ProfileFragment_MembersInjector.create(provideProfilePresenterProvider);
    this.addReplyPresenterProvider =
        AddReplyPresenter_Factory.create(
            MembersInjectors.<AddReplyPresenter<AddReplyMvpView>>noOp(),
            getDataManagerProvider,
            provideCompositeDisposableProvider);
    this.provideAddReplyPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAddReplyPresenterFactory.create(
                builder.activityModule, addReplyPresenterProvider));
    this.addReplyActivityMembersInjector =
        AddReplyActivity_MembersInjector.create(
            basePresenterProvider, provideAddReplyPresenterProvider);
    this.bottomNavigationPresenterProvider =
        BottomNavigationPresenter_Factory.create(
            MembersInjectors.<BottomNavigationPresenter<BottomNavigationMvpView>>noOp(),
            getDataManagerProvider,
            provideCompositeDisposableProvider);
    this.provideBottomNavigationPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideBottomNavigationPresenterFactory.create(
                builder.activityModule, bottomNavigationPresenterProvider));
    this.bottomNavigationFragmentMembersInjector =
        BottomNavigationFragment_MembersInjector.create(provideBottomNavigationPresenterProvider);
    this.requestDetailsPresenterProvider =
        RequestDetailsPresenter_Factory.create(
            MembersInjectors.<RequestDetailsPresenter<RequestDetailsMvpView>>noOp(),
            getDataManagerProvider,
            provideCompositeDisposableProvider);
    this.provideRequestDetailsPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideRequestDetailsPresenterFactory.create(
                builder.activityModule, requestDetailsPresenterProvider));
    this.requestDetailsActivityMembersInjector =
        RequestDetailsActivity_MembersInjector.create(
            basePresenterProvider, provideRequestDetailsPresenterProvider);
    this.chooseLocationPresenterProvider =
        ChooseLocationPresenter_Factory.create(
            MembersInjectors.<ChooseLocationPresenter<ChooseLocationMvpView>>noOp(),
            getDataManagerProvider,
            provideCompositeDisposableProvider);
    // The concrete chooseLocationPresenterProvider is passed here directly, skipping both the
    // module method and DoubleCheck that the other screens use.
    this.chooseLocationActivityMembersInjector =
        ChooseLocationActivity_MembersInjector.create(
            basePresenterProvider, chooseLocationPresenterProvider);
    this.notificationSetupPresenterProvider =
        NotificationSetupPresenter_Factory.create(
            MembersInjectors.<NotificationSetupPresenter<NotificationSetupMvpView>>noOp(),
            getDataManagerProvider,
            provideCompositeDisposableProvider);
    this.provideNotificationSetupPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideNotificationSetupPresenterFactory.create(
                builder.activityModule, notificationSetupPresenterProvider));
    this.notificationSetupActivityMembersInjector =
        NotificationSetupActivity_MembersInjector.create(
            basePresenterProvider, provideNotificationSetupPresenterProvider);
    this.propertySearchPresenterProvider =
        PropertySearchPresenter_Factory.create(
            MembersInjectors.<PropertySearchPresenter<PropertySearchMvpView>>noOp(),
            getDataManagerProvider,
            provideCompositeDisposableProvider);
    this.providePropertySearchSetupProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidePropertySearchSetupFactory.create(
                builder.activityModule, propertySearchPresenterProvider));
    this.propertySearchActivityMembersInjector =
        PropertySearchActivity_MembersInjector.create(
            basePresenterProvider, providePropertySearchSetupProvider);
    this.propertyTypeSelectionPresenterProvider =
        PropertyTypeSelectionPresenter_Factory.create(
            MembersInjectors.<PropertyTypeSelectionPresenter<PropertyTypeSelectionMvpView>>noOp(),
            getDataManagerProvider,
            provideCompositeDisposableProvider);
    // As with choose-location, the concrete presenter provider goes straight to the injector. No
    // interface-typed field is kept for this screen.
    this.propertyTypeSelectionActivityMembersInjector =
        PropertyTypeSelectionActivity_MembersInjector.create(
            basePresenterProvider, propertyTypeSelectionPresenterProvider);
    this.chooseDistrictsPresenterProvider =
        ChooseDistrictsPresenter_Factory.create(
            MembersInjectors.<ChooseDistrictsPresenter<ChooseDistrictsMvpView>>noOp(),
            getDataManagerProvider,
            provideCompositeDisposableProvider);
    // The districts presenter is cached like the others and exposed as ChooseDistrictsMvpPresenter
    // for the injector on the next statement.
    this.provideDistrictsSetupProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideDistrictsSetupFactory.create(
                builder.activityModule, chooseDistrictsPresenterProvider));
    this.chooseDistrictsActivityMembersInjector =
        ChooseDistrictsActivity_MembersInjector.create(
            basePresenterProvider, provideDistrictsSetupProvider);
    this.chatListPresenterProvider =
        ChatListPresenter_Factory.create(
            MembersInjectors.<ChatListPresenter<ChatListMvpView>>noOp(),
            getDataManagerProvider,
            provideCompositeDisposableProvider);
    this.provideChatListSetupProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideChatListSetupFactory.create(
                builder.activityModule, chatListPresenterProvider));
    // The ChatList activity injector takes a single provider, so unlike most activities it is not
    // given a BasePresenter.
    this.chatListActivityMembersInjector =
        ChatListActivity_MembersInjector.create(provideChatListSetupProvider);
    this.addNewRequestPresenterProvider =
        AddNewRequestPresenter_Factory.create(
            MembersInjectors.<AddNewRequestPresenter<AddNewRequestMvpView>>noOp(),
            getDataManagerProvider,
            provideCompositeDisposableProvider);
    this.provideAddNewRequestPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAddNewRequestPresenterFactory.create(
                builder.activityModule, addNewRequestPresenterProvider));
    this.addNewRequestActivityMembersInjector =
        AddNewRequestActivity_MembersInjector.create(
            basePresenterProvider, provideAddNewRequestPresenterProvider);
    this.ratingDialogPresenterProvider =
        RatingDialogPresenter_Factory.create(
            MembersInjectors.<RatingDialogPresenter<RatingDialogMvpView>>noOp(),
            getDataManagerProvider,
            provideCompositeDisposableProvider);
    // No DoubleCheck here. Each get() on this field calls the module factory again, and that
    // factory in turn pulls from the uncached RatingDialogPresenter factory.
    this.provideRateUsPresenterProvider =
        ActivityModule_ProvideRateUsPresenterFactory.create(
            builder.activityModule, ratingDialogPresenterProvider);
    // The dialog injector takes only the rate-us presenter provider.
    this.rateUsDialogMembersInjector = RateUsDialog_MembersInjector.create(provideRateUsPresenterProvider);
    this.contactUsPresenterProvider =
        ContactUsPresenter_Factory.create(
            MembersInjectors.<ContactUsPresenter<ContactUsMvpView>>noOp(),
            getDataManagerProvider,
            provideCompositeDisposableProvider);
    this.provideContactUsSetupProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideContactUsSetupFactory.create(
                builder.activityModule, contactUsPresenterProvider));
    // The ContactUs fragment injector takes only its cached presenter provider.
    this.contactUsFragmentMembersInjector =
        ContactUsFragment_MembersInjector.create(provideContactUsSetupProvider);
    this.privacyPolicyPresenterProvider =
        PrivacyPolicyPresenter_Factory.create(
            MembersInjectors.<PrivacyPolicyPresenter<PrivacyPolicyMvpView>>noOp(),
            getDataManagerProvider,
            provideCompositeDisposableProvider);
    this.providePrivacyPolicySetupProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidePrivacyPolicySetupFactory.create(
                builder.activityModule, privacyPolicyPresenterProvider));
    // PrivacyPolicyActivity is one of the activities whose injector takes only its screen
    // presenter and no BasePresenter.
    this.privacyPolicyActivityMembersInjector =
        PrivacyPolicyActivity_MembersInjector.create(providePrivacyPolicySetupProvider);
    this.userGuidePresenterProvider =
        UserGuidePresenter_Factory.create(
            MembersInjectors.<UserGuidePresenter<UserGuideMvpView>>noOp(),
            getDataManagerProvider,
            provideCompositeDisposableProvider);
    this.userGuideMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_UserGuideMvpPresenterFactory.create(
                builder.activityModule, userGuidePresenterProvider));
    // Pairs the base presenter with the cached user-guide provider, the same shape as the splash
    // and login injectors.
    this.userGuideActivityMembersInjector =
        UserGuideActivity_MembersInjector.create(basePresenterProvider, userGuideMvpPresenterProvider);
    this.changePasswordPresenterProvider =
        ChangePasswordPresenter_Factory.create(
            MembersInjectors.<ChangePasswordPresenter<ChangePasswordMvpView>>noOp(),
            getDataManagerProvider,
            provideCompositeDisposableProvider);
    this.provideChangePasswordPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideChangePasswordPresenterFactory.create(
                builder.activityModule, changePasswordPresenterProvider));
    this.changePasswordFragmentMembersInjector =
        ChangePasswordFragment_MembersInjector.create(provideChangePasswordPresenterProvider);
    // Must run after provideChatsPresenterProvider has been assigned, since it captures that
    // provider's current value.
    this.chatFragmentMembersInjector = ChatFragment_MembersInjector.create(provideChatsPresenterProvider);
    this.aboutUsPresenterProvider =
        AboutUsPresenter_Factory.create(
            MembersInjectors.<AboutUsPresenter<AboutUsMvpView>>noOp(),
            getDataManagerProvider,
            provideCompositeDisposableProvider);
    this.provideAboutUsSetupProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAboutUsSetupFactory.create(
                builder.activityModule, aboutUsPresenterProvider));
    // AboutUsActivity takes only its cached screen presenter, with no base presenter.
    this.aboutUsActivityMembersInjector = AboutUsActivity_MembersInjector.create(provideAboutUsSetupProvider);
    // The concrete terms-of-use factory is built here, but it is wrapped and wired only in
    // initialize2, which relies on this assignment already having happened.
    this.termsOfUsePresenterProvider =
        TermsOfUsePresenter_Factory.create(
            MembersInjectors.<TermsOfUsePresenter<TermsOfUseMvpView>>noOp(),
            getDataManagerProvider,
            provideCompositeDisposableProvider);
  }

  /**
   * Finishes the wiring begun in initialize and reads fields assigned there, so it must always run
   * second.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // Wraps the factory created at the end of initialize. Had initialize not run first, the field
    // passed here would be null.
    this.provideTermsOfUseSetupProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideTermsOfUseSetupFactory.create(
                builder.activityModule, termsOfUsePresenterProvider));
    // TermsOfUseActivity takes a single provider, like AboutUs and PrivacyPolicy.
    this.termsOfUseActivityMembersInjector =
        TermsOfUseActivity_MembersInjector.create(provideTermsOfUseSetupProvider);
    // Uses the same base presenter provider and cached property search provider as
    // PropertySearchActivity, so within one component both activities are injected with the same
    // PropertySearchMvpPresenter.
    this.propertyLocationActivityMembersInjector =
        PropertyLocationActivity_MembersInjector.create(
            basePresenterProvider, providePropertySearchSetupProvider);
  }

  /**
   * Each inject overload forwards to the injector built in the constructor. Java picks the
   * overload from the argument's compile-time type, and that choice decides which providers the
   * screen is wired with.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    homeActivityMembersInjector.injectMembers(homeActivity);
  }

  @Override
  public void inject(SignUpActivity signUpActivity) {
    signUpActivityMembersInjector.injectMembers(signUpActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(SideNavigationActivity sideNavigationActivity) {
    sideNavigationActivityMembersInjector.injectMembers(sideNavigationActivity);
  }

  @Override
  public void inject(ForgotPasswordActivity forgotPasswordActivity) {
    forgotPasswordActivityMembersInjector.injectMembers(forgotPasswordActivity);
  }

  /**
   * This screen is wired with the cached RequestListMvpPresenter only, with no BasePresenter.
   */
  @Override
  public void inject(RequestListFragment requestListFragment) {
    requestListFragmentMembersInjector.injectMembers(requestListFragment);
  }

  @Override
  public void inject(ReplyDetailsActivity replyDetailsActivity) {
    replyDetailsActivityMembersInjector.injectMembers(replyDetailsActivity);
  }

  /**
   * Receives the same cached presenter as an injected RepliesListFragment from this component.
   */
  @Override
  public void inject(ReplyListFragment replyListFragment) {
    replyListFragmentMembersInjector.injectMembers(replyListFragment);
  }

  /**
   * Shares its presenter with ReplyListFragment, because both injectors were built from one
   * provider.
   */
  @Override
  public void inject(RepliesListFragment repliesListFragment) {
    repliesListFragmentMembersInjector.injectMembers(repliesListFragment);
  }

  @Override
  public void inject(FavouriteListFragment favouriteListFragment) {
    favouriteListFragmentMembersInjector.injectMembers(favouriteListFragment);
  }

  @Override
  public void inject(LocationListFragment locationListFragment) {
    locationListFragmentMembersInjector.injectMembers(locationListFragment);
  }

  @Override
  public void inject(MyRequestListFragment myRequestListFragment) {
    myRequestListFragmentMembersInjector.injectMembers(myRequestListFragment);
  }

  @Override
  public void inject(RequestTabFragment requestTabFragment) {
    requestTabFragmentMembersInjector.injectMembers(requestTabFragment);
  }

  @Override
  public void inject(AppointmentsFragment appointmentsFragment) {
    appointmentsFragmentMembersInjector.injectMembers(appointmentsFragment);
  }

  /**
   * The ChatsMvpPresenter injected here is the same object that inject(ChatFragment) supplies from
   * this component.
   */
  @Override
  public void inject(ChatsFragment chatsFragment) {
    chatsFragmentMembersInjector.injectMembers(chatsFragment);
  }

  @Override
  public void inject(ProfileFragment profileFragment) {
    profileFragmentMembersInjector.injectMembers(profileFragment);
  }

  @Override
  public void inject(AddReplyActivity addReplyActivity) {
    addReplyActivityMembersInjector.injectMembers(addReplyActivity);
  }

  @Override
  public void inject(BottomNavigationFragment bottomNavigationFragment) {
    bottomNavigationFragmentMembersInjector.injectMembers(bottomNavigationFragment);
  }

  @Override
  public void inject(RequestDetailsActivity requestDetailsActivity) {
    requestDetailsActivityMembersInjector.injectMembers(requestDetailsActivity);
  }

  /**
   * This screen's presenter is not cached by this component; it comes directly from the concrete
   * presenter factory.
   */
  @Override
  public void inject(ChooseLocationActivity chooseLocationActivity) {
    chooseLocationActivityMembersInjector.injectMembers(chooseLocationActivity);
  }

  @Override
  public void inject(NotificationSetupActivity notificationSetupActivity) {
    notificationSetupActivityMembersInjector.injectMembers(notificationSetupActivity);
  }

  /**
   * Shares its cached presenter with PropertyLocationActivity injected from the same component.
   */
  @Override
  public void inject(PropertySearchActivity propertySearchActivity) {
    propertySearchActivityMembersInjector.injectMembers(propertySearchActivity);
  }

  /**
   * Like ChooseLocationActivity, this screen gets its presenter straight from the concrete
   * factory, without module wrapping or caching.
   */
  @Override
  public void inject(PropertyTypeSelectionActivity propertyTypeSelectionActivity) {
    propertyTypeSelectionActivityMembersInjector.injectMembers(propertyTypeSelectionActivity);
  }

  @Override
  public void inject(ChooseDistrictsActivity chooseDistrictsActivity) {
    chooseDistrictsActivityMembersInjector.injectMembers(chooseDistrictsActivity);
  }

  /**
   * Wired with the cached chat list presenter only; no BasePresenter is provided for this
   * activity.
   */
  @Override
  public void inject(ChatListActivity chatListActivity) {
    chatListActivityMembersInjector.injectMembers(chatListActivity);
  }

  @Override
  public void inject(AddNewRequestActivity addNewRequestActivity) {
    addNewRequestActivityMembersInjector.injectMembers(addNewRequestActivity);
  }

  /**
   * Presenter comes through the uncached rate-us provider, so separate dialogs are not guaranteed
   * to share one instance.
   */
  @Override
  public void inject(RateUsDialog rateUsDialog) {
    rateUsDialogMembersInjector.injectMembers(rateUsDialog);
  }

  @Override
  public void inject(ContactUsFragment contactUsFragment) {
    contactUsFragmentMembersInjector.injectMembers(contactUsFragment);
  }

  @Override
  public void inject(PrivacyPolicyActivity privacyPolicyActivity) {
    privacyPolicyActivityMembersInjector.injectMembers(privacyPolicyActivity);
  }

  @Override
  public void inject(UserGuideActivity userGuideActivity) {
    userGuideActivityMembersInjector.injectMembers(userGuideActivity);
  }

  @Override
  public void inject(ChangePasswordFragment changePasswordFragment) {
    changePasswordFragmentMembersInjector.injectMembers(changePasswordFragment);
  }

  /**
   * Reuses the chats injector's provider, so a ChatFragment and a ChatsFragment injected from one
   * component share one presenter.
   */
  @Override
  public void inject(ChatFragment chatFragment) {
    chatFragmentMembersInjector.injectMembers(chatFragment);
  }

  @Override
  public void inject(AboutUsActivity aboutUsActivity) {
    aboutUsActivityMembersInjector.injectMembers(aboutUsActivity);
  }

  /**
   * Terms-of-use is wired in initialize2, but that completes in the constructor, so the injector
   * is always ready by the time this can be called.
   */
  @Override
  public void inject(TermsOfUseActivity termsOfUseActivity) {
    termsOfUseActivityMembersInjector.injectMembers(termsOfUseActivity);
  }

  /**
   * Wired with the same two providers as PropertySearchActivity; no property-location presenter
   * exists in this component.
   */
  @Override
  public void inject(PropertyLocationActivity propertyLocationActivity) {
    propertyLocationActivityMembersInjector.injectMembers(propertyLocationActivity);
  }

  /**
   * Collects the two required inputs. Both setters reject null immediately and return this for
   * chaining, and build() refuses to proceed while either one is unset.
   */
  public static final class Builder {
    /**
     * Read by the constructor's initialize methods and passed to every ActivityModule factory and
     * to the CompositeDisposable provider.
     */
    private ActivityModule activityModule;

    /**
     * Read once, when the DataManager factory is created; after that the component keeps its own
     * reference.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so a Builder can be obtained only through DaggerActivityComponent.builder().
     */
    private Builder() {}

    /**
     * Checks the module first, so when both inputs are missing the exception names ActivityModule.
     * Every call creates a separate component with its own DoubleCheck caches. Calling build()
     * twice on one Builder therefore yields two components whose presenters are not shared.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null argument, so a null module
     * fails here rather than in build(). Calling this setter again replaces the earlier module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Rejects null in the same way as the module setter. The last value set before build() is the
     * one the new component reads.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
