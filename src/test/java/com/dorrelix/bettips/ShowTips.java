/*
 * Starts MainActivity in Robolectric, waits for the network answer, and turns the resulting screen
 * into text. start sets up the activity and idles the main looper until an adapter or a toast
 * appears, idle gives other threads time between looper passes, and describe walks a row's view
 * tree. MainActivityTest reuses these helpers, and show prints what they produce.
 */
package com.dorrelix.bettips;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start command: runs MainActivity in Robolectric against stubs/serve.sh and prints
 * what the screen shows. Run as `mvn -q test -Dtest=ShowTips`.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowTips {

    @Test
    public void show() throws InterruptedException {
        RecyclerView list = start(Robolectric.buildActivity(MainActivity.class));
        idle(15); // the league logos come a little later
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("Row " + (i + 1) + ":\n" + describe(list.getChildAt(i)));
        }
        if (ShadowToast.getLatestToast() != null) System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
    }

    /** Sets MainActivity up and lets the main looper run until the list is set or a toast shows. */
    static RecyclerView start(ActivityController<MainActivity> controller) throws InterruptedException {
        // setup runs create, start and resume; the content frame's only child is the RecyclerView
        // that MainActivity set as its view.
        RecyclerView list = (RecyclerView) ((ViewGroup) controller.setup().get().findViewById(android.R.id.content)).getChildAt(0);
        // At most 50 passes of about 100 ms, so roughly five seconds before it returns the list
        // without an adapter.
        for (int i = 0; i < 50 && list.getAdapter() == null && ShadowToast.getLatestToast() == null; i++) idle(1);
        // One more pass lets the rows be laid out after the adapter arrives.
        idle(1);
        return list;
    }

    static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            // The sleep gives background threads time to post their results before the looper runs
            // what is queued.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** One line for each view of a row: its id name, then its text or what its image shows. */
    static String describe(View view) {
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            // A group adds nothing of its own, only its children's lines in order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) text.append(describe(((ViewGroup) view).getChildAt(i)));
            return text.toString();
        }
        text.append(view.getResources().getResourceEntryName(view.getId())).append(": ");
        if (view instanceof TextView) {
            text.append(((TextView) view).getText());
        } else {
            // Any leaf that is neither a TextView nor an ImageView fails this cast.
            Drawable image = ((ImageView) view).getDrawable();
            text.append(view.getId() == R.id.leagueFlag ? (image == null ? "no logo" : "logo arrived")
                    : image == null ? "no icon" : view.getResources().getResourceEntryName(shadowOf(image).getCreatedFromResId()));
        }
        return text.append('\n').toString();
    }
}
