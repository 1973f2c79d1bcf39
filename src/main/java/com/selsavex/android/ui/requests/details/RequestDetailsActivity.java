/*
 * Shows one property request with its poster, details and agent replies, and lets the viewer
 * follow, archive or reply to it. The request id arrives as an intent extra; onResume and
 * onNewIntent pass it to the presenter, which calls back onSuccessRequestDetails or
 * onErrorResponse to fill the screen or show the error panel. Which reply, follow, favourite and
 * archive controls are visible is decided twice. setUp decides first, from login state and
 * canMakeRequest. setUserDetails decides again once details arrive, from whether the logged-in
 * user posted the request. The last loaded details are kept so a result from another screen can
 * patch one reply and rebuild the list.
 */
package com.selsavex.android.ui.requests.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.selsavex.android.R;
import com.selsavex.android.data.model.CreateReplyResponse;
import com.selsavex.android.data.model.FavoriteRequest;
import com.selsavex.android.data.model.RequestFavoriteBO;
import com.selsavex.android.data.model.dto.RequestDetailWithUserDTO;
import com.selsavex.android.data.model.dto.RequestDetailsDTO;
import com.selsavex.android.data.model.dto.RequestTopicDtoEntity;
import com.selsavex.android.data.model.entity.UserReplyDtoEntity;
import com.selsavex.android.ui.base.BaseActivity;
import com.selsavex.android.ui.home.HomeActivity;
import com.selsavex.android.ui.navigationmenu.SideNavigationActivity;
import com.selsavex.android.ui.replies.reply.AddReplyActivity;
import com.selsavex.android.ui.requests.details.adapters.RequestDetailsListAdapter;
import com.selsavex.android.utils.CommonUtils;
import com.selsavex.android.utils.DateUtils;
import com.stfalcon.frescoimageviewer.ImageViewer;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the view side of the presenter pair: it triggers loads and actions through mPresenter
 * and renders the results passed back through the RequestDetailsMvpView callbacks.
 */
public class RequestDetailsActivity extends BaseActivity implements RequestDetailsMvpView {

