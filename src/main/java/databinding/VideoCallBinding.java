/*
 * Inflates the video call screen and keeps typed references to its views: the own camera preview
 * and the remote video, the caller's picture, name, status and call time, and the bottom buttons
 * for mic, camera and ending the call.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.camera.view.PreviewView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zaldalio.whatsp.R;

/**
 * View binding of activity_video_call. vcContainer holds the own camera preview (vcPreview) and
 * the caller's video (vcVideoLayout with vcVideo and vcCameraOffText).
 */
public final class VideoCallBinding {
    public final RelativeLayout root;
    public final RelativeLayout vcContainer;
    public final PreviewView vcPreview;
    public final RelativeLayout vcVideoLayout;
    public final VideoView vcVideo;
    public final TextView vcCameraOffText;
    public final SimpleDraweeView vcProfileImage;
    public final TextView vcCallerName;
    public final TextView vcCallStatus;
    public final TextView vcCallTime;
    public final ImageView vcBtmMic;
    public final ImageView vcBtmVCam;
    public final ImageView vcBtmEnd;

    /**
     * Casts the inflated root to RelativeLayout and resolves each child by id once. An id missing
     * from the layout leaves its field null, and nothing fails until that field is used.
     */
    private VideoCallBinding(View root) {
        this.root = (RelativeLayout) root;
        this.vcContainer = root.findViewById(R.id.vc_container);
        this.vcPreview = root.findViewById(R.id.vc_preview);
        this.vcVideoLayout = root.findViewById(R.id.vc_video_layout);
        this.vcVideo = root.findViewById(R.id.vc_video);
        this.vcCameraOffText = root.findViewById(R.id.vc_camera_off_text);
        this.vcProfileImage = root.findViewById(R.id.vc_profile_image);
        this.vcCallerName = root.findViewById(R.id.vc_caller_name);
        this.vcCallStatus = root.findViewById(R.id.vc_call_status);
        this.vcCallTime = root.findViewById(R.id.vc_call_time);
        this.vcBtmMic = root.findViewById(R.id.vc_btm_mic);
        this.vcBtmVCam = root.findViewById(R.id.vc_btm_vCam);
        this.vcBtmEnd = root.findViewById(R.id.vc_btm_end);
    }

    public static VideoCallBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back unattached, and the
        // layout_ attributes on the layout's root element are not applied. The caller must put
        // binding.root on screen itself, for example through setContentView.
        return new VideoCallBinding(inflater.inflate(R.layout.activity_video_call, null, false));
    }
}
