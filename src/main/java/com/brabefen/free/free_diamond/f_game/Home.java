package com.brabefen.free.free_diamond.f_game;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brabefen.free.free_diamond.R;

/**
 * The Play To Win screen: hosts the game's fragments in R.id.layoutFragment, starting with Start.
 */
public class Home extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Only on a first create; after recreation the restored fragments are already there, and
        // adding again would stack a second Start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.layoutFragment, new Start()).commit();
        }
    }
}
