/*
 * Single-method interface for work that can be stopped through cancel.
 */
package work;

public interface Cancellable {
    void cancel();
}
