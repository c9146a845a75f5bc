package com.telrofen.welcome_sdk.data.remote.beans

/** A native library the SDK asks the server for: its name, its group, the file it is saved as, its version and
 *  its size in bytes (0 when not known beforehand). */
class LibraryRequest @JvmOverloads constructor(val name: String, val group: String, val fileName: String, val version: Int,
                     val size: Long = 0L) {
    override fun toString(): String = "$name:$version"
}
