/*
 * Draws the chat row for a sent reply of type "REPLY_SEND": the reply text, the time, the sender
 * shown as "You", a delivery tick, a reaction icon and a preview of the message replied to.
 * onBindViewHolder sets the direct parts at once. It then starts a coroutine, stored on the
 * holder, that looks up the replied message on the IO dispatcher and hands it to
 * ReplyBindCoroutine on the main thread. A rebind cancels the holder's earlier lookup before
 * starting a new one. The companion helpers work straight on a ReplySenderViewHolder's views: they
 * cut text, move the margin for long type text and load a blurred image.
 */
package app.chat

import android.app.Activity
import android.graphics.PorterDuff
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.chat.listeners.MultiClickListener
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor
import app.model.MessageModel
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zaldalio.whatsp.R
import app.util.TimeFormatter
import com.facebook.drawee.interfaces.DraweeController
import com.facebook.imagepipeline.request.ImageRequestBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.ComponentActivity
import app.chat2.ChatViewModel
import app.chat2.getMessage
import kotlin.jvm.internal.Ref
import app.interfaces.ItemClickListener

class SenderReplyAdapter(@JvmField val activity: Activity, @JvmField val itemClickListener: ItemClickListener): AdapterDelegate<Any>() {
    val inflater = activity.layoutInflater

