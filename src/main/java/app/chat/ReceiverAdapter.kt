/*
 * Draws the chat row for each message whose type is "RECEIVED", as one delegate that a delegating
 * RecyclerView adapter asks about each position. isForViewType claims the row, onCreateViewHolder
 * inflates the receiver layout into a ReceiverTextViewHolder, and onBindViewHolder fills it from
 * the MessageModel at that position. Binding looks at the previous item of the same list to choose
 * a first or a continuation bubble. It then sets the reaction icon, the forward label and new
 * click listeners. Both methods cast items to a List of MessageModel without a check.
 */
package app.chat

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.listeners.MultiClickListener
import app.model.MessageModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zaldalio.whatsp.R
import app.util.TimeFormatter
import app.interfaces.ItemClickListener

class ReceiverAdapter(@JvmField val activity: Activity, @JvmField val itemClickListener: ItemClickListener): AdapterDelegate<Any>() {
    val inflater = activity.layoutInflater
    override fun isForViewType(items: Any, position: Int): Boolean {
        // Exact, case-sensitive match; a list element that is not a MessageModel fails the cast
        // here.
        return(items as List<MessageModel>)[position].type == "RECEIVED"
    }

    override fun onBindViewHolder(
        items: Any,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val itemList = items as List<MessageModel>
        val viewHolder = holder as ReceiverTextViewHolder
        val item = itemList[position]
        val message = item.message
        viewHolder.messageText.text = message
        val timestamp = item.time
        val time = TimeFormatter.formatTime(activity,timestamp)
        viewHolder.timeText.text = time
        val mainLayout = viewHolder.mainLayout
        // Skipped for the first row, which keeps the margin and background it already has. A
        // previous row of the same type, or of one of the listed received kinds, gives the
        // continuation bubble with a 4 px top margin. Any other, e.g. "SEND" before "RECEIVED",
        // gives the first bubble with margin 0.
        if (position != 0){
            if (itemList[position].type != itemList[position -1].type){
                when (itemList[position - 1].type) {
                    "MEDIA_RECEIVED", "VOICE_RECEIVED", "REPLY_RECEIVED", "OPENED_RECEIVE", "DELETED_RECEIVE" -> {
                        // Add top margin and set background resource
                        val bubbleContainer = viewHolder.bubbleContainer
                        // Editing the margin alone does not relayout; assigning the params back to
                        // the view does.
                        val bubbleParams = mainLayout.layoutParams as ViewGroup.MarginLayoutParams
                        bubbleParams.topMargin = 4
                        mainLayout.layoutParams = bubbleParams
                        // Padding is saved before and restored after the background swap, because
                        // a drawable with its own padding replaces the view's padding when it is
                        // set as background.
                        val paddingTop = bubbleContainer.paddingTop
                        val paddingBottom = bubbleContainer.paddingBottom
                        val paddingStart = bubbleContainer.paddingLeft
                        val paddingEnd = bubbleContainer.paddingRight
                        bubbleContainer.setBackgroundResource(R.drawable.bg_receiver_second)
                        bubbleContainer.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)

                    }

                    else -> {
                        val bubbleContainer = viewHolder.bubbleContainer
                        val top = bubbleContainer.paddingTop
                        val bottom = bubbleContainer.paddingBottom
                        val start = bubbleContainer.paddingLeft
                        val end = bubbleContainer.paddingRight
                        bubbleContainer.setBackgroundResource(R.drawable.bg_receiver_first)
                        bubbleContainer.setPadding(start, top, end, bottom)
                        // A first bubble takes back the layout's margin that a continuation changed.
                        val bubbleParams = mainLayout.layoutParams as ViewGroup.MarginLayoutParams
                        bubbleParams.topMargin = 0
                        mainLayout.layoutParams = bubbleParams
                    }
                }
            }else{
                // Two rows of the same type in a row, e.g. two "RECEIVED", always join as a
                // continuation.
                val bubbleContainer = viewHolder.bubbleContainer
                // Add top margin and set background resource
                val bubbleParams = mainLayout.layoutParams as ViewGroup.MarginLayoutParams
                bubbleParams.topMargin = 4
                mainLayout.layoutParams = bubbleParams
                val paddingTop = bubbleContainer.paddingTop
                val paddingBottom = bubbleContainer.paddingBottom
                val paddingStart = bubbleContainer.paddingLeft
                val paddingEnd = bubbleContainer.paddingRight
                bubbleContainer.setBackgroundResource(R.drawable.bg_receiver_second)
                bubbleContainer.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
            }



        }
        // Visibility is set on every bind, both ways, since a recycled holder may last have shown
        // a row in the other state.
        val emoji = item.reaction
        if (emoji != null) {
            viewHolder.reactionView.visibility = View.VISIBLE
            when (emoji) {
                "LIKE" -> viewHolder.reactionView.setImageResource(R.drawable.like)
                "LAUGH" -> viewHolder.reactionView.setImageResource(R.drawable.happy)
                "HEART" -> viewHolder.reactionView.setImageResource(R.drawable.heart)
                "SAD" -> viewHolder.reactionView.setImageResource(R.drawable.sad)
                "WOW" -> viewHolder.reactionView.setImageResource(R.drawable.wow)
                "SORRY" -> viewHolder.reactionView.setImageResource(R.drawable.sorry)
            }
        }

        if (emoji == null) {
            viewHolder.reactionView.visibility = View.GONE
        }
        // The local forwardLayout is the holder's bubbleLayout, and forwardText is its
        // forwardLayout. Only the top padding changes: 0 px while the forward label shows, 15 px
        // when it is gone, while the other sides keep their values.
        val forwardLayout = viewHolder.bubbleLayout
        val paddingStart = forwardLayout.paddingLeft
        val pt = forwardLayout.paddingTop
        val endPadding = forwardLayout.paddingRight
        val paddingBottom = forwardLayout.paddingBottom
        val forwardText = viewHolder.forwardLayout
        if (item.isForward) {
            // Show the forward layout
            forwardText.visibility = View.VISIBLE
            forwardLayout.setPadding(paddingStart, 0,endPadding, paddingBottom)

        } else {
            // Hide the forward layout
            forwardText.visibility = View.GONE
            forwardLayout.setPadding(paddingStart, 15,endPadding, paddingBottom)
        }

        // Set the click listeners
        mainLayout.setOnClickListener(MessageActionClickListener(this,position,item,1))
        // New listeners are made on every bind with this adapter, the bound position and the item,
        // so a recycled row acts on the message it now shows.
        mainLayout.setOnLongClickListener(MessageLongClickListener2(this,position,item,0))
        viewHolder.reactionView.setOnClickListener(MultiClickListener(item,5,this))
    }

    /**
     * Inflated against the parent for its layout params but not attached, as RecyclerView attaches
     * it.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.reciever_itemview_layout, parent, false)
        return ReceiverTextViewHolder(view)
    }
}
