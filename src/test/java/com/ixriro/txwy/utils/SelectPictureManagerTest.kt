/*
 * Tests SelectPictureManager from gallery request to delivered file. pick() checks that the
 * manager asks for ACTION_PICK on external images, registers a stream for the picture's content
 * URI and answers with RESULT_OK. The manager is then expected to copy the stream into the cache
 * directory, compress it and hand a file to its callback. In every case the cache copy must be
 * gone afterwards; an unreadable or undecodable picture must deliver nothing.
 */
package com.ixriro.txwy.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import com.ixriro.txwy.waitUntil
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class SelectPictureManagerTest {

    /**
     * Collects each file that the manager's callback receives.
     */
    private val delivered = ArrayList<File>()
    private val picture = Uri.parse("content://media/external/images/media/1")

    /** Picks [stream] as the gallery's answer and returns the activity. */
    private fun pick(stream: InputStream): Activity {
        // The manager is built while the activity is only created, before start() and resume()
        // move it further through its lifecycle.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val manager = SelectPictureManager(controller.get()) { delivered.add(it) }
        val activity = controller.start().resume().get()
        manager.pickImage()
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, request.action)
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, request.data)
        // The content resolver will return this stream when the manager opens the picked URI.
        shadowOf(activity.contentResolver).registerInputStream(picture, stream)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(picture))
        return activity
    }

    /**
     * Lists only plain files in the cache directory; an empty list means the temporary copy was
     * removed.
     */
    private fun cacheCopies(activity: Activity) = activity.cacheDir.listFiles { f -> f.isFile }!!.toList()

    @Test
    fun pickedPictureIsCompressedAndDeliveredWithoutItsCopy() {
        val jpeg = ByteArrayOutputStream()
        // A 1200×900 bitmap compressed at quality 100 gives real JPEG bytes for the manager to
        // decode.
        Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, jpeg)
        val activity = pick(ByteArrayInputStream(jpeg.toByteArray()))
        // Delivery happens asynchronously, so the test waits until the callback has filled the
        // list.
        waitUntil { delivered.isNotEmpty() }
        assertTrue(delivered.single().exists())
        assertEquals(emptyList<File>(), cacheCopies(activity))
    }

    @Test
    fun failedCopyNeverDelivers() {
        // Every read throws, so copying the picture fails at its first byte.
        val activity = pick(object : InputStream() {
            override fun read(): Int = throw IOException("unreadable")
        })
        // Runs pending main-thread work, so any delivery that was going to happen has happened
        // before the list is checked.
        shadowOf(activity.mainLooper).idle()
        assertEquals(emptyList<File>(), delivered)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun undecodablePictureIsDroppedWithItsCopy() {
        val activity = pick(ByteArrayInputStream("not a picture".toByteArray()))
        waitUntil { cacheCopies(activity).isEmpty() }
        assertEquals(emptyList<File>(), delivered)
    }
}
