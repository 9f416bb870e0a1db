/*
 * An empty interface with no callback methods declared.
 */
package internal;

public interface ConnectionCallbacks {
}
