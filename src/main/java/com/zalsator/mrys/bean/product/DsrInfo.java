/*
 * Holds three double scores, deliverySpeed, descriptionMatch and serviceAttitude. Each defaults to
 * 0.0, so a score that was never set reads the same as a real zero.
 */
package com.zalsator.mrys.bean.product;

public class DsrInfo {

    private double deliverySpeed;
    private double descriptionMatch;
    private double serviceAttitude;

    public double getDescriptionMatch() {
        return descriptionMatch;
    }

    public void setDescriptionMatch(double descriptionMatch) {
        this.descriptionMatch = descriptionMatch;
    }

    public double getServiceAttitude() {
        return serviceAttitude;
    }

    public void setServiceAttitude(double serviceAttitude) {
        this.serviceAttitude = serviceAttitude;
    }

    public double getDeliverySpeed() {
        return deliverySpeed;
    }

    public void setDeliverySpeed(double deliverySpeed) {
        this.deliverySpeed = deliverySpeed;
    }
}
