package app.chat

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.chat.listeners.MultiClickListener
import app.model.StatusModel
import app.model.UserStatus
import com.zaldalio.whatsp.R
import timeformat.TimeFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class StatusAdapter(
     val context: Context,
     val clickListener: StatusSetupListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val tag: String = "StatusSetupFragmentAdap"

    private var items : List<UserStatus> = emptyList()

     /**
      * The list is kept by reference and every row is rebound. Later changes to the passed list
      * are not seen until setItems is called again.
      */
     fun setItems(items: List<UserStatus>) {
        this.items = items
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        StatusViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.status_setup_itemview,
                parent,
                false
            )
        )


    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(itemView: RecyclerView.ViewHolder, position: Int) {
        val holder: StatusViewHolder = itemView as StatusViewHolder
        val conversationModel : UserStatus = items[position]

        holder.name.text = conversationModel.statusName ?: conversationModel.statusPhone
        val statusTime = conversationModel.statusTime

        // The text is relative to now, e.g. "5 minutes ago" or "2 hours ago".
        val timeAgoOrig: CharSequence = DateUtils.getRelativeTimeSpanString(statusTime)
        val timeAgo = timeAgoOrig.toString()
        // relative text is kept only for spans counted in minutes below an hour
        val timeAgoFormatted = when {

           // All digits in the text are joined into one number. "45 minutes ago" gives 45 and is
           // shown as is. "2 hours ago" has no "minute" and falls to the clock format, as does any
           // span counted at 60 or more.
           timeAgo.any { it.isDigit() }
                    && timeAgo.filter { it.isDigit() }.toInt() >= 60
                    || (!timeAgo.contains("minute") && !timeAgo.contains("minutes")) -> {
                // Any time not on today's date gets the "Yesterday, " prefix. "hh:mm a" is a
                // 12-hour clock, so 14:05 shows as "02:05 PM" in an English locale.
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

        val viewed = conversationModel.isViewed
        val typeTing = holder.typeText
        if (viewed) {
            typeTing.text = "Viewed"
             holder.statusIcon.setPortionsColor(
                 context.resources.getColor(R.color.wa_icon_color, context.theme)
             )
        }
        else {
            typeTing.text = "Recent"
        }

        val isDP = conversationModel.statusType == "media"
        val textMsg = holder.statusText
        val statusAvatar = holder.avatar

        // Media statuses show the image and hide the text preview, and text statuses do the
        // reverse. Both views are set on every bind.
        if (isDP) {
            statusAvatar.visibility = View.VISIBLE
            statusAvatar.setImageURI(conversationModel.statusUri)
            textMsg.visibility = View.GONE
        }
        else {
            statusAvatar.visibility = View.GONE
            textMsg.visibility = View.VISIBLE
            // Text statuses must carry bgTextColor or the !! below throws. The text view's
            // background must be a GradientDrawable for the cast to hold.
            textMsg.text = conversationModel.text
            (textMsg.background as GradientDrawable).setColor(
                ResourcesCompat.getColor(
                    context.resources,
                    conversationModel.bgTextColor!!,
                    context.theme
                ))
            if (conversationModel.fontId != null) {
                (textMsg).setTypeface(
                    ResourcesCompat.getFont(context, conversationModel.fontId!!)
                )
            }
            textMsg.maxLines = 3
        }

        val data = conversationModel

        val clickListener: MultiClickListener =
            MultiClickListener(this, 14, data)
        holder.mainLayout.setOnClickListener(clickListener)

    }
}

class StatusRecentAdaptor(
    val context: FragmentActivity,
    val statusListener: RecentStatusListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val tag: String = "StatusRecentAdaptor"

    private var items: List<StatusModel> = emptyList()

    fun setItems(items: List<StatusModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RecentStatusViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.status_recent_itemview,
                parent,
                false
            )
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(itemView: RecyclerView.ViewHolder, position: Int) {
        val holder: RecentStatusViewHolder = itemView as RecentStatusViewHolder
        val statusModel: StatusModel = items[position]
        val statuses: List<UserStatus> = statusModel.statusList

        // With an empty statusList, the name, time, ring and preview keep whatever the holder last
        // showed. Only the listeners are set.
        if (statuses.isNotEmpty()) {
            // The last status in the list supplies the time and the preview.
            val lastStatus: UserStatus = statuses[statuses.lastIndex]
            holder.name.text = statusModel.statusName ?: statusModel.statusPhone
            holder.time.text = formatTime(lastStatus.statusTime)

            val statusIcon = holder.statusIcon
            // There is one ring portion per status.
            statusIcon.setPortionsCount(statuses.size)

            val seenColor = context.resources.getColor(R.color.wa_status_seen_color, context.theme)
            val recentColor = context.resources.getColor(R.color.wa_status_recent_color, context.theme)

            // stays true only when every status of the contact has been viewed
            var allViewed = false
            // Example: [viewed, not viewed, viewed] stops at index 1 with false, so the ring is
            // coloured per portion as seen, recent, seen.
            for (index in 0 until statusModel.statusList.size) {
                allViewed = statusModel.statusList[index].isViewed
                if (!allViewed) {
                    break
                }
            }
            if (allViewed) {
                statusIcon.setPortionsColor(seenColor)
            } else {
                for (index in 0 until statusModel.statusList.size) {
                    val color = if (statusModel.statusList[index].isViewed) seenColor else recentColor
                    statusIcon.setPortionColorForIndex(index, color)
                }
            }

            val isMedia = lastStatus.statusType == "media"
            val statusAvatar = holder.avatar
            val textMsg = holder.statusText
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
                // A null colour leaves the drawable's current colour in place.
                if (bgTextColor != null) {
                    drawable.setColor(
                        ResourcesCompat.getColor(context.resources, bgTextColor, context.theme)
                    )
                }
                val fontId = lastStatus.fontId
                if (fontId != null) {
                    textMsg.setTypeface(ResourcesCompat.getFont(context, fontId))
                }
            }
        }

        val mainLayout = holder.mainLayout
        mainLayout.setOnClickListener(MultiClickListener(this, 13, statusModel))
        mainLayout.setOnLongClickListener(StatusLongClickListener(this, statusModel, 1))
    }

    /**
     * This uses the same rule as StatusAdapter, but the clock part comes from TimeFormatter.
     */
    fun formatTime(time: Long): String {
        val timeAgo = DateUtils.getRelativeTimeSpanString(time).toString()
        // relative text is kept only for spans counted in minutes below an hour
        return when {
            timeAgo.any { it.isDigit() }
                    && timeAgo.filter { it.isDigit() }.toInt() >= 60
                    || (!timeAgo.contains("minute") && !timeAgo.contains("minutes")) -> {
                if (DateUtils.isToday(time)) {
                    "Today, " + TimeFormatter.format(context, time)
                } else {
                    "Yesterday, " + TimeFormatter.format(context, time)
                }
            }
            else -> {
                timeAgo
            }
        }
    }
}

