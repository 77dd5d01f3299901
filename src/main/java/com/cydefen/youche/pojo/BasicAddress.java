/*
 * Holds one node of the region tree; children nests the same type, so provinces, cities and areas
 * share one class.
 */
package com.cydefen.youche.pojo;

import java.util.List;

/**
 * A region: a province holds its cities, a city its areas.
 */
public class BasicAddress {
    private int id;
    private String name;
    private List<BasicAddress> children;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<BasicAddress> getChildren() {
        return children;
    }
}
