/*
 * Marker interface that declares no methods, so implementing it requires nothing.
 */
package params;

public interface Connection {
}
