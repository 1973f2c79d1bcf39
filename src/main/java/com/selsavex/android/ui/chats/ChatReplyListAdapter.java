/*
 * Adapts a list of ChatUserListDetails to reply rows, with an optional loading or retry footer on
 * the last row. getItemViewType returns 1 for the last position only while isLoadingAdded is set,
 * and 0 for every other position. Type 0 rows show the reply text and conversation count. Tapping
 * one either posts a selection event on the bus or starts ChatListActivity. The footer shows a
 * progress bar or an error message depending on retryPageLoad, which showRetry sets; its retry
 * click clears that flag and asks the pagination callback to load again.
 */
package com.selsavex.android.ui.chats;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selsavex.android.R;
import com.selsavex.android.data.model.ChatUser;
import com.selsavex.android.data.model.ChatUserListDetails;
import com.selsavex.android.ui.chatlist.ChatListActivity;
import com.selsavex.android.ui.chatlist.ChatListItemSelectionEvent;
import com.selsavex.android.utils.pagination.PaginationAdapterCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatReplyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    /**
     * Called by the footer's retry click to load the failed page again.
     */
    private PaginationAdapterCallback mCallback;
    /**
     * Backs every row, footer included: onBindViewHolder reads an entry even at the footer
     * position, so the footer occupies the list's last entry.
     */
    private List<ChatUserListDetails> chatUserList;
    private EventBus mEventBus;
    private Context context;
    /**
     * Holds the last non-null message passed to showRetry. A later call with null keeps the
     * previous text.
     */
    private String errorMsg;
    /**
     * When true, the last position is drawn as the loading footer instead of a reply row.
     */
    private boolean isLoadingAdded = false;
    /**
     * Chooses what the footer shows: the error layout when true, the progress bar when false.
     */
    private boolean retryPageLoad = false;
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type other than 0 or 1 leaves this null.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                // Goes through getViewHolder so a subclass can supply a different row layout.
                viewHolder = getViewHolder(parent, layoutInflater);
                break;
            case 1:
                // attachToRoot is false because the RecyclerView attaches the row itself.
                View loadingView = layoutInflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(loadingView);
                break;
        }
        return viewHolder;
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fetched before the type check, so a footer position must still have an entry in the
        // list.
        final ChatUserListDetails chatUserListDetails = chatUserList.get(position);
        switch (getItemViewType(position)) {
            case 0:
                ChatVH chatVH = (ChatVH) holder;
                chatVH.replyMessageTextView.setText(chatUserListDetails.getReplies().getTopicReplyDescription());
                chatVH.conversationTextView.setText(chatUserListDetails.getConversationCount());
                // The listener captures the entry bound at this position. Rebinding a recycled row
                // replaces the listener, so a tap always acts on the row's current entry.
                chatVH.itemView.setOnClickListener(view -> {
                    // Exactly one chat detail posts an event for that user. Zero or several, for
                    // example 3, open ChatListActivity filtered by the reply topic instead.
                    if (!chatUserListDetails.getChatDetails().isEmpty() && chatUserListDetails
                        .getChatDetails()
                        .size() == 1) {
                        // The single entry is cast to ChatUser.
                        // ChatsFragment.chatListItemSelection handles this event type when it is
                        // registered on the same bus.
                        mEventBus.post(new ChatListItemSelectionEvent((ChatUser) chatUserListDetails.getChatDetails().get(0)));
                    } else {
                        Intent intent = ChatListActivity.getStartIntent(context);
                        // ChatListActivity receives the topic under the key "replyTopicId".
                        intent.putExtra("replyTopicId", chatUserListDetails.getReplies().getTopicReplyId());
                        context.startActivity(intent);
                    }
                });
                break;
            
            case 1:
                LoadingVH loadingVH = (LoadingVH) holder;
                if (retryPageLoad) {
                    loadingVH.mErrorLayout.setVisibility(View.VISIBLE);
                    loadingVH.mProgressBar.setVisibility(View.GONE);
                    // With no stored message, the generic unknown-error string is shown.
                    loadingVH.mErrorTxt.setText(
                        errorMsg != null ? errorMsg : context.getString(R.string.error_msg_unknown));
    
                } else {
                    loadingVH.mErrorLayout.setVisibility(View.GONE);
                    loadingVH.mProgressBar.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
    
    @Override
    public int getItemCount() {
        // A null list yields an empty adapter instead of failing.
        return chatUserList == null ? 0 : chatUserList.size();
    }
    
    /**
     * For example, with 5 entries and isLoadingAdded true, position 4 is type 1 and positions 0 to
     * 3 are type 0.
     */
    @Override
    public int getItemViewType(int position) {
        // The last row shows the loading footer while another page is being loaded
        return (position == chatUserList.size() - 1 && isLoadingAdded) ? 1 : 0;
    }
    
    /**
     * Creates the type 0 holder from list_item_chat_list_details.
     */
    protected RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater layoutInflater) {
        RecyclerView.ViewHolder viewHolder;
        View view = layoutInflater.inflate(R.layout.list_item_chat_list_details, parent, false);
        viewHolder = new ChatVH(view);
        return viewHolder;
    }
    
    /**
     * Sets the footer state and asks for the last row to be redrawn. The row is not rebound during
     * this call, so storing the message just after still reaches the next bind.
     */
    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(chatUserList.size() - 1);
        // A null message leaves the previous one in place.
        if (errorMsg != null) {
            this.errorMsg = errorMsg;
        }
    }
    
    
    /**
     * Holds the footer row: a progress bar, plus an error layout with text and a retry button.
     */
    class LoadingVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.loadmore_retry)
        ImageButton mRetryBtn;
    
        @BindView(R.id.loadmore_errortxt)
        TextView mErrorTxt;
    
        @BindView(R.id.loadmore_errorlayout)
        LinearLayout mErrorLayout;
    
        @BindView(R.id.loadmore_progress)
        ProgressBar mProgressBar;
        
        private LoadingVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            
            // The retry button and the whole error layout both trigger a retry.
            mRetryBtn.setOnClickListener(this);
            mErrorLayout.setOnClickListener(this);
        }
        
        
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.loadmore_retry:
                case R.id.loadmore_errorlayout:
                    // Hides the error and shows progress before the reload request goes out.
                    showRetry(false, null);
                    mCallback.retryPageLoad();
                    break;
            }
        }
    }
    
    /**
     * Holds a reply row. Its fields are filled by ChatReplyListAdapter$ChatVH_ViewBinding when
     * ButterKnife.bind runs.
     */
    class ChatVH extends RecyclerView.ViewHolder {
        @BindView(R.id.contactImage)
        ImageView contactImage;
        @BindView(R.id.profile_image_relative_layout)
        RelativeLayout profileImageRelativeLayout;
        @BindView(R.id.conversationTextView)
        TextView conversationTextView;
        @BindView(R.id.viewDetailsTextView)
        TextView viewDetailsTextView;
        @BindView(R.id.viewDetailsLayout)
        LinearLayout viewDetailsLayout;
        @BindView(R.id.displayNameLayout)
        RelativeLayout displayNameLayout;
        @BindView(R.id.replyMessageTextView)
        TextView replyMessageTextView;
        
        public ChatVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
