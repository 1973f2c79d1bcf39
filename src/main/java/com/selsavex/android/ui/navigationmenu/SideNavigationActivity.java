/*
 * Hosts the app's main screen: a toolbar, a side drawer whose menu changes with login state, and a
 * content area that swaps one fragment at a time. Drawer taps go through navigationOnItemClick to
 * the injected presenter, which calls back into the view methods here that route through
 * showFragmentBasedOnNavigationClick. The integer currentTab is shared by both paths and records
 * the screen on show, so tapping the current item again does nothing. Back presses remove a detail
 * fragment, pop the back stack or start a two-press exit.
 */
package com.selsavex.android.ui.navigationmenu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.applozic.mobicomkit.ApplozicClient;
import com.applozic.mobicomkit.api.account.user.User;
import com.applozic.mobicomkit.api.account.user.UserLogoutTask;
import com.applozic.mobicomkit.uiwidgets.conversation.activity.ConversationActivity;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.selsavex.android.R;
import com.selsavex.android.data.model.ChangePasswordResponse;
import com.selsavex.android.ui.aboutus.AboutUsActivity;
import com.selsavex.android.ui.base.BaseActivity;
import com.selsavex.android.ui.changepassword.ChangePasswordFragment;
import com.selsavex.android.ui.chatlist.ChatListActivity;
import com.selsavex.android.ui.chats.ChatFragment;
import com.selsavex.android.ui.contactus.ContactUsFragment;
import com.selsavex.android.ui.home.HomeActivity;
import com.selsavex.android.ui.login.LoginActivity;
import com.selsavex.android.ui.privacypolicy.PrivacyPolicyActivity;
import com.selsavex.android.ui.profile.ProfileFragment;
import com.selsavex.android.ui.replies.RepliesListFragment;
import com.selsavex.android.ui.replies.ReplyListFragment;
import com.selsavex.android.ui.requests.RequestTabFragment;
import com.selsavex.android.ui.requests.addrequest.AddNewRequestActivity;
import com.selsavex.android.ui.terms.TermsOfUseActivity;
import com.selsavex.android.utils.AppLog;
import com.selsavex.android.utils.CommonUtils;
import com.stfalcon.frescoimageviewer.ImageViewer;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements SideNavigationMvpView, so the presenter drives header text, profile picture, version
 * label and screen changes through the overridden methods below.
 */
public class SideNavigationActivity extends BaseActivity implements SideNavigationMvpView {

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawer;

    @BindView(R.id.navigation_view)
    NavigationView mNavigationView;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Header views are looked up from the NavigationView header in setupNavMenu, not bound by
     * ButterKnife, because the header is inflated inside the NavigationView.
     */
    private CircleImageView mProfileImageView;
    private TextView mNameTextView;

    @BindView(R.id.tvAppVersion)
    TextView mAppVersionTextView;

    private TextView mEmailTextView;
    /**
     * Add-request button inside the toolbar; onResume shows or hides it by login state and request
     * permission.
     */
    private LinearLayout mAddRequestLayout;
    @Inject
    SideNavigationMvpPresenter<SideNavigationMvpView> mSideNavigationMvpPresenter;
    private ActionBarDrawerToggle mDrawerToggle;
    /**
     * Assigned from the drawer header in setupNavMenu, so it stays null until that method has run.
     */
    ProgressBar loaderProgressBar;
    TextView toolBarTitle;
    /**
     * Codes in use: 1 requests, 2 replies, 5 profile, 6 logout, 7 login, 8 contact us, 9 terms, 10
     * change password, 11 about us, 12 privacy policy, 13 chat history, 14 chat.
     */
    private int currentTab = 0;
    /**
     * Set by the first back press on a root screen and cleared 3.5 seconds later by a delayed
     * Handler post; exitApp reads it.
     */
    private boolean backPressedToExitOnce = false;

    private User mUser;

    /**
     * Holds at most one URL, the current profile picture, in the list form the full-screen image
     * viewer expects.
     */
    private List<String> profileImageList = new ArrayList<>();

