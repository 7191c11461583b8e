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
import app.keys.KeyProvider
import app.model.MessageModel
import colors.ColorCompat
import com.zaldalio.whatsp.R
import formatting.TimeFormatter
import adapters.ViewTypeDelegate
import holders.BaseViewHolder
import imagerequest.ImageLoadRequestBuilder
import imageloader.ControllerFactory
import imageloader.ImageController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import layouts.FillLayoutParams
import storage.MediaStore
import storage.MessageStore
import callbacks.ItemClickListener

/**
 * Binds "REPLY_SEND" items. The sent text shows at once, and the preview of the replied-to message
 * is filled in after a background lookup.
 */
class SenderReplyAdapter(val activity: Activity, val itemClickListener: ItemClickListener): ViewTypeDelegate() {
    val inflater = activity.layoutInflater

    companion object {
        /**
         * Text longer than 10 characters is cut to its first 10, e.g. "Hello there friend" (18
         * chars) becomes "Hello ther". A null sentence gives null.
         */
        fun truncateText(sentence: String?): String? {
            return if (sentence != null && sentence.length > 10) TextUtils.substring(sentence, 0, 10) else null
        }
        /**
         * Only text of 25 or more characters replaces the layout params, using a 42px end margin.
         * Shorter text leaves the current params in place.
         */
        fun adjustMarginForLongText(holder: ReplySenderViewHolder) {
            val textLength = holder.typeText.text.length
            if (textLength >= 25) {
                holder.layout.layoutParams = FillLayoutParams(-1).apply {
                    marginEnd = 42
                }
            }
        }
        /**
         * The holder's current controller is passed as oldController before the new controller
         * takes its place on rightImage.
         */
        fun loadImage(uri: Uri, holder: ReplySenderViewHolder) {
            val request = ImageLoadRequestBuilder.forUri(uri).apply {
                this.keyProvider = KeyProvider()
            }.build()
            val draweeController: ImageController = ControllerFactory.builderSupplier.get().apply {
                this.imageRequest = request
                oldController = holder.rightImage.controller
            }.build()
            holder.rightImage.controller = draweeController
        }
    }

    override fun isForViewType(position: Int, items: Any): Boolean {
        return (items as List<MessageModel>)[position].type == "REPLY_SEND"
    }

