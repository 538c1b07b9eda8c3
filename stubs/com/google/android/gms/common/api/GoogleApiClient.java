package com.google.android.gms.common.api;

/** Stand-in for the Play Games client: connect() connects at once; no sign-in service is reached. */
public class GoogleApiClient {
    boolean connected;

    public void connect() { connected = true; }

    public boolean isConnected() { return connected; }
}
