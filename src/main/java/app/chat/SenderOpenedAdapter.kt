/*
 * Draws the chat row for a sent message of type "OPENED_SEND", which shows a label and an icon for
 * whether its media was opened instead of message text. isForViewType claims the row,
 * onCreateViewHolder inflates it into a SenderOpenedViewHolder, and onBindViewHolder fills it.
 * Binding sets the time, the bubble look chosen from the previous item, the delivery tick, the
 * reaction icon, the opened label and the click listeners. tintIcon recolors both the tick and the
 * opened icon from color resources resolved through the activity.
 */
package app.chat

import android.app.Activity
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.listeners.MultiClickListener
import app.model.MessageModel
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zaldalio.whatsp.R
import app.util.TimeFormatter
import app.interfaces.ItemClickListener

class SenderOpenedAdapter(@JvmField val activity: Activity, @JvmField val itemClickListener: ItemClickListener): AdapterDelegate<Any>(){
    val inflater = activity.layoutInflater
    override fun isForViewType(items: Any,position: Int): Boolean {
        // Exact, case-sensitive match; any other type is left to the other delegates.
        return(items as List<MessageModel>)[position].type == "OPENED_SEND"
    }

    override fun onBindViewHolder(items: Any, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val itemList = items as List<MessageModel>
        val item = itemList[position]
        val timestamp = item.time
        val time = TimeFormatter.formatTime(activity,timestamp)
        val viewHolder = holder as SenderOpenedViewHolder

        viewHolder.openedTimeText.text = time
        val mainLayout = viewHolder.mainLayout

        // Not run for the first row. A previous row of the same type, or of one of the listed sent
        // kinds, makes this a continuation with the second-message background and a 2 px top
        // margin. Any other, e.g. "RECEIVED" before "OPENED_SEND", gives the first-message
        // background and margin 0.
        if (position != 0){
            if (itemList[position].type != itemList[position -1].type){
                when (itemList[position - 1].type) {
                    "SEND", "MEDIA_SENDER", "VOICE_SEND", "REPLY_SEND", "DELETED_SEND" -> {
                        // Add top margin and set background resource
                        val bubbleContainer = viewHolder.bubbleContainer
                        val bubbleParams = mainLayout.layoutParams as ViewGroup.MarginLayoutParams
                        bubbleParams.topMargin = 2
                        mainLayout.layoutParams = bubbleParams
                        // Saved and restored around the background change, since a background
                        // drawable with padding of its own overwrites the view's padding.
                        val paddingTop = bubbleContainer.paddingTop
                        val paddingBottom = bubbleContainer.paddingBottom
                        val paddingStart = bubbleContainer.paddingLeft
                        val paddingEnd = bubbleContainer.paddingRight
                        bubbleContainer.setBackgroundResource(R.drawable.bg_sender_second_msg)
                        bubbleContainer.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)

                    }

                    else -> {
                        val bubbleContainer = viewHolder.bubbleContainer
                        val top = bubbleContainer.paddingTop
                        val bottom = bubbleContainer.paddingBottom
                        val start = bubbleContainer.paddingLeft
                        val end = bubbleContainer.paddingRight
                        bubbleContainer.setBackgroundResource(R.drawable.bg_sender_first_msg)
                        bubbleContainer.setPadding(start, top, end, bottom)
                        // A first bubble takes back the layout's margin that a continuation changed.
                        val bubbleParams = mainLayout.layoutParams as ViewGroup.MarginLayoutParams
                        bubbleParams.topMargin = 0
                        mainLayout.layoutParams = bubbleParams
                    }
                }
            }else{
                // A row of the same type as the one before, e.g. two "OPENED_SEND", always
                // continues the bubble.
                val bubbleContainer = viewHolder.bubbleContainer
                // Add top margin and set background resource
                val bubbleParams = mainLayout.layoutParams as ViewGroup.MarginLayoutParams
                bubbleParams.topMargin = 2
                mainLayout.layoutParams = bubbleParams
                val paddingTop = bubbleContainer.paddingTop
                val paddingBottom = bubbleContainer.paddingBottom
                val paddingStart = bubbleContainer.paddingLeft
                val paddingEnd = bubbleContainer.paddingRight
                bubbleContainer.setBackgroundResource(R.drawable.bg_sender_second_msg)
                bubbleContainer.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
            }

        }

