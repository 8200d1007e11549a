/*
 * Displays a grid of scratch cards from a list of ScratchModel and sends each tap one of two ways.
 * onBindViewHolder loads the card image from the app's private files with Glide, shows the diamond
 * amount, dims collected cards and shows an overlay on ad-gated cards. Tapping a normal card opens
 * Act_Win with a shared-element transition and request code 1001. Tapping an ad-gated card opens
 * watch_dialog, whose button calls createRewardedAd. The rewardedAd field is shared between
 * createRewardedAd and the dialog's cancel listener, and a granted reward credits the card's
 * diamonds, returns result 101 and finishes the hosting activity.
 */
package com.brabefen.free.free_diamond;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ScratchAdapter extends RecyclerView.Adapter<ScratchAdapter.MyViewHolder> {

    /**
     * Backing list; adapter positions index straight into it, so changes to it must be reported to
     * the adapter.
     */
    final ArrayList<ScratchModel> allscratch;
    /**
     * Must be an Activity: the click handler and watch_dialog cast it to Activity to start
     * activities, show ads and finish.
     */
    final Context context;

    public ScratchAdapter(ArrayList<ScratchModel> allscratch, Context context) {
        this.allscratch = allscratch;
        this.context = context;

    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position and state set on one card (alpha, clickability) does not carry over to another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public ScratchAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.scratch_grid_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScratchAdapter.MyViewHolder holder, int position) {
        // Win text starts hidden on each bind, and it is hidden again on tap before the win screen
        // opens.
        holder.win_txt_linear.setVisibility(View.INVISIBLE);


        holder.scratch_diamonds.setText(String.valueOf(allscratch.get(position).getWin_diamonds()));
        // card_url is a file name resolved against the app's private files directory; disk and
        // memory caches are both skipped so a rewritten file with the same name is reloaded rather
        // than served from cache.
        Glide
                .with(context)
                .load(context.getFileStreamPath(allscratch.get(holder.getBindingAdapterPosition()).getCard_url()).getAbsolutePath())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .addListener(new RequestListener<Drawable>() {
                    // Returning false from both callbacks leaves Glide's default handling in
                    // place, so the drawable or error result is still set on the target.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(holder.grid_image);

        // Positions are read through getBindingAdapterPosition at click time rather than the
        // captured position, so the listener follows the holder's current place in the list.
        holder.grid_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the hosting activity to Application and calls load_ads_fb when isnotloaded
                // returns true; both happen on every tap, whichever branch follows.
                Application.getInstance().setact((Activity) context);
                if (Application.getInstance().isnotloaded()) {
                    Application.getInstance().load_ads_fb((Activity) context);

                }


                if (allscratch.get(holder.getBindingAdapterPosition()).isIs_Video_ads_card()) {
                    watch_dialog(context, holder.getBindingAdapterPosition());
                } else {


                    holder.win_txt_linear.setVisibility(View.INVISIBLE);

                    // Matches the name paired with grid_card below, which
                    // makeSceneTransitionAnimation uses to link this card to the view with the
                    // same name in the launched activity.
                    view.setTransitionName("win_card");
                    Intent intent = new Intent(context, Act_Win.class);
                    // Index and diamond count travel as strings, not ints, so the receiver has to
                    // read them with getStringExtra.
                    intent.putExtra("is_collected", allscratch.get(holder.getBindingAdapterPosition()).isIs_collected());
                    intent.putExtra("scratch_index", String.valueOf(allscratch.get(holder.getBindingAdapterPosition()).getIndex()));
                    intent.putExtra("win_no", String.valueOf(allscratch.get(holder.getBindingAdapterPosition()).getWin_diamonds()));
                    intent.putExtra("ImageName", allscratch.get(holder.getBindingAdapterPosition()).getCard_url());


                    Pair<View, String>[] pairs = new Pair[1];
                    pairs[0] = new Pair<>(holder.grid_card, "win_card");
                    // Request code 1001 lets the hosting activity tell this result apart in
                    // onActivityResult.
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) context, pairs);
                    ((Activity) context).startActivityForResult(intent, 1001, options.toBundle());

                }
            }
        });

        // Collected cards are dimmed to 70% opacity and made non-clickable. This runs after
        // setOnClickListener, which itself marks the view clickable; reversing the order would
        // re-enable taps.
        if (allscratch.get(holder.getBindingAdapterPosition()).isIs_collected()) {
            holder.grid_card.setAlpha(0.7f);
            holder.grid_card.setClickable(false);
            holder.win_txt_linear.setAlpha(0.7f);
        }
        // Ad-gated cards show the video_card overlay; others hide it with GONE so it takes no
        // layout space.
        if (allscratch.get(holder.getBindingAdapterPosition()).isIs_Video_ads_card()) {
            holder.video_card.setVisibility(View.VISIBLE);
            Log.d("this_line", "called");

        } else {
            holder.video_card.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return allscratch.size();
    }

    /**
     * Currently loaded ad; set on load and cleared on dismissal, on failure to show, on load
     * failure and on dialog cancel.
     */
    RewardedAd rewardedAd;

    /**
     * Loads a rewarded ad and shows it as soon as it loads; index is the card's position in
     * allscratch whose diamonds are credited. The watch button is disabled and the loading label
     * shown first, so repeated taps can't start parallel loads while a request is pending.
     */
    @SuppressLint("SetTextI18n")
    public void createRewardedAd(int index, Activity activity, Dialog dialog) {
        dialog.findViewById(R.id.watch_video_ads).setEnabled(false);
        dialog.findViewById(R.id.watch_video_ads).setAlpha(0.7f);
        dialog.findViewById(R.id.lbl_loading).setVisibility(View.VISIBLE);


        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id comes from the medi_reward string resource.
        RewardedAd.load(activity, activity.getString(R.string.medi_reward), adRequest, new RewardedAdLoadCallback() {

            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                rewardedAd = ad;

                rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        ((TextView) dialog.findViewById(R.id.lbl_loading)).setText("Failed To Load Ads..");
                        ((TextView) dialog.findViewById(R.id.lbl_loading)).setTextColor(Color.RED);
                        dialog.findViewById(R.id.lbl_loading).setVisibility(View.VISIBLE);
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                        rewardedAd = null;
                    }


                    @Override
                    public void onAdShowedFullScreenContent() {
                    }
                });

                // show is called only inside onAdLoaded, so an ad is never shown before one has
                // loaded.
                rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {


                        // Example: with 40 stored diamonds and a card worth 15, diamonds becomes
                        // 55; the card's index is then stored as true under its plain string and
                        // under that string prefixed with free_303, each through a separate apply.
                        SharedPreferences preferences = activity.getSharedPreferences("prefs", Activity.MODE_PRIVATE);
                        int old_diamonds = preferences.getInt("diamonds", 0);

                        old_diamonds = old_diamonds + allscratch.get(index).getWin_diamonds();

                        preferences.edit().putInt("diamonds", old_diamonds).apply();
                        preferences.edit().putBoolean(String.valueOf(allscratch.get(index).getIndex()), true).apply();
                        preferences.edit().putBoolean("free_303" + allscratch.get(index).getIndex(), true).apply();


                        // Dismissing before finish keeps the dialog from outliving its activity's
                        // window.
                        dialog.dismiss();

                        Intent intent = new Intent();
                        intent.putExtra("scratch_index", String.valueOf(allscratch.get(index).getIndex()));
                        intent.putExtra("win_no", String.valueOf(allscratch.get(index).getWin_diamonds()));

                        intent.putExtra("ImageName", allscratch.get(index).getCard_url());

                        // Result code 101 with the card's index, amount and image name goes back
                        // to the activity that started this one. finish does not stop this
                        // callback, so the reporting below still runs.
                        activity.setResult(101, intent);

                        activity.finish();


                        // View counter kept in LoginPrefs: read, incremented and written back (3
                        // becomes 4), then sent with the new diamond total and the default locale
                        // string.
                        SharedPreferences sp = activity.getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        try {
                            int im = (sp.getInt("grid_ads_total_views", 0));
                            im++;
                            editor.putInt("grid_ads_total_views", im).apply();


                            Map<String, Object> params = new HashMap<String, Object>();
                            params.put("views", im);
                            params.put("reward", preferences.getInt("diamonds", 0));

                            String systemlanguage = Locale.getDefault().toString();
                            params.put("language", systemlanguage);

                            // The analytics event carries an empty bundle; the counts go only to
                            // the Firestore document keyed by Application.getIMEI, where
                            // SetOptions.merge keeps fields that params does not contain.
                            FirebaseAnalytics.getInstance(activity).logEvent("Grid_Watch_Video", new Bundle());
                            FirebaseFirestore.getInstance().collection("Grid_Watch_Video").document(Application.getIMEI((Activity) context)).set(params, SetOptions.merge());
                            Application.getInstance().setactfalse();
                        } catch (Exception e) {
                            Application.forceCrashLogcat("watch_dialog457: " + e.toString());
                        }

                    }
                });
            }

            // On load failure the label becomes a red error and the dialog becomes cancelable; the
            // watch button stays disabled, so closing the dialog is the only way forward.
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                ((TextView) dialog.findViewById(R.id.lbl_loading)).setText("Failed To Load Ads..");
                ((TextView) dialog.findViewById(R.id.lbl_loading)).setTextColor(Color.RED);
                dialog.findViewById(R.id.lbl_loading).setVisibility(View.VISIBLE);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                rewardedAd = null;
            }
        });
    }

    /**
     * Builds a title-less dialog with a transparent window background, so only the shapes in
     * videoads_alert_dialog show. Each tap creates a new Dialog, and all of them use the same
     * adapter-level rewardedAd field.
     */
    final void watch_dialog(Context context, int index) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.videoads_alert_dialog);
        Button watch_video_ads = dialog.findViewById(R.id.watch_video_ads);
        watch_video_ads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createRewardedAd(index, (Activity) context, dialog);
            }
        });

        // Cancelling drops any loaded ad reference, so a later dialog starts with a fresh load.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (rewardedAd != null) {
                    rewardedAd = null;
                }
            }
        });

        dialog.show();
    }


    /**
     * Looks up the card's views once at creation, so binding doesn't repeat findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        final CardView grid_card;
        private final ImageView grid_image;
        private final TextView scratch_diamonds;
        public final LinearLayout win_txt_linear;
        private final RelativeLayout video_card;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            grid_card = itemView.findViewById(R.id.grid_card);
            grid_image = itemView.findViewById(R.id.grid_image);
            scratch_diamonds = itemView.findViewById(R.id.scratch_diamonds);
            win_txt_linear = itemView.findViewById(R.id.win_txt_linear);
            video_card = itemView.findViewById(R.id.video_card);
        }
    }
}
