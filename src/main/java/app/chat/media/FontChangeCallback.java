/*
 * Turns a font name, color and text picked in a dialog into a new text layer on the fragment's
 * PhotoEditor. The five typefaces are given once at construction. On each callback the name
 * selects one of them, and a TextStyleBuilder gets the color and that typeface. addText then
 * places the text. The fragment's photoEditor must be set before the callback runs.
 */
package app.chat.media;

import android.graphics.Typeface;

import java.util.LinkedHashMap;
import java.util.Map;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.TextStyleBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class FontChangeCallback implements SelectionCallback {
    public final Typeface baryndan;
    public final Typeface mano;
    public final Typeface norine;
    public final Typeface oswald;
    public final Typeface robot;
    public final PhotoCaptionFragment fragment;

    public FontChangeCallback(PhotoCaptionFragment photoCaptionFragment, Typeface baryndan, Typeface mano, Typeface norine, Typeface oswald, Typeface robot) {
        this.fragment = photoCaptionFragment;
        this.baryndan = baryndan;
        this.norine = norine;
        this.oswald = oswald;
        this.mano = mano;
        this.robot = robot;
    }

    @Override
    public final void onFontChosen(String fontName, int color, String text) {
        Map linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(TextStyleBuilder.TextStyle.COLOR, Integer.valueOf(color));
        Typeface typeface = null;
        // A null or unrecognised name leaves typeface null, so only the color is applied and the
        // text keeps the editor's default font. For example "oswald" picks this.oswald, while
        // "Oswald" matches no case because the string switch is case-sensitive.
        if (fontName != null) {
            switch (fontName) {
                case "baryndan":
                    typeface = this.baryndan;
                    break;
                case "norine":
                    typeface = this.norine;
                    break;
                case "oswald":
                    typeface = this.oswald;
                    break;
                case "mano":
                    typeface = this.mano;
                    break;
                case "robot":
                    typeface = this.robot;
                    break;
                default:
                    typeface = null;
                    break;
            }
        }
        PhotoEditor photoEditor = this.fragment.photoEditor;
        if (photoEditor != null) {
            TextStyleBuilder textStyle = new TextStyleBuilder();
            textStyle.withTextColor(color);
            if (typeface != null) {
                textStyle.withTextFont(typeface);
            }
            // addText turns drawing off (the reverse of the shape tool) and adds a new, already
            // styled text layer on each call instead of replacing one.
            photoEditor.addText(text, textStyle);
            return;
        }
        // Reached only while photoEditor is still null; this throws, so no text is added.
        Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
        throw null;
    }
}
