/*
 * Drives the steps of a staged video call screen, chosen by an integer action code. Action 1 shows
 * the ringing state and schedules action 2 three seconds later, so posting action 1 alone leads to
 * the connected state. The connected step sets flags on the activity, starts the call-duration
 * updates and shrinks the own camera preview. It then either plays a configured video as the
 * caller's picture or shows a camera-off notice.
 */
package app.chat.listeners

import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.core.content.ContextCompat
import com.zaldalio.whatsp.R
import com.zaldalio.whatsp.VideoCallActivity

/**
 * Action 0 binds the camera, 1 shows ringing, and any other value, not only 2, runs the connected
 * step.
 */
class CallActionTask(val activity: VideoCallActivity, val action: Int) : Runnable {

    override fun run() {
        when (action) {
            0 -> activity.bindCameraUseCases()
            1 -> {
                activity.binding.vcCallStatus.text = "Ringing"
                val mHandler = Handler(Looper.getMainLooper())
                // A new task carries action 2, which runs on the main thread after 3000 ms.
                mHandler.postDelayed(CallActionTask(activity, 2), 3000L)
            }
            else -> {
                activity.isCameraOff = true

                val uHandler = Handler(Looper.getMainLooper())
                // The duration update runs on the main looper and receives the handler it was
                // posted with.
                uHandler.post { activity.updateCallDuration(uHandler) }

                // Layout params take raw pixels, so the preview becomes a fixed 170 by 280 pixel
                // box at any screen density.
                activity.binding.vcPreview.layoutParams.height = 280
                activity.binding.vcPreview.layoutParams.width = 170
                // Inset the own camera preview by a tenth of the container size on each side
                (activity.binding.vcPreview.layoutParams as ViewGroup.MarginLayoutParams).setMargins(activity.binding.vcContainer.width / 10,
                activity.binding.vcContainer.height / 10,
                activity.binding.vcContainer.width / 10,
                activity.binding.vcContainer.height / 10,
                )
                // Without this request the new size and margins are not applied.
                activity.binding.vcPreview.requestLayout()

                activity.isMicMuted = true
                activity.isFront = 1
                activity.binding.vcBtmVCam.setColorFilter(ContextCompat.getColor(
                    activity, R.color.white), PorterDuff.Mode.SRC_IN)
                val path = activity.settings?.videoUri
                activity.binding.vcCallerName.visibility = View.GONE
                activity.binding.vcCallStatus.visibility = View.GONE
                activity.binding.vcProfileImage.visibility = View.GONE
                activity.binding.vcVideoLayout.visibility = View.VISIBLE
                // Video is used only when the settings give a path; with no settings or no
                // videoUri, the camera-off branch below runs.
                val mediaView: VideoView? = if (path != null) {
                    Log.d(activity.tag, "startVideoCallVideo: path: $path")
                    activity.binding.vcCameraOffText.visibility = View.GONE
                    activity.binding.vcVideo.also { videoView ->
                        videoView.visibility = View.VISIBLE
                        videoView.setVideoPath(path)
                        // Playback starts from the prepared listener, not from this method.
                        videoView.setOnPreparedListener(VideoStartListener(videoView))
                        videoView.setOnCompletionListener(MediaCompletionListener(0, videoView))
                    }
                } else {
                    null
                }
                if (mediaView == null) {
                    activity.binding.vcCameraOffText.visibility = View.VISIBLE
                    activity.binding.vcCameraOffText.text =
                        (activity.chat?.name ?: activity.chat?.phone).toString() + ",s turned camera off"
                    activity.binding.vcContainer.setBackgroundColor(
                        activity.resources.getColor(R.color.black, activity.theme)
                    )
                    // Raising the preview keeps it drawn above the black container and the notice
                    // text.
                    activity.binding.vcPreview.translationZ = 90F
                }
            }
        }
    }
}
