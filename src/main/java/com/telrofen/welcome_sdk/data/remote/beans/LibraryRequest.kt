package com.telrofen.welcome_sdk.data.remote.beans

/** A native library the SDK asks the server for: its name, its group, the file it is saved as and its version. */
class LibraryRequest(val name: String, val group: String, val fileName: String, val version: Int) {
    override fun toString(): String = "$name:$version"
}
