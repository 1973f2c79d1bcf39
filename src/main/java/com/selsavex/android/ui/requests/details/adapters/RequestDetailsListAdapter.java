/*
 * Shows the replies to a single request as rows in a RecyclerView, one row per element of the
 * request DTO's reply list. onBindViewHolder fills each row with the replier's name, contact line
 * and photo, a tinted rating bar, the like and view counts, a date line and the reply text. A
 * click on a row updates the view count in place and redraws the list. It then opens
 * ReplyDetailsActivity for a result and passes the reply and its position. The DTO passed to the
 * constructor is held by reference and changed in place, so the caller's object sees those edits.
 */
package com.selsavex.android.ui.requests.details.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selsavex.android.R;
import com.selsavex.android.data.model.ReplyViewLikeDetails;
import com.selsavex.android.data.model.dto.ReplyDetailWithUserDTO;
import com.selsavex.android.data.model.dto.ReplyTopicDTO;
import com.selsavex.android.data.model.dto.RequestDetailsDTO;
import com.selsavex.android.data.model.entity.ReplyTopicEntity;
import com.selsavex.android.ui.replies.details.ReplyDetailsActivity;
import com.selsavex.android.utils.CommonUtils;
import com.selsavex.android.utils.DateUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;

public class RequestDetailsListAdapter extends RecyclerView.Adapter<RequestDetailsListAdapter.RequestReplyViewHolder> {
    private Activity activity;
    private RequestDetailsDTO requestDetailsDTO;
    /**
     * Request code passed to startActivityForResult; the host activity receives the same value in
     * onActivityResult when ReplyDetailsActivity returns.
     */
    private int mActivityRequestReplyCode = 100;

    public RequestDetailsListAdapter(Activity activity, RequestDetailsDTO response) {
        this.activity = activity;
        this.requestDetailsDTO = response;
    }

