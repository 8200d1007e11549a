/*
 * Applies the result of a rewarded ad or a tap-target prompt to whichever screen started it, using
 * classId to decide which cast of owner and which branch runs. Each branch reads and writes the
 * shared savedata store: card lists under "today_scartch_card", counters such as total_r_video,
 * earn_card, gold_card, daily and gold, and timestamps. Several branches also write a coin entry
 * through databaseHelper.insert_coin and clear the screen's rewardedAd so that the ad is loaded
 * again next time. ActWinRewardedCallback creates instances with ids 0 and 5.
 */
package com.brabefen.free.free_diamond

import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt.PromptStateChangeListener

// Shared listener; classId selects which screen's reward or prompt handling runs.
class ActWinRewardListener(
    @JvmField val owner: Any,
    @JvmField val classId: Int
) : OnUserEarnedRewardListener, PromptStateChangeListener {

    /**
     * The state argument is never checked, so the first state change of any kind sets f_win to
     * true.
     */
    override fun onPromptStateChanged(prompt: MaterialTapTargetPrompt, state: Int) {

        when (classId) {

            // classId 2 means the owner is a WinPromptOwner; any other id is cast to
            // ScratchCardListener, so a wrong id fails with a ClassCastException.
            2 -> {

                (owner as WinPromptOwner).owner.savedata
                    .setBoolean(Const.f_win, true)
            }

            else -> {

                (owner as ScratchCardListener).owner.savedata
                    .setBoolean(Const.f_win, true)
            }
        }
    }

    /**
     * Ids 0, 1, 3 and 4 have their own branches. Every other id, including the 5 passed by
     * ActWinRewardedCallback, runs the hours-video branch at the end.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {

        when (classId) {

            0 -> {

                // Id 0 comes from ActWinRewardedCallback's branch 0, so its owner is taken to be
                // an Act_Win.
                val owner = owner as ActWinRewardedCallback
                val scratch = owner.owner as Act_Win
                val list = scratch.allscratchcard

                // Replaces the card at the current index with a copy whose value is doubled, for
                // example number 5 becomes 10. The image is savedimage unless that is null or
                // empty, in which case the card keeps its existing card URL.
                list[scratch.index] = ScratchModel(
                    scratch.index,
                    true,
                    true,
                    scratch.number * 2,
                    scratch.allscratchcard[scratch.index].is_Video_ads_card,
                    if (scratch.savedimage == null || scratch.savedimage == "") {
                        scratch.allscratchcard[scratch.index].getCard_url()
                    } else {
                        scratch.savedimage
                    }
                )

                // The list is saved under the same key that branches 1 and 4 read and write, so
                // all three branches share one stored card list.
                scratch.savedata.saveArrayList(scratch.allscratchcard, "today_scartch_card")

                // The hours-video branch decrements this same counter, so doubling and the hours
                // video draw on one budget. This line does not check for a lower bound.
                scratch.savedata.setInteger(
                    Const.total_r_video,
                    scratch.savedata.getInteger(Const.total_r_video) - 1
                )

                // Holds the doubled amount, for example 10 for a card worth 5.
                scratch.isused = scratch.number * 2

                Act_Win.putIsDouble(scratch)

                Act_Win.setTop(scratch, true)

                // Writes a ledger row for the doubled amount, for example coin "10" titled
                // "Scratch Card 2X".
                val model = Model()

                model.setDate(Const.getcurrentDateAndTime())
                model.setCoin("${scratch.number * 2}")
                model.setTitle("Scratch Card 2X")

                scratch.databaseHelper.insert_coin(model)

                // Schedules task 7 on the main thread after waitduration milliseconds, so it runs
                // after the card and counters above are already saved.
                Handler(Looper.getMainLooper()).postDelayed(
                    ActWinDelayedTask(
                        this,
                        7
                    ),
                    scratch.waitduration.toLong()
                )
            }

            1 -> {

                Log.d("UMP SDK", "The user earned the reward.")

                val owner = owner as WatchAdClickListener
                val list1 = ArrayList<ScratchModel>()

                val list = owner.activity.savedata
                    .getArrayList("today_scartch_card")

                val scratch = owner.activity

                // A card is appended only when a stored list exists. Its id is list1.size, so it
                // matches its position; with 3 stored cards the new card gets id 3.
                if (list != null) {

                    list1.addAll(
                        scratch.savedata.getArrayList("today_scartch_card")
                    )

                    list1.add(
                        ScratchModel(
                            list1.size,
                            false,
                            false,
                            scratch.getRandomInteger(0, 9),
                            false,
                            scratch.savedscratchimage(false)
                        )
                    )

                    scratch.savedata.saveArrayList(list1, "today_scartch_card")
                }

                // Both counters change even when no card was appended: earn_card goes down by one
                // and gold_card goes up by one.
                scratch.savedata.setInteger(
                    Const.earn_card,
                    scratch.savedata.getInteger(Const.earn_card) - 1
                )

                scratch.savedata.setInteger(
                    Const.gold_card,
                    scratch.savedata.getInteger(Const.gold_card) + 1
                )

                val dialog = AlertDialog.Builder(scratch)

                dialog.setTitle("Reward Earn")
                dialog.setMessage(
                    "You earned 1 more Scratch Card \n आपने 1 और स्क्रैच कार्ड जीता"
                )

                // Because the dialog cannot be cancelled, only the Collect button closes it.
                dialog.setCancelable(false)

                dialog.setNeutralButton("Collect", DialogCloseListener(1))
                    .show()

                scratch.earn.visibility = View.GONE

                scratch.set_gift()

                // Clearing the ad means another one has to be loaded before the next reward.
                scratch.rewardedAd = null
            }

            3 -> {

                val owner = owner as DailyLoginReward

                // Adds one to the daily count and then stamps the current time under Const.date.
                owner.wrapper.adapter.login.savedata
                    .setInteger(
                        Const.daily,
                        owner.wrapper.adapter.login.savedata
                            .getInteger(Const.daily) + 1
                    )

                owner.wrapper.adapter.login.savedata
                    .setString(
                        Const.date,
                        Const.getcurrentDateAndTime()
                    )

                val model = Model()

                model.setDate(Const.getcurrentDateAndTime())

                // position is zero-based, so the day passed is one higher; position 0 gives
                // Diamondsearn_byday(1).
                model.setCoin(
                    "${
                        owner.wrapper.adapter.login.Diamondsearn_byday(
                            owner.wrapper.position + 1
                        )
                    }"
                )

                model.setTitle("Daily Login Rewards")

                owner.wrapper.adapter.login.databaseHelper
                    .insert_coin(model)

                // The same day amount that was written to the ledger is added to the gold balance.
                owner.wrapper.adapter.login.savedata
                    .setInteger(
                        Const.gold,
                        owner.wrapper.adapter.login.savedata
                            .getInteger(Const.gold) +
                                owner.wrapper.adapter.login
                                    .Diamondsearn_byday(
                                        owner.wrapper.position + 1
                                    )
                    )

                owner.wrapper.adapter.login.rewardedAd = null
            }

            4 -> {

                val owner = owner as VideoCardReward

                val storeData = StoreData.getInstance(owner.context)

                // Replaces the entry at index with the value from updateArrayList and saves the
                // whole list under the shared key.
                storeData.saveArrayList(

                    owner.owner.allscratch.apply {

                        set(
                            owner.index,
                            storeData.updateArrayList(
                                owner.context,
                                owner.index
                            )
                        )
                    },

                    "today_scartch_card"
                )

                owner.dialog.dismiss()

                // Only the changed row is redrawn.
                owner.owner.notifyItemChanged(owner.index)

                owner.owner.rewardedAd = null
            }

            else -> {

                val owner = owner as ActWinRewardedCallback
                val scratch = owner.owner as HoursVideoClickListener

                val olddate =
                    scratch.owner.savedata.getString(Const.after_24_hrs_time)

                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

                try {
                    // If the stored time cannot be parsed, the catch below skips the time change,
                    // but the counter and button updates that follow still run.
                    val oldDate = format.parse(olddate)
                    // Watching the video shortens the wait by four hours.
                    val date =
                        Date(oldDate.time + TimeUnit.HOURS.toMillis(-4))

                    scratch.owner.savedata.setString(
                        Const.after_24_hrs_time,
                        format.format(date)
                    )

                    // If the shortened wait already ends before today, the screen closes.
                    if (date < scratch.owner.today) {
                        scratch.owner.finish()
                    }

                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                scratch.owner.savedata.setInteger(
                    Const.total_r_video,
                    scratch.owner.savedata
                        .getInteger(Const.total_r_video) - 1
                )

                // The button is enabled first and then disabled again when the counter has reached
                // zero or below, so it stays usable only while videos remain.
                scratch.owner.hrs_watch_video.isEnabled = true
                scratch.owner.hrs_watch_video.alpha = 1f

                if (scratch.owner.savedata
                        .getInteger(Const.total_r_video) <= 0
                ) {

                    scratch.owner.hrs_watch_video.isEnabled = false
                    scratch.owner.hrs_watch_video.alpha = .5f
                }
            }
        }
    }
}
