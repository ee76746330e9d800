package com.zalrobex.petrochina.sale.util;

import android.content.Context;

import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.HomePageBtnBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The buttons of the home menu and of the function page's rows. The home menu and the data,
 * training and fun rows are dispatched by position, so their order is fixed; the business row is
 * dispatched by icon.
 */
public class DataUtils {

    /**
     * 首页菜单
     */
    public static List<HomePageBtnBean> getHomeMenuData(Context context) {
        return new ArrayList<>(Arrays.asList(
                new HomePageBtnBean(R.drawable.icon_stock_out, "出库单管理"),
                new HomePageBtnBean(R.drawable.icon_stock_in, "进货单管理"),
                new HomePageBtnBean(R.drawable.icon_my_reports, "订单管理"),
                new HomePageBtnBean(R.mipmap.fc_digital, "扫码查询物流")));
    }

    /**
     * 业务
     */
    public static List<HomePageBtnBean> getFucFistData(Context context) {
        return new ArrayList<>(Arrays.asList(
                new HomePageBtnBean(R.mipmap.fc_digital, "防伪防窜"),
                new HomePageBtnBean(R.mipmap.fc_out_in_warehouse, context.getString(R.string.home_page_top2)),
                new HomePageBtnBean(R.mipmap.fc_inventory, "库存管理"),
                new HomePageBtnBean(R.mipmap.fc_procurement, context.getString(R.string.function_procurement)),
                new HomePageBtnBean(R.mipmap.fc_visit, "拜访管理"),
                new HomePageBtnBean(R.mipmap.fc_wuliao, "物料管理"),
                new HomePageBtnBean(R.mipmap.fc_shop, "在线商城")));
    }

    /**
     * 加油站业务: the code tells no difference from the shared list, so it has the same buttons.
     */
    public static List<HomePageBtnBean> getFucFistData_oil(Context context) {
        return getFucFistData(context);
    }

    /**
     * 数据分析
     */
    public static List<HomePageBtnBean> getFucSecondData(Context context) {
        return new ArrayList<>(Arrays.asList(
                new HomePageBtnBean(R.mipmap.fc_ranking, "排名"),
                new HomePageBtnBean(R.mipmap.fc_analysis, "数据分析"),
                new HomePageBtnBean(R.mipmap.fc_market, context.getString(R.string.maket_data_search))));
    }

    /**
     * 培训
     */
    public static List<HomePageBtnBean> getFucThirdData(Context context) {
        return new ArrayList<>(Arrays.asList(
                new HomePageBtnBean(R.mipmap.fc_train, context.getString(R.string.function_train)),
                new HomePageBtnBean(R.mipmap.fc_policy, "政策资讯")));
    }

    /**
     * 娱乐
     */
    public static List<HomePageBtnBean> getFucFourData(Context context) {
        return new ArrayList<>(Arrays.asList(
                new HomePageBtnBean(R.mipmap.fc_game, "趣味游戏"),
                new HomePageBtnBean(R.mipmap.fc_trades, "同业资讯")));
    }
}
