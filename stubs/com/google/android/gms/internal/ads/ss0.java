package com.google.android.gms.internal.ads;

import java.util.Arrays;

/** Plain stand-in for the ads SDK's task pipeline (DaoHolder's merged code): a(task, inputs) starts a step. */
public class ss0 {
    public bl0 a(rs0 task, oa.a_2... inputs) {
        return new bl0(this, task, null, ps0.d, Arrays.asList(inputs), null);
    }
}
