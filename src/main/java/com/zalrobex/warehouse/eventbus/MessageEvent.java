package com.zalrobex.warehouse.eventbus;

/**
 * An EventBus message: a flag that says what kind it is, a state (a request's type or code) and
 * its text.
 */
public class MessageEvent {

    private int flag;
    private int state;
    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent(int flag, String message) {
        this.flag = flag;
        this.message = message;
    }

    public MessageEvent(int flag, int state, String message) {
        this.flag = flag;
        this.state = state;
        this.message = message;
    }

    public int getFlag() {
        return flag;
    }

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }
}
