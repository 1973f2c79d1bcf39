/*
 * Shows one reply to a request: its text, counts, date, images, map location and replier profile,
 * plus like, call, chat, rating and archive actions. onCreate injects and attaches the presenter,
 * then setUp reads the reply id from the intent and asks the presenter for details;
 * onSuccessReplyDetails fills the views, and the other presenter callbacks (onSuccessLike,
 * onSuccessArchiveReply, onSuccessCreateChatResponse, onErrorResponse) answer the requests the
 * buttons start. The map arrives through its own async callback, so map drawing is tried both when
 * details arrive and when the map is ready. Fields such as replyTopicEntity, chatTo and the like
 * counts are shared state set by setUIValues and read later by click handlers and onBackPressed.
 */
package com.selsavex.android.ui.replies.details;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.applozic.mobicomkit.api.account.register.RegistrationResponse;
import com.applozic.mobicomkit.api.account.user.MobiComUserPreference;
import com.applozic.mobicomkit.api.account.user.PushNotificationTask;
import com.applozic.mobicomkit.api.account.user.User;
import com.applozic.mobicomkit.api.account.user.UserLoginTask;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.selsavex.android.R;
import com.selsavex.android.data.model.CreateChatBasedOnReply;
import com.selsavex.android.data.model.CreateReplyResponse;
import com.selsavex.android.data.model.ReplyActionParams;
import com.selsavex.android.data.model.ReplyViewLikeDetails;
import com.selsavex.android.data.model.dto.ReplyDetailWithUserDTO;
import com.selsavex.android.data.model.dto.ReplyLikeCountBO;
import com.selsavex.android.data.model.dto.ReplyTopicDTO;
import com.selsavex.android.data.model.entity.ReplyTopicEntity;
import com.selsavex.android.data.model.entity.UserReplyDtoEntity;
import com.selsavex.android.interfaces.RationDialogOnSuccess;
import com.selsavex.android.ui.base.BaseActivity;
import com.selsavex.android.ui.navigationmenu.SideNavigationActivity;
import com.selsavex.android.ui.rating.RateUsDialog;
import com.selsavex.android.ui.widget.BannerView;
import com.selsavex.android.utils.AppLog;
import com.selsavex.android.utils.CommonUtils;
import com.selsavex.android.utils.DateUtils;
import com.like.LikeButton;
import com.like.OnLikeListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Date;

import javax.inject.Inject;

/**
 * Acts as the presenter's view, the map-ready callback and the rating dialog's dismiss listener at
 * once.
 */
public class ReplyDetailsActivity extends BaseActivity implements OnMapReadyCallback, RationDialogOnSuccess, ReplyDetailsMvpView {
    public static final String TAG = ReplyDetailsActivity.class.getSimpleName();
    @BindView(R.id.bannerView)
    BannerView bannerView;

    @BindView(R.id.replyDescription)
    TextView replyDescription;

    @BindView(R.id.viewedCountTextView)
    TextView viewedCountTextView;

    @BindView(R.id.replyDateTextView)
    TextView replyDateTextView;

    @BindView(R.id.requesterDateTextView)
    TextView requesterDateTextView;

    @BindView(R.id.replyDetailsNestedScroll)
    NestedScrollView replyDetailsNestedScroll;

    @BindView(R.id.thumbButton)
    LikeButton thumbButton;

    @BindView(R.id.mapViewShadow)
    View mapViewShadow;

    @BindView(R.id.thumbsDownImageView)
    ImageView thumbsDownImageView;

    @BindView(R.id.replierNameTextView)
    TextView replierNameTextView;

    @BindView(R.id.designationDetailsTextView)
    TextView designationDetailsTextView;

    @BindView(R.id.mobileNumberTextView)
    TextView mobileNumberTextView;

    @BindView(R.id.replierNameLayout)
    LinearLayout replierNameLayout;
    @BindView(R.id.replierProfileImageView)
    CircleImageView replierProfileImageView;
    @BindView(R.id.chatButton)
    AppCompatButton chatButton;

