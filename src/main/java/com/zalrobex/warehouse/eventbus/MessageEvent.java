package com.zalrobex.warehouse.eventbus;

/**
 * EventBus message: a text, with the request's state and, where the sender has one, a flag that
 * tells its kind.
 */
public class MessageEvent {

    private int flag;
    private int state;
    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent(int state, String message) {
        this.state = state;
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
