/*
 * Builds a Typeface from the file behind a FontInfo's uri, through one shared instance.
 */
package typeface;

import android.content.Context;
import android.graphics.Typeface;

import java.io.FileInputStream;

import fonts.FontInfo;

public final class TypefaceFactory {
    public static final TypefaceFactory instance = new TypefaceFactory();

    /** The typeface of fonts[index]'s file, or null when it can't be read. */
    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int index) {
        // A bad index, a null or non-file stream, or a read error all land in the catch and give
        // null. The typeface is built before the stream closes.
        try (FileInputStream in = (FileInputStream) context.getContentResolver().openInputStream(fonts[index].uri)) {
            return new Typeface.Builder(in.getFD()).build();
        } catch (Exception e) {
            return null;
        }
    }
}
