/*
 * Declares one method that builds a Connection from the given Settings.
 */
package params;

import config.Settings;

public interface ConnectionFactory {
    Connection create(Settings settings);
}
