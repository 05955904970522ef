/*
 * Value pair of parsed criteria and a count of skipped entries, with equality, hashing and text
 * over both.
 */
package app.session4;

import java.util.List;

public final class ParsedConfig {
    /**
     * Stored as Object although the constructor takes a List. equals and hashCode call methods on
     * it directly, so null criteria throws there.
     */
    public final Object criteria;
    public final int skippedCount;

    /**
     * The count comes before the criteria in the parameter list, the reverse of the field order.
     */
    public ParsedConfig(int skippedCount, List criteria) {
        this.criteria = criteria;
        this.skippedCount = skippedCount;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ParsedConfig) {
                ParsedConfig config = (ParsedConfig)other;
                if (this.criteria.equals(config.criteria) && this.skippedCount == config.skippedCount) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int hash = this.criteria.hashCode() * 31;
        return hash + Integer.hashCode(this.skippedCount);
    }

    public String toString() {
        // The text starts with "ParsedConfig(criteria=" and the criteria, and the count and ')'
        // are passed to r_2.k.
        return androidx.fragment.app.r_2.k(new StringBuilder("ParsedConfig(criteria=").append(this.criteria)
                .append(", skippedCount="), this.skippedCount, ')');
    }
}
