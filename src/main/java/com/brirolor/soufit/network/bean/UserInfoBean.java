/*
 * Holds the user profile that UserInfoEncodeBean decodes with Gson from the getUserInfo answer.
 * Every field but email has a setter, so email stays as the server sent it while the rest can be
 * edited locally.
 */
package com.brirolor.soufit.network.bean;

/**
 * The user profile. Sex is 1 man, 2 woman; stature in cm, weight in kg; institution 1 is
 * metric; dataStorage 1 local, 2 cloud.
 */
public class UserInfoBean {

    /**
     * Gson fills fields by their names, so renaming any field here stops that key from being read
     * and leaves the field at its default, null or 0.
     */
    private String uid;
    private String email;
    private String nickname;
    private int sex;
    private String birthday;
    private int stature;
    /**
     * An int, so only whole kilograms fit; 70.5 kg cannot be held.
     */
    private int weight;
    private int institution;
    private int temp_unit;
    private int dataStorage;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getEmail() {
        return email;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getStature() {
        return stature;
    }

    public void setStature(int stature) {
        this.stature = stature;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getInstitution() {
        return institution;
    }

    public void setInstitution(int institution) {
        this.institution = institution;
    }

    public int getTemp_unit() {
        return temp_unit;
    }

    public void setTemp_unit(int temp_unit) {
        this.temp_unit = temp_unit;
    }

    public int getDataStorage() {
        return dataStorage;
    }

    public void setDataStorage(int dataStorage) {
        this.dataStorage = dataStorage;
    }
}
