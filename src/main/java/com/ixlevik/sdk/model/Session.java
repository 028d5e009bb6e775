/*
 * Holds mutable session state: an id, the subscriber and a status.
 */
package com.ixlevik.sdk.model;

public class Session {

    public static enum SessionStatus {
        ACTIVE,
        EXPIRED
    }

    public String sessionId;
    public Subscriber subscriber;
    /**
     * A new session counts as expired until setSessionStatus is called with ACTIVE.
     */
    public SessionStatus sessionStatus = SessionStatus.EXPIRED;

    public String getSessionId() {
        return sessionId;
    }

    public SessionStatus getSessionStatus() {
        return sessionStatus;
    }

    public Subscriber getSubscriber() {
        return subscriber;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionStatus(SessionStatus sessionStatus) {
        this.sessionStatus = sessionStatus;
    }

    public void setSubscriber(Subscriber subscriber) {
        this.subscriber = subscriber;
    }
}
