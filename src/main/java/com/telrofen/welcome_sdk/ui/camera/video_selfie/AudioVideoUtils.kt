/*
 * Builds one selfie MP4 from a recorded video file and up to five audio clip files, and deletes or
 * copies the working files around it. concatVideos defers buildVideoSelfieFile into an Observable.
 * That method reads and times the video and audio tracks, appends each kind into a single track,
 * and spaces the audio clips with silence so they fill the video's length. writeToMp4 then writes
 * the result. readMovie retries parsing with growing pauses. File names, track handler names, a
 * file mode and log messages are produced at run time by two private decoders, which write into a
 * one-element holder array and read key fields set once in init.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.decoding.state.DecodeState
import com.decoding.state.KeyedDecodeState
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import io.reactivex.Observable
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import org.mp4parser.muxer.Movie
import org.mp4parser.muxer.Track
import org.mp4parser.muxer.builder.DefaultMp4Builder
import org.mp4parser.muxer.container.mp4.MovieCreator
import org.mp4parser.muxer.tracks.AppendTrack
import org.mp4parser.muxer.tracks.SilenceTrackImpl
import timber.log.Timber

/**
 * As a Kotlin object this is a single shared instance, so the decoder fields below are shared by
 * every caller and are set up once on first access.
 */
object AudioVideoUtils {

    @JvmStatic
    fun clearFiles(repository: IncodeWelcomeRepository) {
        // The one holder is reused for all fifteen names, so each name must be read from
        // resultHolder[0] immediately after its own decode call, before the next call overwrites
        // it.
        val resultHolder = arrayOfNulls<Any>(1)
        val fileNames = Array(15) { "" }
        decodeStringFromBytes(null, null, ExpandableListView.getPackedPositionGroup(0L) + 127, "", resultHolder)
        fileNames[0] = (resultHolder[0] as String).intern()
        decodeStringFromChars("", KeyEvent.getModifierMetaStateMask().toByte() + 7310, resultHolder)
        fileNames[1] = (resultHolder[0] as String).intern()
        decodeStringFromChars("", Color.red(0) + 64067, resultHolder)
        fileNames[2] = (resultHolder[0] as String).intern()
        decodeStringFromChars("", ((Process.getThreadPriority(0) + 20) shr 6) + 16481, resultHolder)
        fileNames[3] = (resultHolder[0] as String).intern()
        decodeStringFromChars("", View.getDefaultSize(0, 0) + 53047, resultHolder)
        fileNames[4] = (resultHolder[0] as String).intern()
        decodeStringFromChars("", View.MeasureSpec.getMode(0) + 27733, resultHolder)
        fileNames[5] = (resultHolder[0] as String).intern()
        decodeStringFromChars("", 56807 - TextUtils.getCapsMode("", 0, 0), resultHolder)
        fileNames[6] = (resultHolder[0] as String).intern()
        decodeStringFromBytes(null, null, Color.blue(0) + 127, "", resultHolder)
        fileNames[7] = (resultHolder[0] as String).intern()
        decodeStringFromBytes(null, null, Color.alpha(0) + 127, "", resultHolder)
        fileNames[8] = (resultHolder[0] as String).intern()
        decodeStringFromBytes(null, null, (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 127, "", resultHolder)
        fileNames[9] = (resultHolder[0] as String).intern()
        decodeStringFromChars("", (ViewConfiguration.getDoubleTapTimeout() shr 16) + 44203, resultHolder)
        fileNames[10] = (resultHolder[0] as String).intern()
        val pointLength = PointF.length(0.0f, 0.0f)
        decodeStringFromChars("", 51217 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1), resultHolder)
        fileNames[11] = (resultHolder[0] as String).intern()
        decodeStringFromChars("", ExpandableListView.getPackedPositionType(0L) + 53959, resultHolder)
        fileNames[12] = (resultHolder[0] as String).intern()
        val pointLength2 = PointF.length(0.0f, 0.0f)
        decodeStringFromBytes(null, null, 127 - (if (pointLength2 > 0.0f) 1 else if (pointLength2 == 0.0f) 0 else -1), "", resultHolder)
        fileNames[13] = (resultHolder[0] as String).intern()
        decodeStringFromBytes(null, null, 127 - View.MeasureSpec.getMode(0), "", resultHolder)
        fileNames[14] = (resultHolder[0] as String).intern()

        // Each name is deleted from the images directory through clearFile. Names whose files are
        // absent are skipped, and a repeated name only causes a second, harmless existence check.
        listOf(*fileNames).forEach { audio ->
            clearFile(repository, audio)
        }
    }

