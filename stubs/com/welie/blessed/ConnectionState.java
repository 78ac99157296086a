// Stand-in for BLESSED's com.welie.blessed.ConnectionState (not served): a peripheral's link state.
package com.welie.blessed;

public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    DISCONNECTING
}
