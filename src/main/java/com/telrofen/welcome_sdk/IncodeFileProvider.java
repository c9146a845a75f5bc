/*
 * Empty subclass of AndroidX FileProvider that inherits all its behavior unchanged.
 */
package com.telrofen.welcome_sdk;

import androidx.core.content.FileProvider;

public class IncodeFileProvider extends FileProvider {
}