    @JvmStatic
    fun concatVideos(repository: IncodeWelcomeRepository): Observable<File> {
        // fromCallable does no work until subscription and runs on the subscribing thread, which
        // blocks there during readMovie's retry sleeps. An exception rethrown by writeToMp4
        // reaches the subscriber as onError.
        return Observable.fromCallable {
            buildVideoSelfieFile(repository)
        }
    }

    private fun buildVideoSelfieFile(incodeWelcomeRepository: IncodeWelcomeRepository): File {
        val (videoTracks, totalVideoSeconds) = videoTracksWithTotalDuration(incodeWelcomeRepository.videoSelfieTempPath)
        val (audioTracks, totalAudioSeconds) = audioTracksWithTotalDuration(incodeWelcomeRepository.imagesDirectory.path)

        val result = Movie()
        // addTracks adds nothing for an empty list, so the movie ends up with zero, one or two
        // tracks.
        result.addTracks(videoTracks)

        // With one audio clip segmentDurationMs returns 0 and no silence is added. Example: 10 s
        // of video and three 2 s clips give 4000 ms of difference over 2 gaps, so 2000 ms of
        // silence goes between each pair and the audio totals 10 s.
        val adjustedAudioTracks = if (audioTracks.isNotEmpty()) {
            val segmentSilentDuration = segmentDurationMs(totalVideoSeconds, totalAudioSeconds, audioTracks)
            addSilenceBetween(audioTracks, segmentSilentDuration)
        } else {
            audioTracks
        }
        result.addTracks(adjustedAudioTracks)
        writeToMp4(incodeWelcomeRepository.videoSelfiePath, result)

        // The File is created only after writeToMp4 returns, so a failed write propagates instead
        // of returning a path.
        return File(incodeWelcomeRepository.videoSelfiePath)
    }

    @JvmStatic
    fun saveAudioToFile(file: File, directory: File, fileName: String) {
        try {
            val outFile = File(directory, fileName)

            // use closes the stream even when write or flush throws.
            FileOutputStream(outFile).use { output ->
                output.write(file.readBytes())
                output.flush()
            }
        } catch (exception: Exception) {
            val resultHolder = arrayOfNulls<Any>(1)
            decodeStringFromBytes(null, null, 127 - View.MeasureSpec.getSize(0), "", resultHolder)
            Timber.e(exception, (resultHolder[0] as String).intern())
        }
    }

    @JvmStatic
    fun clearFile(repository: IncodeWelcomeRepository, filename: String) {
        // The path is joined with a literal slash, and the boolean result of delete is ignored.
        val file = File("${repository.imagesDirectory.path}/$filename")
        if (file.exists()) file.delete()
    }

    @JvmStatic
    fun writeToMp4(filePath: String, movie: Movie) {
        try {
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val resultHolder = arrayOfNulls<Any>(1)
            decodeStringFromBytes(
                null,
                null,
                128 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                "",
                resultHolder
            )
            // The file mode comes from the decoder. The channel is closed by use after the builder
            // writes the whole container into it.
            val fc = RandomAccessFile(filePath, (resultHolder[0] as String).intern()).channel
            fc.use { channel ->
                DefaultMp4Builder().build(movie).writeContainer(channel)
            }
        } catch (exception: Exception) {
            Timber.e(exception)
            throw exception
        }
    }

