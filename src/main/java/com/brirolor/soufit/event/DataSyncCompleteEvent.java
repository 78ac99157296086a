/*
 * Event object holding a single mutable flag that says whether data synchronization is still
 * running.
 */
package com.brirolor.soufit.event;

public class DataSyncCompleteEvent {
    
    private boolean isSynchronizing;
    
    public DataSyncCompleteEvent(boolean isSynchronizing) {
        this.isSynchronizing = isSynchronizing;
    }
    
    public boolean isSynchronizing() {
        return isSynchronizing;
    }
    
    public void setSynchronizing(boolean is) {
        isSynchronizing = is;
    }
}
