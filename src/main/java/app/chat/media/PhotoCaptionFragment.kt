package app.chat.media

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.model.ChatModel
import app.model.MessageModel
import app.save.saveImage
import com.bumptech.glide.Glide
import com.zaldalio.whatsp.R
import databinding.PhotoCaptionOrStatusBinding
import ja.burhanrashid52.photoeditor.OnPhotoEditorListener
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.PhotoEditorView
import ja.burhanrashid52.photoeditor.SaveSettings
import ja.burhanrashid52.photoeditor.ViewType
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder
import ja.burhanrashid52.photoeditor.shape.ShapeType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Lets the user edit a chosen photo and send it to a chat. The fragment itself receives shape,
 * color and emoji events from the dialogs it opens.
 */
class PhotoCaptionFragment : Fragment(), ShapeState, ColorPickListener, EmojiListener {
    companion object {
        /**
         * Mode given to the first MediaClickListener (the draw button).
         */
        const val DEFAULT_MODE = 0
    }

    lateinit var b: PhotoCaptionOrStatusBinding
    lateinit var photoEditor: PhotoEditor
    @JvmField var shapeBuilder: ShapeBuilder? = null
    lateinit var colorPicker: PropertiesDialog
    lateinit var textSheet: ShapesDialog
    lateinit var stickerSheet: EmojiStickerDialog
    lateinit var mAnim: IntentLauncher
    @JvmField var attachedMessage : MessageModel? = null
    var chatModel: ChatModel? = null
    /**
     * Whether the send options (as me / as the contact) are shown; each tap on send flips it.
     */
    @JvmField var hasPendingSend = false
    var goneType: String? = null
    var goneSize: String? = null
    /**
     * View once: the picture is sent as an OPENED message.
     */
    @JvmField var isReplyMode = false

