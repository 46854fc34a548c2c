/*
 * Plays asset tracks through one shared MediaPlayer and keeps the list highlight and the
 * play/pause button label in step with it. Row picks and the button both lead to onSelect, which
 * resets the player and starts the chosen track. Pausing and resuming go through showPlaying,
 * which updates the adapter row and the label. Closing the interstitial reloads it and, if
 * playAfterAd is set, resumes playback.
 */
package uz.music.botir

import android.app.Activity
import android.media.MediaPlayer
import android.os.Bundle
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd

/**
 * The start: lists the tracks, plays the chosen one from the assets, pauses and resumes it with one
 * button, and shows an interstitial ad on every second row click (see MyAdapter).
 */
class MainActivity : Activity(), MyAdapter.OnItemSelectListener {
    /**
     * The companion holds state that outlives the activity and that the adapter and tests reach
     * directly, so tests must reset it between runs.
     */
    companion object {
        internal var countAdClick = 0
        internal lateinit var mInterstitialAd: InterstitialAd
        /**
         * This is null until the first onSelect and is reused after that.
         */
        internal var player: MediaPlayer? = null
        internal var playAfterAd = false
    }

    private val list = audios()
    private lateinit var adapter: MyAdapter
    private lateinit var btnPlay: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        adapter = MyAdapter(list, this)
        adapter.setItemSelectListener(this)
        val rv = findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
        btnPlay = findViewById(R.id.btnPlay)
        btnPlay.setOnClickListener {
            val p = player
            when {
                // When no player exists yet, the button plays the row already marked in
                // MyAdapter.id.
                p == null -> onSelect(MyAdapter.id)
                p.isPlaying -> pause()
                else -> resume()
            }
        }
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdClosed() {
                // Reloading as soon as the ad closes keeps an ad ready for the next show.
                mInterstitialAd.loadAd(AdRequest.Builder().build())
                if (playAfterAd) resume()
            }
        }
        mInterstitialAd.loadAd(AdRequest.Builder().build())
    }

    /** Moves the highlight to position and plays its track from the beginning. */
    override fun onSelect(position: Int) {
        MyAdapter.id = position
        adapter.itemChange(position)
        val p = player ?: MediaPlayer().also { player = it }
        // reset returns a reused player to the idle state, which setDataSource requires.
        p.reset()
        // The offset and length pick the track out of the packed assets, and use closes the
        // descriptor once the source is set.
        assets.openFd(list[position].path).use { p.setDataSource(it.fileDescriptor, it.startOffset, it.length) }
        p.setOnCompletionListener { showPlaying(false) }
        p.prepare()
        resume()
    }

    /**
     * This requires an existing player; the !! throws if none has been created.
     */
    fun pause() {
        player!!.pause()
        showPlaying(false)
    }

    private fun resume() {
        player!!.start()
        showPlaying(true)
    }

    private fun showPlaying(play: Boolean) {
        adapter.itemPlayPause(MyAdapter.id, play)
        btnPlay.setText(if (play) R.string.pause else R.string.play)
    }
}
