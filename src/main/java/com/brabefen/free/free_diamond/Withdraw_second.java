/*
 * Shows a three-column grid of redeemable items downloaded as JSON, and marks each one clickable
 * only when the stored coin balance covers its diamond cost and withdrawals are active. onCreate
 * reads the balance from StoreData and starts JsonTask; its background step downloads the text,
 * and onPostExecute on the main thread parses it into redeem_itemArrayList, attaches
 * Redeem_adapter and may show the time-limit dialog. Tapping an enabled item passes its diamond
 * value, held as the view's tag, to Withdraw_First and closes this screen. The adapter reads this
 * activity's list and coin field directly, so both must be ready before the task finishes.
 */
package com.brabefen.free.free_diamond;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Withdraw_second extends AppCompatActivity implements View.OnClickListener {

    RecyclerView redeem_recycle;
    /**
     * Filled by JsonTask.onPostExecute and read by Redeem_adapter, which keeps no copy of its own.
     */
    public ArrayList<Redeem_item> redeem_itemArrayList;
    private EditText edit_name, edit_emailid, edit_number, edit_coin;
    private TextView txt_submit;
    private ImageView img_back;
    StoreData savedata;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_next);
        redeem_itemArrayList = new ArrayList<>();
        savedata = StoreData.getInstance(Withdraw_second.this);
        img_back = findViewById(R.id.img_back);

        // Read once, before the task starts, so every bound item is compared against this balance
        // rather than a fresh read.
        coin = savedata.getInteger(Const.gold);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        redeem_recycle = (RecyclerView) findViewById(R.id.redeem_recycle);
        // The task keeps this activity so its main-thread step can reach the list, the
        // RecyclerView and the dialogs.
        JsonTask jsonTask = new JsonTask(Withdraw_second.this);
        jsonTask.execute(
                "http://rewards.example/redeem.json"
        );
    }


    int coin;

    @Override
    public void onClick(View view) {
        Application.getInstance().load_google_ads(Withdraw_second.this);
        startActivity(new Intent(getApplicationContext(), Withdraw_First.class)
                .putExtra("r_point", view.getTag().toString()));
        finish();

    }

    public final class JsonTask extends AsyncTask<String, Void, String> {

        Withdraw_second withdraw;
        /**
         * These hold the values of the item being parsed and are overwritten on each loop pass.
         */
        public String name;
        public String url;
        public String diamonds;

        public JsonTask(Withdraw_second withdraw) {
            this.withdraw = withdraw;

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... params) {
            HttpURLConnection connection = null;
            BufferedReader reader = null;

            String result = null;
            try {
                URL requestUrl = new URL("http://rewards.example/redeem.json");
                connection = (HttpURLConnection) requestUrl.openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                connection.connect();
                InputStream inputStream = connection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuffer buffer = new StringBuffer();

                String line;
                while ((line = reader.readLine()) != null) {
                    buffer.append(line + "\n");
                    Log.d("Response: ", "> " + line);
                }

                result = buffer.toString();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }

                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }

            return result;
        }

        @Override
        public void onPostExecute(String response) {
            super.onPostExecute(response);
            if (response != null) {
                try {
                    //parsing start
                    this.withdraw.redeem_itemArrayList.clear();
                    JSONObject o1 = new JSONObject(response);
                    // Expects {"data":{"item":[{"url","name","diamonds"}, ...]}}; a missing key
                    // throws JSONException, caught below, which leaves the grid without an
                    // adapter.
                    JSONObject object = o1.getJSONObject("data");
                    JSONArray obbj = object.getJSONArray("item");

                    for (int i = 0; i < obbj.length(); i++) {
                        JSONObject obj = obbj.getJSONObject(i);

                        url = obj.getString("url");
                        name = obj.getString("name");
                        diamonds = obj.getString("diamonds");
                        // Drops items whose diamonds value is not an integer, e.g. "500" is kept
                        // and "5k" is skipped, so Integer.parseInt in onBindViewHolder cannot
                        // throw on them.
                        try {
                            Integer.parseInt(diamonds);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            continue;
                        }
                        Redeem_item item = new Redeem_item();
                        item.setUrl(url);
                        item.setName(name);
                        item.setDiamonds(diamonds);

                        this.withdraw.redeem_itemArrayList.add(item);
                    }

                    // GridLayoutManager is a LinearLayoutManager, so the declared type still
                    // works; 3 is the column count.
                    LinearLayoutManager mLayoutManager = new GridLayoutManager(this.withdraw.getApplicationContext(), 3);
                    mLayoutManager.setSmoothScrollbarEnabled(true);
                    this.withdraw.redeem_recycle.setLayoutManager(mLayoutManager);
                    this.withdraw.redeem_recycle.setHasFixedSize(true);
                    // 0 and 1 are the horizontal and vertical orientations, giving dividers both
                    // between columns and between rows.
                    this.withdraw.redeem_recycle.addItemDecoration((new DividerItemDecoration(this.withdraw.getApplicationContext(), 0)));
                    this.withdraw.redeem_recycle.addItemDecoration((new DividerItemDecoration(this.withdraw.getApplicationContext(), 1)));
                    Redeem_adapter adapters = new Redeem_adapter(this.withdraw);
                    this.withdraw.redeem_recycle.setAdapter(adapters);
                    // Reads the balance again instead of using coin; with gold 600 and the active
                    // flag false the dialog shows, and with gold 500 it does not.
                    if (savedata.getInteger(Const.gold)>=550 && !savedata.getBoolean(Const.active_withdraw)) {
                        opendialog();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (this.withdraw != null && !this.withdraw.isFinishing()) {
                AlertDialog.Builder dialog1 = new AlertDialog.Builder(this.withdraw);
                dialog1.setMessage("Please Check Your Internet Connection")
                        .setCancelable(false).setNegativeButton("Exit", new ExitDialogListener(this, 4));
                AlertDialog alert5 = dialog1.create();
                alert5.setCancelable(false);
                alert5.setTitle("Failed To Get Data From Server!!");
                alert5.show();
            }

        }
    }

    public final class Redeem_adapter extends RecyclerView.Adapter {

        public int getItemCount() {
            // The count comes straight from the activity's list, so the adapter shows whatever the
            // last parse left there.
            return this.withdraw.redeem_itemArrayList.size();
        }


        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.redeem_item, parent, false));
        }

        /**
         * Enabled needs both a balance at least the item's cost and the active flag: coin 700 and
         * cost "500" with the flag true gives full opacity, while coin 400 leaves the item
         * disabled at 0.5 alpha.
         */
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            MyViewHolder hold = (MyViewHolder) holder;
            Glide.with(this.withdraw.getApplicationContext()).load(this.withdraw.redeem_itemArrayList.get(position).getUrl()).into(hold.img_url);
            String name = this.withdraw.redeem_itemArrayList.get(position).getName();
            hold.redeem_name.setText(name);
            String dm = this.withdraw.redeem_itemArrayList.get(position).getDiamonds() + "\nDiamonds";
            hold.text_diamonds.setText(dm);
            String url = this.withdraw.redeem_itemArrayList.get(position).getDiamonds();
            // The tag carries the diamonds string that onClick forwards to the next screen.
            hold.redeem_click.setTag(url);
            // The activity itself handles the click, so each item shares one listener.
            hold.redeem_click.setOnClickListener(this.withdraw);
            float alpha = 0.5F;

            // Redeemable only with enough coins and once withdrawals are active
            boolean enabled = this.withdraw.coin >= Integer.parseInt(this.withdraw.redeem_itemArrayList.get(position).getDiamonds()) && this.withdraw.savedata.getBoolean(Const.active_withdraw);
            hold.redeem_click.setEnabled(enabled);
            if (enabled) {
                alpha = 1.0F;
            }

            hold.redeem_click.setAlpha(alpha);
        }

        public Redeem_adapter(Withdraw_second withdraw) {

            this.withdraw = withdraw;
        }

        private Withdraw_second withdraw;

        /**
         * Looks up the four child views once per inflated row so rebinding does not search the
         * layout again.
         */
        public final class MyViewHolder extends RecyclerView.ViewHolder {
            public final ImageView img_url;
            public final TextView redeem_name;
            public final TextView text_diamonds;
            public final RelativeLayout redeem_click;

            public MyViewHolder(View view) {
                super(view);
                this.img_url = (ImageView) view.findViewById(R.id.img_url);
                this.redeem_name = (TextView) view.findViewById(R.id.redeem_name);
                this.text_diamonds = (TextView) view.findViewById(R.id.text_diamonds);
                this.redeem_click=(RelativeLayout) view.findViewById(R.id.redeem_click);
            }
        }

    }

    private void temp_dialog() {
        AlertDialog.Builder dialog1 = new AlertDialog.Builder(this);
        dialog1.setMessage("You need minimum 699 Coin").setCancelable(false).setNegativeButton("Exit", new ExitDialogListener(this, 3));
        AlertDialog alert5 = dialog1.create();
        alert5.setCancelable(false);
        alert5.setTitle("Scratch card!!");
        alert5.show();
    }

    /**
     * Shows the value stored under after3_days in both message lines; the dialog cannot be
     * dismissed by back or outside taps, only through its Exit button.
     */
    final void opendialog() {
        String dm = String.valueOf(savedata.getString(Const.after3_days));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Withdrawal Time Limit...!!!");
        builder.setMessage(
                "भारी डायमंड टॉपअप ट्रैफिक के कारण आपका डायमंड रिडेम्पशन शुरू हो जाएगा... "+ dm + "\n\nDue To Heavy Diamonds Withdrawal Traffic Your Diamonds Redemption Will be Active on..." + dm
        ).setCancelable(false).setNegativeButton("Exit", new DialogCloseListener(3));
        AlertDialog alert = builder.create();
        alert.setCancelable(false);

        alert.show();

    }
}
