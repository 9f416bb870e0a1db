package metadata;

import android.graphics.Typeface;

import java.util.List;

/** A loaded emoji font: its typeface and its font tables. */
public final class EmojiMetadata {
    public final Typeface typeface;
    public final List<String> tables;

    public EmojiMetadata(Typeface typeface, List<String> tables) {
        this.typeface = typeface;
        this.tables = tables;
    }
}
