package app.chat.media

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBindings
import app.chat.listeners.ClickDispatcher
import app.model.ChatModel
import app.model.MessageModel
import com.bumptech.glide.Glide
import com.zaldalio.whatsp.R
import com.google.android.gms.internal.ads.f50
import ja.burhanrashid52.photoeditor.PhotoEditorView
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
         * Mode given to the first MediaClickListener. It is the only mode onDefaultEditMode acts
         * on; all other values fall through with no effect.
         */
        const val DEFAULT_MODE = 0
    }

    lateinit var b: f50
    lateinit var photoEditor: sc.t_2
    var shapeBuilder: tc.g_2? = null
    lateinit var colorPicker: PropertiesDialog
    lateinit var textDialog: ShapesDialog
    lateinit var emojiDialog: EmojiStickerDialog
    lateinit var mAnim: IntentLauncher
    var messageModel : MessageModel? = null
    var chatModel: ChatModel? = null
    /**
     * onDefaultEditMode navigates only while this is false.
     */
    var isLive = false
    var goneType: String? = null
    var goneSize: String? = null
    var isFromReply = false

    // Classifies a type or file name as "video", "image" or "null".
    fun getMediaType(type: String?): String {
        if (type == null) return "null"
        // Video is tested first, so a name holding both "mp4" and "jpg" counts as "video".
        return when {
            type.contains("video", true) || type.contains("mp4", true) -> "video"
            type.contains("image", true) || type.contains("jpg", true) || type.contains("png", false) -> "image"
            else -> "null"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val rootView = inflater.inflate(R.layout.fragment_photo_caption, container, false)
        // every child view is required; a missing one fails with its resource name
        fun <T : View> required(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        // Arguments are positional, so their order must match the f50 constructor's parameter
        // order exactly.
        val  f50 = f50(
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
        this.b =f50
        return rootView
    }

    override fun onViewCreated(view: View) {
        val imageUri = arguments?.getString("imgUri")
        goneType = arguments?.getString("type")
        goneSize = arguments?.getString("size")
        // The "chat" argument is required, because a missing value fails the non-null cast.
        // "attached_message" may be absent and leaves messageModel null.
        chatModel = arguments?.getSerializable("chat") as ChatModel
        messageModel = arguments?.getSerializable("attached_message") as MessageModel?
        (b.h as TextView).text = chatModel?.name ?: chatModel?.phone

        // The typefaces are loaded once here and captured by the font button's click handler
        // below.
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


        val photoEditorView = b.f as PhotoEditorView
        // run returns the sc.t_2 built from the builder, so every builder field must be set before
        // that last line.
        photoEditor =
            u0.e_2()
                .run {
                    this.c = requireActivity()
                    this.d = photoEditorView
                    this.a = true
                    this.e = photoEditorView.source
                    this.g = photoEditorView.drawingView
                    this.a = true
                    this.b = true
                    this.h = comingSoon
                    sc.t_2(this)
                }
        colorPicker = PropertiesDialog()
        textDialog = ShapesDialog()
        emojiDialog = EmojiStickerDialog()
        mAnim = IntentLauncher(2)
        (b.n as ImageView).hideView()
        (b.k as ImageView).hideView()
        // The listeners are attached before any dialog can be shown, so no callback is lost.
        colorPicker.colorListener = this
        textDialog.addTextDialogListener = this
        emojiDialog.emojiListener = this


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


        (b.c as ImageView).setOnClickListener(object : ClickDispatcher() {
            override fun dispatchOnClick(v: View?) {
                // A new font dialog is built on each click, holding the same five typefaces.
                FontSelectDialog(
                    binaryTypeface = leagueSpartanTypeface,
                    robotoThin, norineTypeface, oswaldTypeface, comingSoon
                ).show(
                    parentFragmentManager,
                    FontSelectDialog::class.java.simpleName
                )
            }
        })

        (b.l as ImageView).setOnClickListener(MediaClickListener(this, 2))
        (b.n as ImageView).setOnClickListener(MediaClickListener(this, 3))
        (b.k as ImageView).setOnClickListener(MediaClickListener(this, 4))
        (b.i as ImageView).setOnClickListener(MediaClickListener(this, 5))
        // A single handler shared by the editor and two of its parts, so events from each one
        // reach the same code.
        val photoEditListener = object : PhotoEditListener {
            override fun onEdit(opColor: Int?) {
            }

            override fun onStartView(str: String?) {
                colorPicker.show(parentFragmentManager, PropertiesDialog::class.java.simpleName)
            }

            override fun onItemSelected(shapeType: tc.i_2?) {
            }

            // Shows the two controls hidden at setup. flush hides them again with INVISIBLE, which
            // keeps their layout space.
            override fun userShape(shape: Shape?) {
                (b.n as ImageView).visibility = View.VISIBLE
                (b.k as ImageView).visibility = View.VISIBLE
            }

            override fun flush(iArr: IntArray?) {
                (b.n as ImageView).visibility = View.INVISIBLE
                (b.k as ImageView).visibility = View.INVISIBLE
            }
        }
        photoEditor.h = photoEditListener
        photoEditor.l.Y = photoEditListener
        photoEditor.f.b = photoEditListener
    }

    /**
     * Does nothing until a builder has arrived through onShapeDelete. Until then, the selection is
     * dropped.
     */
    override fun onShapeItemSelected(es: tc.i_2) {
        this.shapeBuilder?.also { shapeBuilder ->
            shapeBuilder.a = es
            photoEditor.e?.also { drawingView ->
                drawingView.setCurrentShapeBuilder(shapeBuilder)
            }
        }
    }

    /**
     * Stores the given builder as current and hands it to the drawing view when one exists.
     */
    override fun onShapeDelete(self: tc.g_2) {
        shapeBuilder = self

        this.shapeBuilder?.also { shapeBuilder ->
            photoEditor.e?.also { drawingView ->
                drawingView.setCurrentShapeBuilder(shapeBuilder)
            }
        }
    }

    override fun onEmojiClick(position: String) {
        photoEditor.addEmoji(position)
    }

    /**
     * Has no effect while shapeBuilder is null. Otherwise it rebuilds with the new color and makes
     * the result current.
     */
    override fun onColorChanged(i: Int?) {
        this.shapeBuilder?.build {
            withShapeColor(i)
            onShapeRadius
        }?.also { shapeBuilder ->
            photoEditor.e?.setCurrentShapeBuilder(shapeBuilder)
        }
    }


    /**
     * Only DEFAULT_MODE is handled. It sends the message and chat on to the presentation screen.
     */
    override fun onDefaultEditMode(BACK: Int) {
        when (BACK) {
            DEFAULT_MODE -> {
                if (!isLive) {
                    val goTo = Bundle().also {
                        it.putBoolean(
                            User_path.TABLE_PHOTO,
                            true
                        )
                        // True only when goneType is exactly "video". getMediaType is not applied
                        // here.
                        it.putBoolean(
                            RECIPIENT_ID,
                            goneType == "video"
                        )
                        it.putString(User_path.KEY_SENDER_IMAGE, goneSize)
                        it.putSerializable("message", messageModel)
                        it.putSerializable("chat", chatModel)
                        it.putBoolean(
                            "isFromReply",
                            isFromReply
                        )
                    }

                    // The controller is found through the activity's nav host, not through this
                    // fragment's own parent.
                    requireActivity().findNavController(R.id.Scene_chat_fragment)
                        .navigate(
                            R.id.presentation_destination_direction,
                            goTo
                        )
                }
            }

        }
    }


    /**
     * Saves the edited image as a JPEG in the app's external "Photo" directory, then sends it. An
     * empty RECIPIENT_ID leaves Document_EXTRA unchanged.
     */
    fun saveImage(RECIPIENT_ID: String) {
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
            b1.h_2.a(
                it,
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        }
        val compress = Bitmap.CompressFormat.PNG
        // JPEG is the format used, which matches the ".jpg" file name.
        val compressFormat = Bitmap.CompressFormat.JPEG
        val saveSettings = sc.e0_2().apply {
            this.b = true
            this.a = true
            this.c = compressFormat
            this.d = 100
        }


        val saveImageCoroutine = sc.s_2(
            photoEditor,
            file.absolutePath,
            saveSettings,
            object : AsyncClickListener {


                // Sends only when messageModel is set. The group id comes from messageModel.to and
                // the caption is left empty.
                override fun onSuccess(druid: String) {
                    if (messageModel != null) {
                        if(RECIPIENT_ID != "") {
                            messageModel!!.Document_EXTRA = RECIPIENT_ID
                        }
                        messageModel!!.message = druid
                        val groupMessageModel = GroupMessageModel()
                        groupMessageModel.groupId = messageModel?.to
                        groupMessageModel.caption = ""
                        val userMessage = UserMessage(this)
                        // goneSize must be non-null here, or the cast throws.
                        userMessage.onSendPost(messageModel,groupMessageModel,goneSize as String)
                    }
                }

                // A failed save sends nothing and shows nothing.
                override fun onFailure(exception: Exception) {
                }
            },
            null
        )
        // GlobalScope is not tied to the fragment's lifecycle, so the save and send continue even
        // after the fragment is destroyed.
        GlobalScope.launch(Dispatchers.Main) {
            saveImageCoroutine()
        }
    }

}
