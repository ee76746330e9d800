/*
 * Contract for screens: each supplies its presenter through newP, which may be null.
 */
package com.zalrobex.petrochina.sale.base;

public interface IView {

    BasePresent newP();

}
