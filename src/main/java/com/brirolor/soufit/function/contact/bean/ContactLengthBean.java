/*
 * Mutable pair of int lengths, nameLen and numLen, both 0 after the no-argument constructor and
 * otherwise set through the two-argument constructor or the setters.
 */
package com.brirolor.soufit.function.contact.bean;

public class ContactLengthBean {

    private int nameLen;
    private int numLen;

    public ContactLengthBean() {

    }

    public ContactLengthBean(int nameLen, int numLen) {
        this.nameLen = nameLen;
        this.numLen = numLen;
    }

    public int getNameLen() {
        return nameLen;
    }

    public void setNameLen(int nameLen) {
        this.nameLen = nameLen;
    }

    public int getNumLen() {
        return numLen;
    }

    public void setNumLen(int numLen) {
        this.numLen = numLen;
    }
}
