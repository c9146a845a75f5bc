package com.telrofen.welcome_sdk.data.remote.beans

/** One file of a library download set: its id on the server, the name it is saved under and its size in bytes. */
class LibraryFile(val libraryId: String, val fileName: String, val size: Long)
