/*
 * Holds the server root URL and the league-logo folder built from it.
 */
package com.dorrelix.bettips.config;

public class Constants {

    public static final String BASE_URL = "http://tips.example/";
    public static final String IMG_LOCATION = BASE_URL + "app/uploads/league/";

}
