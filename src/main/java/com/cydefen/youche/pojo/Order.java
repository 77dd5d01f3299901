/*
 * Holds one page of the user's orders as nested beans that match the server's JSON. Order wraps
 * pageInfo, which holds the list; each ListBean is one shop's order, and each BOrderDetailBean is
 * one product line of that order. Money values stay double and are turned into ¥ text by the
 * getters that show them. Codes, statuses and the creation time are exposed raw.
 */
package com.cydefen.youche.pojo;

import java.util.List;
import java.util.Locale;

/**
 * One page of the user's orders.
 */
public class Order {
    private PageInfoBean pageInfo;

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public static class PageInfoBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * An order from one shop. orderstatus: 2 to pay, 3 paid, 4 shipped; paytype: 1 Alipay,
         * 2 WeChat, 4 balance.
         */
        public static class ListBean {
            private String ordercode;
            private String bname;
            private int orderstatus;
            private int paytype;
            private String recvname;
            private String receivedphone;
            private String addressdetail;
            private double point;
            private double realMoney;
            /**
             * createtime is a long read as sent; no conversion to a date happens here.
             */
            private long createtime;
            private List<BOrderDetailBean> bOrderDetail;

            public String getOrdercode() {
                return ordercode;
            }

            public String getBname() {
                return bname;
            }

            public int getOrderstatus() {
                return orderstatus;
            }

            public int getPaytype() {
                return paytype;
            }

            public String getRecvname() {
                return recvname;
            }

            public String getReceivedphone() {
                return receivedphone;
            }

            public String getAddressdetail() {
                return addressdetail;
            }

            /**
             * Shows points as money taken off, e.g. point 5 gives -¥ 5.00; unlike the list beans,
             * this format puts a space after ¥.
             */
            public String getOrderDetailPoint() {
                return String.format(Locale.CHINA, "-¥ %.2f", point);
            }

            /**
             * realMoney 30.5 gives ¥ 30.50.
             */
            public String getOrderDetailRealMoney() {
                return String.format(Locale.CHINA, "¥ %.2f", realMoney);
            }

            public long getCreatetime() {
                return createtime;
            }

            public List<BOrderDetailBean> getBOrderDetail() {
                return bOrderDetail;
            }

            /**
             * A product line of the order; status and refundContent describe a refund, null when
             * none was asked for.
             */
            public static class BOrderDetailBean {
                private String pcode;
                private String pname;
                private String purl;
                private double price;
                private int qty;
                /**
                 * Integer, not int, so a line with no refund stays null instead of Gson's 0; test
                 * for null before unboxing.
                 */
                private Integer status;
                private String refundContent;

                public String getPcode() {
                    return pcode;
                }

                public String getPname() {
                    return pname;
                }

                public String getPurl() {
                    return purl;
                }

                /**
                 * price 12 gives ¥ 12.00; qty is not multiplied in.
                 */
                public String getProductPrice() {
                    return String.format(Locale.CHINA, "¥ %.2f", price);
                }

                /**
                 * qty 3 gives x3.
                 */
                public String getProductQty() {
                    return "x" + qty;
                }

                public Integer getStatus() {
                    return status;
                }

                public String getRefundContent() {
                    return refundContent;
                }
            }
        }
    }
}
