package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;

import java.io.IOException;

/**
 * Glide's ParcelFileDescriptorRewinder (final, so held) under its obfuscated name: a() =
 * rewindAndGet().
 */
public final class n_2 {
  public final ParcelFileDescriptorRewinder rewinder;

  public n_2(ParcelFileDescriptorRewinder rewinder) {
    this.rewinder = rewinder;
  }

  public ParcelFileDescriptor a() throws IOException {
    return rewinder.rewindAndGet();
  }
}
