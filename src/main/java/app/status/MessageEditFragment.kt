/*
 * Shows one chat message for editing. onViewCreated reads the message and its chat ids from the
 * fragment arguments, seeds a Calendar and the year, month, day, hour and minute fields from the
 * message time, fills the views, and shows only the section that fits the message type. The status
 * fields start from the loaded message, and each click or check listener is built with this
 * fragment and a numeric code. The date and time picker callbacks update the shown text and the
 * calendar, each reusing the other half of the moment kept in the fields. onCreateView must run
 * first, because it sets the lateinit binding that every other method reads.
 */
package app.status

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.ads.AdState
import databinding.FragmentMessageInfoBinding
import app.model.MessageModel
import pickers.DateSetListener
import pickers.TimeSetListener

import com.zaldalio.whatsp.R
import app.ads.AdManager

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implementing both picker callbacks lets date and time pickers report straight back to this
 * fragment.
 */
class MessageEditFragment : Fragment(), DateSetListener, TimeSetListener {


    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMessageInfoBinding


    /**
     * The cast is to non-null MessageModel, so the fragment needs a "message" argument or
     * onViewCreated throws.
     */
    @JvmField var message: MessageModel? = null
    /**
     * When arguments exist but lack the key, getInt yields 0 rather than null.
     */
    @JvmField var lastMessageId: Int? = null
    @JvmField var chatId: Int? = null
    @JvmField val logTag = "MessageEditFragment"
    /**
     * Built in onViewCreated from the message time and reset by both picker callbacks from the
     * five date and time fields.
     */
    @JvmField var calendar: Calendar? = null
    /**
     * At load, each status string takes the value of the radio it checks: WAITING, DELIVERED, READ
     * or NOT_DELIVERED for delivery, and NOT_DOWN, DOWNLOADED or STILL_DOWN for downloads. It
     * stays null when the message holds any other value.
     */
    @JvmField var deliveryStatus: String? = null
    @JvmField var mediaStatus: String? = null
    @JvmField var oneTimeStatus: String? = null
    @JvmField var listenChecked: Boolean = false

    /**
     * Stays false unless a one-time message is loaded.
     */
    @JvmField var isPending: Boolean = false
    /**
     * Starts equal to the message's forward flag, as does the forward switch.
     */
    @JvmField var isOpened = false
    @JvmField var pendingText: String? = null

    /**
     * Month is 0-based, as Calendar uses it. Each picker changes only its own half, and
     * calendar.set is always rebuilt from all five fields.
     */
    var year = 0
    var month = 0
    var day = 0
    var hour = 0
    var minute = 0


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        message = arguments?.getSerializable("message") as MessageModel
        lastMessageId = arguments?.getInt("lastMessageId")
        chatId = arguments?.getInt("chatId")
        calendar = Calendar.getInstance()
        message?.let { calendar!!.timeInMillis = it.time }
        // Example: 14:05 on 3 July gives month 6 and hour 14, since MONTH counts from 0 and
        // HOUR_OF_DAY uses a 24-hour clock.
        year = calendar!![Calendar.YEAR]
        month = calendar!![Calendar.MONTH]
        day = calendar!![Calendar.DAY_OF_MONTH]
        hour = calendar!![Calendar.HOUR_OF_DAY]
        minute = calendar!![Calendar.MINUTE]
        // This set call leaves seconds and milliseconds as they came from the message time.
        calendar?.set(year, month, day, hour, minute)

        // Codes 0 to 5 tell apart the time, date, save, pencil, video length and voice length
        // views for the shared listener class.
        binding.timeRelativeEdit.setOnClickListener(DetailsClickListener(this, 0))
        binding.dateRelativeEdit.setOnClickListener(DetailsClickListener(this, 1))
        binding.saveEdit.setOnClickListener(DetailsClickListener(this, 2))
        binding.simpleMsgPencilEdit.setOnClickListener(DetailsClickListener(this, 3))
        binding.mediaMsgVideoLengthLinear.setOnClickListener(DetailsClickListener(this, 4))
        binding.voiceMsgVoiceLengthLinear.setOnClickListener(DetailsClickListener(this, 5))

