/*
 * Holds the custom permission name string declared for this application package.
 */
package com.zalrobex.petrochina.sale;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.zalrobex.petrochina.sale.permission.JPUSH_MESSAGE";
  }
}
