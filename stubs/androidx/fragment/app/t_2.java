package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleOwner;

/**
 * Thin class under an obfuscated name (R8 output) for Fragment, with R8's member names (see
 * shared/names.md): hooks B = onCreateView, L = onViewCreated, H = onResume, C = onDestroy;
 * U = requireActivity, V = requireContext, i = getActivity, q = getResources,
 * u = getViewLifecycleOwner, l = getLayoutInflater, v = isAdded, Z = setArguments,
 * a0 = startActivity, T = registerForActivityResult. E0 is R8's super-call flag (kept for callers).
 */
public class t_2 extends Fragment {
    public boolean E0;

    public View B(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void L(View view) {
    }

    public void H() {
    }

    public void C() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return B(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        L(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        H();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        C();
    }

    public final FragmentActivity U() {
        return requireActivity();
    }

    public final Context V() {
        return requireContext();
    }

    public final FragmentActivity i() {
        return getActivity();
    }

    public final Resources q() {
        return getResources();
    }

    public final LifecycleOwner u() {
        return getViewLifecycleOwner();
    }

    public final LayoutInflater l() {
        return getLayoutInflater();
    }

    public final boolean v() {
        return isAdded();
    }

    public final void Z(Bundle args) {
        setArguments(args);
    }

    public final void a0(Intent intent) {
        startActivity(intent);
    }

    public final androidx.activity.result.e_2 T(ActivityResultCallback callback, ActivityResultContract contract) {
        return new androidx.activity.result.e_2(registerForActivityResult(contract, callback));
    }
}
