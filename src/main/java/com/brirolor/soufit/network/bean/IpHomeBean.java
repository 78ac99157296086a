package com.brirolor.soufit.network.bean;

/**
 * Country of the address the request came from.
 */
public class IpHomeBean {

    private String country_id;

    public String getCountry_id() {
        return country_id;
    }
}
