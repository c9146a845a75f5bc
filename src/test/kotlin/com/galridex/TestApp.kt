package com.galridex

import org.koin.core.context.stopKoin

/**
 * Robolectric picks this up in place of App (the "Test" + class name convention): each test gets a
 * new Application, so the Koin container of the previous test is stopped before App starts its own.
 */
class TestApp : App() {
    override fun onCreate() {
        stopKoin()
        super.onCreate()
    }
}
