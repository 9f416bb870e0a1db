package typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import fonts.FontInfo;

public final class TypefaceFactory {
    public static final TypefaceFactory instance = new TypefaceFactory();

    /** The typeface of fonts[index]'s file, or null when it can't be read. */
    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int index) {
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(fonts[index].uri, "r")) {
            return new Typeface.Builder(pfd.getFileDescriptor()).build();
        } catch (Exception e) {
            return null;
        }
    }
}