    @JvmStatic
    fun Movie.addTracks(tracks: List<Track>) {
        // AppendTrack joins the given tracks end to end into one track, in list order.
        if (tracks.isNotEmpty()) this.addTrack(AppendTrack(*tracks.toTypedArray()))
    }

    private fun videoTracksWithTotalDuration(pathWithJustVideos: String): Pair<List<Track>, Double> {
        val resultHolder = arrayOfNulls<Any>(1)
        decodeStringFromBytes(null, null, MotionEvent.axisFromString("") + 128, "", resultHolder)
        // A decoded suffix is appended to the temp path, and only tracks accepted by isVideoTrack
        // are kept along with their summed seconds.
        val (videoTracks, totalVideoSeconds) = tracksWithTotalDuration(pathWithJustVideos + (resultHolder[0] as String).intern()) { isVideoTrack(it) }
        return Pair(videoTracks, totalVideoSeconds)
    }

    private fun audioTracksWithTotalDuration(pathWithAudios: String): Pair<List<Track>, Double> {
        // Looks for five files named by index 0 to 4 plus a decoded suffix. Missing files
        // contribute an empty list and 0 seconds, so clip order follows index order.
        val audioTracks = (0..4).map { index ->
            val resultHolder = arrayOfNulls<Any>(1)
            decodeStringFromBytes(null, null, KeyEvent.getModifierMetaStateMask().toByte() + 128, "", resultHolder)
            tracksWithTotalDuration("$pathWithAudios/$index" + (resultHolder[0] as String).intern()) { isSoundTrack(it) }
        }

        var result: Pair<List<Track>, Double> = Pair(emptyList(), 0.0)
        // Concatenates the lists and sums the seconds. For example, files 0 and 2 holding 1.5 s
        // and 2.0 s yield their tracks in that order and 3.5.
        audioTracks.forEach {
            result = Pair(result.first + it.first, result.second + it.second)
        }
        return result
    }

    private fun tracksWithTotalDuration(mp4FilePath: String, isTrackNeeded: (Track) -> Boolean): Pair<List<Track>, Double> {
        // A missing file, a blank path, or a movie that never parses all yield an empty list and
        // 0.0 rather than an error.
        if (!File(mp4FilePath).exists() || mp4FilePath.isBlank()) return Pair(emptyList(), 0.0)
        val movie = readMovie(File(mp4FilePath), mp4FilePath) ?: return Pair(emptyList(), 0.0)
        val tracks = movie.tracks.filter { track -> isTrackNeeded(track) }
        // Durations are summed in seconds, so several matching tracks in one file all count toward
        // the total.
        val totalTime = tracks.fold(0.0) { acc, track -> acc + trackDurationSeconds(track) }
        return Pair(tracks, totalTime)
    }

    private fun readMovie(file: File, filePath: String): Movie? {
        var movie: Movie? = null
        if (file.exists()) {
            // Up to seven attempts, each failure followed by the pause at its index. The pause
            // also runs after the seventh failure, so a file that never parses costs
            // 50+100+300+1000+2500+5000+10000 = 18950 ms before null is returned.
            val sleepTimes = intArrayOf(50, 100, 300, 1000, 2500, 5000, 10000)
            var attemptNumber = 0
            val resultHolder = arrayOfNulls<Any>(1)
            do {
                try {
                    decodeStringFromBytes(null, null, 126 - Process.getGidForName(""), "", resultHolder)
                    Timber.v((resultHolder[0] as String).intern())
                    movie = MovieCreator.build(filePath)
                    decodeStringFromBytes(null, null, 127 - (ViewConfiguration.getWindowTouchSlop() shr 8), "", resultHolder)
                    Timber.d((resultHolder[0] as String).intern())
                } catch (ex: Exception) {
                    decodeStringFromChars("", 25183 - ExpandableListView.getPackedPositionType(0L), resultHolder)
                    // attemptNumber is passed as a format argument to the decoded message and is
                    // zero-based.
                    Timber.e(ex, (resultHolder[0] as String).intern(), attemptNumber)
                    val nextAttempt = attemptNumber + 1
                    try {
                        // attemptNumber is at most 6 here, because the loop stops at 7, so the
                        // index stays within the seven entries.
                        Thread.sleep(sleepTimes[attemptNumber].toLong())
                    } catch (e: InterruptedException) {
                        // don't care
                    }
                    attemptNumber = nextAttempt
                }
                // Stops on the first successful parse. Otherwise the loop continues until
                // attemptNumber reaches 7.
                if (movie != null) break
            } while (attemptNumber < 7)
        }
        return movie
    }

