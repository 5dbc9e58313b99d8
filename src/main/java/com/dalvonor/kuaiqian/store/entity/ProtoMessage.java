package com.dalvonor.kuaiqian.store.entity;

/**
 * The stored record of a logged-in member as part 001's pages read it: the access (login) token.
 */
public class ProtoMessage {
    private final String accessToken;

    public ProtoMessage(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
