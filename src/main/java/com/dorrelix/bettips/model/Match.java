/*
 * Plain data for one tip, filled from JSON; a key missing from the answer leaves its field null.
 */
package com.dorrelix.bettips.model;

/**
 * One tip of the matches answer. Gson fills the fields by name; all are Strings, as the adapter
 * hands them to TextView.setText.
 */
public class Match {

    /**
     * Arrives with seconds, such as 18:30:00, while the row shows only 18:30.
     */
    String matchTime;
    String matchDate;
    String leagueId;
    /**
     * A file name; the row loads it from /app/uploads/league/ on the same server.
     */
    String leagueLogo;
    String homeTeamName;
    String awayTeamName;
    String prediction;
    String homeScore;
    String awayScore;
    String odds;
    /**
     * won shows correct_icon and lost shows wrong_icon in the row; another value, such as
     * postponed, shows no icon.
     */
    String matchStatus;

    public String getMatchTime() {
        return matchTime;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getLeagueLogo() {
        return leagueLogo;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public String getPrediction() {
        return prediction;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public String getOdds() {
        return odds;
    }

    public String getMatchStatus() {
        return matchStatus;
    }
}
