/*
 * FileFilter backing the two listing filters built by AdOverlayLauncher's no-arg constructor. It
 * reads the skip prefix from the owner's adViewOrDotPrefix field on each accept call.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;


import java.io.File;
import java.io.FileFilter;

// Mode 0 accepts directories, any other mode files; names starting with the owner's prefix are skipped.
public final class ItemFilter implements FileFilter {
    public final int mode;
    /**
     * accept casts owner.adViewOrDotPrefix to String, so the owner must come from the no-arg
     * constructor.
     */
    public final AdOverlayLauncher owner;

    public ItemFilter(AdOverlayLauncher adOverlayLauncher, int i) {
        this.owner = adOverlayLauncher;
        this.mode = i;
    }

    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(file, "file");
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // Example: with prefix ".", a directory named ".cache" is rejected and "Music" is
                // accepted; a plain file fails the isDirectory test.
                return file.isDirectory() && !name.startsWith((String) this.owner.adViewOrDotPrefix);
            default:
                Intrinsics.checkNotNullParameter(file, "file");
                String name2 = file.getName();
                Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                return file.isFile() && !name2.startsWith((String) this.owner.adViewOrDotPrefix);
        }
    }
}
