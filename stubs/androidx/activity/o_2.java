package androidx.activity;

import android.os.Bundle;

import java.io.Serializable;

import app.model.ChatModel;
import app.model.StatusModel;

/**
 * R8's outlined API 33 calls under an obfuscated name: Bundle.getSerializable(key, class) for the
 * argument each caller reads (k: "chat", q: "statusModel").
 */
public final class o_2 {
    private o_2() {
    }

    public static Serializable k(Bundle bundle) {
        return bundle.getSerializable("chat", ChatModel.class);
    }

    public static Serializable q(Bundle bundle) {
        return bundle.getSerializable("statusModel", StatusModel.class);
    }
}
