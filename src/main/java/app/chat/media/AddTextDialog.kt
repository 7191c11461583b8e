/*
 * Shows a full-screen, transparent dialog for typing or editing a piece of text, with a horizontal
 * colour row, a done button and five font labels. show() packs the text and colour into the
 * fragment arguments, and onViewCreated reads them back into the edit field and opens the
 * keyboard. Each click listener is given the dialog itself, so editText, colorCode and the shared
 * companion font carry the state between them. The caller sets addTextListener on the instance
 * that show() returns.
 */
package app.chat.media

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.ColorPickerAdapter
import app.chat.listeners.ClickDispatcher
import com.zaldalio.whatsp.R

class AddTextDialog : DialogFragment() {
    var doneTextView: TextView? = null
    @JvmField var editText: EditText? = null
    var inputMethodManager: InputMethodManager? = null
    @JvmField var colorCode = 0
    @JvmField var addTextListener: SelectionCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.add_text_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        if (dialog != null) {
            // The window exists once the dialog is started. -1 is MATCH_PARENT for both sides, and
            // a ColorDrawable of colour 0 is fully transparent, so the dialog covers the screen
            // with no frame.
            dialog.window!!.apply {
                setLayout(-1, -1)
                setBackgroundDrawable(ColorDrawable(0))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        editText = view.findViewById<EditText>(R.id.add_text_edit_text)
        // "input_method" is the INPUT_METHOD_SERVICE name, so the cast to InputMethodManager
        // holds.
        inputMethodManager = requireActivity().getSystemService("input_method") as InputMethodManager
        doneTextView = view.findViewById<TextView>(R.id.add_text_done_tv)
        view.findViewById<RecyclerView>(R.id.color_picker_recycler_view)!!.apply {
            // Orientation 0 is horizontal, so the colours scroll sideways in one row.
            layoutManager = LinearLayoutManager(activity,0,false)
            setHasFixedSize(true)

            // A picked colour goes to the text and is kept as colorCode (MultiClickListener kind 4).
            adapter = ColorPickerAdapter(requireActivity()).apply {
                listener = FragmentDismissListener(this@AddTextDialog, 2)
            }
        }
        val bundle = arguments
        // Arguments only come from show(), so an instance created any other way fails here rather
        // than opening with no text.
        if (bundle == null) {
            throw IllegalStateException("Fragment $this does not have any arguments.")
        } else {
            val inputText = bundle.getString("extra_input_text")
            // A missing key reads as 0, which is a fully transparent colour.
            colorCode = bundle.getInt("extra_color_code")
            editText!!.setText(inputText)
            editText!!.setTextColor(colorCode)
            val imm = inputMethodManager
            // Flag 2 forces the soft keyboard open as the dialog appears, with no hide flags.
            imm!!.toggleSoftInput(2, 0)
            // Hides the keyboard, dismisses, and passes the chosen font name, the last color and
            // the text on (ClickDispatcher kind 6).
            doneTextView!!.setOnClickListener(ClickDispatcher(6, this@AddTextDialog))
            val font_bryndan = view.findViewById<TextView>(R.id.font_bryndan)!!
            val font_mano = view.findViewById<TextView>(R.id.font_mano)!!
            val font_norine = view.findViewById<TextView>(R.id.font_norine)!!
            val font_oswald = view.findViewById<TextView>(R.id.font_oswald)!!
            val font_roboto = view.findViewById<TextView>(R.id.font_roboto)!!
           // ResourcesCompat.getFont can return null, and a null typeface is passed on to its
           // label's listener unchanged.
           val bryndanTypeface =
            ResourcesCompat.getFont(requireActivity(), R.font.bryndan_write)
          val manoTypeface =
              ResourcesCompat.getFont(requireActivity(), R.font.robotomono_regular)
           val norineTypeface =
               ResourcesCompat.getFont(requireActivity(), R.font.norine_regular)
           val oswaldTypeface =
               ResourcesCompat.getFont(requireActivity(), R.font.oswaldheavy)
          val robotoTypeface =
              ResourcesCompat.getFont(requireActivity(), R.font.roboto)

            // Each font label applies its typeface to the edit text and records its name.
            font_bryndan.setOnClickListener(FontOptionListener(this, bryndanTypeface, 0))
            font_mano.setOnClickListener(FontOptionListener(this, manoTypeface, 1))
            font_norine.setOnClickListener(FontOptionListener(this, norineTypeface, 2))
            font_oswald.setOnClickListener(FontOptionListener(this, oswaldTypeface, 3))
            font_roboto.setOnClickListener(FontOptionListener(this, robotoTypeface, 4))
        }
    }

    companion object {
        @JvmField
        val TAG = AddTextDialog::class.java.simpleName

        /**
         * The font name last picked in any text dialog (FontOptionListener).
         */
        @JvmField
        var font: String? = null

        /**
         * Opens the dialog on the given text and colour and returns it, so that the caller can set
         * addTextListener.
         */
        @JvmStatic
        fun show(activity: AppCompatActivity, inputText: String?, colorCode: Int): AddTextDialog {
            val args = Bundle()
            args.putString("extra_input_text", inputText)
            args.putInt("extra_color_code", colorCode)
            val dialog = AddTextDialog()
            dialog.arguments = args
            // show() commits the fragment transaction asynchronously, so onViewCreated runs later
            // and the caller can still set addTextListener on the returned dialog.
            dialog.show(activity.supportFragmentManager, TAG)
            return dialog
        }
    }
}