    /**
     * Builds a plain intent with no extras, so setUp falls back to its defaults.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, SideNavigationActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_side_navigation);
        // Injection must come before any presenter use, and binding before setUp, because setUp
        // reads the bound toolbar and drawer.
        getActivityComponent().inject(this);

        setUnBinder(ButterKnife.bind(this));

        // Attaching first lets the presenter call back into this view during getCurrentUser and
        // the setup that follows.
        mSideNavigationMvpPresenter.onAttach(this);

        mUser = mSideNavigationMvpPresenter.getCurrentUser();
        AppLog.Log("TAG", "user details" +mUser);
        setUp();
    }

    @Override
    protected void setUp() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        // Guests who tap the add-request button are sent to login; logged-in users get the
        // new-request screen, which is also gated on network access.
        mAddRequestLayout = mToolbar.findViewById(R.id.tick_button_layout);
        toolBarTitle=mToolbar.findViewById(R.id.toolbar_title);
        toolBarTitle.setVisibility(View.VISIBLE);
        mAddRequestLayout.setOnClickListener(v -> {

            if (mSideNavigationMvpPresenter.isUserLoggedIn()) {
                showAddNewRequestActivity();
            } else {
                openLoginActivity();
            }
        });

        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawer, mToolbar, R.string
                .navigation_drawer_open, R.string.navigation_drawer_close);

        // The toggle links the toolbar's hamburger icon to the drawer and hides the soft keyboard
        // whenever the drawer opens, so it cannot cover the menu.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawer,
                mToolbar, R.string.open_drawer, R.string.close_drawer) {

            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                hideKeyboard();
            }

            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }
        };

        mDrawer.addDrawerListener(mDrawerToggle);
        // syncState sets the icon to match the drawer's current open or closed state; without it
        // the icon could show the wrong state at start.
        mDrawerToggle.syncState();

        // setupNavMenu has to run first because it assigns loaderProgressBar, which
        // showMenuBasedOnUser then shows or hides.
        setupNavMenu();
        showMenuBasedOnUser();

        currentTab = getIntent().getIntExtra("current_tab", 0);

        // always starts on the request list
        showFragmentBasedOnNavigationClick(1);
        // Marks the request item as checked so the drawer highlight matches the request list just
        // shown.
        mNavigationView.setCheckedItem(R.id.nav_item_request);
        hideKeyboard();
        // Runs after the menu groups are set, so the chat history item stays hidden even when its
        // group is visible.
        hideItem();
    }

    /**
     * Logged-in users see the request and navigation groups with the guest group hidden; guests
     * see only the guest group. The header loader is shown only for logged-in users, whose profile
     * picture is then loaded.
     */
    private void showMenuBasedOnUser() {
        mSideNavigationMvpPresenter.onNavMenuCreated();

        if (mSideNavigationMvpPresenter.isUserLoggedIn()) {
            mSideNavigationMvpPresenter.onViewInitialized();
            mNavigationView.setVisibility(View.VISIBLE);
            mNavigationView.getMenu().setGroupVisible(R.id.requestMenuGroup, true);
            mNavigationView.getMenu().setGroupVisible(R.id.navigationMenuGroup, true);
            mNavigationView.getMenu().setGroupVisible(R.id.guestMenuGroup, false);
            loaderProgressBar.setVisibility(View.VISIBLE);
            // Change password is offered only when the presenter's login type id, cast to int,
            // equals 1; any other value hides the item.
            if ((int)mSideNavigationMvpPresenter.getCurrentUserLoginTypeId()==1) {
                mNavigationView.getMenu().findItem(R.id.nav_item_change_password).setVisible(true);
            }
            else{
                mNavigationView.getMenu().findItem(R.id.nav_item_change_password).setVisible(false);
            }

        } else {
            mNavigationView.setVisibility(View.VISIBLE);
            mNavigationView.getMenu().setGroupVisible(R.id.guestMenuGroup, true);
            mNavigationView.getMenu().setGroupVisible(R.id.requestMenuGroup, false);
            mNavigationView.getMenu().setGroupVisible(R.id.navigationMenuGroup, false);
            loaderProgressBar.setVisibility(View.GONE);
        }
    }

