/*
 * Shows one scratch card from the day's saved list and settles its reward. onCreate reads the card
 * image file, list index, win number and collected flag from the launching intent. A scratch past
 * half the card plays the win effects and saves a snapshot of the card. The card is then written
 * back to the list stored under "today_scartch_card", which every later change rewrites. Collect
 * or the rewarded ad adds the win to the gold total in StoreData and a row to DBHelper. Back press
 * returns index, isused and isdouble as strings.
 */
package com.brabefen.free.free_diamond

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

import com.brabefen.free.free_diamond.f_game.SoundPlayer

import `in`.myinnos.androidscratchcard.ScratchCard

import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

import nl.dionsegijn.konfetti.core.PartyFactory
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig
import nl.dionsegijn.konfetti.core.models.Size
import nl.dionsegijn.konfetti.xml.KonfettiView

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt

/**
 * Every handler uses index and number, which hold usable values only after onCreate has parsed
 * them from the intent.
 */
class Act_Win : AppCompatActivity() {
    lateinit var mScratchCard: ScratchCard

    lateinit var right_party: ImageView
    lateinit var left_party: ImageView
    lateinit var rightviewKonfetti: KonfettiView
    lateinit var leftviewKonfetti: KonfettiView
    private lateinit var txt_win: TextView
    /**
     * The win amount, parsed from the "win_no" extra; it is added to gold once per credit.
     */
    var number = 0

    lateinit var rel_collect: RelativeLayout
    lateinit var double_diaomnds: ImageView
    lateinit var savedata: StoreData
    lateinit var databaseHelper: DBHelper
    /**
     * Position of this card in allscratchcard; -1 until the "scratch_index" extra is parsed.
     */
    var index = -1
    /**
     * Set to number when Collect is pressed, so it stays 0 if the user leaves without collecting.
     */
    var isused = 0
    /**
     * Becomes 1 only after a rewarded ad pays out, or through putIsDouble.
     */
    private var isdouble = 0
    private var iscollected = false
    /**
     * Left and right confetti origins, recomputed on each layout pass.
     */
    var left_maxX = 0
    var left_maxY = 0
    var right_maxX = 0
    var right_maxY = 0
    private lateinit var win_card_view: CardView
    lateinit var allscratchcard: ArrayList<ScratchModel>
    private lateinit var win_relative: RelativeLayout
    var rewardedAd: RewardedAd? = null;
    /**
     * Delay in milliseconds between Collect and closing; lowered to 200 for cards that were
     * already scratched.
     */
    var waitduration = 1500

