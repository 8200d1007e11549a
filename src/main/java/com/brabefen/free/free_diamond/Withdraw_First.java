/*
 * Withdrawal screen. On creation it shows ads through Application, reads the stored gold balance
 * and the r_point extra, and gives the back image and submit area WithdrawClickListener kinds 0
 * and 1. Submitting with a non-empty ID opens win_dialog, a title-less dialog that cannot be
 * cancelled and whose exit text is handled by DialogFinishListener.
 */
package com.brabefen.free.free_diamond;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class Withdraw_First extends AppCompatActivity {

    private ImageView img_back;
    /**
     * This field is package-private so WithdrawClickListener can read the entered ID.
     */
    EditText id_edit;
    int coin;
    String redeempoint;
    private RelativeLayout rel_1,rel_2,rel_3;
    StoreData savedata;
    private LinearLayout line_submit;
    private RadioButton btn_1,btn_2,btn_3;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_screen);

        Application.getInstance().show_bothads(Withdraw_First.this);


        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(new WithdrawClickListener(this, 0));


        id_edit = findViewById(R.id.id_edit);


        // getInstance has to run before the read below, because it opens the preferences that
        // getInteger uses; a missing gold key reads as 0.
        savedata=StoreData.getInstance(Withdraw_First.this);
        coin = savedata.getInteger(Const.gold);

        Intent intent=getIntent();
        // getStringExtra returns null when the launching intent carries no r_point.
        redeempoint=intent.getStringExtra("r_point");


        line_submit = findViewById(R.id.line_submit);
        line_submit.setOnClickListener(new WithdrawClickListener(this, 1));


    }

    private void temp_dialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("You need minimum 2000 Diamonds")
                .setCancelable(false)
                .setNegativeButton("Exit", new ExitDialogListener(this, 2));


        AlertDialog alert = builder.create();
        alert.setCancelable(false);
        alert.setTitle("Scratch card!!");
        alert.show();

    }

    /**
     * win_dialog is package-private so the click listener can call it. Back presses and outside
     * touches do not dismiss the dialog, so the exit text's listener is the only way to leave it.
     */
    final void win_dialog()
    {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        ColorDrawable colorDrawable=new ColorDrawable(Color.TRANSPARENT);
        // The transparent window background removes the default dialog frame, so only the dia_last
        // layout is drawn.
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        dialog.setContentView(R.layout.dia_last);
        TextView txt_exit=dialog.findViewById(R.id.txt_exit);


        txt_exit.setOnClickListener(new DialogFinishListener(this, dialog, 2));

        dialog.show();
    }




}
