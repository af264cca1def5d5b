/*
 * Lists the tips from the server in a RecyclerView built in code. onCreate subscribes to the
 * default EventBus before starting the fetch, the result returns as a GetDataEvent, and onDestroy
 * ends the subscription.
 */
package com.dorrelix.bettips;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.dorrelix.bettips.adapter.TipsAdapter;
import com.dorrelix.bettips.events.GetDataEvent;
import com.dorrelix.bettips.retrofit.ApiServiceProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Lists the tips: asks the server for them and shows them once the GetDataEvent arrives.
 */
public class MainActivity extends Activity {

    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);
        // Registering comes before the fetch because EventBus hands a plain post only to
        // subscribers that are already registered.
        EventBus.getDefault().register(this);
        new ApiServiceProvider(this).getAllData();
    }

    @Subscribe
    public void onGetDataEvent(GetDataEvent event) {
        if (event.isResponseStatus()) {
            // Each successful event replaces the adapter with one over the new matches.
            recyclerView.setAdapter(new TipsAdapter(this, event.getApi_data().getMatches()));
        } else {
            Toast.makeText(this, "Could not load the tips", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Without this the bus keeps reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
