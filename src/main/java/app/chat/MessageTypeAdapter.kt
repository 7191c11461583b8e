/*
 * Binds five kinds of chat rows that share one delegate class, with the constructor's type
 * choosing which kind an instance serves: a block notice, received and sent deleted-message
 * placeholders, and missed video and voice call notices. The list adapter calls isForViewType to
 * ask which delegate owns a row, then calls onCreateViewHolder and onBindViewHolder on that
 * delegate. All three methods branch on the same type value, so an instance only creates, and
 * later casts, the holder class of its own branch. Deleted rows look at the previous item's type
 * to choose a leading or follow-up bubble. Every row sends taps to MessageActionClickListener with
 * a per-kind action code, and deleted rows also send long presses to MessageLongClickListener2.
 */
package app.chat

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.interfaces.ItemClickListener
import app.model.MessageModel
import app.util.TimeFormatter
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zaldalio.whatsp.R

// type selects the message kind: 0 block, 1 received deleted, 2 sent deleted, 3 video call, else voice call
class MessageTypeAdapter(
    @JvmField val activity: Activity,
    @JvmField val itemClickListener: ItemClickListener,
    val type: Int,
) : AdapterDelegate<Any>() {

    /**
     * Taken from the activity once, at construction, and reused for every inflate in
     * onCreateViewHolder.
     */
    val inflater = activity.layoutInflater

    /**
     * Claims a row when its model type string equals the one for this instance's kind. Any type
     * other than 0 to 3 falls to the voice-call check, so type 7 behaves like 4. The list must
     * hold MessageModel items, because the cast is checked only when an element is read.
     */
    override fun isForViewType(list: Any, position: Int): Boolean {
        val items = list as MutableList<MessageModel>

        return when (type) {

            0 -> items[position].type == "BLOCK"

            1 -> items[position].type == "DELETED_RECEIVE"

            2 -> items[position].type == "DELETED_SEND"

            3 -> items[position].type == "VIDEO_CALL"

            else -> items[position].type == "VOICE_CALL"

        }
    }

    /**
     * Fills the holder made by the matching branch of onCreateViewHolder; each cast below holds
     * only because the same type value chose both.
     */
    override fun onBindViewHolder(
        list: Any,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payload: MutableList<Any>
    ) {
        val items = list as MutableList<MessageModel>
        when(type){

            0 -> {
                val viewHolder = holder as BlockViewHolder

                viewHolder.blockText.text =
                    "You blocked this contact. Tap to unblock."

                val data = items[position]

                // The block notice text is fixed, and a tap on the row passes action code 0 with
                // the row's position and model.
                holder.itemView.setOnClickListener(
                    MessageActionClickListener(this, position, data, 0)
                )

            }

            1 -> {
                val viewHolder = holder as ReceiverDeletedViewHolder

                val data = items[position]

                // The model's time is formatted by TimeFormatter, with the activity as context.
                val time = TimeFormatter.formatTime(activity,data.time)

                viewHolder.deletedTimeText.text = time

                val mainLayout = viewHolder.deletedMainLayout

                // Row 0 has no previous item to compare with, so its bubble and margin are not
                // touched here.
                if (position != 0) {

                    // True when the previous row is also a received deleted message; with the five
                    // received types below, it marks this row as continuing a run from the other
                    // side.
                    val isDeleted = items[position].type == items[position - 1].type
                    val receiver = items[position - 1].type == "RECEIVED"
                    val media = items[position - 1].type == "MEDIA_RECEIVED"
                    val vMedia = items[position - 1].type == "VOICE_RECEIVED"
                    val reply = items[position - 1].type == "REPLY_RECEIVED"
                    val open = items[position - 1].type == "OPENED_RECEIVE"

                    val bubbleLayout = viewHolder.deletedBubbleContainer

                    // Only the first of a run of received messages gets the leading bubble
                    if (!isDeleted && !receiver && !media && !vMedia && !reply && !open) {

                        // setBackgroundResource can replace the view's padding with the drawable's
                        // own padding, so the four values are read first and applied again
                        // afterwards.
                        val paddingTop = bubbleLayout.paddingTop
                        val paddingBottom = bubbleLayout.paddingBottom
                        val paddingLeft = bubbleLayout.paddingLeft
                        val paddingRight = bubbleLayout.paddingRight

                        bubbleLayout.setBackgroundResource(R.drawable.bg_receiver_first)
                        bubbleLayout.setPadding(paddingLeft, paddingTop, paddingRight,
                            paddingBottom)

                    } else {

                        val paddingTop = bubbleLayout.paddingTop
                        val paddingBottom = bubbleLayout.paddingBottom
                        val paddingLeft = bubbleLayout.paddingLeft
                        val paddingRight = bubbleLayout.paddingRight

                        bubbleLayout.setBackgroundResource(R.drawable.bg_receiver_second)
                        bubbleLayout.setPadding(
                            paddingLeft, paddingTop, paddingRight,
                            paddingBottom
                        )

                        // A follow-up row sits 2 pixels below the previous one; layout-param
                        // margins are in pixels, not dp.
                        val params =
                            mainLayout.layoutParams as ViewGroup.MarginLayoutParams
                        params.topMargin = 2
                        mainLayout.layoutParams = params

                    }

                }

                // A tap sends action 2 and a long press sends action 1, each with this delegate,
                // the position and the model.
                mainLayout.setOnClickListener(
                    MessageActionClickListener(this, position, data, 2)
                )

                mainLayout.setOnLongClickListener(
                    MessageLongClickListener2(this, position, data, 1)
                )
            }

            2 -> {
                val viewHolder = holder as SenderDeletedViewHolder
                val data = items[position]

                val time = TimeFormatter.formatTime(activity,data.time)

                viewHolder.sender_deleted_timeTv.text = time

                val mainLayout = viewHolder.sender_deleted_main_layout

                if (position != 0) {

                    // Same grouping as the received branch, but against the sent types: a previous
                    // SEND, MEDIA_SENDER, VOICE_SEND, REPLY_SEND, OPENED_SEND or another
                    // DELETED_SEND makes this row a follow-up bubble.
                    val isDeleted = items[position].type == items[position - 1].type

                    val senderMsg = items[position - 1].type == "SEND"

                    val isOnlyMedia = items[position - 1].type == "MEDIA_SENDER"

                    val isOnlyVoice = items[position - 1].type == "VOICE_SEND"

                    val isReplySend = items[position - 1].type == "REPLY_SEND"

                    val isOpenedSend = items[position - 1].type == "OPENED_SEND"

                    val bubbleLayout = viewHolder.sender_deleted_bubble_container

                    // Only the first of a run of sent messages gets the leading bubble
                    if (!isDeleted && !senderMsg && !isOnlyMedia &&
                        !isOnlyVoice && !isReplySend && !isOpenedSend) {

                        // Padding is saved and restored around the background change for the same
                        // reason as in the received branch.
                        val paddingTop = bubbleLayout.paddingTop
                        val paddingBottom = bubbleLayout.paddingBottom
                        val paddingLeft = bubbleLayout.paddingLeft
                        val paddingRight = bubbleLayout.paddingRight

                        bubbleLayout.setBackgroundResource(R.drawable.bg_sender_first_msg)
                        bubbleLayout.setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom)

                    } else {
                        val paddingTop = bubbleLayout.paddingTop
                        val paddingBottom = bubbleLayout.paddingBottom
                        val paddingLeft = bubbleLayout.paddingLeft
                        val paddingRight = bubbleLayout.paddingRight

                        bubbleLayout.setBackgroundResource(R.drawable.bg_sender_second_msg)
                        bubbleLayout.setPadding(paddingLeft, paddingTop, paddingRight,
                            paddingBottom)

                        // The same 2-pixel top margin as a received follow-up row.
                        val params =
                            mainLayout.layoutParams as ViewGroup.MarginLayoutParams
                        params.topMargin = 2
                        mainLayout.layoutParams = params
                    }

                }

                // Sent deleted rows use action 7 for a tap and action 6 for a long press.
                mainLayout.setOnClickListener(
                    MessageActionClickListener(this, position, data, 7)
                )

                mainLayout.setOnLongClickListener(
                    MessageLongClickListener2(this, position, data, 6)
                )

            }

            3 -> {
                val viewHolder = holder as VideoCallViewHolder

                val data = items[position]
                val mainLayout = viewHolder.itemView
                val time = TimeFormatter.formatTime(activity,data.time)

                // The notice embeds the formatted time; if formatTime returns 10:15, the text
                // reads "Missed video call at 10:15".
                val message = "Missed video call at $time"

                viewHolder.videoCallText.text = message

                // Call rows handle only a tap: code 12 for video here, and code 13 for voice
                // below.
                mainLayout.setOnClickListener(
                    MessageActionClickListener(this, position, data, 12)
                )

            }

            else -> {
                val viewHolder = holder as VoiceCallViewHolder

                val data = items[position]

                val mainLayout = viewHolder.itemView

                val time = TimeFormatter.formatTime(activity,data.time)

                val message = "Missed voice call at $time"

                viewHolder.voiceCallText.text = message


                mainLayout.setOnClickListener(
                    MessageActionClickListener(this, position, data, 13)
                )
            }
            
        }
    }

    /**
     * Each branch inflates without attaching to parent (false), which leaves attaching to
     * RecyclerView. It pairs a layout with the holder class that onBindViewHolder casts to for the
     * same type.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        return when(type){

            0 -> {
                BlockViewHolder(
                    inflater.inflate(R.layout.block_itemview_layout,
                        parent,false)
                )
            }

            1 -> {
                ReceiverDeletedViewHolder(
                    inflater.inflate(
                        R.layout.reciever_deleted_itemview_layout,
                        parent , false
                    )
                )
            }

            2 -> {
                SenderDeletedViewHolder(
                    inflater.inflate(
                        R.layout.sender_deleted_itemview_layout,
                        parent , false
                    )
                )
            }

            3 -> {
                VideoCallViewHolder(
                    inflater.inflate(
                        R.layout.videocall_itemview_layout,
                        parent , false
                    )
                )
            }

            else -> {
                VoiceCallViewHolder(
                    inflater.inflate(
                        R.layout.voicecall_itemview_layout,
                        parent , false
                    )
                )
            }

        }
    }

}
