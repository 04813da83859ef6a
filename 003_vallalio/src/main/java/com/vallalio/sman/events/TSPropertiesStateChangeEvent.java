/*
 * Carries a state-change notice whose dirty flag is read live from the TSProperties singleton, not
 * stored.
 */
package com.vallalio.sman.events;

import com.vallalio.sman.TSProperties;

import java.util.EventObject;

public class TSPropertiesStateChangeEvent extends EventObject {


    public TSPropertiesStateChangeEvent(Object source) {
        super(source);
    }

    public boolean isDirty() {
        return TSProperties.getInstance().isDirty();
    }

}
