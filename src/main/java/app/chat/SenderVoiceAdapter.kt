/*
 * Binds sent voice notes into a chat list as one adapter delegate, claiming rows whose
 * MessageModel type is "VOICE_SEND". onBindViewHolder fills the avatar, time, duration, delivery
 * ticks, reaction, waveform, listened state and forward state from the model. It also picks the
 * bubble shape from the previous item. The play and reaction listeners it creates receive this
 * adapter, which exposes mediaPlayer and playingUri as mutable playback state across all rows of
 * this delegate.
 */
package app.chat

import android.app.Activity
import android.graphics.PorterDuff
import android.media.MediaPlayer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.interfaces.ItemClickListener
import app.util.TimeFormatter
import app.model.MessageModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zaldalio.whatsp.R
import java.io.File
import rm.com.audiowave.AudioWaveView

/**
 * When audioPath is non-null, it is set as the avatar image on every row.
 */
class SenderVoiceAdapter(

    @JvmField val activity: Activity,
    val audioPath: String?,
    @JvmField val itemClickListener: ItemClickListener
): AdapterDelegate<Any>() {

    private val layoutInflater: LayoutInflater = activity.layoutInflater
    /**
     * A single player slot for all rows of this delegate, kept together with playingUri so code
     * holding the adapter can tell which note is active.
     */
    @JvmField var mediaPlayer: MediaPlayer? = null
    // the voice note that mediaPlayer plays
    @JvmField var playingUri: String? = null
    private val logTag = "SenderVoiceAdaptor"
    override fun isForViewType(items: Any, position: Int): Boolean {
        return ((items as MutableList<*>)[position] as MessageModel).type == "VOICE_SEND"
    }

    override fun onBindViewHolder(
        list: Any,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        val items = list as MutableList<*>
        val audioViewHolder = holder as SenderVoiceViewHolder
        val audioItem = items[position] as MessageModel

        // With a null audioPath the avatar is not set, so a recycled holder shows the image from
        // its last bind.
        if (audioPath != null) {
            audioViewHolder.displayPicture.setImageURI(audioPath)
        }

        val messageTime = TimeFormatter.formatTime(activity, audioItem.time)
        audioViewHolder.timeText.text = messageTime

        // The same listener class is also attached to the reaction view, with 1 instead of 0 as
        // its last argument.
        audioViewHolder.playImage.setOnClickListener(SenderVoicePlayClickListener(audioItem, this, 0))
        audioViewHolder.durationText.text = audioItem.voiceMsg?.voiceDuration

        val mainLayout = audioViewHolder.layout

        // Consecutive sent messages use the follow-up bubble and a tighter top margin
        if (position>0){
            val previousItem = items[position-1] as MessageModel
            if (previousItem.type == "SEND" || previousItem.type == "MEDIA_SENDER" || previousItem.type == "VOICE_SEND"
                || previousItem.type == "REPLY_SEND" || previousItem.type == "OPENED_SEND" || previousItem.type == "DELETED_SEND"){

                // The padding is captured first because applying a background drawable can reset
                // it to the drawable's padding.
                val currentPaddingTop = audioViewHolder.bubble.paddingTop
                val currentPaddingBottom = audioViewHolder.bubble.paddingBottom
                val currentPaddingLeft = audioViewHolder.bubble.paddingLeft
                val currentPaddingRight = audioViewHolder.bubble.paddingRight
                audioViewHolder.bubble.setBackgroundResource(R.drawable.bg_sender_second_msg)
                audioViewHolder.bubble.setPadding(currentPaddingLeft, currentPaddingTop, currentPaddingRight, currentPaddingBottom)

                val layoutParams = mainLayout.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = 2
                mainLayout.layoutParams = layoutParams
            } else {
                // A first bubble takes back the layout's margin that a continuation changed.
                val layoutParams = mainLayout.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = 0
                mainLayout.layoutParams = layoutParams
                val currentPaddingTop = audioViewHolder.bubble.paddingTop
                val currentPaddingBottom = audioViewHolder.bubble.paddingBottom
                val currentPaddingLeft = audioViewHolder.bubble.paddingLeft
                val currentPaddingRight = audioViewHolder.bubble.paddingRight
                audioViewHolder.bubble.setBackgroundResource(R.drawable.bg_sender_first_msg)
                audioViewHolder.bubble.setPadding(currentPaddingLeft, currentPaddingTop, currentPaddingRight, currentPaddingBottom)            }
        }

        // status must be non-null. An unlisted value leaves the tick from the previous bind. READ
        // uses the same double-tick drawable as DELIVERED and differs only in its tint colour.
        when (audioItem.status!!){
            "WAITING" -> {
                val statusImage = audioViewHolder.tickImage
                audioViewHolder.tickImage.setImageResource(R.drawable.msg_not_send)
                tintIcon(statusImage, R.color.wa_icon_color)
            }
            "NOT_DELIVERED" -> {
                val statusImage = audioViewHolder.tickImage
                audioViewHolder.tickImage.setImageResource(R.drawable.single_tick_newewewewewe)
                tintIcon(statusImage, R.color.wa_icon_color)
            }
            "DELIVERED" -> {
                val statusImage = audioViewHolder.tickImage
                audioViewHolder.tickImage.setImageResource(R.drawable.double_tick_newweweewewe)
                tintIcon(statusImage, R.color.wa_icon_color)
            }
            "READ" -> {
                val statusImage = audioViewHolder.tickImage
                audioViewHolder.tickImage.setImageResource(R.drawable.double_tick_newweweewewe)
                tintIcon(statusImage, R.color.tick_read_color)
            }
        }

        val messageReaction = audioItem.reaction

        val reactionImage = audioViewHolder.reactionView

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
        } ?: kotlin.run {
            reactionImage.visibility = View.GONE
        }


        val micImage = audioViewHolder.micImage

        if (audioItem.voiceMsg != null ){

            val uri = audioItem.voiceMsg!!.voiceUri

            uri?.let {
                // The whole audio file is read into memory on every bind; a missing or unreadable
                // path makes readBytes throw.
                val file = File(it)
                val audioBytes = file.readBytes()
                AudioWaveView.b(audioViewHolder.waveView, audioBytes)
            }

            // A listened note gets the plain circle seekbar and the stroked mic, and an unlistened
            // one gets the grey mic and the green seekbar.
            if (audioItem.voiceMsg!!.isListen){
                audioViewHolder.seekBar.setBackgroundResource(R.drawable.bg_circle_seekbar)
                micImage.setImageResource(R.drawable.ic_mic_with_strok)
            } else
            if (!audioItem.voiceMsg!!.isListen){
                micImage.setImageResource(R.drawable.ic_mic_with_strok_grey)
                audioViewHolder.seekBar.setBackgroundResource(R.drawable.bg_circle_seekbar_green)
            } else
                Log.d(logTag, "onBindViewHolder: Voice Uri is null")
        }

        val isForward = audioItem.isForward
        val audioForwardPicture = audioViewHolder.forwardPicture
        val senderVoiceForwardLayout = audioViewHolder.forwardLayout
        // A forwarded note swaps the mic and avatar for the forward picture and label; otherwise
        // the reverse is set, so recycled rows never keep both.
        if (isForward){
            senderVoiceForwardLayout.visibility = View.VISIBLE
            micImage.visibility = View.GONE
            audioViewHolder.displayPicture.visibility = View.GONE
            audioForwardPicture.visibility = View.VISIBLE
        } else {
            audioForwardPicture.visibility = View.GONE
            senderVoiceForwardLayout.visibility = View.GONE
            micImage.visibility = View.VISIBLE
            audioViewHolder.displayPicture.visibility = View.VISIBLE
        }

        // Listeners capture the bind-time position and item; the integer arguments are passed to
        // the listener classes as they stand.
        mainLayout.setOnClickListener(MessageActionClickListener(this, position, audioItem, 11))
        mainLayout.setOnLongClickListener(MessageLongClickListener2(this, position, audioItem, 10))
        audioViewHolder.reactionView.setOnClickListener(SenderVoicePlayClickListener(audioItem, this, 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.sender_voice_itemview, parent, false)
        return SenderVoiceViewHolder(view)
    }

    /**
     * SRC_IN keeps the icon's shape and alpha but replaces its colour with the resolved resource
     * colour.
     */
    private fun tintIcon(imageView: ImageView, colorId: Int){
        imageView.setColorFilter(ContextCompat.getColor(activity, colorId), PorterDuff.Mode.SRC_IN)
    }
}
