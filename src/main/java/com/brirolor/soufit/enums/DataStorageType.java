/*
 * Pairs each storage kind with an int code, 1 for local and 2 for network; valueOf(int) maps any
 * other code, including 0, to UNKNOWN.
 */
package com.brirolor.soufit.enums;

public enum DataStorageType {
    NETWORK(2),
    LOCAL(1),
    UNKNOWN(0);
    
    int type;
    
    DataStorageType(int type) {
        this.type = type;
    }
    
    public int getType() {
        return type;
    }
    
    public static DataStorageType valueOf(int v) {
        if (v == LOCAL.getType()) {
            return LOCAL;
        }
        if (v == NETWORK.getType()) {
            return NETWORK;
        }
        return UNKNOWN;
    }
}
