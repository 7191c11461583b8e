package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import tasks.ThemeScreen;

/**
 * R8 merged many small library helpers into r61 (see shared/names.md). o(result) is gms Tasks'
 * forResult: a finished task with that result. Kotlin helpers: t(scope, ctx, block, 3) =
 * scope.launch(block), r(list) = lastIndex, l(in, out, size) = InputStream.copyTo(out, size).
 */
public final class r61 {
    public static Job t(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, block);
    }

    public static int r(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static long l(InputStream input, OutputStream output, int bufferSize) throws IOException {
        return ByteStreamsKt.copyTo(input, output, bufferSize);
    }

    public static ThemeScreen o(Object result) {
        ThemeScreen task = new ThemeScreen();
        task.result = result;
        return task;
    }
}
