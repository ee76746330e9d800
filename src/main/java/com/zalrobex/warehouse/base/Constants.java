/*
 * Holds shared static constants and no methods: relative server endpoint paths, API and web page
 * base addresses, a timeout, logging switches, display labels, and int and string result codes for
 * replies and stock-in submissions. The paths carry no scheme, host or leading slash, while HTTP
 * ends with a slash, so HTTP plus a path gives a full address. The static final primitives and
 * strings are compile-time constants that Java copies into every class that uses them, so changing
 * one means rebuilding those classes.
 */
package com.zalrobex.warehouse.base;

/**
 * 描述: 常量
 */
public class Constants {
    /**
     * Most paths sit under precision/app, but order, password reset, settlement and some wallet
     * calls use other roots, such as precision/m/orders, precision/appforgetpwd and
     * precision/settlement, so check the full string instead of assuming one prefix.
     */
    public static final String VERSION_UPDATING ="precision/getappversion";//版本更新
    public static final String KSTOREPURCHASEBILL	 = "precision/app/storeReceiving/billList"; //门店采购单
    public static final String KSTOREPURCHASEBILLDETAIL  ="precision/app/storeReceiving/billDetail"; //门店采购单详情
    public static final String KSTORESALEBILL    = "precision/app/storeSale/billList"; //门店终端配货单
    public static final String KSTORESALEBILLDETAIL = "precision/app/storeSale/billDetail";//门店终端配货单详情
    public static final String KQUERYCODES		="precision/app/billDetail/queryCodes";//单在扫码总数查询接口
    public static final String KQUERYERRORCODES	 ="precision/app/billDetail/queryErrorCodes";//异常扫码查询接口
    /**
     * The pd segment here also roots DIS_CHOOSETARGET and DIS_SUBMIT further down; this path ends
     * in cancel/submitCodes rather than delivery/submitCodes.
     */
    public static final String KDEARLERDELCANCELORDER	        ="precision/app/pd/cancel/submitCodes";//经销商配货撤销出库
    public static final String KDEARLERDELIVERYBILLS       ="precision/app/dealerDelivery/billList";//经销商配货出库单
    public static final String KDEARLERDELIVERYBILLDETAIL   ="precision/app/dealerDelivery/billDetail";//经销商配货出库单详情
    public static final String KDEARLERRECEIVINGBILLS	   	="precision/app/dealerReceiving/billList";//经销商配货入库单
    public static final String KDEARLERRECEIVINGBILLDETAIL	  ="precision/app/dealerReceiving/billDetail";//经销商配货入库单详情
    /**
     * IN_PURCHASEORDERLIST and OUT_PURCHASEORDERLIST differ only by Sended versus Recieved in the
     * last segment, so copy both spellings exactly as written.
     */
    public static final String IN_PURCHASEORDERLIST ="precision/m/orders/queryMySendedOrdersList";//采购单查询
    public static final String IN_PURCHASEORDERLISTORDER ="precision/m/orders/get";//采购单详情
    public static final String IN_CONFIRMIN ="precision/m/orders/confirmIn";//采购入库提交入库单
    public static final String IN_INITPURCHASE ="precision/app/receiving/initStorage";//公共入库初始
    public static final String IN_SUBMIT ="precision/app/receiving/submitCodes";//现金入库提交
    public static final String IN_VALIDATAOUTORDER="precision/app/receiving/checkDeliveryOrder";//配货出库校验出库单是否合法
    public static final String IN_NOACCEPT ="precision/app/receiving/rejection"; // 不接受库存物流码
    public static final String IN_SUCCESS_TALK ="precision/app/addEvaluate"; //入库成功说说
    public static final String IN_SUCCESS_TALK_DATA ="precision/app/getCurStoreYd"; //获取入库成功说说数据字典
    public static final String INVENTORY="precision/app/takeStock/taskList"; //盘点任务列表
    /**
     * Unlike the other INVENTORY_ paths, this one sits under precision/app/pingku rather than
     * precision/app/takeStock, and it has no label.
     */
    public static final String INVENTORY_CHANGES ="precision/app/pingku/apply";
    public static final String INVENTORY_SUBMIT="precision/app/takeStock/submit"; //提交扫码结果
    public static final String INVENTORY_END="precision/app/takeStock/endTask"; //结束任务
    public static final String INVENTORY_DETAILS="precision/app/takeStock/taskDetail"; //进入任务详情
    public static final String BE_OUT_OF_STOCK="precision/app/takeStock/OutOfStocks"; //查看缺货扫码结果
    public static final String FAILURE_DETAILS="precision/app/takeStock/DetailsOfFailure"; //查看扫码失败结果
    public static final String REVIEW_PROGRESS="precision/app/takeStock/scheduleShow";//查看进度
    public static final String SUBMIT_RECORD="precision/app/takeStock/SubmissionOfRecords";//查看提交记录
    public static final String SUBMIT_BEFORE_STATUS="precision/app/takeStock/KeepCounting";//继续点数
    public static final String INVENTORY_CONFIRM = "precision/app/takeStock/confirmResult"; //确认盘点
    public static final String INVENTORY_AGAIN="precision/app/takeStock/beginAgain"; // 重点