        // Delivered and read share the double tick and differ only in tint, while not delivered
        // shows a single tick and waiting its own icon. Each branch reapplies the tint, because
        // the color filter stays on the ImageView across image changes. Any other status leaves
        // the tick as it was.
        when(item.status){
            "DELIVERED" ->{
                viewHolder.tickImage.setImageResource(R.drawable.double_tick_newweweewewe)
                tintIcon(viewHolder.tickImage, R.color.wa_icon_color)
            }
            "NOT_DELIVERED"->{
                viewHolder.tickImage.setImageResource(R.drawable.single_tick_newewewewewe)
                tintIcon(viewHolder.tickImage, R.color.wa_icon_color)
            }
            "READ"->{
                viewHolder.tickImage.setImageResource(R.drawable.double_tick_newweweewewe)
                tintIcon(viewHolder.tickImage, R.color.tick_read_color)
            }
            "WAITING"->{
                viewHolder.tickImage.setImageResource(R.drawable.msg_not_send)
                tintIcon(viewHolder.tickImage, R.color.wa_icon_color)
            }
        }

        // Shown for a non-null reaction and hidden for null on every bind, so a reused holder does
        // not keep the icon of another message.
        val emoji = item.reaction
        if (emoji != null) {
            viewHolder.reactionImage.visibility = View.VISIBLE
            when (emoji) {
                "LIKE" -> viewHolder.reactionImage.setImageResource(R.drawable.like)
                "LAUGH" -> viewHolder.reactionImage.setImageResource(R.drawable.happy)
                "HEART" -> viewHolder.reactionImage.setImageResource(R.drawable.heart)
                "SAD" -> viewHolder.reactionImage.setImageResource(R.drawable.sad)
                "WOW" -> viewHolder.reactionImage.setImageResource(R.drawable.wow)
                "SORRY" -> viewHolder.reactionImage.setImageResource(R.drawable.sorry)
            }
        }

        if (emoji == null) {
            viewHolder.reactionImage.visibility = View.GONE
        }
        // With no openedMsg, this bind touches neither the label, nor its style, nor the icon.
        val openedMsg = item.openedMsg
        if (openedMsg != null) {
            if (openedMsg.isOpened){
                val openedImage= viewHolder.msgImage
                val msgText = viewHolder.openedMsgText
                msgText.text = "Opened"
                // Keeps the current typeface family and adds italic.
                msgText.setTypeface(msgText.typeface, Typeface.ITALIC)
                openedImage.setImageResource(R.drawable.opened)

                tintIcon(openedImage,R.color.wa_icon_color)
            } else{
                val openedImage= viewHolder.msgImage
                val msgText = viewHolder.openedMsgText
                // Case-sensitive substring check: a mediaType of "video/mp4" shows "Video", while
                // "image/jpeg" or "VIDEO" shows "Photo".
                val type = if (openedMsg.mediaType.contains("video")) {
                    "Video"
                } else {
                    "Photo"
                }
                msgText.text = type
                // Rebuilds the typeface in normal style, so a holder that last showed an opened
                // message drops the italic set in the branch above.
                msgText.setTypeface(Typeface.create(msgText.typeface, Typeface.NORMAL))
                openedImage.setImageResource(R.drawable.not_opened)
                tintIcon(openedImage,R.color.wa_icon_color)
            }
        }



        // Set the click listeners
        mainLayout.setOnClickListener(MessageActionClickListener(this,position,item,9))
        // Listeners are rebuilt on every bind with this adapter, the position and the item, so
        // they act on the message currently shown.
        mainLayout.setOnLongClickListener(MessageLongClickListener2(this,position,item,8))
        viewHolder.reactionImage.setOnClickListener(MultiClickListener(item,11,this))
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.sender_opened_itemview, parent, false)
        return SenderOpenedViewHolder(view)
    }

    /**
     * SRC_IN keeps the icon's shape and alpha and fills it with the resolved color; the filter
     * stays on the view until replaced.
     */
    fun tintIcon(imageView: ImageView, color: Int) {
        imageView.setColorFilter(ContextCompat.getColor(activity, color), PorterDuff.Mode.SRC_IN)
    }
}
