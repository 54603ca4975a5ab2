// Stand-in for easywsdl ExKsoap2 (WS_Profile), which no reachable registry serves: the per-call
// WS-* settings holder. The app sets none, so it is empty.
package com.easywsdl.exksoap2.ws_specifications.profile;

public class WS_Profile {
    public WS_Profile() {
    }
}
