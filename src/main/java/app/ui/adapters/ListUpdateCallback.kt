/*
 * Routes one callback object to one of several handlers chosen by caseId, and casts target and
 * payload to whatever that case expects. Cases 0 and 3 react to a completion cause. Cases 4, 5 and
 * 6 take a new list and redraw a screen from it. Any other id hands payload to target's e. Every
 * branch casts without checking, so each caseId must be paired with a target and payload of the
 * matching types, or invoke throws ClassCastException.
 */
package app.ui.adapters

import android.graphics.drawable.GradientDrawable
import android.os.CancellationSignal
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.StatusAdapter
import app.status.AddStatusFragment
import app.status.StatusFragment
import androidx.core.content.res.ResourcesCompat
import com.zaldalio.whatsp.ChatDetailsActivity
import app.model.MessageModel
import app.model.StatusModel
import app.model.UserStatus
import com.devlomi.circularstatusview.CircularStatusView
import com.facebook.drawee.view.SimpleDraweeView
import java.util.Calendar
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import q0.h_2
import wd.d_2

// one callback type for several handlers; caseId picks the handler that runs
class ListUpdateCallback(
    val target: Any?,
    val caseId: Int,
    val payload: Any?
) : Function1<Any?, Unit> {

    /**
     * p1 is cast per case: a Throwable or null for the completion cases, and a List or null for
     * the list cases.
     */
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> onCompletion(p1 as Throwable?)

            3 -> onCompletion(p1 as Throwable?)

            // Only 4, 5 and 6 reach onListChanged, so its else branch serves case 6.
            4, 5, 6 -> onListChanged(p1 as List<*>?)

            else -> onCompletion(p1 as Throwable?)
        }
    }

    private fun onCompletion(p: Throwable?) {
        when (caseId) {
            0 -> {
                // A null cause means payload's Deferred finished normally, so getCompleted returns
                // its value rather than throwing.
                if (p != null) {
                    // Only a CancellationException sets d. Fields a, b and c are cleared only when
                    // y.cancel(true) reports that it cancelled; any other failure is passed to
                    // b(p).
                    if (p is CancellationException) {
                        val state = target as h_2
                        state.d = true
                        state.b?.apply {
                            if (y.cancel(true)) {
                                state.a = null
                                state.b = null
                                state.c = null
                            }
                        }
                    } else {
                        (target as h_2).b(p)
                    }
                } else {
                    (target as h_2).a((payload as Deferred<*>).getCompleted())
                }
            }

            // Cancels both the optional CancellationSignal in target and the Job in payload; a
            // null target skips only the first.
            3 -> {
                (target as CancellationSignal?)?.cancel()
                (payload as Job).cancel(null)
            }

            else -> {
                (target as d_2).e(payload)
            }
        }
    }

    private fun onListChanged(list: List<*>?) {

        when (caseId) {

            /* ------------------ CHAT DETAILS ------------------ */
            4 -> {
                // The list must be a mutable ArrayList of MessageModel. It becomes self.messages
                // and is edited in place, so the caller's list gains the inserted markers.
                val self = target as ChatDetailsActivity

                self.messages = list as ArrayList<MessageModel>

                Log.d("DEBUG", "submitData: called")
                val temp = ArrayList<Long>()
                // firstMessageTime is only updated when the list has items, so an empty list keeps
                // the previous value and can still receive date markers.
                if (self.messages.isNotEmpty()) self.firstMessageTime = self.messages[0].time
                self.messages = list
                val date: Long? = self.firstMessageTime
                // The DATE and ENCRYPTED markers at indexes 0 and 1 both carry the first message's
                // time, so the day scan below sees no day change between them and the first real
                // message.
                date?.let { value ->
                    val dateMsg = MessageModel(null, "", value, "DATE")
                    self.messages.add(0, dateMsg)
                    self.messages.add(1, MessageModel(null, "", value, "ENCRYPTED"))
                }
                // Once the markers are in, messages[1] is the ENCRYPTED marker, so the first
                // message's time opens the list of timestamps that get a DATE header.
                if (self.messages.size > 1) {
                    temp.add(self.messages[1].time)
                }
                // Days are compared in the device's default calendar and time zone. Messages at
                // 23:50 and 00:10 the next day differ in DAY_OF_YEAR, and Dec 31 to Jan 1 differs
                // in YEAR, so either case gets a header.
                for (i in 2 until self.messages.size) {
                    val prev = self.messages[i - 1].time
                    val curr = self.messages[i].time
                    val cal1 = Calendar.getInstance().apply { timeInMillis = prev }
                    val cal2 = Calendar.getInstance().apply { timeInMillis = curr }
                    if (cal2.get(Calendar.YEAR) != cal1.get(Calendar.YEAR) || cal2.get(Calendar.DAY_OF_YEAR) != cal1.get(Calendar.DAY_OF_YEAR)) {
                        temp.add(self.messages[i].time)
                    }
                }
                // Each header goes before the first message whose time equals ts, and the search
                // is repeated after every insert. For the first ts, the match is the DATE marker
                // at index 0, which leaves two leading DATE items.
                for (ts in temp) {
                    val i = self.messages.indexOfFirst { it.time == ts }
                    self.messages.add(i, MessageModel(null, "", ts, "DATE"))
                }
                // Removes the extra leading DATE. For example, [m1 on day 1, m2 on day 2] ends as
                // [DATE, ENCRYPTED, m1, DATE, m2].
                if (self.messages.isNotEmpty()) self.messages.removeAt(0)
                // notifyDataSetChanged redraws every row because many rows may have moved at once;
                // the list then scrolls to its last item.
                self.mAdapter.items = self.messages
                self.mAdapter.notifyDataSetChanged()
                (payload as RecyclerView).scrollToPosition(self.messages.lastIndex)
            }


            /* ------------------ STATUS FRAGMENT ------------------ */
            5 -> {
                val self = target as StatusFragment

                // Statuses are split into viewed and recent lists, and the user's own entry is
                // kept out of both.
                val viewed = ArrayList<StatusModel>()
                val recent = ArrayList<StatusModel>()

                val statusList: List<StatusModel> = list as List<StatusModel>

                // Until an own item shows up, the header looks as it first did: the plus, no ring.
                self.selectedStatus = null
                (self.binding.e as ImageView).visibility = View.VISIBLE
                listOf(self.binding.j, self.binding.h, self.binding.o, self.binding.n).forEach { it.visibility = View.GONE }
                (self.binding.g as SimpleDraweeView).visibility = View.VISIBLE
                (self.binding.g as SimpleDraweeView).setImageURI(null as String?)
                (self.binding.i as TextView).text = ""

                for (status in statusList) {
                    val name = status.statusName
                    // Only an entry named exactly "My Status" is treated as the user's own. Its
                    // container shows even when it has no items, and if there are several such
                    // entries, the last non-empty one wins.
                    if (!name.isNullOrEmpty() && name == "My Status") {

                        (self.binding.n as RelativeLayout).visibility = View.VISIBLE

                        if (status.userStatusList.isNotEmpty()) {
                            self.selectedStatus = status
                            // The newest item is taken to be the last in the list. With 3 items,
                            // the ring gets 3 portions and the third item is previewed.
                            val latest = status.userStatusList.last() as UserStatus

                            val total = status.userStatusList.size
                            val binding = self.binding
                            (binding.j as CircularStatusView).setPortionsCount(total)

                            (binding.e as ImageView).visibility = View.GONE
                            (binding.j as CircularStatusView).visibility = View.VISIBLE
                            (binding.h as ImageView).visibility = View.VISIBLE

                            // A "text" item is previewed as its text on a coloured background with
                            // an optional font; any other type is loaded as an image from
                            // statusUri. bgTextColor must be set for text items because it is
                            // asserted non-null.
                            if (latest.statusType == "text") {
                                (binding.o as TextView).visibility = View.VISIBLE
                                (binding.g as SimpleDraweeView).visibility = View.GONE
                                (binding.o as TextView).text = latest.text

                                (binding.i as TextView).text =
                                    self.recentAdapter.formatRelativeTime(latest.statusTime)

                                ((binding.o as TextView).background as GradientDrawable)
                                    .setColor(
                                        ResourcesCompat.getColor(
                                            self.requireActivity().resources,
                                            latest.bgTextColor!!,
                                            self.requireActivity().theme
                                        )
                                    )

                                latest.fontId?.let {
                                    (binding.o as TextView).typeface =
                                        ResourcesCompat.getFont(self.requireContext(), it)
                                }

                            } else {
                                (binding.o as TextView).visibility = View.GONE
                                (binding.g as SimpleDraweeView).visibility = View.VISIBLE
                                (binding.g as SimpleDraweeView).setImageURI(latest.statusUri)

                                (binding.i as TextView).text =
                                    self.recentAdapter.formatRelativeTime(latest.statusTime)
                            }
                        }

                    } else {
                        // an empty status list counts as not viewed
                        if (status.userStatusList.isNotEmpty() && status.userStatusList.all { (it as UserStatus).isViewed }) {
                            // An entry goes to viewed only if every item is viewed: [viewed,
                            // viewed] is viewed, while [viewed, unseen] stays in recent.
                            viewed.add(status)
                        } else {
                            recent.add(status)
                        }
                    }
                }

                // Both adapters are refilled on every call, and each section title is shown only
                // when its list has entries.
                self.recentAdapter.setItems(recent)
                (payload as StatusAdapter).setItems(viewed)

                val binding = self.binding
                (binding.p as TextView).visibility =
                    if (viewed.isEmpty()) View.GONE else View.VISIBLE

                (binding.k as TextView).visibility =
                    if (recent.isEmpty()) View.GONE else View.VISIBLE
            }


            /* ------------------ ADD STATUS ------------------ */
            else -> {
                // A null or empty list shows only the empty layout. Otherwise the items of every
                // StatusModel are flattened in order, so models with 2 and 3 items give 5 rows.
                if (list.isNullOrEmpty()) {
                    val b = (target as AddStatusFragment).binding
                    b.emptyLayout.visibility = View.VISIBLE
                    b.listLayout.visibility = View.GONE
                } else {
                    val b = (target as AddStatusFragment).binding
                    b.emptyLayout.visibility = View.GONE
                    b.listLayout.visibility = View.VISIBLE
                    val s = (payload as StatusAdapter)
                    val res = ArrayList<UserStatus>()
                    for (i in list as List<StatusModel>) {
                        res.addAll(i.userStatusList as List<UserStatus>)
                    }
                    s.setItems(res)
                }
            }
        }
    }
}
