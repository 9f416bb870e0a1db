/*
 * Closeable writer that stores doubles, longs and byte arrays by integer index, plus one int write
 * keyed by name.
 */
package params;

import java.io.Closeable;

public interface TypedWriter extends Closeable {
    void writeInt(int index);

    void writeDouble(int index, double value);

    void writeLong(int index, long value);

    void writeBytes(int index, byte[] value);

    void writeNamedInt(String name, int value);
}
