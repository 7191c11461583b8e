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
     * Claims rows whose type is "SEND". items must be a MutableList of MessageModel or the cast
     * throws.
     */
    override fun isForViewType(items: Any, item: Int): Boolean {
        items as MutableList<MessageModel>
        return items[item].type == "SEND"
    }

    override fun onBindViewHolder(item: Any, p1: Int, p2: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        item as List<MessageModel>
        p2 as SenderMessageViewHolder
        val senderMessage = item[p1]
        val msg = senderMessage.message
        p2.senderMsg.text = msg

        val time: String = TimeFormatter.formatTime(activity, senderMessage.time)
        p2.senderTime.text = time
        if (senderMessage.reaction != null) {
            p2.reaction.visibility = View.VISIBLE
            when (senderMessage.reaction) {
                "WOW" -> {
                    p2.reaction.setImageResource(R.drawable.wow)
                }

                "LAUGH" -> {
                    p2.reaction.setImageResource(R.drawable.happy)
                }

                "HEART" -> {
                    p2.reaction.setImageResource(R.drawable.heart)
                }

                "LIKE" -> {
                    p2.reaction.setImageResource(R.drawable.like)
                }

                "SAD" -> {
                    p2.reaction.setImageResource(R.drawable.sad)

                }

                "SORRY" -> {
                    p2.reaction.setImageResource(R.drawable.sorry)
                }
            }
        } else {
            p2.reaction.visibility = View.GONE
        }
        // Row 0 keeps the holder's existing background and margin.
        if (p1 != 0) {
            // This row's type is "SEND", so the first test means a SEND sits just above. Any other
            // sent kind above also makes this a continuation bubble. For example, a SEND after a
            // VOICE_SEND gets bg_sender_second_msg and a 2 px top gap.
            if (item[p1].type == item[p1 - 1].type || item[p1 - 1].type == "MEDIA_SENDER" ||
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


                // Continuations sit 2 px under the previous bubble with no bottom margin.
                var params = p2.mainLayout.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = 2
                params.bottomMargin = 0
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

        // DELIVERED and READ share the double tick and differ only in tint. Any other status
        // leaves the tick as it was last bound.
        when (item[p1].status) {
            "DELIVERED" -> {
                p2.tickImg.setImageResource(R.drawable.double_tick_newweweewewe)
                tintIcon(p2.tickImg, R.color.wa_icon_color)
            }

            "READ" -> {
                p2.tickImg.setImageResource(R.drawable.double_tick_newweweewewe)
                tintIcon(p2.tickImg, R.color.tick_read_color)
            }

            "NOT_DELIVERED" -> {
                p2.tickImg.setImageResource(R.drawable.single_tick_newewewewewe)
                tintIcon(p2.tickImg, R.color.wa_icon_color)
            }

            "WAITING" -> {
                p2.tickImg.setImageResource(R.drawable.msg_not_send)
                tintIcon(p2.tickImg, R.color.wa_icon_color)
            }
        }

        p2.mainLayout.setOnClickListener(MultiClickListener2(this, p2, senderMessage, 1))

        p2.mainLayout.setOnLongClickListener(MessageLongClickListener(this, p2, senderMessage))


        // The text padding is only read here, it is not applied
        p2.senderMsg.paddingLeft
        p2.senderMsg.paddingTop
        p2.senderMsg.paddingRight
        p2.senderMsg.paddingBottom
        // Both branches set the label, so recycled holders are reset.
        if (senderMessage.isForward) {
            p2.forwardLayout.visibility = View.VISIBLE
        } else {
            p2.forwardLayout.visibility = View.GONE
        }
        p2.reaction.setOnClickListener(MultiClickListener(senderMessage, 9, this))
    }

    override fun onCreateViewHolder(p0: ViewGroup) = SenderMessageViewHolder(
        layoutInflater.inflate(
            R.layout.sender_itemview_layout,
            p0,
            false
        )
    )

    /**
     * color is a color resource id such as R.color.wa_icon_color, not an ARGB value. SRC_IN keeps
     * the icon's shape and replaces its colours with the tint.
     */
    fun tintIcon(view: ImageView, color: Int) {
        view.setColorFilter(ContextCompat.getColor(activity, color), PorterDuff.Mode.SRC_IN)
    }
}
