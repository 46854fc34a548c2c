/*
 * Builds a fixed, in-memory song catalogue as a list of Audio values. Each call to audios()
 * creates a fresh list, so the cover images are picked again every time, while titles, file names,
 * artist and durations stay the same. List order sets each track's index, so inserting or removing
 * an entry shifts the index of every later song.
 */
package uz.music.botir

import kotlin.random.Random

/**
 * Returns a new mutable list on every call. A caller that keeps one list and calls audios() again
 * gets a separate list whose covers may differ from the first.
 */
fun audios():List<Audio>{
    val audios = mutableListOf<Audio>()

    // Cover pool. The entries are drawable resource ids, stored as Int because Audio.img holds the
    // id, not an image.
    val imgs= listOf<Int>(
        R.drawable.img1,
        R.drawable.img2,
        R.drawable.img3,
        R.drawable.img4,
        R.drawable.img5,
        R.drawable.img6,
        R.drawable.img7,
        R.drawable.img8,
        R.drawable.img9,
        R.drawable.img10
    )
    // Random.nextInt(9) returns an index from 0 through 8, so each cover is drawn from the first
    // nine entries of imgs, and two songs may share one. The fifth argument is the duration as
    // display text in mm:ss, for example "03:20". Nothing here reads it from the file, so it is
    // only as accurate as the literal.
    audios.add(Audio("Aldamadim","aldamadim.mp3","Botir Qodirov",imgs[Random.nextInt(9)],"03:20"))
    audios.add(Audio("Adashdim","adashdim.mp3","Botir Qodirov",imgs[Random.nextInt(9)],"04:12"))
    audios.add(Audio("Andijon","andijon.mp3","Botir Qodirov",imgs[Random.nextInt(9)],"03:49"))
    audios.add(Audio("Ayt","ayt.mp3","Botir Qodirov",imgs[Random.nextInt(9)],"04:50"))
    audios.add(Audio("Bale bale","bale_bale.mp3","Botir Qodirov",imgs[Random.nextInt(9)],"02:37"))
    audios.add(Audio("Bandaman","bandaman.mp3","Botir Qodirov",imgs[Random.nextInt(9)],"05:01"))
    audios.add(Audio("Bayram","bayram.mp3","Botir Qodirov",imgs[Random.nextInt(9)],"03:06"))
    audios.add(Audio("Bir bosa ber","bir_bosa_ber.mp3","Botir Qodirov",imgs[Random.nextInt(9)],"05:57"))
    audios.add(Audio("Bogim bor","bogim_bor.mp3","Botir Qodirov",imgs[Random.nextInt(9)],"03:05"))
    audios.add(Audio("Dil izhori","dil_izhori.mp3","Botir Qodirov",imgs[Random.nextInt(9)],"03:40"))
    audios.add(Audio("Diydor uchun","diydor_uchun.mp3","Botir Qodirov",imgs[Random.nextInt(9)],"04:05"))
    audios.add(Audio("Ey dil","ey_dil.mp3","Botir Qodirov",imgs[Random.nextInt(9)],"05:56"))
    audios.add(Audio("Ey dostim","ey_dostim.mp3","Botir Qodirov",imgs[Random.nextInt(9)],"04:35"))
    audios.add(Audio("Giybatlashni yomon ko'raman","giybatlashni_yomon_koraman.mp3","Botir Qodirov",imgs[Random.nextInt(9)],"05:13"))
    audios.add(Audio("Gozalsan","gozalsan.mp3","Botir Qodirov",imgs[Random.nextInt(9)],"03:15"))
    audios.add(Audio("Jim turing","jim_turing.mp3","Botir Qodirov",imgs[Random.nextInt(9)],"04:01"))
    audios.add(Audio("Joynamoz","joynamoz.mp3","Botir Qodirov",imgs[Random.nextInt(9)],"05:56"))
    audios.add(Audio("Ko'chamizdan o'tganda","kochamizdan_otganda.mp3","Botir Qodirov",imgs[Random.nextInt(9)],"04:25"))
    audios.add(Audio("Lablari lolam","lablari_lolam.mp3","Botir Qodirov",imgs[Random.nextInt(9)],"03:50"))
    audios.add(Audio("Ko'ngil izhori","kongil_izhori.mp3","Botir Qodirov",imgs[Random.nextInt(9)],"03:53"))
    audios.add(Audio("Men otamni soginganda","men_otamni_soginganda.mp3","Botir Qodirov",imgs[Random.nextInt(9)],"05:31"))
    audios.add(Audio("Muhabbat","muhabbat.mp3","Botir Qodirov",imgs[Random.nextInt(9)],"04:19"))
    audios.add(Audio("Musofir","musofir.mp3","Botir Qodirov",imgs[Random.nextInt(9)],"04:26"))
    audios.add(Audio("Nima bo'ldi","nima_boldi.mp3","Botir Qodirov",imgs[Random.nextInt(9)],"04:12"))
    audios.add(Audio("Noz qilaver","noz_qilaver.mp3","Botir Qodirov",imgs[Random.nextInt(9)],"03:41"))
    audios.add(Audio("Ona","ona.mp3","Botir Qodirov",imgs[Random.nextInt(9)],"04:17"))
    audios.add(Audio("Otajonim","otajonim.mp3","Botir Qodirov",imgs[Random.nextInt(9)],"04:20"))
    audios.add(Audio("Qaytaman","qaytaman.mp3","Botir Qodirov",imgs[Random.nextInt(9)],"04:36"))
    audios.add(Audio("Senga nima bo'ldi","senga_nima_boldi.mp3","Botir Qodirov",imgs[Random.nextInt(9)],"04:07"))
    audios.add(Audio("Senga nima yoqadi","senga_nima_yoqadi.mp3","Botir Qodirov",imgs[Random.nextInt(9)],"03:28"))
    audios.add(Audio("Sevib qolganman","sevib_qolganman.mp3","Botir Qodirov",imgs[Random.nextInt(9)],"03:53"))
    audios.add(Audio("Shukrona","shukrona.mp3","Botir Qodirov",imgs[Random.nextInt(9)],"04:29"))
    audios.add(Audio("To'y","toy.mp3","Botir Qodirov",imgs[Random.nextInt(9)],"04:00"))
    audios.add(Audio("Vadalar berib","vadalar_berib.mp3","Botir Qodirov",imgs[Random.nextInt(9)],"05:13"))
    audios.add(Audio("Yaralgan","yaralgan.mp3","Botir Qodirov",imgs[Random.nextInt(9)],"06:33"))
    return audios
}
