package com.brirolor.soufit.network.bean;

/**
 * A new order for a watch face; pay_fee is what is left to pay.
 */
public class CreateOrderBean {

    private String order_id;
    private double pay_fee;

    public String getOrder_id() {
        return order_id;
    }

    public double getPay_fee() {
        return pay_fee;
    }
}
