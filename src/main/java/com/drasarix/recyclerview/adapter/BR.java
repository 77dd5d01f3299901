/*
 * Holds int ids for data-binding variables, numbered densely from 0 in alphabetical order. Binding
 * classes switch on these ids in setVariable to decide which setter gets a value.
 * ItemSingleTypeBinding, for example, accepts only item (17) and presenter (22) and rejects all
 * others. All fields are compile-time constants, so their values are inlined into any code that
 * uses them. Changing a number therefore needs every binding class that switches on it to be
 * recompiled as well.
 */
package com.drasarix.recyclerview.adapter;

public class BR {
    /**
     * Id 0 is reserved for "all properties" rather than a named variable.
     */
    public static final int _all = 0;

    public static final int activity = 1;

    public static final int address = 2;

    public static final int bak3Desc = 3;

    public static final int bankCard = 4;

    public static final int bankCode = 5;

    public static final int bankLogo = 6;

    public static final int bankName = 7;

    public static final int business = 8;

    public static final int businessCenter = 9;

    public static final int businessType = 10;

    public static final int comfirmPwd = 11;

    public static final int companyAddress = 12;

    public static final int dataBean = 13;

    public static final int evaluate = 14;

    public static final int fragment = 15;

    public static final int identityCode = 16;

    public static final int item = 17;

    public static final int newpwd = 18;

    public static final int oldPwd = 19;

    public static final int orderDetail = 20;

    public static final int phoneNumber = 21;

    public static final int presenter = 22;

    public static final int product = 23;

    public static final int profitScale = 24;

    public static final int realName = 25;

    public static final int restMoney = 26;

    public static final int restMoneyDesc = 27;

    public static final int restPoint = 28;

    public static final int restPointDesc = 29;

    public static final int saleType = 30;

    public static final int selectMonth = 31;

    public static final int selectYear = 32;

    public static final int settledidentityDesc = 33;

    public static final int shopClassify = 34;

    public static final int shopName = 35;

    public static final int specDetail = 36;

    public static final int user = 37;

    public static final int viewModel = 38;

    public static final int withdrawCount = 39;
}
