/*
 * Shows one user's statuses as a timed run of stories. onCreateView inflates the main screen and
 * three reusable content layouts (text, image, video) into bindings. onViewCreated reads the
 * StatusModel from the arguments, turns each text or media status into a StoryItem with a view and
 * a length, and starts a StoryRunner. The runner calls back onStoryShown to fill the matching
 * shared layout and mark the status viewed, and calls onStoriesFinished to leave the screen. The
 * bindings must exist before onViewCreated sets the three roots, and those roots must be set
 * before the runner shows its first item.
 */
package app.status

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.format.DateUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings

import com.zaldalio.whatsp.R
import app.model.StatusModel
import app.model.UserStatus
import com.facebook.drawee.view.SimpleDraweeView

import app.chat.listeners.ClickDispatcher
import app.chat2.ChatViewModel
import app.databinding.ThemeState
import compat.CustomTextBinding
import layouts.CustomViewBinding
import stories.StatusStoryListener
import stories.StoryItem
import stories.StoryRunner

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class StatusViewFragment : Fragment(), StatusStoryListener {
   /**
    * Holds the main screen's views, built in onCreateView and read by every later callback.
    */
   lateinit var b: ThemeState
   lateinit var bText: CustomTextBinding
   /**
    * The image and video bindings are inflated once and reused for every item of that kind, so
    * each shown item rewrites their media and caption.
    */
   lateinit var bImage: CustomViewBinding
   lateinit var bVideo: CustomViewBinding
   /**
    * These are the roots of the three content layouts. onStoryShown compares an item's view
    * against them to decide which layout to fill.
    */
   lateinit var customTv: ConstraintLayout
   lateinit var customVideoView: ConstraintLayout
   lateinit var customImageView: ConstraintLayout
   @JvmField var statusModel: StatusModel? = null
   /**
    * This is the runner that plays the items. It is stopped in onPause.
    */
   @JvmField var touchTarget: StoryRunner? = null
   /**
    * Holds the index of the item last shown, as reported by the runner.
    */
   @JvmField var storyPosition: Int = 0
   @JvmField val TAG: String = "StatusViewFragment"

   public override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
   }

   /**
    * Builds the main layout and the three content layouts. It throws NullPointerException naming
    * the resource if a required child is absent. Only the main root is returned. The content roots
    * are attached to the screen by the runner through the StoryItems.
    */
   public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
      // Fails the same way a generated view binding does when a required child view is absent.
      fun missingView(root: View, id: Int): Nothing {
         val resourceName = root.resources.getResourceName(id)
         throw NullPointerException("Missing required view with ID: " + resourceName)
      }

      // Inflated without a parent, so the root's own layout params from XML are not applied to a
      // container here.
      val view: View = this.layoutInflater.inflate(R.layout.fragment_status_view, null, false)
      val eye = ViewBindings.findChildViewById<ImageView>(view, R.id.eye)
         ?: missingView(view, R.id.eye)
      val backArrow = ViewBindings.findChildViewById<ImageView>(view, R.id.statusView_backArrow)
         ?: missingView(view, R.id.statusView_backArrow)
      val root: ConstraintLayout = view as ConstraintLayout
      val dpImg = ViewBindings.findChildViewById<SimpleDraweeView>(view, R.id.statusView_dpImg)
         ?: missingView(view, R.id.statusView_dpImg)
      val dpImgRelative = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.statusView_dpImg_relative)
         ?: missingView(view, R.id.statusView_dpImg_relative)
      val nameTv = ViewBindings.findChildViewById<TextView>(view, R.id.statusView_nameTv)
         ?: missingView(view, R.id.statusView_nameTv)
      val replyLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.statusView_reply_layout)
         ?: missingView(view, R.id.statusView_reply_layout)
      val replyTv = ViewBindings.findChildViewById<TextView>(view, R.id.statusView_reply_tv)
         ?: missingView(view, R.id.statusView_reply_tv)
      val replyTopArrow = ViewBindings.findChildViewById<ImageView>(view, R.id.statusView_reply_tv_topArrow)
         ?: missingView(view, R.id.statusView_reply_tv_topArrow)
      val seenCount = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.statusView_seenCount)
         ?: missingView(view, R.id.statusView_seenCount)
      val seenCountTv = ViewBindings.findChildViewById<TextView>(view, R.id.statusView_seenCount_tv)
         ?: missingView(view, R.id.statusView_seenCount_tv)
      val threeDot = ViewBindings.findChildViewById<ImageView>(view, R.id.statusView_three_dot)
         ?: missingView(view, R.id.statusView_three_dot)
      val timeTv = ViewBindings.findChildViewById<TextView>(view, R.id.statusView_timeTv)
         ?: missingView(view, R.id.statusView_timeTv)
      // The ConstraintLayout root is passed twice: once as the binding root and once as the
      // container the runner draws into.
      this.b = ThemeState(root, eye, backArrow, root, dpImg, dpImgRelative, nameTv, replyLayout, replyTv,
         replyTopArrow, seenCount, seenCountTv, threeDot, timeTv)

      val textView: View = this.layoutInflater.inflate(R.layout.status_view_custom_textview, null, false)
      val textRoot: ConstraintLayout = textView as ConstraintLayout
      val customText = ViewBindings.findChildViewById<TextView>(textView, R.id.statusView_customView_textView)
         ?: missingView(textView, R.id.statusView_customView_textView)
      this.bText = CustomTextBinding(textRoot, textRoot, customText, 29, 0)

      val imageView: View = this.layoutInflater.inflate(R.layout.status_view_custom_image_view, null, false)
      val imageTv = ViewBindings.findChildViewById<TextView>(imageView, R.id.statusView_cImage_tv)
         ?: missingView(imageView, R.id.statusView_cImage_tv)
      val customImage = ViewBindings.findChildViewById<ImageView>(imageView, R.id.statusView_custom_imageView)
         ?: missingView(imageView, R.id.statusView_custom_imageView)
      val imageRoot: ConstraintLayout = imageView as ConstraintLayout
      this.bImage = CustomViewBinding(imageRoot, imageTv, customImage, imageRoot, 16, 0)

      val videoView: View = this.layoutInflater.inflate(R.layout.status_view_custom_video_view, null, false)
      val videoTv = ViewBindings.findChildViewById<TextView>(videoView, R.id.statusView_cVideo_btm_tv)
         ?: missingView(videoView, R.id.statusView_cVideo_btm_tv)
      val customVideo = ViewBindings.findChildViewById<VideoView>(videoView, R.id.statusView_custom_videoView)
         ?: missingView(videoView, R.id.statusView_custom_videoView)
      val videoRoot: ConstraintLayout = videoView as ConstraintLayout
      this.bVideo = CustomViewBinding(videoRoot, videoTv, customVideo, videoRoot, 17, 0)
      return b.root as ConstraintLayout
   }

   public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      // The model must be present in the arguments under "statusModel". Below the branch it is
      // dereferenced with !!, so missing arguments end in an exception.
      val model: StatusModel? = if (Build.VERSION.SDK_INT < 33) {
         this.arguments?.getSerializable("statusModel") as StatusModel
      } else {
         this.arguments?.let { it.getSerializable("statusModel") as StatusModel? }
      }
      this.statusModel = model
      (b.nameTv as TextView).setText(model?.statusName)
      val dpImg: SimpleDraweeView = b.dpImg as SimpleDraweeView
      dpImg.setImageURI(this.statusModel!!.statusDpUri)
      this.customTv = bText.root as ConstraintLayout
      this.customVideoView = bVideo.root as ConstraintLayout
      this.customImageView = bImage.root as ConstraintLayout

      val storyItems: ArrayList<StoryItem> = ArrayList()
      // A null list yields no items, and the runner is still started with an empty list.
      val statuses = this.statusModel?.userStatusList as List<UserStatus>?
      if (statuses != null) {
         for (status: UserStatus in statuses) {
            val type = status.statusType
            val item: StoryItem
            if ("text" == type) {
               // A text status gets 5 in the same slot that video items fill with their length in
               // seconds.
               item = StoryItem(this.customTv, 5)
            } else {
               if ("media" != type) {
                  // Statuses whose type is neither "text" nor "media" get no item at all.
                  continue
               }
               val uri = Uri.parse(status.statusUri)
               // A stored file has no type at the resolver: its extension tells it then.
               val mimeType: String = (this.requireActivity().contentResolver.getType(uri)
                  ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(status.statusUri))).toString()
               // Only a type containing both "video" and "mp4", such as "video/mp4", plays as
               // video. Other video types, images and an unresolved type all fall through to the
               // image layout. An unresolved type becomes the text "null" through toString.
               if (mimeType.contains("video", false) && mimeType.contains("mp4", false)) {
                  val videoUri = Uri.parse(status.statusUri)
                  val retriever = MediaMetadataRetriever()
                  // A missing or unreadable file gives no duration; the retriever is released either way.
                  val durationText: String? = try {
                     retriever.setDataSource(this.requireActivity(), videoUri)
                     retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                  } catch (e: RuntimeException) {
                     null
                  } finally {
                     retriever.release()
                  }
                  // A missing or non-numeric duration gives null, which falls back to 5000 ms, or
                  // 5 s. For example, 12 345 ms truncates to 12 s, and 45 000 ms gives 45 s before
                  // the cap lowers it to 30.
                  val duration: Long? = durationText?.toLongOrNull()

                  // Videos are shown for their own length, at most 30 seconds.
                  var seconds: Int = TimeUnit.MILLISECONDS.toSeconds(duration ?: 5000L).toInt()
                  if (seconds > 30) {
                     seconds = 30
                  }
                  storyItems.add(StoryItem(this.customVideoView, seconds))
                  // Video items are added here directly, so the shared add below is skipped.
                  continue
               }
               // Media that is not mp4 video is shown as an image for 5.
               item = StoryItem(this.customImageView, 5)
            }
            storyItems.add(item)
         }
      }

      (b.replyLayout as ConstraintLayout).setOnClickListener(ClickDispatcher(4, this))
      val context: Context = this.requireContext()
      val statusViewContainer = b.statusViewContainer as ConstraintLayout
      // The fragment is passed as the listener, so the runner drives onStoryShown and
      // onStoriesFinished. Playback starts before the touch listener is attached.
      this.touchTarget = StoryRunner(context, storyItems, statusViewContainer, this)
      touchTarget?.start()
      touchTarget?.setOnTouchListener(StatusTouchListener(0, this))
   }

   // Shows the status of the item the runner has come to and marks it viewed.
   override fun onStoryShown(position: Int, item: StoryItem) {
      // position indexes userStatusList directly, so the items list and the status list are
      // expected to line up.
      this.storyPosition = position
      val status = (this.statusModel!!.userStatusList as List<UserStatus>)[position]
      (b.timeTv as TextView).text = formatStatusTime(status.statusTime)
      (b.seenCountTv as TextView).text = (status.seenCount ?: 0).toString()
      // Anything that is neither the text root nor the image root is treated as video.
      when (item.view) {
         this.customTv -> {
            val textView = bText.textView as TextView
            textView.text = status.text
            // bgTextColor and fontId are resource ids resolved through ResourcesCompat. When
            // either is null, the shared view keeps whatever an earlier text status set on it.
            status.bgTextColor?.let { this.customTv.setBackgroundColor(ResourcesCompat.getColor(resources, it, null)) }
            status.fontId?.let { textView.typeface = ResourcesCompat.getFont(requireContext(), it) }
         }
         this.customImageView -> {
            (bImage.mediaView as ImageView).setImageURI(Uri.parse(status.statusUri))
            (bImage.caption as TextView).text = status.text
         }
         else -> {
            val videoView = bVideo.mediaView as VideoView
            videoView.setVideoURI(Uri.parse(status.statusUri))
            (bVideo.caption as TextView).text = status.text
            // Playback starts each time a video item is shown, after its URI is set.
            videoView.start()
         }
      }
      // A status is marked only once. The whole model then goes to the activity's ChatViewModel
      // through addStatus.
      if (!status.isViewed) {
         status.isViewed = true
         ChatViewModel.getViewModel(requireActivity()).addStatus(this.statusModel!!)
      }
   }

   override fun onStoriesFinished() {
      // Leaves the viewer once the runner has played its last item.
      this.requireActivity().getSupportFragmentManager().popBackStack()
   }

   public override fun onPause() {
      super.onPause()
      Log.d(this.TAG, "onPause: called")
      // The runner is stopped and the screen popped, so leaving the app ends the viewer instead of
      // resuming mid-run.
      touchTarget?.stop()
      this.requireActivity().getSupportFragmentManager().popBackStack()
   }

   companion object {
      const val defaultPosition: Int = 0

      // Keeps short relative spans such as minutes; otherwise shows the clock time with a day prefix.
      @JvmStatic
      fun formatStatusTime(millis: Long): String {
         // Relative text from DateUtils, such as "5 minutes ago" or "2 hours ago", in the device
         // locale.
         val relativeTime: CharSequence = DateUtils.getRelativeTimeSpanString(millis)
         val relativeText: String = relativeTime.toString()
         run breaking@ {
            for (ch in relativeText) {
               // At the first character Character.isDigit accepts, every digit in the whole string is joined
               // and parsed. A value of 60 or more jumps past the minute test to clock time. If no
               // character is accepted, only the minute test applies.
               if (Character.isDigit(ch)) {
                  val digits = StringBuilder()
                  for (c in relativeText) {
                     if (Character.isDigit(c)) {
                        digits.append(c)
                     }
                  }

                  val number: Int = Integer.parseInt(digits.toString())
                  if (number >= 60) {
                     return@breaking
                  }
                  // A value under 60 ends the scan, and only the minute test below decides. "5
                  // minutes ago" returns as is; "2 hours ago" falls through to clock time.
                  break
               }
            }

            if (relativeText.contains("minute", false) || relativeText.contains("minutes", false)) {
               return relativeText
            }
         }

         val time: String
         val prefix: String
         // Only today's times get "Today, ". Every other time, of any day, is labelled "Yesterday,
         // ".
         if (DateUtils.isToday(millis)) {
            // A 12-hour clock with an AM/PM marker in the default locale gives results such as
            // "Today, 3:07 PM".
            time = SimpleDateFormat("h:mm a", Locale.getDefault()).format(Date(millis))
            prefix = "Today, "
         } else {
            time = SimpleDateFormat("h:mm a", Locale.getDefault()).format(Date(millis))
            prefix = "Yesterday, "
         }

         return prefix + time
      }
   }
}