    override fun onBindViewHolder(items: Any, position: Int, holder: BaseViewHolder, payloads: List<Any>) {
        val itemList = items as List<MessageModel>
        val viewHolder = holder as ReplySenderViewHolder
        val itemView = itemList[position]
        var repliedMessage: MessageModel? = null
        val message = itemView.message
        viewHolder.msgText.text = message
        val timestamp = itemView.time
        val time = TimeFormatter.formatTime(activity,timestamp)
        viewHolder.timeText.text = time
        // "You" is shown right away. The background lookup below overwrites it once the replied-to
        // message is known.
        viewHolder.senderNameText.text = "You"
        val mainLayout = viewHolder.mainLayout
        // Grouping compares each item with the one before it, so position 0 is skipped to avoid
        // reading index -1.
        if (position != 0){
            // A run of the same type, or a switch from another sent type, gets the continuation
            // bubble and a 2px top margin. Any other previous type starts a new group with the
            // first-message bubble.
            if (itemList[position].type != itemList[position -1].type){
                when (itemList[position - 1].type) {
                    "SEND", "MEDIA_SENDER", "VOICE_SEND", "REPLY_SEND", "OPENED_SEND","DELETED_SEND" -> {
                        // Add top margin and set background resource
                        val bubbleContainer = viewHolder.bubbleLayout
                        val bubbleParams = mainLayout.layoutParams as ViewGroup.MarginLayoutParams
                        bubbleParams.topMargin = 2
                        mainLayout.layoutParams = bubbleParams
                        // setBackgroundResource replaces padding with the drawable's own, so the
                        // current padding is saved and restored around it.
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
                    }
                }
            }else{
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

        // DELIVERED and READ share the double-tick drawable and differ only in tint.
        when (itemView.status) {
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

        val emoji = itemView.reaction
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
        CoroutineScope(Dispatchers.IO).launch {
            // The lookup runs on the IO dispatcher. repliedMessage is only assigned when the item
            // has both a replyMsg and an rMsgID.
            itemView.replyMsg?.rMsgID?.let {
                val msg = MessageStore.getRepository(activity).getMessage(it)
                repliedMessage = msg
            }
            // Views may only be changed on the main thread, so the whole preview is filled in
            // inside this Main block.
            withContext(Dispatchers.Main) {
                val msg = repliedMessage
                // A replied-to message of type "RECEIVED" is labelled "Other", and every other
                // type "You".
                viewHolder.senderNameText.text = if(msg!!.type == "RECEIVED") "Other" else "You"
                val type = msg.mediaType
                val media = MediaStore.getRepository(activity).readReplyMediaList(itemView.id)
                if (media!= null) {
                    // "image" is checked before the other media kinds, and only when stored reply
                    // media exists. Image replies show the thumbnail instead of the text line.
                    when {
                        type!!.contains("image") -> {
                            viewHolder.typeText.visibility = View.GONE
                            viewHolder.rightImage.visibility = View.VISIBLE

                            // Each entry loads into the same rightImage, and every load replaces
                            // its controller. With several entries, the last one is what ends up
                            // shown.
                            media.forEach {
                                    val imageUri = Uri.parse(it.replyMsgPath)
                                    loadImage(imageUri,viewHolder)

                            }

                        }
                        else->{
                            viewHolder.rightImage.visibility = View.GONE
                            val replyTypeIcon = viewHolder.replyTypeIcon
                            // The first match wins, so a type containing both "mp4" and "gif" gets
                            // the video icon.
                            when {
                                type.contains("mp4")->{
                                    replyTypeIcon.visibility = View.VISIBLE
                                    replyTypeIcon.setImageResource(R.drawable.img_7)
                                }
                                type.contains("mp3") -> {
                                    replyTypeIcon.visibility = View.VISIBLE
                                    replyTypeIcon.setImageResource(R.drawable.headphones)
                                }
                                type.contains("document") -> {
                                    replyTypeIcon.visibility = View.VISIBLE
                                    replyTypeIcon.setImageResource(R.drawable.document_icon)
                                }
                                type.contains("gif") -> {
                                    replyTypeIcon.visibility = View.VISIBLE
                                    replyTypeIcon.setImageResource(R.drawable.gif_icon)
                                }
                                else -> {
                                    // When no media kind matches, the preview falls back to the
                                    // replied-to text, cut to 10 characters.
                                    replyTypeIcon.visibility = View.GONE
                                    val typeText = viewHolder.typeText
                                    val params = FillLayoutParams(
                                        FillLayoutParams.WRAP_CONTENT, FillLayoutParams.WRAP_CONTENT
                                    ).apply {
                                    }

                                    typeText.layoutParams = params
                                    typeText.text = truncateText(msg.message)
                                    adjustMarginForLongText(viewHolder)
                                }
                            }
                        }
                    }

                }else{
                    // Without stored reply media there is no thumbnail, but the same icon checks
                    // and text fallback apply.
                    viewHolder.rightImage.visibility = View.GONE
                    val replyTypeIcon = viewHolder.replyTypeIcon
                    when {
                        type!!.contains("mp4")->{
                            replyTypeIcon.visibility = View.VISIBLE
                            replyTypeIcon.setImageResource(R.drawable.img_7)
                        }
                        type.contains("mp3") -> {
                            replyTypeIcon.visibility = View.VISIBLE
                            replyTypeIcon.setImageResource(R.drawable.headphones)
                        }
                        type.contains("document") -> {
                            replyTypeIcon.visibility = View.VISIBLE
                            replyTypeIcon.setImageResource(R.drawable.document_icon)
                        }
                        type.contains("gif") -> {
                            replyTypeIcon.visibility = View.VISIBLE
                            replyTypeIcon.setImageResource(R.drawable.gif_icon)
                        }
                        else -> {
                            replyTypeIcon.visibility = View.GONE
                            val typeText = viewHolder.typeText
                            val params = FillLayoutParams(
                                FillLayoutParams.WRAP_CONTENT, FillLayoutParams.WRAP_CONTENT
                            ).apply {
                            }

                            typeText.layoutParams = params
                            typeText.text = truncateText(msg.message)
                            adjustMarginForLongText(viewHolder)
                        }
                    }
                }
            }
        }

        // Set the click listeners
        mainLayout.setOnClickListener(MessageActionClickListener(this,position,itemView,10))
        // Both listeners capture this bind's position and item.
        mainLayout.setOnLongClickListener(MessageLongClickListener2(this,position,itemView,9))
        viewHolder.reactionImage.setOnClickListener(MultiClickListener(itemView,12,this))
    }

    override fun onCreateViewHolder(parent: RecyclerView): BaseViewHolder {
        val view = inflater.inflate(R.layout.reply_s_itemview_layout, parent, false)
        return ReplySenderViewHolder(view)
    }

    /**
     * SRC_IN keeps the icon's alpha shape and fills it entirely with the resolved color.
     */
    fun tintIcon(imageView: ImageView, color: Int) {
        imageView.setColorFilter(ColorCompat.getColor(activity, color), PorterDuff.Mode.SRC_IN)
    }
}
