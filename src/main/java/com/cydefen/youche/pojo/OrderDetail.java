/*
 * Holds the checkout preview fetched by BalancePresenter.getOrderDetail. Everything sits under
 * map, and its payVos splits the products by shop. At checkout each PayVosBean gets its remark and
 * point set. commitOrder then sends the whole payVos list as JSON, so the fields here also shape
 * that request.
 */
package com.cydefen.youche.pojo;

import java.util.List;

/**
 * What checking out a set of cart products would order: the products by shop, their total, the
 * user's points and the address the order goes to by default.
 */
public class OrderDetail {
    private MapBean map;

    public MapBean getMap() {
        return map;
    }

    public static class MapBean {
        private List<PayVosBean> payVos;
        private double totalMoney;
        private double restPoint;
        private Address address;

        public List<PayVosBean> getPayVos() {
            return payVos;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public double getRestPoint() {
            return restPoint;
        }

        /**
         * The user's first receiving address, null when there is none.
         */
        public Address getAddress() {
            return address;
        }

        /**
         * One shop's part of the order; the remark and the points to use are filled in at
         * checkout.
         */
        public static class PayVosBean {
            private int bid;
            private String bname;
            private double totalMoney;
            /**
             * cars reuses the cart's CarsBean, which BalancePresenter.addOrderDetailProds shows in
             * the shop's row.
             */
            private List<Shoppingcar.ListBean.CarsBean> cars;
            /**
             * remark and point are the only mutable fields. With the default Gson used in
             * commitOrder, a null remark is left out of the JSON, while point is always written
             * and is 0 when unset.
             */
            private String remark;
            private double point;

            public int getBid() {
                return bid;
            }

            public String getBname() {
                return bname;
            }

            public double getTotalMoney() {
                return totalMoney;
            }

            public List<Shoppingcar.ListBean.CarsBean> getCars() {
                return cars;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public double getPoint() {
                return point;
            }

            public void setPoint(double point) {
                this.point = point;
            }
        }
    }
}