    // Classifies a type or file name as "video", "image" or "null".
    fun getMediaType(type: String?): String {
        if (type == null) return "null"
        // Video is tested first, so a name holding both "mp4" and "jpg" counts as "video".
        return when {
            type.contains("video", true) || type.contains("mp4", true) -> "video"
            type.contains("image", true) || type.contains("jpg", true) || type.contains("png", true) -> "image"
            else -> "null"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_photo_caption, container, false)
        // every child view is required; a missing one fails with its resource name
        fun <T : View> required(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        // Arguments are positional, so their order must match the PhotoCaptionOrStatusBinding constructor's parameter
        // order exactly.
        val  binding = PhotoCaptionOrStatusBinding(
            rootView as ConstraintLayout,
            required<ImageView>(R.id.addEmo_caption),
            required<ImageView>(R.id.addText_caption),
            required<ImageView>(R.id.close_caption),
            required<ImageView>(R.id.crop_caption),
            required<PhotoEditorView>(R.id.currentStreamImage),
            required<ImageView>(R.id.draw_caption),
            required<TextView>(R.id.frg_photo_edit_chat_name),
            required<ImageView>(R.id.frg_photo_edit_onetime_img),
            required<ImageView>(R.id.photo_caption),
            required<ImageView>(R.id.receiver_caption_img),
            required<ImageView>(R.id.send_caption),
            required<RelativeLayout>(R.id.send_chat_lay),
            required<ImageView>(R.id.sender_caption_img),
            required<EditText>(R.id.write_caption),
            required<ConstraintLayout>(R.id.write_layout),
            1
        )
        // onViewCreated reads every view through b, so b must be assigned before it runs.
        this.b =binding
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val imageUri = arguments?.getString("imgUri")
        goneType = arguments?.getString("type")
        goneSize = arguments?.getString("size")
        // The "chat" argument is required, because a missing value fails the non-null cast.
        // "attached_message" may be absent and leaves attachedMessage null.
        chatModel = arguments?.getSerializable("chat") as ChatModel
        attachedMessage = arguments?.getSerializable("attached_message") as MessageModel?
        (b.h as TextView).text = chatModel?.name ?: chatModel?.phone

        // The typefaces are loaded once here and captured by the font button's click handler
        // below.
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


        val photoEditorView = b.f as PhotoEditorView
        // run returns the PhotoEditor built from the builder, so every builder field must be set
        // before that last line. The builder takes the source image and drawing view from the view.
        photoEditor =
            PhotoEditor.Builder(requireActivity(), photoEditorView)
                .run {
                    this.isTextPinchScalable = true
                    this.clipSourceImage = true
                    this.textTypeface = robotoTypeface
                    build()
                }
        colorPicker = PropertiesDialog()
        textSheet = ShapesDialog()
        stickerSheet = EmojiStickerDialog()
        mAnim = IntentLauncher(2)
        IntentLauncher.hideView(b.n)
        IntentLauncher.hideView(b.k)
        // The listeners are attached before any dialog can be shown, so no callback is lost.
        colorPicker.callback = this
        textSheet.callback = this
        stickerSheet.listener = this


        // Glide loads asynchronously into the editor's source view. With no URI, the editor stays
        // empty and only a toast is shown.
        if (imageUri != null) {
            Glide
                .with(b.f as PhotoEditorView)
                .asDrawable()
                .load(imageUri)
                .into((b.f as PhotoEditorView).source)
        } else {
            Toast.makeText(requireActivity(), "No Photo Selected", Toast.LENGTH_SHORT).show()
        }

        (b.g as ImageView).setOnClickListener(MediaClickListener(this, DEFAULT_MODE))
        (b.b as ImageView).setOnClickListener(MediaClickListener(this, 1))


        // A new text dialog is opened on each click, with the same five typefaces.
        (b.c as ImageView).setOnClickListener(FontSelectListener(
                    this, bryndanTypeface,
                    manoTypeface, norineTypeface, oswaldTypeface, robotoTypeface
                ))

        (b.l as ImageView).setOnClickListener(MediaClickListener(this, 2))
        (b.n as ImageView).setOnClickListener(MediaClickListener(this, 3))
        (b.k as ImageView).setOnClickListener(MediaClickListener(this, 4))
        (b.i as ImageView).setOnClickListener(MediaClickListener(this, 5))
        // A single handler shared by the editor and two of its parts, so events from each one
        // reach the same code.
        val photoEditListener = object : OnPhotoEditorListener {
            // A tap on placed text opens the text editor on it; TextEditCallback writes it back.
            override fun onEditTextChangeListener(rootView: View, text: String, colorCode: Int) {
                AddTextDialog.show(requireActivity() as AppCompatActivity, text, colorCode).addTextListener = TextEditCallback(rootView, this@PhotoCaptionFragment)
            }

            override fun onStartViewChangeListener(viewType: ViewType) {
                colorPicker.show(parentFragmentManager, PropertiesDialog::class.java.simpleName)
            }

            override fun onStopViewChangeListener(viewType: ViewType) {
            }

            // Shows the two controls hidden at setup. A removal hides them again with INVISIBLE,
            // which keeps their layout space.
            override fun onAddViewListener(viewType: ViewType, numberOfAddedViews: Int) {
                (b.n as ImageView).visibility = View.VISIBLE
                (b.k as ImageView).visibility = View.VISIBLE
            }

            override fun onRemoveViewListener(viewType: ViewType, numberOfAddedViews: Int) {
                (b.n as ImageView).visibility = View.INVISIBLE
                (b.k as ImageView).visibility = View.INVISIBLE
            }

            override fun onTouchSourceImage(event: MotionEvent) {
            }
        }
        photoEditor.setOnPhotoEditorListener(photoEditListener)
    }

    /**
     * Does nothing until a builder has arrived (the draw button makes one). Until then, the
     * selection is dropped.
     */
    override fun setShapeType(shapeType: ShapeType) {
        this.shapeBuilder?.also { shapeBuilder ->
            shapeBuilder.withShapeType(shapeType)
            photoEditor.setShape(shapeBuilder)
        }
    }

    /**
     * Stores the given builder as current and hands it to the editor.
     */
    override fun onShapeDelete(builder: ShapeBuilder) {
        shapeBuilder = builder

        this.shapeBuilder?.also { shapeBuilder ->
            photoEditor.setShape(shapeBuilder)
        }
    }

    override fun onEmojiClick(emoji: String) {
        photoEditor.addEmoji(emoji)
    }

    /**
     * Has no effect while shapeBuilder is null. Otherwise it rebuilds with the new color and makes
     * the result current.
     */
    override fun onColorChanged(color: Int?) {
        this.shapeBuilder?.apply {
            withShapeColor(color ?: 0)
        }?.also { shapeBuilder ->
            photoEditor.setShape(shapeBuilder)
        }
    }


    /**
     * Saves the edited image as a JPEG in the app's external "Photo" directory, then sends it into
     * the chat as a message of type messageType (MEDIA_SENDER, OPENED_RECEIVE, REPLY_SEND...).
     */
    fun sendMedia(messageType: String) {
        val externalDir = requireActivity().getExternalFilesDir("Photo")?.absolutePath.toString()
        // For example, "Photo.<current millis>.jpg". The name is unique per millisecond.
        val fileName = "Photo." + System.currentTimeMillis() + ".jpg"
        val destinationDir = File("$externalDir")
        if (!destinationDir.exists()) {
            destinationDir.mkdirs()
        }
        val file = File(
            externalDir,
            fileName
        )
        activity?.let {
            ContextCompat.checkSelfPermission(
                it,
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        }
        val compress = Bitmap.CompressFormat.PNG
        // JPEG is the format used, which matches the ".jpg" file name.
        val compressFormat = Bitmap.CompressFormat.JPEG
        val saveSettings = SaveSettings.Builder().apply {
            this.isClearViewsEnabled = true
            this.isTransparencyEnabled = true
            this.compressFormat = compressFormat
            this.compressQuality = 100
        }.build()


        // saveImage stores the message and closes the editor once the file is written.
        val saveHandler = EditorRef(this, messageType)
        // GlobalScope is not tied to the fragment's lifecycle, so the save and send continue even
        // after the fragment is destroyed.
        GlobalScope.launch(Dispatchers.Main) {
            saveImage(photoEditor, file.absolutePath, saveSettings, saveHandler)
        }
    }

}