    public static final String TAG = RequestDetailsActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.requesterProfileImageView)
    CircleImageView requesterProfileImageView;
    @BindView(R.id.requesterNameTextView)
    TextView requesterNameTextView;
    @BindView(R.id.favouriteCheckBox)
    CheckBox favouriteCheckBox;
    @BindView(R.id.requesterDateTextView)
    TextView requesterDateTextView;
    @BindView(R.id.requestPropertyTextView)
    TextView requestPropertyTextView;
    @BindView(R.id.requestPropertyPriceTextView)
    TextView requestPropertyPriceTextView;
    @BindView(R.id.repliesRecyclerView)
    RecyclerView repliesRecyclerView;
    @BindView(R.id.requestPropertyDescriptionTextView)
    TextView requestPropertyDescriptionTextView;
    @BindView(R.id.requestDetailsNestedScroll)
    NestedScrollView requestDetailsNestedScroll;
    @BindView(R.id.followButton)
    AppCompatButton followButton;
    @BindView(R.id.followingButton)
    AppCompatButton followingButton;
    @BindView(R.id.replyButton)
    AppCompatButton replyButton;
    @BindView(R.id.progressImageLayout)
    RelativeLayout progressImageLayout;
    @BindView(R.id.loaderProgressBar)
    ProgressBar loaderProgressBar;
    @BindView(R.id.errorTxtCause)
    TextView errorTxtCause;
    @BindView(R.id.error_btn_retry)
    Button errorBtnRetry;
    @BindView(R.id.errorLayout)
    LinearLayout errorLayout;
    @BindView(R.id.archiveButton)
    AppCompatButton archiveButton;
    @BindView(R.id.requestFollowingTextView)
    TextView requestFollowingTextView;
    @BindView(R.id.loginTextView)
    TextView loginTextView;
    @BindView(R.id.loginLayout)
    LinearLayout loginLayout;
    @BindView(R.id.requestReplyCountTextView)
    TextView requestReplyCountTextView;
    /**
     * Set from the launching intent's extra; onBackPressed uses it to choose between returning a
     * result and reopening the side navigation.
     */
    private boolean isCheckNavigation;
    /**
     * Follow state as loaded from the server (1 or 0). onBackPressed reports it as "oldStatus" so
     * the caller can compare it with currentFollowingStatus.
     */
    private int isAlreadyFavourite;
    /**
     * likeId and dislikeId are copied from the favourite record only when the request is already
     * followed. Otherwise they keep their earlier values, 0 at first. Every doFavourite call
     * passes them through unchanged.
     */
    long likeId;
    long dislikeId;
    /**
     * onActivityResult only acts on results whose request code equals this value.
     */
    private int mActivityRequestReplyCode = 100;
    RequestDetailsMvpPresenter<RequestDetailsMvpView> mPresenter;
    /**
     * 0 stands for no id; onResume skips loading in that case.
     */
    private long requestId;
    RequestDetailsListAdapter requestListAdapter;
    @BindView(R.id.noRequestLayout)
    LinearLayout noRequestLayout;
    /**
     * Follow state after the latest server response, starting from the loaded value; it is
     * returned as "currentStatus" on back.
     */
    private int currentFollowingStatus;
    /**
     * Last details object received. onActivityResult edits it in place and rebuilds the adapter
     * from it, so it must be loaded before such a result arrives.
     */
    RequestDetailsDTO replayUpdation;
    /**
     * Holds at most one URL, the poster's image, for the full-screen viewer.
     */
    private List<String> profileImageItems = new ArrayList<>();

    /**
     * Adds no extras. Callers must put "requestId" on the intent, or the id stays 0 and onResume
     * never loads anything.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, RequestDetailsActivity.class);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_details);
        // Injection must come before onAttach, and ButterKnife binding before setUp, because setUp
        // uses both mPresenter and the bound views.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
        profileImageViewClickListener();
    }

    private void profileImageViewClickListener() {
        // The viewer opens only when a non-empty image URL was collected. It starts at position 0,
        // the only entry.
        requesterProfileImageView.setOnClickListener(view -> {
            if (!profileImageItems.isEmpty()) {
                new ImageViewer.Builder<>(this, profileImageItems)
                        .allowZooming(true)
                        .setStartPosition(0)
                        .setCustomDraweeHierarchyBuilder(new GenericDraweeHierarchyBuilder(getResources())
                                .setProgressBarImage(R.drawable.custom_progress)
                                .setFailureImage(R.drawable.ic_placeholder)
                                .setFadeDuration(1000))
                        .setBackgroundColor(ContextCompat.getColor(this, R.color.app_background))
                        .show();
            }
        });
    }

    @Override
    protected void setUp() {
        // Content stays hidden until a successful load; hideErrorView shows the scroll view again.
        setupList();
        setupTitleToolBar(toolbar, toolbarTitle, getString(R.string.text_title_request_details));
        toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
        });
        // The key is used exactly as written. A caller that sets it to true gets a result back
        // from onBackPressed instead of a relaunch.
        isCheckNavigation = getIntent().getBooleanExtra("Agent request setails notification", false);
        requestId = getIntent().getLongExtra("requestId", 0);
        requestDetailsNestedScroll.setVisibility(View.GONE);

        // Replies and the reply button are shown only to logged-in users. Guests get a login
        // prompt, which is clickable through onViewClicked.
        if (mPresenter.isUserLoggedIn()) {
            loginLayout.setVisibility(View.GONE);
            repliesRecyclerView.setVisibility(View.VISIBLE);
            replyButton.setVisibility(View.VISIBLE);
        } else {
            repliesRecyclerView.setVisibility(View.GONE);
            replyButton.setVisibility(View.GONE);
            loginLayout.setVisibility(View.VISIBLE);
            String loginText = "<b><u><big>" + " Log In " + "</b></u><small>" + " to the view replies from agent" + "</small>";
            loginTextView.setText(CommonUtils.fromHtml(loginText));
        }

        // Runs after the login branch and may hide replyButton again for users who can make
        // requests.
        hideUIBasedOnUser();
    }

    @Override
    public void onBackPressed() {
        // This bundle comes from the launching intent and may be absent. In that case only the two
        // status values are returned.
        Bundle favDetailsBundle = getIntent().getBundleExtra("favDetailsBundle");
        if (isCheckNavigation) {
            Bundle bundle = new Bundle();
            bundle.putInt("currentStatus", currentFollowingStatus);
            bundle.putInt("oldStatus", isAlreadyFavourite);
            if (favDetailsBundle != null) {
                bundle.putLong("TopicId", favDetailsBundle.getLong("TopicId"));
                bundle.putInt("positionNumber", favDetailsBundle.getInt("positionNumber"));
            }
            Intent intent = new Intent();
            intent.putExtra("favDetailsBundle", bundle);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // CLEAR_TOP brings an existing side-navigation activity back and removes the
            // activities above it.
            Intent intent = new Intent(this, SideNavigationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Shows the inline error panel instead of calling the presenter when there is no connection.
     * Retry from that panel comes back here.
     */
    private void getRequestDetail() {
        if (!isNetworkConnected()) {
            showNetworkError(getResources().getString(R.string.connection_error));
        } else {
            mPresenter.getRequestDetails(requestId);
        }
    }

    /**
     * Logged-in users who can make requests lose the reply, favourite, archive and follow
     * controls; other logged-in users keep the reply button. setUserDetails later shows the
     * favourite checkbox again for anyone who is not the poster.
     */
    private void hideUIBasedOnUser() {
        if (mPresenter.isUserLoggedIn()) {
            if (!mPresenter.canMakeRequest()) {
                replyButton.setVisibility(View.VISIBLE);
            } else {
                replyButton.setVisibility(View.GONE);
                favouriteCheckBox.setVisibility(View.GONE);
                archiveButton.setVisibility(View.GONE);
                followButton.setVisibility(View.GONE);
                followingButton.setVisibility(View.GONE);
            }
        } else {
            replyButton.setVisibility(View.GONE);
            favouriteCheckBox.setVisibility(View.GONE);
            archiveButton.setVisibility(View.GONE);
            followButton.setVisibility(View.GONE);
            followingButton.setVisibility(View.GONE);
        }
    }

    /**
     * Uses a vertical linear layout with fixed size. Items are supplied later by setReplyAdapter.
     */
    private void setupList() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        repliesRecyclerView.setLayoutManager(mLayoutManager);
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(repliesRecyclerView.getContext(), mLayoutManager.getOrientation());
        repliesRecyclerView.setHasFixedSize(true);
        repliesRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Example: a result with replayPosition 2 whose replyTopicId matches reply 2's
        // topicReplyId, oldReplayCount 3 and currentReplayCount 4 sets that reply's likes to 4 and
        // rebuilds the list. If the counts are equal, nothing is redrawn.
        if (resultCode == RESULT_OK && requestCode == mActivityRequestReplyCode) {
            long id = data.getExtras().getLong("replyTopicId");
            int oldCode = data.getExtras().getInt("oldReplayCount");
            int currentCode = data.getExtras().getInt("currentReplayCount");
            int position = data.getExtras().getInt("replayPosition");

            if (id == replayUpdation.getReply().get(position).getReplies().getUserReplies().getTopicReplyId()) {
                if (currentCode != oldCode) {
                    replayUpdation.getReply().get(position).getCounts().setNoOfLikes(currentCode);
                    setReplyAdapter(replayUpdation);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches before super so the presenter drops its reference to this view while the
        // activity is being torn down.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so data fetched after returning from another screen is always
        // fresh. This is also why setUserDetails clears the image list.
        if (requestId != 0) {
            getRequestDetail();
        }
    }

    public void openSideNavigationActivity(int position) {
        Intent intent = SideNavigationActivity.getStartIntent(this);
        intent.putExtra("current_tab", position);
        // CLEAR_TOP and NEW_TASK together reuse an existing side-navigation instance and pass the
        // requested tab in "current_tab".
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    public long loginUserId() {
        return mPresenter.getLoginUserId();
    }

    @Override
    public void onErrorResponse(Throwable throwable) {
        showErrorView(throwable);
    }

    /**
     * Started without a result, so a reply added there is picked up by the reload in onResume.
     */
    public void showReplyToBuyer() {
        Intent intent = AddReplyActivity.getStartIntent(this);
        intent.putExtra("requestId", requestId);
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    public void openLoginActivity() {
        Intent intent = HomeActivity.getStartIntent(this);
        // The flag 1 under "isAgentLogin" tells the home screen which login to open.
        intent.putExtra("isAgentLogin", 1);
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    @Override
    public void onSuccessRequestDetails(RequestDetailsDTO requestDetailsDTOList) {
        // The error panel is hidden first, even when the response is null; in that case the
        // previously shown content stays in place.
        hideErrorView();
        if (requestDetailsDTOList != null) {
            replayUpdation = requestDetailsDTOList;
            RequestDetailWithUserDTO requestDetailWithUserDTO = requestDetailsDTOList.getRequest();
            FavoriteRequest favoriteRequest = requestDetailWithUserDTO.getFavoriteRequest();
            RequestTopicDtoEntity requestTopicDtoEntity = requestDetailWithUserDTO.getRequestDetail();
            UserReplyDtoEntity userReplyDtoEntity = requestDetailWithUserDTO.getRequestUser();

            if (requestTopicDtoEntity.getDescription() != null && !requestTopicDtoEntity.getDescription().isEmpty()) {
                requestPropertyDescriptionTextView.setText(String.valueOf(requestTopicDtoEntity.getDescription()));
            } else {
                requestPropertyDescriptionTextView.setText(getString(R.string.error_no_description));
            }

            setUserDetails(userReplyDtoEntity, favoriteRequest, requestTopicDtoEntity);

            requestPropertyTextView.setText(requestTopicDtoEntity.getLocation());
            // Joins three values with commas, e.g. type "Flat", 2 bedrooms and price 5000 give
            // "Flat, 2, 5000".
            requestPropertyPriceTextView.setText(requestTopicDtoEntity.getPropertyType() + ", " + requestTopicDtoEntity.getBedRooms() + ", " + requestTopicDtoEntity.getPrice());
            Date d = new Date(requestTopicDtoEntity.getPostedDate());
            // Combines a formatted posting date with a relative age computed from the same
            // timestamp.
            requesterDateTextView.setText(DateUtils.getRequestDetailBelowAdapterDateFormat(requestTopicDtoEntity.getPostedDate()) + getApplicationContext().getResources().getString(R.string.some_string) + "-" + getApplicationContext().getResources().getString(R.string.some_string) + DateUtils.getTimeDateAgo(d, getApplicationContext()));
            // With no replies, the empty-state layout is shown and the recycler is hidden,
            // whatever the login state.
            if (requestDetailsDTOList.getReply().isEmpty()) {
                noRequestLayout.setVisibility(View.VISIBLE);
                requestReplyCountTextView.setVisibility(View.GONE);
                requestReplyCountTextView.setText(getString(R.string.text_request_details_no_reply));
                repliesRecyclerView.setVisibility(View.GONE);
            } else {
                noRequestLayout.setVisibility(View.GONE);
                requestReplyCountTextView.setVisibility(View.VISIBLE);
                setReplyAdapter(requestDetailsDTOList);
                // The count label picks its wording by size. 1 gives "(1) " plus text_no_reply,
                // and 3 gives "(3) " plus text_no_replies.
                int replyListSizeCount = requestDetailsDTOList.getReply().size();
                if (replyListSizeCount > 1) {
                    requestReplyCountTextView.setText("(" + replyListSizeCount + ") " + getString(R.string.text_no_replies));
                }
                if (replyListSizeCount == 1) {
                    requestReplyCountTextView.setText("(" + replyListSizeCount + ") " + getString(R.string.text_no_reply));
                }
                // Matches setUp: guests never see the reply list, even when replies exist.
                if (mPresenter.isUserLoggedIn()) {
                    repliesRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void setUserDetails(@NonNull UserReplyDtoEntity userReplyDtoEntity, FavoriteRequest favoriteRequest, @NonNull RequestTopicDtoEntity requestTopicDtoEntity) {
        requesterNameTextView.setText(CommonUtils.upperCaseFirst(String.valueOf(userReplyDtoEntity.getFirstName())));
        // Details are reloaded on every resume, so drop the previously collected image
        profileImageItems.clear();
        if (userReplyDtoEntity.getImage() != null && !userReplyDtoEntity.getImage().isEmpty()) {
            profileImageItems.add(userReplyDtoEntity.getImage());
        }
        CommonUtils.setProfileImage(userReplyDtoEntity.getImage()  , this, loaderProgressBar, requesterProfileImageView);
        long userId = loginUserId();
        // The poster sees only the archive button. Everyone else sees the favourite checkbox and
        // the follow label.
        if (userId == requestTopicDtoEntity.getPostedBy()) {
            favouriteCheckBox.setVisibility(View.GONE);
            requestFollowingTextView.setVisibility(View.GONE);
            followButton.setVisibility(View.GONE);
            followingButton.setVisibility(View.GONE);
            archiveButton.setVisibility(View.VISIBLE);
        } else {
            favouriteCheckBox.setVisibility(View.VISIBLE);
            requestFollowingTextView.setVisibility(View.VISIBLE);
            followButton.setVisibility(View.GONE);
            followingButton.setVisibility(View.GONE);
            archiveButton.setVisibility(View.GONE);
        }
        // Only a record with favorites == 1 counts as followed. A null record is treated as not
        // followed and resets both status fields to 0.
        if (favoriteRequest != null && favoriteRequest.getFavorites() == 1) {
            isAlreadyFavourite = 1;
            currentFollowingStatus = 1;
            likeId = favoriteRequest.getLike();
            dislikeId = favoriteRequest.getTopicId();
            favouriteCheckBox.setChecked(true);
            requestFollowingTextView.setText(getString(R.string.text_following));
            // The separate follow and following buttons are hidden in both branches; the checkbox
            // and label carry the state.
            followButton.setVisibility(View.GONE);
            followingButton.setVisibility(View.GONE);
            favouriteCheckBox.setTextColor(ContextCompat.getColor(this, R.color.white));
        } else {
            isAlreadyFavourite = 0;
            currentFollowingStatus = 0;
            favouriteCheckBox.setChecked(false);
            requestFollowingTextView.setText(getString(R.string.text_follow));
            followButton.setVisibility(View.GONE);
            followingButton.setVisibility(View.GONE);
            favouriteCheckBox.setTextColor(ContextCompat.getColor(this, R.color.black));
        }
    }

    private void setReplyAdapter(RequestDetailsDTO requestDetailsDTO) {
        // A new adapter is built on each call, so any scroll position inside the old list is not
        // kept.
        requestListAdapter = new RequestDetailsListAdapter(this, requestDetailsDTO);
        repliesRecyclerView.setAdapter(requestListAdapter);
        requestListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccessFavourite(RequestFavoriteBO requestFavoriteBO) {
        boolean isFavorite = false;
        String successMessage;
        // favorites == 1 in the response means the request is now followed; any other value counts
        // as unfollowed.
        if (requestFavoriteBO.getReqFavorites().getFavorites() == 1) {
            isFavorite = true;
        }
        if (isFavorite) {
            currentFollowingStatus = 1;
            successMessage = getString(R.string.title_success_following);
            requestFollowingTextView.setText(successMessage);
            followingButton.setVisibility(View.GONE);
            followButton.setVisibility(View.GONE);
        } else {
            currentFollowingStatus = 0;
            successMessage = getString(R.string.title_success_un_following);
            requestFollowingTextView.setText(getString(R.string.text_follow));
            followButton.setVisibility(View.GONE);
            followingButton.setVisibility(View.GONE);
        }
        showMessage(successMessage);
    }

    @Override
    public void onSuccessArchiveRequest(CreateReplyResponse message) {
        // Archiving leaves this screen for the first tab of side navigation and finishes this
        // activity.
        openSideNavigationActivity(0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the id from the new intent before loading, so a notification for another
        // request shows that request.
        requestId = intent.getLongExtra("requestId", 0);
        getRequestDetail();
    }

    @OnClick({R.id.error_btn_retry, R.id.followButton, R.id.followingButton, R.id.favouriteCheckBox, R.id.archiveButton, R.id.loginTextView, R.id.replyButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.error_btn_retry:
                getRequestDetail();
                break;
            case R.id.followButton:
                // The follow and favourite actions all check login first and show the sign-up
                // error to guests.
                if (mPresenter.isUserLoggedIn()) {
                    doFollowing();
                } else {
                    showError(getString(R.string.error_sign_up));
                }
                break;
            case R.id.followingButton:
                if (mPresenter.isUserLoggedIn()) {
                    doFollow();
                } else {
                    showError(getString(R.string.error_sign_up));
                }
                break;
            case R.id.favouriteCheckBox:
                if (mPresenter.isUserLoggedIn()) {
                    doFavourite();
                } else {
                    showError(getString(R.string.error_sign_up));
                }
                break;
            case R.id.archiveButton:
                // Archive asks for confirmation first; the reply and login actions open their
                // screens directly.
                deleteRequest();
                break;
            case R.id.loginTextView:
                openLoginActivity();
                break;
            case R.id.replyButton:
                showReplyToBuyer();
                break;
        }
    }

    private void deleteRequest() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        alertDialogBuilder.setMessage(getString(R.string.text_leave_reply));
        // The network is checked when Yes is pressed, not when the dialog opens.
        alertDialogBuilder.setPositiveButton(getString(R.string.text_yes), (dialog, which) -> {
            if (!isNetworkConnected()) {
                showError(getResources().getString(R.string.connection_error));
            } else {
                mPresenter.doArchiveRequest(requestId);
            }
        });

        alertDialogBuilder.setNegativeButton(getString(R.string.text_no), (dialog, which) -> dialog.dismiss());

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    private void doFavourite() {
        if (!isNetworkConnected()) {
            showError(getResources().getString(R.string.connection_error));
        } else {
            // The checkbox has already toggled when the click arrives, so checked means follow (1)
            // and unchecked means unfollow (0).
            if (favouriteCheckBox.isChecked()) {
                mPresenter.doFavourite(dislikeId, 1, likeId, requestId);
            } else {
                mPresenter.doFavourite(dislikeId, 0, likeId, requestId);
            }
        }
    }

    private void doFollow() {
        if (!isNetworkConnected()) {
            showError(getResources().getString(R.string.connection_error));
        } else {
            // Always sends 0, an unfollow, with the stored ids.
            mPresenter.doFavourite(dislikeId, 0, likeId, requestId);
        }
    }

    private void doFollowing() {
        if (!isNetworkConnected()) {
            showError(getResources().getString(R.string.connection_error));
        } else {
            // Always sends 1, a follow, with the stored ids.
            mPresenter.doFavourite(dislikeId, 1, likeId, requestId);
        }
    }

    private void showErrorView(Throwable throwable) {
        hideKeyboard();
        hideLoading();
        // Only fills the panel when it is hidden. A second error while it is already showing keeps
        // the first message.
        if (errorLayout.getVisibility() == View.GONE) {
            errorLayout.setVisibility(View.VISIBLE);
            noRequestLayout.setVisibility(View.GONE);
            requestDetailsNestedScroll.setVisibility(View.GONE);
            errorTxtCause.setText(fetchErrorMessage(throwable));
        }
    }

    private void showNetworkError(String message) {
        // Same guard as showErrorView, but the message is passed in and the keyboard and loader
        // are left as they are.
        if (errorLayout.getVisibility() == View.GONE) {
            noRequestLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            requestDetailsNestedScroll.setVisibility(View.GONE);
            errorTxtCause.setText(message);
        }
    }

    private void hideErrorView() {
        if (errorLayout.getVisibility() == View.VISIBLE) {
            errorLayout.setVisibility(View.GONE);
        }
        // The empty-state layout is hidden here. onSuccessRequestDetails shows it again when there
        // are no replies.
        noRequestLayout.setVisibility(View.GONE);
        requestDetailsNestedScroll.setVisibility(View.VISIBLE);
    }
}
