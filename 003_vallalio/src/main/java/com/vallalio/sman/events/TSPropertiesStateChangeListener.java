package com.vallalio.sman.events;

import java.util.EventListener;

/**
 * Hears when the settings become dirty or are saved.
 */
public interface TSPropertiesStateChangeListener extends EventListener {

    void stateChanged(TSPropertiesStateChangeEvent event);
}
