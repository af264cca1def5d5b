/*
 * Shows a list of Match rows in a RecyclerView. onCreateViewHolder inflates recycler_item_layout
 * into a MyViewHolder, whose views ButterKnife binds, and onBindViewHolder copies one Match into
 * those views, loads its league logo with Picasso, picks a status icon and plays an entry
 * animation. The constructor keeps the given list by reference and its size is the item count.
 * previousPosition is shared across bind calls and decides the direction of each animation.
 */
package com.dorrelix.bettips.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrelix.bettips.R;
import com.dorrelix.bettips.config.Constants;
import com.dorrelix.bettips.helper.AnimationUtils;
import com.dorrelix.bettips.model.Match;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TipsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Position of the last bound row, compared with the next bound position to tell scrolling down
     * from scrolling up.
     */
    private int previousPosition = 0;
    private List<Match> matchList;
    private Context context;

    public TipsAdapter(Context context, List<Match> matchList) {
        this.context = context;
        this.matchList = matchList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while the parent's layout
        // params still apply to it.
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyViewHolder holder = (MyViewHolder) viewHolder;
        // The time needs at least one colon, and only its first two parts are shown, so "18:30:00"
        // becomes "18:30".
        String time[] = matchList.get(position).getMatchTime().split(":");
        holder.matchTime.setText(time[0] + ":" + time[1]);
        holder.matchDate.setText(matchList.get(position).getMatchDate());
        holder.leagueID.setText(matchList.get(position).getLeagueId());
        holder.homeTeamName.setText(matchList.get(position).getHomeTeamName());
        holder.awayTeamName.setText(matchList.get(position).getAwayTeamName());
        holder.prediction.setText(matchList.get(position).getPrediction());
        holder.homeTeamScore.setText(matchList.get(position).getHomeScore());
        holder.awayTeamScore.setText(matchList.get(position).getAwayScore());
        holder.odds.setText(matchList.get(position).getOdds());
        // The logo file name is appended to IMG_LOCATION to form the URL, and fit() scales the
        // image to the leagueFlag view's measured size.
        Picasso.with(context).load(Constants.IMG_LOCATION + matchList.get(position).getLeagueLogo()).fit().into(holder.leagueFlag);
        // "pending", "won" and "lost" set an icon. Any other status clears the recycled row's icon.
        if (matchList.get(position).getMatchStatus().equals("pending")) {
            holder.matchStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.loading));
        } else if (matchList.get(position).getMatchStatus().equals("won")) {
            holder.matchStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.correct_icon));
        } else if (matchList.get(position).getMatchStatus().equals("lost")) {
            holder.matchStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.wrong_icon));
        } else {
            holder.matchStatus.setImageDrawable(null);
        }
        // A higher position than last time means moving down the list. For example, binding 5
        // after 4 passes true, while binding 3 after 4 or rebinding 4 passes false.
        if (position > previousPosition) {
            AnimationUtils.animate(viewHolder, true);
        } else {
            AnimationUtils.animate(viewHolder, false);
        }
        // Updated after every bind, so the next comparison is always against the most recent row.
        previousPosition = position;
    }

    @Override
    public int getItemCount() {
        return matchList.size();
    }

    /**
     * Static, so holders keep no reference to the adapter; the fields stay package-private because
     * the binding class assigns them directly.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.matchTime)
        TextView matchTime;
        @BindView(R.id.matchDate)
        TextView matchDate;
        @BindView(R.id.leagueID)
        TextView leagueID;
        @BindView(R.id.leagueFlag)
        ImageView leagueFlag;
        @BindView(R.id.homeTeamName)
        TextView homeTeamName;
        @BindView(R.id.awayTeamName)
        TextView awayTeamName;
        @BindView(R.id.prediction)
        TextView prediction;
        @BindView(R.id.homeTeamScore)
        TextView homeTeamScore;
        @BindView(R.id.awayTeamScore)
        TextView awayTeamScore;
        @BindView(R.id.odds)
        TextView odds;
        @BindView(R.id.matchStatus)
        ImageView matchStatus;


        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through TipsAdapter$MyViewHolder_ViewBinding; the
            // returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
