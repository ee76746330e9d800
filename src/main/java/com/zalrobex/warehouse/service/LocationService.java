/*
 * Declares an empty class with no members, so it holds no behavior.
 */
package com.zalrobex.warehouse.service;

public class LocationService {
}
