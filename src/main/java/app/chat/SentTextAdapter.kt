/*
 * Binds plain outgoing text messages (type "SEND"). onBindViewHolder copies the text and formatted
 * time into a SenderMessageViewHolder, shows a reaction icon, picks a first or continuation bubble
 * from the row above, sets the delivery tick and toggles the forward strip. Unlike the media
 * delegate, its click and long-click listeners receive the view holder instead of a position.
 * tintIcon colours the tick from a colour resource.
 */
package app.chat

import android.app.Activity
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.chat.listeners.MultiClickListener
import app.chat.listeners.MultiClickListener2
import app.model.MessageModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zaldalio.whatsp.R
import app.util.TimeFormatter
import app.interfaces.ItemClickListener

class SentTextAdapter(
    @JvmField val activity: Activity, @JvmField val itemClickListener: ItemClickListener
) :
    AdapterDelegate<Any>() {
    private val layoutInflater: LayoutInflater = activity.layoutInflater
    /**
     * The cast checks only that items is a MutableList; elements are cast to MessageModel when
     * .type is read.
     */
    override fun isForViewType(items: Any, position: Int): Boolean {
        items as MutableList<MessageModel>
        return items[position].type == "SEND"
    }

    override fun onBindViewHolder(items: Any, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        items as List<MessageModel>
        holder as SenderMessageViewHolder
        val senderMessage = items[position]
        val msg = senderMessage.message
        holder.senderMsg.text = msg

        val time: String = TimeFormatter.formatTime(activity, senderMessage.time)
        holder.senderTime.text = time
        // Only the six known reactions set an image; any other non-null string shows the view with
        // no image set on this bind.
        if (senderMessage.reaction != null) {
            holder.reaction.visibility = View.VISIBLE
            when (senderMessage.reaction) {
                "WOW" -> {
                    holder.reaction.setImageResource(R.drawable.wow)
                }

                "LAUGH" -> {
                    holder.reaction.setImageResource(R.drawable.happy)
                }

                "HEART" -> {
                    holder.reaction.setImageResource(R.drawable.heart)
                }

                "LIKE" -> {
                    holder.reaction.setImageResource(R.drawable.like)
                }

                "SAD" -> {
                    holder.reaction.setImageResource(R.drawable.sad)

                }

                "SORRY" -> {
                    holder.reaction.setImageResource(R.drawable.sorry)
                }
            }
        } else {
            holder.reaction.visibility = View.GONE
        }
        // A continuation when the previous row is also SEND or any other sent type. Example: SEND
        // after OPENED_SEND gets bg_sender_second_msg, topMargin 2 and bottomMargin 0; SEND after
        // a received type gets bg_sender_first_msg and topMargin 0. The first-bubble branch does
        // not touch bottomMargin. Row 0 is not styled here.
        if (position != 0) {
            if (items[position].type == items[position - 1].type || items[position - 1].type == "MEDIA_SENDER" ||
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



                // The drawable's padding would otherwise replace the view's, so the saved values
                // are restored on the next line.
                holder.bubbleContainer.setBackgroundResource(R.drawable.bg_sender_second_msg)
                holder.bubbleContainer.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)


                var params = holder.mainLayout.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = 2
                params.bottomMargin = 0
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

        // Reads the same object as senderMessage; an unlisted status changes neither the tick
        // image nor its tint.
        when (items[position].status) {
            "DELIVERED" -> {
                holder.tickImg.setImageResource(R.drawable.double_tick_newweweewewe)
                tintIcon(holder.tickImg, R.color.wa_icon_color)
            }

            "READ" -> {
                holder.tickImg.setImageResource(R.drawable.double_tick_newweweewewe)
                tintIcon(holder.tickImg, R.color.tick_read_color)
            }

            "NOT_DELIVERED" -> {
                holder.tickImg.setImageResource(R.drawable.single_tick_newewewewewe)
                tintIcon(holder.tickImg, R.color.wa_icon_color)
            }

            "WAITING" -> {
                holder.tickImg.setImageResource(R.drawable.msg_not_send)
                tintIcon(holder.tickImg, R.color.wa_icon_color)
            }
        }

        // The click handler gets this adapter, the holder, the message and mode 1; the long click
        // uses MessageLongClickListener with the holder, not the position-based listener of the
        // media and voice delegates.
        holder.mainLayout.setOnClickListener(MultiClickListener2(this, holder, senderMessage, 1))

        holder.mainLayout.setOnLongClickListener(MessageLongClickListener(this, holder, senderMessage))


        // The text padding is only read here, it is not applied
        holder.senderMsg.paddingLeft
        holder.senderMsg.paddingTop
        holder.senderMsg.paddingRight
        holder.senderMsg.paddingBottom
        if (senderMessage.isForward) {
            holder.forwardLayout.visibility = View.VISIBLE
        } else {
            holder.forwardLayout.visibility = View.GONE
        }
        // Reaction taps go to MultiClickListener with this message and adapter.
        holder.reaction.setOnClickListener(MultiClickListener(senderMessage, 9, this))
    }

    override fun onCreateViewHolder(parent: ViewGroup) = SenderMessageViewHolder(
        layoutInflater.inflate(
            R.layout.sender_itemview_layout,
            parent,
            false
        )
    )

    /**
     * Same SRC_IN tint as in the media delegate; the colour resource is resolved against activity
     * on each call.
     */
    fun tintIcon(view: ImageView, color: Int) {
        view.setColorFilter(ContextCompat.getColor(activity, color), PorterDuff.Mode.SRC_IN)
    }
}