    private void setupNavMenu() {
        // Index 0 is the drawer's single header layout holding the picture, name, email and
        // loader.
        View headerLayout = mNavigationView.getHeaderView(0);

        mProfileImageView = headerLayout.findViewById(R.id.iv_profile_pic);
        mNameTextView = headerLayout.findViewById(R.id.tv_name);
        mEmailTextView = headerLayout.findViewById(R.id.tv_email);
        loaderProgressBar = headerLayout.findViewById(R.id.loaderProgressBar);

        // Taps on the picture are ignored until updateUserProfilePic has stored a URL; after that
        // a zoomable full-screen viewer opens at that one image.
        mProfileImageView.setOnClickListener(v -> {
            if (!profileImageList.isEmpty()) {
                new ImageViewer.Builder<>(this, profileImageList)
                        .allowZooming(true)
                        .setStartPosition(0)
                        .setCustomDraweeHierarchyBuilder(
                                new GenericDraweeHierarchyBuilder(getResources())
                                        .setFailureImage(R.drawable.ic_placeholder)
                                        .setProgressBarImage(R.drawable.custom_progress)
                                        .setFadeDuration(1000))
                        .setBackgroundColor(ContextCompat.getColor(this, R.color.app_background))
                        .show();
            }
        });
        mNavigationView.setNavigationItemSelectedListener(item -> navigationOnItemClick(item));
    }

