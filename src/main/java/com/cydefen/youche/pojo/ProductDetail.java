/*
 * Holds a product's page: the product bean and the collected flag, both read from one response.
 * Only ProductBean extends BaseObservable, so layouts bind to the product, while collected is read
 * through the outer class.
 */
package com.cydefen.youche.pojo;

import android.databinding.BaseObservable;

import java.util.List;
import java.util.Locale;

/**
 * A product's page: the product and whether the user has collected it.
 */
public class ProductDetail {
    private ProductBean product;
    private boolean collected;

    public ProductBean getProduct() {
        return product;
    }

    public boolean isCollected() {
        return collected;
    }

    public static class ProductBean extends BaseObservable {
        private String productname;
        private double price;
        private int sales;
        /**
         * specs holds plain strings as sent; nothing here tracks which one is chosen.
         */
        private List<String> specs;
        private String details;

        public String getProductname() {
            return productname;
        }

        /**
         * price 9.9 gives ¥9.90, the same format as Product.
         */
        public String getProductPrice() {
            return String.format(Locale.CHINA, "¥%.2f", price);
        }

        public String getSaleCount() {
            return "已售" + sales;
        }

        public List<String> getSpecs() {
            return specs;
        }

        public String getDetails() {
            return details;
        }
    }
}
