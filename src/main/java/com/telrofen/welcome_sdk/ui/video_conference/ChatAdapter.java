/*
 * RecyclerView adapter for a video-conference chat that shows each VideoConferenceChatMessage with
 * an interviewer or a user layout, chosen by the message author. getItemViewType supplies the
 * author ordinal, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the
 * text, date and time, and for user rows also the avatar from a file. The message list is held by
 * reference, so its owner changes it and then calls onNewChatMessage to redraw.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.DateUtils;

import java.io.File;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {

  private List<VideoConferenceChatMessage> messages;
  private final File avatarFile;

  public ChatAdapter(List<VideoConferenceChatMessage> messages, File avatarFile) {
    this.messages = messages;
    this.avatarFile = avatarFile;
  }

  @Override
  public int getItemViewType(int position) {
    // The author enum's ordinal is the view type: ordinal 0 inflates the interviewer layout and 1
    // the user layout, so reordering that enum swaps the layouts.
    return messages.get(position).author.ordinal();
  }

  public ViewHolder createChatViewHolder(ViewGroup parent, int viewType) {
    View view = null;
    int viewTypeFinal = viewType;
    switch (viewTypeFinal) {
      case 0:
        view =
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.onboard_sdk_conference_chat_message_interviewer, parent, false);
        break;
      case 1:
        view =
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.onboard_sdk_conference_chat_message_user, parent, false);
        break;
      default:
        break;
    }

    return new ViewHolder(view);
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createChatViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    holder.message.setText(messages.get(position).content);
    // Date and time both come from the same timestamp, formatted separately into two text views.
    holder.date.setText(DateUtils.formatDate(messages.get(position).timestamp));
    holder.time.setText(DateUtils.formatTime(messages.get(position).timestamp));

    // Only user messages show the avatar image
    if (1 == holder.getItemViewType()) {
      // Memory and disk caching are both off, so the avatar is decoded from the file on every bind
      // and a new image written to the same path shows instead of a cached copy.
      Glide.with(holder.avatar)
          .load(avatarFile)
          .skipMemoryCache(true)
          .circleCrop()
          .diskCacheStrategy(DiskCacheStrategy.NONE)
          .placeholder(R.drawable.onboard_sdk_placeholder_face)
          .into(holder.avatar);
    }
  }

  @Override
  public int getItemCount() {
    return messages.size();
  }

  public void onNewChatMessage() {
    // Rebinds every row instead of inserting one, so it also covers edits or removals made to the
    // shared list.
    notifyDataSetChanged();
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    public ImageView avatar;
    public TextView message;
    public TextView date;
    public TextView time;

    public ViewHolder(View view) {
      super(view);

      // Both layouts are searched with the same ids; findViewById gives null for an id the
      // inflated layout lacks, and avatar is read only for user rows.
      avatar = (ImageView) view.findViewById(R.id.ivAvatar);
      message = (TextView) view.findViewById(R.id.tvMessage);
      date = (TextView) view.findViewById(R.id.tvDate);
      time = (TextView) view.findViewById(R.id.tvTime);
    }
  }
}
