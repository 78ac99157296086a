package com.brirolor.soufit.network.bean;

/**
 * Answer to an e-mail code request: the id that the code is checked against.
 */
public class VerifyCodeBean {

    private String client_id;

    public String getClient_id() {
        return client_id;
    }
}
