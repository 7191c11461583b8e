/*
 * Runs a video call screen that shows the caller from the chat passed in the intent, a draggable
 * front-camera preview, and buttons for mic, camera and hanging up. onCreate obtains a CameraX
 * provider future, then binds a preview and an image capture use case to this activity's
 * lifecycle. The end, camera-off and back actions release the camera through the same future.
 * currentPosition is shared by the call timer, the length callback and the value saved in onPause
 * and read back in onResume.
 */
package com.zaldalio.whatsp

import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.google.common.util.concurrent.ListenableFuture
import app.chat.listeners.CallActionTask
import app.chat.listeners.VideoCallClickListener
import com.google.gson.Gson
import app.model.ChatModel
import databinding.VideoCallBinding
import ui.lengthdialog.LengthCallback
import profile.ProfileSettings

class VideoCallActivity : AppCompatActivity(), View.OnTouchListener , LengthCallback{
    companion object {
        const val DEFAULT_FLAG = 0

    }
    @JvmField var chat: ChatModel? = null
    lateinit var sharedPref: SharedPreferences
    @JvmField var isMicMuted = false
    @JvmField var unusedInt = 0
    var currentPosition = 0
    var isCameraOff: Boolean = false
    var isFront = 0
    @JvmField val tag = VideoCallActivity::class.java.simpleName
    /**
     * Offset between the finger and the preview's left margin, recorded on ACTION_DOWN so a drag
     * keeps the grab point: touching at rawX 300 with leftMargin 100 stores 200, and moving to 350
     * gives leftMargin 150.
     */
    private var _xDelta = DEFAULT_FLAG
    private var _yDelta = DEFAULT_FLAG
    var settings: ProfileSettings? = null


    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>

    lateinit var binding: VideoCallBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        binding = VideoCallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before any cameraProviderFuture.get(), since the field is lateinit; the later
        // call in the try block replaces the future.
        bindCameraProvider()

        sharedPref = getSharedPreferences(resources.getString(R.string.app_name), MODE_PRIVATE)

        chat = intent.getSerializableExtra("chat") as ChatModel?

        val pref = sharedPref.getString("pSetting", null)
        // With no "pSetting" saved, pref is null, Gson returns null and settings stays null.
        settings = Gson().fromJson(pref, ProfileSettings::class.java)


        binding.vcBtmEnd.setOnClickListener {
            // The camera is released before the listener handles ending the call.
            cameraProviderFuture.get().unbindAll()
            VideoCallClickListener(this, 1).onClick(it)
        }
        binding.vcCallTime.setOnClickListener(VideoCallClickListener(this, 0))

        binding.vcBtmMic.setOnClickListener {
            // Each tap flips isMicMuted and swaps the icon; here the flag changes nothing but the
            // icon.
            when (isMicMuted) {
                true -> {
                    binding.vcBtmMic.setImageResource(R.drawable.twotone_mic_off_24)
                    isMicMuted = false
                }

                else -> {
                    binding.vcBtmMic.setImageResource(R.drawable.ic_mic_mute)
                    isMicMuted = true
                }
            }

        }


        binding.vcBtmVCam.setOnClickListener {
            when (isCameraOff) {
                true -> {
                    binding.vcBtmVCam.setImageResource(R.drawable.twotone_videocam_24)
                    cameraProviderFuture.get().unbindAll()
                    // isCameraOff is cleared only after bindCameraUseCases, so that method sees it
                    // still true and skips posting the ring task.
                    bindCameraProvider()
                    bindCameraUseCases()
                    isCameraOff = false
                }

                else -> {
                    cameraProviderFuture.get().unbindAll()
                    binding.vcBtmVCam.setImageResource(R.drawable.ic_cam_off)
                    isCameraOff = true
                }
            }
        }




        binding.vcPreview.setOnTouchListener(this)

        // Removing and re-adding the preview makes it the container's last child, so it draws
        // above the other views.
        binding.vcContainer.removeView(binding.vcPreview)

        binding.vcContainer.addView(binding.vcPreview)


