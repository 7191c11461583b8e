/*
 * Renders incoming voice-note rows in a delegate-based RecyclerView list. isForViewType claims
 * items whose type is "VOICE_RECEIVED", onCreateViewHolder inflates the row, and onBindViewHolder
 * fills a VoiceViewHolder from the MessageModel at that position. Binding sets the time, duration,
 * download state, listened styling, reaction, avatar and forward markers, and picks a first or
 * continuation bubble by looking at the message just above. Click handlers built here receive the
 * adapter itself, so they can reach activity, itemClickListener, mediaPlayer and playingUri.
 * mediaPlayer is lateinit, so reading it before it is assigned throws.
 */
package app.chat

import android.app.Activity
import android.media.MediaPlayer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.MessageModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zaldalio.whatsp.R
import java.io.File
import rm.com.audiowave.AudioWaveView
import app.util.TimeFormatter
import app.interfaces.ItemClickListener

/**
 * profileImageUri is one avatar shared by every row this delegate binds; when it is null, no
 * avatar image is set on bind.
 */
class ReceivedVoiceAdapter(
    @JvmField val activity: Activity,
    private val profileImageUri: String?, @JvmField val itemClickListener: ItemClickListener
) :
    AdapterDelegate<Any>() {
    private val layoutInflater: LayoutInflater = activity.layoutInflater
    /**
     * Never assigned inside this class; a read before other code assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mediaPlayer: MediaPlayer
    // the voice note that mediaPlayer plays
    @JvmField var playingUri: String? = null
    /**
     * The cast checks only that items is a MutableList; each element is cast to MessageModel when
     * .type is read, so a list holding another element type throws ClassCastException there.
     */
    override fun isForViewType(items: Any, position: Int): Boolean {
        items as MutableList<MessageModel>
        return items[position].type == "VOICE_RECEIVED"
    }

    override fun onBindViewHolder(
        items: Any,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        items as List<MessageModel>
        holder as VoiceViewHolder
        val msg = items[position]

        holder.timeText.text = TimeFormatter.formatTime(activity, msg.time)
        // The play icon gets the message, this adapter and mode 0; the reaction icon at the end of
        // the bind uses the same listener class with mode 1.
        holder.playIcon.setOnClickListener(VoicePlayClickListener(msg, this, 0))
        val voiceMsg = msg.voiceMsg

        // A null voiceMsg and a non-null one with a null voiceDuration both show "0:00".
        holder.duration.text = voiceMsg?.voiceDuration ?: "0:00"
        if (voiceMsg != null && voiceMsg.voiceUri != null && File(voiceMsg.voiceUri).canRead()) {
            // Reads the whole file at voiceUri into memory on every bind and passes the bytes to
            // the wave view. A file not downloaded yet, removed or unreadable is not read.
            val waveBytes = File(voiceMsg.voiceUri).readBytes()
            AudioWaveView.b(holder.waveView, waveBytes)
        }
        if (voiceMsg != null) {
            // Status decides which icon shows: "NOT_DOWN" shows the not-downloaded icon and hides
            // play, "DOWNLOADED" does the reverse, and any other value, null included, changes
            // neither icon and only logs.
            if (voiceMsg.voiceStatus == "NOT_DOWN") {
                holder.notDownloadedIcon.visibility = View.VISIBLE
                holder.playIcon.visibility = View.GONE
            } else if (voiceMsg.voiceStatus== "DOWNLOADED") {
               holder.notDownloadedIcon.visibility = View.GONE
                holder.playIcon.visibility = View.VISIBLE
            } else {
                Log.d("TAG", "onBindViewHolder: Voice Uri is null")
            }
            // True picks the plain mic icon and seek-bar background; false picks the green
            // variants of both.
            if (voiceMsg.isListen) {

                holder.seekBar.setBackgroundResource(R.drawable.bg_circle_seekbar)
                holder.micIcon.setImageResource(R.drawable.ic_mic_with_strok)
            } else {
                holder.micIcon.setImageResource(R.drawable.ic_mic_with_strok_green)
                holder.seekBar.setBackgroundResource(R.drawable.bg_circle_seekbar_green)
            }
        }


        // Row 0 skips this block, so its bubble and margin are not set here. For later rows, a
        // previous row of any received type (text, media, voice, reply, opened or deleted) makes
        // this a continuation. Example: VOICE_RECEIVED after REPLY_RECEIVED gets
        // bg_receiver_second and a 2 px top margin; after a SEND it gets bg_receiver_first and a
        // margin of 0.
        if (position != 0) {
            if (items[position - 1].type == "RECEIVED" || items[position - 1].type == "MEDIA_RECEIVED" || items[position - 1].type == "VOICE_RECEIVED" || items[position - 1].type == "REPLY_RECEIVED" ||
                items[position - 1].type == "OPENED_RECEIVE" || items[position - 1].type == "DELETED_RECEIVE") {


                // Keep the current padding when swapping the bubble background
                var paddingTop: Int = holder.layout.paddingTop
                var paddingBottom: Int = holder.layout.paddingBottom
                var paddingStart: Int = holder.layout.paddingLeft
                var paddingEnd: Int = holder.layout.paddingRight

                // A background drawable with its own padding replaces the view's padding, so the
                // four values saved above are written back on the next line.
                holder.layout.setBackgroundResource(R.drawable.bg_receiver_second)
                holder.layout.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)


                // The margin is changed on the existing params and then reassigned so the view
                // requests a new layout; the cast throws if the parent does not supply margin
                // params.
                var params = holder.mainLayout.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = 2
                holder.mainLayout.layoutParams = params
            } else {

                var paddingTop: Int = holder.layout.paddingTop
                var paddingBottom: Int = holder.layout.paddingBottom
                var paddingStart: Int = holder.layout.paddingLeft
                var paddingEnd: Int = holder.layout.paddingRight


                holder.layout.setBackgroundResource(R.drawable.bg_receiver_first)
                holder.layout.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
                // A first bubble takes back the layout's margin that a continuation changed.
                var params = holder.mainLayout.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = 0
                holder.mainLayout.layoutParams = params

            }
        }
        // Only the six known reactions set an image; any other non-null string shows the icon with
        // no image set on this bind.
        if (msg.reaction != null) {
            holder.reactionIcon.visibility = View.VISIBLE
             when (msg.reaction) {
                "WOW" -> {
                    holder.reactionIcon.setImageResource(R.drawable.wow)
                }

                "LAUGH" -> {
                    holder.reactionIcon.setImageResource(R.drawable.happy)
                }

                "HEART" -> {
                    holder.reactionIcon.setImageResource(R.drawable.heart)
                }

                "LIKE" -> {
                    holder.reactionIcon.setImageResource(R.drawable.like)
                }

                "SAD" -> {
                    holder.reactionIcon.setImageResource(R.drawable.sad)

                }

                "SORRY" -> {
                    holder.reactionIcon.setImageResource(R.drawable.sorry)
                }
            }
        } else {
            holder.reactionIcon.visibility = View.GONE
        }
        if (profileImageUri != null) {
            holder.avatar.setImageURI(profileImageUri)
        }
        // Each branch sets all four views, so a forwarded message swaps the avatar and mic icon
        // for the forward avatar and strip, and a plain one swaps them back.
        if (msg.isForward) {
            holder.avatar.visibility = View.GONE
            holder.micIcon.visibility = View.GONE
            holder.forwardAvatar.visibility = View.VISIBLE
            holder.forwardLayout.visibility = View.VISIBLE
        } else {
            holder.forwardLayout.visibility = View.GONE
            holder.forwardAvatar.visibility = View.GONE
            holder.avatar.visibility = View.VISIBLE
            holder.micIcon.visibility = View.VISIBLE
        }
        // Both listeners capture the bind-time position and message together with this adapter.
        holder.mainLayout.setOnClickListener(MessageActionClickListener(this, position, msg, 6))

        // The long press is consumed, so no click follows it.
        holder.mainLayout.setOnLongClickListener(MessageLongClickListener2(this, position, msg, 5))

        holder.reactionIcon.setOnClickListener(VoicePlayClickListener(msg, this, 1))
    }

    /**
     * attachToRoot is false because RecyclerView attaches the items view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup) = VoiceViewHolder(
        layoutInflater.inflate(
            R.layout.receiver_voice_itemview,
            parent,
            false
        )
    )


}