    /**
     * Closes the drawer first, then hands the choice to the presenter only if it differs from
     * currentTab, so reselecting the open screen rebuilds nothing. Returns false only for unknown
     * item ids, which tells NavigationView not to mark that item selected.
     */
    boolean navigationOnItemClick(MenuItem item) {

        boolean handled = true;

        mDrawer.closeDrawer(GravityCompat.START);

        switch (item.getItemId()) {

            case R.id.nav_item_request:
                if (currentTab != 1) {
                    currentTab = 1;
                    mSideNavigationMvpPresenter.onDrawerOptionRequestListClick();
                }
                break;
            case R.id.nav_item_replies:
                if (currentTab != 2) {
                    currentTab = 2;
                    mSideNavigationMvpPresenter.onDrawerOptionRepliesListClick();
                }
                break;
            // Opens the chat SDK's conversation screen as a separate activity without touching
            // currentTab, so it can be reopened any number of times.
            case R.id.nav_item_simple_chats:
                // invokes Simple Applozic Chat SDK
                Intent intent = new Intent(this, ConversationActivity.class);
                intent.putExtra("contextBasedChat", true);
                startActivity(intent);
                break;
            case R.id.nav_item_chats:
                if (currentTab != 14) {
                    currentTab = 14;
                    mSideNavigationMvpPresenter.onDrawerOptionChatClick();
                }
                break;
            case R.id.nav_item_chat_history:
                if (currentTab != 13) {
                    currentTab = 13;
                    mSideNavigationMvpPresenter.onDrawerOptionChatHistoryClick();
                }
                break;
            case R.id.nav_item_profile:
                if (currentTab != 5) {
                    currentTab = 5;
                    mSideNavigationMvpPresenter.onDrawerOptionProfileClick();
                }
                break;
            case R.id.nav_item_change_password:
                if (currentTab != 10) {
                    currentTab = 10;
                    mSideNavigationMvpPresenter.onDrawerOptionChangePassword();
                }
                break;
            case R.id.nav_item_terms_condition:
                if (currentTab != 9) {
                    currentTab = 9;
                    mSideNavigationMvpPresenter.onDrawerOptionTermsAndConditionClick();
                }
                break;
            case R.id.nav_item_about_us:
                if (currentTab != 11) {
                    currentTab = 11;
                    mSideNavigationMvpPresenter.onDrawerOptionAboutUsClick();
                }
                break;
            case R.id.nav_item_privacy_policy:
                if (currentTab != 12) {
                    currentTab = 12;
                    mSideNavigationMvpPresenter.onDrawerOptionPrivacyPolicyClick();
                }
                break;
            case R.id.nav_item_contact_us:
                if (currentTab != 8) {
                    currentTab = 8;
                    mSideNavigationMvpPresenter.onDrawerOptionContactUsClick();
                }
                break;
            case R.id.nav_item_logout:
                if (currentTab != 6) {
                    // currentTab moves to 6 only once the logout call actually starts, so a tap
                    // while offline shows the error and can be retried.
                    if (!isNetworkConnected()) {
                        showMessage(getResources().getString(R.string.connection_error));
                    } else {
                        currentTab = 6;
                        mSideNavigationMvpPresenter.logoutApiCall();// call to logout api
                    }
                }
                break;
            case R.id.nav_item_login:
                if (currentTab != 7) {
                    currentTab = 7;
                    mSideNavigationMvpPresenter.onDrawerOptionLoginClick();
                }
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    // hide item in navigation view
    private void hideItem() {
        NavigationView navigationView = findViewById(R.id.navigation_view);
        Menu nav_Menu = navigationView.getMenu();
        nav_Menu.findItem(R.id.nav_item_chat_history).setVisible(false);

    }

    /**
     * Three cases in order: a fragment in cl_root_view, a fragment in the content container, or
     * neither. A detail fragment in cl_root_view is removed, while the listed root screens start
     * the two-press exit. The content container's fragment is always removed. Otherwise the back
     * stack is popped when it holds more than one entry, else the exit starts.
     */
    @Override
    public void onBackPressed() {
        AppLog.Log("tag", "onBackPressed");
        FragmentManager fm = getSupportFragmentManager();

        if (fm.findFragmentById(R.id.cl_root_view) != null) {
            // The tag is the fragment's simple class name, so the lookup finds it only if it was
            // added under that same tag. When nothing matches, fragment is null and the press goes
            // to exitApp.
            String tag = fm.findFragmentById(R.id.cl_root_view).getClass().getSimpleName();
            AppLog.Log("tag", "" + tag);
            Fragment fragment = fm.findFragmentByTag(tag);
            if (fragment != null
                    && !(fragment instanceof RequestTabFragment)
                    && !(fragment instanceof ProfileFragment)
                    && !(fragment instanceof ChangePasswordFragment)
                    && !(fragment instanceof ReplyListFragment)
                    && !(fragment instanceof RepliesListFragment)
                    && !(fragment instanceof ChatFragment)
                    && !(fragment instanceof PrivacyPolicyActivity)
                    && !(fragment instanceof ContactUsFragment)
                    && !(fragment instanceof TermsOfUseActivity)
                    && !(fragment instanceof AboutUsActivity)
                    && !(fragment instanceof ChatListActivity)) {
                onFragmentDetached(tag);
            } else {
                exitApp();
            }
        } else if (fm.findFragmentById(R.id.content) != null) {
            String tag = fm.findFragmentById(R.id.content).getClass().getSimpleName();
            AppLog.Log("tag inside", "" + tag);
            Fragment fragment = fm.findFragmentByTag(tag);
            if (fragment != null) {
                onFragmentDetached(tag);
            }
        } else if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack();
            AppLog.Log("jia", "fm.popBackStack();");
        } else {
            exitApp();
        }
    }

    /**
     * A press within 3.5 s of the first closes every activity in the task and sends the user to
     * the home screen. Example: the first press sets the flag and shows the message; a second at 2
     * s exits; a second at 4 s finds the flag cleared and shows the message again.
     */
    private void exitApp() {
        if (backPressedToExitOnce) {
            super.onBackPressed();
            finishAffinity();
            // To exit completely from android
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            backPressedToExitOnce = true;
            showError(R.string.text_press_again_to_exit);
            // Resets the flag after 3500 ms so a lone earlier press does not count toward a later
            // exit.
            new Handler().postDelayed(() -> backPressedToExitOnce = false, 3500L);
        }
    }

    @Override
    public void onFragmentAttached() {

    }

    /**
     * Removes the fragment under the given tag at once with commitNow, which also needs
     * disallowAddToBackStack. Does nothing if no fragment has that tag.
     */
    @Override
    public void onFragmentDetached(String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            fragmentManager.beginTransaction().disallowAddToBackStack()
                    .setCustomAnimations(R.anim.left_in, R.anim.left_out).remove(fragment).commitNow();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle gets first chance at the home icon, opening or closing the drawer;
        // other items go to the default handling.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Clears activities above login in the task, passes isAgentLogin as 2, and finishes this
     * screen so back does not return to it.
     */
    public void openLoginActivity() {
        Intent intent = LoginActivity.getStartIntent(SideNavigationActivity.this);
        intent.putExtra("isAgentLogin", 2);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }


    /**
     * NEW_TASK with CLEAR_TOP, followed by finishAffinity, leaves home as the only screen, so back
     * cannot return to the drawer screen.
     */
    @Override
    public void openHomeActivity() {
        Intent intent = HomeActivity.getStartIntent(SideNavigationActivity.this);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finishAffinity();
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    @Override
    public void showProfileFragment() {
        showFragmentBasedOnNavigationClick(5);
    }

    /**
     * Stores the code in currentTab before swapping, keeping the drawer's same-item check in step
     * with screens opened by the presenter. Each fragment replaces whatever is in cl_root_view
     * without a back stack entry, so back is handled by onBackPressed. Codes 3 and 7 start
     * activities instead, and any unknown code only changes currentTab.
     */
    public void showFragmentBasedOnNavigationClick(int navigationItemPosition) {
        currentTab = navigationItemPosition;
        FragmentManager fragmentManager = getSupportFragmentManager();
        switch (navigationItemPosition) {
            case 5:
                fragmentManager.beginTransaction().disallowAddToBackStack()
                        .setCustomAnimations(R.anim.right_in, R.anim.right_out)
                        .replace(R.id.cl_root_view, ProfileFragment.newInstance(), ProfileFragment.TAG).commit();
                break;
            case 1:
                fragmentManager.beginTransaction().disallowAddToBackStack()
                        .setCustomAnimations(R.anim.right_in, R.anim.right_out)
                        .replace(R.id.cl_root_view, RequestTabFragment.newInstance(), RequestTabFragment.TAG).commit();

                break;
            case 14:
                fragmentManager.beginTransaction().disallowAddToBackStack()
                        .setCustomAnimations(R.anim.right_in, R.anim.right_out)
                        .replace(R.id.cl_root_view, ChatFragment.newInstance(), ChatFragment.TAG).commit();
                break;
            //Reply tab
            case 2:
                fragmentManager.beginTransaction().disallowAddToBackStack()
                        .setCustomAnimations(R.anim.right_in, R.anim.right_out)
                        .replace(R.id.cl_root_view, RepliesListFragment.newInstance(), RepliesListFragment.TAG).commit();
                break;
            case 7:
                openHomeActivity();
                break;
            //Chat list last user tab
            case 13:
                    fragmentManager.beginTransaction().disallowAddToBackStack()
                            .setCustomAnimations(R.anim.right_in, R.anim.right_out)
                            .replace(R.id.cl_root_view, ChatListActivity.newInstance(), ChatListActivity.TAG).commit();
                break;

            //Applozic conversation activity
            case 3:

                // invokes Simple Applozic Chat SDK
                Intent intent = new Intent(this, ConversationActivity.class);
                // The contextBasedChat extra is set only when the chat client is configured for
                // context-based chat.
                if (ApplozicClient.getInstance(this).isContextBasedChat()) {
                    intent.putExtra("contextBasedChat", true);
                }
                startActivity(intent);

            break;

            case 8:
                fragmentManager.beginTransaction().disallowAddToBackStack()
                        .setCustomAnimations(R.anim.right_in, R.anim.right_out)
                        .replace(R.id.cl_root_view, ContactUsFragment.newInstance(), ContactUsFragment.TAG).commit();
                break;
            case 9:
                fragmentManager.beginTransaction().disallowAddToBackStack()
                        .setCustomAnimations(R.anim.right_in, R.anim.right_out)
                        .replace(R.id.cl_root_view, TermsOfUseActivity.newInstance(), TermsOfUseActivity.TAG).commit();
                break;
            case 10:
                fragmentManager.beginTransaction().disallowAddToBackStack()
                        .setCustomAnimations(R.anim.right_in, R.anim.right_out)
                        .replace(R.id.cl_root_view, ChangePasswordFragment.newInstance(), ChangePasswordFragment.TAG).commit();
                break;
            case 11:
                fragmentManager.beginTransaction().disallowAddToBackStack()
                        .setCustomAnimations(R.anim.right_in, R.anim.right_out)
                        .replace(R.id.cl_root_view, AboutUsActivity.newInstance(), AboutUsActivity.TAG).commit();
                break;
            case 12:
                fragmentManager.beginTransaction().disallowAddToBackStack()
                        .setCustomAnimations(R.anim.right_in, R.anim.right_out)
                        .replace(R.id.cl_root_view, PrivacyPolicyActivity.newInstance(), PrivacyPolicyActivity.TAG).commit();
                break;

            default:
                break;
        }
    }

    /**
     * Re-checked on every resume because request permission or login state may have changed on
     * another screen. The button hides only for a logged-in user who cannot make a request; guests
     * always see it, and a tap sends them to login.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (!mSideNavigationMvpPresenter.canMakeRequest() && mSideNavigationMvpPresenter.isUserLoggedIn()) {
            mAddRequestLayout.setVisibility(View.GONE);
        } else {
            mAddRequestLayout.setVisibility(View.VISIBLE);
        }
        toolBarTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Checks the network first and shows an error instead of opening the new-request screen when
     * offline.
     */
    public void showAddNewRequestActivity() {
        if (!isNetworkConnected()) {
            showError(getResources().getString(R.string.connection_error));
        } else {
            Intent intent = AddNewRequestActivity.getStartIntent(this);
            startActivity(intent);
            overridePendingTransition(R.anim.right_in, R.anim.right_out);
        }
    }

    @Override
    public void updateUserName(String currentUserName) {
        mNameTextView.setText(currentUserName);
    }

    @Override
    public void updateUserEmail(String currentUserEmail) {
        mEmailTextView.setText(currentUserEmail);
    }

    /**
     * Replaces the stored URL instead of adding to it, so the viewer always shows the latest
     * picture. The header loader is passed along with the image view for the image load.
     */
    @Override
    public void updateUserProfilePic(@NonNull String currentUserProfilePicUrl) {
        profileImageList.clear();
        profileImageList.add(currentUserProfilePicUrl);
        CommonUtils.setUiProfileImage(currentUserProfilePicUrl, SideNavigationActivity.this, loaderProgressBar, mProfileImageView);

    }

    @Override
    public void updateAppVersion() {
        // The label is the localized version prefix plus a fixed suffix; it does not read the
        // installed package version.
        String version = getString(R.string.version) + " _PROD_1.0";
        mAppVersionTextView.setText(version);
    }

    @Override
    public void showRequestListFragment() {
        showFragmentBasedOnNavigationClick(1);
    }
    @Override
    public void showRepliesListFragment(){
        showFragmentBasedOnNavigationClick(2);
    }

    @Override
    public void showChatFragment() {
        showFragmentBasedOnNavigationClick(14);
    }

    @Override
    public void openContactUs() {
        showFragmentBasedOnNavigationClick(8);
    }

    @Override
    public void openTermsAndCondition() {
        showFragmentBasedOnNavigationClick(9);
    }

    @Override
    public void openChangePassword() {
        showFragmentBasedOnNavigationClick(10);
    }

    /**
     * After a password change, shows the server message, then logs out of the chat SDK in the
     * background. The presenter's logout runs whether that succeeds or fails, so the user is
     * logged out of the app either way.
     */
    @Override
    public void successAction(ChangePasswordResponse changePasswordResponse) {
        showMessage(changePasswordResponse.getMessage());
        UserLogoutTask.TaskListener userLogoutTaskListener = new UserLogoutTask.TaskListener() {
            @Override
            public void onSuccess(Context context) {
                mSideNavigationMvpPresenter.onDrawerOptionLogoutClick();
            }

            @Override
            public void onFailure(Exception exception) {
                mSideNavigationMvpPresenter.onDrawerOptionLogoutClick();
            }
        };
        UserLogoutTask userLogoutTask = new UserLogoutTask(userLogoutTaskListener, getApplicationContext());
        // The Void cast picks the varargs execute call with a single null argument.
        userLogoutTask.execute((Void) null);
    }

    @Override
    public void openAboutUs() {
        showFragmentBasedOnNavigationClick(11);
    }

    @Override
    public void openPrivacyPolicy() {
        showFragmentBasedOnNavigationClick(12);
    }

    @Override
    public void openChatHistory(){
        showFragmentBasedOnNavigationClick(13);
    }
    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy stops the presenter from calling back into a view that
        // is being torn down.
        mSideNavigationMvpPresenter.onDetach();
        super.onDestroy();
    }
}