    @BindView(R.id.callButton)
    Button callButton;
    @BindView(R.id.replyRattingBar)
    RatingBar replyRattingBar;

    @BindView(R.id.agencyNameTextView)
    TextView agencyNameTextView;
    @BindView(R.id.replyRattingButton)
    Button replyRattingButton;

    @BindView(R.id.addressTextView)
    TextView addressTextView;

    @BindView(R.id.mapFrameLayout)
    FrameLayout mapFrameLayout;
    @BindView(R.id.replierDetailsLayout)
    RelativeLayout replierDetailsLayout;
    @BindView(R.id.viewedImageView)
    ImageView viewedImageView;

    @BindView(R.id.thumbsUpLayout)
    LinearLayout thumbsUpLayout;

    @BindView(R.id.rightArrowImageView)
    ImageView rightArrowImageView;
    SupportMapFragment mapFragment;

    @BindView(R.id.thumbsUpCountTextView)
    TextView thumbsUpCountTextView;
    @BindView(R.id.thumbsDownCountTextView)
    TextView thumbsDownCountTextView;
    @BindView(R.id.bannerShadow)
    View bannerShadow;

    @BindView(R.id.archiveReplyButton)
    AppCompatButton archiveReplyButton;

    @BindView(R.id.loaderProgressBar)
    ProgressBar loaderProgressBar;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.error_layout)
    LinearLayout errorLayout;
    @BindView(R.id.error_btn_retry)
    Button errorBtnRetry;
    @BindView(R.id.error_txt_cause)
    TextView errorTxtCause;

    /**
     * Null until onMapReady runs; setMarkersValues draws nothing while it is null.
     */
    private GoogleMap mMap;
    /**
     * Injected in onCreate; every network action goes through it and it is detached in onDestroy.
     */
    @Inject
    ReplyDetailsMvpPresenter<ReplyDetailsMvpView> mPresenter;

    /**
     * replyId comes from the intent and is replaced by the id in the loaded details; chatTo is the
     * user id the chat button targets, chosen in setUIValues.
     */
    private long replyId, chatTo;

    private ReplyTopicDTO replyTopicDTO;

    /**
     * Null until details load, which is why onMapReady checks it before drawing.
     */
    private ReplyTopicEntity replyTopicEntity;
    private UserReplyDtoEntity userReplyDtoEntity;
    /**
     * Read from the intent in setUp; decides whether back returns a result to the caller or
     * reopens the side navigation screen.
     */
    private boolean isReplayNotification;

    /**
     * Current user taken from the presenter in setAppLozicDetails and passed on to the chat
     * helpers.
     */
    private User mUser;
    /**
     * Both start at the loaded like count; only newLikeCount follows later like responses, so the
     * pair tells the caller whether the count changed.
     */
    private int oldLikeCount,newLikeCount;

    /**
     * Login listener built in setAppLozicDetails; on success it runs the push registration and
     * then opens the conversation.
     */
    private UserLoginTask.TaskListener mListener;


    /**
     * Carries no extras, so a caller using it alone gets reply id 0 in setUp.
     */
    public static Intent getStartIntent(final Context context) {
        return new Intent(context, ReplyDetailsActivity.class);
    }


    /**
     * Injection must happen before onAttach, and binding before setUp, because setUp touches bound
     * views and the presenter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_details);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
    }

    /**
     * Both directions send action code 2, with 1 to like and 0 to unlike; the screen is updated
     * only when the response reaches onSuccessLike.
     */
    private void addLikeListener() {
        thumbButton.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                giveLikeApiCall(2, 1);

            }

            @Override
            public void unLiked(LikeButton likeButton) {
                giveLikeApiCall(2, 0);
            }
        });
    }


    /**
     * Reads the intent extras and starts the details request; map setup is started first so its
     * callback can land before or after the details.
     */
    @Override
    protected void setUp() {
        setupTitleToolBar(toolbar, toolbarTitle, getString(R.string.text_title_reply_details));
        addLikeListener();
        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.mapView);
        // onMapReady may run before the details arrive, in which case replyTopicEntity is still
        // null and drawing waits for onSuccessReplyDetails.
        mapFragment.getMapAsync(this);
        rightArrowImageView.setVisibility(View.GONE);
        // This value is replaced as soon as the details response arrives.
        replyTopicDTO = getIntent().getParcelableExtra("replyTopic");
        // Falls back to 0 when the extra is missing, and that 0 is still sent to the presenter.
        replyId = getIntent().getLongExtra("replyTopicId", 0);
        isReplayNotification = getIntent().getBooleanExtra("Agent replay details notification", false);
        getReplyDetails(replyId);
    }

    /**
     * For a launch from the notification path, the result carries the reply id and both like
     * counts; for example loaded with 4 likes and liked once here, the caller gets oldReplayCount
     * 4 and currentReplayCount 5.
     */
    @Override
    public void onBackPressed() {
        if (isReplayNotification) {
            // hand the like counts back to the caller so it can refresh its list
            Intent intent = new Intent();
            intent.putExtra("replyTopicId", replyId);
            intent.putExtra("oldReplayCount", oldLikeCount);
            intent.putExtra("currentReplayCount",  newLikeCount);
            // Echoes back the list position the caller sent, or 0 if it sent none.
            intent.putExtra("replayPosition",getIntent().getIntExtra("replayPosition",0));
            setResult(Activity.RESULT_OK,intent);
           finish();
        } else {
            // Any other launch returns to the side navigation screen, clearing activities above
            // it.
            Intent intent = new Intent(this, SideNavigationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }


    }

    /**
     * Without a connection only the error layout is shown and no request is made; with one, any
     * earlier error view is hidden first.
     */
    private void getReplyDetails(long replyId) {
        if (!isNetworkConnected()) {
            showNetworkError(getResources().getString(R.string.connection_error));
        } else {
            hideErrorView();
            mPresenter.getReplyDetails(replyId);

        }
    }

    /**
     * Only the reply id is re-read from the new intent; isReplayNotification and replayPosition
     * keep their first values.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        replyId = intent.getLongExtra("replyTopicId", 0);
        getReplyDetails(replyId);
    }

    @Override
    protected void onDestroy() {
        // Late responses no longer reach this view once the presenter is detached.
        mPresenter.onDetach();
        super.onDestroy();
    }

    /**
     * Runs the push registration task on every resume; its listener only logs the outcome.
     */
    @Override
    protected void onResume() {
        super.onResume();
        displayFireBaseRegId();
    }

    /**
     * Does nothing for a null DTO; otherwise it sets the shared entity fields that map drawing,
     * click handlers and the chat response rely on.
     */
    private void setUIValues(ReplyTopicDTO replyTopicDTO) {
        if (replyTopicDTO != null) {
            ReplyDetailWithUserDTO replyDetailWithUserDTO = replyTopicDTO.getReplies();
            replyTopicEntity = replyDetailWithUserDTO.getUserReplies();
            userReplyDtoEntity = replyDetailWithUserDTO.getReplyUser();
            ReplyLikeCountBO replyCountDetails = replyTopicDTO.getCounts();
            ReplyViewLikeDetails replyViewLikeDetails = replyTopicDTO.getReplyViewLikeDetails();
            // Replaces the intent's reply id, so later like, view, chat and archive calls use the
            // id from the server.
            replyId = replyTopicEntity.getTopicReplyId();
            // Both counts start equal; onSuccessLike moves only newLikeCount.
            oldLikeCount =replyCountDetails.getNoOfLikes();
            newLikeCount =replyCountDetails.getNoOfLikes();
            replyDescription.setText(CommonUtils.upperCaseFirst(String.valueOf(replyTopicEntity.getTopicReplyDescription())));
            thumbsUpCountTextView.setText(String.valueOf(replyCountDetails.getNoOfLikes()));
            thumbsDownCountTextView.setText(String.valueOf(replyCountDetails.getNoOfDislikes()));
            // A count of 0 is shown as 1 because this visit counts as a view; the DTO itself is
            // bumped, so 0 becomes 1 in the stored object too.
            if (replyCountDetails.getNoOfViews() == 0) {
                replyCountDetails.setNoOfViews(replyCountDetails.getNoOfViews() + 1);
                viewedCountTextView.setText(String.valueOf(replyCountDetails.getNoOfViews()));
            } else {
                viewedCountTextView.setText(String.valueOf(replyCountDetails.getNoOfViews()));
            }
            // This field is left blank; the date text goes into requesterDateTextView below.
            replyDateTextView.setText(String.valueOf(""));
            Date d=new Date(replyDetailWithUserDTO.getUserReplies().getRepliedDate());
            // Joins the formatted reply date, a resource string, a dash, the same resource string
            // and a relative time built from the same date.
            requesterDateTextView.setText(DateUtils.getRequestDetailBelowAdapterDateFormat(replyDetailWithUserDTO.getUserReplies().getRepliedDate()) + getApplicationContext().getResources().getString(R.string.some_string) + "-"
                    + getApplicationContext().getResources().getString(R.string.some_string) + DateUtils.getTimeDateAgo(d,getApplicationContext()));
            hideUiViewBasedOnUserType(replyTopicEntity, replyViewLikeDetails);
            // Draws only if the map is already ready; otherwise onMapReady or
            // onSuccessReplyDetails repeats it.
            setMapUiValues(replyTopicEntity);

            // With no images the banner is hidden; the list is only handed to it when non-empty.
            if (replyTopicEntity.getGetImages().isEmpty()) {
                bannerView.setVisibility(View.GONE);
            } else {
                bannerView.setList(replyTopicEntity.getGetImages());
            }
            // The agency argument is an empty string, so setUserDetailsInfo always hides the
            // agency text from here; the designation is the number prefixed with "CEA: ".
            setUserDetailsInfo(userReplyDtoEntity.getFirstName(), userReplyDtoEntity.getPhoneNo(), "CEA: " + userReplyDtoEntity.getCesNumber(), "", userReplyDtoEntity.getImage(), replyTopicDTO.getCounts().getRating(),userReplyDtoEntity.getUserId());
            // When the presenter allows requests, both call and chat buttons show and the chat
            // target is the replier.
            if (mPresenter.canMakeRequest()) {
                callButton.setVisibility(View.VISIBLE);
                chatButton.setVisibility(View.VISIBLE);
                chatButton.setText(getString(R.string.text_chat_with_agent));
                chatTo = userReplyDtoEntity.getUserId();
                setAppLozicDetails(userReplyDtoEntity.getUserId(),userReplyDtoEntity.getFirstName(),replyId,replyTopicEntity.getTopicReplyDescription());
            } else if (replyTopicEntity.getRepliedBy() == mPresenter.getLoginUserId()) {
                chatButton.setText(getString(R.string.text_chat_with_buyer));
                chatButton.setVisibility(View.VISIBLE);
                callButton.setVisibility(View.GONE);
                if(replyTopicDTO.getRequestUser() != null){
                    UserReplyDtoEntity requestUserDetails = replyTopicDTO.getRequestUser();
                    chatTo = requestUserDetails.getUserId();
                    setAppLozicDetails(requestUserDetails.getUserId(),requestUserDetails.getFirstName(),replyId,replyTopicEntity.getTopicReplyDescription());
                }else {
                    callButton.setVisibility(View.VISIBLE);
                }
            } else {
                chatButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null name, designation or number leaves the view's current text unchanged.
     */
    private void setUserDetailsInfo(String firstName, String mobileNumber, String designationDetails,
                                    String agencyName, String image, double ratingValue, long userId) {
        if (firstName != null) {
            replierNameTextView.setText(CommonUtils.upperCaseFirst(firstName));
        }
        if (designationDetails != null) {
            designationDetailsTextView.setText(designationDetails);
        }
        if (mobileNumber != null) {
            mobileNumberTextView.setText(mobileNumber);
        }
        // Null or empty agency hides the agency view rather than showing blank text.
        if (agencyName != null && !agencyName.isEmpty()) {

            agencyNameTextView.setText(agencyName);
        } else {
            agencyNameTextView.setVisibility(View.GONE);
        }
        // In a RatingBar's layer drawable, layer 2 is the filled stars and layers 0 and 1 are the
        // background and secondary progress, so filled stars get the dark primary color and the
        // rest the reply background color.
        LayerDrawable stars = (LayerDrawable) replyRattingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(this, R.color.colorPrimaryDark), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(ContextCompat.getColor(this, R.color.reply_bg_color), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(ContextCompat.getColor(this, R.color.reply_bg_color), PorterDuff.Mode.SRC_ATOP);
        // With user type id 1 both rating controls are hidden; other users see only the button,
        // which opens the rating dialog for this replier.
        if(mPresenter.getCurrentUser().getUserTypeId() == 1){
            replyRattingBar.setVisibility(View.GONE);
            replyRattingButton.setVisibility(View.GONE);

        }
        else {
        replyRattingBar.setRating((float) ratingValue);
        replyRattingBar.setVisibility(View.GONE);
        replyRattingButton.setVisibility(View.VISIBLE);
        replyRattingButton.setOnClickListener(v -> showRattingDialog(userId));}
        // Loads the replier's picture into the round image view, using the progress bar while it
        // loads.
        CommonUtils.setProfileImage(image, this, loaderProgressBar, replierProfileImageView);

    }

    /**
     * The dialled number is the displayed mobile number with "+65" put in front, e.g. "81234567"
     * becomes "tel:+6581234567".
     */
    private void callToAgent(String mobileNo) {
        Intent i = new Intent(Intent.ACTION_CALL);
        String p = "tel:+65" + mobileNo;
        i.setData(Uri.parse(p));
        RxPermissions rxPermissions = new RxPermissions(this);
        // The call starts only if CALL_PHONE is granted; a denial shows a message and an error is
        // only logged.
        rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            // The permission is checked at runtime by the request above, so the lint warning about
            // it is suppressed.
            @SuppressLint("MissingPermission")
            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    startActivity(i);
                } else {
                    showMessage(R.string.permission_request_denied);
                }
            }

            @Override
            public void onError(Throwable e) {
                AppLog.Log(TAG, e.getMessage());
            }

            @Override
            public void onComplete() {

            }

        });
    }

    /**
     * The dialog reports back through this activity as its dismiss listener, which lands in
     * onRatingSuccess.
     */
    private void showRattingDialog( long ratingPersonId) {
        RateUsDialog rateUsDialog = RateUsDialog.newInstance();
        rateUsDialog.setOnDismissListener(this);
        rateUsDialog.setRationToPersonId(ratingPersonId);
        rateUsDialog.show(getSupportFragmentManager());
    }

    /**
     * Stores the current user and builds mListener; it starts no login itself.
     */
    private void setAppLozicDetails(long userId, String firstName, long replyId, String replyTopic) {
        mUser = mPresenter.getCurrentUser();
        mListener =  new UserLoginTask.TaskListener() {
            @Override
            public void onSuccess(RegistrationResponse registrationResponse, Context context) {
                hideLoading();
                // The conversation opens only when the chat SDK reports the user as registered and
                // the push registration task with the FCM id succeeds; a push failure does
                // nothing.
                if (MobiComUserPreference.getInstance(context).isRegistered()) {
                    PushNotificationTask.TaskListener listener = new PushNotificationTask.TaskListener() {
                        @Override
                        public void onSuccess(RegistrationResponse registrationResponse) {
                            conversationReplyDetailsChat(ReplyDetailsActivity.this,userId,firstName,replyId,replyTopic,mUser);
                        }

                        @Override
                        public void onFailure(RegistrationResponse registrationResponse, Exception exception) {

                        }
                    };

                    PushNotificationTask pushNotificationTask = new PushNotificationTask(mPresenter.getFcmRegId(), listener, getApplicationContext());
                    pushNotificationTask.execute((Void) null);
                }
            }

            @Override
            public void onFailure(RegistrationResponse registrationResponse, Exception exception) {
                // Login failure just logs the message and clears the loader.
                Log.e("exception",""+exception.getMessage());
                hideLoading();
            }
        };


    }

    /**
     * The author of the reply can't like it and is the only one shown the archive button.
     */
    private void hideUiViewBasedOnUserType(ReplyTopicEntity replyTopicEntity, ReplyViewLikeDetails replyViewLikeDetails) {

        if (mPresenter.getLoginUserId() == replyTopicEntity.getRepliedBy()) {
            thumbButton.setEnabled(false);
            archiveReplyButton.setVisibility(View.VISIBLE);
        } else {
            thumbButton.setEnabled(true);
            archiveReplyButton.setVisibility(View.GONE);
        }
        // Like button and count follow the same presenter check that shows the call and chat
        // buttons.
        if (mPresenter.canMakeRequest()) {
            thumbButton.setVisibility(View.VISIBLE);
            thumbsUpCountTextView.setVisibility(View.VISIBLE);
        } else {
            thumbButton.setVisibility(View.GONE);
            thumbsUpCountTextView.setVisibility(View.GONE);
        }
        // Only a like value of exactly 1 marks the button as liked.
        if (replyViewLikeDetails.getLike() == 1) {
            thumbButton.setLiked(true);
        } else {
            thumbButton.setLiked(false);
        }
        // first visit: record the view
        if (replyViewLikeDetails.getViews() == 0) {
            giveViewApiCall(1);
        }

    }

    /**
     * The map and its shadow show only when latitude, longitude and location are all non-null and
     * non-empty; otherwise both are hidden.
     */
    private void setMapUiValues(@NonNull ReplyTopicEntity replyTopicEntity) {
        if (replyTopicEntity.getLatitude() != null && replyTopicEntity.getLongitude() != null
                && replyTopicEntity.getLocation() != null) {
            if (!TextUtils.isEmpty(replyTopicEntity.getLatitude()) &&
                    !TextUtils.isEmpty(replyTopicEntity.getLongitude())
                    && !TextUtils.isEmpty(replyTopicEntity.getLocation())) {

                if (replyTopicEntity.getLocation() != null) {
                    addressTextView.setText("Address : " + replyTopicEntity.getLocation());
                    addressTextView.setVisibility(View.VISIBLE);
                } else {
                    addressTextView.setVisibility(View.GONE);
                }
                // Returns without drawing if the map is not ready, but the map container is still
                // made visible.
                setMarkersValues(replyTopicEntity.getLatitude(), replyTopicEntity.getLongitude(),
                        replyTopicEntity.getLocation());
                mapViewShadow.setVisibility(View.VISIBLE);
                mapFrameLayout.setVisibility(View.VISIBLE);
            } else {
                mapViewShadow.setVisibility(View.GONE);
                mapFrameLayout.setVisibility(View.GONE);
            }
        } else {
            mapViewShadow.setVisibility(View.GONE);
            mapFrameLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        if (replyTopicEntity != null) {
            setMapUiValues(replyTopicEntity);
        }

    }

    /**
     * Both coordinates are parsed with Double.parseDouble, so non-numeric text throws
     * NumberFormatException. Each call adds another marker, and the last camera call animates to
     * zoom 16 around the point.
     */
    private void setMarkersValues(@NonNull String latitudeValue, @NonNull String longitudeValue, String addressVal) {
        if (addressVal != null) {
            double longitude = Double.parseDouble(longitudeValue);
            double latitude = Double.parseDouble(latitudeValue);
            LatLng sydney = new LatLng(latitude, longitude);
            if (mMap != null) {
                mMap.addMarker(new MarkerOptions().position(sydney).title(addressVal));
                mMap.moveCamera(CameraUpdateFactory.newLatLng(sydney));
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(sydney, 12.0f));
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(sydney, 16);
                MapsInitializer.initialize(this);
                mMap.animateCamera(CameraUpdateFactory.newLatLng(sydney));
                mMap.moveCamera(CameraUpdateFactory.newLatLng(sydney));
                mMap.animateCamera(cameraUpdate);
            }
        }

    }


    /**
     * One handler for the retry, chat, call and archive buttons, wired by ButterKnife.
     */
    @OnClick({ R.id.error_btn_retry, R.id.chatButton, R.id.callButton, R.id.archiveReplyButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.error_btn_retry:
                // Retry repeats the details request with the current reply id.
                getReplyDetails(replyId);
                break;

            case R.id.chatButton:
                // The reply's topic id is sent as the request id for the new chat.
                createChatBasedOnReply(chatTo,replyId,replyTopicEntity.getTopicId());
                break;
            case R.id.callButton:
                // Uses the number as displayed, so it depends on setUserDetailsInfo having set it.
                callToAgent(mobileNumberTextView.getText().toString());
                break;

            case R.id.archiveReplyButton:
                archiveReplyApiCall();
                break;
        }
    }

    /**
     * Archiving needs a yes in the confirmation dialog; the connection is checked only after
     * confirming.
     */
    private void archiveReplyApiCall() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        alertDialogBuilder.setMessage(getString(R.string.text_leave_reply));
        alertDialogBuilder.setPositiveButton(getString(R.string.text_yes),
                (arg0, arg1) -> {
                    if (!isNetworkConnected()) {
                        showError(getResources().getString(R.string.connection_error));
                    } else {
                        mPresenter.doArchiveReply(replyId);
                    }
                }

        );
        alertDialogBuilder.setNegativeButton(getString(R.string.text_no), (dialog, which) -> dialog.dismiss());
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }


    /**
     * Sends the view action with the current liked state as the like value, so recording a view
     * leaves the like unchanged.
     */
    private void giveViewApiCall(int viewCode) {
        if (!isNetworkConnected()) {
            showError(getResources().getString(R.string.connection_error));
        } else {

            int i = thumbButton.isLiked() ? 1 : 0;
            mPresenter.doFavourite(0, 0, i, replyId, viewCode);
        }
    }


    /**
     * Sends the given action code and desired like state; the response, not this call, updates the
     * button and count.
     */
    private void giveLikeApiCall(int likeCode, int likeWant) {
        if (!isNetworkConnected()) {
            showError(getResources().getString(R.string.connection_error));
        } else {
            mPresenter.doFavourite(0, 0, likeWant, replyId, likeCode);
        }
    }

    /**
     * Without a connection only an error is shown; a success arrives in
     * onSuccessCreateChatResponse.
     */
    private void createChatBasedOnReply(long chatTo, long replyId,long requestId){
        if(!isNetworkConnected()){
            showError(getResources().getString(R.string.connection_error));
        }else {
            mPresenter.createChatBasedOnReply(chatTo,replyId,requestId);
        }

    }

    /**
     * Accepts either status string, ignoring case; any other status or a null response leaves the
     * screen as it is.
     */
    @Override
    public void onSuccessLike(ReplyActionParams replyActionParams) {
        if (replyActionParams != null &&
                ("success".equalsIgnoreCase(replyActionParams.getStatus())
                        || "update successfully".equalsIgnoreCase(replyActionParams.getStatus()))) {
            // The liked state is reset from the server's value, so a failed toggle on screen is
            // corrected here.
            if (replyActionParams.getLikeViewReply().getLike() == 0) {
                thumbButton.setLiked(false);
            } else {
                thumbButton.setLiked(true);
            }
            thumbsUpCountTextView.setText(String.valueOf(
                    replyActionParams.getFavoriteCount()));
            // The server's count is cast to int and kept for the result returned on back, e.g. 5
            // after one like on 4.
            newLikeCount =(int) replyActionParams.getFavoriteCount();
        }

    }

    /**
     * After archiving, the reply screen closes and side navigation opens.
     */
    @Override
    public void onSuccessArchiveReply(CreateReplyResponse message) {
        openSideNavigationActivity();
    }

    /**
     * Clears activities above the side navigation screen and starts it as a new task before
     * closing this one.
     */
    public void openSideNavigationActivity() {
        Intent intent = SideNavigationActivity.getStartIntent(this);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    /**
     * Stores the new DTO so later chat responses can read its requester, then fills the views; map
     * drawing is tried again here.
     */
    @Override
    public void onSuccessReplyDetails(ReplyTopicDTO replyTopicDTO) {
        this.replyTopicDTO = replyTopicDTO;
        setUIValues(replyTopicDTO);
        setMapUiValues(replyTopicEntity);
    }

    /**
     * Repeats the branch rules of setUIValues to pick the chat partner: replier when the presenter
     * allows requests, else requester when the current user wrote the reply; any other case opens
     * nothing.
     */
    @Override
    public void onSuccessCreateChatResponse(CreateChatBasedOnReply createChatBasedOnReplyResponse) {
        if (mPresenter.canMakeRequest()) {
            chatTo = userReplyDtoEntity.getUserId();
            gotoChat(userReplyDtoEntity.getUserId(),userReplyDtoEntity.getFirstName(),replyTopicEntity.getTopicReplyDescription());
        } else if (replyTopicEntity.getRepliedBy() == mPresenter.getLoginUserId()) {
            if(replyTopicDTO.getRequestUser() != null){
                UserReplyDtoEntity requestUserDetails = replyTopicDTO.getRequestUser();
                chatTo = requestUserDetails.getUserId();
                gotoChat(requestUserDetails.getUserId(),requestUserDetails.getFirstName(),replyTopicEntity.getTopicReplyDescription());
            }
    }
    }

    /**
     * A logged-in chat user goes straight to the conversation; otherwise registration runs first.
     */
    private void gotoChat(Long mUserId, String mFirstName, String replyTopic) {
        if (MobiComUserPreference.getInstance(this).isLoggedIn()) {
            conversationReplyDetailsChat(this,mUserId,mFirstName,replyId,replyTopic,mUser);
        } else {
            registerForReplyChat(this,mUserId,mFirstName,replyId,replyTopic,mUser);
        }
    }

    /**
     * Every presenter error replaces the content with the error layout.
     */
    @Override
    public void onErrorResponse(Throwable throwable) {
        showErrorView(throwable);
    }

    /**
     * Rating results change nothing on this screen.
     */
    @Override
    public void onRatingSuccess(boolean isSuccess) {

    }

    /**
     * Re-registers the FCM id with the chat SDK; success and failure are only logged.
     */
    private void displayFireBaseRegId() {
        PushNotificationTask.TaskListener notificationListener = new PushNotificationTask.TaskListener() {
            @Override
            public void onSuccess(RegistrationResponse registrationResponse) {
                Log.d(TAG,"registration success ");

            }

            @Override
            public void onFailure(RegistrationResponse registrationResponse, Exception exception) {
                Log.d(TAG,"registration failure ");

            }
        };



        PushNotificationTask pushNotificationTask = new PushNotificationTask(mPresenter.getFcmRegId(), notificationListener, this);
        pushNotificationTask.execute((Void) null);

    }

    /**
     * The message is set only when the error layout was hidden, so a second error keeps the first
     * message.
     */
    private void showErrorView(Throwable throwable) {
        hideKeyboard();
        hideLoading();
        if (errorLayout.getVisibility() == View.GONE) {
            errorLayout.setVisibility(View.VISIBLE);
            replyDetailsNestedScroll.setVisibility(View.GONE);
            errorTxtCause.setText(fetchErrorMessage(throwable));
        }
    }

    /**
     * Same as showErrorView but with a fixed message and without hiding the keyboard or loader.
     */
    private void showNetworkError(String message) {
        if (errorLayout.getVisibility() == View.GONE) {
            errorLayout.setVisibility(View.VISIBLE);
            replyDetailsNestedScroll.setVisibility(View.GONE);
            errorTxtCause.setText(message);
        }
    }

    /**
     * The content scroll view is always made visible, even if no error was showing.
     */
    private void hideErrorView() {
        if (errorLayout.getVisibility() == View.VISIBLE) {
            errorLayout.setVisibility(View.GONE);
        }
        replyDetailsNestedScroll.setVisibility(View.VISIBLE);
    }
}
