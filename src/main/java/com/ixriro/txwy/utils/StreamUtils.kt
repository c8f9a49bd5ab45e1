package com.ixriro.txwy.utils

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object StreamUtils {

    /**
     * Copies [input] to [output] and closes both; false when the copy fails.
     */
    fun copy(input: InputStream, output: OutputStream): Boolean = try {
        input.use { output.use { out -> it.copyTo(out) } }
        true
    } catch (e: IOException) {
        e.printStackTrace()
        false
    }
}