        message?.apply {


            val date = Date(time)
            // "hh:mm a" gives a 12-hour time with a marker, so 14:05 shows as 02:05 PM in an
            // English locale. The time picker later writes a 24-hour text without the marker.
            val sdfTime = SimpleDateFormat("hh:mm a", Locale.getDefault())
            val strTime = sdfTime.format(date)

            // Same day/month/year order and padding that onDateSet writes.
            val sdfDate = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val strDate = sdfDate.format(date)

            binding.timeTvEdit.text = strTime
            binding.dateTvEdit.text = strDate
            binding.msgTvEdit.setText(this.message)
            // Save reads the text from the editor, so it starts with the message's text too.
            binding.messageEditTxt.setText(this.message)
            binding.forwardSwitchBtnEdit.run {
                isChecked = isForward
                isOpened = isForward
            }
            // Disabling the children blocks only user taps; the delivery radio further down is
            // still checked in code for received types.
            when (type) {
                "RECEIVED", "MEDIA_RECEIVED", "VOICE_RECEIVED", "OPENED_RECEIVE", "REPLY_RECEIVED" -> {
                    binding.apply {

                        // received messages: disable the message status radio buttons
                        val childCount = radiaGroupMsgStatusEdit.childCount
                        for (i in 0 until childCount) {
                            radiaGroupMsgStatusEdit.getChildAt(i).isEnabled = false
                        }

                    }
                }
            }

            // Picks the visible type section. A type not listed leaves visibility as the layout
            // defines it. Only the voice case also hides the simple message layout.
            when (type) {
                "SEND", "RECEIVED" -> {
                    binding.apply {
                        mediaMsgLayoutEdit.visibility = View.GONE
                        voiceMsgLayoutEdit.visibility = View.GONE
                        replyMsgLayoutEdit.visibility = View.GONE
                        oneTimeMsgLayoutEdit.visibility = View.GONE

                    }
                }
                "MEDIA_SENDER", "MEDIA_RECEIVED" -> {

                    binding.apply {
                        mediaMsgLayoutEdit.visibility = View.VISIBLE
                        voiceMsgLayoutEdit.visibility = View.GONE
                        replyMsgLayoutEdit.visibility = View.GONE
                        oneTimeMsgLayoutEdit.visibility = View.GONE

                    }
                    // Only an extension exactly equal to "video" enables the video length views; a
                    // null media message leaves them disabled.
                    var isVideo = false
                    if (mediaMsg?.extension == "video") {
                        isVideo = true
                    }
                    binding.apply {
                        videoLengthTimeTv.isEnabled = isVideo
                        videoLengthTitleTv.isEnabled = isVideo
                    }
                    mediaMsg?.run {
                        Uri.parse("file://$mediaUri")
                        // A status outside the three leaves all media radios unchecked and the
                        // fragment's mediaStatus null.
                        when (mediaStatus) {
                            "NOT_DOWN" -> {
                                binding.radioMNotDownEdit.isChecked = true
                                this@MessageEditFragment.mediaStatus = "NOT_DOWN"
                            }
                            "DOWNLOADED" -> {
                                binding.radioMDownCompleteEdit.isChecked = true
                                this@MessageEditFragment.mediaStatus = "DOWNLOADED"
                            }
                            "STILL_DOWN" -> {
                                binding.radioMDownloadingEdit.isChecked = true
                                this@MessageEditFragment.mediaStatus = "STILL_DOWN"
                            }
                        }
                    }
                }
                "REPLY_SEND", "REPLY_RECEIVED" -> {
                    binding.apply {
                        mediaMsgLayoutEdit.visibility = View.GONE
                        oneTimeMsgLayoutEdit.visibility = View.GONE
                        voiceMsgLayoutEdit.visibility = View.GONE
                        replyMsgLayoutEdit.visibility = View.VISIBLE

                    }

                }
                "OPENED_SEND", "OPENED_RECEIVE" -> {
                    binding.apply {
                        oneTimeMsgLayoutEdit.visibility = View.VISIBLE
                        mediaMsgLayoutEdit.visibility = View.GONE
                        voiceMsgLayoutEdit.visibility = View.GONE
                        replyMsgLayoutEdit.visibility = View.GONE

                    }
                    // With no one-time payload, the opened switch and isPending keep their
                    // defaults.
                    openedMsg?.run {
                        binding.isOpenedSwitchBtn.isChecked = isOpened
                        // The switch's listener is set later: the save reads isPending.
                        this@MessageEditFragment.isPending = isOpened

                        when (openedMediaStatus) {
                            "NOT_DOWN" -> {
                                binding.radioOneTimeNotDownEdit.isChecked = true
                                mediaStatus = "NOT_DOWN"
                            }
                            "DOWNLOADED" -> {
                                binding.radioOneTimeDownCompleteEdit.isChecked = true
                                mediaStatus = "DOWNLOADED"
                            }
                            "STILL_DOWN" -> {
                                binding.radioOneTimeDownloadingEdit.isChecked = true
                                mediaStatus = "STILL_DOWN"
                            }
                        }
                    }
                }
                "VOICE_SEND", "VOICE_RECEIVED" -> {
                    binding.apply {
                        simpleMsgLayoutEdit.visibility = View.GONE
                        mediaMsgLayoutEdit.visibility = View.GONE
                        voiceMsgLayoutEdit.visibility = View.VISIBLE
                        replyMsgLayoutEdit.visibility = View.GONE
                        oneTimeMsgLayoutEdit.visibility = View.GONE

                    }
                    // The switch, its label and listenChecked all end up matching isListen,
                    // whichever branch runs.
                    voiceMsg?.run {

                        binding.voiceLengthTimeTv.text = voiceDuration
                        listenChecked = isListen
                        Log.d(logTag, "listen : $listenChecked")
                        if (listenChecked) {
                            binding.voiceListenSwitchBtn.isChecked = true
                            binding.voiceListenSwitchText.text = "Listen"
                            listenChecked = true
                        } else {
                            binding.voiceListenSwitchBtn.isChecked = false
                            binding.voiceListenSwitchText.text = "Not Listen"
                            listenChecked = false
                        }
                        // The voice download status is kept in oneTimeStatus, and its radios sit
                        // in the voice status group.
                        when (voiceStatus) {
                            "NOT_DOWN" -> {
                                binding.radioVNotDownEdit.isChecked = true
                                oneTimeStatus = "NOT_DOWN"
                            }
                            "DOWNLOADED" -> {
                                binding.radioVDownCompleteEdit.isChecked = true
                                oneTimeStatus = "DOWNLOADED"
                            }
                            "STILL_DOWN" -> {
                                binding.radioVDownloadingEdit.isChecked = true
                                oneTimeStatus = "STILL_DOWN"
                            }
                        }
                    }
                }


            }

            // The delivery status checks one of four radios; any other value checks none and
            // leaves deliveryStatus null.
            when (status) {
                "WAITING" -> {
                    binding.radioWaitEdit.isChecked = true
                    deliveryStatus = "WAITING"
                }
                "DELIVERED" -> {
                    binding.radioDoubleTiickEdit.isChecked = true
                    deliveryStatus = "DELIVERED"
                }
                "READ" -> {
                    binding.radioReadEdit.isChecked = true
                    deliveryStatus = "READ"
                }

                "NOT_DELIVERED" -> {
                    binding.radioSingleTickEdit.isChecked = true
                    deliveryStatus = "NOT_DELIVERED"
                }
            }
        }
        // Listeners are attached only after every loaded value has been checked, so the
        // programmatic checks above do not reach them. Codes 0 to 3 map to the delivery, media,
        // one-time and voice groups.
        binding.radiaGroupMsgStatusEdit.setOnCheckedChangeListener(
            RadioCheckListener(0, this)
        )
        binding.radiaGroupMediaStatusEdit.setOnCheckedChangeListener(
            RadioCheckListener(1, this)
        )
        binding.radiaGroupOneTimeStatusEdit.setOnCheckedChangeListener(
            RadioCheckListener(2, this)
        )
        binding.radiaGroupVoiceStatusEdit.setOnCheckedChangeListener(
            RadioCheckListener(3, this)
        )
        // Codes 0 to 2 map to the listen, opened and forward switches.
        binding.voiceListenSwitchBtn.setOnCheckedChangeListener(CompoundCheckListener(this, 0))
        binding.isOpenedSwitchBtn.setOnCheckedChangeListener(CompoundCheckListener(this, 1))
        binding.forwardSwitchBtnEdit.setOnCheckedChangeListener(CompoundCheckListener(this, 2))

