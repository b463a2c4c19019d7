package com.welnolia.http.net;

/**
 * Air quality of one hour in TwentyfourHour; no field of it is read anywhere.
 */
public class AirQuality {
}
