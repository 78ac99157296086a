package com.brirolor.sportmodule.bean;

/**
 * The watch's answer to a sport started or changed on the phone.
 */
public class SportLinkageAck {
    private int sport;
    private int state;

    public SportLinkageAck(int sport, int state) {
        this.sport = sport;
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
