/*
 * Event recording whether the question at an adapter position is complete. The class has no
 * setters, so both values are fixed at construction.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.eventbus;

public class VmtEvent {
    private boolean isComplete;//true，完成状态，false，未完成状态

    private int position;//题目所在adadpter里的position

    public VmtEvent(boolean isComplete, int position) {
        this.isComplete = isComplete;
        this.position = position;
    }

    public boolean isComplete() {
        return isComplete;
    }


    public int getPosition() {
        return position;
    }

}
