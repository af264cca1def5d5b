/*
 * Looks up eleven row views by resource id in the inflated row and stores each one into the
 * matching field of a TipsAdapter.MyViewHolder. unbind then clears those same eleven fields and
 * the held target, so the holder stops referencing the views and a second unbind call throws.
 */
package com.dorrelix.bettips.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrelix.bettips.R;

public class TipsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the bindings as already cleared.
   */
  private TipsAdapter.MyViewHolder target;

  @UiThread
  public TipsAdapter$MyViewHolder_ViewBinding(TipsAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error when the id is absent from source or the view has
    // another type, and the quoted field name goes into that error message.
    target.matchTime = Utils.findRequiredViewAsType(source, R.id.matchTime, "field 'matchTime'", TextView.class);
    target.matchDate = Utils.findRequiredViewAsType(source, R.id.matchDate, "field 'matchDate'", TextView.class);
    target.leagueID = Utils.findRequiredViewAsType(source, R.id.leagueID, "field 'leagueID'", TextView.class);
    target.leagueFlag = Utils.findRequiredViewAsType(source, R.id.leagueFlag, "field 'leagueFlag'", ImageView.class);
    target.homeTeamName = Utils.findRequiredViewAsType(source, R.id.homeTeamName, "field 'homeTeamName'", TextView.class);
    target.awayTeamName = Utils.findRequiredViewAsType(source, R.id.awayTeamName, "field 'awayTeamName'", TextView.class);
    target.prediction = Utils.findRequiredViewAsType(source, R.id.prediction, "field 'prediction'", TextView.class);
    target.homeTeamScore = Utils.findRequiredViewAsType(source, R.id.homeTeamScore, "field 'homeTeamScore'", TextView.class);
    target.awayTeamScore = Utils.findRequiredViewAsType(source, R.id.awayTeamScore, "field 'awayTeamScore'", TextView.class);
    target.odds = Utils.findRequiredViewAsType(source, R.id.odds, "field 'odds'", TextView.class);
    target.matchStatus = Utils.findRequiredViewAsType(source, R.id.matchStatus, "field 'matchStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TipsAdapter.MyViewHolder target = this.target;
    // A repeated call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the views lets the row's view tree be collected even if the holder itself lives on.
    target.matchTime = null;
    target.matchDate = null;
    target.leagueID = null;
    target.leagueFlag = null;
    target.homeTeamName = null;
    target.awayTeamName = null;
    target.prediction = null;
    target.homeTeamScore = null;
    target.awayTeamScore = null;
    target.odds = null;
    target.matchStatus = null;
  }
}
