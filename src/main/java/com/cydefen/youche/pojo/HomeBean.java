/*
 * Holds the home page payload as four lists, each filled by Gson from the matching server key:
 * sysAppicons, pcClasses, products and bBusinessVos. The nested beans are read-only.
 * BBusinessVosBean is reused for other shop lists and extends BaseObservable so data-binding
 * layouts can bind it, and its distance is exposed only as formatted text.
 */
package com.cydefen.youche.pojo;

import android.databinding.BaseObservable;

import java.util.List;
import java.util.Locale;

/**
 * The home page: app icons (shop categories), product classes, favourite products and near shops.
 */
public class HomeBean {
    private List<SysAppiconsBean> sysAppicons;
    private List<PcClassesBean> pcClasses;
    private List<Product> products;
    /**
     * Gson's default naming matches the JSON key to the field name bBusinessVos, so renaming the
     * field breaks the mapping even though the getter is getBBusinessVos.
     */
    private List<BBusinessVosBean> bBusinessVos;

    public List<SysAppiconsBean> getSysAppicons() {
        return sysAppicons;
    }

    public List<PcClassesBean> getPcClasses() {
        return pcClasses;
    }

    public List<Product> getProducts() {
        return products;
    }

    public List<BBusinessVosBean> getBBusinessVos() {
        return bBusinessVos;
    }

    /**
     * One icon of the home grid: its id, icon image and iconname.
     */
    public static class SysAppiconsBean {
        private int id;
        private String icon;
        private String iconname;

        public int getId() {
            return id;
        }

        public String getIcon() {
            return icon;
        }

        public String getIconname() {
            return iconname;
        }
    }

    /**
     * One product class: title, remark and two images, backimg and img.
     */
    public static class PcClassesBean {
        private int id;
        private String title;
        private String remark;
        private String backimg;
        private String img;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getRemark() {
            return remark;
        }

        public String getBackimg() {
            return backimg;
        }

        public String getImg() {
            return img;
        }
    }

    /** A shop in a list: near shops, the shop search and the collected shops. */
    public static class BBusinessVosBean extends BaseObservable {
        private int id;
        private String headurl;
        private String nickname;
        private double distance;
        private String addressDetail;
        private double quangrade;

        public int getId() {
            return id;
        }

        public String getHeadurl() {
            return headurl;
        }

        public String getNickname() {
            return nickname;
        }

        /**
         * One decimal and a km suffix, e.g. distance 3.14 gives 3.1km; the raw double is not
         * exposed.
         */
        public String getDistance() {
            return String.format(Locale.CHINA, "%.1fkm", distance);
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        /**
         * quangrade stays the raw double and is not formatted here.
         */
        public double getQuangrade() {
            return quangrade;
        }
    }
}
