/*
 * An empty interface that declares no methods.
 */
package listeners;

public interface FailureListener {
}
