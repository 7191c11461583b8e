package com.zaldalio.whatsp

import ac.JsonConverter
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.addCallback
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.google.common.util.concurrent.ListenableFuture
import compat.StatusScreen
import compat.v_2
import app.model.ChatModel
import u4.VideoCallBinding
import ui.lengthdialog.LengthCallback
import z.m0_2
import z.w0_2
import z4.ProfileSettings

class VideoCallActivity : StatusScreen(), View.OnTouchListener , LengthCallback{
    companion object {
        private const val DEFAULT_FLAG = 0

    }
    var chat: ChatModel? = null
    lateinit var sharedPref: SharedPreferences
    private var isMicMuted = false
    private var unusedInt = 0
    var currentPosition = 0
    private var isCameraOff: Boolean = false
    private val tag = VideoCallActivity::class.java.simpleName
    private var _xDelta = DEFAULT_FLAG
    private var _yDelta = DEFAULT_FLAG
    lateinit var settings: ProfileSettings


    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>

    private lateinit var binding: VideoCallBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout flags and transparent status bar let the content draw behind the status bar.
        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        binding = VideoCallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindCameraProvider()

        sharedPref = getSharedPreferences(resources.getString(R.string.app_name), MODE_PRIVATE)

        chat = intent.getSerializableExtra("chat") as ChatModel?

        val pref = sharedPref.getString("pSetting", null)
        settings = JsonConverter().fromJsonTo(ProfileSettings::class.java, pref)


        binding.actionText.setOnClickListener {
            // Unbinding releases the camera before the screen closes.
            cameraProviderFuture.get().unbindAll()
            finish()
        }

        binding.micButton.setOnClickListener {
            when (isMicMuted) {
                true -> {
                    binding.micButton.setImageResource(R.drawable.twotone_mic_off_24)
                    isMicMuted = false
                }

                else -> {
                    binding.micButton.setImageResource(R.drawable.ic_mic_mute)
                    isMicMuted = true
                }
            }

        }


        binding.camButton.setOnClickListener {
            when (isCameraOff) {
                true -> {
                    binding.camButton.setImageResource(R.drawable.twotone_videocam_24)
                    cameraProviderFuture.get().unbindAll()
                    bindCameraProvider()
                    isCameraOff = false
                }

                else -> {
                    cameraProviderFuture.get().unbindAll()
                    binding.camButton.setImageResource(R.drawable.ic_cam_off)
                    isCameraOff = true
                }
            }
        }




        binding.cameraView.setOnTouchListener(this)

        // Removing and re-adding the preview makes it the last child, so it is drawn above the
        // other views in the layout.
        binding.videoCallLayout.removeView(binding.cameraView)

        binding.videoCallLayout.addView(binding.cameraView)


        chat?.let {
            binding.profileImage.setImageURI(it.imgUri)
            // Falls back to the phone number when the name is null.
            binding.nameText.text = it.name ?: it.phone

        }

        // get() on the provider future blocks until the provider is ready, and any binding failure
        // is only logged here.
        try {
            bindCameraProvider()
            bindCameraUseCases()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }


        onBackPressedDispatcher.addCallback(onBackPressed = {
            cameraProviderFuture.get().unbindAll()
            finish()
        })

    }




    override fun onDestroy() {
        super.onDestroy()
        // Clearing the stored position means the next call's onResume seeks to the default 0.
        sharedPref.edit().remove(getString(R.string.videoCurrentPosition)).apply()
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.apply {
            if (isPlaying){
                pause()
                // The saved value is the length last set through onLengthSelected, and it is saved
                // only while the video is playing.
                sharedPref.edit().putInt(getString(R.string.videoCurrentPosition), currentPosition).apply()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        val currentPosition = sharedPref.getInt(getString(R.string.videoCurrentPosition), 0)
        binding.videoView.apply {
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

    private fun bindCameraUseCases() {
        val cameraProvider = cameraProviderFuture.get()

        cameraProvider.unbindAll()

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
            .build()
        val preview = Preview.Builder()
            .build().apply {
                setSurfaceProvider(binding.cameraView.surfaceProvider)
            }
        // Second use case: a CameraX builder with a single option set to 1
        val useCaseBuilder = v_2(8)
        (useCaseBuilder.y as w0_2).i(m0_2.y, 1)
        cameraProvider.bindToLifecycle(
            this, cameraSelector, preview, useCaseBuilder.k0()
        )

        Handler(Looper.getMainLooper()).postDelayed({
        }, 5000)

    }

    override fun onLengthSelected(length: Long) {
        // A length outside the Int range wraps on conversion.
        currentPosition = length.toInt()
    }


    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val x = event!!.rawX.toInt()
        val y = event.rawY.toInt()
        // Masking strips the pointer index bits, so multi-touch actions match the plain constants.
        when (event.action.and(MotionEvent.ACTION_MASK)) {
            MotionEvent.ACTION_DOWN -> {
                val lParams = v!!.layoutParams as RelativeLayout.LayoutParams
                // Stores the finger's offset from the view's margins so the view does not jump
                // under the finger. Touching at rawX 400 with leftMargin 100 gives 300, and moving
                // to 450 then sets leftMargin to 150.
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
                // Negative right and bottom margins keep RelativeLayout from squeezing the view as
                // it is dragged toward the right or bottom edge.
                layoutParams.rightMargin =-250
                layoutParams.bottomMargin = -250
                v.layoutParams = layoutParams
            }
        }
        binding.videoCallLayout.invalidate()
        // Returning true consumes ACTION_DOWN, so this listener keeps receiving the ACTION_MOVE
        // events of the same gesture.
        return true
    }




}