    companion object {
        /**
         * Keeps the first 10 characters of longer text, e.g. "Hello there friend" becomes "Hello
         * ther". Text of 10 characters or fewer, and null, come back unchanged.
         */
        @JvmStatic
        fun truncateText(sentence: String?): String? {
            return if (sentence != null && sentence.length > 10) TextUtils.substring(sentence, 0, 10) else sentence
        }
        /**
         * When typeText has 25 or more characters, the layout gets fresh ConstraintLayout params:
         * full width, wrapped height and a 42 px end margin. Fresh params carry no constraints, so
         * they replace any the view had. Shorter text leaves the params untouched.
         */
        @JvmStatic
        fun adjustMarginForLongText(holder: ReplySenderViewHolder) {
            val textLength = holder.typeText.text.length
            if (textLength >= 25) {
                holder.layout.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    marginEnd = 42
                }
            }
        }
        /**
         * Fresco blurs the decoded image with three box-blur passes of radius 50 before display.
         * The holder's current controller is passed as the old one, and the built controller is
         * then set on rightImage.
         */
        @JvmStatic
        fun loadImage(uri: Uri, holder: ReplySenderViewHolder) {
            val request = ImageRequestBuilder.newBuilderWithSource(uri).apply {
                setPostprocessor(IterativeBoxBlurPostProcessor(3, 50))
            }.build()
            val draweeController: DraweeController = u5.b_2.a.get().apply {
                setImageRequest(request)
                setOldController(holder.rightImage.controller)
            }.build()
            holder.rightImage.controller = draweeController
        }
    }

    override fun isForViewType(items: Any, position: Int): Boolean {
        // Exact, case-sensitive match on the type.
        return (items as List<MessageModel>)[position].type == "REPLY_SEND"
    }

    override fun onBindViewHolder(items: Any, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val itemList = items as List<MessageModel>
        val viewHolder = holder as ReplySenderViewHolder
        val item = itemList[position]
        var repliedMessage: MessageModel? = null
        val message = item.message
        viewHolder.msgText.text = message
        val timestamp = item.time
        val time = TimeFormatter.formatTime(activity,timestamp)
        viewHolder.timeText.text = time
        // Fixed text on every bind; no field of the item is read for it.
        viewHolder.senderNameText.text = "You"
        val mainLayout = viewHolder.mainLayout
        // Skipped for the first row. A previous row of the same type, or of any listed sent kind
        // including "OPENED_SEND", gives the continuation background and a 2 px top margin on
        // mainLayout. Anything else, e.g. "RECEIVED", gives the first-message background and
        // margin 0.
        if (position != 0){
            if (itemList[position].type != itemList[position -1].type){
                when (itemList[position - 1].type) {
                    "SEND", "MEDIA_SENDER", "VOICE_SEND", "REPLY_SEND", "OPENED_SEND","DELETED_SEND" -> {
                        // Add top margin and set background resource
                        val bubbleContainer = viewHolder.bubbleLayout
                        val bubbleParams = mainLayout.layoutParams as ViewGroup.MarginLayoutParams
                        bubbleParams.topMargin = 2
                        mainLayout.layoutParams = bubbleParams
                        // Padding is kept across the background swap, because a background
                        // drawable with its own padding would replace the view's padding.
                        val paddingTop = bubbleContainer.paddingTop
                        val paddingBottom = bubbleContainer.paddingBottom
                        val paddingStart = bubbleContainer.paddingLeft
                        val paddingEnd = bubbleContainer.paddingRight
                        bubbleContainer.setBackgroundResource(R.drawable.bg_sender_second_msg)
                        bubbleContainer.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)


                    }

                    else -> {
                        val bubbleContainer = viewHolder.bubbleLayout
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
                // Consecutive rows of the same type, e.g. two "REPLY_SEND", always continue the
                // bubble.
                val bubbleContainer = viewHolder.bubbleLayout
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

        // Delivered and read use the same double tick, told apart only by tint. Every branch
        // reapplies the tint because the filter outlives the image change. Other statuses leave
        // the tick unchanged.
        when (item.status) {
            "DELIVERED" -> {
                viewHolder.tickImage.setImageResource(R.drawable.double_tick_newweweewewe)
                tintIcon(viewHolder.tickImage, R.color.wa_icon_color)
            }
            "NOT_DELIVERED" -> {
                viewHolder.tickImage.setImageResource(R.drawable.single_tick_newewewewewe)
                tintIcon(viewHolder.tickImage, R.color.wa_icon_color)
            }
            "READ" -> {
                viewHolder.tickImage.setImageResource(R.drawable.double_tick_newweweewewe)
                tintIcon(viewHolder.tickImage, R.color.tick_read_color)
            }
            "WAITING" -> {
                viewHolder.tickImage.setImageResource(R.drawable.msg_not_send)
                tintIcon(viewHolder.tickImage, R.color.wa_icon_color)
            }
        }

        // Shown or hidden on every bind, so a reused holder never keeps another message's
        // reaction.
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

        // Load the replied-to message in the background, then fill the reply preview on the main thread
        // A recycled holder first cancels the lookup of the item it showed before.
        viewHolder.replyJob?.cancel()
        // The Job kept on the holder is the handle that the cancel above uses. Because withContext
        // is cancellable, a lookup cancelled by a rebind does not go on to the main-thread step.
        viewHolder.replyJob = CoroutineScope(Dispatchers.IO).launch {
            val repliedMessage = Ref.ObjectRef<MessageModel?>()
            // The ObjectRef is a mutable box handed to ReplyBindCoroutine. It stays null when the
            // item has no replyMsg or no rMsgID; otherwise it holds what getMessage returns for
            // that id. The activity must be a ComponentActivity, or the cast fails inside the
            // coroutine.
            item.replyMsg?.rMsgID?.let {
                repliedMessage.element = ChatViewModel.getViewModel(activity as ComponentActivity).getMessage(it)
            }
            // Switches to the main thread with the holder, this adapter, the item and the box, so
            // views are touched only there.
            withContext(Dispatchers.Main, ReplyBindCoroutine(viewHolder, this@SenderReplyAdapter, item, null, repliedMessage) as suspend CoroutineScope.() -> Any?)
        }

        // Set the click listeners
        mainLayout.setOnClickListener(MessageActionClickListener(this,position,item,10))
        // Rebuilt on every bind with this adapter, the position and the item, so a recycled row
        // acts on its current message.
        mainLayout.setOnLongClickListener(MessageLongClickListener2(this,position,item,9))
        viewHolder.reactionImage.setOnClickListener(MultiClickListener(item,12,this))
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflated with the parent's params but not attached; RecyclerView adds the view itself.
        val view = inflater.inflate(R.layout.reply_s_itemview_layout, parent, false)
        return ReplySenderViewHolder(view)
    }

    /**
     * Resolves the color resource through the activity and paints it over the icon with SRC_IN,
     * keeping only the icon's shape.
     */
    fun tintIcon(imageView: ImageView, color: Int) {
        imageView.setColorFilter(ContextCompat.getColor(activity, color), PorterDuff.Mode.SRC_IN)
    }
}
