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
    private val imageLoader: ImageLoader = ImageLoader()
    override fun isForViewType(items: Any, item: Int): Boolean {
        items as MutableList<MessageModel>
        // Claims rows whose type is "MEDIA_SENDER". items must be a MutableList of MessageModel or
        // the cast throws.
        return items[item].type == "MEDIA_SENDER"
    }

    override fun onBindViewHolder(item: Any, p1: Int, p2: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        item as List<MessageModel>
        p2 as SenderMediaViewHolder
        val senderMedia = item[p1]
        val msg: String? = senderMedia.message
        p2.msgText.text = msg
        val time = TimeFormatter.formatTime(activity, senderMedia.time)
        p2.timeText.text = time
        // The same time goes to both labels, and picTimeText is the one shown over the image when
        // there is no caption.
        val media = TimeFormatter.formatTime(activity, senderMedia.time)
        p2.picTimeText.text = media
        val mediaUri: Uri = Uri.parse("file://" + senderMedia.mediaMsg?.mediaUri)

        val videoLength = senderMedia.mediaMsg?.videoLength
        p2.videoDurationText.text = videoLength ?: "1:12"

        // Row 0 keeps the holder's existing background and margin.
        if (p1 != 0) {
            // This follows the same continuation rule as text rows: the same type or any other
            // sent kind just above. For example, media after a SEND gets bg_sender_second_msg and
            // a 2 px top gap.
            if (item[p1].type == item[p1 - 1].type || item[p1 - 1].type == "SEND" ||
                item[p1 - 1].type == "VOICE_SEND" ||
                item[p1 - 1].type == "REPLY_SEND" ||
                item[p1 - 1].type == "OPENED_SEND" ||
                item[p1 - 1].type == "DELETED_SEND"
            ) {


                // Keep the current padding when swapping the bubble background
                var paddingTop: Int = p2.bubbleContainer.paddingTop
                var paddingBottom: Int = p2.bubbleContainer.paddingBottom
                var paddingStart: Int = p2.bubbleContainer.paddingLeft
                var paddingEnd: Int = p2.bubbleContainer.paddingRight


                p2.bubbleContainer.setBackgroundResource(R.drawable.bg_sender_second_msg)
                p2.bubbleContainer.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)


                var params = p2.mainLayout.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = 2
                p2.mainLayout.layoutParams = params
            } else {

                var paddingTop: Int = p2.bubbleContainer.paddingTop
                var paddingBottom: Int = p2.bubbleContainer.paddingBottom
                var paddingStart: Int = p2.bubbleContainer.paddingLeft
                var paddingEnd: Int = p2.bubbleContainer.paddingRight


                p2.bubbleContainer.setBackgroundResource(R.drawable.bg_sender_first_msg)
                p2.bubbleContainer.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)

                // A first bubble takes back the layout's margin that a continuation changed.
                var params = p2.mainLayout.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = 0
                p2.mainLayout.layoutParams = params
            }
        }
        // A null or empty caption hides the text bubble and shows the time on the image instead.
        if (senderMedia.message.isNullOrEmpty()) {
            p2.bubbleLayout.visibility = View.GONE
            p2.imgTimeLayout.visibility = View.VISIBLE
        } else {
            p2.imgTimeLayout.visibility = View.GONE
            p2.bubbleLayout.visibility = View.VISIBLE

        }

        // The play button shown here for videos is hidden again below while the media is NOT_DOWN,
        // so the status block must stay after this one.
        if (senderMedia.mediaMsg?.extension == "video") {
            p2.playButton.visibility = View.VISIBLE
            p2.videoSignLayout.visibility = View.VISIBLE
        } else {
            p2.playButton.visibility = View.GONE
            p2.videoSignLayout.visibility = View.GONE
        }

        p2.mainLayout.setOnClickListener(MessageActionClickListener(this, p1, senderMedia, 8))

        p2.mainLayout.setOnLongClickListener(MessageLongClickListener2(this, p1, senderMedia, 7))


        // The overlay tick on the image is tinted white, except for READ, where both ticks take
        // the read colour.
        when (senderMedia.status) {
            "DELIVERED" -> {
                p2.tickImage.setImageResource(R.drawable.double_tick_newweweewewe)
                p2.mediaTickImage.setImageResource(R.drawable.double_tick_newweweewewe)
                tintIcon(p2.tickImage, R.color.wa_icon_color)
                tintIcon(p2.mediaTickImage, R.color.white)
            }

            "READ" -> {
                p2.tickImage.setImageResource(R.drawable.double_tick_newweweewewe)
                p2.mediaTickImage.setImageResource(R.drawable.double_tick_newweweewewe)
                tintIcon(p2.tickImage, R.color.tick_read_color)
                tintIcon(p2.mediaTickImage, R.color.tick_read_color)
            }

            "NOT_DELIVERED" -> {
                p2.tickImage.setImageResource(R.drawable.single_tick_newewewewewe)
                p2.mediaTickImage.setImageResource(R.drawable.single_tick_newewewewewe)
                tintIcon(p2.tickImage, R.color.wa_icon_color)
                tintIcon(p2.mediaTickImage, R.color.white)
            }

            "WAITING" -> {
                p2.tickImage.setImageResource(R.drawable.msg_not_send)
                p2.mediaTickImage.setImageResource(R.drawable.msg_not_send)
                tintIcon(p2.tickImage, R.color.wa_icon_color)
                tintIcon(p2.mediaTickImage, R.color.white)
            }
        }


        if (senderMedia.reaction != null) {
            p2.reactionImage.visibility = View.VISIBLE
            when (senderMedia.reaction) {
                "WOW" -> {
                    p2.reactionImage.setImageResource(R.drawable.wow)
                }

                "LAUGH" -> {
                    p2.reactionImage.setImageResource(R.drawable.happy)
                }

                "HEART" -> {
                    p2.reactionImage.setImageResource(R.drawable.heart)
                }

                "LIKE" -> {
                    p2.reactionImage.setImageResource(R.drawable.like)
                }

                "SAD" -> {
                    p2.reactionImage.setImageResource(R.drawable.sad)

                }

                "SORRY" -> {
                    p2.reactionImage.setImageResource(R.drawable.sorry)
                }
            }
        } else {
            p2.reactionImage.visibility = View.GONE
        }
        // DOWNLOADED shows the play button again for videos. Any other or missing status loads no
        // image and keeps the visibility set above.
        if (senderMedia.mediaMsg?.mediaStatus == "NOT_DOWN") {
            imageLoader.loadNotDownloaded(
                activity,
                mediaUri,
                p2.avatarImage
            )
            p2.playButton.visibility = View.GONE

        } else if (senderMedia.mediaMsg?.mediaStatus == "DOWNLOADED") {
            imageLoader.loadDownloaded(
                activity,
                mediaUri,
                p2.avatarImage
            )
            if (senderMedia.mediaMsg?.extension == "video") {
                p2.playButton.visibility = View.VISIBLE
            }
        }
        // Both branches set the label, so recycled holders are reset.
        if (senderMedia.isForward) {

            p2.forwardLayout.visibility = View.VISIBLE
        } else {

            p2.forwardLayout.visibility = View.GONE

        }
        p2.reactionImage.setOnClickListener(MultiClickListener(senderMedia, 10, this))
    }

    override fun onCreateViewHolder(p0: ViewGroup) = SenderMediaViewHolder(
        layoutInflater.inflate(
            R.layout.sender_media_itemview_layout,
            p0,
            false
        )
    )

    /**
     * color is a color resource id, not an ARGB value. SRC_IN keeps the icon's shape and replaces
     * its colours with the tint.
     */
    fun tintIcon(view: ImageView, color: Int) {
        view.setColorFilter(ContextCompat.getColor(activity, color), PorterDuff.Mode.SRC_IN)
    }


}
