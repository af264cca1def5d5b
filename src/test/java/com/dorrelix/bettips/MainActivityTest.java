/*
 * Runs MainActivity end to end in Robolectric against a MockWebServer and checks what the screen
 * shows. Each test queues the server's answer, or shuts the server down, before ShowTips.start
 * creates the activity and idles the main looper until a list or a toast appears. Rows are
 * compared through ShowTips.describe, one "id: content" line per view, so the expected strings
 * follow the row's view order.
 */
package com.dorrelix.bettips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.dorrelix.bettips.adapter.TipsAdapter;
import com.dorrelix.bettips.model.Match;
import com.google.gson.Gson;

import java.net.InetAddress;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** MockWebServer on 127.0.0.1:80 stands for tips.example, which stubs/hosts points here. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Single-quoted for readability; the served body swaps them for double quotes, while Gson's
     * lenient fromJson reads them as written.
     */
    private static final String MATCH = "{'matchTime': '18:30:00', 'matchDate': '2026-12-19', 'leagueId': 'Premier League',"
            + " 'leagueLogo': 'pl.png', 'homeTeamName': 'Arsenal', 'awayTeamName': 'Chelsea', 'prediction': '1',"
            + " 'homeScore': '2', 'awayScore': '0', 'odds': '1.85', 'matchStatus': 'won'}";

    private final MockWebServer server = new MockWebServer();
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    @Before
    public void startServer() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 80);
    }

    @After
    public void stop() throws Exception {
        // Destroying first unregisters the activity from the default EventBus, which outlives each
        // test.
        controller.destroy();
        server.shutdown();
    }

    @Test
    public void listsTheTipsThatTheServerSends() throws Exception {
        // The second tip differs only in time and status, so its row should read 20:45 and
        // wrong_icon.
        String lost = MATCH.replace("18:30:00", "20:45:10").replace("won", "lost");
        server.enqueue(new MockResponse().setBody(("{'matches': [" + MATCH + ", " + lost + "]}").replace('\'', '"')));
        RecyclerView list = ShowTips.start(controller);

        // takeRequest waits up to 5 s and gives null on timeout, which fails here with an
        // exception.
        assertEquals("/app/api/v1/matches/YOUR_API_KEY", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        assertEquals(2, list.getChildCount());
        // Seconds are cut from the time, the logo has not loaded yet, and won maps to
        // correct_icon.
        assertEquals("matchTime: 18:30\nmatchDate: 2026-12-19\nleagueFlag: no logo\nleagueID: Premier League\n"
                + "homeTeamName: Arsenal\nhomeTeamScore: 2\nawayTeamScore: 0\nawayTeamName: Chelsea\nprediction: 1\n"
                + "odds: 1.85\nmatchStatus: correct_icon\n", ShowTips.describe(list.getChildAt(0)));
        String second = ShowTips.describe(list.getChildAt(1));
        assertTrue(second, second.startsWith("matchTime: 20:45\n") && second.endsWith("matchStatus: wrong_icon\n"));
        // The second request is the league logo, fetched from the same server by its file name.
        assertEquals("/app/uploads/league/pl.png", server.takeRequest(5, TimeUnit.SECONDS).getPath());

        // A status other than pending, won and lost clears the icon that the row had.
        Match other = new Gson().fromJson(MATCH.replace("won", "postponed"), Match.class);
        // Rebinding row 0's holder, which still shows correct_icon, checks that the old icon is
        // reset.
        new TipsAdapter(controller.get(), Collections.singletonList(other)).onBindViewHolder(list.getChildViewHolder(list.getChildAt(0)), 0);
        assertTrue(ShowTips.describe(list.getChildAt(0)).endsWith("matchStatus: no icon\n"));
    }

    @Test
    public void anUnsuccessfulAnswerShowsAToastAndNoList() throws Exception {
        // A 404 never fills the list and brings a different message from MainActivity's own
        // failure toast.
        server.enqueue(new MockResponse().setResponseCode(404));
        assertNull(ShowTips.start(controller).getAdapter());
        assertEquals("No Users Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedCallIsLoggedAndShowsAToast() throws Exception {
        // Shutting down before start makes the connection fail, which is logged under the
        // ApiServiceProvider tag.
        server.shutdown();
        assertNull(ShowTips.start(controller).getAdapter());
        assertEquals("Could not load the tips", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag("ApiServiceProvider").get(0).msg.contains("Failed to connect"));
    }
}
