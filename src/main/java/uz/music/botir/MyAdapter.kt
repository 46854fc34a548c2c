/*
 * Shows a list of Audio as RecyclerView rows and marks one selected row with a tinted card and an
 * equalizer. The host sets the selection and play state through itemChange and itemPlayPause,
 * which rebind only the affected rows; onBindViewHolder reads that state back. A row click either
 * shows an interstitial ad through MainActivity's shared static fields or passes the position to
 * the OnItemSelectListener.
 */
package uz.music.botir

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.siyamed.shapeimageview.RoundedImageView

class MyAdapter(private val listItemMusics: List<Audio>, internal val mContext: Context) : RecyclerView.Adapter<MyAdapter.ViewHolder>() {
    /**
     * Defaults to 0, so the first row is drawn as selected before itemChange is ever called.
     */
    private var lastSelectedPosition = 0
    interface OnItemSelectListener {
        fun onSelect(position: Int)
    }

    private var play: Boolean = false
    internal var listener: OnItemSelectListener? = null
    fun setItemSelectListener(listener: OnItemSelectListener) {
        this.listener = listener

    }

    companion object {
        internal var id: Int = 0

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyAdapter.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_songs, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: MyAdapter.ViewHolder, position: Int) {
        val audio: Audio = listItemMusics[position]
        holder.txtTitle.text = audio.title
        holder.txtArtist.text = audio.artist
        holder.tvDuration.text=audio.time
        if (position == lastSelectedPosition) {
            holder.equalizer.visibility = View.VISIBLE
            if (play) {
                holder.equalizer.initViews()
                holder.equalizer.animateBars()
            } else {
                holder.equalizer.initViews()
                holder.equalizer.animateBars()
                Handler().postDelayed({
                    holder.equalizer.pauseBars()
                }, 20)
            }
            holder.cv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.primary10percent))
        } else {
            // Holders are recycled, so a row that was once selected must have its equalizer reset
            // and hidden here, or it would keep the old state.
            holder.equalizer.initViews()
            holder.equalizer.visibility = View.INVISIBLE
            holder.cv.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent))
        }
        holder.img.setImageResource(audio.img)
        holder.viewTop.visibility = if (position == 0) View.GONE else View.VISIBLE
    }

    override fun getItemCount(): Int {
        return listItemMusics.size
    }

    /**
     * Rebinds only pos, so the new play flag shows only when pos is the currently selected
     * position.
     */
    fun itemPlayPause(pos: Int, play: Boolean) {
        this.play = play
        notifyItemChanged(pos)

    }

    /**
     * Rebinds both the old and the new row so that the old row loses its highlight. If pos equals
     * the previous position, the same row is notified twice.
     */
    fun itemChange(pos: Int) {
        val previousPosition = lastSelectedPosition
        lastSelectedPosition = pos
        notifyItemChanged(previousPosition)
        notifyItemChanged(lastSelectedPosition)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var viewTop: View = itemView.findViewById(R.id.viewTop)
        var cv:CardView= itemView.findViewById(R.id.cv)
        var txtTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var txtArtist: TextView = itemView.findViewById(R.id.tvArtistItem)
        var rel: RelativeLayout = itemView.findViewById(R.id.rel)
        var img: RoundedImageView = itemView.findViewById(R.id.im)
        var equalizer:EqualizerView=itemView.findViewById(R.id.equalizerView)
        var tvDuration: TextView = itemView.findViewById(R.id.tvDurationItem)
        init {
            // every second click shows the interstitial ad (if loaded) instead of selecting the item
            rel.setOnClickListener {
                // Counts every click, including clicks that only select, so an ad is tried on even
                // counts such as 2 and 4. If no ad is loaded, that click selects the row instead.
                MainActivity.countAdClick++
                if (MainActivity.mInterstitialAd.isLoaded && MainActivity.countAdClick % 2 == 0) {
                    // player!! throws if MainActivity.player is null when an ad is about to show.
                    if (MainActivity.player!!.isPlaying) {
                        (mContext as MainActivity).pause()
                        MainActivity.playAfterAd = true
                    } else {
                        MainActivity.playAfterAd = false
                    }
                    MainActivity.mInterstitialAd.show()
                } else {
                    listener?.onSelect(adapterPosition)
                }
            }
        }

    }
}
