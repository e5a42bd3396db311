/*
 * Pairs a show_customer flag with a CustomerBean through plain getters and setters. Nothing links
 * the two, so either can be set on its own.
 */
package com.zalsator.mrys.bean;

public class Customer {

    private boolean show_customer;
    private CustomerBean customer;

    public boolean isShow_customer() {
        return show_customer;
    }

    public void setShow_customer(boolean show_customer) {
        this.show_customer = show_customer;
    }

    public CustomerBean getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerBean customer) {
        this.customer = customer;
    }
}
