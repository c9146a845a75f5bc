package com.galridex.common

/**
 * The backend address setting: with the system property "galridex.backend" set (for example
 * "http://127.0.0.1:8080"), every address the app calls keeps its path but goes to that server;
 * without it the code's own addresses stay.
 */
fun backendUrl(url: String): String {
    val backend = System.getProperty("galridex.backend")?.trimEnd('/') ?: return url
    val scheme = url.indexOf("://")
    if (scheme < 0) return url
    val pathStart = url.indexOf('/', scheme + 3)
    return backend + if (pathStart < 0) "/" else url.substring(pathStart)
}
