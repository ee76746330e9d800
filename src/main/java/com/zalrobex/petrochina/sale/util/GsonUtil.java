/*
 * Converts a loosely typed value, such as a parsed map, into a bean by writing it to JSON and
 * reading it back as the wanted class.
 */
package com.zalrobex.petrochina.sale.util;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Turns the untyped data of an answer into beans.
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static <T> T getRealBeanFromT(Object data, Class<T> clazz) {
        return GSON.fromJson(GSON.toJson(data), clazz);
    }

    public static <T> List<T> getRealListFromT(Object data, Class<T[]> clazz) {
        T[] array = GSON.fromJson(GSON.toJson(data), clazz);
        // A null array, which Gson gives for null input, becomes an empty list that can be
        // changed.
        return array == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(array));
    }
}
