/*
 * Holds a product's evaluations: the average grade and one ListBean for each evaluation, with the
 * writer's name, date, text and grade.
 */
package com.cydefen.youche.pojo;

import java.util.List;

/**
 * A product's evaluations, newest first, and their average grade.
 */
public class Evaluate {
    private double grade;
    private List<ListBean> list;

    public double getGrade() {
        return grade;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * curl is typed Object, so Gson fills it with whatever JSON arrives, such as a string,
         * null or a map; callers must check its type before use.
         */
        private Object curl;
        private String cname;
        private String createdate;
        private String contents;
        private double productgrade;

        public Object getCurl() {
            return curl;
        }

        public String getCname() {
            return cname;
        }

        public String getCreatedate() {
            return createdate;
        }

        public String getContents() {
            return contents;
        }

        public double getProductgrade() {
            return productgrade;
        }
    }
}
