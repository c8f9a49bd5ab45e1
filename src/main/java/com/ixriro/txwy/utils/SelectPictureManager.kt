/*
 * Lets a FragmentActivity pick a gallery image and receive it as a compressed file. pickImage
 * fires an ACTION_PICK intent through a launcher registered at construction. An OK result's URI is
 * copied to a timestamped .jpg in cacheDir, compressed in the activity's lifecycleScope, and the
 * compressed file goes to onSuccess. A failure at any step ends without calling onSuccess.
 */
package com.ixriro.txwy.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.launch

class SelectPictureManager(
    private val activity: FragmentActivity,
    private val onSuccess: (file: File) -> Unit
) {

    /**
     * registerForActivityResult must run before the activity is started, so construct this manager
     * during the activity's creation.
     */
    private val launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleResult(result)
    }

    private fun handleResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let { uri -> copyUriToCache(uri) }
        }
    }

    fun copyUriToCache(uri: Uri?) {
        if (uri == null) return
        val copiedFile = try {
            val inputStream = activity.contentResolver.openInputStream(uri)
                ?: return
            val fileName = "${System.currentTimeMillis()}.jpg"
            val file = File(activity.cacheDir, fileName)
            val outputStream = file.outputStream()
            // A false result from StreamUtils.copy ends here without compressing or calling
            // onSuccess.
            if (!StreamUtils.copy(inputStream, outputStream)) return
            file
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // Compression errors are caught in compressAndDeliver.
        compressAndDeliver(copiedFile)
    }

    fun compressAndDeliver(file: File) {
        activity.lifecycleScope.launch {
            val compressedFile = try {
                Compressor.compress(activity, file)
            } catch (e: Exception) {
                // An undecodable picture ends silently with its copy removed; onSuccess is not called.
                e.printStackTrace()
                file.delete()
                return@launch
            }
            // The uncompressed copy is deleted once compression succeeds, so only the compressed
            // file remains.
            file.delete()
            onSuccess(compressedFile)
        }
    }

    fun pickImage() {
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        launcher.launch(intent)
    }
}
