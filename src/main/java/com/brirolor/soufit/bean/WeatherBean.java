/*
 * Plain mutable holder that pairs one day's weather entry from the network model with a city name
 * and a millisecond timestamp. The three-argument constructor fills every field in one step, while
 * the no-argument constructor leaves them at null and zero for the setters to fill.
 */
package com.brirolor.soufit.bean;

import com.brirolor.soufit.network.bean.NetWeatherBean;

public class WeatherBean {
    private long timeMillis;
    private String cityName;

    public WeatherBean() {

    }

    public WeatherBean(long timeMillis, String cityName, NetWeatherBean.DayWeatherBean weatherBean) {
        this.timeMillis = timeMillis;
        this.cityName = cityName;
        this.weatherBean = weatherBean;
    }

    private NetWeatherBean.DayWeatherBean weatherBean;


    public long getTimeMillis() {
        return timeMillis;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public NetWeatherBean.DayWeatherBean getWeatherBean() {
        return weatherBean;
    }

    public void setWeatherBean(NetWeatherBean.DayWeatherBean weatherBean) {
        this.weatherBean = weatherBean;
    }
}
