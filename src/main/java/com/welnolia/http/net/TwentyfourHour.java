/*
 * Holds one entry of WeatherEntity's twentyfourHours list. Each entry is an AirQuality object plus
 * temperature, time, weather description and wind power strings, all stored and returned without
 * trimming or conversion.
 */
package com.welnolia.http.net;

public class TwentyfourHour {
    /**
     * Nested object held by reference and null until set, so callers reading its fields must check
     * it first.
     */
    @ApiField
    private AirQuality airQuality;
    /**
     * Temperature is a string, so any numeric use needs parsing by the caller.
     */
    @ApiField
    private String     temperature;
    @ApiField
    private String     time;
    @ApiField
    private String     weatherDesc;
    @ApiField
    private String     windPower;

    public AirQuality getAirQuality() {
        return airQuality;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getTime() {
        return time;
    }

    public String getWeatherDesc() {
        return weatherDesc;
    }

    public String getWindPower() {
        return windPower;
    }

    public void setAirQuality(AirQuality airQuality) {
        this.airQuality = airQuality;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWeatherDesc(String weatherDesc) {
        this.weatherDesc = weatherDesc;
    }

    public void setWindPower(String windPower) {
        this.windPower = windPower;
    }
}
