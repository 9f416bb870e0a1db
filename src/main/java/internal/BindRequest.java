/*
 * An empty interface that declares no methods.
 */
package internal;

public interface BindRequest {
}
