/*
 * Supplies the icon-and-label menu entries for outbound and inbound stock operations, with one
 * static method per store type as named in each method's comment. Every call builds a new list, so
 * callers get their own copy and can change it without affecting later calls. The entries come
 * back in the order they are listed.
 */
package com.zalrobex.warehouse.utils;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.bean.gjw.MeunBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds only static factories and no state.
 */
public class DatasUtils {

    /**
     * 分销店出库
     */
    public static List<MeunBean> getOutManage_sale(){
        // Wrapping in ArrayList matters because the list from Arrays.asList alone is fixed-size
        // and would throw on add or remove. This list has five entries and, unlike the shop and
        // jyz lists, no 退货出库.
        List<MeunBean> outManageList = new ArrayList<>(Arrays.asList(
                new MeunBean(R.drawable.icon_out_purchase,"采购出库"),
                new MeunBean(R.drawable.icon_out_adjust,"调货出库"),
                new MeunBean(R.drawable.icon_out_linsale,"零售出库"),
                new MeunBean(R.drawable.exchange_out_warehouse,"换货出库"),
                new MeunBean(R.drawable.icon_out_back,"召回出库")));
        return outManageList;
    }

    /**
     * 零售店出库
     */
    public static List<MeunBean> getOutManage_shop(){
        // Four entries: it starts at 零售出库 and adds 退货出库, without 采购出库 or 调货出库.
        List<MeunBean> outManageList = new ArrayList<>(Arrays.asList(
                new MeunBean(R.drawable.icon_out_linsale,"零售出库"),
                new MeunBean(R.drawable.exchange_out_warehouse,"换货出库"),
                new MeunBean(R.drawable.icon_out_back,"召回出库"),
                new MeunBean(R.drawable.icon_out_exit,"退货出库")
                ));
        return outManageList;
    }

    /**
     * 加油站出库
     */
    public static List<MeunBean> getOutManage_jyz(){
        // Gas stations get all six outbound types.
        List<MeunBean> outManageList = new ArrayList<>(Arrays.asList(
                new MeunBean(R.drawable.icon_out_purchase,"采购出库"),
                new MeunBean(R.drawable.icon_out_adjust,"调货出库"),
                new MeunBean(R.drawable.icon_out_linsale,"零售出库"),
                new MeunBean(R.drawable.exchange_out_warehouse,"换货出库"),
                new MeunBean(R.drawable.icon_out_back,"召回出库"),
                new MeunBean(R.drawable.icon_out_exit,"退货出库")
                ));
        return outManageList;
    }

    /**
     * 零售店入库
     */
    public static List<MeunBean> getIntoManage_shop(){
        // Three entries; the jyz list adds 退货入库 between 初始化入库 and 换货入库.
        List<MeunBean> intoManageList = new ArrayList<>(Arrays.asList(
                new MeunBean(R.drawable.in_purchase_ic,"采购入库"),
                new MeunBean(R.drawable.in_initialize_ic,"初始化入库"),
                new MeunBean(R.drawable.in_exchange_ic,"换货入库")
                ));
        return intoManageList;
    }

    /**
     * 加油站入库
     */
    public static List<MeunBean> getIntoManage_jyz(){
        // Four entries: the shop list with 退货入库 inserted third.
        List<MeunBean> intoManageList = new ArrayList<>(Arrays.asList(
                new MeunBean(R.drawable.in_purchase_ic,"采购入库"),
                new MeunBean(R.drawable.in_initialize_ic,"初始化入库"),
                new MeunBean(R.drawable.in_return_ic,"退货入库"),
                new MeunBean(R.drawable.in_exchange_ic,"换货入库")
        ));
        return intoManageList;
    }

    /**
     * 分销店入库
     */
    public static List<MeunBean> getIntoManage_sale(){
        // The four inbound entries of getIntoManage_jyz, and transfers between dealers.
        List<MeunBean> intoManageList = new ArrayList<>(Arrays.asList(
                new MeunBean(R.drawable.in_purchase_ic,"采购入库"),
                new MeunBean(R.drawable.in_adjust_ic,"调货入库"),
                new MeunBean(R.drawable.in_initialize_ic,"初始化入库"),
                new MeunBean(R.drawable.in_return_ic,"退货入库"),
                new MeunBean(R.drawable.in_exchange_ic,"换货入库")
        ));
        return intoManageList;
    }



}
