/*
 * Binds received image and video messages, with or without a caption, into a chat list as one
 * delegate of an adapter-delegates setup. isForViewType claims rows whose MessageModel type is
 * "MEDIA_RECEIVED", onCreateViewHolder inflates the row, and onBindViewHolder fills it from the
 * model at that position. The bind also reads the item just before it to choose the bubble shape.
 * Rows are recycled, so most choices set visibility in both branches. Click, long-click and
 * reaction-tap listeners are rebuilt on each bind from the adapter, the position and the item.
 */
package app.chat

import android.app.Activity
import android.net.Uri
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.ImageLoader
import app.interfaces.ItemClickListener
import app.util.TimeFormatter
import app.chat.listeners.MultiClickListener
import app.model.MessageModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zaldalio.whatsp.R

/**
 * The activity supplies the inflater, the context for time formatting and the context for image
 * loading; one ImageLoader instance serves every row this delegate binds.
 */
class ReceiverMediaAdapter(
    @JvmField val activity: Activity, @JvmField val itemClickListener: ItemClickListener
): AdapterDelegate<Any>() {

    private val layoutInflater: LayoutInflater = activity.layoutInflater
    private val mediaImageLoader = ImageLoader()
    override fun isForViewType(items: Any, position: Int): Boolean {
        // The casts assume the shared item list holds only MessageModel objects; any other element
        // throws ClassCastException while the list is being checked.
        return ((items as MutableList<*>)[position] as MessageModel).type == "MEDIA_RECEIVED"
    }

    override fun onBindViewHolder(
        list: Any,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        val items = list as MutableList<*>

        val receiverMediaViewHolder = holder as ReceiverMediaViewHolder
        val item = items[position] as MessageModel
        // Every MEDIA_RECEIVED item must carry a mediaMsg; a null one throws NullPointerException
        // during binding.
        val mediaMessage = item.mediaMsg!!
        val caption = item.message
        val receiverMediaTextLayout = receiverMediaViewHolder.bubbleContainer
        val receiverMediaPicLayout = receiverMediaViewHolder.imageTimeLayout

        // Exactly one of the two layouts is shown: a null or empty caption shows the picture
        // layout with its time over the image, and a caption shows the text bubble instead.
        if (caption.isNullOrEmpty()) {
            receiverMediaTextLayout.visibility = View.GONE
            receiverMediaPicLayout.visibility = View.VISIBLE
        } else {
            receiverMediaPicLayout.visibility = View.GONE
            receiverMediaTextLayout.visibility = View.VISIBLE
        }

        // extension must be non-null; any value other than "video" is treated as not a video for
        // the play button and video sign.
        val isVideo = item.mediaMsg?.extension!! == "video"
        val receiverMediaPlay = receiverMediaViewHolder.playButton
        val receiverMediaVideoSignLayout = receiverMediaViewHolder.videoSignLayout

        if (isVideo){
            receiverMediaPlay.visibility = View.VISIBLE
            receiverMediaVideoSignLayout.visibility = View.VISIBLE
        } else {
            receiverMediaPlay.visibility = View.GONE
            receiverMediaVideoSignLayout.visibility = View.GONE
        }

        // Html.fromHtml parses the caption as HTML. The four &#160; entities are non-breaking
        // spaces, so the trailing gap survives HTML whitespace collapsing.
        val formatTextMessage: Spanned = Html.fromHtml(item.message+"&#160;&#160;&#160;&#160;")
        receiverMediaViewHolder.mediaMessageText.text = formatTextMessage

        // Both time labels get the same text because which one is visible depends on the caption
        // branch above.
        receiverMediaViewHolder.mediaTimeText.text = TimeFormatter.formatTime(activity, item.time)
        receiverMediaViewHolder.mediaPicTimeText.text = TimeFormatter.formatTime(activity, item.time)
        // When the model has no videoLength, a fixed duration string is shown.
        receiverMediaViewHolder.videoDurationText.text = mediaMessage.videoLength ?: "1:12"

        val mainLayout = receiverMediaViewHolder.mainLayout

        // Consecutive received messages use the follow-up bubble and a tighter top margin
        if (position>0){
            val previousItem = items[position-1] as MessageModel

            // Any of these six received types makes this row a continuation: a previous
            // "VOICE_RECEIVED" gives the second-bubble background and a 2 px top margin, while a
            // previous "SEND" gives the first-bubble background and 0 margin.
            if (previousItem.type == "RECEIVED" || previousItem.type == "MEDIA_RECEIVED" || previousItem.type == "VOICE_RECEIVED"
                || previousItem.type == "REPLY_RECEIVED" || previousItem.type == "OPENED_RECEIVE" || previousItem.type == "DELETED_RECEIVE"){

                // Padding is saved before setBackgroundResource and applied again afterwards,
                // because setting a background drawable can replace the view's padding with the
                // drawable's own.
                val currentPaddingTop = receiverMediaViewHolder.bubbleLayout.paddingTop
                val currentPaddingBottom = receiverMediaViewHolder.bubbleLayout.paddingBottom
                val currentPaddingLeft = receiverMediaViewHolder.bubbleLayout.paddingLeft
                val currentPaddingRight = receiverMediaViewHolder.bubbleLayout.paddingRight
                receiverMediaViewHolder.bubbleLayout.setBackgroundResource(R.drawable.bg_receiver_second)
                receiverMediaViewHolder.bubbleLayout.setPadding(currentPaddingLeft, currentPaddingTop, currentPaddingRight, currentPaddingBottom)

                val layoutParams = mainLayout.layoutParams as ViewGroup.MarginLayoutParams
                // The margin value is in raw pixels, not dp; assigning layoutParams back is what
                // makes the view lay out again.
                layoutParams.topMargin = 2
                mainLayout.layoutParams = layoutParams
            } else {
                // A first bubble takes back the layout's margin that a continuation changed.
                val layoutParams = mainLayout.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = 0
                mainLayout.layoutParams = layoutParams
                val currentPaddingTop = receiverMediaViewHolder.bubbleLayout.paddingTop
                val currentPaddingBottom = receiverMediaViewHolder.bubbleLayout.paddingBottom
                val currentPaddingLeft = receiverMediaViewHolder.bubbleLayout.paddingLeft
                val currentPaddingRight = receiverMediaViewHolder.bubbleLayout.paddingRight
                receiverMediaViewHolder.bubbleLayout.setBackgroundResource(R.drawable.bg_receiver_first)
                receiverMediaViewHolder.bubbleLayout.setPadding(currentPaddingLeft, currentPaddingTop, currentPaddingRight, currentPaddingBottom)            }
        }

        val messageReaction = item.reaction

        val reactionImage = receiverMediaViewHolder.reactionView

        // A known reaction name shows its drawable. An unknown non-null name shows the view with
        // whatever image the recycled holder last had, and a null reaction hides it.
        messageReaction?.let {
            when (it) {
                "LAUGH" -> {
                    reactionImage.visibility = View.VISIBLE
                    reactionImage.setImageResource(R.drawable.happy)
                }

                "HEART" -> {
                    reactionImage.visibility = View.VISIBLE
                    reactionImage.setImageResource(R.drawable.heart)
                }

                "LIKE" -> {
                    reactionImage.visibility = View.VISIBLE
                    reactionImage.setImageResource(R.drawable.like)
                }

                "WOW" -> {
                    reactionImage.visibility = View.VISIBLE
                    reactionImage.setImageResource(R.drawable.wow)
                }

                "SAD" -> {
                    reactionImage.visibility = View.VISIBLE
                    reactionImage.setImageResource(R.drawable.sad)
                }

                "SORRY" -> {
                    reactionImage.visibility = View.VISIBLE
                    reactionImage.setImageResource(R.drawable.sorry)
                }

                else -> {
                    reactionImage.visibility = View.VISIBLE
                }
            }
        }?: kotlin.run {
            reactionImage.visibility = View.GONE
        }

        // mediaUri is treated as a filesystem path and given a file scheme so the loader can open
        // it.
        val uri = Uri.parse("file://"+mediaMessage!!.mediaUri)

        // For media that is not downloaded, the video sign is hidden even for videos, overriding
        // the earlier choice. Any extension other than "image" shows the video status overlay.
        if (mediaMessage!!.mediaStatus == "NOT_DOWN"){
            mediaImageLoader.loadNotDownloaded(activity, uri, receiverMediaViewHolder.mediaImage!!)

            val imageStatusLayout = receiverMediaViewHolder.imageStatusLayout
            val videoStatusLayout = receiverMediaViewHolder.videoStatusLayout

            if (item.mediaMsg!!.extension == "image"){
                imageStatusLayout!!.visibility = View.VISIBLE
                receiverMediaVideoSignLayout!!.visibility = View.GONE
                videoStatusLayout.visibility = View.GONE
            } else {
                videoStatusLayout.visibility = View.VISIBLE
                imageStatusLayout!!.visibility = View.GONE
                receiverMediaVideoSignLayout!!.visibility = View.GONE
            }

        } else
            if (mediaMessage!!.mediaStatus == "DOWNLOADED"){
            mediaImageLoader.loadDownloaded(activity, uri, receiverMediaViewHolder.mediaImage!!)

                if (item.mediaMsg!!.extension == "video"){
                    receiverMediaVideoSignLayout!!.visibility = View.VISIBLE
                    receiverMediaViewHolder.videoStatusLayout.visibility = View.GONE
                }
                if (item.mediaMsg!!.extension == "image"){
                    receiverMediaViewHolder.imageStatusLayout!!.visibility = View.GONE
                }
        }

        val isForward = item.isForward
        val mediaForwardPicture = receiverMediaViewHolder.forwardLayout
        if (isForward){
            mediaForwardPicture.visibility = View.VISIBLE
        } else {
            mediaForwardPicture.visibility = View.GONE
        }

        // The listeners capture the position at bind time, so if items shift without a rebind they
        // still hold the old index. The integer arguments are passed to the listener classes as
        // they stand.
        mainLayout.setOnClickListener(MessageActionClickListener(this, position, item, 3))
        mainLayout.setOnLongClickListener(MessageLongClickListener2(this, position, item, 2))
        receiverMediaViewHolder.reactionView.setOnClickListener(MultiClickListener(item, 6, this  ))
    }

    /**
     * The row is inflated against the parent for its layout params but not attached; RecyclerView
     * attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.receiver_media_itemview_layout, parent, false)
        return ReceiverMediaViewHolder(view)
    }

}
