package com.google.android.gms.internal.ads;

import java.util.List;

/** Plain stand-in for one step of the ads SDK's task pipeline (DaoHolder's merged code): o adds a transform, h starts it. */
public class bl0 {
    public final ss0 a;
    public final rs0 b;
    public final List<?> c;

    public bl0(ss0 pipeline, rs0 task, Object unused, ps0 stage, List<?> inputs, k21 value) {
        this.a = pipeline;
        this.b = task;
        this.c = inputs;
    }

    public bl0 o(ba_2 transform) {
        return this;
    }

    public ls0 h() {
        return new ls0();
    }
}
