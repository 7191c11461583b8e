/*
 * Displays a received reply message: its text, formatted time, an optional reaction icon and a
 * preview of the message it answers. The list adapter routes rows whose model type is
 * REPLY_RECEIVED here. onBindViewHolder chooses a first or follow-up bubble from the previous
 * row's type. It then starts a main-thread coroutine that runs updateReplyPreview and keeps that
 * job on the holder, so the next bind cancels the older job. Taps, long presses and reaction taps
 * go to listener classes with action codes, and the companion holds static helpers for the reply
 * layout's margin, a blurred image load and ten-character truncation.
 */
package app.chat

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.chat.listeners.MultiClickListener
import app.interfaces.ItemClickListener
import app.model.MessageModel
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import kotlin.jvm.internal.Ref
import app.util.TimeFormatter
import com.zaldalio.whatsp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReplyMessageAdapter(
    @JvmField val activity: Activity,
    @JvmField val itemClickListener: ItemClickListener
) : AdapterDelegate<Any>() {

    val inflater = activity.layoutInflater

    /**
     * Claims only rows whose model type is exactly REPLY_RECEIVED; the list must hold MessageModel
     * items.
     */
    override fun isForViewType(items: Any, position: Int): Boolean {
        return (items as MutableList<MessageModel>)[position].type == "REPLY_RECEIVED"
    }

    override fun onBindViewHolder(
        list: Any,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payload: MutableList<Any>
    ) {
        val items = list as MutableList<MessageModel>

        val data = items[position]
        val viewHolder = holder as ReplyReceivedViewHolder
        // An empty reference whose element starts as null; it is handed to updateReplyPreview
        // together with the model.
        val repliedMessage = Ref.ObjectRef<MessageModel?>()

        viewHolder.messageText.text = data.message

        val time = TimeFormatter.formatTime(activity,data.time)

        viewHolder.timeText.text = time

        val mainLayout = viewHolder.mainLayout

        // Row 0 has no previous item, so it keeps the bubble and margin it already has.
        if (position != 0) {

            val isOnlyReceived = items[position - 1].type == "RECEIVED"
            val isOnlyMedia = items[position - 1].type == "MEDIA_RECEIVED"
            val isMediaRec = items[position - 1].type == "VOICE_RECEIVED"
            val isReplyReceived = items[position - 1].type == "REPLY_RECEIVED"
            val isOpenedReceive = items[position - 1].type == "OPENED_RECEIVE"
            val isDeletedReceive = items[position - 1].type == "DELETED_RECEIVE"

            val bubbleLayout = viewHolder.bubbleLayout

            // A message following another received one gets the follow-up bubble and a small gap
            if (isOnlyReceived || isOnlyMedia || isMediaRec || isReplyReceived ||
                isOpenedReceive || isDeletedReceive) {
                // Padding is read before the background change and restored after it, since
                // setBackgroundResource can swap in the drawable's padding.
                val paddingTop = bubbleLayout.paddingTop
                val paddingBottom = bubbleLayout.paddingBottom
                val paddingLeft = bubbleLayout.paddingLeft
                val paddingRight = bubbleLayout.paddingRight

                bubbleLayout.setBackgroundResource(R.drawable.bg_receiver_second)
                bubbleLayout.setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom)

                // The follow-up gap is 2 pixels, because layout-param margins are in pixels.
                val params = mainLayout.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = 2
                mainLayout.layoutParams = params

            } else {

                val paddingTop = bubbleLayout.paddingTop
                val paddingBottom = bubbleLayout.paddingBottom
                val paddingLeft = bubbleLayout.paddingLeft
                val paddingRight = bubbleLayout.paddingRight

                bubbleLayout.setBackgroundResource(R.drawable.bg_receiver_first)
                bubbleLayout.setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom)

                // A first bubble takes back the layout's margin that a continuation changed.
                val params = mainLayout.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = 0
                mainLayout.layoutParams = params

            }

        }

        // Each of the six reaction names maps to its drawable; a null reaction hides the icon with
        // GONE, so the icon takes no space.
        if (data.reaction != null) {

            viewHolder.reactionIcon.visibility = View.VISIBLE

            when (data.reaction) {
                "SAD" -> viewHolder.reactionIcon.setImageResource(R.drawable.sad)
                "WOW" -> viewHolder.reactionIcon.setImageResource(R.drawable.wow)
                "LIKE" -> viewHolder.reactionIcon.setImageResource(R.drawable.like)
                "HEART" -> viewHolder.reactionIcon.setImageResource(R.drawable.heart)
                "LAUGH" -> viewHolder.reactionIcon.setImageResource(R.drawable.happy)
                "SORRY" -> viewHolder.reactionIcon.setImageResource(R.drawable.sorry)
            }

        }else{
            viewHolder.reactionIcon.visibility = View.GONE
        }

        // The Main dispatcher lets the preview write to the views directly.
        val scope = CoroutineScope(Dispatchers.Main)

        // A recycled holder first cancels the lookup of the item it showed before.
        viewHolder.replyJob?.cancel()
        // The job is kept on the holder, which is where the cancel above finds it on the next bind
        // of this holder.
        viewHolder.replyJob = scope.launch {
            updateReplyPreview(viewHolder, this@ReplyMessageAdapter, data, repliedMessage)
        }

        // A tap uses action 5, a long press uses action 4, and a tap on the reaction icon goes to
        // MultiClickListener with code 8.
        mainLayout.setOnClickListener(
            MessageActionClickListener(this, position, data, 5)
        )

        mainLayout.setOnLongClickListener(
            MessageLongClickListener2(this, position, data, 4)
        )

        viewHolder.reactionIcon.setOnClickListener(
            MultiClickListener(data, 8, this)
        )

    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ReplyReceivedViewHolder(
            inflater.inflate(R.layout.reply_r_itemview_layout,
                parent,false)
        )
    }

    companion object {

        /**
         * Acts only when typeText has 25 or more characters. A 30-character label, for example,
         * gets new ConstraintLayout params of full width and wrapped height with a 42-pixel start
         * margin. These replace the old params whole, so only those three settings remain. Shorter
         * text leaves the params as they are.
         */
        @JvmStatic
        fun applyLongTextMargin(viewHolder: ReplyReceivedViewHolder) {

            val typeTextValue = viewHolder.typeText.text

            if (typeTextValue.length >= 25) {

                val layoutParamsLL: ViewGroup.MarginLayoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                layoutParamsLL.marginStart = 42

                viewHolder.layout.layoutParams = layoutParamsLL
            }
        }

        @JvmStatic
        fun loadImage(uri: Uri?, viewHolder: ReplyReceivedViewHolder) {

            // Build the request for the uri and swap it in, reusing the current controller
            val imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(uri)
            // The post-processor runs three box-blur passes with a radius of 50, so the image
            // appears blurred rather than sharp.
            imageRequestBuilder.setPostprocessor(IterativeBoxBlurPostProcessor(3, 50))
            val imageRequest = imageRequestBuilder.build()

            val controllerBuilder = u5.b_2.a.get()
            controllerBuilder.setImageRequest(imageRequest)
            controllerBuilder.setOldController(viewHolder.rightImage.getController())
            val draweeController = controllerBuilder.build()

            viewHolder.rightImage.setController(draweeController)

        }

        /**
         * Keeps the first ten characters: "Good morning!" (13 characters) becomes "Good morni",
         * while a string of exactly 10 characters comes back unchanged.
         */
        @JvmStatic
        fun truncate(input: String?): String? {
            return if (input != null && input.length > 10) {
                TextUtils.substring(input, 0, 10) // Extracts first 10 characters
            } else {
                input // the input as it is when missing (null) or 10 characters or shorter
            }
        }
    }

}
