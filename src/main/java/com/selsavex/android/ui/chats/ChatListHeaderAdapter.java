/*
 * Shows chat conversations in a list with sticky headers, one section per reply topic, each
 * listing the chat users tied to that topic. setReplyList rebuilds the private sections list, and
 * SectioningAdapter then reads section and item counts and calls the create and bind methods, all
 * of which index into that list. Item rows show the other party of each chat relative to the
 * signed-in user, with name, number, photo and rating. Rating and profile taps are posted as
 * events on the event bus, while a header tap opens the reply details screen. Until setReplyList
 * runs, sections is empty and nothing is shown.
 */
package com.selsavex.android.ui.chats;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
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
import com.selsavex.android.ui.custom.stickyheader.SectioningAdapter;
import com.selsavex.android.ui.replies.details.ReplyDetailsActivity;
import com.selsavex.android.utils.CommonUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatListHeaderAdapter extends SectioningAdapter {

    private List<ChatUserListDetails> chatUserList;
    /**
     * Rebuilt wholesale by setReplyList; its index is the sectionIndex every callback receives.
     */
    private List<Section> sections = new ArrayList<>();
    private EventBus mEventBus;
    private FragmentActivity activity;
    /**
     * Signed-in user: its id picks which side of a chat a row shows, and its user type decides
     * whether rating controls appear.
     */
    private User mUser;

    public ChatListHeaderAdapter(EventBus eventBus, FragmentActivity activity, User user) {
        mEventBus = eventBus;
        this.activity = activity;
        mUser = user;
    }

    /**
     * Clears and refills sections, dropping entries whose replies or chat details are null.
     * Section positions can therefore differ from input positions: with three entries where the
     * second has null chat details, two sections result, and section 1 comes from entry 2.
     */
    public void setReplyList(List<ChatUserListDetails> replyList) {
        chatUserList = replyList;
        sections.clear();
        for (ChatUserListDetails chatUserListDetails : replyList) {
            if (chatUserListDetails.getReplies() != null && chatUserListDetails.getChatDetails() != null) {
                Section currentSection = new Section();
                long requestId = chatUserListDetails.getReplies().getTopicReplyId();
                currentSection.requestId = requestId;
                currentSection.replies = chatUserListDetails.getReplies();
                // Users are copied into the section's own list, so the item count is fixed at this
                // call until setReplyList runs again.
                currentSection.chatUsers.addAll(chatUserListDetails.getChatDetails());
                sections.add(currentSection);
            }
        }
        // Notifies the base adapter that every section may have changed, since the whole list was
        // rebuilt rather than edited.
        notifyAllSectionsDataSetChanged();
    }

    @Override
    public int getNumberOfSections() {
        return sections.size();
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        // An entry with an empty chat details list still yields a section, shown as a header with
        // no rows.
        return sections.get(sectionIndex).chatUsers.size();
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        return true;
    }

    @Override
    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        // The item view type is ignored; every row uses the same contact layout and holder class.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_list, parent, false);
        return new ChatUserItemViewHolder(v);
    }

    @Override
    public ChatHeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_replies_header, parent, false);
        return new ChatHeaderViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType) {
        Section section = sections.get(sectionIndex);
        ChatUserItemViewHolder holder = (ChatUserItemViewHolder) viewHolder;
        ChatUser chatUser = section.chatUsers.get(itemIndex);

        // Going through String.valueOf turns whatever numeric type the user type id has into a
        // long; a non-numeric value throws NumberFormatException.
        long userTypeId = Long.parseLong(String.valueOf(mUser.getUserTypeId()));
        long ratingPersonId;
        // If the signed-in user sent this chat, the row shows the recipient; otherwise it shows
        // the sender. The ids are compared as strings: a signed-in id of "42" with a sender id of
        // 42 matches, so the recipient is shown.
        if (mUser.getUserId().equalsIgnoreCase(String.valueOf(chatUser.getChatFromUser().getUserId()))) {
            holder.nameTextView.setText(CommonUtils.upperCaseFirst(chatUser.getChatToUser().getFirstName()));
            // For a shown party with user type 1, the number line carries a labelled CES number
            // instead of a phone number.
            if (chatUser.getChatToUser().getUserTypeId() == 1) {
                holder.contactNumberTextView.setText("CEA: " + chatUser.getChatToUser().getCesNumber());
            } else {
                holder.contactNumberTextView.setText(String.valueOf(chatUser.getChatToUser().getPhoneNo()));
            }
            // Records the shown party's id, which the rating button listener below captures; each
            // branch assigns it exactly once, which keeps it effectively final for the lambda.
            ratingPersonId = chatUser.getChatToUser().getUserId();
            CommonUtils.setProfileImage(chatUser.getChatToUser().getImage(), activity, holder.loaderProgressBar,
                    holder.contactImage);
        } else {
            holder.nameTextView.setText(CommonUtils.upperCaseFirst(chatUser.getChatFromUser().getFirstName()));
            if (chatUser.getChatFromUser().getUserTypeId() == 1) {
                holder.contactNumberTextView.setText("CEA: " + chatUser.getChatFromUser().getCesNumber());
            } else {
                holder.contactNumberTextView.setText(String.valueOf(chatUser.getChatFromUser().getPhoneNo()));
            }
            ratingPersonId = chatUser.getChatFromUser().getUserId();
            CommonUtils.setProfileImage(chatUser.getChatFromUser().getImage(), activity, holder.loaderProgressBar,
                    holder.contactImage);
        }
        // A RatingBar's progress drawable is layered: 0 is the background, 1 the secondary
        // progress and 2 the filled progress. Each layer is tinted on every bind, and the cast
        // assumes the bar uses such a layered drawable.
        LayerDrawable stars = (LayerDrawable) holder.replyRattingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(activity, R.color.colorPrimaryDark), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(ContextCompat.getColor(activity, R.color.reply_bg_color), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(ContextCompat.getColor(activity, R.color.text_secondary), PorterDuff.Mode.SRC_ATOP);
        // When the signed-in user has type 1, the rating bar and button are hidden; for other
        // types they show this chat's agent rating.
        if (userTypeId == 1) {
            holder.replyRattingBar.setVisibility(View.GONE);
            holder.replyRattingButton.setVisibility(View.GONE);
        } else {
            holder.replyRattingBar.setRating(chatUser.getAgentRating());
            holder.replyRattingBar.setVisibility(View.VISIBLE);
            holder.replyRattingButton.setVisibility(View.VISIBLE);
        }
        // Listeners are reassigned on every bind because holders are recycled; otherwise a reused
        // row would post the ids of the chat it showed before.
        holder.replyRattingButton.setOnClickListener(view -> showRattingDialog(ratingPersonId));

        holder.profileImageRelativeLayout.setOnClickListener(view -> mEventBus.post(new ChatListItemSelectionEvent(chatUser)));
    }

    /**
     * Only posts the event; whatever subscribes on the bus decides how the rating dialog is shown.
     */
    private void showRattingDialog(long ratingPersonId) {
        mEventBus.post(new RattingDialogEvent(ratingPersonId));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType) {
        Section section = sections.get(sectionIndex);
        // replies is never null here, because setReplyList skips entries without it.
        Replies replies = section.getReplies();
        String replyDescription = replies.getTopicReplyDescription();
        ChatHeaderViewHolder hvh = (ChatHeaderViewHolder) viewHolder;
        hvh.propertyNameTextView.setText(CommonUtils.upperCaseFirst(replyDescription));
        // The price field gets the description too but is hidden on the next line, as is the agent
        // name, so only the capitalized description shows.
        hvh.propertyPriceTextView.setText(replyDescription);
        hvh.propertyPriceTextView.setVisibility(View.GONE);
        hvh.agentNameTextView.setVisibility(View.GONE);
        // Captures this section's replies, so the intent carries the topic reply id under the key
        // "replyTopicId". overridePendingTransition comes after startActivity so the slide
        // animation applies to that launch.
        hvh.itemView.setOnClickListener(view -> {
            Intent intent = ReplyDetailsActivity.getStartIntent(activity);
            intent.putExtra("replyTopicId", replies.getTopicReplyId());
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
        });
    }

    /**
     * Row holder whose fields are filled by ButterKnife.bind in the constructor and stay valid for
     * the life of the holder.
     */
    class ChatUserItemViewHolder extends ItemViewHolder {
        @BindView(R.id.replyRattingButton) Button replyRattingButton;
        @BindView(R.id.loaderProgressBar) ProgressBar loaderProgressBar;
        @BindView(R.id.contactImage) CircleImageView contactImage;
        @BindView(R.id.progressImageLayout) RelativeLayout progressImageLayout;
        @BindView(R.id.nameTextView) TextView nameTextView;
        @BindView(R.id.contactNumberTextView) TextView contactNumberTextView;
        @BindView(R.id.replyRattingBar) RatingBar replyRattingBar;
        @BindView(R.id.displayNameLayout) LinearLayout displayNameLayout;
        @BindView(R.id.profile_image_relative_layout) RelativeLayout profileImageRelativeLayout;

        private ChatUserItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ChatHeaderViewHolder extends HeaderViewHolder {
        @BindView(R.id.propertyNameTextView) TextView propertyNameTextView;
        @BindView(R.id.propertyPriceTextView) TextView propertyPriceTextView;
        @BindView(R.id.agentNameTextView) TextView agentNameTextView;

        private ChatHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * One header plus its rows: requestId holds the topic reply id, replies feeds the header, and
     * chatUsers supplies the rows in input order.
     */
    private class Section {
        long requestId;
        Replies replies;
        List<ChatUser> chatUsers = new ArrayList<ChatUser>();

        public Replies getReplies() {
            return replies;
        }
    }
}
