/*
 * Runs a 20-second tap round on a grid of nine inflated tiles: light moves the selected state
 * between tiles, tap scores or ends the round, and a countdown timer ends it when time runs out.
 * finishRound is the one exit, and the over flag makes it run only once even if a tap and the
 * timer both reach it. It adds the score to Const.star in StoreData, stores a new best in the
 * HighScore preferences and swaps in Result.
 */
package com.brabefen.free.free_diamond.f_game;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brabefen.free.free_diamond.Const;
import com.brabefen.free.free_diamond.R;
import com.brabefen.free.free_diamond.StoreData;

import java.util.Random;

/**
 * One round of the tile game: one of nine tiles is lit at a time; tapping it scores a point and
 * lights another, tapping a dark tile or running out of time ends the round. The score is added
 * to the stars, a new best is kept as "easy_high", and Result shows it.
 */
public class EasyLevel extends Fragment {

    public static final long ROUND_MILLIS = 20000;
    public static final int TILES = 9;

    private final Random random = new Random();
    private Button[] tiles;
    private int lit;
    private int score;
    private boolean over;
    private TextView txt_score;
    private CountDownTimer timer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_easy_level, container, false);
        txt_score = view.findViewById(R.id.txt_score);
        TextView txt_time = view.findViewById(R.id.txt_time);
        GridLayout grid = view.findViewById(R.id.tile_grid);
        tiles = new Button[TILES];
        for (int i = 0; i < TILES; i++) {
            Button tile = (Button) inflater.inflate(R.layout.game_tile, grid, false);
            final int index = i;
            // Each listener captures its own index, so tap can compare it with lit.
            tile.setOnClickListener(v -> tap(index));
            grid.addView(tile);
            tiles[i] = tile;
        }
        // The first tile is lit at random before the timer starts.
        light(random.nextInt(TILES));
        timer = new CountDownTimer(ROUND_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates to whole seconds: 4,500 ms left shows 4.
                txt_time.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                finishRound();
            }
        }.start();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancelling here keeps onFinish from calling finishRound after the view is gone.
        timer.cancel();
        super.onDestroyView();
    }

    private void tap(int index) {
        if (over) {
            return;
        }
        // A tap on any dark tile ends the round at once, keeping the score so far.
        if (index != lit) {
            finishRound();
            return;
        }
        score++;
        txt_score.setText(String.valueOf(score));
        // Picks one of the other eight tiles: a draw at or above lit is shifted up by one, so with
        // lit 4 a draw of 4 lights 5, a draw of 3 lights 3, and 4 is never picked.
        int next = random.nextInt(TILES - 1);
        light(next >= lit ? next + 1 : next);
    }

    private void light(int index) {
        // lit starts at 0, so the first call only clears tile 0 before selecting the chosen tile.
        tiles[lit].setSelected(false);
        lit = index;
        tiles[lit].setSelected(true);
    }

    private void finishRound() {
        if (over) {
            return;
        }
        over = true;
        // When a tap ends the round, the timer is cancelled here so it cannot fire later.
        timer.cancel();
        StoreData savedata = StoreData.getInstance(requireContext());
        savedata.setInteger(Const.star, savedata.getInteger(Const.star) + score);
        SharedPreferences prefs = requireContext().getSharedPreferences("HighScore", Context.MODE_PRIVATE);
        // The stored best defaults to 30, so a first score is saved only if it is above 30.
        if (score > prefs.getInt("easy_high", 30)) {
            prefs.edit().putInt("easy_high", score).apply();
        }
        // The round leaves the back stack, so back from Result returns to Start.
        FragmentManager manager = getParentFragmentManager();
        manager.popBackStack();
        // Result is pushed onto the back stack with this round's score.
        manager.beginTransaction().replace(R.id.layoutFragment, Result.newInstance(score)).addToBackStack(null).commit();
    }
}
