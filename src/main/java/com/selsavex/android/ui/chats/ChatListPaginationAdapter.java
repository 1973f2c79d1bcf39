/*
 * Feeds a sectioned chat list: each ChatUserListDetails is one section whose header shows a reply
 * topic and whose rows are its ChatUser entries. updateList replaces the backing list and
 * addAllList appends a further page to it, both redrawing everything; the counting methods read
 * that list, so updateList has to run before the list is laid out. Headers and rows are inflated
 * into two holder types, and binding turns taps into either a reply-details screen launch or
 * events posted on the shared EventBus for the rating dialog and contact selection.
 */
package com.selsavex.android.ui.chats;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.applozic.mobicomkit.api.account.user.User;
import com.selsavex.android.R;
import com.selsavex.android.data.model.ChatUser;
import com.selsavex.android.data.model.ChatUserListDetails;
import com.selsavex.android.data.model.Replies;
import com.selsavex.android.events.RattingDialogEvent;
import com.selsavex.android.ui.chatlist.ChatListItemSelectionEvent;
import com.selsavex.android.ui.replies.SectionedRecyclerViewAdapter;
import com.selsavex.android.ui.replies.details.ReplyDetailsActivity;
import com.selsavex.android.utils.CommonUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatListPaginationAdapter extends SectionedRecyclerViewAdapter<RecyclerView.ViewHolder> {

    /**
     * Backing list shared with the caller of updateList; each entry is one section, and its chat
     * details are that section's rows.
     */
    private List<ChatUserListDetails> chatUserDetailsList;

    /**
     * Used only to inflate layouts; activity serves screen launches, colors and image loading.
     */
    private Context context;
    /**
     * User whose id is matched against each chat's sender to pick the other party, and whose type
     * id 1 hides the rating controls.
     */
    private User user;
    private EventBus mEventBus;
    private FragmentActivity activity;
    private boolean isLoadingAdded = false;


    public ChatListPaginationAdapter(FragmentActivity fragmentActivity, Context context, User mUser, EventBus mEventBus) {
        this.activity = fragmentActivity;
        this.context = context;
        this.user = mUser;
        this.mEventBus = mEventBus;
    }

    public void updateList(List<ChatUserListDetails> chatList) {
        chatUserDetailsList = chatList;
        notifyDataSetChanged();
    }

    /**
     * Appends into the same list object that updateList stored, so the caller's list grows as
     * well; updateList has to have run first.
     */
    public void addAllList(List<ChatUserListDetails> chatList) {
        this.chatUserDetailsList.addAll(chatList);
        notifyDataSetChanged();
    }

    @Override
    public int getSectionCount() {
        return chatUserDetailsList.size();
    }

    @Override
    public int getItemCount(int section) {
        return chatUserDetailsList.get(section).getChatDetails().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, boolean header) {
        RecyclerView.ViewHolder holder;
        if (header) {
            View v = LayoutInflater.from(context).inflate(R.layout.list_item_replies_header, parent, false);
            holder = new SectionViewHolder(v);
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.contact_list, parent, false);
            holder = new ItemViewHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Here position is the section index, not an adapter position.
        final ChatUserListDetails chatUserListDetails = chatUserDetailsList.get(position);

        SectionViewHolder chatHolder = (SectionViewHolder) holder;
        if (chatUserListDetails.getReplies() != null) {
            chatHolder.chatHeaderLayout.setVisibility(View.VISIBLE);
            final Replies replies = chatUserListDetails.getReplies();
            String replyDescription = replies.getTopicReplyDescription();

            chatHolder.propertyNameTextView.setText(CommonUtils.upperCaseFirst(replyDescription));
            // Holders are reused, so the listener is set on each bind with this section's topic
            // id; the else branch removes it so a header without replies does not open the
            // previous topic.
            chatHolder.itemView.setOnClickListener(v -> {
                Intent intent = ReplyDetailsActivity.getStartIntent(activity);
                intent.putExtra("Agent replay details notification", true);
                intent.putExtra("replyTopicId", replies.getTopicReplyId());
                activity.startActivity(intent);

                activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
            });
        } else {
            chatHolder.chatHeaderLayout.setVisibility(View.GONE);
            chatHolder.itemView.setOnClickListener(null);
        }

        // Price and agent name are hidden for every header, with or without replies.
        chatHolder.propertyPriceTextView.setVisibility(View.GONE);
        chatHolder.agentNameTextView.setVisibility(View.GONE);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, int relativePosition,
                                    int absolutePosition) {

        // position is the section index and relativePosition the row within it, e.g. section 2,
        // row 0 is the first chat of the third entry.
        final List<ChatUser> itemsInSection = chatUserDetailsList.get(position).getChatDetails();
        final ChatUser chatUser = itemsInSection.get(relativePosition);
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        // Rows of a section without replies only have the profile block hidden and get no new
        // listeners.
        if (chatUserDetailsList.get(position).getReplies() != null) {
            itemViewHolder.profileImageRelativeLayout.setVisibility(View.VISIBLE);
            // The type id goes through its string form into a long, e.g. 1 becomes "1" then 1L,
            // which the check further down compares.
            long userTypeId = Long.parseLong(String.valueOf(user.getUserTypeId()));
            final long ratingPersonId;
            // When the sender's id, as text, matches the adapter user's id ignoring case, the row
            // shows the recipient; otherwise it shows the sender. E.g. user 42 and a chat from 42
            // to 7 shows user 7 and rates 7.
            if (user.getUserId().equalsIgnoreCase(String.valueOf(chatUser.getChatFromUser().getUserId()))) {
                itemViewHolder.nameTextView.setText(CommonUtils.upperCaseFirst(chatUser.getChatToUser().getFirstName()));
                // A party of type 1 shows the "CEA: " label with its getCesNumber value instead of
                // a phone number.
                if (chatUser.getChatToUser().getUserTypeId() == 1)
                    itemViewHolder.contactNumberTextView.setText("CEA: " + chatUser.getChatToUser().getCesNumber());
                else
                    itemViewHolder.contactNumberTextView.setText(String.valueOf(chatUser.getChatToUser().getPhoneNo()));

                ratingPersonId = chatUser.getChatToUser().getUserId();
                CommonUtils.setProfileImage(chatUser.getChatToUser().getImage(), activity, itemViewHolder.loaderProgressBar, itemViewHolder.contactImage);

            } else {
                itemViewHolder.nameTextView.setText(CommonUtils.upperCaseFirst(chatUser.getChatFromUser().getFirstName()));
                if (chatUser.getChatFromUser().getUserTypeId() == 1)
                    itemViewHolder.contactNumberTextView.setText("CEA: " + chatUser.getChatFromUser().getCesNumber());
                else
                    itemViewHolder.contactNumberTextView.setText(String.valueOf(chatUser.getChatFromUser().getPhoneNo()));

                ratingPersonId = chatUser.getChatFromUser().getUserId();
                CommonUtils.setProfileImage(chatUser.getChatFromUser().getImage(), activity, itemViewHolder.loaderProgressBar, itemViewHolder.contactImage);

            }


            // The cast relies on the rating bar's progress drawable being a layer list with at
            // least three layers, indexed as in the color notes below.
            LayerDrawable stars = (LayerDrawable) itemViewHolder.replyRattingBar.getProgressDrawable();
            stars.getDrawable(2).setColorFilter(ContextCompat.getColor(activity, R.color.colorPrimaryDark), PorterDuff.Mode.SRC_ATOP);//completed stars color
            stars.getDrawable(1).setColorFilter(ContextCompat.getColor(activity, R.color.reply_bg_color), PorterDuff.Mode.SRC_ATOP);//half completed stars color
            stars.getDrawable(0).setColorFilter(ContextCompat.getColor(activity, R.color.text_secondary), PorterDuff.Mode.SRC_ATOP);//empty stars color

            // Type 1 users get no rating controls; everyone else sees the stored agent rating.
            if (userTypeId == 1) {
                itemViewHolder.replyRattingBar.setVisibility(View.GONE);
                itemViewHolder.replyRattingButton.setVisibility(View.GONE);
            } else {
                itemViewHolder.replyRattingBar.setRating(chatUser.getAgentRating());
                itemViewHolder.replyRattingBar.setVisibility(View.VISIBLE);
                itemViewHolder.replyRattingButton.setVisibility(View.VISIBLE);
            }
            // Both listeners are replaced on each bind and capture this row's rating target and
            // chat, so reused holders act for the row now shown.
            itemViewHolder.replyRattingButton.setOnClickListener(v -> showRattingDialog(ratingPersonId));
            itemViewHolder.profileImageRelativeLayout.setOnClickListener(view -> mEventBus.post(new ChatListItemSelectionEvent(chatUser)));

        } else {
            itemViewHolder.profileImageRelativeLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Only posts the event with the person to rate; showing a dialog is left to whoever subscribes
     * on the bus.
     */
    private void showRattingDialog(long ratingPersonId) {
        mEventBus.post(new RattingDialogEvent(ratingPersonId));
    }

    /**
     * Row holder; ButterKnife.bind in the constructor fills these package-visible fields by id
     * from the row layout.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.contactImage)
        CircleImageView contactImage;
        @BindView(R.id.displayNameLayout)
        LinearLayout displayNameLayout;
        @BindView(R.id.nameTextView)
        TextView nameTextView;
        @BindView(R.id.contactNumberTextView)
        TextView contactNumberTextView;
        @BindView(R.id.profile_image_relative_layout)
        RelativeLayout profileImageRelativeLayout;
        @BindView(R.id.loaderProgressBar)
        ProgressBar loaderProgressBar;
        @BindView(R.id.progressImageLayout)
        RelativeLayout progressImageLayout;
        @BindView(R.id.replyRattingBar)
        RatingBar replyRattingBar;
        @BindView(R.id.replyRattingButton)
        Button replyRattingButton;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Header holder, filled the same way from the header layout; its layout visibility and
     * property name are set per section.
     */
    public static class SectionViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.propertyNameTextView)
        TextView propertyNameTextView;
        @BindView(R.id.propertyPriceTextView)
        TextView propertyPriceTextView;
        @BindView(R.id.agentNameTextView)
        TextView agentNameTextView;
        @BindView(R.id.chatHeaderLayout)
        LinearLayout chatHeaderLayout;

        public SectionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