        AdState.consentInformation
        val adView = binding.adViewEditMsg
        // A banner is requested every time the view is created, while an interstitial is requested
        // only when none is loaded yet.
        AdManager.loadBanner(adView)
        if (!AdManager.isInterstitialLoaded()) {
            AdManager.loadInterstitial(requireActivity())
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated first and then bound; the run block returns the binding unchanged.
        val view = inflater.inflate(R.layout.fragment_message_edit, container, false)
        binding = FragmentMessageInfoBinding.bind(view).run {


            this


        }
        return binding.root
    }


    /**
     * Pads each part to two digits and shows 24-hour time, so hour 9 and minute 5 give 09:05.
     * Year, month and day come from the fields, which keeps the date last set.
     */
    override fun onTimeSet(hour: Int, minute: Int) {
        var hourText = hour.toString()
        var minuteText = minute.toString()
        if (hour < 10) {
            hourText = "0$hour"
        }
        if (minute < 10) {
            minuteText = "0$minute"
        }

        this.hour = hour
        this.minute = minute
        calendar?.set(year, month, day, hour, minute)
        val showSelectedTime = "$hourText:$minuteText"
        binding.timeTvEdit.text = showSelectedTime

    }

    /**
     * Day and month are zero-padded and the picker's 0-based month shows 1-based, so day 3 and
     * month 6 (July) show as "03/07/" followed by the year.
     * The stored hour and minute are reapplied to the calendar.
     */
    override fun onDateSet(day: Int, month: Int, year: Int) {
        var dayText = day.toString()
        var monthText = (month + 1).toString()
        if (day < 10) {
            dayText = "0$day"
        }
        if (month + 1 < 10) {
            monthText = "0${month + 1}"
        }
        val dateText = "$dayText/$monthText/$year"
        binding.dateTvEdit.text = dateText
        // Storing the parts lets a later onTimeSet rebuild the calendar on this date rather than
        // the message's original one.
        this.year = year
        this.day = day
        this.month = month
        calendar?.set(year, month, day, hour, minute)

    }


    companion object {

        const val DEFAULT_FLAG = 0
    }
}
