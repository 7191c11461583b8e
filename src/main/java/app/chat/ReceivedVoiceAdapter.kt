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

class ReceivedVoiceAdapter(
    @JvmField val activity: Activity,
    private val profileImageUri: String?, @JvmField val itemClickListener: ItemClickListener
) :
    AdapterDelegate<Any>() {
    private val layoutInflater: LayoutInflater = activity.layoutInflater
    lateinit var mediaPlayer: MediaPlayer
    // the voice note that mediaPlayer plays
    @JvmField var playingUri: String? = null
    /**
     * Claims rows whose type is "VOICE_RECEIVED". items must be a MutableList of MessageModel or
     * the cast throws.
     */
    override fun isForViewType(items: Any, item: Int): Boolean {
        items as MutableList<MessageModel>
        return items[item].type == "VOICE_RECEIVED"
    }

    override fun onBindViewHolder(
        item: Any,
        p1: Int,
        p2: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        item as List<MessageModel>
        // Throws ClassCastException if the holder was not made by c.
        p2 as VoiceViewHolder
        val msg = item[p1]

        p2.timeText.text = TimeFormatter.formatTime(activity, msg.time)
        p2.playIcon.setOnClickListener(VoicePlayClickListener(msg, this, 0))
        val voiceMsg = msg.voiceMsg

        p2.duration.text = voiceMsg?.voiceDuration ?: "0:00"
        if (voiceMsg != null && voiceMsg.voiceUri != null && File(voiceMsg.voiceUri).canRead()) {
            // Reads the whole file at voiceUri into memory on every bind and passes the bytes to
            // the wave view. A file not downloaded yet, removed or unreadable is not read.
            val waveBytes = File(voiceMsg.voiceUri).readBytes()
            AudioWaveView.b(p2.waveView, waveBytes)
        }
        if (voiceMsg != null) {
            // Any status other than these two leaves both icons as the holder last had them.
            if (voiceMsg.voiceStatus == "NOT_DOWN") {
                p2.notDownloadedIcon.visibility = View.VISIBLE
                p2.playIcon.visibility = View.GONE
            } else if (voiceMsg.voiceStatus== "DOWNLOADED") {
               p2.notDownloadedIcon.visibility = View.GONE
                p2.playIcon.visibility = View.VISIBLE
            } else {
                Log.d("TAG", "onBindViewHolder: Voice Uri is null")
            }
            // Listened messages get the plain mic and seekbar, and unheard ones get the green
            // variants.
            if (voiceMsg.isListen) {

                p2.seekBar.setBackgroundResource(R.drawable.bg_circle_seekbar)
                p2.micIcon.setImageResource(R.drawable.ic_mic_with_strok)
            } else {
                p2.micIcon.setImageResource(R.drawable.ic_mic_with_strok_green)
                p2.seekBar.setBackgroundResource(R.drawable.bg_circle_seekbar_green)
            }
        }


        // Row 0 keeps whatever background and margin the recycled holder already had. Otherwise, a
        // received message of any kind just above makes this bubble a continuation, with the
        // second-style background and a 2 px top gap.
        if (p1 != 0) {
            if (item[p1 - 1].type == "RECEIVED" || item[p1 - 1].type == "MEDIA_RECEIVED" || item[p1 - 1].type == "VOICE_RECEIVED" || item[p1 - 1].type == "REPLY_RECEIVED" ||
                item[p1 - 1].type == "OPENED_RECEIVE" || item[p1 - 1].type == "DELETED_RECEIVE") {


                // Keep the current padding when swapping the bubble background
                var paddingTop: Int = p2.layout.paddingTop
                var paddingBottom: Int = p2.layout.paddingBottom
                var paddingStart: Int = p2.layout.paddingLeft
                var paddingEnd: Int = p2.layout.paddingRight

                p2.layout.setBackgroundResource(R.drawable.bg_receiver_second)
                p2.layout.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)


                // The cast needs the parent to hand out MarginLayoutParams. Margins are in pixels,
                // so 2 means 2 px on every density.
                var params = p2.mainLayout.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = 2
                p2.mainLayout.layoutParams = params
            } else {

                var paddingTop: Int = p2.layout.paddingTop
                var paddingBottom: Int = p2.layout.paddingBottom
                var paddingStart: Int = p2.layout.paddingLeft
                var paddingEnd: Int = p2.layout.paddingRight


                p2.layout.setBackgroundResource(R.drawable.bg_receiver_first)
                p2.layout.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
                // A first bubble takes back the layout's margin that a continuation changed.
                var params = p2.mainLayout.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = 0
                p2.mainLayout.layoutParams = params

            }
        }
        if (msg.reaction != null) {
            p2.reactionIcon.visibility = View.VISIBLE
             // Reactions outside these six keep the image from the previous binding.
             when (msg.reaction) {
                "WOW" -> {
                    p2.reactionIcon.setImageResource(R.drawable.wow)
                }

                "LAUGH" -> {
                    p2.reactionIcon.setImageResource(R.drawable.happy)
                }

                "HEART" -> {
                    p2.reactionIcon.setImageResource(R.drawable.heart)
                }

                "LIKE" -> {
                    p2.reactionIcon.setImageResource(R.drawable.like)
                }

                "SAD" -> {
                    p2.reactionIcon.setImageResource(R.drawable.sad)

                }

                "SORRY" -> {
                    p2.reactionIcon.setImageResource(R.drawable.sorry)
                }
            }
        } else {
            p2.reactionIcon.visibility = View.GONE
        }
        // A null profileImageUri leaves the avatar image unchanged.
        if (profileImageUri != null) {
            p2.avatar.setImageURI(profileImageUri)
        }
        // Both branches set all four views, so a recycled holder never keeps the other state.
        if (msg.isForward) {
            p2.avatar.visibility = View.GONE
            p2.micIcon.visibility = View.GONE
            p2.forwardAvatar.visibility = View.VISIBLE
            p2.forwardLayout.visibility = View.VISIBLE
        } else {
            p2.forwardLayout.visibility = View.GONE
            p2.forwardAvatar.visibility = View.GONE
            p2.avatar.visibility = View.VISIBLE
            p2.micIcon.visibility = View.VISIBLE
        }
        p2.mainLayout.setOnClickListener(MessageActionClickListener(this, p1, msg, 6))

        // The long press is consumed, so no click follows it.
        p2.mainLayout.setOnLongClickListener(MessageLongClickListener2(this, p1, msg, 5))

        p2.reactionIcon.setOnClickListener(VoicePlayClickListener(msg, this, 1))
    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(p0: ViewGroup) = VoiceViewHolder(
        layoutInflater.inflate(
            R.layout.receiver_voice_itemview,
            p0,
            false
        )
    )


}
