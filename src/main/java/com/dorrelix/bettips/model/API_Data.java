/*
 * Holds the matches list that Gson reads from the server answer.
 */
package com.dorrelix.bettips.model;

import java.util.List;

/**
 * Body of the matches answer.
 */
public class API_Data {

    List<Match> matches;

    public List<Match> getMatches() {
        return matches;
    }
}
