/*
 * Runs one of three button actions on an AddStatusFragment, fixed by the action number given to
 * the constructor. The two type choices are not run directly. Each is wrapped in a
 * TypeSelectionAction and handed, with the fragment's activity, to AdManager.showInterstitial,
 * which decides when it runs.
 */
package app.status;

import app.ads.AdManager;
import app.ads.AdState;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.ump.ConsentInformation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Click handler acting on an AddStatusFragment. Action 0 and any value other than 1 make the same
 * call, with TypeSelectionAction code 0 or 1. Action 1 opens a fixed web URI with ACTION_VIEW.
 */
public final class AddStatusClickListener implements View.OnClickListener {
	public final int action;
	public final AddStatusFragment fragment;

	public AddStatusClickListener(final AddStatusFragment fragment, final int action) {
		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View view) {
		final int action = this.action;
		final AddStatusFragment addStatusFragment = this.fragment;
		// Only 1 has its own branch. Every other value, 0 included, ends in an interstitial, and
		// only the TypeSelectionAction code differs: 0 for action 0, 1 otherwise.
		switch (action) {
			case 0: {
				final int defaultInt = AddStatusFragment.DEFAULT_COUNT;
				Intrinsics.checkNotNullParameter(addStatusFragment, "this$0");
				final ConsentInformation consent = AdState.consentInformation;
				// requireActivity throws IllegalStateException if the fragment is no longer
				// attached, so a click after detaching fails here before any ad is shown.
				AdManager.showInterstitial(addStatusFragment.requireActivity(), new TypeSelectionAction(addStatusFragment, 0));
				return;
			}
			case 1: {
				final int defaultInt = AddStatusFragment.DEFAULT_COUNT;
				Intrinsics.checkNotNullParameter(addStatusFragment, "this$0");
				final Uri storeUri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.chatpro");
				final Intent intent = new Intent("android.intent.action.VIEW", storeUri);
				// Without an activity the intent is dropped. startActivity throws
				// ActivityNotFoundException if nothing handles the URI.
				final Context context = addStatusFragment.getActivity();
				if (context != null) {
					context.startActivity(intent);
				}
				return;
			}
			default: {
				final int defaultInt = AddStatusFragment.DEFAULT_COUNT;
				Intrinsics.checkNotNullParameter(addStatusFragment, "this$0");
				final ConsentInformation consent = AdState.consentInformation;
				AdManager.showInterstitial(addStatusFragment.requireActivity(), new TypeSelectionAction(addStatusFragment, 1));
				return;
			}
		}
	}
}
