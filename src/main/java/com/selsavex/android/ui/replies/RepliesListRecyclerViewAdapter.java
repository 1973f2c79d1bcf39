/*
 * Shows replies grouped by request in a sectioned list. Each RequestViewReplyDTO is one section:
 * its header shows the request's location, a summary line and the requester's name, and its rows
 * show the replies. Section and row counts are read straight from the stored list, so updateList
 * must run before the list is laid out or addAllList is called. Tapping a header opens the request
 * details screen and tapping a reply opens the reply details screen, both through the stored
 * activity with a slide transition. onCreateViewHolder builds either holder type, and ButterKnife
 * fills their view fields.
 */
package com.selsavex.android.ui.replies;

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
import com.selsavex.android.ui.replies.details.ReplyDetailsActivity;
import com.selsavex.android.ui.requests.details.RequestDetailsActivity;
import com.selsavex.android.utils.CommonUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RepliesListRecyclerViewAdapter extends SectionedRecyclerViewAdapter<RecyclerView.ViewHolder> {
	private boolean isLoadingAdded = false;
	/**
	 * Null until updateList is called; getSectionCount and addAllList dereference it without a
	 * check.
	 */
	private List<RequestViewReplyDTO> repliesViewReplyDTOList;
	/**
	 * Used only to inflate row layouts; the activity is used for starting screens, loading images
	 * and resolving colours.
	 */
	private Context context;
	private FragmentActivity activity;
	/**
	 * When true, reply rows show the replying user's photo, name and number; when false those
	 * views are hidden.
	 */
	private boolean isBuyer;

	public RepliesListRecyclerViewAdapter(FragmentActivity activity, Context context, boolean isBuyer) {
		this.activity = activity;
		this.context = context;
		this.isBuyer = isBuyer;
	}

	/**
	 * Stores the given list itself, so a later addAllList appends into the caller's list object,
	 * which therefore has to be mutable.
	 */
	public void updateList(List<RequestViewReplyDTO> modelList) {
		repliesViewReplyDTOList = modelList;
		notifyDataSetChanged();
	}

	/**
	 * notifyDataSetChanged rebinds every visible header and row, not just the appended sections.
	 */
	public void addAllList(List<RequestViewReplyDTO> modelList) {
		repliesViewReplyDTOList.addAll(modelList);
		notifyDataSetChanged();
	}

	@Override
	public int getSectionCount() {
		return repliesViewReplyDTOList.size();
	}

	@Override
	public int getItemCount(int section) {
		// Rows of a section are that request's replies; for example, two requests with 3 and 1
		// replies give sections of 3 and 1 rows.
		return repliesViewReplyDTOList.get(section).getReply().size();
	}

	@Override
	public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int section) {
		final RequestDetailWithUserDTO requestDetailWithUserDTO = repliesViewReplyDTOList.get(section).getRequest();
		final RequestTopicDtoEntity requestViewReplyDTO = requestDetailWithUserDTO.getRequestDetail();
		SectionViewHolder hvh = (SectionViewHolder) holder;
		hvh.propertyNameTextView.setText(requestViewReplyDTO.getLocation());
		// Joins property type, bedrooms and price, putting a dash after each of the first two that
		// is present. For example, type Condo, 3 bedrooms and no price yields "Condo-3-", while
		// all three present yields "Condo-3-" followed by the price.
		StringBuilder stringBuilder = new StringBuilder("");
		if (null != requestViewReplyDTO.getPropertyType()) {
			stringBuilder.append(requestViewReplyDTO.getPropertyType());
			stringBuilder.append("-");
		}
		if(null != requestViewReplyDTO.getBedRooms()) {
			stringBuilder.append(requestViewReplyDTO.getBedRooms());
			stringBuilder.append("-");
		}
		if(null != requestViewReplyDTO.getPrice()) {
			stringBuilder.append(requestViewReplyDTO.getPrice());
		}

		hvh.propertyPriceTextView.setText(stringBuilder.toString());
		// The name is cleared otherwise, because a recycled header would still show the previous
		// section's requester.
		if(null != requestDetailWithUserDTO.getRequestUser() && null != requestDetailWithUserDTO.getRequestUser().getFirstName()) {
			hvh.agentNameTextView.setText("By " + requestDetailWithUserDTO.getRequestUser().getFirstName());
		} else {
			hvh.agentNameTextView.setText("");
		}

		// The listener is replaced on every bind and captures this section's request detail, so a
		// recycled header opens the request it currently shows.
		hvh.itemView.setOnClickListener(view -> {
			Intent intent = RequestDetailsActivity.getStartIntent(activity);
			intent.putExtra("Agent request setails notification", true);
			intent.putExtra("requestId", requestViewReplyDTO.getTopicId());
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
		});
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int section, int relativePosition, int absolutePosition) {
		final List<ReplyTopicDTO> itemsInSection = repliesViewReplyDTOList.get(section).getReply();
		final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
		// relativePosition indexes within the section's reply list; absolutePosition is not needed
		// here.
		ReplyTopicDTO replyTopicDTO = itemsInSection.get(relativePosition);
		// Copies the section's requester onto the reply object, so that it travels with the reply
		// when the reply is passed to the details screen below.
		replyTopicDTO.setRequestUser(repliesViewReplyDTOList.get(section).getRequest().getRequestUser());
		final ReplyLikeCountBO replyLikeCountBO = replyTopicDTO.getCounts();
		// Every branch below sets all the author views again, since a recycled row otherwise keeps
		// the previous row's visibility, text and image.
		if(isBuyer) {
			itemViewHolder.profileImageRelativeLayout.setVisibility(View.VISIBLE);
			itemViewHolder.contactImage.setVisibility(View.VISIBLE);
			itemViewHolder.displayNameLayout.setVisibility(View.VISIBLE);
			UserReplyDtoEntity userReplyDtoEntity = replyTopicDTO.getReplies().getReplyUser();
			if(null != userReplyDtoEntity) {
				itemViewHolder.nameTextView.setText(CommonUtils.upperCaseFirst(userReplyDtoEntity.getFirstName()));
				itemViewHolder.contactNumberTextView.setText("CEA: " + userReplyDtoEntity.getCesNumber());
				// An image is loaded only when its string is non-null and non-empty. Otherwise
				// Glide.clear cancels any load still pending for this recycled view, so it cannot
				// later overwrite the placeholder.
				if(null != userReplyDtoEntity.getImage() && userReplyDtoEntity.getImage().length() > 0) {
					setUserImage(userReplyDtoEntity.getImage(), itemViewHolder);
				} else {
					Glide.clear(itemViewHolder.contactImage);
					itemViewHolder.contactImage.setImageResource(R.drawable.ic_list_agent);
					itemViewHolder.loaderProgressBar.setVisibility(View.GONE);
				}
			} else {
				itemViewHolder.nameTextView.setText("");
				itemViewHolder.contactNumberTextView.setText("");
				Glide.clear(itemViewHolder.contactImage);
				itemViewHolder.contactImage.setImageResource(R.drawable.ic_list_agent);
				itemViewHolder.loaderProgressBar.setVisibility(View.GONE);
			}
		} else {
			itemViewHolder.profileImageRelativeLayout.setVisibility(View.GONE);
			itemViewHolder.loaderProgressBar.setVisibility(View.GONE);
			itemViewHolder.contactImage.setVisibility(View.GONE);
			itemViewHolder.displayNameLayout.setVisibility(View.GONE);
		}
		ReplyDetailWithUserDTO replyDetailWithUserDTO = replyTopicDTO.getReplies();
		itemViewHolder.replyDescription.setText(CommonUtils.upperCaseFirst(String.valueOf(replyDetailWithUserDTO.getUserReplies().getTopicReplyDescription())));
		itemViewHolder.replyDateTextView.setText(String.valueOf(""));
		if(null != replyLikeCountBO) {
			// The cast assumes the progress drawable is a LayerDrawable. Layer 2 (filled stars) is
			// tinted with the primary dark colour, and layers 1 and 0 with the secondary text
			// colour.
			LayerDrawable stars = (LayerDrawable) itemViewHolder.replyRattingBar.getProgressDrawable();
			stars.getDrawable(2).setColorFilter(ContextCompat.getColor(activity, R.color.colorPrimaryDark), PorterDuff.Mode.SRC_ATOP);
			stars.getDrawable(1).setColorFilter(ContextCompat.getColor(activity, R.color.text_secondary), PorterDuff.Mode.SRC_ATOP);
			stars.getDrawable(0).setColorFilter(ContextCompat.getColor(activity, R.color.text_secondary), PorterDuff.Mode.SRC_ATOP);
			itemViewHolder.thumbsUpCountTextView.setText(String.valueOf(replyLikeCountBO.getNoOfLikes()));
			itemViewHolder.thumbsDownCountTextView.setText(String.valueOf(replyLikeCountBO.getNoOfDislikes()));
			itemViewHolder.viewedCountTextView.setText(String.valueOf(replyLikeCountBO.getNoOfViews()));
			// With a 0.1 step a rating of 3.74 is shown as 3.7 stars instead of being rounded to a
			// half or whole star.
			itemViewHolder.replyRattingBar.setStepSize(0.1f);
			itemViewHolder.replyRattingBar.setNumStars(5);
			itemViewHolder.replyRattingBar.setRating((float) replyLikeCountBO.getRating());
		} else {
			itemViewHolder.thumbsUpCountTextView.setText("");
			itemViewHolder.thumbsDownCountTextView.setText("");
			itemViewHolder.viewedCountTextView.setText("");
			// Only the value is reset here; tint, step size and star count keep whatever an
			// earlier bind on this holder set.
			itemViewHolder.replyRattingBar.setRating(0);
		}
		itemViewHolder.replyLayout.setOnClickListener(view -> {
			Intent intent = ReplyDetailsActivity.getStartIntent(activity);
			intent.putExtra("Agent replay details notification", true);
			intent.putExtra("replyTopicId", replyTopicDTO.getReplies().getUserReplies().getTopicReplyId());
			// The whole reply object goes into the intent, so ReplyTopicDTO has to be Serializable
			// or Parcelable for this putExtra to compile.
			intent.putExtra("replyTopic", replyTopicDTO);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
		});
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, boolean header) {
		View view;
		RecyclerView.ViewHolder holder;
		if (header) {
			view = LayoutInflater.from(context).inflate(R.layout.list_item_replies_header, parent, false);
			holder = new SectionViewHolder(view);
		} else {
			view = LayoutInflater.from(context).inflate(R.layout.list_item_replies, parent, false);
			holder = new ItemViewHolder(view);
		}
		return holder;
	}

	/**
	 * This method loads the user profile image in list.
	 */
	private void setUserImage(String image, final ItemViewHolder holder) {
		// The progress bar is hidden on both success and failure. DiskCacheStrategy.ALL caches
		// both the source image and the transformed result.
		Glide.with(activity).load(image).listener(new RequestListener<String, GlideDrawable>() {
			@Override
			public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
				if (holder.loaderProgressBar != null) {
					holder.loaderProgressBar.setVisibility(View.GONE);
				}
				// Returning false leaves Glide to do its normal error handling after this.
				return false;
			}

			@Override
			public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
				if (holder.loaderProgressBar != null) {
					holder.loaderProgressBar.setVisibility(View.GONE);
				}
				// Returning false lets Glide still put the resource into contactImage and run the
				// cross-fade.
				return false;
			}
		}).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().crossFade().animate(CommonUtils.getAnimateObject()).into(holder.contactImage);
	}

	/**
	 * The fields are package-private so that the binding class in this package can assign them.
	 * ButterKnife.bind in the constructor fills them all and throws if the row layout lacks any
	 * id.
	 */
	@SuppressWarnings({"unused", "WeakerAccess"})
	public static class ItemViewHolder extends RecyclerView.ViewHolder {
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
		@BindView(R.id.rightArrowImageView)
		ImageView rightArrowImageView;
		@BindView(R.id.replyRattingBar)
		RatingBar replyRattingBar;
		@BindView(R.id.replyRattingTextView)
		TextView replyRattingTextView;
		@BindView(R.id.replyDescription)
		TextView replyDescription;
		@BindView(R.id.replyDateTextView)
		TextView replyDateTextView;
		@BindView(R.id.replyLayout)
		LinearLayout replyLayout;
		@BindView(R.id.loaderProgressBar)
		ProgressBar loaderProgressBar;
		@BindView(R.id.progressImageLayout)
		RelativeLayout progressImageLayout;
		@BindView(R.id.nameTextView)
		TextView nameTextView;
		@BindView(R.id.contactNumberTextView)
		TextView contactNumberTextView;
		@BindView(R.id.displayNameLayout)
		LinearLayout displayNameLayout;
		@BindView(R.id.profile_image_relative_layout)
		RelativeLayout profileImageRelativeLayout;
		@BindView(R.id.contactImage)
		CircleImageView contactImage;

		public ItemViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Holds the header's three text views, filled by ButterKnife.bind when the holder is
	 * constructed.
	 */
	@SuppressWarnings("unused")
	public static class SectionViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.propertyNameTextView)
		TextView propertyNameTextView;
		@BindView(R.id.propertyPriceTextView)
		TextView propertyPriceTextView;
		@BindView(R.id.agentNameTextView)
		TextView agentNameTextView;

		public SectionViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
