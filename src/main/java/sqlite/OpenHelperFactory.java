/*
 * Creates a SupportDatabase from a Room DatabaseConfiguration.
 */
package sqlite;

import androidx.room.DatabaseConfiguration;

public interface OpenHelperFactory {
    SupportDatabase create(DatabaseConfiguration configuration);
}
