package com.brirolor.soufit.network.bean;

import java.util.List;

/**
 * Weather forecast by day.
 */
public class NetWeatherBean {

    private List<DayWeatherBean> list;

    public List<DayWeatherBean> getList() {
        return list;
    }

    /**
     * Weather of one day: date yyyy-MM-dd, temperatures in degrees Celsius, ground pressure in hPa,
     * wind in m/s and degrees, visibility in m, rainPop the chance of rain from 0 to 1.
     */
    public static class DayWeatherBean {

        private String date;
        private int weatherCode;
        private int temperature;
        private double tempMax;
        private double tempMin;
        private double humidity;
        private double grndLevel;
        private double windSpeed;
        private double windDeg;
        private int visibility;
        private double rainPop;
        private AirPollutionBean airPollution;

        public String getDate() {
            return date;
        }

        public int getWeatherCode() {
            return weatherCode;
        }

        public int getTemperature() {
            return temperature;
        }

        public double getTempMax() {
            return tempMax;
        }

        public double getTempMin() {
            return tempMin;
        }

        public double getHumidity() {
            return humidity;
        }

        public double getGrndLevel() {
            return grndLevel;
        }

        public double getWindSpeed() {
            return windSpeed;
        }

        public double getWindDeg() {
            return windDeg;
        }

        public int getVisibility() {
            return visibility;
        }

        public double getRainPop() {
            return rainPop;
        }

        public AirPollutionBean getAirPollution() {
            return airPollution;
        }
    }

    /**
     * Air quality index of the day.
     */
    public static class AirPollutionBean {

        private double air;

        public double getAir() {
            return air;
        }
    }
}
