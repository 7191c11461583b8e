/*
 * Binds outgoing media rows (type "MEDIA_SENDER") in the same delegate list. onBindViewHolder
 * reads the MessageModel and its mediaMsg to fill a SenderMediaViewHolder with the caption, times,
 * video markers, delivery ticks, reaction, forward strip and a thumbnail loaded through
 * ImageLoader. It picks a first or continuation bubble from the previous row's type, and switches
 * between a caption bubble with its own time and a time overlay on the image alone. tintIcon
 * colours the tick images, and the click listeners get this adapter so they can reach activity and
 * itemClickListener.
 */
package app.chat

import android.app.Activity
import android.graphics.PorterDuff
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ads.ImageLoader
import app.chat.listeners.MultiClickListener
import app.model.MessageModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zaldalio.whatsp.R
import app.util.TimeFormatter
import app.interfaces.ItemClickListener

class SentMediaAdapter(
    @JvmField val activity: Activity,

    @JvmField val itemClickListener: ItemClickListener
) :
    AdapterDelegate<Any>() {
    private val layoutInflater: LayoutInflater = activity.layoutInflater
    /**
     * One loader per delegate, shared by every bind.
     */
    private val imageLoader: ImageLoader = ImageLoader()
    override fun isForViewType(items: Any, position: Int): Boolean {
        items as MutableList<MessageModel>
        return items[position].type == "MEDIA_SENDER"
    }

    override fun onBindViewHolder(items: Any, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        items as List<MessageModel>
        holder as SenderMediaViewHolder
        val senderMedia = items[position]
        val msg: String? = senderMedia.message
        holder.msgText.text = msg
        // The same formatted time goes to two views, one inside the caption bubble and one over
        // the image; only one of their containers is made visible further down.
        val time = TimeFormatter.formatTime(activity, senderMedia.time)
        holder.timeText.text = time
        val picTime = TimeFormatter.formatTime(activity, senderMedia.time)
        holder.picTimeText.text = picTime
        val mediaUri: Uri = Uri.parse("file://" + senderMedia.mediaMsg?.mediaUri)

        val videoLength = senderMedia.mediaMsg?.videoLength
        holder.videoDurationText.text = videoLength ?: "1:12"

        // A continuation when the previous row is also MEDIA_SENDER (the first check) or any other
        // sent type. Example: MEDIA_SENDER after VOICE_SEND gets bg_sender_second_msg and a 2 px
        // top margin; after a received message it gets bg_sender_first_msg and a margin of 0. Row
        // 0 is not styled here.
        if (position != 0) {
            if (items[position].type == items[position - 1].type || items[position - 1].type == "SEND" ||
                items[position - 1].type == "VOICE_SEND" ||
                items[position - 1].type == "REPLY_SEND" ||
                items[position - 1].type == "OPENED_SEND" ||
                items[position - 1].type == "DELETED_SEND"
            ) {


                // Keep the current padding when swapping the bubble background
                var paddingTop: Int = holder.bubbleContainer.paddingTop
                var paddingBottom: Int = holder.bubbleContainer.paddingBottom
                var paddingStart: Int = holder.bubbleContainer.paddingLeft
                var paddingEnd: Int = holder.bubbleContainer.paddingRight


                // The drawable's own padding would otherwise replace the view's, so the saved
                // values go back on the next line.
                holder.bubbleContainer.setBackgroundResource(R.drawable.bg_sender_second_msg)
                holder.bubbleContainer.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)


                // Changed params are reassigned so the change triggers a new layout.
                var params = holder.mainLayout.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = 2
                holder.mainLayout.layoutParams = params
            } else {

                var paddingTop: Int = holder.bubbleContainer.paddingTop
                var paddingBottom: Int = holder.bubbleContainer.paddingBottom
                var paddingStart: Int = holder.bubbleContainer.paddingLeft
                var paddingEnd: Int = holder.bubbleContainer.paddingRight


                holder.bubbleContainer.setBackgroundResource(R.drawable.bg_sender_first_msg)
                holder.bubbleContainer.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)

                // A first bubble takes back the layout's margin that a continuation changed.
                var params = holder.mainLayout.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = 0
                holder.mainLayout.layoutParams = params
            }
        }
        // A null or "" caption hides the caption bubble and shows the time overlay on the image;
        // any text shows the bubble, whose time view was set above, and hides the overlay.
        if (senderMedia.message.isNullOrEmpty()) {
            holder.bubbleLayout.visibility = View.GONE
            holder.imgTimeLayout.visibility = View.VISIBLE
        } else {
            holder.imgTimeLayout.visibility = View.GONE
            holder.bubbleLayout.visibility = View.VISIBLE

        }

        // These markers follow extension == "video", but the mediaStatus block below hides the
        // play button again for "NOT_DOWN", even for a video; a status other than the two it
        // handles keeps this setting.
        if (senderMedia.mediaMsg?.extension == "video") {
            holder.playButton.visibility = View.VISIBLE
            holder.videoSignLayout.visibility = View.VISIBLE
        } else {
            holder.playButton.visibility = View.GONE
            holder.videoSignLayout.visibility = View.GONE
        }

        // Both listeners capture the bind-time position and message with this adapter.
        holder.mainLayout.setOnClickListener(MessageActionClickListener(this, position, senderMedia, 8))

        holder.mainLayout.setOnLongClickListener(MessageLongClickListener2(this, position, senderMedia, 7))


        // Each handled status sets the same tick drawable on the caption-bubble tick and the
        // image-overlay tick. The overlay tick is tinted white while the caption tick takes the
        // icon colour, except for "READ", where both take the read colour. An unlisted status
        // changes neither image nor tint.
        when (senderMedia.status) {
            "DELIVERED" -> {
                holder.tickImage.setImageResource(R.drawable.double_tick_newweweewewe)
                holder.mediaTickImage.setImageResource(R.drawable.double_tick_newweweewewe)
                tintIcon(holder.tickImage, R.color.wa_icon_color)
                tintIcon(holder.mediaTickImage, R.color.white)
            }

            "READ" -> {
                holder.tickImage.setImageResource(R.drawable.double_tick_newweweewewe)
                holder.mediaTickImage.setImageResource(R.drawable.double_tick_newweweewewe)
                tintIcon(holder.tickImage, R.color.tick_read_color)
                tintIcon(holder.mediaTickImage, R.color.tick_read_color)
            }

            "NOT_DELIVERED" -> {
                holder.tickImage.setImageResource(R.drawable.single_tick_newewewewewe)
                holder.mediaTickImage.setImageResource(R.drawable.single_tick_newewewewewe)
                tintIcon(holder.tickImage, R.color.wa_icon_color)
                tintIcon(holder.mediaTickImage, R.color.white)
            }

            "WAITING" -> {
                holder.tickImage.setImageResource(R.drawable.msg_not_send)
                holder.mediaTickImage.setImageResource(R.drawable.msg_not_send)
                tintIcon(holder.tickImage, R.color.wa_icon_color)
                tintIcon(holder.mediaTickImage, R.color.white)
            }
        }


        // Only the six known reactions set an image; any other non-null string shows the view with
        // no image set on this bind.
        if (senderMedia.reaction != null) {
            holder.reactionImage.visibility = View.VISIBLE
            when (senderMedia.reaction) {
                "WOW" -> {
                    holder.reactionImage.setImageResource(R.drawable.wow)
                }

                "LAUGH" -> {
                    holder.reactionImage.setImageResource(R.drawable.happy)
                }

                "HEART" -> {
                    holder.reactionImage.setImageResource(R.drawable.heart)
                }

                "LIKE" -> {
                    holder.reactionImage.setImageResource(R.drawable.like)
                }

                "SAD" -> {
                    holder.reactionImage.setImageResource(R.drawable.sad)

                }

                "SORRY" -> {
                    holder.reactionImage.setImageResource(R.drawable.sorry)
                }
            }
        } else {
            holder.reactionImage.visibility = View.GONE
        }
        // "NOT_DOWN" loads through loadNotDownloaded and hides the play button; "DOWNLOADED" loads
        // through loadDownloaded and shows it only for video. Any other status, a null mediaMsg
        // included, loads nothing into avatarImage on this bind.
        if (senderMedia.mediaMsg?.mediaStatus == "NOT_DOWN") {
            imageLoader.loadNotDownloaded(
                activity,
                mediaUri,
                holder.avatarImage
            )
            holder.playButton.visibility = View.GONE

        } else if (senderMedia.mediaMsg?.mediaStatus == "DOWNLOADED") {
            imageLoader.loadDownloaded(
                activity,
                mediaUri,
                holder.avatarImage
            )
            if (senderMedia.mediaMsg?.extension == "video") {
                holder.playButton.visibility = View.VISIBLE
            }
        }
        if (senderMedia.isForward) {

            holder.forwardLayout.visibility = View.VISIBLE
        } else {

            holder.forwardLayout.visibility = View.GONE

        }
        // Reaction taps go to MultiClickListener with this message and adapter.
        holder.reactionImage.setOnClickListener(MultiClickListener(senderMedia, 10, this))
    }

    override fun onCreateViewHolder(parent: ViewGroup) = SenderMediaViewHolder(
        layoutInflater.inflate(
            R.layout.sender_media_itemview_layout,
            parent,
            false
        )
    )

    /**
     * Resolves the colour resource against activity and applies it with SRC_IN, so the icon keeps
     * its shape but takes the solid colour. The filter stays on the view until it is set again,
     * and each handled status branch tints both ticks.
     */
    fun tintIcon(view: ImageView, color: Int) {
        view.setColorFilter(ContextCompat.getColor(activity, color), PorterDuff.Mode.SRC_IN)
    }


}
