/*
 * Wraps one value in mInfo and uses the int type tag to say what that value is. Each method casts
 * mInfo to the one kind of object it expects, so it only works on instances built for that kind
 * and throws ClassCastException on others. The int-only constructor creates the value for a few
 * tags, the typed constructors set their own tag, and the two-argument constructor stores any
 * value with any tag. Capture option methods fill a MutableOptionsBundle that createCaptureConfig
 * then validates, and the field write methods forward to a CodedOutputStream that points back at
 * this wrapper.
 */
package compat;

import android.content.ClipData;
import android.content.res.AssetManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.util.Rational;
import android.util.Size;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;

import protofield.CodedOutputStream;
import protofield.Schema;
import androidx.datastore.preferences.protobuf.b_2;
import androidx.datastore.preferences.protobuf.e0_2;
import androidx.datastore.preferences.protobuf.j_2;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.k_2;
import com.google.ads.mediation.admob.AdMobAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

import ads.AdRequestBuilder;
import buffer.PooledBuffer;
import cacheloader.CachedModelLoader;
import camera.Logger;
import camera.StillCapture;
import camera.SurfaceOutput;
import camera2.CharacteristicsCompat;
import cameraconfig.CaptureType;
import cameraconfig.Config;
import cameraconfig.ConfigBuilder;
import cameraconfig.ImageCaptureOptions;
import cameraconfig.ImageInputOptions;
import cameraconfig.MutableConfig;
import cameraconfig.MutableOptionsBundle;
import cameraconfig.ObjectHolder;
import cameraconfig.Option;
import cameraconfig.OptionPriority;
import cameraconfig.OptionsBundle;
import cameraconfig.OutputConfigValidator;
import cameraconfig.ReadableConfig;
import cameraconfig.ResolutionOptions;
import cameraconfig.UseCaseConfig;
import cameraconfig.UseCaseOptions;
import connection.ConnectionStatus;
import data.DataBundle;
import dynamicrange.DynamicRangesApi33;
import dynamicrange.DynamicRangesDefault;
import futures.FutureCallback;
import gmsapi.ApiClient;
import gmsclient.BaseClient;
import gmsclient.ConnectionCallbacks;
import gmsclient.ConnectionFailedListener;
import holder.ValueHolder;
import imageload.EncodeOptions;
import imageload.Encoder;
import imageload.ImageTypeReader;
import insets.InsetsCallback;
import insets.InsetsControllerApi30;
import insets.InsetsControllerImpl;
import loader.AssetFetcherFactory;
import loader.AssetModelLoader;
import loader.DataModelLoader;
import loader.LoaderRegistry;
import loader.ModelLoader;
import loader.ModelLoaderFactory;
import menu.CascadingMenuInfo;
import menu.CascadingMenuPopup;
import menu.HoverRunnable;
import androidx.appcompat.view.menu.MenuBuilder;
import menu.MenuCallback;
import androidx.appcompat.view.menu.MenuItemImpl;
import menu.MenuPresenterCallback;
import modelcache.ModelCache;
import options.OptionMatcher;
import processing.DefaultSurfaceProcessor;
import processing.SurfaceOutputImpl;
import protofield.FieldDescriptor;
import quirk.CameraQuirk;
import quirk.CaptureQuirk;
import quirk.DeviceQuirks;
import resource.StreamOpener;
import source.SourceProvider;
import target.IoConfig;
import target.TargetConfig;
import tasks.TaskHolder;
import tracked.TrackedResource;
import tracking.Tracker;
import util.Preconditions;
import viewcompat.ContentInfoHolder;
import widget.MenuHoverListener;
import widget.WidgetCallback;

/**
 * Implements many unrelated callback interfaces at once. Which of them make sense for an instance
 * depends on type, and a method that casts mInfo to another kind fails on that instance.
 */