    private fun segmentDurationMs(totalVideoSeconds: Double, totalAudioSeconds: Double, audioTracks: List<Track>): Long {

        // Seconds are converted to milliseconds. The value is negative when the audio is longer
        // than the video.
        val difference = (totalVideoSeconds - totalAudioSeconds) * 1000L

        // The difference is split over the gaps between clips, which number one fewer than the
        // clips, and toLong truncates toward zero. Zero gaps gives 0.
        return if (audioTracks.size - 1 > 0) (difference / (audioTracks.size - 1)).toLong() else 0L
    }

    private fun addSilenceBetween(audioTracks: List<Track>, segmentDuration: Long): List<Track> {
        // A zero or negative duration leaves the list unchanged, so audio longer than the video is
        // neither trimmed nor spaced.
        return if (segmentDuration > 0) {
            // Each clip is paired with a silence track built from it, and dropLast removes the
            // trailing silence, so [a, b, c] becomes [a, s, b, s, c].
            audioTracks.flatMap { track ->
                listOf(track, SilenceTrackImpl(track, segmentDuration))
            }.dropLast(1)
        } else {
            audioTracks
        }
    }

    private fun isVideoTrack(it: Track): Boolean {
        val handler = it.handler
        val resultHolder = arrayOfNulls<Any>(1)
        decodeStringFromBytes(null, null, 127 - (ViewConfiguration.getScrollBarSize() shr 8), "", resultHolder)
        // A track counts as video only when its handler equals the decoded name exactly.
        return handler == (resultHolder[0] as String).intern()
    }

    private fun isSoundTrack(it: Track): Boolean {
        val handler = it.handler
        val minVolume = AudioTrack.getMinVolume()
        val resultHolder = arrayOfNulls<Any>(1)
        decodeStringFromBytes(
            null,
            null,
            127 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
            "",
            resultHolder
        )
        // Same test as isVideoTrack but against a second decoded handler name.
        return handler == (resultHolder[0] as String).intern()
    }

    private fun trackDurationSeconds(track: Track) =
        track.duration.toDouble() / track.trackMetaData.timescale


    /**
     * These fields are written only by initialize and read by both decoders on every call.
     */
    private var xorKey = 0
    private var charTable: CharArray? = null
    private var longKey: Long = 0
    /**
     * Because initialize sets both flags true, decodeStringFromBytes always takes its byte-input
     * branch.
     */
    private var useCharInput: Boolean = false
    private var useByteInput: Boolean = false

    init {
        // Runs once when the object is first accessed, before any public method can reach a
        // decoder.
        initialize()
    }

    // Sets up the keys and table used by the string decoders.
    private fun initialize() {
        useCharInput = true
        useByteInput = true
        xorKey = 1230312310
        charTable = charArrayOf()
        longKey = -3343085520581427689L
    }

