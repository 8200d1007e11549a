/*
 * Shows the stored easy and hard high scores by inflating the leaderboard layout and appending
 * each score to its label.
 */
package com.brabefen.free.free_diamond.f_game;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brabefen.free.free_diamond.R;

public class Leaderboard extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leaderboard, container, false);
        // getActivity() must be non-null here, so the fragment has to be attached when its view is
        // created.
        SharedPreferences prefs = getActivity().getSharedPreferences("HighScore", Context.MODE_PRIVATE);

        TextView easy= view.findViewById(R.id.easylead);
        // append keeps the label's layout text as a prefix; with nothing stored the labels show 30
        // and 32.
        easy.append(""+prefs.getInt("easy_high",30));
        TextView Hard= view.findViewById(R.id.hardlead);
        Hard.append(""+prefs.getInt("hard_high",32));

        return view;
    }
}
