/*
 * Feeds RecyclerView rows for a status list in one of three modes, and the constructor overload
 * chosen, by listener type, fixes the mode. setItems swaps in the row list and redraws every row.
 * onCreateViewHolder and onBindViewHolder both switch on the same immutable mode, so the holder
 * created always matches the holder each binder casts to. Each binder shows a name, a relative or
 * Today/Yesterday time, a segmented icon coloured by viewed state and an image or styled text
 * preview. It then attaches click listeners that carry the row's model.
 */
package app.chat

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.chat.listeners.MultiClickListener
import app.model.StatusModel
import app.model.UserStatus
import com.zaldalio.whatsp.R
import app.util.TimeFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One adapter for three status lists; the constructor fixes mode: 0 the user's status items of
 * AddStatusFragment (UserStatus rows), 1 the recent and 2 the viewed contacts of StatusFragment
 * (StatusModel rows). listener is the fragment, cast back by the click listeners.
 */
class StatusAdapter private constructor(
     val context: Context,
     @JvmField val listener: Any,
     val mode: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The primary constructor is private and takes listener as Any, so these overloads are the
     * only way in and mode is always 0, 1 or 2.
     */
    constructor(context: Context, listener: StatusListener) : this(context, listener, 0)
    constructor(context: Context, listener: RecentStatusListener) : this(context, listener, 1)
    constructor(context: Context, listener: ViewedStatusListener) : this(context, listener, 2)

    @JvmField val logTag: String = "StatusSetupFragmentAdap"

    private var items : List<Any> = emptyList()

     /**
      * Stores the given list reference itself and redraws all rows; later changes to that list
      * show only after another notify.
      */
     fun setItems(items: List<Any>) {
        this.items = items
        notifyDataSetChanged()
    }


    /**
     * viewType is ignored, so every row of one adapter uses the layout of its mode, and any mode
     * other than 0 or 1 gets the viewed layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (mode) {
            0 -> StatusViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.status_setup_itemview,
                    parent,
                    false
                )
            )
            1 -> StatusRecentViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.status_recent_itemview,
                    parent,
                    false
                )
            )
            else -> StatusViewedViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.status_viewed_itemview,
                    parent,
                    false
                )
            )
        }


    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> bindSetup(viewHolder, position)
            1 -> bindRecent(viewHolder, position)
            else -> bindViewed(viewHolder, position)
        }
    }

    private fun bindSetup(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder: StatusViewHolder = viewHolder as StatusViewHolder
        // In mode 0 every item must be a UserStatus; any other type throws ClassCastException
        // here.
        val userStatus : UserStatus = items[position] as UserStatus

        // The name falls back to the phone when statusName is null; the same fallback is used in
        // the other two binders.
        holder.name.text = userStatus.statusName ?: userStatus.statusPhone
        val statusTime = userStatus.statusTime

        val timeAgoOrig: CharSequence = DateUtils.getRelativeTimeSpanString(statusTime)
        val timeAgo = timeAgoOrig.toString()
        // relative text is kept only for spans counted in minutes below an hour
        val timeAgoFormatted = when {

           // Worked cases: 5 minutes ago has digit value 5 and contains minute, so it is kept as
           // is. 2 hours ago has no minute, so it becomes Today or Yesterday plus the clock time.
           // All digits in the text are joined before toInt, and any date that is not today gets
           // the Yesterday prefix.
           timeAgo.any { it.isDigit() }
                    && timeAgo.filter { it.isDigit() }.toInt() >= 60
                    || (!timeAgo.contains("minute") && !timeAgo.contains("minutes")) -> {
                if (DateUtils.isToday(statusTime)) {
                    "Today, " + SimpleDateFormat(
                        "hh:mm a",
                        Locale.getDefault()).format(
                        Date(statusTime))
               }
                else {
                    "Yesterday, " + SimpleDateFormat(
                        "hh:mm a",
                        Locale.getDefault()).format(
                        Date(statusTime))
                }
            }
            else -> {
                timeAgo
            }
        }
        holder.time.text = timeAgoFormatted

        val viewed = userStatus.isViewed
        val typeText = holder.typeText
        // Viewed state picks both the label and the single colour painted on every portion of the
        // status icon.
        if (viewed) {
            typeText.text = "Viewed"
             holder.statusIcon.setPortionsColor(
                 context.resources.getColor(R.color.wa_icon_color, context.theme)
             )
        }
        else {
            typeText.text = "Recent"
            holder.statusIcon.setPortionsColor(
                context.resources.getColor(R.color.wa_status_recent_color, context.theme)
            )
        }

        val isMedia = userStatus.statusType == "media"
        val textMsg = holder.statusText
        val statusAvatar = holder.avatar

        // Media statuses show the image from statusUri. Text statuses recolour the row's
        // GradientDrawable background to bgTextColor, which must be set because !! throws on null.
        if (isMedia) {
            statusAvatar.visibility = View.VISIBLE
            statusAvatar.setImageURI(userStatus.statusUri)
            textMsg.visibility = View.GONE
        }
        else {
            statusAvatar.visibility = View.GONE
            textMsg.visibility = View.VISIBLE
            textMsg.text = userStatus.text
            (textMsg.background as GradientDrawable).setColor(
                ResourcesCompat.getColor(
                    context.resources,
                    userStatus.bgTextColor!!,
                    context.theme
                ))
            // Clearing the typeface when fontId is null keeps a recycled row from showing the font
            // of an earlier status.
            if (userStatus.fontId != null) {
                (textMsg).setTypeface(
                    ResourcesCompat.getFont(context, userStatus.fontId!!)
                )
            }
            else textMsg.typeface = null
            textMsg.maxLines = 3
        }

        val data = userStatus

        // The argument 14 is passed unchanged to MultiClickListener, along with this adapter and
        // the status.
        val clickListener: MultiClickListener =
            MultiClickListener(this, 14, data)
        holder.mainLayout.setOnClickListener(clickListener)

    }

    private fun bindRecent(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder: StatusRecentViewHolder = viewHolder as StatusRecentViewHolder
        val statusModel: StatusModel = items[position] as StatusModel
        // userStatusList is cast to a list of UserStatus; the time and the preview both come from
        // its last entry.
        val statuses: List<UserStatus> = statusModel.userStatusList as List<UserStatus>

        // With an empty list, only the listeners below are set, and the row's views keep their
        // previous content.
        if (statuses.isNotEmpty()) {
            val lastStatus: UserStatus = statuses[statuses.lastIndex]
            holder.nameView.text = statusModel.statusName ?: statusModel.statusPhone
            holder.timeView.text = formatRelativeTime(lastStatus.statusTime)

            val statusIcon = holder.countView
            // The icon gets one portion per status, in list order.
            statusIcon.setPortionsCount(statuses.size)

            val seenColor = context.resources.getColor(R.color.wa_status_seen_color, context.theme)
            val recentColor = context.resources.getColor(R.color.wa_status_recent_color, context.theme)

            // stays true only when every status of the contact has been viewed
            var allViewed = false
            // Example: the viewed flags true, false, true stop the loop at index 1 with allViewed
            // false, so the portions are painted seen, recent, seen. All true leaves allViewed
            // true and one colour for every portion.
            for (index in 0 until statuses.size) {
                allViewed = statuses[index].isViewed
                if (!allViewed) {
                    break
                }
            }
            if (allViewed) {
                statusIcon.setPortionsColor(seenColor)
            } else {
                for (index in 0 until statuses.size) {
                    val color = if (statuses[index].isViewed) seenColor else recentColor
                    statusIcon.setPortionColorForIndex(index, color)
                }
            }

            val isMedia = lastStatus.statusType == "media"
            val statusAvatar = holder.dpView
            val textMsg = holder.textView
            if (isMedia) {
                textMsg.visibility = View.GONE
                statusAvatar.visibility = View.VISIBLE
                statusAvatar.setImageURI(lastStatus.statusUri)
            } else {
                statusAvatar.visibility = View.GONE
                textMsg.visibility = View.VISIBLE
                textMsg.text = lastStatus.text
                val drawable = textMsg.background as GradientDrawable
                val bgTextColor = lastStatus.bgTextColor
                // Unlike bindSetup, a null bgTextColor here keeps the drawable's current colour
                // instead of throwing.
                if (bgTextColor != null) {
                    drawable.setColor(
                        ResourcesCompat.getColor(context.resources, bgTextColor, context.theme)
                    )
                }
                val fontId = lastStatus.fontId
                if (fontId != null) {
                    textMsg.setTypeface(ResourcesCompat.getFont(context, fontId))
                }
                else textMsg.typeface = null
            }
        }

        val mainLayout = holder.rootLayout
        // The arguments 13 and 1 are passed unchanged; bindViewed passes 15 and 2 in the same
        // places.
        mainLayout.setOnClickListener(MultiClickListener(this, 13, statusModel))
        mainLayout.setOnLongClickListener(ItemLongPressListener(this, statusModel, 1))
    }

    /**
     * This uses the same rule as bindSetup, but the clock part comes from TimeFormatter.
     */
    fun formatRelativeTime(time: Long): String {
        val timeAgo = DateUtils.getRelativeTimeSpanString(time).toString()
        // relative text is kept only for spans counted in minutes below an hour
        return when {
            timeAgo.any { it.isDigit() }
                    && timeAgo.filter { it.isDigit() }.toInt() >= 60
                    || (!timeAgo.contains("minute") && !timeAgo.contains("minutes")) -> {
                if (DateUtils.isToday(time)) {
                    "Today, " + TimeFormatter.formatTime(context, time)
                } else {
                    "Yesterday, " + TimeFormatter.formatTime(context, time)
                }
            }
            else -> {
                timeAgo
            }
        }
    }

    private fun bindViewed(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder: StatusViewedViewHolder = viewHolder as StatusViewedViewHolder
        val statusModel: StatusModel = items[position] as StatusModel
        val statuses: List<UserStatus> = statusModel.userStatusList as List<UserStatus>
        // Requires a non-empty status list: on an empty list lastIndex is -1, and this access
        // throws.
        val lastStatus: UserStatus = statuses[statuses.lastIndex]

        holder.name.text = statusModel.statusName ?: statusModel.statusPhone
        val statusIcon = holder.viewCount
        statusIcon.setPortionsCount(statuses.size)

        val statusTime = lastStatus.statusTime
        val timeAgo = DateUtils.getRelativeTimeSpanString(statusTime).toString()
        // relative text is kept only for spans counted in minutes below an hour
        val timeAgoFormatted = when {
            timeAgo.any { it.isDigit() }
                    && timeAgo.filter { it.isDigit() }.toInt() >= 60
                    || (!timeAgo.contains("minute") && !timeAgo.contains("minutes")) -> {
                if (DateUtils.isToday(statusTime)) {
                    "Today, " + TimeFormatter.formatTime(context, statusTime)
                } else {
                    "Yesterday, " + TimeFormatter.formatTime(context, statusTime)
                }
            }
            else -> {
                timeAgo
            }
        }
        holder.time.text = timeAgoFormatted

        // Every portion is painted in the seen colour, with no per-status check as in bindRecent.
        statusIcon.setPortionsColor(
            context.resources.getColor(R.color.wa_status_seen_color, context.theme)
        )

        val isMedia = lastStatus.statusType == "media"
        val statusAvatar = holder.avatar
        val textMsg = holder.text
        if (isMedia) {
            textMsg.visibility = View.GONE
            statusAvatar.visibility = View.VISIBLE
            statusAvatar.setImageURI(lastStatus.statusUri)
        } else {
            statusAvatar.visibility = View.GONE
            textMsg.visibility = View.VISIBLE
            // Text previews require bgTextColor as in bindSetup, and the !! below throws when it
            // is null.
            textMsg.text = lastStatus.text
            (textMsg.background as GradientDrawable).setColor(
                ResourcesCompat.getColor(
                    context.resources,
                    lastStatus.bgTextColor!!,
                    context.theme
                )
            )
            val fontId = lastStatus.fontId
            if (fontId != null) {
                textMsg.setTypeface(ResourcesCompat.getFont(context, fontId))
            }
            else textMsg.typeface = null
        }

        val mainLayout = holder.rootLayout
        mainLayout.setOnClickListener(MultiClickListener(this, 15, statusModel))
        mainLayout.setOnLongClickListener(ItemLongPressListener(this, statusModel, 2))
    }
}
