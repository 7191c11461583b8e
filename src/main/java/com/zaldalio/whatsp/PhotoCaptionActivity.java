package com.zaldalio.whatsp;

import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import compat.l_2;

import app.chat.media.PhotoCaptionFragment;

import x8.f_2;

public final class PhotoCaptionActivity extends l_2 {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_photo_caption);

        // The image URI arrives under the "imgUri" key and is handed on under that same key as the
        // fragment's arguments.
        String stringExtra = getIntent().getStringExtra("imgUri");
        f_2.d(stringExtra);

        Bundle bundle2 = new Bundle();
        bundle2.putString("imgUri", stringExtra);
        Fragment photoCaptionFragment = new PhotoCaptionFragment();
        photoCaptionFragment.Z(bundle2);

        FragmentManager supportFragmentManager = s0.j();
        supportFragmentManager.getClass();
        BackStackRecord backStackRecord = new BackStackRecord(supportFragmentManager);
        // The fragment goes into fragment_container under the tag "captionPhotoFrag", so any later
        // lookup by tag must use this exact string.
        backStackRecord.g(R.id.fragment_container, photoCaptionFragment, "captionPhotoFrag", 2);
        backStackRecord.c(null);
        backStackRecord.e(false);
    }
}
