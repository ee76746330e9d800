/*
 * Event that carries an integer type code, handed to BaseEvent, and optionally the VisitPlanInfo
 * it concerns.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.eventbus;

import com.zalrobex.petrochina.sale.base.BaseEvent;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.VisitPlanInfo;

public class VisitPlanEvent extends BaseEvent {
    /**
     * Stays null when the one-argument constructor is used, so receivers should check it.
     */
    public VisitPlanInfo visitPlanInfo;

    public VisitPlanEvent(int type) {
        super(type);
    }

    public VisitPlanEvent(int type, VisitPlanInfo visitPlanInfo) {
        super(type);
        this.visitPlanInfo = visitPlanInfo;
    }
}
