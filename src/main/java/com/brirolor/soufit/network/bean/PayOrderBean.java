package com.brirolor.soufit.network.bean;

import java.util.List;

/**
 * A paid order: the watch faces it gives.
 */
public class PayOrderBean {

    private List<DialDetailBean> data;

    public List<DialDetailBean> getData() {
        return data;
    }
}
