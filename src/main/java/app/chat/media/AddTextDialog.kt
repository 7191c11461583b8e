package app.chat.media

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.ColorPickerAdapter
import app.chat.listeners.ClickDispatcher
import com.zaldalio.whatsp.R

/**
 * Full-screen dialog for entering text and choosing its color and font. Text and color are
 * returned through addTextListener.
 */
class AddTextDialog : DialogFragment() {
    var doneTextView: TextView? = null
    var addTextEditText: EditText? = null
    var inputMethodManager: InputMethodManager? = null
    /**
     * The latest chosen color. It starts from the "extra_color_code" argument.
     */
    var mColorCode = 0
    var addTextListener: SelectionCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return inflater.inflate(R.layout.add_text_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        if (dialog != null) {
            dialog.window!!.apply {
                // -1 is MATCH_PARENT for both sides, and ColorDrawable(0) is fully transparent.
                setLayout(-1, -1)
                setBackgroundDrawable(ColorDrawable(0))
            }
        }
    }

    override fun onViewCreated(view: View) {
        addTextEditText = view.findViewById<EditText>(R.id.add_text_edit_text)
        inputMethodManager = requireActivity().getSystemService("input_method") as InputMethodManager
        doneTextView = view.findViewById<TextView>(R.id.add_text_done_tv)
        view.findViewById<RecyclerView>(R.id.color_picker_recycler_view).apply {
            // 0 is the horizontal orientation.
            layoutManager = LinearLayoutManager(activity,0,false)
            setHasFixedSize(true)

            adapter = ColorPickerAdapter(requireActivity()).apply {
                setOnColorPickerClickListener(object : FragmentDismissListener {
                    override fun onColorPickerClickListener(colorCode: Int?) {
                        // A null color code falls back to 0.
                        this@AddTextDialog.addTextEditText?.setTextColor(colorCode ?: 0)
                        this@AddTextDialog.mColorCode = colorCode ?: 0
                    }
                })
            }
        }
        val bundle = arguments
        // Arguments are required. A missing "extra_color_code" reads as 0.
        if (bundle == null) {
            throw IllegalStateException("Fragment $this does not have any arguments.")
        } else {
            val textEditText = bundle.getString("extra_input_text")
            mColorCode = bundle.getInt("extra_color_code")
            addTextEditText!!.setText(textEditText)
            addTextEditText!!.setTextColor(mColorCode)
            val imm = inputMethodManager
            // 2 is SHOW_FORCED, which opens the keyboard as soon as the dialog appears.
            imm!!.toggleSoftInput(2, 0)
            doneTextView!!.setOnClickListener(object : ClickDispatcher() {
                // Passes the current text (null if the edit text is gone) and the last color, then
                // dismisses. The chosen typeface is not passed on.
                override fun dispatchOnClick(v: View?) {
                    val editText  = addTextEditText
                    val text = editText?.text?.toString()
                    val colorCode = mColorCode
                    addTextListener?.onTextAdded(text, colorCode)
                    this@AddTextDialog.dismiss()
                }
            })
            val font_bryndan = view.findViewById<TextView>(R.id.font_bryndan)
            val font_mano = view.findViewById<TextView>(R.id.font_mano)
            val font_norine = view.findViewById<TextView>(R.id.font_norine)
            val font_oswald = view.findViewById<TextView>(R.id.font_oswald)
            val font_roboto = view.findViewById<TextView>(R.id.font_roboto)
           val leagueSpartanTypeface =
            ResourcesCompat.getFont(requireActivity(), R.font.bryndan_write)
          val robotoThin =
              ResourcesCompat.getFont(requireActivity(), R.font.robotomono_regular)
           val norineTypeface =
               ResourcesCompat.getFont(requireActivity(), R.font.norine_regular)
           val oswaldTypeface =
               ResourcesCompat.getFont(requireActivity(), R.font.oswaldheavy)
          val comingSoon =
              ResourcesCompat.getFont(requireActivity(), R.font.roboto)

            // Each font label applies its typeface only to the edit text.
            font_bryndan.setOnClickListener(object : ClickDispatcher() {
                override fun dispatchOnClick(v: View?) {
                    val editText = addTextEditText
                    editText?.typeface = leagueSpartanTypeface
                }
            })
            font_mano.setOnClickListener(object : ClickDispatcher() {
                override fun dispatchOnClick(v: View?) {
                    val editText = addTextEditText
                    editText?.typeface = robotoThin
                }
            })
            font_norine.setOnClickListener(object : ClickDispatcher() {
                override fun dispatchOnClick(v: View?) {
                    val editText = addTextEditText
                    editText?.typeface = norineTypeface
                }
            })
            font_oswald.setOnClickListener(object : ClickDispatcher() {
                override fun dispatchOnClick(v: View?) {
                    val editText = addTextEditText
                    editText?.typeface = oswaldTypeface
                }
            })
            font_roboto.setOnClickListener(object : ClickDispatcher() {
                override fun dispatchOnClick(v: View?) {
                    val editText = addTextEditText
                    editText?.typeface = comingSoon
                }
            })
        }
    }

    companion object {
        @JvmField
        val TAG = AddTextDialog::class.java.simpleName

        var pendingText: String? = null
    }
}
