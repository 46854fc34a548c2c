/*
 * Drives MainActivity under Robolectric with a paused main looper, so time only advances through
 * idle. Each test clicks rows or the button and then checks the player state, MyAdapter.id, the
 * row highlight, the button label and whether the equalizer bars move. launch resets the static
 * state, because companion fields persist from one test to the next.
 */
package uz.music.botir

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var activity: MainActivity
    private val rv get() = activity.findViewById<RecyclerView>(R.id.rv)
    private val button get() = activity.findViewById<Button>(R.id.btnPlay)
    private val player get() = MainActivity.player!!

    @Before
    fun launch() {
        // Every data source reports a 200 s duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200_000, 0) }
        // While paused, animation frames run only when the looper clock is advanced, so barsMove
        // sees motion only when idle is called.
        ShadowChoreographer.setPaused(true)
        MainActivity.player = null
        MainActivity.countAdClick = 0
        MyAdapter.id = 0
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // This lets the first layout and the queued work finish before any row is looked up.
        idle(100)
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun row(pos: Int) = rv.findViewHolderForAdapterPosition(pos) as MyAdapter.ViewHolder
    /**
     * A row counts as highlighted when its card background is the primary10percent colour.
     */
    private fun highlighted(pos: Int) =
        (row(pos).cv.background as? ColorDrawable)?.color == activity.getColor(R.color.primary10percent)

    private fun click(pos: Int) {
        row(pos).rel.performClick()
        idle(30)
    }

    private fun press() {
        button.performClick()
        idle(30)
    }

    /** Whether the row's first equalizer bar moves as the clock does, in small steps. */
    private fun barsMove(pos: Int): Boolean {
        val bar = row(pos).equalizer.getChildAt(0)
        val before = bar.scaleY
        // Five steps of 20 ms advance the clock by 100 ms, enough for a running scaleY animation
        // to change.
        repeat(5) { idle(20) }
        return bar.scaleY != before
    }

    @Test
    fun launchListsTheTracks() {
        assertEquals(35, rv.adapter!!.itemCount)
        assertTrue(rv.childCount > 3)
        for (i in 0 until rv.childCount) assertEquals(audios()[i].title, row(i).txtTitle.text.toString())
        assertTrue(highlighted(0))
    }

    @Test
    fun choosingRowsPlaysThem() {
        click(1)
        assertTrue(player.isPlaying)
        assertEquals(1, MyAdapter.id)
        assertTrue(highlighted(1) && !highlighted(0))
        assertTrue(barsMove(1))

        // The earlier click(1) was the first click, so this click is the second and goes to the
        // ad; only the next click selects row 3.
        click(3) // every second click is the ad's
        click(3)
        assertEquals(3, MyAdapter.id)
        assertTrue(highlighted(3) && !highlighted(1))
        assertTrue(player.isPlaying)
        // Only 30 ms passed after the restart, which shows playback began again from zero.
        assertTrue(player.currentPosition <= 30) // from its beginning

        // This simulates the track ending; the completion listener only resets the UI, so the bars
        // stop and the label returns to Play.
        shadowOf(player).invokeCompletionListener()
        idle(30)
        assertFalse(barsMove(3))
        assertEquals("Play", button.text)
    }

    @Test
    fun playPauseButton() {
        press() // nothing chosen yet: the highlighted first row plays
        assertEquals(0, MyAdapter.id)
        assertTrue(player.isPlaying)
        assertEquals("Pause", button.text)

        press()
        assertFalse(player.isPlaying)
        assertEquals("Play", button.text)
        assertFalse(barsMove(0))
        val at = player.currentPosition

        button.performClick()
        // The position is checked before idling, which shows that resuming continues from the
        // paused point rather than restarting.
        assertEquals(at, player.currentPosition)
        idle(30)
        assertTrue(player.isPlaying)
        assertEquals("Pause", button.text)
        assertTrue(barsMove(0))
    }

    @Test
    fun everySecondClickShowsTheAdAndPlaysOnAfterIt() {
        click(1)
        click(3)
        // The ad click leaves the selection on row 1, and the track keeps playing because the ad
        // closes and playAfterAd triggers a resume.
        assertTrue(MainActivity.playAfterAd)
        assertEquals(1, MyAdapter.id)
        assertTrue(highlighted(1) && !highlighted(3))
        assertTrue(player.isPlaying)
        assertEquals("Pause", button.text)
        // onAdClosed has already requested the next ad.
        assertTrue(MainActivity.mInterstitialAd.isLoaded)
    }
}
