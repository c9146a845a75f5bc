package com.telrofen.welcome_sdk.results

/** Whether the server passed the scan (status 0). */
fun IdScanResult.isScanStatusOk(): Boolean = scanStatus == 0