    /**
     * Six paths in this file end in submitCodes and differ only in the segment before it: delivery
     * here, then ls/delivery, zh/delivery, pd/delivery in DIS_SUBMIT, receiving in IN_SUBMIT and
     * pd/cancel in KDEARLERDELCANCELORDER, so a wrong pick still looks plausible.
     */
    public static final String OUT_SUBMIT ="precision/app/delivery/submitCodes";//出库 提交
    public static final String OUT_LS_SUBMIT ="precision/app/ls/delivery/submitCodes";//临时补货出库
    public static final String OUT_CONFIRMIN ="precision/m/orders/confirmOut";//采购单确认出库
    public static final String OUT_PURCHASEORDERLIST ="precision/m/orders/queryMyRecievedOrdersList";//出库根据采购单查询配货单
    public static final String RECALL_OUTBOUND ="precision/app/zh/delivery/submitCodes";//召回出库
    //用户编辑
    public static final String USER_SENDNEWCODE   ="precision/app/sendCodeToNew";
    public static final String USER_SENDOLDCODE   ="precision/app/sendCodeToOld";

    public static final String MY_MESSAGE = "precision/app/secret/announcement/conf/mylist";

    public static final String MY_FEEDBACK = "precision/app/feedBack/save";

    public static final String STOCK_LIST ="precision/app/inventoryList"; //库存列表
    public static final String STOCK_DELIVERY="precision/app/delivery/statement"; //配货出库流水
    public static final String STOCK_RECEIVING="precision/app/receiving/statement"; //采购入库流水
    public static final String STOCK_SELECTNAME="precision/app/obtain/brand"; //获取品牌和类目

    public static final String DIS_CHOOSETARGET="precision/app/pd/storelist";//二次分销门店列表
    public static final String DIS_SUBMIT="precision/app/pd/delivery/submitCodes";//二次分销扫码

    public static final String LOGIN ="precision/mbLogin/doLogin";

    public static final String GETIMAGECODE = "precision/generateImg";//获取验证码
    public static final String SENDCODE ="precision/appforgetpwd/sendCode"; //验证码发送到手机
    public static final String VALIDATEACCOUNT ="precision/appforgetpwd/validateaccount"; // 账号验证
    public static final String PWD_VALIDATAPHONE = "precision/appforgetpwd/ValidCaptcha"; //手机验证
    public static final String PWD_RECEIVEPASSWORD = "precision/appforgetpwd/inputPwd";//设置新密码
    public static final String CHANGEINFO ="precision/app/changeInfo";
    public static final String REVISEPHONE ="precision/app/revisePhone";
    public static final String CHANGEPWD ="precision/app/changePassword";
    /**
     * Ends in inputPwd like PWD_RECEIVEPASSWORD but sits under precision/pwd, so the two are
     * separate endpoints despite sharing a last segment.
     */
    public static final String INPUTPWD ="precision/pwd/inputPwd"; // 输入原密码
    public static final String STORE_DETAILS ="precision/baseInfo/store/details";//详细信息
    public static final String ALL_CODE_INFO ="precision/app/obtain/details"; //全码信息
    public static final String TRACE ="precision/app/inspector/check";//防伪验证
    public static final String CHECK_CODE ="precision/m/orders/checkSharpCode";//采购单购物车和配货单管理验证码

    public static final String ABNORMAL_CAUSE ="precision/orderException/getexceptionlist"; // 下拉版--异常原因
    public static final String ABNORMAL_HELP ="precision/orderException/orderexceptionhelp"; // 下拉版--异常帮助

    public static final String SUBSTORELIST	="precision/baseInfo/store/list"; // 领取积分--门店列表
    public static final String INTEGRAL_LIST ="precision/integral/list"; //展示码列表获取积分
    //结算中心
    public static final String WALLET_SETTLEMENTS = "precision/wallet/settlements";//我的结算中心
    /**
     * Differs from WALLET_SETTLEMENTS above only by the final S, yet it points under
     * precision/app/integral/wallet instead of precision/wallet.
     */
    public static final String WALLET_SETTLEMENT = "precision/app/integral/wallet/settlement";
    public static final String WALLET_MYSLTORDER = "precision/app/integral/wallet/settlementorder";     //我发起的结算接口
    public static final String WALLET_FLOWORDER= "precision/app/integral/wallet/floworder";     //我参与的结算接口
    //我的钱包
    public static final String WALLET_DETAILS = "precision/wallet/detail"; //我的钱包详情
    public static final String WALLET = "precision/app/integral/wallet/main"; //我的钱包详情-新
        /**
         * 结算
         */
    public static final String WALLET_SLTORDERDETAILS = "precision/app/integral/wallet/sltorderdetails"; //   领取详情
    public static final String WALLET_SUBMITSLT = "precision/app/integral/wallet/submit"; //提交红包领取
    public static final String WALLET_FLOWORDERDETAILS = "precision/app/integral/wallet/flowdetails"; //参与详情
    //结算详情
    public static final String SETTLEMENT_LIST ="precision/settlement/list";
    /**
     * SETTLEMENT_DETAILED and SETTLEMENT_DETAILS differ by two letters and map to different last
     * segments.
     */
    public static final String SETTLEMENT_DETAILED ="precision/settlement/detailed";
    public static final String SETTLEMENT_DETAILS ="precision/settlement/details";
    public static final String WRONG_GOODS = "precision/m/orders/pullCheckResult";

