/*
 * Binds the reply-details layout's views into fields of a ReplyDetailsActivity, wires its four
 * clickable buttons, and undoes both in unbind. The constructor looks up each view by resource id
 * through Butter Knife's Utils; a missing id or a wrong view type fails there, with the quoted
 * field description in the message. The call, chat, archive and retry buttons also get debouncing
 * listeners that all forward to target.onViewClicked. Those four views are kept in fields so that
 * unbind can detach their listeners later. Unbinding is one-shot: it clears target first, so a
 * second call throws.
 */
package com.selsavex.android.ui.replies.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.android.R;
import com.selsavex.android.ui.widget.BannerView;
import com.like.LikeButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReplyDetailsActivity_ViewBinding implements Unbinder
{
    /**
     * Non-null while bound; set to null in unbind, which is also how a repeated unbind is
     * detected.
     */
    private ReplyDetailsActivity target;

    /**
     * Untyped references to the four clickable views, kept only so unbind can remove their
     * listeners after the activity's typed fields are cleared.
     */
    private View callButtonView;
    private View chatButtonView;
    private View archiveReplyButtonView;
    private View errorBtnRetryView;

    /**
     * Must run on the UI thread once the activity's layout is inflated, because source must
     * already contain every id looked up below.
     */
    @UiThread
    public ReplyDetailsActivity_ViewBinding(ReplyDetailsActivity target, View source)
    {
        this.target = target;


        target.replierProfileImageView = Utils.findRequiredViewAsType(source, R.id.replierProfileImageView, "field 'replierProfileImageView'", CircleImageView.class);
        target.loaderProgressBar = Utils.findRequiredViewAsType(source, R.id.loaderProgressBar, "field 'loaderProgressBar'", ProgressBar.class);
        target.replierNameTextView = Utils.findRequiredViewAsType(source, R.id.replierNameTextView, "field 'replierNameTextView'", TextView.class);
        target.designationDetailsTextView = Utils.findRequiredViewAsType(source, R.id.designationDetailsTextView, "field 'designationDetailsTextView'", TextView.class);
        target.replierNameLayout = Utils.findRequiredViewAsType(source, R.id.replierNameLayout, "field 'replierNameLayout'", LinearLayout.class);
        target.replierDetailsLayout = Utils.findRequiredViewAsType(source, R.id.replierDetailsLayout, "field 'replierDetailsLayout'", RelativeLayout.class);
        target.replyRattingBar = Utils.findRequiredViewAsType(source, R.id.replyRattingBar, "field 'replyRattingBar'", RatingBar.class);
        target.replyRattingButton = Utils.findRequiredViewAsType(source, R.id.replyRattingButton, "field 'replyRattingButton'", Button.class);
        // Reused for each clickable view: it is found once, cast for the typed field, and stored
        // untyped so its listener can be removed later.
        View view;
        view = Utils.findRequiredView(source, R.id.callButton, "field 'callButton' and method 'onViewClicked'");
        target.callButton = Utils.castView(view, R.id.callButton, "field 'callButton'", Button.class);
        callButtonView = view;
        // Butter Knife's debouncing listener drops further clicks until the main thread re-enables
        // it, so a quick double tap reaches the activity only once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                // The call, chat, archive and retry buttons all share this one handler, so
                // onViewClicked must tell them apart by the clicked view's id.
                target.onViewClicked(clickedView);
            }
        });
        target.replyDescription = Utils.findRequiredViewAsType(source, R.id.replyDescription, "field 'replyDescription'", TextView.class);
        target.thumbsUpCountTextView = Utils.findRequiredViewAsType(source, R.id.thumbsUpCountTextView, "field 'thumbsUpCountTextView'", TextView.class);
        target.thumbsDownImageView = Utils.findRequiredViewAsType(source, R.id.thumbsDownImageView, "field 'thumbsDownImageView'", ImageView.class);
        target.thumbsDownCountTextView = Utils.findRequiredViewAsType(source, R.id.thumbsDownCountTextView, "field 'thumbsDownCountTextView'", TextView.class);
        target.viewedImageView = Utils.findRequiredViewAsType(source, R.id.viewedImageView, "field 'viewedImageView'", ImageView.class);
        target.viewedCountTextView = Utils.findRequiredViewAsType(source, R.id.viewedCountTextView, "field 'viewedCountTextView'", TextView.class);
        target.replyDateTextView = Utils.findRequiredViewAsType(source, R.id.replyDateTextView, "field 'replyDateTextView'", TextView.class);
        target.rightArrowImageView = Utils.findRequiredViewAsType(source, R.id.rightArrowImageView, "field 'rightArrowImageView'", ImageView.class);
        // Bound the same way as callButton, but checked against AppCompatButton rather than
        // Button.
        view = Utils.findRequiredView(source, R.id.chatButton, "field 'chatButton' and method 'onViewClicked'");
        target.chatButton = Utils.castView(view, R.id.chatButton, "field 'chatButton'", AppCompatButton.class);
        chatButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", BannerView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.archiveReplyButton, "field 'archiveReplyButton' and method 'onViewClicked'");
        target.archiveReplyButton = Utils.castView(view, R.id.archiveReplyButton, "field 'archiveReplyButton'", AppCompatButton.class);
        archiveReplyButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        target.thumbButton = Utils.findRequiredViewAsType(source, R.id.thumbButton, "field 'thumbButton'", LikeButton.class);
        target.addressTextView = Utils.findRequiredViewAsType(source, R.id.addressTextView, "field 'addressTextView'", TextView.class);
        target.replyDetailsNestedScroll = Utils.findRequiredViewAsType(source, R.id.replyDetailsNestedScroll, "field 'replyDetailsNestedScroll'", NestedScrollView.class);
        target.errorTxtCause = Utils.findRequiredViewAsType(source, R.id.error_txt_cause, "field 'errorTxtCause'", TextView.class);
        // The retry button inside the error layout is wired to the same shared click handler.
        view = Utils.findRequiredView(source, R.id.error_btn_retry, "field 'errorBtnRetry' and method 'onViewClicked'");
        target.errorBtnRetry = Utils.castView(view, R.id.error_btn_retry, "field 'errorBtnRetry'", Button.class);
        errorBtnRetryView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
        target.mobileNumberTextView = Utils.findRequiredViewAsType(source, R.id.mobileNumberTextView, "field 'mobileNumberTextView'", TextView.class);
        target.agencyNameTextView = Utils.findRequiredViewAsType(source, R.id.agencyNameTextView, "field 'agencyNameTextView'", TextView.class);
        target.thumbsUpLayout = Utils.findRequiredViewAsType(source, R.id.thumbsUpLayout, "field 'thumbsUpLayout'", LinearLayout.class);
        // These two shadows are bound as plain View with no type check, unlike the typed lookups
        // around them.
        target.mapViewShadow = Utils.findRequiredView(source, R.id.mapViewShadow, "field 'mapViewShadow'");
        target.mapFrameLayout = Utils.findRequiredViewAsType(source, R.id.mapFrameLayout, "field 'mapFrameLayout'", FrameLayout.class);
        target.bannerShadow = Utils.findRequiredView(source, R.id.bannerShadow, "field 'bannerShadow'");
        target.requesterDateTextView = Utils.findRequiredViewAsType(source, R.id.requesterDateTextView, "field 'requesterDateTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // Copied to a local so the field can be cleared at once and the remaining clearing still
        // has the activity to work on.
        ReplyDetailsActivity target = this.target;
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so even a partial unbind marks the binding as released.
        this.target = null;


        // From here on, every bound field on the activity reads null, so activity code that runs
        // after unbind must not touch these views.
        target.replierProfileImageView = null;
        target.loaderProgressBar = null;
        target.replierNameTextView = null;
        target.designationDetailsTextView = null;
        target.replierNameLayout = null;
        target.replierDetailsLayout = null;
        target.replyRattingBar = null;
        target.replyRattingButton = null;
        target.callButton = null;
        target.replyDescription = null;
        target.thumbsUpCountTextView = null;
        target.thumbsDownImageView = null;
        target.thumbsDownCountTextView = null;
        target.viewedImageView = null;
        target.viewedCountTextView = null;
        target.replyDateTextView = null;
        target.rightArrowImageView = null;
        target.chatButton = null;
        target.bannerView = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.archiveReplyButton = null;
        target.thumbButton = null;
        target.addressTextView = null;
        target.replyDetailsNestedScroll = null;
        target.errorTxtCause = null;
        target.errorBtnRetry = null;
        target.errorLayout = null;
        target.mobileNumberTextView = null;
        target.agencyNameTextView = null;
        target.thumbsUpLayout = null;
        target.mapViewShadow = null;
        target.mapFrameLayout = null;
        target.bannerShadow = null;
        target.requesterDateTextView = null;


        // Each anonymous listener captures the target activity, so removing it stops the views
        // from keeping the activity reachable.
        callButtonView.setOnClickListener(null);
        callButtonView = null;
        chatButtonView.setOnClickListener(null);
        chatButtonView = null;
        archiveReplyButtonView.setOnClickListener(null);
        archiveReplyButtonView = null;
        errorBtnRetryView.setOnClickListener(null);
        errorBtnRetryView = null;
    }
}
