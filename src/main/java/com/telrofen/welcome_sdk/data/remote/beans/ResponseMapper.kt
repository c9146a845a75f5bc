package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody

/** Turns a raw answer of the server into its bean; the beans' companions implement it. */
interface ResponseMapper {
    fun map(body: ResponseBody): Any
}