class StatusViewedAdaptor(
    val context: FragmentActivity,
    val statusListener: ViewedStatusListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val tag: String = "StatusViewedAdaptor"

    private var items: List<StatusModel> = emptyList()

    fun setItems(items: List<StatusModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewedStatusViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.status_viewed_itemview,
                parent,
                false
            )
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(itemView: RecyclerView.ViewHolder, position: Int) {
        val holder: ViewedStatusViewHolder = itemView as ViewedStatusViewHolder
        val statusModel: StatusModel = items[position]
        val statuses: List<UserStatus> = statusModel.statusList
        // statusList must not be empty. lastIndex is -1 then, and the lookup throws.
        val lastStatus: UserStatus = statuses[statuses.lastIndex]

        holder.name.text = statusModel.statusName ?: statusModel.statusPhone
        val statusIcon = holder.statusIcon
        statusIcon.setPortionsCount(statuses.size)

        val statusTime = lastStatus.statusTime
        val timeAgo = DateUtils.getRelativeTimeSpanString(statusTime).toString()
        // relative text is kept only for spans counted in minutes below an hour
        val timeAgoFormatted = when {
            timeAgo.any { it.isDigit() }
                    && timeAgo.filter { it.isDigit() }.toInt() >= 60
                    || (!timeAgo.contains("minute") && !timeAgo.contains("minutes")) -> {
                if (DateUtils.isToday(statusTime)) {
                    "Today, " + TimeFormatter.format(context, statusTime)
                } else {
                    "Yesterday, " + TimeFormatter.format(context, statusTime)
                }
            }
            else -> {
                timeAgo
            }
        }
        holder.time.text = timeAgoFormatted

        // Every portion gets the seen colour without checking each status's isViewed.
        statusIcon.setPortionsColor(
            context.resources.getColor(R.color.wa_status_seen_color, context.theme)
        )

        val isMedia = lastStatus.statusType == "media"
        val statusAvatar = holder.avatar
        val textMsg = holder.statusText
        if (isMedia) {
            textMsg.visibility = View.GONE
            statusAvatar.visibility = View.VISIBLE
            statusAvatar.setImageURI(lastStatus.statusUri)
        } else {
            statusAvatar.visibility = View.GONE
            textMsg.visibility = View.VISIBLE
            // Text statuses must have bgTextColor set, or the !! throws.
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
        }

        val mainLayout = holder.mainLayout
        mainLayout.setOnClickListener(MultiClickListener(this, 15, statusModel))
        mainLayout.setOnLongClickListener(StatusLongClickListener(this, statusModel, 2))
    }
}
