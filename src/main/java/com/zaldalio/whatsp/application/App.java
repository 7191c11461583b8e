package com.zaldalio.whatsp.application;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.nativecode.NativeCodeInitializer;
import com.google.android.gms.internal.ads.il1;

import j6.e_2;
import j6.j_2;

import java.lang.reflect.InvocationTargetException;

import t6.a_2;

import u5.b_2;

import x8.f_2;

/**
 * instance is set at the start of onCreate and is null before the application has been created.
 */
public final class App extends Application {
    public static App instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        a_2.c();
        // A second initialization only logs a warning; the rest of this setup still runs either
        // way.
        if (b_2.b) {
            Class cls = b_2.class;
            if (l5.a_2.a.a(5)) {
                l5.b_2.c(cls.getSimpleName(), 5, "Fresco has already been initialized! `Fresco.initialize(...)` should only be called 1 single time to avoid memory leaks!");
            }
        } else {
            b_2.b = true;
        }
        t8.a_2.c = true;
        if (!v6.a_2.w()) {
            a_2.c();
            try {
                // Native code is initialized through reflection.
                try {
                    // The static init method is invoked with a null receiver; each of the three
                    // reflection failures is passed to the same handler.
                    NativeCodeInitializer.class.getMethod("init", Context.class).invoke(null, this);
                } catch (IllegalAccessException unused2) {
                    v6.a_2.v(new il1(19));
                } catch (InvocationTargetException unused3) {
                    v6.a_2.v(new il1(19));
                } catch (NoSuchMethodException unused4) {
                    v6.a_2.v(new il1(19));
                }
            } finally {
                // Runs even if the failure handler throws.
                a_2.c();
            }
        }
        Context applicationContext = getApplicationContext();
        // Configuration is built and installed while holding the j_2 class lock.
        synchronized (j_2.class) {
            a_2.c();
            f_2.g(applicationContext, "context");
            e_2 config = new e_2(applicationContext);
            j_2.i(new j6.f_2(config));
            a_2.c();
        }
        a_2.c();
        // One u5.e_2 instance is stored in both fields, so they always refer to the same object.
        SimpleDraweeView.m0 = b_2.a = new u5.e_2(applicationContext);
        a_2.c();
        a_2.c();
    }
}