        chat?.let {
            binding.vcProfileImage.setImageURI(it.imgUri)
            // Falls back to the phone number when the name is null.
            binding.vcCallerName.text = it.name ?: it.phone

        }

        // If getting the provider or binding fails, the error is only printed and the screen stays
        // open without a preview.
        try {
            bindCameraProvider()
            bindCameraUseCases()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }


        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) { override fun handleOnBackPressed() {
            cameraProviderFuture.get().unbindAll()
            finish()
        } })

    }




    override fun onDestroy() {
        super.onDestroy()
        // Clears the saved value so the next instance starts from 0.
        sharedPref.edit().remove(getString(R.string.videoCurrentPosition)).apply()
    }

    override fun onPause() {
        super.onPause()
        binding.vcVideo.apply {
            if (isPlaying){
                pause()
                // Stores the currentPosition field, which is the timer counter, and only when the
                // video was playing.
                sharedPref.edit().putInt(getString(R.string.videoCurrentPosition), currentPosition).apply()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // This local shadows the field, so the field keeps its value; with nothing saved the video
        // seeks to 0.
        val currentPosition = sharedPref.getInt(getString(R.string.videoCurrentPosition), 0)
        binding.vcVideo.apply {
            seekTo(currentPosition)
            start()
        }

    }

    private fun bindCameraProvider() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener(
            {
            },
            ContextCompat.getMainExecutor(this)
        )
    }

    fun bindCameraUseCases() {
        // get() waits until the provider is ready.
        val cameraProvider = cameraProviderFuture.get()

        // Clears earlier bindings so only the two use cases below stay bound.
        cameraProvider.unbindAll()

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
            .build()
        val preview = Preview.Builder()
            .build().apply {
                setSurfaceProvider(binding.vcPreview.surfaceProvider)
            }
        // Second use case: image capture in CAPTURE_MODE_MINIMIZE_LATENCY (1)
        val useCaseBuilder = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
        cameraProvider.bindToLifecycle(
            this, cameraSelector, preview, useCaseBuilder.build()
        )

        // The call rings 5 s after the camera is first bound (CallActionTask 1), then connects;
        // turning the camera back on binds it again without ringing again.
        if (!isCameraOff)
            Handler(Looper.getMainLooper()).postDelayed(CallActionTask(this, 1), 5000)

    }

    // The call timer: shows currentPosition as mm:ss, counts one second on and runs again a second
    // later, until the screen finishes.
    fun updateCallDuration(handler: Handler) {
        if (isFinishing) return
        // currentPosition counts seconds, so 125 shows as "02:05".
        binding.vcCallTime.text = String.format("%02d:%02d", currentPosition / 60, currentPosition % 60)
        currentPosition++
        handler.postDelayed({ updateCallDuration(handler) }, 1000)
    }

    override fun onLengthSelected(length: Long) {
        // Sets the timer's starting second; the Long is narrowed to Int.
        currentPosition = length.toInt()
    }


    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val x = event!!.rawX.toInt()
        val y = event.rawY.toInt()
        // ACTION_MASK strips the pointer index so multi-touch actions match these cases.
        when (event.action.and(MotionEvent.ACTION_MASK)) {
            MotionEvent.ACTION_DOWN -> {
                val lParams = v!!.layoutParams as RelativeLayout.LayoutParams
                _xDelta = x - lParams.leftMargin
                _yDelta = y - lParams.topMargin
            }
            MotionEvent.ACTION_POINTER_DOWN -> {}
            MotionEvent.ACTION_POINTER_UP -> {}
            MotionEvent.ACTION_UP -> {}
            MotionEvent.ACTION_MOVE -> {
                val layoutParams = v!!.layoutParams as RelativeLayout.LayoutParams
                layoutParams.leftMargin = x - _xDelta
                layoutParams.topMargin = y - _yDelta
                // Negative right and bottom margins keep the preview from being squeezed as it is
                // dragged toward the right or bottom edge.
                layoutParams.rightMargin =-250
                layoutParams.bottomMargin = -250
                v.layoutParams = layoutParams
            }
        }
        binding.vcContainer.invalidate()
        // Returning true keeps the move events of the gesture coming to this listener.
        return true
    }




}
