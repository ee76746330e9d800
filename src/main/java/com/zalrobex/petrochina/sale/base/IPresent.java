/*
 * Presenter lifecycle contract: attach a view on creation, detach it on teardown.
 */
package com.zalrobex.petrochina.sale.base;

public interface IPresent {

    void attachV(IView view);

    void detachV();

}
