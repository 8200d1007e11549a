/*
 * Shows rows loaded from the database helper in a two-column grid, giving each one a running
 * number, its title and its coin value. onCreate fetches the list once into arrayList, and the
 * inner adapter reads that field through its activity reference for both the item count and each
 * binding. The back image finishes the screen through BackClickListener case 0, while the system
 * back key runs the default handling and then passes this activity to Application's show_bothads.
 */
package com.brabefen.free.free_diamond;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class Act_Trans extends AppCompatActivity {
    private RecyclerView my_recycleview;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Package-visible so the adapter can read it; it must be non-null before the adapter is
     * attached, since getItemCount calls size() on it.
     */
    ArrayList<Model> arrayList;
    private All_adapter all_adapter;
    private DBHelper databaseHelper;
    private ImageView img_back;
    private StoreData savedata;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, so show_bothads receives this activity once it has
        // begun closing.
        Application.getInstance().show_bothads(Act_Trans.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trans_activity);
        savedata = StoreData.getInstance(this);
        databaseHelper =  DBHelper.getInstance(this);
        img_back=findViewById(R.id.img_back);
        // In BackClickListener, id 0 casts the target to Act_Trans and calls finish().
        img_back.setOnClickListener(new BackClickListener(this, 0));

        arrayList= new ArrayList<>();
        // Replaces the empty list made just above; positions in the grid index straight into this
        // returned list.
        arrayList= databaseHelper.get_detail();
        my_recycleview=findViewById(R.id.my_recycleview);
        // GridLayoutManager extends LinearLayoutManager, so it fits the field's type; a span count
        // of 2 lays the items out in two columns.
        linearLayoutManager= new GridLayoutManager(getApplicationContext(),2);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        my_recycleview.setLayoutManager(linearLayoutManager);
        // The adapter keeps the activity rather than the list, so it always reads whatever list
        // arrayList holds when it is called.
        all_adapter= new All_adapter(this);
        my_recycleview.setAdapter(all_adapter);

    }


    /**
     * Raw adapter type: every holder it gets back is cast to MyViewHolder, so
     * onCreateViewHolder must only ever create that type.
     */
    private class All_adapter extends RecyclerView.Adapter
    {
        Act_Trans activity;

        All_adapter(Act_Trans activity) {
            this.activity=activity;
        }

        /**
         * Its view fields are left empty by the constructor and filled in by onCreateViewHolder.
         */
        class MyViewHolder extends RecyclerView.ViewHolder
        {
            TextView txt_num,txt_title,txt_balance;

            MyViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches item views itself; the parent is
            // passed only so the layout params resolve.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all, parent, false);
            MyViewHolder holder = new MyViewHolder(view);
            holder.txt_num=view.findViewById(R.id.txt_num);
            TextView txt_info = view.findViewById(R.id.txt_info);
            holder.txt_title=view.findViewById(R.id.txt_title);
            holder.txt_balance=view.findViewById(R.id.txt_balance);
            return holder;
        }


        @Override
        public void onBindViewHolder( RecyclerView.ViewHolder holder, final int position) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            viewHolder.txt_title.setText(activity.arrayList.get(position).getTitle());
            final String coin=activity.arrayList.get(position).getCoin();
            viewHolder.txt_balance.setText(coin);
            // Positions start at zero, so the first row (position 0) shows "1" and the fifth shows
            // "5".
            viewHolder.txt_num.setText(""+(position+1));
        }

        @Override
        public int getItemCount() {
            return activity.arrayList.size();
        }
    }

}
