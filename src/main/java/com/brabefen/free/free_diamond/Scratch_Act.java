/*
 * Screen for scratch cards. It shows the diamond balance, today's stored card list with collect
 * progress, and a live card that reveals a random win from a fixed table. The field number holds
 * the current win. Add_COUPNAM and onActivityResult write it; the collect button, set_top and the
 * double button read it. Each payout updates the balance in StoreData, adds a row through DBHelper
 * and flies five icons toward the on-screen point x,y, which a layout listener tracks. The double
 * button and the hourly video button load rewarded ads. When the last card is used, a countdown to
 * midnight runs.
 */
package com.brabefen.free.free_diamond;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brabefen.free.free_diamond.f_game.SoundPlayer;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import in.myinnos.androidscratchcard.ScratchCard;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public class Scratch_Act  extends AppCompatActivity {

    ScratchCard mScratchCard;
    private TextView txt_win1,txt_coupan;
    TextView txt_win;
    private Drawable drawable_2;
    DBHelper databaseHelper;
    CardView scratchCard_view;
    ImageView dia_1,dia_2,dia_3,dia_4,dia_5,diamonds_icon;
    public ImageView double_diaomnds;
    RelativeLayout rel_container,rel_collect;

    /**
     * Amount of the win now on offer. It comes either from a fresh draw in Add_COUPNAM or from the
     * "isused" result of another screen.
     */
    int number=0;
    /**
     * Screen point that the diamond icons fly to: the top-left of diamonds_icon moved 50 px right
     * and down. Each layout pass recomputes it.
     */
    int x,y;
    private static final int MY_PERMISSION_REQUEST_CODE = 1001;
    /**
     * Table of win values. getRandomInteger(0,9) picks one of its ten entries with equal chance.
     */
    int[] it ={12,6,10,0,9,5,7,2,8,14};
    /**
     * Table read only by getRandomIntegerads, whose indices must stay in 0..4.
     */
    int[] itads ={1,0,1,0,1};
    private RelativeLayout rel_ads,banner_relative;
    private CountAnimationTextView txt_price;
    private ImageView img_back;
    public Date today;
    public StoreData savedata;
    private LinearLayout time_left_layout;
    public TextView scratch_timeleft;
    Button hrs_watch_video;
    private RelativeLayout rel_win;
    /**
     * Milliseconds left until midnight, stored when the countdown starts.
     */
    public long remainingtime=1000;
    private AdView adView;
    private View scratch_main;
    private ScratchAdapter scratchAdapter;
    private RecyclerView scratch_recycle;
    private LinearProgressIndicator collect_preogress;
    private ArrayList<ScratchModel> allscratch_card;
    private boolean isPaused=false;
    private TextView txt_card_type;
    /**
     * Count of today's cards not yet collected, recomputed by setremaincollectprogress.
     */
    private int counter=0;
    /**
     * Midnight countdown. onDestroy cancels it so its ticks stop touching the views.
     */
    private CountDownTimer ads;
    private int oldprogress=0;

    /**
     * Builds an adaptive banner sized for the current orientation and places it in
     * banner_relative. The "collapsible" extra goes to the AdMob adapter as a network extras
     * bundle. removeAllViews runs first so that a repeat call replaces the banner and does not
     * stack a second one.
     */
    private void set_ads() {
        AdSize adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(Scratch_Act.this);

        adView = new AdView(Scratch_Act.this);
        adView.setAdUnitId(getString(R.string.banner_ad));

        AdRequest adRequest;

        // request a collapsible banner anchored at the bottom
        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");

        adView.setAdSize(adSize);
        adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

        adView.loadAd(adRequest);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        adView.setLayoutParams(params);
        banner_relative.removeAllViews();
        banner_relative.addView(adView);

    }




    /**
     * Loaded rewarded ad. DoubleRewardListener clears it after a doubled payout.
     */
    public RewardedAd rewardedAd;

    /**
     * Loads a rewarded ad for the double button. The result goes to ActWinRewardedCallback with
     * mode 2, while the hourly video button uses mode 3.
     */
    public void createRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        RewardedAd.load(Scratch_Act.this, getString(R.string.medi_reward),
                adRequest, new ActWinRewardedCallback(this, 2));
    }

    /**
     * While collect is still clickable, back is intercepted and a tap-target prompt points at the
     * collect button; only when collect is disabled does the normal back action run.
     */
    @Override
    public void onBackPressed() {
        if (rel_collect.isClickable()){
            new MaterialTapTargetPrompt.Builder(Scratch_Act.this)
                    .setTarget(R.id.rel_collect)
                    .setBackgroundColour(Color.GRAY)
                    .setPrimaryText("Click on collect")
                    .setSecondaryText("Click Collect Button to add win diamonds in wallet")
                    .setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                        @Override
                        public void onPromptStateChanged(@NonNull MaterialTapTargetPrompt prompt, int state) {
                        }
                    })
                    .show();


        }else {
            super.onBackPressed();
        }
    }
    /**
     * Handles the result from a card screen, which returns its extras as strings.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //check if resultcode is ok
        if (resultCode==RESULT_OK && data!=null){
            // "index" must be a numeric row position. The list is reloaded from storage before
            // only that row is refreshed, then the collect progress is recounted.
            String  value = data.getStringExtra("index");
            if (value!=null){
                allscratch_card.clear();
                allscratch_card.addAll(savedata.getArrayList("today_scartch_card"));

                scratchAdapter.notifyItemChanged(Integer.parseInt(value));
                setremaincollectprogress();

            }
            // A non-zero "isused" is an amount already added to the stored gold. It becomes
            // number, so a later double uses it.
            if (data.getStringExtra("isused")!=null && !data.getStringExtra("isused").equals("0")){
                number = Integer.parseInt(data.getStringExtra("isused"));
                // Rewinds the display to its value before that win and counts it up. With 50
                // stored and isused 8, the counter runs from 42 to 50.
                int old_diamond=savedata.getInteger(Const.gold)-Integer.parseInt(data.getStringExtra("isused"));
                txt_price.setText(String.valueOf(old_diamond));
                txt_price.setAnimationDuration(1000).setInterpolator(new AccelerateInterpolator()) .countAnimation(old_diamond,savedata.getInteger(Const.gold));
                SoundPlayer soundPlayer = new SoundPlayer(getApplicationContext());
                soundPlayer.playSound("collect.mp3");

                // "isdouble" is read only when isused is non-zero. A value of "0" shows the double
                // button after 500 ms.
                if (data.getStringExtra("isdouble").equals("0")){

                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void run() {
                            double_diaomnds.setClickable(true);
                            double_diaomnds.setAlpha(1.0f);
                            double_diaomnds.setVisibility(View.VISIBLE);
                        }
                    },500);
                }



            }
        }
    }

    /**
     * Sets up storage, views, the card list, the banner and the button handlers. Collect and
     * double both start disabled.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch_activity);
        // Both singletons must exist before setrecycleviewdata and setremaincollectprogress, which
        // read stored cards and bound views.
        savedata=StoreData.getInstance(this);
        databaseHelper=DBHelper.getInstance(this);
        banner_relative=findViewById(R.id.banner_relative_scratch);
        time_left_layout=findViewById(R.id.time_left_layout);
        hrs_watch_video=findViewById(R.id.hrs_watch_video);
        scratch_timeleft =findViewById(R.id.scratch_timeleft);
        rel_container=findViewById(R.id.rel_container);
        txt_card_type=findViewById(R.id.txt_card_type);
        rel_collect=findViewById(R.id.rel_collect);
        double_diaomnds=findViewById(R.id.double_diaomnds);
        txt_coupan=findViewById(R.id.txt_coupan);
        rel_win=findViewById(R.id.rel_win);
        diamonds_icon=findViewById(R.id.rupees_total);
        img_back=findViewById(R.id.img_back);
        scratch_main=findViewById(R.id.scratch_main);
        txt_price=findViewById(R.id.txt_price);
        txt_win1=findViewById(R.id.txt_win1);
        scratchCard_view=findViewById(R.id.scratchCard_view);
        scratch_recycle=findViewById(R.id.scratch_recycle);
        collect_preogress=findViewById(R.id.collect_preogress);

        setrecycleviewdata();
        setremaincollectprogress();


        txt_price.setText(String.valueOf(savedata.getInteger(Const.gold)));
        dia_1=findViewById(R.id.dia_1);
        dia_2=findViewById(R.id.dia_2);
        dia_3=findViewById(R.id.dia_3);
        dia_4=findViewById(R.id.dia_4);
        dia_5=findViewById(R.id.dia_5);
        set_ads();

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Pays the current win once: adds number to the balance, logs a "Scratch Card" row and
        // animates the five icons with staggered durations so they arrive one after another. Then
        // it disables collect and hides the double button.
        rel_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                set_top(false);
                Model model=new Model();
                model.setDate(Const.getcurrentDateAndTime());
                model.setCoin(""+number);
                model.setTitle("Scratch Card");
                databaseHelper.insert_coin(model);
                doanimate(dia_1,1000);
                doanimate(dia_2,1200);
                doanimate(dia_3,1400);
                doanimate(dia_4,1600);
                doanimate(dia_5,1800);
                diamonds_icon.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.plus_anim));
                int n=number;
                rel_collect.setClickable(false);
                rel_collect.setAlpha(0.5f);
                double_diaomnds.setClickable(true);
                double_diaomnds.setAlpha(1.0f);
                double_diaomnds.setVisibility(View.GONE);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {

                    }
                },1000);


            }
        });
        rel_collect.setClickable(false);
        rel_collect.setAlpha(0.5f);
        // Starts loading a rewarded ad and dims the button, so repeated taps during the load do
        // nothing.
        double_diaomnds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                createRewardedAd();
                double_diaomnds.setClickable(false);
                double_diaomnds.setAlpha(0.5f);

            }
        });

        double_diaomnds.setClickable(false);
        double_diaomnds.setAlpha(0.5f);
        double_diaomnds.setVisibility(View.GONE);

        // Runs on every layout pass, keeping x,y in line with the icon's current place on screen
        // for doanimate.
        final ViewTreeObserver observer= diamonds_icon.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        int[] locations = new int[2];
                        diamonds_icon.getLocationOnScreen(  locations);
                        x=locations[0]+50;
                        y=locations[1]+50;
                    }
                });

        // Disables itself while a mode-3 rewarded ad loads.
        hrs_watch_video.setOnClickListener(new HoursVideoClickListener(Scratch_Act.this) {
            @Override
            public void onClick(View v) {
                hrs_watch_video.setEnabled(false);
                hrs_watch_video.setAlpha(0.5f);

                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                RewardedAd.load(Scratch_Act.this, getString(R.string.medi_reward),
                        adRequest, new ActWinRewardedCallback(this, 3));



            }
        });
        // Stored count of rewarded videos left. The hourly video button starts disabled when it is
        // zero.
        int diamond=savedata.getInteger(Const.total_r_video);


        if (diamond==0){
            hrs_watch_video.setEnabled(false);
            hrs_watch_video.setAlpha(0.5f);
        }

    }



    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        if (ads != null) {
            ads.cancel();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;

    }



    /**
     * Registers this activity with the Application singleton and fetches server time through
     * ServerTimeTask in mode 3. isPaused is cleared only when isnotloaded reports true.
     */
    @Override
    public void onResume() {
        super.onResume();
        Application.getInstance().setact(this);
        if (Application.getInstance().isnotloaded()){
            isPaused = false;
        }
        new ServerTimeTask(Scratch_Act.this,3).execute("http://scratchapp.example/ff_diamonds/getdate_time.php");


    }
    /**
     * Returns the hours and minutes left after whole days are removed from the gap between the two
     * dates. For a gap of 26 h 30 min (95,400,000 ms), the remainder modulo 86,400,000 is
     * 9,000,000 ms, giving "2 hours: 30 min". Java's % keeps the sign, so an end before the start
     * gives negative parts.
     */
    public String printDifference(Date startDate, Date endDate){
        //milliseconds
        long different = endDate.getTime() - startDate.getTime();



        System.out.println("startDate : " + startDate);
        System.out.println("endDate : "+ endDate);
        System.out.println("different : " + different);
        long daysInMilli = different % (24 * 60 * 60 * 1000);
        long  hours = daysInMilli / (60 * 60 * 1000);
        long minutesInMilli = daysInMilli % (60 * 60 * 1000);
        long  minutes = minutesInMilli / (60 * 1000);
        return hours+" hours: "+minutes+" min";
    }

    /**
     * Replaces the live card with a newly inflated scratch layout and draws a new win. Without a
     * connection it only shows the network dialog, and number and the old card stay as they were.
     */
    final void Add_COUPNAM() {
        if (Const.isInternetConnected(getApplicationContext())){
            rel_container.removeAllViews();
            LayoutInflater inflater= (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View view=inflater.inflate(R.layout.scratch_layout,rel_container,false);
            mScratchCard = view.findViewById(R.id.scratchCard);
            txt_win=view.findViewById(R.id.txt_win);
            txt_price.setText(String.valueOf(savedata.getInteger(Const.gold)));
            // Indices 0..9 cover the whole ten-entry win table.
            number= getRandomInteger(0,9);

            txt_win.setText(""+number);
            txt_win1.setText(""+number);
            txt_coupan.setText(""+savedata.getInteger(Const.gold_card));
            drawable_2 = getResources().getDrawable(R.drawable.diamondcard);
            if (savedata.getInteger(Const.gold_card)==0){
                time_left_layout.setVisibility(View.VISIBLE);
            }
            // image drawn over the card until it is scratched away
            mScratchCard.setScratchDrawable(drawable_2);

            // set listener for callback
            mScratchCard.setOnScratchListener(new ScratchCard.OnScratchListener() {
                @Override
                public void onScratch(float f) {
                }

                @Override
                public void onScratchStart(ScratchCard scratchCard) {

                }

                @Override
                public void onScratchProgress(ScratchCard scratchCard, int i) {
                    // Plays the scratch sound only when the progress value is a multiple of 60,
                    // not on every callback.
                    if (i % 60 == 0) {
                        new SoundPlayer(getApplicationContext()).playSound("scratch.mp3");
                    }
                }

                @Override
                public void onScratchFinish(ScratchCard scratchCard) {

                    // One second after the card is fully scratched, the win is credited, the
                    // midnight countdown may start, and a new card replaces this one.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            set_top(false);
                            // True when the stored card count is exactly 1. This branch does not
                            // change that count.
                            if (savedata.getInteger(Const.gold_card).intValue()-1==0){
                                time_left_layout.setVisibility(View.VISIBLE);
                                 SimpleDateFormat simpleDateFormat =new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
                                // "24:00:00" has no pattern letters, so it is copied as literal
                                // text. Lenient parsing with HH then reads hour 24 as 00:00 of the
                                // next day, so the end time is the coming midnight.
                                SimpleDateFormat simpleDateFormat1 =new SimpleDateFormat("MM/dd/yyyy 24:00:00");
                                Date oldDate=new Date();
                                String endtime= String.valueOf(simpleDateFormat1.format(oldDate));
                                try {
                                    // The round trip through the formatter drops milliseconds, so
                                    // the gap is a whole number of seconds. At 22:15:30 the gap is
                                    // 6,270,000 ms.
                                    oldDate=simpleDateFormat.parse(simpleDateFormat.format(oldDate));
                                    Date newDate = simpleDateFormat.parse(endtime);
                                    long endtime_l=newDate.getTime();
                                    long current=oldDate.getTime();

                                    long leaveTimeInMilliseconds =(endtime_l-current);
                                    remainingtime =leaveTimeInMilliseconds;
                                    hrs_watch_video.setEnabled(false);
                                    hrs_watch_video.setAlpha(0.5f);
                                    // Ticks once a second, showing the time left as HH:MM:SS; the
                                    // 6,270,000 ms example first shows 01:44:30.
                                    ads= new CountDownTimer(leaveTimeInMilliseconds,1000) {
                                        @SuppressLint("ResourceAsColor")
                                        @Override
                                        public void onTick(long leftTimeInMilliseconds) {
                                            try {
                                                long seconds = (leftTimeInMilliseconds / 1000);
                                                String stringWatchtimeInformat =   String.format("%02d:%02d:%02d", seconds / 3600,(seconds % 3600) / 60, (seconds % 60));
                                                // Under one second left, the video button comes back
                                                // and the timer text is hidden. onFinish calls
                                                // onTick(0) so that this branch also runs at the
                                                // end.
                                                if (seconds>=1){
                                                    scratch_timeleft.setText("Coupons get after "+stringWatchtimeInformat+" Or Watch Video");
                                                }else {

                                                    hrs_watch_video.setEnabled(true);
                                                    hrs_watch_video.setAlpha(1.0f);
                                                    time_left_layout.setVisibility(View.GONE);
                                                }
                                            }catch (Exception e){

                                            }


                                        }
                                        @Override
                                        public void onFinish() {
                                            onTick(0);
                                        }
                                    }.start();}
                                catch (ParseException e) {
                                    e.printStackTrace();
                                }

                            }





                            // Add_COUPNAM runs before the double button is shown, so a double
                            // taken after this point uses the newly drawn number.
                            scratchCard_view.setVisibility(View.GONE);
                            scratch_main.setVisibility(View.VISIBLE);
                            Add_COUPNAM();
                            rel_collect.setClickable(false);
                            rel_collect.setAlpha(0.5f);
                            double_diaomnds.setClickable(true);
                            double_diaomnds.setAlpha(1.0f);
                            double_diaomnds.setVisibility(View.VISIBLE);
                        }
                    },1000);




                }


            });

            rel_container.addView(view);
        }else {
            // Shows the network dialog instead of a new card.
            Const.network_dialog(this);
        }

    }


    /**
     * Math.random() * (max - min + 1) + min, cut to an int, gives an index from min to max with
     * equal chance. With (0,9), a random value of 0.37 becomes 3.7, then index 3. The result is
     * the table entry at that index, not the index itself.
     */
    public int getRandomInteger(int minimum, int maximum){
        return it[(int) (((Math.random()*(maximum- minimum+1))) + minimum)];
    }
    public int getRandomIntegerads(int minimum, int maximum){
        return itads[(int) (((Math.random()*(maximum- minimum+1))) + minimum)];
    }
    /**
     * Shows a dialog with no title that back cannot close, on a see-through window. Its video
     * button uses BackClickListener mode 3 and is disabled when no stored videos are left;
     * rel_exit only dismisses it.
     */
    private void Show_dialog(){
        final Dialog dialog = new Dialog(Scratch_Act.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dia_win);
        RelativeLayout rel_exit=(RelativeLayout) dialog.findViewById(R.id.rel_exit);

        Button no_win_video=(Button) dialog.findViewById(R.id.no_win_video);
        no_win_video.setOnClickListener(new BackClickListener(no_win_video, 3));
        if (savedata.getInteger(Const.total_r_video)==0){
            no_win_video.setEnabled(false);
            no_win_video.setAlpha(0.5f);
        }
        rel_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    /**
     * Uses up one stored card and shows the new count. The count is not kept from going below
     * zero.
     */
    final void remove_card(){
        int old_card=savedata.getInteger(Const.gold_card)-1;
        savedata.setInteger(Const.gold_card,old_card);
        txt_coupan.setText(""+savedata.getInteger(Const.gold_card));
    }
    /**
     * The new balance is the stored gold plus number, or plus twice number when doubling. With 40
     * stored and number 6, doubling gives 52. The counter is animated from the old stored value
     * before setInteger overwrites it.
     */
    final void set_top(Boolean isdouble){
        int value;
        if (isdouble){

            value =savedata.getInteger(Const.gold)+(number*2);
        }else {
            value =savedata.getInteger(Const.gold)+(number);
        }

        txt_price.setAnimationDuration(1000).countAnimation(savedata.getInteger(Const.gold),value);
        savedata.setInteger(Const.gold,value);
    }

    /**
     * Flies one icon from its place to the point x,y over the given time. On completion it hides
     * the icon and moves it back to where it began, so each call starts from the same spot.
     */
    final void doanimate(final ImageView iv1, Integer duration){
        final int from_x= (int) iv1.getX();
        final int from_y= (int) iv1.getY();

        // The icon stays visible only for the flight and is hidden again when the animation ends.
        iv1.setVisibility(View.VISIBLE);
        iv1.animate()
                .translationX(x -iv1.getX() )
                .translationY(y - iv1.getY())
                .setDuration(duration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        iv1.setVisibility(View.INVISIBLE);
                        iv1.setX(from_x);
                        iv1.setY(from_y);
                    }
                }).start();
    }


    /**
     * Alert that cannot be cancelled, with a single "Exit" button handled by ExitDialogListener
     * mode 1.
     */
    private void temp_dialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(Scratch_Act.this);
        builder.setMessage("Today's coupon is over for you, you will get coupons again at tomorrow.\n\n" +"\u0906\u091c \u0915\u093e \u0915\u0942\u092a\u0928 \u0906\u092a\u0915\u0947 \u0932\u093f\u090f  \u0959\u0924\u092e  \u0939\u094b \u0917\u092f\u093e \u0939\u0947 , \u0930\u093e\u0924 \u0915\u094b 12  \u092c\u091c\u0947 \u0906\u092a\u0915\u094b \u092b\u093f\u0930 \u0938\u0947 \u0915\u0942\u092a\u0928 \u092e\u093f\u0932\u0947\u0902\u0917\u0947").setCancelable(false).setNegativeButton("Exit", new ExitDialogListener(Scratch_Act.this, 1));


        AlertDialog dia = builder.create();
        dia.setCancelable(false);
        dia.setTitle("No more Scratch Card");
        dia.show();
    }

    /**
     * Does nothing when the dialog is null or not showing. The cast assumes the dialog's context
     * is a ContextWrapper.
     */
    public final void dismissProgressDialog(ProgressDialog progress_dialog) {
        if (progress_dialog!=null && progress_dialog.isShowing()) {
            // Get the Base Context of the ProgressDialog which is a ContextWrapper
            Context context = ((ContextWrapper) progress_dialog.getContext()).getBaseContext();

            // If the base context is an activity that is finishing or destroyed
            // do nothing, otherwise dismiss the dialog
            if (context instanceof Activity) {
                if (((Activity) context).isFinishing() ||
                        ((Activity) context).isDestroyed()) {
                    return;
                }
            }

            dismissWithExceptionHandling(progress_dialog);
        }
    }
    /**
     * Any exception thrown by dismiss is caught and ignored.
     */
    public void dismissWithExceptionHandling(ProgressDialog progress_dialog) {
        try {
            progress_dialog.dismiss();
        } catch (final Exception e) {
            // Do nothing.
        }
    }

    /**
     * Loads today's cards from storage. When nothing is stored, the list stays empty and no
     * adapter is created, so scratchAdapter stays null.
     */
    public void setrecycleviewdata() {

        allscratch_card=new ArrayList<>();
        if (savedata.getArrayList("today_scartch_card")!=null){
            allscratch_card.addAll(savedata.getArrayList("today_scartch_card"));
            Log.d("Load from prefs","");
            scratchAdapter=new ScratchAdapter(allscratch_card,Scratch_Act.this);
            scratch_recycle.setNestedScrollingEnabled(false);
            scratch_recycle.setAdapter(scratchAdapter);
        }



    }
    /**
     * Counts cards that are not collected. The bar shows collected out of total, and the text
     * shows uncollected/total. With 5 cards and 2 collected, the bar is 2 of 5 and the text is
     * "3/5". An empty list gives "0/0".
     */
    public void setremaincollectprogress(){
        counter=0;
        for (int i = 0; i < allscratch_card.size(); i++) {
            if (!allscratch_card.get(i).isIs_collected()){
                counter++;
            }

        }
        collect_preogress.setMax(allscratch_card.size());
        collect_preogress.setProgress(allscratch_card.size()-counter);

        txt_coupan.setText(String.valueOf(counter+"/"+allscratch_card.size()));
        // The "time left" area shows only when no uncollected cards remain.
        time_left_layout.setVisibility(counter == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Renders the view into a new ARGB bitmap at the width and height set in its layout params,
     * after laying it out at that size. Both must be positive pixel sizes, because MATCH_PARENT or
     * WRAP_CONTENT are negative and make createBitmap throw.
     */
    public static Bitmap loadBitmapFromView(View v) {
        int height = (int) (v.getLayoutParams().height);
        int width=(int) (v.getLayoutParams().width);

        Bitmap returnedBitmap = Bitmap.createBitmap(width,
                height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(returnedBitmap);

        v.layout(0, 0, (int) (v.getLayoutParams().width), (int) (v.getLayoutParams().height));
        v.draw(c);
        return returnedBitmap;
    }
    /**
     * Compresses the bitmap to JPEG at quality 40 and writes it to a private app file named from
     * the current time to the second. It returns that name, or null if any step fails. Two saves
     * in the same second write to the same file, and the second replaces the first.
     */
    public String saveBitmap(Bitmap bmp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String deviceName = sdf.format(new Date());
        try  {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 40, bytes);

            try (FileOutputStream fos = openFileOutput(deviceName, Context.MODE_PRIVATE)) {
                fos.write(bytes.toByteArray());
            }
            return deviceName;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
