package com.zaldalio.whatsp;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.media.PhotoCaptionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoCaptionActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_photo_caption);

        // The image URI arrives under the "imgUri" key; it and every other extra ("chat", "type",
        // "size", "attached_message") are handed on under the same keys as the fragment's
        // arguments.
        String stringExtra = getIntent().getStringExtra("imgUri");
        Intrinsics.checkNotNull(stringExtra);

        Bundle bundle2 = new Bundle(getIntent().getExtras());
        bundle2.putString("imgUri", stringExtra);
        Fragment photoCaptionFragment = new PhotoCaptionFragment();
        photoCaptionFragment.setArguments(bundle2);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.getClass();
        FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
        // The fragment goes into fragment_container under the tag "captionPhotoFrag", so any later
        // lookup by tag must use this exact string.
        backStackRecord.replace(R.id.fragment_container, photoCaptionFragment, "captionPhotoFrag");
        backStackRecord.addToBackStack(null);
        backStackRecord.commit();
    }
}
