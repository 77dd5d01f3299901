/*
 * Models a cart reply as per-shop groups, each with a check flag and products that views bind to
 * directly. After loading, only the check flags and a product's quantity change. A quantity change
 * notifies bound views through BaseObservable, so the row redraws; a change to a checked flag
 * sends no notice.
 */
package com.cydefen.youche.pojo;

import android.databinding.BaseObservable;

import java.util.List;
import java.util.Locale;

/**
 * One page of the user's cart: a ListBean per shop, each with its products.
 */
public class Shoppingcar {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int bid;
        private String bname;
        private boolean checked;
        private List<CarsBean> cars;

        public String getBname() {
            return bname;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public List<CarsBean> getCars() {
            return cars;
        }

        /**
         * A product in the cart. Two beans are equal when they are the same cart entry, so a
         * reloaded bean replaces the old one in a set.
         */
        public static class CarsBean extends BaseObservable {
            private int id;
            private int bid;
            private String pcode;
            private String pname;
            private String purl;
            private double price;
            private int qty;
            private boolean checked;

            public int getId() {
                return id;
            }

            public int getBid() {
                return bid;
            }

            public String getPcode() {
                return pcode;
            }

            public String getPname() {
                return pname;
            }

            public String getPurl() {
                return purl;
            }

            public double getPrice() {
                return price;
            }

            /**
             * Formats with two decimals under the China locale, so a price of 12.5 shows as "¥
             * 12.50".
             */
            public String getProductPrice() {
                return String.format(Locale.CHINA, "¥ %.2f", price);
            }

            public int getQty() {
                return qty;
            }

            /**
             * notifyChange refreshes every expression bound to this bean, so the shown quantity
             * changes without the list being rebound.
             */
            public void setQty(int qty) {
                this.qty = qty;
                notifyChange();
            }

            /**
             * A quantity of 3 shows as "x3".
             */
            public String getProductQty() {
                return "x" + qty;
            }

            public boolean isChecked() {
                return checked;
            }

            /**
             * Unlike setQty, this sends no change notice, so a view showing the flag updates only
             * when it is rebound.
             */
            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            @Override
            public boolean equals(Object o) {
                return o instanceof CarsBean && ((CarsBean) o).id == id;
            }

            @Override
            public int hashCode() {
                return id;
            }
        }
    }
}
