/*
 * An empty interface that declares no methods for implementers to provide.
 */
package config;

public interface Settings {
}
