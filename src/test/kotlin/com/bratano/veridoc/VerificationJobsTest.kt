package com.bratano.veridoc

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.bratano.veridoc.ui.camera.CameraActivity
import com.bratano.veridoc.ui.camera.fragments.PreviewFragment
import com.bratano.veridoc.ui.camera.fragments.PreviewFragmentPassport
import com.bratano.veridoc.ui.verification.OccupationActivity
import com.bratano.veridoc.ui.verification.VerificationActivity
import com.galridex.stub.Backend
import com.galridex.stub.VerificationRoutes
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The module's jobs from VerificationActivity, started as ModuleLauncher starts it, against the
 * backend stand-in. The camera needs a device: where CameraActivity would return its picture, the
 * test hands back a picture file of its own.
 */
@RunWith(RobolectricTestRunner::class)
class VerificationJobsTest {
    private lateinit var backend: Backend
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<VerificationActivity>

    @Before
    fun setUp() {
        backend = Backend.start()
        backend.users["alice"] = mapOf("token" to "t0k")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_MEDIA_LOCATION, Manifest.permission.READ_MEDIA_IMAGES)
    }

    @After
    fun tearDown() = backend.stop()

    private fun launch(extra: Intent.() -> Unit = {}): FragmentActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        launchVeridoc(host, "alice", "t0k", backend.url() + "/veridocid/")
        val intent = shadowOf(host).nextStartedActivity.apply(extra)
        controller = Robolectric.buildActivity(VerificationActivity::class.java, intent).setup()
        val activity = controller.get()
        waitFor { statusText(activity).text.isNotEmpty() }
        return activity
    }

    private fun statusText(a: Activity) = a.findViewById<TextView>(R.id.statusText)

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun picture(name: String, bytes: Int = 0): File = File(app.filesDir, name).also { f ->
        f.outputStream().use { Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        if (bytes > 0) RandomAccessFile(f, "rw").use { it.setLength(bytes.toLong()) }
    }

    private fun click(a: Activity, id: Int) {
        a.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Picks "Cámara" in the source dialog, then returns [file] as CameraActivity's picture. */
    private fun takePicture(a: Activity, file: File, camera: Boolean = true) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(null, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(a).nextStartedActivityForResult
        shadowOf(a).nextStartedActivity
        assertEquals("com.bratano.veridoc.ui.camera.CameraActivity", started.intent.component!!.className)
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, if (camera) cameraShot(started.intent, file) else Intent().putExtra("Path", file.absolutePath))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs CameraActivity; its capture needs a device, so [file] stands for the saved shot. */
    private fun cameraShot(intent: Intent, file: File): Intent {
        val camera = Robolectric.buildActivity(CameraActivity::class.java, intent).setup().get()
        val nav = (camera.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        nav.navigate(R.id.action_camera_to_preview, bundleOf("uri" to file.absolutePath))
        shadowOf(Looper.getMainLooper()).idle()
        val host = camera.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        waitFor {
            when (val preview = host.childFragmentManager.fragments.firstOrNull()) {
                is PreviewFragment -> preview.finalPath.isNotEmpty()
                is PreviewFragmentPassport -> preview.finalPath.isNotEmpty()
                else -> false
            }
        }
        click(camera, R.id.nextButton)
        return shadowOf(camera).resultIntent
    }

    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog()?.findViewById<TextView>(id)?.text?.toString()

    private fun nextStarted(a: Activity): Intent {
        var next: Intent? = null
        waitFor { next = shadowOf(a).nextStartedActivity; next != null }
        return next!!
    }

    @Test
    fun statusComesFromWhatTheUserSent() {
        assertEquals(app.getString(R.string.verification_error), statusText(launch { putExtra("token", "stale") }).text)
        assertEquals("Aún no has enviado documentos.", statusText(launch()).text)
        VerificationRoutes.uploads(backend, "alice").documents["ine"] = mapOf("frontImg" to 1, "backImg" to 1)
        assertEquals("Falta tu ocupación para completar la verificación.", statusText(launch()).text)
        VerificationRoutes.uploads(backend, "alice").extra["occupation"] = "Abogado"
        val activity = launch()
        assertEquals("Tus documentos están en revisión.", statusText(activity).text)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnIne).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnPassport).visibility)
    }

    @Test
    fun idFrontAndBackAreSentThenOccupationIsAsked() {
        val activity = launch()
        click(activity, R.id.btnIne)
        click(activity, R.id.nextButton)
        takePicture(activity, picture("front.jpg"))
        click(activity, R.id.nextButton)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("VerificationIdBackFragment"))
        click(activity, R.id.nextButton)
        takePicture(activity, picture("back.jpg"))
        click(activity, R.id.nextButton)

        val next = nextStarted(activity)
        assertEquals(OccupationActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("isIne", false))
        assertEquals(setOf("frontImg", "backImg"), VerificationRoutes.uploads(backend, "alice").documents["ine"]!!.keys)
    }

    @Test
    fun passportIsSentThenOccupationIsAsked() {
        val activity = launch()
        click(activity, R.id.btnPassport)
        click(activity, R.id.nextButton)
        takePicture(activity, picture("passport.jpg"))
        click(activity, R.id.nextButton)

        val next = nextStarted(activity)
        assertEquals(OccupationActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("isOccupation", false) && !next.hasExtra("isIne"))
        assertEquals(setOf("frontImg"), VerificationRoutes.uploads(backend, "alice").documents["passport"]!!.keys)
    }

    @Test
    fun otherDocumentIsUploaded() {
        val activity = launch()
        click(activity, R.id.btnOther)
        val recycler = activity.findViewById<RecyclerView>(R.id.recycler)
        recycler.measure(0, 0); recycler.layout(0, 0, 1000, 1000)
        recycler.findViewById<View>(R.id.imageView9).performClick()
        takePicture(activity, picture("bill.jpg"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.nextButton).visibility)
        click(activity, R.id.nextButton)

        val next = nextStarted(activity)
        assertEquals(VerificationActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("isOther", false))
        assertEquals(setOf("files[0]"), VerificationRoutes.uploads(backend, "alice").documents["other"]!!.keys)
    }

    @Test
    fun occupationNeedsAValidCurp() {
        val intent = Intent(app, OccupationActivity::class.java).putExtra("isOccupation", true)
            .putExtra("username", "alice").putExtra("token", "t0k").putExtra("baseUrl", backend.url() + "/veridocid/")
        val activity = Robolectric.buildActivity(OccupationActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<android.widget.Spinner>(R.id.spinner).setSelection(1)
        activity.findViewById<TextView>(R.id.curp).text = "ABCD123"
        click(activity, R.id.sendInfo)
        assertEquals("CURP inválido", activity.findViewById<TextInputLayout>(R.id.textInputLayout3).error)

        activity.findViewById<TextView>(R.id.curp).text = "GOMA850101HDFRRN09"
        click(activity, R.id.sendInfo)
        val next = nextStarted(activity)
        assertTrue(next.getBooleanExtra("isOther", false) && next.getBooleanExtra("uploaded", false))
        assertEquals("GOMA850101HDFRRN09", VerificationRoutes.uploads(backend, "alice").extra["curp"])
        assertEquals("Abogado", VerificationRoutes.uploads(backend, "alice").extra["occupation"])
    }

    @Test
    fun largeFilesAreRefusedAndWrongAddressAsksForAnotherDocument() {
        // Wrong address: the other-document screen opens at once; a 21 MB picture is over the limit.
        val activity = launch { putExtra("wrongAddress", true) }
        val recycler = activity.findViewById<RecyclerView>(R.id.recycler)
        recycler.measure(0, 0); recycler.layout(0, 0, 1000, 1000)
        recycler.findViewById<View>(R.id.imageView9).performClick()
        takePicture(activity, picture("big.jpg", 21 * 1024 * 1024), camera = false)
        assertEquals(app.getString(R.string.files_limit_title), dialogText(androidx.appcompat.R.id.alertTitle))
        assertEquals(1, recycler.adapter!!.itemCount)

        // The ID screens don't check sizes: the backend refuses the upload (413).
        click(activity, R.id.cancelgroup)
        val id = launch()
        click(id, R.id.btnPassport)
        click(id, R.id.nextButton)
        takePicture(id, picture("big2.jpg", 21 * 1024 * 1024), camera = false)
        click(id, R.id.nextButton)
        waitFor { dialogText(android.R.id.message) == app.getString(R.string.online_files_limit) }
        assertTrue(VerificationRoutes.uploads(backend, "alice").documents.isEmpty())
    }

    @Test
    fun backOfTheIdFromAGalleryWithoutFilePathsIsSent() {
        // A cloud-backed gallery: the picked image has content but no file path.
        val uri = Uri.parse("content://$PATHLESS_GALLERY/media/7")
        Robolectric.setupContentProvider(PathlessGallery::class.java, PATHLESS_GALLERY)
        shadowOf(app.contentResolver).registerInputStream(uri, picture("cloud.jpg").inputStream())
        val activity = launch()
        click(activity, R.id.btnIne)
        click(activity, R.id.nextButton)
        takePicture(activity, picture("front.jpg"))
        click(activity, R.id.nextButton)
        click(activity, R.id.nextButton)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        shadowOf(Looper.getMainLooper()).idle()
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).nextStartedActivity
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        shadowOf(Looper.getMainLooper()).idle()
        click(activity, R.id.nextButton)

        assertEquals(OccupationActivity::class.java.name, nextStarted(activity).component!!.className)
        assertEquals(setOf("frontImg", "backImg"), VerificationRoutes.uploads(backend, "alice").documents["ine"]!!.keys)
    }

    @Test
    fun afterRotationTheRemovedFileIsTheOneShownAndFilesAreSentOnce() {
        val sent = CopyOnWriteArrayList<String>()
        backend.route("/veridocid/send.php") { _, r ->
            sent += String(r.body, Charsets.ISO_8859_1)
            Backend.Response.json("{\"success\":true,\"id\":1,\"text\":\"Documentos recibidos\"}")
        }
        addFile(launch { putExtra("wrongAddress", true) }, picture("doc1.jpg"))
        val rotated = controller.recreate().get()
        addFile(rotated, picture("doc2.jpg"))
        val recycler = rotated.findViewById<RecyclerView>(R.id.recycler)
        val row = (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { it.findViewById<TextView>(R.id.name)?.text == "doc2.jpg" }
        row.findViewById<View>(R.id.closeBtn).performClick()
        click(rotated, R.id.nextButton)

        // Rotated again while the files are being sent.
        nextStarted(controller.recreate().get())
        assertEquals(1, sent.size)
        assertTrue(sent[0].contains("filename=\"doc1.jpg\"") && !sent[0].contains("doc2.jpg"))
    }

    /** Adds [file] on the other-document screen through its upload (or "add more") tile. */
    private fun addFile(a: Activity, file: File) {
        val recycler = a.findViewById<RecyclerView>(R.id.recycler)
        recycler.measure(0, 0); recycler.layout(0, 0, 1000, 1000)
        (recycler.findViewById<View>(R.id.layout) ?: recycler.findViewById(R.id.imageView9)).performClick()
        takePicture(a, file, camera = false)
    }
}

private const val PATHLESS_GALLERY = "com.bratano.veridoc.test.gallery"

/** A gallery provider whose images have no file path: the DATA column is null. */
class PathlessGallery : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        MatrixCursor(projection ?: arrayOf("_data")).apply { addRow(arrayOfNulls<Any>(columnCount)) }
    override fun getType(uri: Uri) = "image/jpeg"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
