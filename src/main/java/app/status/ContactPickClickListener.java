/*
 * Handles clicks for two views of CallFragment, with kind choosing the action. Kind 0 only shows a
 * short Clicked toast. Any other kind opens SelectContactFragment on top of the activity content.
 */
package app.status;

import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class ContactPickClickListener implements View.OnClickListener {
    public final int kind;
    public final CallFragment owner;

    public ContactPickClickListener(CallFragment callFragment, int kind) {
        this.kind = kind;
        this.owner = callFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.kind != 0) {
            CallFragment callFragment = this.owner;
            int defaultCount = CallFragment.DEFAULT_COUNT;
            Intrinsics.checkNotNullParameter(callFragment, "this$0");
            // A new picker fragment is made on every click, so each tap adds another one.
            SelectContactFragment selectContactFragment = new SelectContactFragment();
            androidx.fragment.app.FragmentManager fragmentManager = callFragment.requireActivity().getSupportFragmentManager();
            fragmentManager.getClass();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The back-stack entry lets Back remove the contact picker. Because it uses add rather
            // than replace, the current screen stays underneath in android.R.id.content.
            transaction.addToBackStack("SelectContactFragment");
            transaction.add(android.R.id.content, selectContactFragment, null);
            transaction.commit();
            return;
        }
        CallFragment callFragment2 = this.owner;
        int defaultCount2 = CallFragment.DEFAULT_COUNT;
        Intrinsics.checkNotNullParameter(callFragment2, "this$0");
        // requireContext throws if the fragment is no longer attached when the click arrives.
        Toast.makeText(callFragment2.requireContext(), "Clicked", Toast.LENGTH_SHORT).show();
    }
}
