/*
 * Maps a font file from a content uri into memory, then lists the table tags from its table
 * directory; mapFile's buffer is what readMetadata reads.
 */
package util;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Utils {
    /** The file behind uri mapped read-only, or null when it can't be opened. */
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        // A stream that isn't a FileInputStream, or a null one, throws a RuntimeException and ends
        // in null; the mapping stays usable after the channel closes.
        try (FileChannel channel = ((FileInputStream) context.getContentResolver().openInputStream(uri)).getChannel()) {
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** The table tags of an OpenType/TrueType font, from its table directory. */
    public static List<String> readMetadata(MappedByteBuffer buffer) throws IOException {
        int version = buffer.getInt(0);
        // The first four bytes must be one of the three accepted sfnt version values; anything
        // else is rejected before any table is read.
        if (version != 0x00010000 && version != 0x4F54544F && version != 0x74727565) {
            throw new IOException("Not a font file");
        }
        // numTables is an unsigned 16-bit value at offset 4; the mask keeps a high count from
        // turning negative.
        int count = buffer.getShort(4) & 0xFFFF;
        List<String> tags = new ArrayList<>();
        byte[] tag = new byte[4];
        for (int i = 0; i < count; i++) {
            // Table records start after the 12-byte header and are 16 bytes each, the tag in their
            // first 4 bytes; record 2's tag is at 12 + 32 = 44. The absolute get leaves the
            // buffer's position unchanged.
            buffer.get(12 + 16 * i, tag);
            tags.add(new String(tag, StandardCharsets.US_ASCII));
        }
        return tags;
    }
}