public class MultiTypeWrapper implements MenuPresenterCallback, MenuCallback, MenuHoverListener, WidgetCallback,
        ConfigBuilder, UseCaseConfig, ReadableConfig, FutureCallback, ContentInfoHolder, InsetsCallback,
        ModelLoaderFactory, AssetFetcherFactory, Encoder, ConnectionCallbacks, ConnectionFailedListener {
    /**
     * Kind tag read by createLoader, finalize, toString and getImplementation to pick behavior. It
     * is public and mutable, so changing it after construction can make those methods disagree
     * with what mInfo holds.
     */
    public int type;
    /**
     * The single wrapped value; its runtime class must match type, since no method checks before
     * casting.
     */
    public final Object mInfo;

    /**
     * Creates the wrapped value itself for the tags listed. Any other tag, including tags that
     * other constructors use, falls to the default branch and stores whatever DeviceQuirks.QUIRKS
     * returns for CaptureQuirk.
     */
    public MultiTypeWrapper(int i) {
        this.type = i;
        switch (i) {
            case 6:
                this.mInfo = (CameraQuirk) DeviceQuirks.QUIRKS.get(CameraQuirk.class);
                return;
            // Tag 8 starts from an empty mutable bundle and applies capture defaults at once, so
            // the bundle already holds capture type, target class and a target name.
            case 8:
                this.mInfo = MutableOptionsBundle.create();
                applyCaptureDefaults();
                return;
            case 9:
                this.mInfo = new ObjectHolder(new Object());
                return;
            case 16:
                this.mInfo = new HashMap();
                return;
            case 19:
                this.mInfo = new ArrayDeque();
                return;
            // The opener receives this wrapper, so it and the tag-21 branch of createLoader share
            // the same instance.
            case 21:
                this.mInfo = new StreamOpener(19, this);
                return;
            case 23:
                this.mInfo = new ModelCache();
                return;
            // Tag 27 starts the ad request builder with one test device id already registered;
            // addNetworkExtras can remove it again.
            case 27:
                AdRequestBuilder adsConfig = new AdRequestBuilder();
                this.mInfo = adsConfig;
                adsConfig.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                return;
            default:
                this.mInfo = (CaptureQuirk) DeviceQuirks.QUIRKS.get(CaptureQuirk.class);
                return;
        }
    }

    /**
     * Stores any value under any tag without checking that they match; fromCameraCharacteristics
     * uses it with tag 4.
     */
    public MultiTypeWrapper(int i, Object obj) {
        this.type = i;
        this.mInfo = obj;
    }

    /**
     * Reads two bytes at absolute index i in the buffer's byte order, which the limit/bytes
     * constructor sets to big-endian. The guard uses remaining() - i, so it counts from position
     * 0. With limit 10, i = 8 reads bytes 8 and 9, while i = 9 returns -1 instead of throwing. A
     * stored 0xFFFF also reads as -1.
     */
    public final short getShortAt(int i) {
        return ((ByteBuffer) this.mInfo).remaining() - i >= 2 ? ((ByteBuffer) this.mInfo).getShort(i) : (short) -1;
    }

    /**
     * Returns a tag-4 wrapper around the API 33 profiles only when the device runs API 33 or later
     * and the characteristics report profiles. Otherwise, including when the key is absent, it
     * returns the shared default instance.
     */
    public static MultiTypeWrapper fromCameraCharacteristics(CharacteristicsCompat characteristics) {
        MultiTypeWrapper dynamicRanges = null;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 33) {
            DynamicRangeProfiles dynamicRangeProfiles = (DynamicRangeProfiles) characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (dynamicRangeProfiles != null) {
                Preconditions.checkArgument("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", sdkInt >= 33);
                dynamicRanges = new MultiTypeWrapper(4, new DynamicRangesApi33(dynamicRangeProfiles));
            }
        }
        return dynamicRanges == null ? DynamicRangesDefault.INSTANCE : dynamicRanges;
    }

    /**
     * Stores the bundle under the adapter's class name, replacing earlier extras for that key. It
     * drops the preset test device id when the bundle's _emulatorLiveAds flag is true. The bundle
     * must be non-null because getBoolean is called on it.
     */
    public final void addNetworkExtras(Bundle bundle) {
        AdRequestBuilder adsConfig = (AdRequestBuilder) this.mInfo;
        String name = AdMobAdapter.class.getName();
        adsConfig.networkExtras.putBundle(name, bundle);
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            ((AdRequestBuilder) this.mInfo).testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    /**
     * Requires mInfo to be an InputStream that supports reset. Reset runs whether getType returns
     * or throws, so the next reader starts again from the stream's mark. If reset itself throws,
     * that exception replaces any from getType.
     */
    public final ImageHeaderParser.ImageType detectImageType(ImageTypeReader reader) throws IOException {
        try {
            return reader.getType((InputStream) this.mInfo);
        } finally {
            ((InputStream) this.mInfo).reset();
        }
    }

    public MultiTypeWrapper(int limit, byte[] bytes) {
        this.type = 24;
        this.mInfo = ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN).limit(limit);
    }

    /**
     * Copies the whole stream into file through an array borrowed from the pool in mInfo. It
     * returns true only if every read, every write and the first close succeed. An IOException is
     * logged at debug level when that is enabled and yields false; any bytes already written stay
     * in the file.
     */
    @Override
    public final boolean decode(Object obj, File file, EncodeOptions options) {
        boolean success = false;
        InputStream inputStream = (InputStream) obj;
        // Asks the pool for 65536 bytes; the finally block always hands the array back, so nothing
        // may keep a reference to it after decode returns.
        byte[] buffer = (byte[]) ((pool.ArrayPool) this.mInfo).get(65536, byte[].class);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                // read returns -1 only at end of stream; a zero-length read writes nothing and the
                // loop continues.
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // A second close of a FileOutputStream does nothing, so this also covers the path
            // where writing threw before the close in the try block.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((pool.ArrayPool) this.mInfo).put(buffer);
        }
        return success;
    }

    /**
     * Picks the insets controller by platform level: API 30 and above gets the Api30 variant bound
     * to the view, earlier levels get the base implementation. Both paths store tag 13.
     */
    public MultiTypeWrapper(View view) {
        this.type = 13;
        InsetsControllerImpl controller;
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerApi30 controller30 = new InsetsControllerApi30(view);
            controller = controller30;
            controller30.view = view;
        } else {
            controller = new InsetsControllerImpl(view);
        }
        this.mInfo = controller;
    }

    /**
     * Builds the API 30 controller with no view and gives it the platform controller directly, for
     * callers that already hold one.
     */
    public MultiTypeWrapper(WindowInsetsController insetsController) {
        this.type = 13;
        InsetsControllerApi30 controller = new InsetsControllerApi30(null);
        controller.insetsController = insetsController;
        this.mInfo = controller;
    }

    /**
     * Tag 20 gives an asset loader over the AssetManager, with this wrapper as its fetcher
     * factory. Tag 21 gives a data loader over the StreamOpener. Every other tag is treated as a
     * ModelCache holder: for tag 23 that is the cache made in the int constructor, and other tags
     * fail the cast.
     */
    @Override
    public final ModelLoader createLoader(LoaderRegistry registry) {
        int i = this.type;
        if (i == 20) {
            return new AssetModelLoader((AssetManager) this.mInfo, this);
        }
        if (i != 21) {
            return new CachedModelLoader((ModelCache) this.mInfo);
        }
        return new DataModelLoader(1, (StreamOpener) this.mInfo);
    }

    /**
     * Rejects null with NullPointerException before storing, so the ContentInfo accessors below
     * can dereference mInfo directly.
     */
    public MultiTypeWrapper(ContentInfo contentInfo) {
        this.type = 12;
        Objects.requireNonNull(contentInfo);
        this.mInfo = contentInfo;
    }

    /**
     * The task holder receives this wrapper and code 17 along with the provider.
     */
    public MultiTypeWrapper(SourceProvider provider) {
        this.type = 26;
        this.mInfo = new TaskHolder(this, 17, provider);
    }

    /**
     * Keeps only the group's overlay, not the group itself.
     */
    public MultiTypeWrapper(ViewGroup viewGroup) {
        this.type = 15;
        this.mInfo = viewGroup.getOverlay();
    }

    /**
     * Takes an existing bundle. applyCaptureDefaults may change it in place, and throws
     * IllegalArgumentException if its target class is some other class.
     */
    public MultiTypeWrapper(MutableOptionsBundle bundle) {
        this.type = 8;
        this.mInfo = bundle;
        applyCaptureDefaults();
    }

    // Checks the target class and fills in capture type, target class and a generated target name.
    private void applyCaptureDefaults() {
        OptionsBundle bundle = (MutableOptionsBundle) this.mInfo;
        Option targetClassOption = TargetConfig.OPTION_TARGET_CLASS;
        Object targetName = null;
        Object targetClass = null;
        try {
            // getValueOf throws IllegalArgumentException when the option is absent. The catch
            // turns that into null, so an unset target class is treated like StillCapture.
            targetClass = bundle.getValueOf(targetClassOption);
        } catch (IllegalArgumentException ignored) {
        }
        Class cls = (Class) targetClass;
        // Only an unset target class or StillCapture is accepted. Both cases overwrite capture
        // type and target class, then add a name only if none is set, so a name the caller
        // supplied survives.
        if (cls == null || cls.equals(StillCapture.class)) {
            ((MutableOptionsBundle) this.mInfo).insertOption(UseCaseOptions.OPTION_CAPTURE_TYPE, CaptureType.IMAGE_CAPTURE);
            ((MutableOptionsBundle) this.mInfo).insertOption(TargetConfig.OPTION_TARGET_CLASS, StillCapture.class);
            OptionsBundle currentBundle = (MutableOptionsBundle) this.mInfo;
            Option targetNameOption = TargetConfig.OPTION_TARGET_NAME;
            try {
                targetName = currentBundle.getValueOf(targetNameOption);
            } catch (IllegalArgumentException ignored) {
            }
            // A generated name is the canonical class name, a hyphen and a random UUID, so two
            // bundles set up this way get different names.
            if (targetName == null) {
                ((MutableOptionsBundle) this.mInfo).insertOption(TargetConfig.OPTION_TARGET_NAME, StillCapture.class.getCanonicalName() + "-" + UUID.randomUUID());
                return;
            }
            return;
        }
        // Any other class aborts. The message uses this wrapper's toString, which for tag 8 is the
        // default Object form.
        throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
    }

    /**
     * Ignores the wrapper's state and builds the fetcher for the given path with code 1.
     */
    @Override
    public final k_2 createAssetFetcher(AssetManager assetManager, String path) {
        return new k_2(assetManager, path, 1);
    }

    /**
     * Builds capture options from the current bundle through OptionsBundle.from;
     * createCaptureConfig calls it only after setting the input format.
     */
    @Override
    public final ImageCaptureOptions buildOptions() {
        return new ImageCaptureOptions(OptionsBundle.from((MutableOptionsBundle) this.mInfo));
    }

    /**
     * Takes a buffer from the shared queue under its lock and allocates a fresh one when the queue
     * is empty, so the result is never null.
     */
    public final PooledBuffer obtainBuffer() {
        PooledBuffer pooled;
        synchronized ((Queue) this.mInfo) {
            pooled = (PooledBuffer) ((Queue) this.mInfo).poll();
        }
        return pooled == null ? new PooledBuffer() : pooled;
    }

    /**
     * Returns the buffer to the queue only while fewer than 10 are held; past that, the buffer is
     * dropped. The size check and the offer share one lock, so concurrent recycles cannot push the
     * queue past 10.
     */
    public final void recycleBuffer(PooledBuffer pooled) {
        synchronized ((Queue) this.mInfo) {
            if (((Queue) this.mInfo).size() < 10) {
                ((Queue) this.mInfo).offer(pooled);
            }
        }
    }

    /**
     * Builds the bundle from the map in mInfo and validates it before returning; any exception
     * from validate reaches the caller.
     */
    public final DataBundle copyToParams() {
        DataBundle dataBundle = new DataBundle((Map) this.mInfo);
        DataBundle.validate(dataBundle);
        return dataBundle;
    }

    /**
     * Copies each entry into the map in mInfo. Null values and the listed boxed types, strings and
     * their arrays go in as they are. Each primitive array is replaced by a boxed array of the
     * same length and order, so new int[]{1, 2} is stored as Integer[]{1, 2}. Any other class
     * throws IllegalArgumentException naming the key, and entries copied before it stay in the
     * map. A non-String key fails the cast.
     */
    public final void putAllBoxed(HashMap map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value == null) {
                ((Map) this.mInfo).put(key, null);
            } else {
                Class<?> cls = value.getClass();
                // Compares exact classes, so types such as Short, char[] or nested arrays fall
                // through to the error branch.
                if (cls == Boolean.class || cls == Byte.class || cls == Integer.class || cls == Long.class || cls == Float.class || cls == Double.class || cls == String.class || cls == Boolean[].class || cls == Byte[].class || cls == Integer[].class || cls == Long[].class || cls == Float[].class || cls == Double[].class || cls == String[].class) {
                    ((Map) this.mInfo).put(key, value);
                } else if (cls == boolean[].class) {
                    Map values = (Map) this.mInfo;
                    boolean[] booleans = (boolean[]) value;
                    String tag = DataBundle.TAG;
                    Boolean[] boxed = new Boolean[booleans.length];
                    for (int i = 0; i < booleans.length; i++) {
                        boxed[i] = Boolean.valueOf(booleans[i]);
                    }
                    values.put(key, boxed);
                } else if (cls == byte[].class) {
                    Map values = (Map) this.mInfo;
                    byte[] bytes = (byte[]) value;
                    String tag = DataBundle.TAG;
                    Byte[] boxed = new Byte[bytes.length];
                    for (int i = 0; i < bytes.length; i++) {
                        boxed[i] = Byte.valueOf(bytes[i]);
                    }
                    values.put(key, boxed);
                } else if (cls == int[].class) {
                    Map values = (Map) this.mInfo;
                    int[] ints = (int[]) value;
                    String tag = DataBundle.TAG;
                    Integer[] boxed = new Integer[ints.length];
                    for (int i = 0; i < ints.length; i++) {
                        boxed[i] = Integer.valueOf(ints[i]);
                    }
                    values.put(key, boxed);
                } else if (cls == long[].class) {
                    Map values = (Map) this.mInfo;
                    long[] longs = (long[]) value;
                    String tag = DataBundle.TAG;
                    Long[] boxed = new Long[longs.length];
                    for (int i = 0; i < longs.length; i++) {
                        boxed[i] = Long.valueOf(longs[i]);
                    }
                    values.put(key, boxed);
                } else if (cls == float[].class) {
                    Map values = (Map) this.mInfo;
                    float[] floats = (float[]) value;
                    String tag = DataBundle.TAG;
                    Float[] boxed = new Float[floats.length];
                    for (int i = 0; i < floats.length; i++) {
                        boxed[i] = Float.valueOf(floats[i]);
                    }
                    values.put(key, boxed);
                } else if (cls == double[].class) {
                    Map values = (Map) this.mInfo;
                    double[] doubles = (double[]) value;
                    String tag = DataBundle.TAG;
                    Double[] boxed = new Double[doubles.length];
                    for (int i = 0; i < doubles.length; i++) {
                        boxed[i] = Double.valueOf(doubles[i]);
                    }
                    values.put(key, boxed);
                } else {
                    throw new IllegalArgumentException(String.format("Key %s has invalid type %s", key, cls));
                }
            }
        }
    }

    /**
     * Produces a StillCapture from validated options. Steps: copy the buffer format into the input
     * format, or write 256 when unset; build and check the options; check the IO executor; then
     * check the flash mode. Any later check that fails throws and discards the capture. The input
     * format written in the first step stays in the bundle even then.
     */
    public final StillCapture createCaptureConfig() {
        OptionsBundle bundle = (MutableOptionsBundle) this.mInfo;
        Option formatOption = ImageCaptureOptions.OPTION_BUFFER_FORMAT;
        Object screenFlashControl = null;
        Object format = null;
        try {
            format = bundle.getValueOf(formatOption);
        } catch (IllegalArgumentException ignored) {
        }
        Integer bufferFormat = (Integer) format;
        // The input format mirrors the buffer format when one is set, so validation sees the two
        // agree.
        if (bufferFormat != null) {
            ((MutableOptionsBundle) this.mInfo).insertOption(ImageInputOptions.OPTION_INPUT_FORMAT, bufferFormat);
        } else {
            ((MutableOptionsBundle) this.mInfo).insertOption(ImageInputOptions.OPTION_INPUT_FORMAT, 256);
        }
        ImageCaptureOptions options = buildOptions();
        OutputConfigValidator.validate(options);
        StillCapture capture = new StillCapture(options);
        OptionsBundle resolutionBundle = (MutableOptionsBundle) this.mInfo;
        Option resolutionOption = ResolutionOptions.OPTION_TARGET_RESOLUTION;
        Object resolution = null;
        try {
            resolution = resolutionBundle.getValueOf(resolutionOption);
        } catch (IllegalArgumentException ignored) {
        }
        Size size = (Size) resolution;
        if (size != null) {
            new Rational(size.getWidth(), size.getHeight());
        }
        OptionsBundle executorBundle = (MutableOptionsBundle) this.mInfo;
        Option executorOption = IoConfig.OPTION_IO_EXECUTOR;
        // Starts from the default IO executor, so an absent option, which makes getValueOf throw,
        // leaves the default in place. Only an explicitly stored null fails the check below.
        Object executor = Preconditions.ioExecutor();
        try {
            executor = executorBundle.getValueOf(executorOption);
        } catch (IllegalArgumentException ignored) {
        }
        Preconditions.checkNotNull((Executor) executor, "The IO executor can't be null");
        OptionsBundle flashBundle = (MutableOptionsBundle) this.mInfo;
        Option flashOption = ImageCaptureOptions.OPTION_FLASH_MODE;
        // Flash mode is checked only when present. Allowed values are 0, 1, 2 and 3. Mode 3 also
        // needs a screen flash control in the bundle; otherwise IllegalArgumentException is
        // thrown.
        if (flashBundle.options.containsKey(flashOption)) {
            Integer flashMode = (Integer) ((MutableOptionsBundle) this.mInfo).getValueOf(flashOption);
            if (flashMode == null || flashMode.intValue() != 0 && flashMode.intValue() != 1 && flashMode.intValue() != 3 && flashMode.intValue() != 2) {
                throw new IllegalArgumentException("The flash mode is not allowed to set: " + flashMode);
            }
            if (flashMode.intValue() == 3) {
                OptionsBundle screenFlashBundle = (MutableOptionsBundle) this.mInfo;
                Option screenFlashOption = ImageCaptureOptions.OPTION_SCREEN_FLASH_CONTROL;
                try {
                    screenFlashControl = screenFlashBundle.getValueOf(screenFlashOption);
                } catch (IllegalArgumentException ignored) {
                }
                if (screenFlashControl == null) {
                    throw new IllegalArgumentException("The flash mode is not allowed to set to FLASH_MODE_SCREEN without setting ScreenFlashUiControl");
                }
            }
        }
        return capture;
    }

    /**
     * Removes every pending callback posted with this menu as token, such as the delayed runnable
     * from scheduleMenuUpdate, and leaves callbacks posted for other menus.
     */
    @Override
    public final void cancelPendingDispatch(MenuBuilder menu, MenuItem menuItem) {
        ((CascadingMenuPopup) this.mInfo).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Reports the menu to the window callback under feature id 108 when a callback is set, and
     * returns true either way.
     */
    @Override
    public final boolean openMenu(MenuBuilder menu) {
        Window.Callback callback = ((WindowDelegate) this.mInfo).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    /**
     * When the toolbar's overflow menu is showing, tells the window callback that panel 108
     * closed. Otherwise it asks the callback to prepare panel 0 and, if that returns true, reports
     * menu 108 as opened.
     */
    @Override
    public final void closePanel(MenuBuilder menu) {
        if (((ToolbarBar) this.mInfo).decorToolbar.toolbar.isOverflowMenuShowing()) {
            ((ToolbarBar) this.mInfo).windowCallback.onPanelClosed(108, menu);
        } else if (((ToolbarBar) this.mInfo).windowCallback.onPreparePanel(0, null, menu)) {
            ((ToolbarBar) this.mInfo).windowCallback.onMenuOpened(108, menu);
        }
    }

    /**
     * If the processor is already released, closes the surface output at once. Otherwise it passes
     * executeSafely a task and a fallback that both carry the same output.
     */
    @Override
    public final void releaseImage(Object obj) {
        SurfaceOutput surfaceOutput = (SurfaceOutput) obj;
        DefaultSurfaceProcessor processor = (DefaultSurfaceProcessor) ((ValueHolder) this.mInfo).value;
        if (processor.released.get()) {
            ((SurfaceOutputImpl) surfaceOutput).close();
            return;
        }
        processor.executeSafely(new TypedRunnable(processor, 25, surfaceOutput), new androidx.activity.SplashEndTask(17, surfaceOutput));
    }

    /**
     * Ignores the flag and always asks the window delegate to close the menu.
     */
    @Override
    public final void setPanelOpen(MenuBuilder menu, boolean allMenusClosing) {
        ((WindowDelegate) this.mInfo).closeMenu(menu);
    }

    /**
     * Clears pending callbacks on the popup's handler, then looks for menu among the showing menus
     * by identity. If found, it posts a hover runnable, tokened by the menu, to run 200 ms later
     * with the next showing menu's info. That info is null when the menu is last; if the menu is
     * not showing, nothing is posted. For example, with three showing menus and menu at index 1,
     * the runnable gets the info at index 2.
     */
    @Override
    public final void scheduleMenuUpdate(MenuBuilder menu, MenuItemImpl item) {
        CascadingMenuPopup popup = (CascadingMenuPopup) this.mInfo;
        Handler handler = popup.handler;
        // A null token removes all callbacks and messages, not just this menu's.
        handler.removeCallbacksAndMessages(null);
        int size = popup.showingMenus.size();
        int i = -1;
        int i2 = 0;
        while (true) {
            if (i2 >= size) {
                break;
            } else if (menu == ((CascadingMenuInfo) popup.showingMenus.get(i2)).menu) {
                i = i2;
                break;
            } else {
                i2++;
            }
        }
        CascadingMenuInfo nextInfo = null;
        if (i != -1) {
            int i3 = i + 1;
            if (i3 < ((CascadingMenuPopup) this.mInfo).showingMenus.size()) {
                nextInfo = (CascadingMenuInfo) ((CascadingMenuPopup) this.mInfo).showingMenus.get(i3);
            }
            // Posting with menu as token lets cancelPendingDispatch remove exactly this runnable.
            HoverRunnable runnable = new HoverRunnable(this, nextInfo, item, menu, 0);
            ((CascadingMenuPopup) this.mInfo).handler.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200);
        }
    }

    /**
     * Always returns false, reporting the selection as not handled.
     */
    @Override
    public final boolean onItemSelected(MenuBuilder menu, MenuItem menuItem) {
        return false;
    }

    /**
     * Passes the raw IEEE 754 bit pattern, so NaN payloads and negative zero are kept exactly.
     * writeFixed64Field and writeSFixed64Field send longs through the same call.
     */
    public final void writeDoubleField(int i, double d) throws IOException {
        ((CodedOutputStream) this.mInfo).O(i, Double.doubleToRawLongBits(d));
    }

    /**
     * Float counterpart: the raw 32-bit pattern goes through the same call that writeFixed32Field
     * and writeSFixed32Field use.
     */
    public final void writeFloatField(int i, float f) throws IOException {
        ((CodedOutputStream) this.mInfo).M(i, Float.floatToRawIntBits(f));
    }

    /**
     * Int64 and UInt64 send the value unchanged through one call; unlike writeSInt64Field,
     * negative longs are not zigzag mapped here.
     */
    public final void writeInt64Field(int i, long value) throws IOException {
        ((CodedOutputStream) this.mInfo).Z(i, value);
    }

    public final void writeUInt64Field(int i, long value) throws IOException {
        ((CodedOutputStream) this.mInfo).Z(i, value);
    }

    /**
     * Int32 and enum values go through one call with the signed int unchanged, while
     * writeUInt32Field and writeSInt32Field use another call.
     */
    public final void writeInt32Field(int i, int i2) throws IOException {
        ((CodedOutputStream) this.mInfo).Q(i, i2);
    }

    public final void writeFixed64Field(int i, long value) throws IOException {
        ((CodedOutputStream) this.mInfo).O(i, value);
    }

    public final void writeFixed32Field(int i, int i2) throws IOException {
        ((CodedOutputStream) this.mInfo).M(i, i2);
    }

    public final void writeUInt32Field(int i, int i2) throws IOException {
        ((CodedOutputStream) this.mInfo).X(i, i2);
    }

    public final void writeEnumField(int i, int i2) throws IOException {
        ((CodedOutputStream) this.mInfo).Q(i, i2);
    }

    public final void writeSFixed32Field(int i, int i2) throws IOException {
        ((CodedOutputStream) this.mInfo).M(i, i2);
    }

    public final void writeSFixed64Field(int i, long value) throws IOException {
        ((CodedOutputStream) this.mInfo).O(i, value);
    }

    /**
     * Zigzag-maps the signed value before writing: (n >> 31) ^ (n << 1) turns 0, -1, 1, -2 into 0,
     * 1, 2, 3, so small negatives become small unsigned numbers. Integer.MIN_VALUE maps to -1, all
     * bits set.
     */
    public final void writeSInt32Field(int i, int i2) throws IOException {
        ((CodedOutputStream) this.mInfo).X(i, (i2 >> 31) ^ (i2 << 1));
    }

    /**
     * Same zigzag mapping on 64 bits with an arithmetic shift by 63; for example, -3 becomes 5.
     */
    public final void writeSInt64Field(int i, long value) throws IOException {
        ((CodedOutputStream) this.mInfo).Z(i, (value >> 63) ^ (value << 1));
    }

    public final void writeBoolField(int i, boolean value) throws IOException {
        ((CodedOutputStream) this.mInfo).writeBool(i, value);
    }

    public final void writeBytesField(int i, j_2 bytes) throws IOException {
        ((CodedOutputStream) this.mInfo).K(i, bytes);
    }

    /**
     * Casts obj to the message type before the call, so a non-message value fails with
     * ClassCastException here.
     */
    public final void writeGroupField(int i, Schema schema, Object obj) throws IOException {
        ((CodedOutputStream) this.mInfo).S(i, (b_2) obj, schema);
    }

    /**
     * Frames the message between two tag writes for field i, with values 3 then 4. The schema
     * writes the body through output.wrapper, which the CodedOutputStream constructor pointed at
     * this wrapper.
     */
    public final void writeMessageField(int i, Schema schema, Object obj) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.mInfo;
        b_2 message = (b_2) obj;
        output.W(i, 3);
        schema.writeTo(message, output.wrapper);
        output.W(i, 4);
    }

    /**
     * Reads the field number straight from the descriptor; obj must be a FieldDescriptor.
     */
    @Override
    public final int getNumber(Object obj) {
        return ((FieldDescriptor) obj).number;
    }

    /**
     * Links both ways: the wrapper keeps the stream, and the stream's wrapper field points back
     * here, which writeMessageField relies on. A null stream throws NullPointerException before
     * either link is made.
     */
    public MultiTypeWrapper(CodedOutputStream output) {
        this.type = 14;
        Charset charset = e0_2.a;
        if (output != null) {
            this.mInfo = output;
            output.wrapper = this;
            return;
        }
        throw new NullPointerException("output");
    }

    /**
     * Returns the presence flag stored on the descriptor; obj must be a FieldDescriptor.
     */
    @Override
    public final boolean hasPresence(Object obj) {
        return ((FieldDescriptor) obj).presence;
    }

    /**
     * Every branch ends in super.finalize, and for tag 17 the try/finally keeps that call even if
     * the body throws.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (this.type) {
            case 17:
                try {
                    if (this.mInfo != null) {
                        Tracker tracker = TrackedResource.TRACKER;
                    }
                } finally {
                    super.finalize();
                }
                return;
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Forwards to getImplementation, so for tags other than 7 the matcher goes to the shared empty
     * bundle.
     */
    @Override
    public final void setListener(OptionMatcher matcher) {
        if (this.type != 7) {
            getImplementation().setListener(matcher);
            return;
        }
        getImplementation().setListener(matcher);
    }

    /**
     * Tag 12 prints the wrapped ContentInfo inside ContentInfoCompat{...}; other tags use Object's
     * class-and-hash form.
     */
    @Override
    public final String toString() {
        switch (this.type) {
            case 12:
                StringBuilder sb = new StringBuilder("ContentInfoCompat{");
                sb.append((ContentInfo) this.mInfo);
                sb.append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Only tag 7 exposes mInfo as the config; every other tag gets the shared empty OptionsBundle,
     * so the read methods below find nothing for them.
     */
    @Override
    public final Config getImplementation() {
        int i = this.type;
        if (i != 7) {
            return OptionsBundle.EMPTY;
        }
        return (Config) this.mInfo;
    }

    /**
     * Casts without checking type, so it works for any wrapper whose mInfo is a
     * MutableOptionsBundle, such as tag 8.
     */
    @Override
    public final MutableConfig getMutableConfig() {
        return (MutableOptionsBundle) this.mInfo;
    }

    /**
     * Delegates through getImplementation, which decides which config answers.
     */
    @Override
    public final boolean containsOption(Option option) {
        if (this.type != 7) {
            return getImplementation().containsOption(option);
        }
        return getImplementation().containsOption(option);
    }

    /**
     * Error code 0 starts the remote service request with the client's scopes. Any other code goes
     * to the client's failure listener, and is dropped when none is set.
     */
    @Override
    public final void onEventReceived(ConnectionStatus status) {
        if (status.errorCode == 0) {
            BaseClient client = (BaseClient) this.mInfo;
            client.getRemoteService(null, client.getScopes());
            return;
        }
        ConnectionFailedListener listener = ((BaseClient) this.mInfo).failedListener;
        if (listener != null) {
            listener.enqueue(status);
        }
    }

    /**
     * Logs under the SurfaceProcessorNode tag and takes no other action.
     */
    @Override
    public final void onFailure(Throwable th) {
        Logger.log("SurfaceProcessorNode", "Downstream node failed to provide Surface.", th);
    }

    /**
     * Rotation changes are accepted and ignored.
     */
    @Override
    public void onRotationChanged(int i) {
    }

    /**
     * State changes are accepted and ignored.
     */
    @Override
    public void onStateChanged(int i) {
    }

    /**
     * Forwards the failed status to the API client held in mInfo.
     */
    @Override
    public final void enqueue(ConnectionStatus status) {
        ((ApiClient) this.mInfo).enqueue(status);
    }

    /**
     * Same delegation as containsOption: tags other than 7 read from the empty bundle.
     */
    @Override
    public final Set getKeys() {
        if (this.type != 7) {
            return getImplementation().getKeys();
        }
        return getImplementation().getKeys();
    }

    @Override
    public final Set getPossibleValues(Option option) {
        if (this.type != 7) {
            return getImplementation().getPossibleValues(option);
        }
        return getImplementation().getPossibleValues(option);
    }

    /**
     * Handling of the default belongs to the delegate config; for tags other than 7 that is the
     * empty bundle.
     */
    @Override
    public final Object getOrDefault(Option option, Object defaultValue) {
        if (this.type != 7) {
            return getImplementation().getOrDefault(option, defaultValue);
        }
        return getImplementation().getOrDefault(option, defaultValue);
    }

    @Override
    public final Object getValueOf(Option option) {
        int i = this.type;
        if (i != 7) {
            return getImplementation().getValueOf(option);
        }
        return getImplementation().getValueOf(option);
    }

    @Override
    public final OptionPriority retrieveOption(Option option) {
        if (this.type != 7) {
            return getImplementation().retrieveOption(option);
        }
        return getImplementation().retrieveOption(option);
    }

    @Override
    public final Object queryOption(Option option, OptionPriority priority) {
        if (this.type != 7) {
            return getImplementation().queryOption(option, priority);
        }
        return getImplementation().queryOption(option, priority);
    }

    /**
     * ContentInfo accessors rely on the tag-12 constructor, which ensured mInfo is non-null; they
     * read the platform object on each call and store nothing.
     */
    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) this.mInfo;
    }

    @Override
    public final int getSource2() {
        return ((ContentInfo) this.mInfo).getSource();
    }

    @Override
    public final ClipData getClip2() {
        return ((ContentInfo) this.mInfo).getClip();
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) this.mInfo).getFlags();
    }
}