    /**
     * File name of the snapshot taken at reveal; Collect stores it as the card image in place of
     * the older card_url.
     */
    var savedimage: String? = null
    /**
     * Starts a fresh load on every call, with no preloading, using the unit id from the
     * medi_reward resource. On a load failure only a toast with the error text appears, and the
     * double button stays disabled.
     */
    fun createRewardedAd() {
        val builder: AdRequest.Builder =
            AdRequest.Builder()
        RewardedAd.load(
            this,
            getString(R.string.medi_reward),
            builder.build(),
            object : RewardedAdLoadCallback() {
                // Both full-screen callbacks clear rewardedAd, so a shown ad is never reused.
                override fun onAdLoaded(rewardAd: RewardedAd) {
                    rewardedAd = rewardAd;
                    rewardAd.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        override fun onAdFailedToShowFullScreenContent(fullscreenad: AdError) {
                            rewardedAd = null;
                            Const.print("On Ad Show Failed Called")
                        }

                        override fun onAdDismissedFullScreenContent() {
                            Const.print("Dismiss")
                            rewardedAd = null;
                        }
                    })
                    // The ad is shown the moment it loads. The reward lambda credits a second copy
                    // of the win to gold and the history, then re-enables Collect, which adds the
                    // first, so the card pays double.
                    rewardedAd!!.show(this@Act_Win) { rewardItem ->
                        isdouble = 1
                        val model = Model();
                        model.setTitle("Double Diomnds Rewards")
                        model.setCoin("" + number);
                        model.setDate(Const.getcurrentDateAndTime())
                        databaseHelper.insert_coin(model);
                        // With gold at 100 and number 5, this makes 105, and the Collect press
                        // that follows makes 110.
                        set_top(false);
                        double_diaomnds.setVisibility(View.GONE)
                        rel_collect.isClickable = true;
                        rel_collect.setAlpha(1F);
                    }
                }

                override fun onAdFailedToLoad(p0: LoadAdError) {
                    Toast.makeText(this@Act_Win, "" + p0.toString(), Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Reads the same key that saveArrayList rewrites after each card change.
     */
    private fun load_scratchcard_data(): ArrayList<ScratchModel> {
        return savedata.getArrayList("today_scartch_card")
    }

    /**
     * Adds number to the stored gold, twice when isresutl is true, and returns the new total. With
     * gold 40 and number 7, false gives 47 and true gives 54.
     */
    private fun set_top(isresutl: Boolean): Int {
        var no = 0;
        if (isresutl) {
            no = savedata.getInteger(Const.gold) + number * 2;

        } else {
            no = savedata.getInteger(Const.gold) + number;
        }
        savedata.setInteger(Const.gold, no)
        return no;
    }

    /**
     * The caller receives every value as a string and must parse it back.
     */
    override fun onBackPressed() {
        val intent = Intent();
        intent.putExtra("index", index.toString())
        intent.putExtra("isused", isused.toString())
        intent.putExtra("isdouble", isdouble.toString())
        if(rewardedAd!=null){
            rewardedAd=null;
        }
        setResult(RESULT_OK, intent)
        // The super call runs only while the activity is not already finishing;
        // finishAfterTransition runs either way.
        if (!isFinishing) {
            super.onBackPressed()
        }
        finishAfterTransition()
    }

    @SuppressLint("ClickableViewAccessibility")

    override fun onCreate(savedInstanceState: Bundle?) {

        // StoreData must be ready before load_scratchcard_data runs, and the views must be found
        // before their listeners are set.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_act_win)
        savedata = StoreData.getInstance(this)
        databaseHelper = DBHelper.getInstance(this)
        allscratchcard = load_scratchcard_data()
        win_card_view = findViewById(R.id.win_card_view)
        rel_collect = findViewById(R.id.rel_collect)
        double_diaomnds = findViewById(R.id.double_diaomnds)
        win_relative = findViewById(R.id.win_relative)
        left_party = findViewById(R.id.left_party)
        right_party = findViewById(R.id.right_party)
        leftviewKonfetti = findViewById(R.id.leftviewKonfetti)
        rightviewKonfetti = findViewById(R.id.rightviewKonfetti)

        // A tap on the surrounding area closes the screen the same way as back.
        win_relative.setOnClickListener {
            onBackPressed()
        }

        // The dialog appears without stopping setup, so the card still opens offline.
        if (!Const.isInternetConnected(applicationContext)) {
            Const.network_dialog(this)
        }
        mScratchCard = findViewById(R.id.scratchCard)

        txt_win = findViewById(R.id.txt_win)

        if (intent != null) {

            try {
                val f: FileInputStream = openFileInput(intent.getStringExtra("ImageName"))
                var b = BitmapFactory.decodeStream(f)
                mScratchCard.setScratchDrawable(BitmapDrawable(resources, b))
                // Defaults to true when the extra is absent, which leaves Collect disabled and the
                // double button hidden.
                iscollected = intent.getBooleanExtra("is_collected", true);
                index = intent.getStringExtra("scratch_index")!!.toInt()
                number = intent.getStringExtra("win_no")!!.toInt()
                txt_win.setText(number.toString())
                val animsl = AnimationUtils.loadAnimation(this, R.anim.pop_anim)
                win_card_view.startAnimation(animsl)

                // An already collected card can still be viewed but pays nothing more.
                if (iscollected) {
                    rel_collect.isClickable = false;
                    rel_collect.setAlpha(0.5F);
                    double_diaomnds.setVisibility(View.GONE)


                }

            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }

        // Replaces the entry with one marked scratched and collected. It keeps the video-card flag
        // and keeps the snapshot when one exists, otherwise the old card_url. Then it persists the
        // list, credits gold, logs a "Scratch Card" history row and closes after waitduration.
        rel_collect.setOnClickListener {
            allscratchcard.set(
                index,
                ScratchModel(
                    index,
                    true,
                    true,
                    number,
                    allscratchcard.get(index).is_Video_ads_card,
                    if (savedimage != null && !savedimage.equals("")) savedimage else allscratchcard.get(
                        index
                    ).card_url
                )
            )
            savedata.saveArrayList(allscratchcard, "today_scartch_card")

            isused = number;
            set_top(false);
            var model = Model()
            model.date = Const.getcurrentDateAndTime()
            model.coin = number.toString() + ""
            model.title = "Scratch Card";
            databaseHelper.insert_coin(model)

            val handler = Handler(Looper.getMainLooper())

            // Disabling Collect right away stops a second tap from crediting again during the
            // delay.
            rel_collect.setClickable(false)
            rel_collect.setAlpha(0.5f)

            double_diaomnds.setClickable(true)
            double_diaomnds.setAlpha(1f)
            double_diaomnds.visibility = View.GONE
            handler.postDelayed(Runnable {

                onBackPressed()
            }, waitduration.toLong())
        }
        // Collect starts disabled until a reveal or the already-scratched branch enables it.
        rel_collect.isClickable = false;
        rel_collect.setAlpha(0.5F);
        var mainlay = findViewById<ViewGroup>(R.id.main)
        mainlay.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        // The button disables itself so that repeated taps cannot start several ad loads.
        double_diaomnds.setOnClickListener {
            createRewardedAd()
            double_diaomnds.isClickable = false;
            double_diaomnds.setAlpha(0.5F);
        }
        // Hidden by default and shown only when a reveal offers doubling.
        double_diaomnds.isClickable = false;
        double_diaomnds.setAlpha(0.5F);
        double_diaomnds.setVisibility(View.GONE);
        // The listener is never removed, so the centers follow each relayout.
        win_relative.getViewTreeObserver()
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val size = Point()
                    windowManager.getDefaultDisplay().getSize(size);
                    // Centers of the party poppers, used as confetti origins
                    left_maxX = left_party.getX().toInt() + left_party.getWidth() / 2;
                    left_maxY = left_party.getY().toInt() + left_party.getHeight() / 2
                    right_maxX = right_party.getX().toInt() + right_party.getWidth() / 2;
                    right_maxY = right_party.getY().toInt() + right_party.getHeight() / 2
                }
            })

        // Fires once the visible fraction passes 0.5, so 0.5 itself does not trigger. Clearing the
        // listener makes the reveal run only once.
        mScratchCard.setOnScratchListener { visiblePercent ->
            if (visiblePercent > 0.5f) {
                mScratchCard.setOnScratchListener(null)
                left_party.setVisibility(View.VISIBLE)
                right_party.setVisibility(View.VISIBLE)

                val am = AnimationUtils.loadAnimation(applicationContext, R.anim.party_anim)
                left_party.startAnimation(am)
                right_party.startAnimation(am)
                val timeUnit = TimeUnit.SECONDS
                // The emitter runs for 5 seconds (5000 ms) and emits 1/50 particle per
                // millisecond. That is one every 50 ms, about 100 particles per popper.
                val config = EmitterConfig(Emitter(5, timeUnit))

                config.emittingTime = TimeUnit.MILLISECONDS.convert(5, timeUnit)


                config.amountPerMs = 1f / 50

                // Particles fire from angle 0 with a 270-degree spread, a speed of 1 to 5, and a
                // lifetime of 2000 ms.
                val party = PartyFactory(config)
                    .angle(0)
                    .spread(270)
                    .setSpeedBetween(1f, 5f)
                    .timeToLive(2000L)
                    .sizes(Size(12, 5f, 0.2f))

                    .position(0f, -200f, left_maxX.toFloat(), left_maxY.toFloat())
                    .build()

                leftviewKonfetti!!.start(party)

                // The right burst reads the popper's current position directly, while the left one
                // uses the values cached by the layout listener.
                val party2 = PartyFactory(config)
                    .angle(0)
                    .spread(270)
                    .setSpeedBetween(1f, 5f)
                    .timeToLive(2000L)
                    .sizes(Size(12, 5f, 0.2f))
                    .position(
                        0f,
                        -200f,
                        right_party.getX() + right_party.width / 2,
                        right_party.getY() + right_party.height / 2
                    )
                    .build()
                rightviewKonfetti!!.start(party2)
                var soundplayer = SoundPlayer(applicationContext)
                soundplayer.playSound("success" + ".mp3")
                val vb: Vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator

                //deprecated in API 26
                vb.vibrate(300L)

                // saveBitmap returns null if the PNG cannot be written, and the list then stores
                // null as the card image.
                var filename = saveBitmap(loadBitmapFromView(mScratchCard))
                savedimage = filename;
                // Persisting here, as scratched but not collected, keeps the card scratched even
                // if the user leaves without collecting.
                allscratchcard.set(
                    index,
                    ScratchModel(
                        index,
                        true,
                        false,
                        number,
                        allscratchcard.get(index).is_Video_ads_card,
                        filename
                    )
                )
                savedata.saveArrayList(allscratchcard, "today_scartch_card")
                // A zero win is settled at once. The card is marked collected and a history row
                // with coin "0" is written, but gold is untouched and Collect stays disabled.
                if (number == 0) {

                    allscratchcard.set(
                        index,
                        ScratchModel(
                            index,
                            true,
                            true,
                            number,
                            allscratchcard.get(index).is_Video_ads_card,
                            filename
                        )
                    )
                    savedata.saveArrayList(allscratchcard, "today_scartch_card")

                    var model = Model()
                    model.date = Const.getcurrentDateAndTime()
                    model.coin = number.toString() + ""
                    model.title = "Scratch Card";
                    databaseHelper.insert_coin(model)
                } else {
                    // A nonzero win enables Collect.
                    rel_collect.isClickable = true;
                    rel_collect.setAlpha(1F);
                    var total_r_video = savedata.getInteger(Const.total_r_video);
                    // Doubling is offered only when total_r_video is nonzero and the win is below
                    // 10. A win of 9 qualifies and a win of 10 does not.
                    if (total_r_video != 0 && number < 10) {

                        double_diaomnds.setVisibility(View.VISIBLE)
                        double_diaomnds.isClickable = true;
                        double_diaomnds.setAlpha(1F);
                    }

                    // The hint shows while Const.f_win reads false; once it has been revealed the
                    // state listener sets the flag, so it shows only once.
                    if (!savedata.getBoolean(Const.f_win)) {
                        var builder: MaterialTapTargetPrompt.Builder =
                            MaterialTapTargetPrompt.Builder(
                                this
                            )
                        builder.setTarget(R.id.rel_collect)
                            .setBackgroundColour(Color.GRAY)
                            .setPrimaryText("Click on collect")

                            .setSecondaryText("Click Collect Button to add win diamonds in wallet")
                            .setPromptStateChangeListener(object :
                                MaterialTapTargetPrompt.PromptStateChangeListener {
                                override fun onPromptStateChanged(
                                    prompt: MaterialTapTargetPrompt,
                                    state: Int
                                ) {
                                    // Only the revealed state is handled; all other prompt states
                                    // are ignored.
                                    when (state) {

                                        MaterialTapTargetPrompt.STATE_REVEALED -> {
                                            savedata.setBoolean(Const.f_win, true)
                                        }
                                    }
                                }
                            })
                            .show()
                    }

                }

            }
        }
        // A card that was already scratched skips scratching. Collect is enabled straight away
        // unless the card was collected. Throws if index is still -1.
        if (allscratchcard!!.get(index).isIs_scratched) {
            mScratchCard.setOnScratchListener(null)
            if (!iscollected) {
                rel_collect.isClickable = true;
                rel_collect.setAlpha(1F);
                var total_r_video = savedata.getInteger(Const.total_r_video);
                if (total_r_video != 0 && number < 10) {

                    double_diaomnds.setVisibility(View.VISIBLE)
                    double_diaomnds.isClickable = true;
                    double_diaomnds.setAlpha(1F);
                }
            }
            // Already-scratched cards close 200 ms after Collect instead of 1500 ms.
            waitduration = 200;


        }
    }


    /**
     * Names the file by the current second (yyyyMMddHHmmss), so a second save within the same
     * second overwrites the first. The bitmap is compressed to memory and then written to
     * app-private storage, and use closes the stream. A null bitmap or an I/O error is caught and
     * returns null. The quality value 40 has no effect on lossless PNG output.
     */
    fun saveBitmap(bitmap: Bitmap?): String? {
        @SuppressLint("SimpleDateFormat") val timeStamp: String =
            SimpleDateFormat("yyyyMMddHHmmss").format(Date())
        val fname = timeStamp
        try {
            val b: ByteArrayOutputStream = ByteArrayOutputStream()
            bitmap!!.compress(Bitmap.CompressFormat.PNG, 40, b)
            val fos: FileOutputStream = openFileOutput(fname, MODE_PRIVATE)
            fos.use { it.write(b.toByteArray()) }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return null
        }
        return fname
    }

    companion object {
        /**
         * Sets the same flag a rewarded payout sets, so onBackPressed reports the card as doubled.
         */
        fun putIsDouble(activity: Act_Win) {
            activity.isdouble = 1
        }

        /**
         * Passes straight through to set_top with the same doubling rule.
         */
        fun setTop(activity: Act_Win, isresutl: Boolean): Int = activity.set_top(isresutl)

        /**
         * The bitmap takes its size from layoutParams width and height, so these must be positive
         * pixel sizes. MATCH_PARENT or WRAP_CONTENT are negative, and createBitmap rejects them
         * with an IllegalArgumentException. The view is laid out at 0,0 with that size before
         * being drawn.
         */
        fun loadBitmapFromView(view: View): Bitmap {
            val returnedBitmap = Bitmap.createBitmap(
                view.layoutParams.width, view.layoutParams.height, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(returnedBitmap)
            view.layout(
                0, 0, view.layoutParams.width, view.layoutParams.height
            )
            view.draw(canvas)
            return returnedBitmap
        }
    }
}
