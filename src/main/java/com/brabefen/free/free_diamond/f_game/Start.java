/*
 * Builds the game start screen: it shows the star and life counts kept in StoreData, loads two
 * promo images that open a web page in a Chrome custom tab, and wires a flip tile, a redeem button
 * and a leaderboard button. The redeem button is enabled only while the stored star count is at
 * least 500. Each flip that completes with a life left swaps in an EasyLevel fragment and stores
 * one life fewer. Screens are swapped through fragmentTrasaction, which puts each change on the
 * back stack so Back returns here. printDifference turns the span between two dates into an
 * hours-and-minutes string.
 */
package com.brabefen.free.free_diamond.f_game;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brabefen.free.free_diamond.Application;
import com.brabefen.free.free_diamond.Const;
import com.brabefen.free.free_diamond.DBHelper;
import com.brabefen.free.free_diamond.Model;
import com.brabefen.free.free_diamond.R;
import com.brabefen.free.free_diamond.StoreData;
import com.brabefen.free.free_diamond.DialogCloseListener;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.util.Date;
import java.util.Objects;

public class Start extends Fragment {

    /**
     * These fields are package-private so StartClickListener, in the same package, can read and
     * update them directly.
     */
    TextView live_time_left, total_live,star;
    StoreData savedata;
    String live;
    ImageView game_q_banner, square_q_ads;
    EasyFlipView flipView;
    private Integer point;
    private TextView reedem_point;
    DBHelper databaseHelper;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_start, container,false);
        flipView=view.findViewById(R.id.tile_line2);
        live_time_left= view.findViewById(R.id.live_time_left);
        total_live= view.findViewById(R.id.total_live);
        star= view.findViewById(R.id.star);
        reedem_point =view.findViewById(R.id.redeem_point);
        savedata=StoreData.getInstance(getActivity());
        databaseHelper =DBHelper.getInstance(getActivity());
        // point is read once, only to set the redeem button's starting state; the click handler
        // re-reads the stored count after each trade.
        point = savedata.getInteger(Const.star);
        star.setText(String.valueOf(point));
        live = String.valueOf(savedata.getInteger(Const.game_live));
        total_live.setText(":"+ live);
        // Example: 499 stars leaves the button disabled and half transparent, while 500 enables it
        // at full opacity.
        if(point>=500)
        {
            reedem_point.setEnabled(true);
            reedem_point.setAlpha(1f);
        }
        else
        {
            reedem_point.setEnabled(false);
            reedem_point.setAlpha(0.5f);
        }
        new JsonTask(this).execute("http://content-host.example/ff_diamonds/getdate_time.php");
        game_q_banner= view.findViewById(R.id.game_q_banner);
        square_q_ads= view.findViewById(R.id.square_q_ads);
        // Both images bypass Glide's disk and memory caches, so every creation of this view
        // downloads them again.
        Glide.with(Objects.requireNonNull(getActivity())).load("http://content-host.example/ff_diamonds/q_lite/game_q_banner.jpg").diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(game_q_banner);
        Glide.with(getActivity()).load("http://content-host.example/ff_diamonds/q_lite/square_q_ads.jpg").diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(square_q_ads);
        game_q_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openURL(getActivity(),Uri.parse("https://5229.play.gamezop.com"));
            }
        });
        square_q_ads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openURL(getActivity(),Uri.parse("https://5229.play.gamezop.com"));
            }
        });
        square_q_ads.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.plus_infinite));
        // Trades 500 stars for 200 gold and records the reward
        reedem_point.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Model model=new Model();
                model.setDate(Const.getcurrentDateAndTime());
                model.setCoin("200");
                model.setTitle("Play To win Game");
                databaseHelper.insert_coin(model);
                // Example: 1200 stars becomes 700 and the button stays enabled; 700 becomes 200
                // and the check below disables it. Gold rises by 200 on each trade.
                savedata.setInteger(Const.star, savedata.getInteger(Const.star)-500);
                savedata.setInteger(Const.gold, savedata.getInteger(Const.gold)+200);
                star.setText(String.valueOf(savedata.getInteger(Const.star)));
                if (savedata.getInteger(Const.star)<500) {
                    reedem_point.setEnabled(false);
                    reedem_point.setAlpha(0.5f);
                }
                AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                builder.setTitle("Play To Win ");
                builder.setMessage("You redemption is successfully");
                builder.setCancelable(false);
                builder.setNeutralButton("Collect", new DialogCloseListener(4)).show();
                Application.getInstance().show_bothads(getActivity());
            }
        });
        // Each completed flip with a life left starts a game and uses up that life
        flipView.setOnFlipListener(new EasyFlipView.OnFlipAnimationListener() {
            @Override
            public void onViewFlipCompleted() {
                // The life count is re-read from storage on each flip, because earlier flips have
                // lowered it since the view was created.
                live = String.valueOf(savedata.getInteger(Const.game_live));
                if (Integer.parseInt(live)<=0) {
                    return;
                }
                // No life is spent when offline; the network dialog shows instead and the tile can
                // be flipped again.
                if (Const.isInternetConnected(getActivity())) {
                    fragmentTrasaction(new EasyLevel());
                    Application.getInstance().show_bothads(getActivity());
                    // commit runs the fragment swap later on the main thread, so the lowered count
                    // is stored before the new screen appears.
                    savedata.setInteger(Const.game_live, Integer.parseInt(live)-1);
                }
                else {
                    Const.network_dialog(getActivity());
                }
            }
        });
        view.findViewById(R.id.leaderboard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Leaderboard leaderboard= new Leaderboard();
                fragmentTrasaction(leaderboard);
            }
        });
        return view;
    }

    /**
     * Replaces whatever is in layoutFragment with f and records the change on the back stack.
     * commitAllowingStateLoss lets it run even after the activity has saved its state, though such
     * a change is lost if that state is restored. Nothing happens when the fragment is detached.
     */
    final void fragmentTrasaction(Fragment f) {
        if (getActivity()!= null) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.layoutFragment, f);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        }
    }
    /**
     * Binds to the Chrome custom-tabs service and opens uri once it connects, then unbinds. Nothing
     * opens unless that service is available.
     */
    public void openURL(final Context activity, final Uri uri) {
        CustomTabsClient.bindCustomTabsService(activity, "com.android.chrome", new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(activity, R.color.app_blue));
                CustomTabsIntent customTabsIntent = builder.build();
                // The connection is unbound right after the launch, so the binding lasts only as
                // long as it takes to open one tab.
                customTabsClient.warmup(0L);
                customTabsIntent.launchUrl(activity, uri);
                activity.unbindService(this);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        });
    }
    /**
     * Keeps only the part of the span below one day, split into whole hours and minutes; days and
     * seconds are dropped. Example: 90,061,000 ms (1 day, 1 h, 1 min, 1 s) leaves 3,661,000 ms
     * after the day, giving "1 hours: 1 min". If endDate precedes startDate, Java's remainder and
     * division keep the sign, so both parts come out zero or negative.
     */
    public String printDifference(Date startDate, Date endDate) {
        long different = endDate.getTime() - startDate.getTime();
        System.out.println("startDate : " + startDate);
        System.out.println("endDate : " + endDate);
        System.out.println("different : " + different);
        // These products are computed in int and fit there (a day is 86,400,000 ms) before being
        // widened to long.
        long milSecInADay = 1000 * 60 * 60 * 24;
        long milSecInAHour = 1000 * 60 * 60;
        long milSecInAMinute = 1000 * 60;
        long remainingMilSecAfterDay = different % milSecInADay;
        long hoursDifference = remainingMilSecAfterDay / milSecInAHour;
        long remainingMilSecAfterHour = remainingMilSecAfterDay % milSecInAHour;
        long min = remainingMilSecAfterHour / milSecInAMinute;
        return hoursDifference + " hours: " + min + " min";
    }

}
