/*
 * Binds chat rows whose message type is OPENED_RECEIVE, a received one-time photo or video, as one
 * delegate of a delegate-based adapter whose items object is a MutableList of MessageModel.
 * onCreateViewHolder inflates the row and onBindViewHolder fills the ReceiverOpenedViewHolder in a
 * fixed order. It sets the two time labels, then the bubble background chosen by comparing with
 * the previous message's type, then the reaction icon and the media state. Last, it attaches click
 * listeners that receive this delegate, the position and the message.
 */
package app.chat

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.chat.listeners.MultiClickListener
import app.model.MessageModel
import app.interfaces.ItemClickListener
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zaldalio.whatsp.R
import app.util.TimeFormatter

class OpenedReceiveAdapter(

    @JvmField val activity: Activity,
    @JvmField val itemClickListener: ItemClickListener
) : AdapterDelegate<Any>() {
    /**
     * Taken once from the activity at construction and reused for every row inflated in
     * onCreateViewHolder.
     */
    val inflater: LayoutInflater = activity.layoutInflater

     /**
      * Claims a position only when that message's type is exactly OPENED_RECEIVE; the unchecked
      * cast assumes the items object is a list of MessageModel.
      */
     override fun isForViewType(
        items: Any,
        position: Int
    ): Boolean = (items as MutableList<MessageModel>)[position].type == "OPENED_RECEIVE"

    override fun onBindViewHolder(
        items: Any,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val messages: MutableList<MessageModel> = items as MutableList<MessageModel>
        val viewHolder: ReceiverOpenedViewHolder = holder as ReceiverOpenedViewHolder

        val messageModel: MessageModel = messages[position]
        val timeFormat = messageModel.time
        val formatTime = TimeFormatter.formatTime(activity, timeFormat)
        viewHolder.openedTimeText.text = formatTime

        // The not-opened layout has its own time label, filled from the same time value so
        // whichever layout is visible shows it.
        val notOpenedTimeText = TimeFormatter.formatTime(activity, messageModel.time)
        viewHolder.notOpenedTimeText.text = notOpenedTimeText

        val linearReceivedMainLayout: View = viewHolder.mainLayout

        // Position 0 has no previous message to compare with, so the background step is skipped
        // for it.
        if (position != 0) {
            val bubbleLayout: View = viewHolder.bubbleContainer
            // the first bubble of a run of received messages gets the tailed background
            if (messages[position].type != messages[position - 1].type && (messages[position - 1].type != "RECEIVED" &&
                        messages[position - 1].type != "MEDIA_RECEIVED" &&
                        messages[position - 1].type != "VOICE_RECEIVED" && messages[position - 1].type != "REPLY_RECEIVED" &&
                        messages[position - 1].type != "DELETED_RECEIVE")
            ) {
                // Example: a previous message of any type not listed above takes this branch,
                // while a previous RECEIVED or OPENED_RECEIVE message takes the else branch.
                bubbleLayout.apply {
                    // Padding is read before and written back after setBackgroundResource, since
                    // setting a background can replace the view's padding with the drawable's own
                    // padding.
                    val paddingTop = this.paddingTop
                    val paddingBottom = this.paddingBottom
                    val paddingLeft = this.paddingLeft
                    val paddingRight = this.paddingRight

                    setBackgroundResource(R.drawable.bg_receiver_first)
                    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                }
            } else {
                bubbleLayout.apply {
                    val paddingTop = this.paddingTop
                    val paddingBottom = this.paddingBottom
                    val paddingLeft = this.paddingLeft
                    val paddingRight = this.paddingRight

                    setBackgroundResource(R.drawable.bg_receiver_second)
                    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                }

                // Continuation bubbles sit 2 pixels below the previous one; the cast assumes the
                // parent uses MarginLayoutParams, and reassigning layoutParams requests a new
                // layout.
                val layoutParams = linearReceivedMainLayout.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = 2
                linearReceivedMainLayout.layoutParams = layoutParams
            }
        }

        val reaction: String? = messageModel.reaction
        val reactionView: ImageView = viewHolder.reactionView
        // A non-null reaction shows the icon with the drawable for one of the six known names; a
        // null reaction sets the view to GONE so it takes no space.
        if (reaction != null) {
            reactionView.visibility = View.VISIBLE
            when (reaction) {
                "HEART" -> reactionView.setImageResource(R.drawable.heart)
                "LIKE" -> reactionView.setImageResource(R.drawable.like)
                "SORRY" -> reactionView.setImageResource(R.drawable.sorry)
                "LAUGH" -> reactionView.setImageResource(R.drawable.happy)
                "WOW" -> reactionView.setImageResource(R.drawable.wow)
                "SAD" -> reactionView.setImageResource(R.drawable.sad)
            }
        } else {
            reactionView.visibility = View.GONE
        }

        val openedMsg = messageModel.openedMsg

        if (openedMsg != null )  {

            val openMediaStatus = openedMsg.openedMediaStatus
            // Only the exact status DOWNLOADED counts as downloaded; NOT_DOWN gets the download
            // state below, and any other status changes none of the media views.
            val isDownloaded = openMediaStatus == "DOWNLOADED"

            val viewNotOpenedImage = viewHolder.notOpenedImage
            val viewNotOpenedMsg = viewHolder.notOpenedMessageText
            val viewSize = viewHolder.fileSizeText
            val viewNotOpenedLayout = viewHolder.notOpenedLayout

            val viewOpenedImage = viewHolder.openedImage
            val viewOpenedMsg = viewHolder.openedMessageText

            val viewOpenedTimeTxt = viewHolder.openedTimeText

            val type = openedMsg.mediaType
            if (isDownloaded) {



                // Assigned once in each branch below, then applied to both the opened time and the
                // opened message views.
                val visibility: Int

                if (openedMsg.isOpened) {
                    viewNotOpenedLayout.visibility = View.GONE
                    viewOpenedImage.visibility = View.VISIBLE

                    viewOpenedMsg.text = "Opened"
                    viewOpenedMsg.apply {
                        // Passing the current typeface keeps its family and changes only the
                        // style; the unopened branch resets it to NORMAL for recycled rows.
                        setTypeface(typeface, Typeface.ITALIC)
                    }

                    viewOpenedImage.setImageResource(R.drawable.ic_one_time_img_opened)

                    visibility = View.VISIBLE
                }
                else {
                    viewNotOpenedMsg.run {
                        // Any mediaType other than image or video, including null, is labelled
                        // Photo.
                        text = when (type) {
                            "image" -> "Photo"
                            "video" -> "Video"
                            else -> "Photo"
                        }
                    }
                    viewOpenedMsg.apply {
                        setTypeface(typeface, Typeface.NORMAL)
                    }

                    viewNotOpenedImage.setImageResource(R.drawable.ic_one_time_img_green)

                    viewNotOpenedLayout.visibility = View.VISIBLE
                    visibility = View.GONE
                    viewOpenedImage.visibility = View.GONE


                    viewSize.visibility = View.GONE
                }
                viewOpenedTimeTxt.visibility = visibility
                viewOpenedMsg.visibility = visibility
            }
            else if (openMediaStatus == "NOT_DOWN") {
                viewNotOpenedLayout.visibility = View.VISIBLE
                viewSize.visibility = View.VISIBLE
                // When mediaSize is null, the label falls back to the fixed text 3.4 KB.
                viewSize.text = openedMsg.mediaSize ?: "3.4 KB"

                viewNotOpenedMsg.text = when (type) {
                    "image" -> "Photo"
                    "video" -> "Video"
                    else -> "Photo"
                }

                viewOpenedImage.visibility = View.GONE
                viewOpenedTimeTxt.visibility = View.GONE
                viewOpenedMsg.visibility = View.GONE
                viewNotOpenedImage.setImageResource(R.drawable.ic_one_time_download)
            }

        }



        // The integers 4, 3 and 7 are passed unchanged to the listeners; the position is the one
        // at bind time.
        linearReceivedMainLayout.setOnClickListener(
            MessageActionClickListener(
                this,
                position,
                messageModel,
                4
            )
        )
        linearReceivedMainLayout.setOnLongClickListener(
            MessageLongClickListener2(
                this,
                position,
                messageModel,
                3
            )
        )

        reactionView.setOnClickListener(MultiClickListener(messageModel, 7, this))

    }



    /**
     * attachToRoot is false because RecyclerView attaches the row itself; parent is still given so
     * the root's layout params are resolved.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
        = ReceiverOpenedViewHolder(
            inflater.inflate(
                R.layout.reciever_opened_itemview,
                parent,
                false
            )
        )


}
