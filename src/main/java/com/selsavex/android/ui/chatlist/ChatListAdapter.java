/*
 * Feeds a RecyclerView with chat entries, showing either a chat row or a load-more row at each
 * position. getItemViewType picks the row kind, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills it from the list entry at that position. Clicking a chat row posts a
 * ChatListItem on the shared EventBus. The load-more row switches between spinner and error layout
 * through showRetry, and asks the pagination callback to retry. The list itself comes from outside
 * through setChatUserList.
 */
package com.selsavex.android.ui.chatlist;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.applozic.mobicomkit.api.account.user.User;
import com.selsavex.android.R;
import com.selsavex.android.data.model.PrivateChatFrom;
import com.selsavex.android.utils.CommonUtils;
import com.selsavex.android.utils.pagination.PaginationAdapterCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on when creating and binding
     * holders.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private Context context;
    private List<PrivateChatFrom> privateChatFromList = new ArrayList<>();
    private PaginationAdapterCallback mCallback;
    /**
     * When true, the last list position is shown as the load-more row instead of a chat row.
     */
    private boolean isLoadingAdded = false;
    /**
     * Chooses what the load-more row shows: the error layout when true, the spinner when false.
     */
    private boolean retryPageLoad = false;
    private EventBus mEventBus;
    private String errorMsg;
    private User mUser;

    public ChatListAdapter(Context context, User user, EventBus mEventBus) {
        this.mEventBus = mEventBus;
        this.context = context;
        this.mUser = user;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                viewHolder = getViewHolder(parent, inflater);
                break;
            case LOADING:
                View v2 = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(v2);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The entry is read before the type check, so position must be inside the list even for
        // the load-more row; a null entry leaves a chat row unbound.
        PrivateChatFrom chatUser = privateChatFromList.get(position);
        switch (getItemViewType(position)) {
            case ITEM:
                if (chatUser != null) {
                    ChatVH chatHolder = (ChatVH) holder;
                    // A null or empty name clears whatever text the reused row already shows.
                    if (chatUser.getUserName() != null && !chatUser.getUserName().isEmpty()) {
                        chatHolder.nameTextView.setText(chatUser.getUserName());
                    } else {
                        chatHolder.nameTextView.setText("");
                    }
                    // Number text and both rating controls are reset on every bind, so a recycled
                    // row never keeps them from an earlier entry.
                    chatHolder.contactNumberTextView.setText("");
                    chatHolder.replyRattingBar.setVisibility(View.GONE);
                    chatHolder.replyRattingButton.setVisibility(View.GONE);
                    // A missing image falls back to the built-in agent icon, replacing any picture
                    // left on a recycled row.
                    if (chatUser.getImage() != null) {
                        CommonUtils.setProfileImage(chatUser.getImage(), context, chatHolder.loaderProgressBar, chatHolder.contactImage);
                    } else {
                        chatHolder.contactImage.setImageResource(R.drawable.ic_list_agent);
                    }
                    // The listener is set on every bind, so a recycled row posts the entry it
                    // currently shows, not the one it showed before.
                    chatHolder.itemView.setOnClickListener(view -> mEventBus.post(new ChatListItem(chatUser)));
                }
                break;
            case LOADING:
                LoadingVH loadingVH = (LoadingVH) holder;
                loadingVH.mProgressBar.setIndeterminate(true);
                // Together these keep the error layout and spinner exclusive: retryPageLoad true
                // shows only the error layout, false shows only the spinner.
                loadingVH.mErrorLayout.setVisibility(retryPageLoad ? View.VISIBLE : View.GONE);
                loadingVH.mProgressBar.setVisibility(retryPageLoad ? View.GONE : View.VISIBLE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list, possible after setChatUserList(null), counts as zero rows.
        return privateChatFromList == null ? 0 : privateChatFromList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with five entries and isLoadingAdded true, position 4 is LOADING and positions
        // 0 to 3 are ITEM; with isLoadingAdded false every position is ITEM.
        return (position == privateChatFromList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    protected RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.contact_list, parent, false);
        RecyclerView.ViewHolder viewHolder = new ChatVH(v);
        return viewHolder;
    }

    /**
     * Replaces the backing list reference without notifying the RecyclerView, so a notify call is
     * needed for the change to show.
     */
    public void setChatUserList(List<PrivateChatFrom> privateChatFromList) {
        this.privateChatFromList = privateChatFromList;
    }


    /**
     * Sets the retry flag and rebinds only the last position, which is where the load-more row
     * sits; a null errorMsg keeps the previously stored message.
     */
    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(privateChatFromList.size() - 1);

        if (errorMsg != null) {
            this.errorMsg = errorMsg;
        }
    }

    protected class LoadingVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.loadmore_progress)
        ProgressBar mProgressBar;

        @BindView(R.id.loadmore_retry)
        ImageButton mRetryBtn;

        @BindView(R.id.loadmore_errorlayout)
        LinearLayout mErrorLayout;

        public LoadingVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mRetryBtn.setOnClickListener(this);
            mErrorLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The retry button and the error layout act the same: the row first goes back to its
            // spinner, then the pagination callback is asked to reload the page.
            switch (view.getId()) {
                case R.id.loadmore_retry:
                case R.id.loadmore_errorlayout:
                    showRetry(false, null);
                    mCallback.retryPageLoad();
                    break;
            }
        }
    }

    class ChatVH extends RecyclerView.ViewHolder {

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

        @BindView(R.id.contactNumberTextView)
        TextView contactNumberTextView;

        @BindView(R.id.replyRattingButton)
        Button replyRattingButton;

        @BindView(R.id.displayNameLayout)
        LinearLayout displayNameLayout;

        @BindView(R.id.profile_image_relative_layout)
        RelativeLayout profileImageRelativeLayout;

        /**
         * Binding fills the annotated fields below from itemView and throws if any required view
         * is missing.
         */
        public ChatVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
