/*
 * Read-only holder of an int id, 0 when unset, and a name.
 */
package com.zalsator.mrys.bean;

public class Category {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
