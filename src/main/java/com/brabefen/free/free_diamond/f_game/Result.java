/*
 * Shows the score of the round just played and sends taps on the back control to a
 * StartClickListener. It must be built by newInstance, because onCreateView reads the "score"
 * argument through requireArguments, which throws when no arguments were set.
 */
package com.brabefen.free.free_diamond.f_game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brabefen.free.free_diamond.R;

/**
 * The score of the round just played, with a control back to the game home.
 */
public class Result extends Fragment {

    /**
     * Action code that the back control passes to StartClickListener.
     */
    public static final int BACK = 4;

    /**
     * Stores the score under the same key that onCreateView reads.
     */
    static Result newInstance(int score) {
        Bundle args = new Bundle();
        args.putInt("score", score);
        Result result = new Result();
        result.setArguments(args);
        return result;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result, container, false);
        TextView txt_result_score = view.findViewById(R.id.txt_result_score);
        txt_result_score.setText(String.valueOf(requireArguments().getInt("score")));
        view.findViewById(R.id.result_back).setOnClickListener(new StartClickListener(this, BACK));
        return view;
    }
}
