/*
 * Checks that MyViewHolder's ButterKnife bindings reach the right views and that unbinding clears
 * them exactly once. Each field must be named like the id of the view it holds.
 */
package com.dorrelix.bettips.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TipsAdapterTest {

    @Test
    public void bindsTheElevenViewsAndClearsThemOnce() throws Exception {
        TipsAdapter adapter = new TipsAdapter(RuntimeEnvironment.getApplication(), Collections.emptyList());
        TipsAdapter.MyViewHolder holder = (TipsAdapter.MyViewHolder) adapter.onCreateViewHolder(
                new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        // Reads every declared field, so a new field without a matching id fails here.
        for (Field field : TipsAdapter.MyViewHolder.class.getDeclaredFields()) {
            View view = (View) field.get(holder);
            assertEquals(field.getName(), view.getResources().getResourceEntryName(view.getId()));
        }

        // Binding again yields an Unbinder for this holder; unbinding it sets every field to null.
        Unbinder unbinder = ButterKnife.bind(holder, holder.itemView);
        unbinder.unbind();
        for (Field field : TipsAdapter.MyViewHolder.class.getDeclaredFields()) {
            assertNull(field.getName(), field.get(holder));
        }
        // A second unbind on the same Unbinder throws rather than doing nothing.
        IllegalStateException e = assertThrows(IllegalStateException.class, unbinder::unbind);
        assertEquals("Bindings already cleared.", e.getMessage());
    }
}
