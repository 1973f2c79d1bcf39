/*
 * Shows reply topics grouped under the request they answer, as a sectioned list with a header per
 * request. setReplyList turns each RequestViewReplyDTO into one Section, using the request as
 * header data and its replies as items. The SectioningAdapter callbacks then read counts from the
 * sections list and bind rows from it. Item rows show the reply text, like, dislike and view
 * counts and a rating, and they show the replier's name, number and photo only when isBuyer is
 * set. Tapping a reply opens ReplyDetailsActivity and tapping a header opens
 * RequestDetailsActivity, both started from the stored activity. Until setReplyList runs, sections
 * is empty and no rows are shown.
 */
package com.selsavex.android.ui.replies.details.adapters;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.selsavex.android.R;
import com.selsavex.android.data.model.RequestViewReplyDTO;
import com.selsavex.android.data.model.dto.ReplyDetailWithUserDTO;
import com.selsavex.android.data.model.dto.ReplyLikeCountBO;
import com.selsavex.android.data.model.dto.ReplyTopicDTO;
import com.selsavex.android.data.model.dto.RequestDetailWithUserDTO;
import com.selsavex.android.data.model.dto.RequestTopicDtoEntity;
import com.selsavex.android.data.model.entity.UserReplyDtoEntity;
import com.selsavex.android.ui.custom.stickyheader.SectioningAdapter;
import com.selsavex.android.ui.replies.details.ReplyDetailsActivity;
import com.selsavex.android.ui.requests.details.RequestDetailsActivity;
import com.selsavex.android.utils.CommonUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ReplyListAdapter extends SectioningAdapter {

    /**
     * Host activity, used for colors, Glide requests and starting the detail screens with a slide
     * transition.
     */
    private FragmentActivity activity;
    private List<RequestViewReplyDTO> expenseResponseList;
    /**
     * Fixed at construction; it decides for every item row whether the replier's identity block is
     * shown.
     */
    private boolean isBuyer;
    /**
     * Holds one entry per request, in the order of the list given to setReplyList; every
     * sectionIndex the callbacks receive is an index into this list.
     */
    private List<Section> sections = new ArrayList<>();

    public ReplyListAdapter(FragmentActivity activity, boolean isBuyer) {
        this.activity = activity;
        this.isBuyer = isBuyer;
    }

    /**
     * Example: two DTOs with three replies and with no replies give two sections, both with
     * headers, holding 3 and 0 items. A null list throws at the loop.
     */
    public void setReplyList(List<RequestViewReplyDTO> expenseResponseList) {
        this.expenseResponseList = expenseResponseList;
        // Clearing first makes a repeated call replace the old sections instead of adding to them.
        sections.clear();

        for (RequestViewReplyDTO requestViewReplyDTO : expenseResponseList) {
            Section currentSection = new Section();
            long requestId = requestViewReplyDTO.getRequest().getRequestDetail().getTopicId();
            currentSection.requestId = requestId;
            currentSection.alpha =  requestViewReplyDTO.getRequest();
            // addAll copies the replies into the section's own list, so later changes to the DTO's
            // list do not change the item count.
            currentSection.people.addAll(requestViewReplyDTO.getReply());
            sections.add(currentSection);
        }

        // Called only after every section has been rebuilt, so the refresh sees the complete new
        // list.
        notifyAllSectionsDataSetChanged();
    }

    @Override
    public int getNumberOfSections() {
        return sections.size();
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        return sections.get(sectionIndex).people.size();
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        // Every section gets a header, so a request with no replies still appears as a header row
        // on its own.
        return true;
    }

    @Override
    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_replies, parent, false);
        return new ReplyItemViewHolder(v);
    }

    @Override
    public ReplyHeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_replies_header, parent, false);
        return new ReplyHeaderViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemType) {
        Section section = sections.get(sectionIndex);
        ReplyItemViewHolder holder = (ReplyItemViewHolder) viewHolder;
        ReplyTopicDTO replyTopicDTO = section.people.get(itemIndex);
        // The requester from the section's request is copied onto the reply DTO before the click
        // intent can carry it, so ReplyDetailsActivity receives the requester with the reply. This
        // changes the shared object held in section.people.
        replyTopicDTO.setRequestUser(section.alpha.getRequestUser());
        ReplyLikeCountBO replyLikeCountBO = replyTopicDTO.getCounts();
        // Each branch sets the visibility of every identity view, because holders are recycled and
        // would otherwise keep the previous row's state.
        if (isBuyer) {
            holder.profileImageRelativeLayout.setVisibility(View.VISIBLE);
            holder.contactImage.setVisibility(View.VISIBLE);
            holder.displayNameLayout.setVisibility(View.VISIBLE);
            UserReplyDtoEntity userReplyDtoEntity = replyTopicDTO.getReplies().getReplyUser();
            if (userReplyDtoEntity != null) {
                holder.nameTextView.setText(CommonUtils.upperCaseFirst(userReplyDtoEntity.getFirstName()));
                holder.contactNumberTextView.setText("CEA: " + userReplyDtoEntity.getCesNumber());
                // A null or empty image URL falls through to the placeholder branch.
                if (userReplyDtoEntity.getImage() != null && userReplyDtoEntity.getImage().length() > 0) {
                    setUserImage(userReplyDtoEntity.getImage(), holder);
                } else {
                    // Clearing cancels any earlier Glide load into this ImageView, so a slow image
                    // for a previous row cannot replace the placeholder set next.
                    Glide.clear(holder.contactImage);
                    holder.contactImage.setImageResource(R.drawable.ic_list_agent);
                    holder.loaderProgressBar.setVisibility(View.GONE);
                }
            } else {
                holder.nameTextView.setText("");
                holder.contactNumberTextView.setText("");
                Glide.clear(holder.contactImage);
                holder.contactImage.setImageResource(R.drawable.ic_list_agent);
                holder.loaderProgressBar.setVisibility(View.GONE);
            }
        } else {
            holder.profileImageRelativeLayout.setVisibility(View.GONE);
            holder.loaderProgressBar.setVisibility(View.GONE);
            holder.contactImage.setVisibility(View.GONE);
            holder.displayNameLayout.setVisibility(View.GONE);
        }


        ReplyDetailWithUserDTO replyDetailWithUserDTO = replyTopicDTO.getReplies();
        holder.replyDescription.setText(CommonUtils.upperCaseFirst(String.valueOf(replyDetailWithUserDTO.getUserReplies().getTopicReplyDescription())));
        holder.replyDateTextView.setText(String.valueOf(""));
        if (replyLikeCountBO != null) {
            // This assumes the rating bar's progress drawable is a LayerDrawable with at least
            // three layers. Layer 2 is tinted colorPrimaryDark and layers 0 and 1 are tinted
            // reply_bg_color, with SRC_ATOP, on every bind.
            LayerDrawable stars = (LayerDrawable) holder.replyRattingBar.getProgressDrawable();
            stars.getDrawable(2).setColorFilter(ContextCompat.getColor(activity, R.color.colorPrimaryDark), PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(0).setColorFilter(ContextCompat.getColor(activity, R.color.reply_bg_color), PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(1).setColorFilter(ContextCompat.getColor(activity, R.color.reply_bg_color), PorterDuff.Mode.SRC_ATOP);
            holder.thumbsUpCountTextView.setText(String.valueOf(replyLikeCountBO.getNoOfLikes()));
            holder.thumbsDownCountTextView.setText(String.valueOf(replyLikeCountBO.getNoOfDislikes()));
            holder.viewedCountTextView.setText(String.valueOf(replyLikeCountBO.getNoOfViews()));
            // The rating is cast to float; for example, a rating of 4 fills four of the five
            // stars.
            holder.replyRattingBar.setRating((float) replyLikeCountBO.getRating());
            holder.replyRattingBar.setNumStars(5);
        } else {
            holder.thumbsUpCountTextView.setText("");
            holder.thumbsDownCountTextView.setText("");
            holder.viewedCountTextView.setText("");
            holder.replyRattingBar.setRating(0f);
        }

        // The lambda captures this row's replyTopicDTO, and each bind replaces the listener, so a
        // recycled row opens the reply it currently shows.
        holder.replyLayout.setOnClickListener(v -> {
            Intent intent = ReplyDetailsActivity.getStartIntent(activity);
            intent.putExtra("replyTopicId", replyTopicDTO.getReplies().getUserReplies().getTopicReplyId());
            // The whole DTO travels as an extra alongside its reply id, so its type must be one
            // that putExtra accepts.
            intent.putExtra("replyTopic", replyTopicDTO);
            activity.startActivity(intent);
            // Called right after startActivity so the new screen slides in from the right.
            activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
        });
    }

    /**
     * Starts an asynchronous load of the image URL into contactImage, and hides the loader when
     * the load either succeeds or fails. Returning false from both callbacks lets Glide carry on
     * with its normal handling. DiskCacheStrategy.ALL keeps both the source and the transformed
     * result on disk.
     */
    private void setUserImage(String image, ReplyItemViewHolder holder) {
        Glide.with(activity)
                .load(image)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // The null check covers a callback that arrives after the holder was
                        // unbound and its fields were cleared.
                        if (holder.loaderProgressBar != null) holder.loaderProgressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        if (holder.loaderProgressBar != null) holder.loaderProgressBar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .crossFade()
                .animate(CommonUtils.getAnimateObject())
                .into(holder.contactImage);


    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerType) {
        // Header data comes from section.alpha: the location as the title, a summary line built
        // below, and the requester's name.
        Section section = sections.get(sectionIndex);
        RequestDetailWithUserDTO requestDetailWithUserDTO = section.getAlpha();
        RequestTopicDtoEntity requestViewReplyDTO = requestDetailWithUserDTO.getRequestDetail();
        UserReplyDtoEntity userReplyDtoEntity = requestDetailWithUserDTO.getRequestUser();
        ReplyHeaderViewHolder hvh = (ReplyHeaderViewHolder) viewHolder;
        hvh.propertyNameTextView.setText(requestViewReplyDTO.getLocation());
        // The summary joins property type, bedrooms and price with "-" and skips any null part
        // along with its dash. For example, "Condo", 3 and 500000 give "Condo-3-500000", and with
        // no bedrooms the result is "Condo-500000".
        StringBuilder stringBuilder = new StringBuilder("");

        if (requestViewReplyDTO.getPropertyType() != null) {
            stringBuilder.append(requestViewReplyDTO.getPropertyType());
            stringBuilder.append("-");
        }

        if (requestViewReplyDTO.getBedRooms() != null) {
            stringBuilder.append(requestViewReplyDTO.getBedRooms());
            stringBuilder.append("-");
        }

        if (requestViewReplyDTO.getPrice() != null) {
            stringBuilder.append(requestViewReplyDTO.getPrice());
        }

        hvh.propertyPriceTextView.setText(stringBuilder.toString());

        // A null requester blanks the line, so a recycled header drops the previous name.
        if (userReplyDtoEntity != null) {
            hvh.agentNameTextView.setText("By " + userReplyDtoEntity.getFirstName());
        } else {
            hvh.agentNameTextView.setText("");
        }

        // Tapping a header opens the request's details, passing its topic id as requestId together
        // with a true flag under the key shown.
        hvh.itemView.setOnClickListener(v -> {
            Intent intent = RequestDetailsActivity.getStartIntent(activity);
            intent.putExtra("Agent request setails notification", true);
            intent.putExtra("requestId", requestViewReplyDTO.getTopicId());
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
        });
    }


    /**
     * Header holder. ButterKnife.bind fills these package-visible fields through
     * ReplyListAdapter$ReplyHeaderViewHolder_ViewBinding, which assigns them directly. The private
     * constructor means that only this adapter creates the holder, from onCreateHeaderViewHolder.
     */
    class ReplyHeaderViewHolder extends HeaderViewHolder {
        @BindView(R.id.propertyNameTextView)
        TextView propertyNameTextView;

        @BindView(R.id.propertyPriceTextView)
        TextView propertyPriceTextView;

        @BindView(R.id.agentNameTextView)
        TextView agentNameTextView;

        private ReplyHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Item holder for list_item_replies; the constructor binds all nineteen fields at once, so
     * every one of these ids must exist in that layout.
     */
    class ReplyItemViewHolder extends ItemViewHolder {
        @BindView(R.id.loaderProgressBar)
        ProgressBar loaderProgressBar;
        @BindView(R.id.contactImage)
        CircleImageView contactImage;
        @BindView(R.id.progressImageLayout)
        RelativeLayout progressImageLayout;
        @BindView(R.id.nameTextView)
        TextView nameTextView;
        @BindView(R.id.replyRattingBar)
        RatingBar replyRattingBar;
        @BindView(R.id.replyRattingTextView)
        TextView replyRattingTextView;
        @BindView(R.id.contactNumberTextView)
        TextView contactNumberTextView;
        @BindView(R.id.displayNameLayout)
        LinearLayout displayNameLayout;
        @BindView(R.id.profile_image_relative_layout)
        RelativeLayout profileImageRelativeLayout;
        @BindView(R.id.replyDescription)
        TextView replyDescription;
        @BindView(R.id.thumbsUpImageView)
        ImageView thumbsUpImageView;
        @BindView(R.id.thumbsUpCountTextView)
        TextView thumbsUpCountTextView;
        @BindView(R.id.thumbsDownImageView)
        ImageView thumbsDownImageView;
        @BindView(R.id.thumbsDownCountTextView)
        TextView thumbsDownCountTextView;
        @BindView(R.id.viewedImageView)
        ImageView viewedImageView;
        @BindView(R.id.viewedCountTextView)
        TextView viewedCountTextView;
        @BindView(R.id.replyDateTextView)
        TextView replyDateTextView;
        @BindView(R.id.rightArrowImageView)
        ImageView rightArrowImageView;
        @BindView(R.id.replyLayout)
        LinearLayout replyLayout;

        private ReplyItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    /**
     * Grouping for one request, built in setReplyList: people holds the request's replies as
     * items, alpha holds the request and its user shown in the header, and requestId holds its
     * topic id.
     */
    private class Section {
        List<ReplyTopicDTO> people = new ArrayList<>();
        long requestId;
        RequestDetailWithUserDTO alpha;

        public RequestDetailWithUserDTO getAlpha() {
            return alpha;
        }
    }


}
