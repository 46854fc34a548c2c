/*
 * Holds one track's title, file name, artist, cover drawable and duration.
 */
package uz.music.botir

data class Audio(
  val title: String="",
  val path:String="",
  val artist:String="",
  val img:Int=0,
  var time: String =""
)
