package com.zalrobex.warehouse.eventbus;

/**
 * 事件总线消息: a flag (1 result, -1 error, -2 result with a request state), the request state and
 * the message text. The three-value form takes the request state first, as HttpUtils and the
 * screens' postCodedMessage pass it.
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

    public MessageEvent(int state, int flag, String message) {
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