    @Override
    public RequestReplyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_request_details_replies, parent, false);
        return new RequestReplyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RequestReplyViewHolder holder, int position) {
        // position is always below getReply().size(), because getItemCount() reports that size.
        ReplyTopicDTO replyTopicDTO = requestDetailsDTO.getReply().get(position);
        // Copies the request's owner onto each reply DTO, which changes the shared DTO, so the
        // reply sent as an intent extra on click carries the request user.
        replyTopicDTO.setRequestUser(requestDetailsDTO.getRequest().getRequestUser());
        ReplyDetailWithUserDTO replyDetailWithUserDTO = replyTopicDTO.getReplies();
        ReplyTopicEntity replyTopicEntity = replyDetailWithUserDTO.getUserReplies();
        setAgenProfileDetails(replyTopicDTO, holder);
        // The cast assumes that the bar's progress drawable is a LayerDrawable, where layer 2
        // holds the filled stars and layers 0 and 1 hold the background and partial ones. Filled
        // stars become black and the rest text_secondary, and SRC_ATOP keeps each star's shape
        // while replacing its colour.
        LayerDrawable stars = (LayerDrawable) holder.replyRattingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(activity, R.color.black), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(ContextCompat.getColor(activity, R.color.text_secondary), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(ContextCompat.getColor(activity, R.color.text_secondary), PorterDuff.Mode.SRC_ATOP);
        // A step of 0.1 gives ten progress units per star, so a rating of 3.74 becomes progress 37
        // and shows as 3.7 stars.
        holder.replyRattingBar.setStepSize(0.1f);
        holder.replyRattingBar.setRating((float) replyTopicDTO.getCounts().getRating());
        holder.viewedThumbCountTextView.setText(String.valueOf(replyTopicDTO.getCounts().getNoOfLikes()));
        holder.viewedEyeDropCountTextView.setText(String.valueOf(replyTopicDTO.getCounts().getNoOfViews()));
        // getRepliedDate() is read as epoch milliseconds, both here and in the absolute-date
        // formatter below.
        Date d = new Date((replyDetailWithUserDTO.getUserReplies().getRepliedDate()));
        // The shown text joins the formatted reply date, a string resource, a dash, the same
        // resource again, and a relative "time ago" text built from d.
        holder.replyDateTextView.setText(DateUtils.getRequestDetailBelowAdapterDateFormat(
                replyDetailWithUserDTO.getUserReplies().getRepliedDate()) + activity.getResources().
                getString(R.string.some_string) + "-" +
                activity.getResources().getString(R.string.some_string) + DateUtils.getTimeDateAgo(d, activity));
        holder.requestPropertyDescriptionTextView.setText(CommonUtils.upperCaseFirst(replyTopicEntity.getTopicReplyDescription()));
        // A new listener replaces the old one on each bind. It captures this bind's position and
        // replyTopicDTO.
        holder.itemView.setOnClickListener(view -> {
            ReplyViewLikeDetails replyViewLikeDetails = replyTopicDTO.getReplyViewLikeDetails();
            // A views value of 0 triggers the counting: the shown view count goes up by one and
            // views is set to 1, so later clicks add nothing. For example, 4 views become 5 on the
            // first click and stay at 5.
            if (replyViewLikeDetails.getViews() == 0) {
                // The element at position is the same object as replyTopicDTO, so this updates the
                // count that onBindViewHolder displays.
                requestDetailsDTO.getReply().get(position).getCounts().setNoOfViews(replyTopicDTO.getCounts().getNoOfViews() + 1);
                replyTopicDTO.getReplyViewLikeDetails().setViews(Long.valueOf(1));
            }
            // Rebinds every visible row so the new view count appears before the next screen
            // opens.
            notifyDataSetChanged();
            Intent intent = ReplyDetailsActivity.getStartIntent(activity);
            // Four extras are sent: a boolean flag set to true, the topic reply id, the whole
            // reply DTO, and the row position, which can be returned to find the row to refresh.
            intent.putExtra("Agent replay details notification", true);
            intent.putExtra("replyTopicId", replyTopicDTO.getReplies().getUserReplies().getTopicReplyId());
            intent.putExtra("replyTopic", replyTopicDTO);
            intent.putExtra("replayPosition", position);
            activity.startActivityForResult(intent, mActivityRequestReplyCode);
        });

    }

    /**
     * Does nothing for a null DTO. A reply user whose userTypeId is 1 gets "CEA: " followed by the
     * CES number, for example "CEA: 12345". Any other type shows the phone number instead.
     */
    private void setAgenProfileDetails(ReplyTopicDTO replyTopicDTO, RequestReplyViewHolder holder) {
        if (replyTopicDTO != null) {
            holder.nameTextView.setText(CommonUtils.upperCaseFirst(replyTopicDTO.getReplies().getReplyUser().getFirstName()));
            if (replyTopicDTO.getReplies().getReplyUser().getUserTypeId() == 1) {
                holder.contactNumberTextView.setText("CEA: " + replyTopicDTO.getReplies().getReplyUser().getCesNumber());
            } else {
                holder.contactNumberTextView.setText(String.valueOf(replyTopicDTO.getReplies().getReplyUser().getPhoneNo()));
            }
            // The progress bar and the circular image view are handed to the helper together,
            // which lets it manage the loader while the profile image is loading.
            CommonUtils.setProfileImage(replyTopicDTO.getReplies().getReplyUser().getImage(), activity, holder.loaderProgressBar, holder.contactImage);
        }
    }


    @Override
    public int getItemCount() {
        // The size of the reply list sets the row count, so an empty list shows no rows.
        return requestDetailsDTO.getReply().size();
    }

    /**
     * The fields are package-private rather than private, so the binding class can assign them
     * directly.
     */
    class RequestReplyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.loaderProgressBar)
        ProgressBar loaderProgressBar;
        @BindView(R.id.contactImage)
        CircleImageView contactImage;
        @BindView(R.id.progressImageLayout)
        RelativeLayout progressImageLayout;
        @BindView(R.id.nameTextView)
        TextView nameTextView;
        @BindView(R.id.contactNumberTextView)
        TextView contactNumberTextView;
        @BindView(R.id.displayNameLayout)
        LinearLayout displayNameLayout;
        @BindView(R.id.replyRattingBar)
        RatingBar replyRattingBar;
        @BindView(R.id.profile_image_linear_layout)
        LinearLayout profileImageLinearLayout;
        @BindView(R.id.requestPropertyDescriptionTextView)
        TextView requestPropertyDescriptionTextView;
        @BindView(R.id.viewedEyeDropImageView)
        ImageView viewedEyeDropImageView;
        @BindView(R.id.viewedThumbImageView)
        ImageView viewedThumbImageView;
        @BindView(R.id.viewedEyeDropCountTextView)
        TextView viewedEyeDropCountTextView;
        @BindView(R.id.viewedThumbCountTextView)
        TextView viewedThumbCountTextView;
        @BindView(R.id.replyDateTextView)
        TextView replyDateTextView;
        @BindView(R.id.postedDateRequestDetailsTextView)
        TextView postedDateRequestDetailsTextView;
        @BindView(R.id.rightArrowImageView)
        ImageView rightArrowImageView;
        @BindView(R.id.replyLayout)
        LinearLayout replyLayout;

        RequestReplyViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView; a missing or mistyped view makes this
            // constructor throw.
            ButterKnife.bind(this, itemView);
        }
    }
}