    /**
     * Ends with a slash because the endpoint paths above have none at the start, so HTTP + LOGIN
     * gives the host, one slash, then precision/mbLogin/doLogin.
     */
    public static final String HTTP = "https://api.portal.example/";
    /**
     * A primitive compile-time constant, so any test on it in another class is fixed when that
     * class compiles.
     */
    public static final boolean IS_PHONE=true;
    //   网页版地址
    public static final String HTTP_H5="https://h5.portal.example/luboil/#/home";
    /**
     * Ends with phone=, so a value appended directly becomes the phone parameter inside the
     * fragment route.
     */
    public static final String HTTP_H5_First="https://h5.portal.example/luboil/#/firstlogin?phone=";
    public static final String HTTP_H5_Forget="https://h5.portal.example/luboil/#/findpassword";

    /**
     * Uses the same host as the H5 pages but has no fragment, so the whole path reaches the
     * server.
     */
    public static final String HTTP_OTHER="https://h5.portal.example/Lapi/user/login";

    //    缺省时间
    public static int TIME_OUT = 30 * 1000;
    /**
     * Not final, like TIME_OUT above (30 * 1000 = 30000) and GOODSUNIT below, so any code may
     * reassign these, and every later reader sees the change.
     */
    public static String SP_NAME = "JunLebao";

    /**
     * A boxed Boolean rather than a boolean, so it is not a compile-time constant: reads go
     * through the field and unbox each time, unlike IS_PHONE.
     */
    public static final Boolean ISLOG = true;
    //标签
    public static final String LOG_TAG = "log";
    // 设置字符集统一样式
    public static final String UTF_8 = "UTF-8";
    public static final String BOX = "箱码";
    public static final String BOTTLE = "桶码";

    /*盘点详情*/
    public static final int HANDLE_APPLY_ACTIVITY = 103;

    public static String GOODSUNIT = "桶";
    // 请求结果表示            -------------------------------------
    /*服务器返回数据成功*/
    public static final int MSGEVT_SUCCESS = 1;
    /*服务器返回数据失败*/
    public static final int MSGEVT_ERROR = -1;
    //我的钱包--其他返回情况  -------------------------------
    /*未选择时间 刷新*/
    public static final int MSGEVT_OTHER = -2;

    /*提交入库状态  -------------------------------*/
    public static final String OK_0 = "0";  //成功
    /**
     * String twins of the OKNUM series below, matching the String type of BaseResponse.state;
     * compare them with equals, since == checks object identity.
     */
    public static final String OK_1 = "1";  //此单已确认入库，请勿重复扫码
    public static final String OK_2 = "2";  //您本次扫码条码包含非同一单下的数据，请检查
    public static final String OK_3 = "3";  //您本次扫码条码中有的码已被使用过，请重新扫码
    public static final String OK_4 = "4";  //您本次扫码条码中有的码已下线
    public static final String OK_5 = "5";  //超过 1000 条，请重新扫码
    public static final String OK_6 = "6";  //单据不对应
    /**
     * OK_10 has no int twin, because the OKNUM series jumps from 9 to 50.
     */
    public static final String OK_7 = "7";
    public static final String OK_8 = "8";
    public static final String OK_9 = "9";
    public static final String OK_10 = "10";

    /*提交入库状态  -------------------------------*/
    public static final int OKNUM_0 = 0;  //成功
    /**
     * Integer.parseInt on a string code gives the matching int here for 0 to 9: "3" parses to 3,
     * which equals OKNUM_3.
     */
    public static final int OKNUM_1 = 1;  //此单已确认入库，请勿重复扫码
    public static final int OKNUM_2 = 2;  //您本次扫码条码包含非同一单下的数据，请检查
    public static final int OKNUM_3 = 3;  //您本次扫码条码中有的码已被使用过，请重新扫码
    public static final int OKNUM_4 = 4;  //您本次扫码条码中有的码已下线
    public static final int OKNUM_5 = 5;  //超过 1000 条，请重新扫码
    public static final int OKNUM_6 = 6;  //单据不对应
    public static final int OKNUM_7 = 7;
    public static final int OKNUM_8 = 8;
    public static final int OKNUM_9 = 9;
    public static final int OKNUM_50 = 50;

}
