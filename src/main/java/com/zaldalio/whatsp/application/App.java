/*
 * Runs when the application process starts: it records itself in a static field and then sets up
 * the Fresco image library in a fixed order. The steps are a guard flag, native code loading, the
 * image pipeline factory under its class lock, and finally the drawee controller supplier used by
 * SimpleDraweeView. The supplier is built on the already initialized pipeline factory, so the
 * synchronized block must run before it.
 */
package com.zaldalio.whatsp.application;

import android.app.Application;
import android.content.Context;

import com.facebook.common.logging.FLog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.core.NativeCodeSetup;
import com.facebook.soloader.nativeloader.NativeLoader;
import com.facebook.soloader.nativeloader.SystemDelegate;

import java.lang.reflect.InvocationTargetException;

import com.facebook.imagepipeline.systrace.FrescoSystrace;

import u5.b_2;

import kotlin.jvm.internal.Intrinsics;

public final class App extends Application {
    /**
     * Assigned before any library setup, so it is available from the start of onCreate; it is null
     * before the application is created.
     */
    public static App instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        FrescoSystrace.isTracing();
        // When the flag is already set, only a warning is logged (FLog level 5, warn) and the full
        // setup below still runs; otherwise the flag is set.
        if (b_2.b) {
            Class cls = Fresco.class;
            if (FLog.isLoggable(5)) {
                FLog.w(cls, "Fresco has already been initialized! `Fresco.initialize(...)` should only be called 1 single time to avoid memory leaks!");
            }
        } else {
            b_2.b = true;
        }
        NativeCodeSetup.setUseNativeCode(true);
        // Skipped when NativeLoader is already initialized, so a repeated run doesn't initialize
        // it again.
        if (!NativeLoader.isInitialized()) {
            FrescoSystrace.isTracing();
            try {
                // Native code is initialized through reflection.
                try {
                    Class.forName("com.facebook.imagepipeline.nativecode.NativeCodeInitializer").getMethod("init", Context.class).invoke(null, this);
                } catch (IllegalAccessException unused2) {
                    NativeLoader.init(new SystemDelegate());
                } catch (InvocationTargetException unused3) {
                    NativeLoader.init(new SystemDelegate());
                } catch (NoSuchMethodException | ClassNotFoundException unused4) {
                    NativeLoader.init(new SystemDelegate());
                }
            } finally {
                FrescoSystrace.isTracing();
            }
        }
        Context applicationContext = getApplicationContext();
        // Configuration is built and installed while holding the ImagePipelineFactory class lock.
        synchronized (ImagePipelineFactory.class) {
            FrescoSystrace.isTracing();
            Intrinsics.checkNotNullParameter(applicationContext, "context");
            ImagePipelineConfig.Builder config = ImagePipelineConfig.newBuilder(applicationContext);
            ImagePipelineFactory.initialize(config.build());
            FrescoSystrace.isTracing();
        }
        FrescoSystrace.isTracing();
        // One supplier instance is kept in b_2.a and handed to SimpleDraweeView, so both use the same object.
        SimpleDraweeView.initialize(b_2.a = new PipelineDraweeControllerBuilderSupplier(applicationContext));
        FrescoSystrace.isTracing();
        FrescoSystrace.isTracing();
    }
}
