/*
 * A no-argument Kotlin function that opens AddStatusFragment's status dialog for one status type.
 * Index 0 passes media, and any other index passes text. invoke always returns Unit, as Function0
 * callers expect.
 */
package app.status;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class TypeSelectionAction extends Lambda implements Function0 {
    public final int index;
    public final AddStatusFragment owner;

    public TypeSelectionAction(AddStatusFragment addStatusFragment, int index) {
        super(0);
        this.index = index;
        this.owner = addStatusFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                AddStatusFragment.showStatusDialog(this.owner, "media");
                return Unit.INSTANCE;
            default:
                AddStatusFragment.showStatusDialog(this.owner, "text");
                return Unit.INSTANCE;
        }
    }
}
