package fonts;

import android.net.Uri;

/** A fetched font: resultCode 0 when its file was found (1 when not), and the file's uri. */
public final class FontInfo {
    public final Uri uri;
    public final int resultCode;

    public FontInfo(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
