/*
 * Holds one Settings value; SessionStateMap's Set constructor reads it from each holder.
 */
package stateflow;

import settings.Settings;

public final class ConfigHolder {
    
    public final Settings settings;

    public ConfigHolder(
         final Settings settings
    ) { 
        this.settings = settings;
    }
}