    // Decodes an obfuscated string through the character table and stores it in outputBuffer[0].
    private fun decodeStringFromBytes(textInput: String?, indexInput: IntArray?, charMask: Int, byteInput: String?, outputBuffer: Array<Any?>) {
        val inputByteArray = byteInput?.toByteArray(charset(""))
        val inputCharArray = textInput?.toCharArray()
        val decodeState = DecodeState()
        // Entries are transformed into a new array, so charTable itself stays unchanged across
        // calls.
        var localDecryptionTable = charTable
        if (localDecryptionTable != null) {
            val flippedDecryptionTable = CharArray(localDecryptionTable.size)
            for (index in localDecryptionTable.indices) {
                flippedDecryptionTable[index] = (localDecryptionTable[index].code.toLong() xor 0xf8d5a21049551390UL.toLong()).toInt().toChar()
            }
            localDecryptionTable = flippedDecryptionTable
        }
        // The key derived here is subtracted from every character looked up in the table below.
        val normalizedKey = (0xf8d5a21049551390UL.toLong() xor xorKey.toLong()).toInt()
        // Byte input takes precedence, then char input, then indexInput. Only the selected input
        // is dereferenced with !!, so it must not be null.
        if (useByteInput) {
            decodeState.length = inputByteArray!!.size
            val decodedByteBuffer = CharArray(decodeState.length)
            decodeState.index = 0
            // Characters are read in reverse order.
            while (decodeState.index < decodeState.length) {
                // Output position i comes from input position length-1-i, so a three-element input
                // fills output[0] from input[2]. The element plus charMask indexes the table, and
                // the key is then subtracted.
                decodedByteBuffer[decodeState.index] =
                    (localDecryptionTable!![inputByteArray[decodeState.length - 1 - decodeState.index] + charMask].code - normalizedKey).toChar()
                decodeState.index++
            }
            // The previous contents of outputBuffer[0] are overwritten and the method returns
            // without trying the other branches.
            outputBuffer[0] = String(decodedByteBuffer)
            return
        }
        if (useCharInput) {
            decodeState.length = inputCharArray!!.size
            val messageCharsBuffer = CharArray(decodeState.length)
            decodeState.index = 0
            while (decodeState.index < decodeState.length) {
                messageCharsBuffer[decodeState.index] =
                    (localDecryptionTable!![inputCharArray[decodeState.length - 1 - decodeState.index].code - charMask].code - normalizedKey).toChar()
                decodeState.index++
            }
            outputBuffer[0] = String(messageCharsBuffer)
            return
        }
        // Reached only when both flags are false, and then indexInput must be non-null.
        decodeState.length = indexInput!!.size
        val accumulated = CharArray(decodeState.length)
        decodeState.index = 0
        while (decodeState.index < decodeState.length) {
            accumulated[decodeState.index] =
                (localDecryptionTable!![indexInput[decodeState.length - 1 - decodeState.index] - charMask].code - normalizedKey).toChar()
            decodeState.index++
        }
        outputBuffer[0] = String(accumulated)
    }

    // Decodes an obfuscated string with a position-dependent XOR key and stores it in resultArray[0].
    private fun decodeStringFromChars(inputString: String, encodeKey: Int, resultArray: Array<Any?>) {
        val inputChars = inputString.toCharArray()
        val decodePreferences = KeyedDecodeState()
        // Widened to Long so the index-times-key product below is computed in 64 bits.
        decodePreferences.encodeKey = encodeKey.toLong()
        val encodedData = LongArray(inputChars.size)
        decodePreferences.index = 0
        while (decodePreferences.index < inputChars.size) {
            // Each character is XORed with its index times encodeKey and with a value derived from
            // longKey. At index 0 the position term is zero.
            encodedData[decodePreferences.index] = inputChars[decodePreferences.index].code.toLong() xor
                (decodePreferences.index.toLong() * decodePreferences.encodeKey) xor
                (longKey xor 0x7e1a02c62003ef7L)
            decodePreferences.index++
        }
        val resultChars = CharArray(inputChars.size)
        decodePreferences.index = 0
        while (decodePreferences.index < inputChars.size) {
            // Converting to Int and then Char keeps only the low 16 bits of each long.
            resultChars[decodePreferences.index] = encodedData[decodePreferences.index].toInt().toChar()
            decodePreferences.index++
        }
        resultArray[0] = String(resultChars)
    }
}
